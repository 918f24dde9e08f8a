// Stand-in for android-maps-utils' ClusterItem (the library needs a real GoogleMap; see ClusterManager).
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
  LatLng getPosition();

  String getTitle();

  String getSnippet();
}
