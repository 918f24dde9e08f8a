package com.lorvera.globter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import com.lorvera.globter.adapter.CountryImageAdapter;
import com.lorvera.globter.adapter.ProfileImageAdapter;
import com.lorvera.globter.apiPresenter.TravelCountryDetailPresenter;
import com.lorvera.globter.databinding.DetailActivityBinding;
import com.lorvera.globter.databinding.DialogProfileImagesBinding;
import com.lorvera.globter.extras.Common;
import com.lorvera.globter.extras.CustomToastNotification;
import com.lorvera.globter.extras.NetworkAlertUtility;
import com.lorvera.globter.fragment.CountryTravelFragment;
import com.lorvera.globter.fragment.InformationFragment;
import com.lorvera.globter.fragment.PlaceToVisitFragment;
import com.lorvera.globter.interfaces.ITravelCountryDetailView;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.lorvera.globter.model.ResponseCountryDetail;
import com.lorvera.globter.model.ResponseDefault;
import com.lorvera.globter.model.ResponseTravelActivityGallery;
import com.lorvera.globter.phonenumberui.countrycode.Country;
import com.lorvera.globter.phonenumberui.countrycode.CountryUtils;
import com.lorvera.globter.storage.StorageUtil;
import com.lorvera.globter.utility.StatusBarWork;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Screen for one country (CountryId): its gallery and name, and tabs for its travels, its places
 * to visit and its information. The menu marks the country visited.
 */
public class CountryDetailActivity extends baseactivity implements View.OnClickListener, ITravelCountryDetailView {
    private static CountryDetailActivity instance;
    public DetailActivityBinding detailActivityBinding;
    /**
     * Read by setButton to choose between the filter label with a dot and the one without.
     */
    public boolean isFilter = false;
    private TravelCountryDetailPresenter travelCountryDetail;
    private CountryTravelFragment travelFragment;
    private PlaceToVisitFragment placeToVisitFragment;
    private final ArrayList<ResponseCountryDetail.PaysGallery> galleryArrayList = new ArrayList<>();
    private int countryId = 0;
    private String countryName = "", countryFlag = "";
    private boolean isVisited = false;

    public static CountryDetailActivity getCountryDetailInstance() {
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        detailActivityBinding = DataBindingUtil.setContentView(this, R.layout.detail_activity);
        new StatusBarWork(this).setWindowDataDrak();
        travelCountryDetail = new TravelCountryDetailPresenter();
        travelCountryDetail.setView(this);
        countryId = getIntent().getIntExtra("CountryId", 0);

        detailActivityBinding.ivBack.setOnClickListener(this);
        detailActivityBinding.constraintBack.setOnClickListener(this);
        detailActivityBinding.ivMore.setOnClickListener(this);
        detailActivityBinding.btnFilter.setOnClickListener(this);
        detailActivityBinding.content.rowtabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        showTravels();
                        break;
                    case 1:
                        placeToVisitFragment = new PlaceToVisitFragment();
                        placeToVisitFragment.setData(countryId, 0, detailActivityBinding.nestedScrollView);
                        replaceFragment(placeToVisitFragment, false, false);
                        setButton(false);
                        break;
                    case 2:
                        InformationFragment informationFragment = new InformationFragment();
                        informationFragment.setData(countryId, countryName, countryFlag);
                        replaceFragment(informationFragment, false, false);
                        detailActivityBinding.btnFilter.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        showTravels();
        callCountryDetailApi();
    }

    private void showTravels() {
        travelFragment = new CountryTravelFragment();
        travelFragment.setData(countryId, 0, detailActivityBinding.nestedScrollView);
        replaceFragment(travelFragment, false, false);
        setButton(true);
    }

