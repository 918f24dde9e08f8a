// Stand-in for android-maps-utils' ClusterRenderer (see ClusterManager): draws the clusters on the map
// and knows which cluster or item each of its markers shows.
package com.google.maps.android.clustering.view;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import java.util.Set;

public interface ClusterRenderer<T extends ClusterItem> {
  /** Puts these clusters on the map in place of the ones drawn before. */
  void onClustersChanged(Set<? extends Cluster<T>> clusters);

  /** The cluster the marker shows, or null. */
  Cluster<T> getCluster(Marker marker);

  /** The single item the marker shows, or null. */
  T getClusterItem(Marker marker);
}
