// Stand-in for the Places SDK's PlacesClient (the SDK asks Google's Places web service, which the host
// can't reach). It answers from SamplePlaces, with tasks that are already complete.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PlacesClient {
  /** The places whose name or address contains the query (any case), in the country if one is given (a blank one restricts nothing). */
  public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
    String query = request.query.toLowerCase(Locale.ROOT);
    List<AutocompletePrediction> predictions = new ArrayList<>();
    for (Place place : SamplePlaces.ALL) {
      String fullText = place.getName() + ", " + place.getAddress();
      if ((request.country == null || request.country.isEmpty() || request.country.equalsIgnoreCase(countryCode(place)))
          && fullText.toLowerCase(Locale.ROOT).contains(query)) {
        predictions.add(new AutocompletePrediction(place.getId(), place.getName(), fullText));
      }
    }
    return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
  }

  public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
    for (Place place : SamplePlaces.ALL) {
      if (place.getId().equals(request.placeId)) return Tasks.forResult(new FetchPlaceResponse(place));
    }
    return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "No place with id " + request.placeId)));
  }

  private static String countryCode(Place place) {
    for (AddressComponent component : place.getAddressComponents().asList()) {
      if (component.getTypes().contains("country")) return component.getShortName();
    }
    return null;
  }
}
