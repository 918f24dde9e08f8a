// Stand-in for Google Maps' CameraUpdateFactory (see GoogleMap). Zoom levels are those of a Web
// Mercator map whose world is 256 dp wide at zoom 0 and twice as wide at each level.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
  private static final float MAX_ZOOM = 21;

  private CameraUpdateFactory() {}

  public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
    return new CameraUpdate((current, map) -> new CameraPosition(latLng, zoom, current.tilt, current.bearing));
  }

  public static CameraUpdate newCameraPosition(CameraPosition position) {
    return new CameraUpdate((current, map) -> position);
  }

  /** The largest zoom at which the bounds fit the map less the padding on each side, north up and flat. */
  public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
    return new CameraUpdate((current, map) -> {
      if (map.getWidth() == 0 || map.getHeight() == 0) {
        throw new IllegalStateException("the map view has not been laid out yet");
      }
      double width = (bounds.northeast.longitude - bounds.southwest.longitude) / 360;
      double height = (mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude)) / (2 * Math.PI);
      double world = Math.min((map.getWidth() - 2 * padding) / width, (map.getHeight() - 2 * padding) / height)
          / (256 * map.getResources().getDisplayMetrics().density);
      float zoom = (float) Math.min(MAX_ZOOM, Math.log(world) / Math.log(2));
      return new CameraPosition(bounds.getCenter(), zoom, 0, 0);
    });
  }

  private static double mercatorY(double latitude) {
    return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
  }
}
