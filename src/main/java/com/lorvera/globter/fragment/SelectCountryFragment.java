/*
 * Shows the first step of creating or editing a travel: a country field with its flag, which opens
 * CountryCodeActivity to pick a country and then passes the chosen code on to TripTypeFragment.
 * setData has to run before onCreateView, because the title and the starting country depend on
 * travelType and responseTravelDetail. The selected Country and countryPrefix are fields shared by
 * onCreateView, onActivityResult and moveNewJourney, so a country picked here is the one the Add
 * button sends on.
 */
package com.lorvera.globter.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lorvera.globter.CreateTravelActivity;
import com.lorvera.globter.R;
import com.lorvera.globter.databinding.LayoutNewJourney1Binding;
import com.lorvera.globter.model.ResponseTravelDetail;
import com.lorvera.globter.phonenumberui.CountryCodeActivity;
import com.lorvera.globter.phonenumberui.countrycode.Country;
import com.lorvera.globter.phonenumberui.countrycode.CountryUtils;

public class SelectCountryFragment extends basefragment implements View.OnClickListener {


    private LayoutNewJourney1Binding newJourney1Binding;
    int spinerpositon = -1;
    private Country mSelectedCountry = null;
    private String countryName = "";
    /**
     * Code handed to TripTypeFragment; it stays "FR" when the user neither edits a travel nor
     * picks a country, which matches the France shown by default.
     */
    private String countryPrefix = "FR";
    private String dob = "";

    /**
     * Request code that links startActivityForResult in moveCountryScreen to the check in
     * onActivityResult.
     */
    public static final int COUNTRY_CODE_ACTION2 = 323;
    private String travelType = "";
    private ResponseTravelDetail responseTravelDetail;


    @Override
    public int getlayoutid() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        newJourney1Binding = DataBindingUtil.inflate(inflater, R.layout.layout_new_journey1, container, false);
        CreateTravelActivity.getinstance().setTopbarTitle(getResources().getString(R.string.txt_new_journey));

        // When editing, the edit-travel title replaces the new-journey title set just above.
        if (travelType.equalsIgnoreCase("editTravel"))
            CreateTravelActivity.getinstance().setTopbarTitle(getResources().getString(R.string.txt_edit_travel));

        if (!travelType.isEmpty() && travelType.equalsIgnoreCase("editTravel")) {
            if (responseTravelDetail != null) {
                // Starts from the stored travel's country code, lowercased; an empty code falls
                // back to "fr", so a travel saved with no country shows France.
                countryPrefix = responseTravelDetail.getData().getPaysCode().toLowerCase();

                if (countryPrefix.isEmpty()) {
                    countryPrefix = "fr";
                }
                mSelectedCountry = CountryUtils.getCountryDataByISO(countryPrefix);

                newJourney1Binding.etCountryCode.setText(String.format("%s", "" + mSelectedCountry.getName()));
                newJourney1Binding.countryFlagTv.setText(mSelectedCountry.getFlag());
            } else {
                mSelectedCountry = CountryUtils.getCountryDataByISO("fr");

                newJourney1Binding.etCountryCode.setText(String.format("%s", "" + mSelectedCountry.getName()));
                newJourney1Binding.countryFlagTv.setText(mSelectedCountry.getFlag());
            }
        } else {
            // The default is filled only when no country is held yet, so if this same instance
            // builds its view again, a country picked earlier stays shown.
            if (mSelectedCountry == null)
                mSelectedCountry = CountryUtils.getCountryDataByISO("fr");

            newJourney1Binding.etCountryCode.setText(String.format("%s", "" + mSelectedCountry.getName()));
            newJourney1Binding.countryFlagTv.setText(mSelectedCountry.getFlag());
        }
        // The Add button moves to the next step, while both the phone row and the country field
        // open the picker.
        newJourney1Binding.btnAdd.setOnClickListener(this);
        newJourney1Binding.llAddPhone.setOnClickListener(this);
        newJourney1Binding.etCountryCode.setOnClickListener(this);

        return newJourney1Binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnAdd) {
            moveNewJourney();
        } else if (id == R.id.llAddPhone || id == R.id.etCountryCode) {
            moveCountryScreen();
        }
    }


    public void moveNewJourney() {
        TripTypeFragment newJourney2 = new TripTypeFragment();
        // Passes the code, not the Country, along with the travel type and details, so the next
        // step stays in the same create or edit mode.
        newJourney2.setData(countryPrefix, travelType, responseTravelDetail);
        gethelper().replaceFragment(newJourney2, false, true);
    }

    public void moveCountryScreen() {
        Intent intent = new Intent(getLifecycleActivity(), CountryCodeActivity.class);
        intent.putExtra("TITLE", getResources().getString(R.string.app_name));
        intent.putExtra("ShowCountryCode", false);
        startActivityForResult(intent, COUNTRY_CODE_ACTION2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == COUNTRY_CODE_ACTION2 && resultCode == Activity.RESULT_OK) {
            // The picker returns the chosen Country as a serializable extra under "data10"; a
            // cancelled or empty result leaves the current selection unchanged.
            if (data != null && data.hasExtra("data10")) {
                mSelectedCountry = (Country) data.getSerializableExtra("data10");
                countryName = mSelectedCountry.getName();
                // The ISO code is uppercased, so "fr" becomes "FR", and it replaces countryPrefix
                // so the Add button sends the picked country.
                countryPrefix = mSelectedCountry.getIso().toUpperCase();

                newJourney1Binding.etCountryCode.setText(String.format("%s", "" + countryName));
                newJourney1Binding.countryFlagTv.setText(mSelectedCountry.getFlag());
            }
        }
    }

    /**
     * Call this before the fragment's view is created, because onCreateView reads both values to
     * choose the title and the starting country.
     */
    public void setData(String travelType, ResponseTravelDetail responseTravelDetail) {
        this.travelType = travelType;
        this.responseTravelDetail = responseTravelDetail;
    }
}
