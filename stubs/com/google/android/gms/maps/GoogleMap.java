// Stand-in for Google Maps' GoogleMap (play-services-maps needs the Google Play services app and map
// tiles, which the host doesn't have). It keeps the markers added, the camera and the listeners, and
// after each camera change calls the camera listeners on the main thread, as a map does. It takes no
// touches: the host side taps with performMarkerClick and performMapClick.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
  private final MapView view;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final UiSettings uiSettings = new UiSettings();
  private final List<Marker> markers = new ArrayList<>();
  private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0, 0, 0);
  private OnCameraMoveListener onCameraMoveListener;
  private OnCameraChangeListener onCameraChangeListener;
  private OnCameraIdleListener onCameraIdleListener;
  private OnMarkerClickListener onMarkerClickListener;
  private OnMapClickListener onMapClickListener;

  GoogleMap(MapView view) {
    this.view = view;
  }

  public interface OnCameraMoveListener {
    void onCameraMove();
  }

  public interface OnCameraChangeListener {
    void onCameraChange(CameraPosition position);
  }

  public interface OnCameraIdleListener {
    void onCameraIdle();
  }

  public interface OnMarkerClickListener {
    boolean onMarkerClick(Marker marker);
  }

  public interface OnInfoWindowClickListener {
    void onInfoWindowClick(Marker marker);
  }

  public interface OnMapClickListener {
    void onMapClick(LatLng point);
  }

  public UiSettings getUiSettings() {
    return uiSettings;
  }

  public CameraPosition getCameraPosition() {
    return camera;
  }

  public void moveCamera(CameraUpdate update) {
    camera = update.move.apply(camera, view);
    handler.post(() -> {
      if (onCameraMoveListener != null) onCameraMoveListener.onCameraMove();
      if (onCameraChangeListener != null) onCameraChangeListener.onCameraChange(camera);
      if (onCameraIdleListener != null) onCameraIdleListener.onCameraIdle();
    });
  }

  /** No frames are drawn, so the animation ends at once. */
  public void animateCamera(CameraUpdate update) {
    moveCamera(update);
  }

  public Marker addMarker(MarkerOptions options) {
    Marker marker = new Marker(options, markers);
    markers.add(marker);
    return marker;
  }

  public void clear() {
    markers.clear();
  }

  public void setOnCameraMoveListener(OnCameraMoveListener listener) {
    onCameraMoveListener = listener;
  }

  public void setOnCameraChangeListener(OnCameraChangeListener listener) {
    onCameraChangeListener = listener;
  }

  public void setOnCameraIdleListener(OnCameraIdleListener listener) {
    onCameraIdleListener = listener;
  }

  public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    onMarkerClickListener = listener;
  }

  /** The stand-in opens no info windows, so this listener is never called. */
  public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {}

  public void setOnMapClickListener(OnMapClickListener listener) {
    onMapClickListener = listener;
  }

  /** Host side: the markers on the map now. */
  public List<Marker> getMarkers() {
    return new ArrayList<>(markers);
  }

  /** Host side: a tap on the marker. Unless the listener takes it, the camera centres on it. */
  public void performMarkerClick(Marker marker) {
    if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
      animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), camera.zoom));
    }
  }

  /** Host side: a tap on the map where there is no marker. */
  public void performMapClick(LatLng point) {
    if (onMapClickListener != null) onMapClickListener.onMapClick(point);
  }
}
