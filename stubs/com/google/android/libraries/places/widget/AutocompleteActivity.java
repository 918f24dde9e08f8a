// Stand-in for the Places SDK's search screen (see Autocomplete): a text field and the matching
// places below it, searched with the stand-in PlacesClient. A tap on a place returns it with
// RESULT_OK; back returns RESULT_CANCELED. Declared in the app's manifest.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Searches again on each edit, synchronously on the main thread. The predictions list is refilled
 * in the same order as the adapter rows, so a tapped position indexes straight to its place id.
 */
public class AutocompleteActivity extends Activity {
  private final List<AutocompletePrediction> predictions = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    PlacesClient client = Places.createClient(this);
    String country = getIntent().getStringExtra(Autocomplete.EXTRA_COUNTRY);
    EditText query = new EditText(this);
    ListView list = new ListView(this);
    ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
    list.setAdapter(adapter);
    query.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {}

      @Override
      public void afterTextChanged(Editable s) {
        FindAutocompletePredictionsRequest request =
            FindAutocompletePredictionsRequest.builder().setCountry(country).setQuery(s.toString()).build();
        predictions.clear();
        predictions.addAll(client.findAutocompletePredictions(request).getResult().getAutocompletePredictions());
        adapter.clear();
        for (AutocompletePrediction prediction : predictions) {
          adapter.add(prediction.getFullText(null).toString());
        }
      }
    });
    list.setOnItemClickListener((parent, view, position, id) -> {
      String placeId = predictions.get(position).getPlaceId();
      Place place = client.fetchPlace(FetchPlaceRequest.builder(placeId, Arrays.asList(Place.Field.values())).build())
          .getResult().getPlace();
      setResult(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, place));
      finish();
    });
    LinearLayout layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.addView(query);
    layout.addView(list);
    setContentView(layout);
  }
}
