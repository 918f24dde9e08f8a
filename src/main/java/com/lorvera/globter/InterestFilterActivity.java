/*
 * Lets the user pick a location through the Google Places autocomplete screen and toggle four
 * category rows on a filter screen. onCreate initializes Places when needed and routes every
 * tappable view to onClick. onClick opens autocomplete, flips one category flag and its icon, or
 * closes the screen. The picked place comes back in onActivityResult, which writes its address
 * into the location field.
 */
package com.lorvera.globter;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.lorvera.globter.databinding.InterestFilterBinding;
import com.lorvera.globter.utility.Constant;
import com.lorvera.globter.utility.SoftKeyboard;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.Arrays;
import java.util.List;

public class InterestFilterActivity extends baseactivity implements View.OnClickListener {

    InterestFilterBinding filterBinding;

    /**
     * Each flag records whether its row is selected. isLogements and isRestaurants start true, and
     * isMonuments and isActivity start false.
     */
    private boolean isLogements = true;
    private boolean isRestaurants = true;
    private boolean isMonuments = false;
    private boolean isActivity = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filterBinding = DataBindingUtil.setContentView(this, R.layout.interest_filter);

        filterBinding.includeLayout.title.setText(getResources().getString(R.string.txt_filter_location));

        // Places must be initialized before Autocomplete is used. The guard skips the call when an
        // earlier activity instance in the same process has already done it.
        if (!Places.isInitialized()) {
            Places.initialize(this, getString(R.string.place_api_key));
        }

        filterBinding.etlocation.setOnClickListener(this);
        filterBinding.rlRestaurants.setOnClickListener(this);
        filterBinding.rlLogements.setOnClickListener(this);
        filterBinding.rlMonuments.setOnClickListener(this);
        filterBinding.rlActivity.setOnClickListener(this);
        filterBinding.includeLayout.ivBack.setOnClickListener(this);
        filterBinding.txtresetfilter.setOnClickListener(this);
        filterBinding.btnFilter.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {

        finish();
        overridePendingTransition(0, R.anim.slide_down);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.etlocation:
                // ADDRESS and LAT_LNG must be among the requested fields because onActivityResult
                // reads both from the returned place.
                List<Place.Field> fieldsList = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);

                //Start the autocomplete intent.
                Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN,
                        fieldsList).setCountry("FR").build(this);
                // Results are limited to country code "FR". The chosen place returns under
                // PLACE_AUTOCOMPLETE_REQUEST_CODE, which onActivityResult checks.
                startActivityForResult(intent, Constant.PLACE_AUTOCOMPLETE_REQUEST_CODE);
                break;
            case R.id.rlRestaurants:
                // Each category case flips its flag and passes the new value to setSelectedImage.
                // For example, isRestaurants going from true to false swaps imgRedSelected to the
                // unselected icon.
                if (isRestaurants) {
                    isRestaurants = false;
                   setSelectedImage(false,filterBinding.imgRedSelected);
                } else {
                    isRestaurants = true;
                    setSelectedImage(true,filterBinding.imgRedSelected);
                }

                break;
            case R.id.rlActivity:
                if (isActivity) {
                    isActivity = false;
                    setSelectedImage(false,filterBinding.imgActSelected);
                } else {
                    isActivity = true;
                    setSelectedImage(true,filterBinding.imgActSelected);
                }
                break;
            case R.id.rlLogements:
                if (isLogements) {
                    isLogements = false;
                    setSelectedImage(false,filterBinding.imgAccSelected);
                } else {
                    isLogements = true;
                    setSelectedImage(true,filterBinding.imgAccSelected);
                }
                break;
            case R.id.rlMonuments:
                if (isMonuments) {
                    isMonuments = false;
                    setSelectedImage(false,filterBinding.imgAMouSelected);
                } else {
                    isMonuments = true;
                    setSelectedImage(true,filterBinding.imgAMouSelected);
                }
                break;
            // Filter, back and reset all close the screen the same way as the back key, with the
            // slide-down exit.
            case R.id.btnFilter:
            case R.id.ivBack:
            case R.id.txtresetfilter:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold, so cancelled or failed autocomplete results leave the
        // field as it was.
        if (data != null && requestCode == Constant.PLACE_AUTOCOMPLETE_REQUEST_CODE && resultCode == RESULT_OK) {
            Place place = Autocomplete.getPlaceFromIntent(data);
            filterBinding.etlocation.setText(place.getAddress());
            // placeId holds the address string, and the coordinates are read into locals here.
            String placeId = place.getAddress();
            LatLng coord = place.getLatLng();
            double latitude = coord.latitude;
            double longitude = coord.longitude;

        }
    }

    /**
     * Shows the selected icon for true and the unselected icon for false.
     */
    public void setSelectedImage(boolean isSelect,ImageView view){
        if (isSelect){
            view.setImageResource(R.drawable.selected_icon);
        }else {
            view.setImageResource(R.drawable.unselected_icon);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the autocomplete screen.
        new SoftKeyboard(this).edtRequestKeyboard(filterBinding.etlocation, false);

    }
}
