// Stand-in for Google Maps' BitmapDescriptor (see com.google.android.gms.maps.GoogleMap): the image of
// a marker.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
  final Bitmap bitmap;

  BitmapDescriptor(Bitmap bitmap) {
    this.bitmap = bitmap;
  }
}
