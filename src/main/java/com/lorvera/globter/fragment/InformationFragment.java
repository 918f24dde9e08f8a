/*
 * Shows a country's information tab. When the view is created it posts a multipart request through
 * TravelCountryDetailPresenter, which calls back into the ITravelCountryDetailView methods here. A
 * successful response fills the description, weather, health and useful-info sections and a
 * horizontal city grid, and reveals each one only when it has content. setData must run before the
 * view is created: the stored country id goes into the request, and together with the name and
 * flag it goes into the intent opened when a city is tapped. The loading-bar and error callbacks
 * cast the host activity to CountryDetailActivity.
 */
package com.lorvera.globter.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorvera.globter.CityDetailActivity;
import com.lorvera.globter.CountryDetailActivity;
import com.lorvera.globter.R;
import com.lorvera.globter.adapter.CityAdapter;
import com.lorvera.globter.apiPresenter.TravelCountryDetailPresenter;
import com.lorvera.globter.databinding.DialogFilterBinding;
import com.lorvera.globter.databinding.InformationFragmentBinding;
import com.lorvera.globter.extras.CustomToastNotification;
import com.lorvera.globter.extras.NetworkAlertUtility;
import com.lorvera.globter.interfaces.ITravelCountryDetailView;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.lorvera.globter.model.ResponseCountryDetail;
import com.lorvera.globter.model.ResponseDefault;
import com.lorvera.globter.storage.StorageUtil;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class InformationFragment extends basefragment implements View.OnClickListener, ITravelCountryDetailView {

    /**
     * Created anew in every onCreateView with this fragment as its view, so the presenter's
     * callbacks arrive in the methods below.
     */
    private TravelCountryDetailPresenter travelCountryDetail;
    private InformationFragmentBinding informationBinding;
    private DialogFilterBinding dialogFilterBinding;

    private StaggeredGridLayoutManager gridLayoutManager;
    private CityAdapter cityAdapter;
    /**
     * Backing list handed to CityAdapter; setCountryData clears and refills this same instance
     * instead of replacing it.
     */
    private ArrayList<ResponseCountryDetail.City> countryArrayList =new ArrayList<>();

    /**
     * Set by setData; if setData has not run before the view is created, 0 is sent as pays_id.
     */
    private int CountryId=0;
    private String countryName="";
    private String countryFlag="";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        informationBinding = DataBindingUtil.inflate(inflater, R.layout.information_fragment, container, false);
        travelCountryDetail = new TravelCountryDetailPresenter();
        travelCountryDetail.setView(this);

        // The request starts as soon as the view exists, so setData must already have supplied the
        // country fields.
        callCountryTravelDataApi();
        return informationBinding.getRoot();
    }

    @Override
    public int getlayoutid() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }




    public void callCountryTravelDataApi()
    {
        // Without a stored access token the method returns without a request and without any
        // alert.
        String token = new StorageUtil(getLifecycleActivity()).getAccessToken();
        String tokentype = new StorageUtil(getLifecycleActivity()).getTokenType();

        if (token != null) {
            if (NetworkAlertUtility.isInternetConnection(getLifecycleActivity())) {
                // Each field goes out as a multipart/form-data RequestBody, and the literal values
                // are sent exactly as written, including the empty city_id and travel_type.
                HashMap<String, RequestBody> maptravelCountryhData = new HashMap<>();
                maptravelCountryhData.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                maptravelCountryhData.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), "fr"));

                maptravelCountryhData.put("page", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
                maptravelCountryhData.put("limit", RequestBody.create(MediaType.parse("multipart/form-data"), "2"));

                // The int id becomes text by string concatenation, so an id of 42 is sent as "42".
                maptravelCountryhData.put("pays_id", RequestBody.create(MediaType.parse("multipart/form-data"), CountryId+""));
                maptravelCountryhData.put("tab_type", RequestBody.create(MediaType.parse("multipart/form-data"), "Information"));
                maptravelCountryhData.put("city_id", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                maptravelCountryhData.put("type", RequestBody.create(MediaType.parse("multipart/form-data"), "Pays"));
                maptravelCountryhData.put("travel_type", RequestBody.create(MediaType.parse("multipart/form-data"), ""));

                HashMap<String, String> mapAccessToken = new HashMap<>();
                // The header joins the token type and the token with one space; type Bearer and
                // token abc give "Bearer abc".
                mapAccessToken.put("Authorization", tokentype + " " + token);



                travelCountryDetail.paysDetail(getLifecycleActivity(), maptravelCountryhData, mapAccessToken, true);

            } else {
                // When offline, the request is skipped and only the network alert is shown.
                NetworkAlertUtility.showNetworkFailureAlert(getLifecycleActivity());
            }
        }
    }

    @Override
    public void onTravelCountryDetailSuccess(ResponseCountryDetail responseCountryDetail) {
        // A null response is dropped, and the layout stays as it was inflated.
        if (responseCountryDetail!=null)
        {
            setCountryData(responseCountryDetail);
        }
    }

    @Override
    public void dialogAccountDeactivate(String msg) {
    }

    @Override
    public void enableLoadingBar(boolean show, String message) {
        // Both branches skip the call while the fragment is detached, because getLifecycleActivity
        // is null then; otherwise the host must be a CountryDetailActivity or the cast throws.
        if (show) {
            if (getLifecycleActivity() != null) {
                ((CountryDetailActivity) getLifecycleActivity()).loadProgressBar(getLifecycleActivity());

            }
        } else {
            if (getLifecycleActivity() != null) {
                ((CountryDetailActivity) getLifecycleActivity()).dismissProgressBar();

            }
        }
    }

    @Override
    public void onError(String errorMessage) {
        // The error text is parsed as JSON; a string that is not JSON throws JSONException, which
        // is only logged.
        if (errorMessage != null) {
            try {
                JSONObject object = new JSONObject(errorMessage);
                String title = "", mess = "";
                if (object.has("title")) {
                    title = object.getString("title");
                }
                if (object.has("message")) {
                    mess = object.getString("message");
                }

                // The toast is built from the message field, which stays empty when the JSON has
                // no message.
                CustomToastNotification toast = new CustomToastNotification(getLifecycleActivity(), mess, Toast.LENGTH_SHORT);


                // Only an active flag that is present and true passes control to the host's
                // userLogoutDeleteAccount.
                if (object.has("active") && object.getBoolean("active")) {

                    ((CountryDetailActivity) getLifecycleActivity()).userLogoutDeleteAccount(getLifecycleActivity());
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onErrorToast(String errorMessage) {
    }

    @Override
    public void onCountryVisitedSuccess(ResponseDefault responseCountryVisitedSuccess) {
    }

    public void setCountryData(ResponseCountryDetail responseCountryDetail)
    {
        // Sections are only ever switched to visible here, and txtEmptytitle is hidden as soon as
        // any one of them has content. The first three descriptions are dereferenced without a
        // null check, so they must be non-null; only the useful description may be null.
        if (!responseCountryDetail.getData().getBigDescripton().isEmpty())
        {
            informationBinding.txtEmptytitle.setVisibility(View.GONE);
            informationBinding.txttitle.setVisibility(View.VISIBLE);
            informationBinding.view1.setVisibility(View.VISIBLE);
            informationBinding.txtdescription.setVisibility(View.VISIBLE);
            informationBinding.txtdescription.setText(responseCountryDetail.getData().getBigDescripton());
        }

        if (!responseCountryDetail.getData().getWeatherDescription().isEmpty())
        {
            informationBinding.txtEmptytitle.setVisibility(View.GONE);
            informationBinding.txtWeatherforecast.setVisibility(View.VISIBLE);
            informationBinding.view2.setVisibility(View.VISIBLE);
            informationBinding.txtWeatherforecastdetail.setVisibility(View.VISIBLE);
            informationBinding.txtWeatherforecastdetail.setText(responseCountryDetail.getData().getWeatherDescription());
        }

        if (!responseCountryDetail.getData().getHealthDescription().isEmpty())
        {
            informationBinding.txtEmptytitle.setVisibility(View.GONE);
            informationBinding.txthelthcovid.setVisibility(View.VISIBLE);
            informationBinding.view4.setVisibility(View.VISIBLE);
            informationBinding.txthelthcoviddetail.setVisibility(View.VISIBLE);
            informationBinding.txthelthcoviddetail.setText(responseCountryDetail.getData().getHealthDescription());
        }

        if (responseCountryDetail.getData().getUsefullDescription() != null
                && !responseCountryDetail.getData().getUsefullDescription().isEmpty())
        {
            informationBinding.txtEmptytitle.setVisibility(View.GONE);
            informationBinding.txtinfopractices.setVisibility(View.VISIBLE);
            informationBinding.view5.setVisibility(View.VISIBLE);
            informationBinding.txtinfopracticesdetail.setVisibility(View.VISIBLE);
            informationBinding.txtinfopracticesdetail.setText(responseCountryDetail.getData().getUsefullDescription());
        }

        // Clearing before addAll keeps the list to the cities of the latest response alone.
        if (countryArrayList.size()>0)
        {
            countryArrayList.clear();
        }
        countryArrayList.addAll(responseCountryDetail.getData().getCities());

        // With no cities the grid keeps its inflated visibility, and the empty title is left to
        // the sections above.
        if (countryArrayList.size()>0)
        {
            informationBinding.txtEmptytitle.setVisibility(View.GONE);
            informationBinding.txtCitiesdiscover.setVisibility(View.VISIBLE);
            informationBinding.view3.setVisibility(View.VISIBLE);
            informationBinding.rvCity.setVisibility(View.VISIBLE);
            // Two spans with HORIZONTAL orientation lay the cities out in two rows that scroll
            // sideways.
            gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL);
            informationBinding.rvCity.setLayoutManager(gridLayoutManager); // set LayoutManager to RecyclerView

            // A zero change duration stops the item animator from cross-fading items when they
            // change.
            informationBinding.rvCity.getItemAnimator().setChangeDuration(0);
            // A new adapter is built on every response, sharing countryArrayList and routing taps
            // to itemClckListner.
            cityAdapter = new CityAdapter(getLifecycleActivity(),countryArrayList,itemClckListner);
            informationBinding.rvCity.setAdapter(cityAdapter);
            // Nested scrolling is off so the grid does not take part in scrolling of an enclosing
            // scroll container.
            informationBinding.rvCity.setNestedScrollingEnabled(false);


        }
    }


    /**
     * The adapter must hand over a ResponseCountryDetail.City, since the object is cast without a
     * check. The intent carries the city's id and name together with this fragment's country id,
     * name and flag, plus FromCountry set to true.
     */
    ItemClickListener itemClckListner = new ItemClickListener() {
        @Override
        public void itemClick(Object object) {
            ResponseCountryDetail.City city = (ResponseCountryDetail.City) object;

            Intent intent = new Intent(getLifecycleActivity(), CityDetailActivity.class);
            intent.putExtra("CityId",city.getCityId());
            intent.putExtra("CityName",city.getCityName());
            intent.putExtra("CountryId",CountryId);
            intent.putExtra("CountryName",countryName);
            intent.putExtra("CountryFlag",countryFlag);

            intent.putExtra("FromCountry",true);
            getLifecycleActivity().startActivity(intent);
            // Uses slide_up as the enter animation and nothing as the exit animation for this
            // transition.
            getLifecycleActivity().overridePendingTransition(R.anim.slide_up,R.anim.nothing);

        }

        @Override
        public void itemClick(Object id, int position, String type) {

        }
    };

    /**
     * Must be called before the view is created; the values are read by the request and by the
     * city intent, not shown in the layout.
     */
    public void setData(int countryId, String countryName,String countryFlag)
    {
        this.CountryId=countryId;
        this.countryName =countryName;
        this.countryFlag=countryFlag;
    }

}
