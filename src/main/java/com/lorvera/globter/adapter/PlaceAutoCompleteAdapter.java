/*
 * Turns typed text into Google Places establishment suggestions for one country, shows them as
 * rows, and resolves a tapped row into a full Place. The filter from getFilter calls
 * getPredictions on its worker thread, which waits for findAutocompletePredictions and turns each
 * prediction into a PlaceAutocomplete. publishResults then swaps that list into mResultList,
 * refreshes the rows and tells itemClickListener whether any rows exist. Tapping a row fetches the
 * place's ID, name, coordinates, address and address components, then hands the Place to the
 * ClickListener given to setClickListener, so that listener must be set before rows are tapped.
 */
package com.lorvera.globter.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.R;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class PlaceAutoCompleteAdapter
        extends RecyclerView.Adapter<PlaceAutoCompleteAdapter.PredictionHolder> implements Filterable {
    private static final String TAG = "PlacesAutoAdapter";
    /**
     * Backing list for the rows. publishResults replaces it as a whole and never edits it in
     * place. It starts empty, so getItemCount is 0 before the first filter run.
     */
    private ArrayList<PlaceAutocomplete> mResultList = new ArrayList<>();
    private Context mContext;
    /**
     * These spans are passed to the prediction text getters, but getPredictions calls toString on
     * the result, so only plain text reaches the rows.
     */
    private CharacterStyle STYLE_BOLD;
    private CharacterStyle STYLE_NORMAL;
    private ClickListener clickListener;
    private final PlacesClient placesClient;
    /**
     * Country restriction sent with every autocomplete request. It must be non-null, because
     * getPredictions upper-cases it: "in" becomes "IN".
     */
    private  String countryCode;
    /**
     * Receives true when a filter run produced rows and false otherwise.
     */
    private ItemClickListener itemClickListener;

    public PlaceAutoCompleteAdapter(Context context, String countryCode,ItemClickListener itemClickListener) {
        mContext = context;
        this.countryCode=countryCode;
        this.itemClickListener=itemClickListener;
        STYLE_BOLD = new StyleSpan(Typeface.BOLD);
        STYLE_NORMAL = new StyleSpan(Typeface.NORMAL);
        // Construct a PlacesClient
        placesClient = Places.createClient(context);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }


    @NonNull
    @Override
    public PredictionHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
        View itemView = layoutInflater.inflate(R.layout.row_intrest_search, viewGroup, false);
        return new PredictionHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PredictionHolder mPredictionHolder, final int i) {
        // Hides view1 on the first row only and shows it on every other row. The else branch is
        // needed because a recycled holder keeps the visibility of its previous row.
        if(i==0) {
            mPredictionHolder.view.setVisibility(View.GONE);
        } else {
            mPredictionHolder.view.setVisibility(View.VISIBLE);
        }
        // address holds the full prediction text and area the primary text, as getPredictions
        // builds them.
        mPredictionHolder.address.setText(mResultList.get(i).address);
        mPredictionHolder.area.setText(mResultList.get(i).area);
    }

    /**
     * Row holder whose whole item view is the click target. A click is resolved against
     * mResultList at the holder's current adapter position.
     */
    public class PredictionHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView area;
        private TextView address;
        private View view;
        private LinearLayout mRow;

        PredictionHolder(View itemView) {
            super(itemView);
            area = itemView.findViewById(R.id.txtTitle);
            address = itemView.findViewById(R.id.txtAddress);
            mRow = itemView.findViewById(R.id.lltop);
            view = itemView.findViewById(R.id.view1);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Ignores a tap that arrives after the list has become empty.
            if (mResultList == null || mResultList.size() <= 0) {
                return;
            }
            final PlaceAutocomplete item = mResultList.get(this.getAdapterPosition());
            // Acts only when the tapped item view has the rootLayout id; with any other id the tap
            // does nothing.
            if (v.getId() == R.id.rootLayout) {
                // Define a Place ID.
                String placeId = String.valueOf(item.placeId);
                // Specify the fields to return.
                final List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS);
                // Construct a request object, passing the place ID and fields array.
                final FetchPlaceRequest request = FetchPlaceRequest.builder(placeId, placeFields).build();
                // fetchPlace is asynchronous. These listeners run later, so the Place reaches
                // clickListener after onClick has returned.
                placesClient.fetchPlace(request).addOnSuccessListener(new OnSuccessListener<FetchPlaceResponse>() {
                    @Override
                    public void onSuccess(FetchPlaceResponse fetchPlaceResponse) {
                        Place place = fetchPlaceResponse.getPlace();
                        clickListener.click(place);
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // Only ApiException failures are shown to the user, as a short toast;
                        // other failures are dropped without notice.
                        if (e instanceof ApiException) {
                            Toast.makeText(mContext, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return mResultList.size();
    }


    @Override
    public Filter getFilter() {
        // Each call makes a new Filter. performFiltering runs off the main thread and
        // publishResults runs on it, so only publishResults replaces mResultList and notifies the
        // adapter.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // A null constraint skips the network call and leaves values null with a count of
                // 0.
                if (constraint != null) {
                    // Query the autocomplete API for the (constraint) search string.
                    ArrayList<PlaceAutocomplete> predictions = getPredictions(constraint);
                    // getPredictions never returns null, so an empty result still sets values to
                    // an empty list and count to 0.
                    if (predictions != null) {
                        filterResults.values = predictions;
                        filterResults.count = predictions.size();
                    }
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Only a non-null values list replaces mResultList, so with a null constraint the
                // old rows stay. For example, "caf" with 3 predictions sets a 3-item list and a
                // count of 3, so the listener gets true and the rows redraw.
                if (results != null && results.values != null) {
                    mResultList = (ArrayList<PlaceAutocomplete>) results.values;
                }
                if (results != null && results.count > 0) {
                    itemClickListener.itemClick(true);
                    notifyDataSetChanged();
                } else {
                    // With zero results the rows still redraw, showing the empty or kept list,
                    // before the listener is told false.
                    if(results!=null) {
                        notifyDataSetChanged();
                    }
                    itemClickListener.itemClick(false);
                }
            }
        };
    }

    /**
     * Builds a request with a fresh session token, limited to establishments in countryCode, and
     * waits on the resulting task. If the wait fails, times out or is interrupted, the task is not
     * successful and an empty list comes back, so callers see no results rather than an error.
     */
    private ArrayList<PlaceAutocomplete> getPredictions(CharSequence constraint) {
        final ArrayList<PlaceAutocomplete> placeAutocompleteList = new ArrayList<>();
        // Create a new token for the autocomplete session.
        AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
        // Use the builder to create a FindAutocompletePredictionsRequest.
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setTypeFilter(TypeFilter.ESTABLISHMENT)
                .setSessionToken(token)
                .setCountry(countryCode.toUpperCase(Locale.ROOT))
                .setQuery(constraint.toString())
                .build();
        Task<FindAutocompletePredictionsResponse> autocompletePredictions = placesClient.findAutocompletePredictions(request);
        try {
            // Blocks the filter's worker thread for up to 60 seconds.
            com.google.android.gms.tasks.Tasks.await(autocompletePredictions, 60, TimeUnit.SECONDS);
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            e.printStackTrace();
        }
        // isSuccessful is false both for a failed task and for one still running after the
        // timeout, so both cases fall through to the empty list.
        if (autocompletePredictions.isSuccessful()) {

            FindAutocompletePredictionsResponse findAutocompletePredictionsResponse = autocompletePredictions.getResult();
            if (findAutocompletePredictionsResponse != null) {
                for (AutocompletePrediction prediction : findAutocompletePredictionsResponse.getAutocompletePredictions()) {
                    Log.i(TAG, prediction.getPlaceId());
                    // The primary text is stored as area and the full text as address. toString
                    // keeps only the characters, not any styling.
                    placeAutocompleteList.add(new PlaceAutocomplete(prediction.getPlaceId(),
                            prediction.getPrimaryText(STYLE_NORMAL).toString(),
                            prediction.getFullText(STYLE_BOLD).toString()));
                }
            }
        }

        return placeAutocompleteList;
    }

    /**
     * One suggestion row: placeId feeds the fetchPlace call, area is shown in txtTitle and address
     * in txtAddress.
     */
    public class PlaceAutocomplete {
        public CharSequence placeId;
        public CharSequence area;
        public CharSequence address;

        /**
         * Arguments map by position: the second is stored in area and the third in address.
         */
        PlaceAutocomplete(CharSequence placeId, CharSequence city, CharSequence area) {
            this.placeId = placeId;
            this.area=city;
            this.address = area;
        }

        /**
         * Returns area, the prediction's primary text.
         */
        @Override
        public String toString() {
            return area.toString();
        }
    }

    /**
     * Receives the fully fetched Place after a row tap succeeds.
     */
    public interface ClickListener {
        void click(Place place);
    }

    /**
     * Returns the row at position from the current list; a position outside 0 to getItemCount()-1
     * throws IndexOutOfBoundsException.
     */
    public PlaceAutocomplete getItem(int position) {
        return mResultList.get(position);
    }
}
