// Stand-in for the Places SDK's Autocomplete (the SDK's search screen asks Google's Places web
// service): the intent opens the stand-in AutocompleteActivity, which returns the chosen Place.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import java.util.List;

public final class Autocomplete {
  static final String EXTRA_COUNTRY = "country";
  static final String EXTRA_PLACE = "place";

  private Autocomplete() {}

  public static Place getPlaceFromIntent(Intent intent) {
    return (Place) intent.getSerializableExtra(EXTRA_PLACE);
  }

  /** The screen returns whole places, so the fields asked for change nothing. */
  public static class IntentBuilder {
    private String country;

    public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {}

    public IntentBuilder setCountry(String country) {
      this.country = country;
      return this;
    }

    public Intent build(Context context) {
      return new Intent(context, AutocompleteActivity.class).putExtra(EXTRA_COUNTRY, country);
    }
  }
}
