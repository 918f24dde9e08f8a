/*
 * Runs place search for CreatePlaceActivity. A TextWatcher on the host's search box sends each
 * non-empty query to PlaceAutoCompleteAdapter, and the results list is visible only while there is
 * text. Picking a result starts a Place Details fetch for photo references and the website and a
 * geocoding lookup for coordinates, each on its own thread, and then reads the city and country
 * from the place's address components. callAddPlaceFragment polls the volatile isReference and
 * isLocated flags and, once both are true, replaces this fragment with AddPlaceFragment carrying
 * everything gathered. setData should be called first to supply the category, the mode and any
 * place being edited.
 */
package com.lorvera.globter.fragment;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.globter.CreatePlaceActivity;
import com.lorvera.globter.R;
import com.lorvera.globter.adapter.PlaceAutoCompleteAdapter;
import com.lorvera.globter.apis.AppController;
import com.lorvera.globter.databinding.DialogInterestSearchBinding;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.lorvera.globter.model.ResponseContournablePlace;
import com.lorvera.globter.utility.SoftKeyboard;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InterestPlaceSearchFragment extends basefragment implements View.OnClickListener, PlaceAutoCompleteAdapter.ClickListener {
    public DialogInterestSearchBinding searchBinding;
    private PlaceAutoCompleteAdapter mAutoCompleteAdapter;
    /**
     * searchstring is a field, so the last query outlives view recreation and onCreateView can
     * restore it. photoReference and website are written by the details thread and read by
     * callAddPlaceFragment.
     */
    private String CategoryId = "", placeType = "", searchstring = "", photoReference = "", website = "";
    private ResponseContournablePlace contournablePlace;
    /**
     * Both flags are volatile because worker threads write them while the main looper polls them.
     * isLocated starts true, and click clears it only when a lookup begins.
     */
    private volatile boolean isReference = false;
    private volatile boolean isLocated = true;
    private TextWatcher searchWatcher;
    /**
     * The geocoding thread writes these before it sets the volatile isLocated to true, so a poll
     * that sees isLocated true also sees the coordinates.
     */
    private  double lat=0,lang=0;

    @Override
    public int getlayoutid() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        searchBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_interest_search, container, false);
        // The search text is cleared before the watcher is attached below, so this reset does not
        // trigger a filter.
        CreatePlaceActivity.getinstance().setTopbarTitle("", true);
        ((CreatePlaceActivity) getLifecycleActivity()).placeActivityBinding.includeLayout.edtSearch.setText("");

        // The guard keeps the Places SDK from being initialised a second time when the fragment is
        // shown again.
        if (!Places.isInitialized()) {
            Places.initialize(getLifecycleActivity(), getString(R.string.place_api_key));
        }

        SoftKeyboard softKeyboard = new SoftKeyboard(getLifecycleActivity());
        softKeyboard.edtRequestKeyboard(((CreatePlaceActivity) getLifecycleActivity()).placeActivityBinding.includeLayout.edtSearch, true);

        searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A non-empty query is remembered and filtered, and the list is revealed; empty
                // text hides the list. The cancel icon follows the text length in the same way.
                if (!s.toString().equals("")) {
                    searchstring = s.toString();

                    mAutoCompleteAdapter.getFilter().filter(s.toString());
                    if (searchBinding.rvIntrest.getVisibility() == View.GONE) {
                        searchBinding.rvIntrest.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (searchBinding.rvIntrest.getVisibility() == View.VISIBLE) {
                        searchBinding.rvIntrest.setVisibility(View.GONE);
                    }
                }
                if (s.length() > 0) {
                    ((CreatePlaceActivity) getLifecycleActivity()).placeActivityBinding.includeLayout.imgCancel.setVisibility(View.VISIBLE);
                } else {
                    ((CreatePlaceActivity) getLifecycleActivity()).placeActivityBinding.includeLayout.imgCancel.setVisibility(View.GONE);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((CreatePlaceActivity) getLifecycleActivity()).placeActivityBinding.includeLayout.edtSearch.addTextChangedListener(searchWatcher);


        // The adapter is created after the watcher, but the watcher only fires on later edits, by
        // which time mAutoCompleteAdapter is set.
        mAutoCompleteAdapter = new PlaceAutoCompleteAdapter(getLifecycleActivity(), "", showEmptyTextListener);

        searchBinding.rvIntrest.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        mAutoCompleteAdapter.setClickListener(this);
        searchBinding.rvIntrest.setAdapter(mAutoCompleteAdapter);
        mAutoCompleteAdapter.notifyDataSetChanged();
        searchBinding.rvIntrest.setNestedScrollingEnabled(false);

        ((CreatePlaceActivity) getLifecycleActivity()).placeActivityBinding.includeLayout.imgCancel.setOnClickListener(this);

        // Edit mode pre-fills the host box with the existing place's title and filters by it;
        // contournablePlace's title must be non-null for this check.
        if (placeType != null && placeType.equalsIgnoreCase("editPlace") ) {
            if (mAutoCompleteAdapter!=null && contournablePlace!=null && !contournablePlace.getTitle().isEmpty()) {
                photoReference = "";
                isReference=false;
                ((CreatePlaceActivity) getLifecycleActivity()).placeActivityBinding.includeLayout.edtSearch.setText(contournablePlace.getTitle());
                mAutoCompleteAdapter.getFilter().filter(contournablePlace.getTitle());
            }
        } else {
            // Otherwise, a query kept from an earlier view of this fragment is put back and
            // filtered again, and any photo state is reset.
            if (!searchstring.isEmpty()) {
                ((CreatePlaceActivity) getLifecycleActivity()).placeActivityBinding.includeLayout.edtSearch.setText(searchstring);
                mAutoCompleteAdapter.getFilter().filter(searchstring);
                photoReference = "";
                isReference=false;
            }
        }
        return searchBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clearing the text lets the watcher hide both the results list and the cancel icon.
            case R.id.imgCancel:
                ((CreatePlaceActivity) getLifecycleActivity()).placeActivityBinding.includeLayout.edtSearch.setText("");
                break;

        }
    }

    /**
     * Passed to the adapter at construction; both callbacks do nothing.
     */
    ItemClickListener showEmptyTextListener = new ItemClickListener() {
        @Override
        public void itemClick(Object object) {
        }

        @Override
        public void itemClick(Object id, int position, String type) {
        }
    };

    ItemClickListener clickListener = new ItemClickListener() {
        @Override
        public void itemClick(Object object) {
        }

        @Override
        public void itemClick(Object id, int position, String type) {
        }
    };

    /**
     * Starts the photo and website fetch in the background, then geocodes the address on another
     * thread. It then scans the address components, compares only the first type of each one, and
     * hands off as soon as the country is reached. With no country component nothing opens, and a
     * locality listed after the country is not picked up.
     */
    @Override
    public void click(Place place) {
        SoftKeyboard softKeyboard = new SoftKeyboard(getLifecycleActivity());
        softKeyboard.edtRequestKeyboard(((CreatePlaceActivity) getLifecycleActivity()).placeActivityBinding.includeLayout.edtSearch, false);

        AddressComponents addressComponents = place.getAddressComponents();
        Log.e("PlaceId",""+addressComponents);

                // Resetting before the fetch keeps the photos and website of an earlier pick from
                // carrying over. The value returned is the field as it stands just after the
                // thread starts; the thread keeps writing the field itself, and
                // callAddPlaceFragment reads the field rather than this value.
                isReference = false;
                photoReference = "";
                website = "";
                photoReference=getPlaceImagefromGoogle(place.getId());

        // Geocodes on a background thread; the hand-off waits for it. With no match, lat and lang are 0.
        isLocated = false;
        // The context is taken on the calling thread before the worker starts. Geocoder blocks on
        // I/O, which is why the lookup runs off this thread.
        Context context = getLifecycleActivity();
        new Thread(new Runnable() {
            @Override
            public void run() {
                getLocationFromAddress(context, place.getAddress());
                isLocated = true;
            }
        }).start();


        String countryCode = "";
        String cityName="" ;
        // The place must carry address components, or asList() fails. Example: locality Paris,
        // then country France with short name FR, gives cityName "Paris" and countryCode "FR".
        for (int i=0 ;i<addressComponents.asList().size() ;i++) {
            if (addressComponents.asList().get(i).getTypes().get(0).equalsIgnoreCase("locality")) {
                cityName=addressComponents.asList().get(i).getName();
                Log.e("cityName",cityName);
            }
            if (addressComponents.asList().get(i).getTypes().get(0).equalsIgnoreCase("country")) {
                AddressComponent component = addressComponents.asList().get(i);
                String name = component.getName();
                countryCode = component.getShortName();

                callAddPlaceFragment(place,countryCode,cityName,photoReference);
                break;

            }
        }
    }

    /**
     * type "editPlace" selects edit mode in onCreateView; the category id and contournablePlace
     * are forwarded unchanged to AddPlaceFragment.
     */
    public void setData(String CategorId, String type, ResponseContournablePlace contournablePlace) {
        this.placeType = type;
        this.contournablePlace = contournablePlace;
        CategoryId = CategorId;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The host's search box outlives this fragment's view, so the watcher must be removed here or
     * later edits would reach a destroyed binding.
     */
    @Override
    public void onDestroyView() {
        ((CreatePlaceActivity) getLifecycleActivity()).placeActivityBinding.includeLayout.edtSearch.removeTextChangedListener(searchWatcher);
        super.onDestroyView();
    }


    /**
     * Fetches the Place Details JSON on a new thread. The URL joins AppController.getPlacesUrl()
     * with the place id and the API key, and isReference is set to true on each handled outcome so
     * that the poll can finish.
     */
    public String getPlaceImagefromGoogle(String placeId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                StringBuilder builder = new StringBuilder();
                HttpURLConnection connection = null;
                try {
                    String url = AppController.getPlacesUrl() + "maps/api/place/details/json?placeid=" + placeId + "&key=" + getString(R.string.place_api_key);
                    Log.e("url", url);
                    URL apiUrl = new URL(url);
                    connection = (HttpURLConnection) apiUrl.openConnection();
                    // Only the connect timeout is set; reads use the connection's default timeout.
                    connection.setConnectTimeout(30000);  // 30 seconds timeout

                    InputStreamReader reader = new InputStreamReader(connection.getInputStream());
                    char[] buffer = new char[1024];
                    int bytesRead;
                    // The body is read as characters in blocks of up to 1024 and appended in
                    // order.
                    while ((bytesRead = reader.read(buffer)) != -1) {
                        builder.append(buffer, 0, bytesRead);
                    }
                } catch (MalformedURLException e) {
                    isReference = true;
                    Log.e("error", "Error processing Places API URL", e);
                } catch (IOException e) {
                    isReference = true;
                    Log.e("error", "Error connecting to Places API", e);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                try {
                    JSONObject json = new JSONObject(builder.toString());
                    // If result, geometry or location is missing, JSONException is thrown here and
                    // website and photos are not read.
                    JSONObject location = json.getJSONObject("result").getJSONObject("geometry").getJSONObject("location");



                    JSONObject gson = json.getJSONObject("result");

                    if (gson.has("website")) {
                        website = json.getJSONObject("result").getString("website");
                    }

                    // Every photo reference is appended, comma-separated, after whatever the field
                    // already holds; with an empty field, photos p1, p2 and p3 give "p1,p2,p3".
                    if (gson.has("photos")) {
                        JSONArray photo = json.getJSONObject("result").getJSONArray("photos");
                        if (photo.length() > 0) {

                            if (photo.length() > 0) {
                                for (int i = 0; i < photo.length(); i++) {
                                    if (photoReference.isEmpty()) {
                                        photoReference = photo.getJSONObject(i).getString("photo_reference");
                                    } else {
                                        photoReference = photoReference + "," + photo.getJSONObject(i).getString("photo_reference");
                                    }
                                }

                            }

                        }
                    }
                    // Set only after website and photoReference are written, so the poll that sees
                    // it reads their final values.
                    isReference = true;
                } catch (JSONException e) {
                    isReference = true;

                    e.printStackTrace();
                }
            }
        }).start();


        return photoReference;

    }

    /**
     * Re-posts itself every 300 ms on the current thread's looper until the background fetch sets
     * isReference and geocoding sets isLocated. It then forwards the current photoReference and website fields rather than the
     * photoRef argument.
     */
    public void callAddPlaceFragment(Place place,String countryCode, String cityName, String photoRef) {

        if (!isReference || !isLocated) {
            // click calls this from the UI thread, so the retries run on that looper. If the
            // slower fetch takes 700 ms, checks run at about 300, 600 and 900 ms, and the third
            // one hands off.
            Handler handler = new Handler(Looper.myLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callAddPlaceFragment(place,countryCode, cityName, photoReference);
                }
            }, 300);

        } else {
            SoftKeyboard softKeyboard = new SoftKeyboard(getLifecycleActivity());
            softKeyboard.edtRequestKeyboard(((CreatePlaceActivity) getLifecycleActivity()).placeActivityBinding.includeLayout.edtSearch, false);

            AddPlaceFragment addPlaceFragment = new AddPlaceFragment();
            // The coordinates are passed as strings, so a geocoding miss sends "0.0" for both.
            addPlaceFragment.setData(place.getId(), place.getAddress(), place.getName(), CategoryId, placeType, contournablePlace, countryCode, photoReference,cityName,""+lat,""+lang,website);
            gethelper().replaceFragment(addPlaceFragment, false, true);
        }
    }




    //Convert Address to Latitude and longitude
    public void getLocationFromAddress(Context context, String stringAddress) {
        // The Geocoder uses the device's default locale for the lookup.
        Geocoder coder = new Geocoder(context);
        List<Address> address;


        try {
            // Asks for up to 5 matches and uses only the first. An empty result or an IOException
            // leaves lat and lang at 0.
            lat = 0;
            lang = 0;
            address = coder.getFromLocationName(stringAddress, 5);
            if (address == null || address.isEmpty()) {
                return;
            }

            Address location = address.get(0);
             lat = location.getLatitude();
             lang = location.getLongitude();

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

}
