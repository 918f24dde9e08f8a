// Stand-in for Google Maps' MapView (play-services-maps draws through the Google Play services app,
// which the host doesn't have). It draws no map: it holds one stand-in GoogleMap and hands it to
// getMapAsync callbacks on the main thread, as the real view does once the map is ready.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
  private final GoogleMap map = new GoogleMap(this);

  public MapView(Context context) {
    super(context);
  }

  public MapView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Nothing to restore: the stand-in map keeps its state in the GoogleMap object. */
  public void onCreate(Bundle savedInstanceState) {}

  /** Nothing to resume: no tiles are loaded. */
  public void onResume() {}

  /** The lifecycle calls below have nothing to start, pause or release: no tiles, no GL. */
  public void onStart() {}

  public void onPause() {}

  public void onStop() {}

  public void onDestroy() {}

  public void onLowMemory() {}

  public void getMapAsync(OnMapReadyCallback callback) {
    new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
  }
}
