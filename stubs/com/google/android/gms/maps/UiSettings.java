// Stand-in for Google Maps' UiSettings (see GoogleMap). The stand-in map shows no toolbar and takes no
// gestures, so these settings change nothing.
package com.google.android.gms.maps;

public final class UiSettings {
  UiSettings() {}

  public void setMapToolbarEnabled(boolean enabled) {}

  public void setZoomGesturesEnabled(boolean enabled) {}

  public void setRotateGesturesEnabled(boolean enabled) {}
}
