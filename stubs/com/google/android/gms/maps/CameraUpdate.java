// Stand-in for Google Maps' CameraUpdate (see GoogleMap): how to move the camera from where it is.
package com.google.android.gms.maps;

import android.view.View;
import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
  interface Move {
    CameraPosition apply(CameraPosition current, View map);
  }

  final Move move;

  CameraUpdate(Move move) {
    this.move = move;
  }
}
