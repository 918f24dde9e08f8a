// Stand-in for Google Maps' LatLng (see com.google.android.gms.maps.GoogleMap). Serializable so that a
// stand-in Places Place, which holds one, can travel in an Intent.
package com.google.android.gms.maps.model;

import java.io.Serializable;

public final class LatLng implements Serializable {
  public final double latitude;
  public final double longitude;

  public LatLng(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }
}
