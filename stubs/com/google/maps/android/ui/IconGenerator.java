// Stand-in for android-maps-utils' IconGenerator (see com.google.maps.android.clustering.ClusterManager).
// The app only creates it and draws its marker icons itself, so it holds nothing.
package com.google.maps.android.ui;

import android.content.Context;

public class IconGenerator {
  public IconGenerator(Context context) {}
}
