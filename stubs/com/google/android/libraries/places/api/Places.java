// Stand-in for the Places SDK's entry point (the SDK asks Google's Places web service, which the host
// can't reach). Its client answers from a short list of real places (see api.net.SamplePlaces).
package com.google.android.libraries.places.api;

import android.content.Context;
import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
  private static String apiKey;

  private Places() {}

  public static void initialize(Context context, String apiKey) {
    Places.apiKey = apiKey;
  }

  public static boolean isInitialized() {
    return apiKey != null;
  }

  public static PlacesClient createClient(Context context) {
    if (!isInitialized()) throw new IllegalStateException("Places must be initialized first");
    return new PlacesClient();
  }
}