    /**
     * The country's header: its name, gallery and whether the user has visited it.
     */
    public void callCountryDetailApi() {
        StorageUtil storageUtil = new StorageUtil(this);
        if (NetworkAlertUtility.isInternetConnection(this)) {
            HashMap<String, RequestBody> requestHashMap = countryParts();
            requestHashMap.put("page", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
            requestHashMap.put("limit", RequestBody.create(MediaType.parse("multipart/form-data"), "2"));
            requestHashMap.put("tab_type", RequestBody.create(MediaType.parse("multipart/form-data"), "Presentation"));
            requestHashMap.put("city_id", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
            requestHashMap.put("type", RequestBody.create(MediaType.parse("multipart/form-data"), "Pays"));
            requestHashMap.put("travel_type", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
            travelCountryDetail.paysDetail(this, requestHashMap, authHeader(storageUtil), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * Marks the country visited, or no longer visited.
     */
    public void callCountryVisitedApi() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            travelCountryDetail.paysVisit(this, countryParts(), authHeader(new StorageUtil(this)));
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    private HashMap<String, RequestBody> countryParts() {
        HashMap<String, RequestBody> requestHashMap = new HashMap<>();
        requestHashMap.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
        requestHashMap.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), "fr"));
        requestHashMap.put("pays_id", RequestBody.create(MediaType.parse("multipart/form-data"), countryId + ""));
        return requestHashMap;
    }

    private static HashMap<String, String> authHeader(StorageUtil storageUtil) {
        HashMap<String, String> authHeader = new HashMap<>();
        authHeader.put("Authorization", storageUtil.getTokenType() + " " + storageUtil.getAccessToken());
        return authHeader;
    }

    @Override
    public void onTravelCountryDetailSuccess(ResponseCountryDetail responseCountryDetail) {
        if (responseCountryDetail == null || responseCountryDetail.getData() == null)
            return;
        ResponseCountryDetail.Data data = responseCountryDetail.getData();
        countryName = data.getName();
        Country country = CountryUtils.getCountryDataByISO(data.getCountryCode().toLowerCase());
        countryFlag = country != null ? country.getFlag() : "";
        isVisited = Boolean.TRUE.equals(data.getVisited());
        detailActivityBinding.content.txttitle.setText(countryFlag + " " + countryName);
        detailActivityBinding.tvAbTitle.setText(countryName);
        if (!data.getSmallDescription().isEmpty()) {
            detailActivityBinding.content.txtdescription.setText(data.getSmallDescription());
            detailActivityBinding.content.txtdescription.setVisibility(View.VISIBLE);
        }
        galleryArrayList.clear();
        galleryArrayList.addAll(data.getPays_gallery());
        if (galleryArrayList.size() > 0) {
            detailActivityBinding.imagePlaceholder.setVisibility(View.GONE);
            detailActivityBinding.viewpager.setVisibility(View.VISIBLE);
            detailActivityBinding.viewpager.setAdapter(new CountryImageAdapter(this, galleryArrayList, imageClickListener));
            detailActivityBinding.tabLayout.setVisibility(View.VISIBLE);
            detailActivityBinding.tabLayout.setupWithViewPager(detailActivityBinding.viewpager);
        }
    }

    ItemClickListener imageClickListener = new ItemClickListener() {
        @Override
        public void itemClick(Object obj) {
        }

        @Override
        public void itemClick(Object getImg, int position, String getAllImage) {
            fullImgesSheet(position);
        }
    };

    /**
     * Shows the country's gallery full screen in a bottom sheet, opened on the tapped picture.
     */
    private void fullImgesSheet(int selectedPosition) {
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogThemeWithDim);
        DialogProfileImagesBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_profile_images, null, false);
        dialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.color.transparent, null));
        ArrayList<ResponseTravelActivityGallery> images = new ArrayList<>();
        for (ResponseCountryDetail.PaysGallery image : galleryArrayList)
            images.add(new ResponseTravelActivityGallery(0, 0, image.getPaysImageId(), 0, image.getImage(), null, "", false));
        binding.viewpager.setAdapter(new ProfileImageAdapter(this, images, dialog, binding.viewpager));
        binding.viewpager.setCurrentItem(selectedPosition, false);
        if (images.size() > 1) {
            binding.tabLayoutRing.setupWithViewPager(binding.viewpager);
            binding.tabLayoutRing.setVisibility(View.VISIBLE);
        }
        int maxHeight = Common.getWindowHeight(this) / 100 * 97;
        dialog.setOnShowListener(d -> Common.setupFullHeight(dialog, maxHeight));
        dialog.setContentView(binding.getRoot());
        binding.crossImage.setOnClickListener(v -> dialog.dismiss());
        dialog.getWindow().getAttributes().windowAnimations = R.style.MyAnimation;
        dialog.show();
    }

    @Override
    public void onCountryVisitedSuccess(ResponseDefault responseDefault) {
        if (responseDefault != null) {
            isVisited = !isVisited;
            new CustomToastNotification(this, responseDefault.getMessage(), 2);
        }
    }

    /**
     * true shows the filter variant, false shows the see-on-map variant.
     */
    public void setButton(boolean Travel) {
        if (Travel) {
            detailActivityBinding.btnFilter.setIcon(getResources().getDrawable(R.drawable.ic_filter_icon, null));
            detailActivityBinding.btnFilter.setText(getResources().getString(isFilter ? R.string.txt_filtrer_with_dot : R.string.txt_filtrer_without_dot));
        } else {
            detailActivityBinding.btnFilter.setIcon(getResources().getDrawable(R.drawable.ic_street_map_icon, null));
            detailActivityBinding.btnFilter.setText(getResources().getString(R.string.txt_see_on_map));
        }
        detailActivityBinding.btnFilter.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack || id == R.id.constraintBack) {
            onBackPressed();
        } else if (id == R.id.iv_more) {
            optionMenu(v);
        } else if (id == R.id.btnFilter) {
            if (getcurrentfragment() instanceof CountryTravelFragment) {
                travelFragment.filterDialog();
            } else if (getcurrentfragment() instanceof PlaceToVisitFragment) {
                Intent i = new Intent(this, MapActivity.class);
                i.putExtra("CountryId", countryId);
                i.putExtra("CountryName", countryName);
                startActivity(i);
                overridePendingTransition(R.anim.slide_up, R.anim.stay);
            }
        }
    }

    private void optionMenu(View v) {
        PopupMenu popupMenu = new PopupMenu(new ContextThemeWrapper(this, R.style.MyPopupMenuStyle), v);
        popupMenu.getMenuInflater().inflate(R.menu.menu_detail_option, popupMenu.getMenu());
        popupMenu.getMenu().findItem(R.id.menu_suggest_modification).setVisible(false);
        MenuItem visited = popupMenu.getMenu().findItem(R.id.menu_visited);
        visited.setCheckable(true).setChecked(isVisited);
        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_visited)
                callCountryVisitedApi();
            return false;
        });
        popupMenu.show();
    }

    @Override
    public void enableLoadingBar(boolean show, String message) {
        if (show)
            loadProgressBar(this);
        else
            dismissProgressBar();
    }

    @Override
    public void onError(String error) {
        if (error != null) {
            try {
                JSONObject jsonObject = new JSONObject(error);
                new CustomToastNotification(this, jsonObject.optString("message"), Toast.LENGTH_SHORT);
                if (jsonObject.has("active") && jsonObject.getBoolean("active"))
                    userLogoutDeleteAccount(this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onErrorToast(String errorMessage) {
    }

    @Override
    public void dialogAccountDeactivate(String message) {
    }

    @Override
    public Context getContext() {
        return this;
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
    protected void onResume() {
        super.onResume();
        instance = this;
    }

    @Override
    public void onDestroy() {
        if (instance == this)
            instance = null;
        super.onDestroy();
    }
}
