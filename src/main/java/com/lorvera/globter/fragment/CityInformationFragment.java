/*
 * Shows a city's presentation text and weather forecast inside CityDetailActivity. onCreateView
 * inflates the binding, attaches this fragment as the presenter's view and starts the detail
 * request right away. The presenter then calls back into onTravelCountryDetailSuccess, onError and
 * enableLoadingBar. The ids sent come from setData and are read when the request is built, so
 * setData must run before the view is created or both ids go out as 0. The progress bar and logout
 * are delegated to the host activity through a cast to CityDetailActivity.
 */
package com.lorvera.globter.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.lorvera.globter.CityDetailActivity;
import com.lorvera.globter.R;
import com.lorvera.globter.apiPresenter.TravelCountryDetailPresenter;
import com.lorvera.globter.databinding.CityInformationFragmentBinding;
import com.lorvera.globter.databinding.DialogFilterBinding;
import com.lorvera.globter.extras.CustomToastNotification;
import com.lorvera.globter.extras.NetworkAlertUtility;
import com.lorvera.globter.interfaces.ITravelCountryDetailView;
import com.lorvera.globter.model.ResponseCountryDetail;
import com.lorvera.globter.model.ResponseDefault;
import com.lorvera.globter.storage.StorageUtil;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CityInformationFragment extends basefragment implements View.OnClickListener, ITravelCountryDetailView {

    private TravelCountryDetailPresenter travelCountryDetail;
    private CityInformationFragmentBinding cityInformationFragmentBinding;
    private DialogFilterBinding dialogFilterBinding;
    /**
     * Both ids are 0 until setData and are sent as the "pays_id" and "city_id" fields.
     */
    private int CountryId;
    private int CityId;
    private String type ="City";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        cityInformationFragmentBinding = DataBindingUtil.inflate(inflater,
                R.layout.city_information_fragment, container, false);

        travelCountryDetail = new TravelCountryDetailPresenter();
        travelCountryDetail.setView(this);

        // The request runs on every view creation, so returning to this fragment from the back
        // stack fetches the data again.
        callCountryTravelDataApi();

        return cityInformationFragmentBinding.getRoot();
    }


    @Override
    public int getlayoutid() {
        return 0;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    /**
     * Builds the multipart fields for the presentation tab: language "fr", page 1 with limit 2,
     * the ids from setData, the type field, and an empty travel_type.
     */
    public void callCountryTravelDataApi() {
        String at = new StorageUtil(getLifecycleActivity()).getAccessToken();
        String at_type = new StorageUtil(getLifecycleActivity()).getTokenType();
        // Without a stored access token nothing happens, not even an alert; with a token but no
        // connection, only the network alert is shown.
        if (at != null) {
            if (NetworkAlertUtility.isInternetConnection(getLifecycleActivity())) {
                HashMap<String, RequestBody> map = new HashMap<>();
                map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));

                map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), "fr"));

                map.put("page", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
                map.put("limit", RequestBody.create(MediaType.parse("multipart/form-data"), "2"));
                map.put("pays_id", RequestBody.create(MediaType.parse("multipart/form-data"), CountryId + ""));
                map.put("tab_type", RequestBody.create(MediaType.parse("multipart/form-data"), "Presentation"));
                map.put("city_id", RequestBody.create(MediaType.parse("multipart/form-data"), CityId + ""));
                map.put("type", RequestBody.create(MediaType.parse("multipart/form-data"), type));
                map.put("travel_type", RequestBody.create(MediaType.parse("multipart/form-data"),""));

                HashMap<String, String> bearerToken = new HashMap<>();

                // The header joins the token type and the token with a space, so type "Bearer" and
                // token "abc" give "Bearer abc".
                bearerToken.put("Authorization", at_type + " " + at);
                travelCountryDetail.paysDetail(getLifecycleActivity(), map, bearerToken, true);


            } else NetworkAlertUtility.showNetworkFailureAlert(getLifecycleActivity());
        }
    }

    @Override
    public void onTravelCountryDetailSuccess(ResponseCountryDetail responseCountryDetail) {
        // A null response is ignored, and the views keep their current state.
        if (responseCountryDetail != null) {
            setCountryData(responseCountryDetail);
        }
    }


    @Override
    public void enableLoadingBar(boolean show,String message) {
        // Both branches do nothing when the fragment is detached and getLifecycleActivity returns
        // null.
        if (show) {
            if ( getLifecycleActivity() != null) {
                ((CityDetailActivity) getLifecycleActivity()).loadProgressBar(getLifecycleActivity());
            }
        } else {
            if ( getLifecycleActivity() != null) {
                ((CityDetailActivity) getLifecycleActivity()).dismissProgressBar();
            }
        }
    }

    @Override
    public void onError(String val) {

        // Expects a JSON body with optional "title", "message" and "active". Only the message is
        // shown, and a body that is not JSON shows the generic error message.
        if (val != null) {
            try {

                JSONObject jsonObjectError = new JSONObject(val);
                String title = "";
                String message = "";
                if (jsonObjectError.has("title")) {
                    title = jsonObjectError.getString("title");
                }
                if (jsonObjectError.has("message")) {
                    message = jsonObjectError.getString("message");
                }
                // The toast is shown even when "message" is absent, in which case its text is
                // empty.
                new CustomToastNotification(getLifecycleActivity(), message, Toast.LENGTH_SHORT);
                // Only "active" set to true logs the user out through the host; false or a missing
                // key just leaves the toast.
                if (jsonObjectError.has("active")) {
                    if (jsonObjectError.getBoolean("active")) {
                        ((CityDetailActivity) getLifecycleActivity()).userLogoutDeleteAccount(getLifecycleActivity());
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                new CustomToastNotification(getLifecycleActivity(), getLifecycleActivity().getString(R.string.msg_something_went_wrong), Toast.LENGTH_SHORT);
            }
        }

    }

    @Override
    public void onErrorToast(String val) {

    }

    @Override
    public void dialogAccountDeactivate(String val) {

    }


    /**
     * Each section is shown only when its text is non-empty, and either section hides the
     * empty-state title. Nothing here hides a section again, so a later call with empty text
     * leaves the earlier content visible.
     */
    public void setCountryData(ResponseCountryDetail data) {

        if(!data.getData().getBigDescripton().isEmpty()){
        cityInformationFragmentBinding.txtEmptytitle.setVisibility(View.GONE);
        cityInformationFragmentBinding.txttitle.setVisibility(View.VISIBLE);
        cityInformationFragmentBinding.view1.setVisibility(View.VISIBLE);
        cityInformationFragmentBinding.txtdescription.setVisibility(View.VISIBLE);
        cityInformationFragmentBinding.txtdescription.setText(data.getData().getBigDescripton());
        }
        if(!data.getData().getWeatherDescription().isEmpty()){
        cityInformationFragmentBinding.txtEmptytitle.setVisibility(View.GONE);
        cityInformationFragmentBinding.txtWeatherforecast.setVisibility(View.VISIBLE);
        cityInformationFragmentBinding.view2.setVisibility(View.VISIBLE);
        cityInformationFragmentBinding.txtWeatherforecastdetail.setVisibility(View.VISIBLE);
        cityInformationFragmentBinding.txtWeatherforecastdetail.setText(data.getData().getWeatherDescription());
        }

    }

    @Override
    public void onCountryVisitedSuccess(ResponseDefault defaultResponse) {

    }

    /**
     * Must be called before onCreateView, because the request reads these ids there; later calls
     * only affect requests made afterwards.
     */
    public void setData(int countryId, int cityId) {
        CountryId = countryId;
        CityId = cityId;
    }


}
