// Stand-in for the Places SDK's Place (see api.Places). Serializable: the stand-in autocomplete screen
// returns it in an Intent. The constructor is the stand-in's own.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;
import java.io.Serializable;

public final class Place implements Serializable {
  public enum Field {
    ID, NAME, ADDRESS, LAT_LNG, ADDRESS_COMPONENTS
  }

  private final String id;
  private final String name;
  private final String address;
  private final LatLng latLng;
  private final AddressComponents addressComponents;

  public Place(String id, String name, String address, LatLng latLng, AddressComponents addressComponents) {
    this.id = id;
    this.name = name;
    this.address = address;
    this.latLng = latLng;
    this.addressComponents = addressComponents;
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getAddress() {
    return address;
  }

  public LatLng getLatLng() {
    return latLng;
  }

  public AddressComponents getAddressComponents() {
    return addressComponents;
  }
}
