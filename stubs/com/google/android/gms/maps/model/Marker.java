// Stand-in for Google Maps' Marker (see com.google.android.gms.maps.GoogleMap): a marker on the list
// of markers of the map it was added to.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
  private final List<Marker> map;
  private final LatLng position;
  private final float zIndex;
  private BitmapDescriptor icon;

  public Marker(MarkerOptions options, List<Marker> map) {
    this.map = map;
    position = options.position;
    zIndex = options.zIndex;
    icon = options.icon;
  }

  public LatLng getPosition() {
    return position;
  }

  public float getZIndex() {
    return zIndex;
  }

  public void setIcon(BitmapDescriptor icon) {
    this.icon = icon;
  }

  public void remove() {
    map.remove(this);
  }
}
