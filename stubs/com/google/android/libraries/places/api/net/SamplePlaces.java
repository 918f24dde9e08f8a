// Data of the Places stand-in (see PlacesClient): a few real, well-known places. Names and addresses
// are in French, as the app's users see them; coordinates are rounded to 4 decimals. The place ids are
// the stand-in's own (Google's ids come from its service).
package com.google.android.libraries.places.api.net;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class SamplePlaces {
  static final List<Place> ALL = Arrays.asList(
      place("fr-paris-tour-eiffel", "Tour Eiffel", "Champ de Mars, 5 Av. Anatole France, 75007 Paris, France",
          48.8584, 2.2945, "Paris", "France", "FR"),
      place("fr-paris-louvre", "Musée du Louvre", "Rue de Rivoli, 75001 Paris, France",
          48.8606, 2.3376, "Paris", "France", "FR"),
      place("fr-versailles-chateau", "Château de Versailles", "Place d'Armes, 78000 Versailles, France",
          48.8049, 2.1204, "Versailles", "France", "FR"),
      place("fr-lyon-fourviere", "Basilique Notre-Dame de Fourvière", "8 Place de Fourvière, 69005 Lyon, France",
          45.7623, 4.8225, "Lyon", "France", "FR"),
      place("fr-nice-negresco", "Hôtel Negresco", "37 Promenade des Anglais, 06000 Nice, France",
          43.6946, 7.2581, "Nice", "France", "FR"),
      place("it-roma-colisee", "Colisée", "Piazza del Colosseo, 1, 00184 Roma RM, Italie",
          41.8902, 12.4922, "Roma", "Italie", "IT"),
      place("es-barcelona-sagrada-familia", "Sagrada Família", "C/ de Mallorca, 401, 08013 Barcelona, Espagne",
          41.4036, 2.1744, "Barcelona", "Espagne", "ES"),
      place("gb-london-big-ben", "Big Ben", "London SW1A 0AA, Royaume-Uni",
          51.5007, -0.1246, "London", "Royaume-Uni", "GB"),
      place("us-new-york-statue-liberte", "Statue de la Liberté", "New York, NY 10004, États-Unis",
          40.6892, -74.0445, "New York", "États-Unis", "US"));

  private SamplePlaces() {}

  /**
   * Each place gets only a locality and a country component, with the city as its own short name;
   * Google's answers usually list more parts, such as route and postal code.
   */
  private static Place place(String id, String name, String address, double lat, double lng,
      String city, String country, String countryCode) {
    return new Place(id, name, address, new LatLng(lat, lng), new AddressComponents(Arrays.asList(
        new AddressComponent(city, city, Collections.singletonList("locality")),
        new AddressComponent(country, countryCode, Collections.singletonList("country")))));
  }
}
