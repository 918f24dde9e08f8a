// Stand-in for Google Maps' MarkerOptions (see com.google.android.gms.maps.GoogleMap).
package com.google.android.gms.maps.model;

public final class MarkerOptions {
  LatLng position;
  BitmapDescriptor icon;
  float zIndex;

  /**
   * This stub stores a null position as given, unlike the Maps SDK, which throws
   * IllegalArgumentException for one.
   */
  public MarkerOptions position(LatLng position) {
    this.position = position;
    return this;
  }

  public MarkerOptions icon(BitmapDescriptor icon) {
    this.icon = icon;
    return this;
  }

  public MarkerOptions zIndex(float zIndex) {
    this.zIndex = zIndex;
    return this;
  }
}
