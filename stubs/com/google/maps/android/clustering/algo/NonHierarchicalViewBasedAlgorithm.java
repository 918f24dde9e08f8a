// Stand-in for android-maps-utils' NonHierarchicalViewBasedAlgorithm (see ClusterManager). It groups
// only the items inside the visible area (the view's size around the camera target), on a Web
// Mercator world 256 units wide at zoom 0: each group starts at the first item not yet taken and takes
// the other free items less than MAX_DISTANCE units from it on both axes.
package com.google.maps.android.clustering.algo;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class NonHierarchicalViewBasedAlgorithm<T extends ClusterItem> {
  private static final int MAX_DISTANCE = 100;
  private final int width;
  private final int height;

  public NonHierarchicalViewBasedAlgorithm(int screenWidth, int screenHeight) {
    width = screenWidth;
    height = screenHeight;
  }

  public Set<Cluster<T>> getClusters(Collection<T> items, CameraPosition camera) {
    double scale = 256 * Math.pow(2, camera.zoom);
    double[] center = point(camera.target, scale);
    List<T> free = new ArrayList<>();
    List<double[]> points = new ArrayList<>();
    for (T item : items) {
      double[] p = point(item.getPosition(), scale);
      if (Math.abs(p[0] - center[0]) <= width / 2.0 && Math.abs(p[1] - center[1]) <= height / 2.0) {
        free.add(item);
        points.add(p);
      }
    }
    Set<Cluster<T>> clusters = new LinkedHashSet<>();
    while (!free.isEmpty()) {
      double[] first = points.get(0);
      StaticCluster<T> cluster = new StaticCluster<>(free.get(0).getPosition());
      for (int i = free.size() - 1; i >= 0; i--) {
        if (Math.abs(points.get(i)[0] - first[0]) < MAX_DISTANCE && Math.abs(points.get(i)[1] - first[1]) < MAX_DISTANCE) {
          cluster.items.add(0, free.remove(i));
          points.remove(i);
        }
      }
      clusters.add(cluster);
    }
    return clusters;
  }

  private static double[] point(LatLng latLng, double scale) {
    double y = Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latLng.latitude) / 2));
    return new double[] {(latLng.longitude + 180) / 360 * scale, (1 - y / Math.PI) / 2 * scale};
  }

  private static class StaticCluster<T extends ClusterItem> implements Cluster<T> {
    private final LatLng position;
    private final List<T> items = new ArrayList<>();

    StaticCluster(LatLng position) {
      this.position = position;
    }

    @Override
    public LatLng getPosition() {
      return position;
    }

    @Override
    public Collection<T> getItems() {
      return items;
    }

    @Override
    public int getSize() {
      return items.size();
    }
  }
}
