// Stand-in for android-maps-utils' ClusterManager (the library draws on a real GoogleMap, which needs
// the Google Play services app; this one works with the stand-in map). It holds the items; cluster()
// groups them with the algorithm for the map's camera and has the renderer draw the groups. Marker
// taps reach the cluster and item listeners through the renderer's markers.
package com.google.maps.android.clustering;

import android.content.Context;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.algo.NonHierarchicalViewBasedAlgorithm;
import com.google.maps.android.clustering.view.ClusterRenderer;
import java.util.ArrayList;
import java.util.List;

public class ClusterManager<T extends ClusterItem>
    implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener {
  private final GoogleMap map;
  private final List<T> items = new ArrayList<>();
  private NonHierarchicalViewBasedAlgorithm<T> algorithm;
  private ClusterRenderer<T> renderer;
  private OnClusterClickListener<T> onClusterClickListener;
  private OnClusterItemClickListener<T> onClusterItemClickListener;

  public ClusterManager(Context context, GoogleMap map) {
    this.map = map;
  }

  public interface OnClusterClickListener<T extends ClusterItem> {
    boolean onClusterClick(Cluster<T> cluster);
  }

  public interface OnClusterItemClickListener<T extends ClusterItem> {
    boolean onClusterItemClick(T item);
  }

  public void setAlgorithm(NonHierarchicalViewBasedAlgorithm<T> algorithm) {
    this.algorithm = algorithm;
  }

  public void setRenderer(ClusterRenderer<T> renderer) {
    this.renderer = renderer;
  }

  public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
    onClusterClickListener = listener;
  }

  public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
    onClusterItemClickListener = listener;
  }

  public void addItem(T item) {
    items.add(item);
  }

  public void cluster() {
    renderer.onClustersChanged(algorithm.getClusters(items, map.getCameraPosition()));
  }

  /** The visible area has changed, so the items are grouped again. */
  @Override
  public void onCameraIdle() {
    cluster();
  }

  @Override
  public boolean onMarkerClick(Marker marker) {
    Cluster<T> cluster = renderer.getCluster(marker);
    if (cluster != null) {
      return onClusterClickListener != null && onClusterClickListener.onClusterClick(cluster);
    }
    T item = renderer.getClusterItem(marker);
    return item != null && onClusterItemClickListener != null && onClusterItemClickListener.onClusterItemClick(item);
  }

  /** The stand-in map opens no info windows. */
  @Override
  public void onInfoWindowClick(Marker marker) {}
}
