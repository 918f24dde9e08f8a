/*
 * Shows one city's detail screen: a collapsing header with a swipeable image gallery, a three-tab
 * area (travel, places to visit, information) whose content fragment is swapped on tab change, and
 * a floating button whose icon and action depend on the current tab. onCreate reads the country
 * and city ids from the launching intent, sizes and wires the header, loads the travel fragment,
 * and starts the city detail request. The presenter answers through onTravelCountryDetailSuccess
 * or onError, and setCountryData fills the title, description and gallery. The gallery list is
 * shared with the full-screen image sheet, and a popup menu opens a dialog that sends a
 * modification suggestion through a second presenter.
 */
package com.lorvera.globter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.lorvera.globter.adapter.CityImageAdapter;
import com.lorvera.globter.adapter.ProfileImageAdapter;
import com.lorvera.globter.apiPresenter.BugReportPresenter;
import com.lorvera.globter.apiPresenter.TravelCountryDetailPresenter;
import com.lorvera.globter.databinding.CityDetailActivityBinding;
import com.lorvera.globter.databinding.DialogProfileImagesBinding;
import com.lorvera.globter.extras.AppLanguageSetting;
import com.lorvera.globter.extras.Common;
import com.lorvera.globter.extras.CustomToastNotification;
import com.lorvera.globter.extras.NetworkAlertUtility;
import com.lorvera.globter.fragment.CityInformationFragment;
import com.lorvera.globter.fragment.CountryTravelFragment;
import com.lorvera.globter.fragment.PlaceToVisitFragment;
import com.lorvera.globter.interfaces.IReport;
import com.lorvera.globter.interfaces.ITravelCountryDetailView;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.lorvera.globter.model.ResponseCountryDetail;
import com.lorvera.globter.model.ResponseDefault;
import com.lorvera.globter.model.ResponseTravelActivityGallery;
import com.lorvera.globter.phonenumberui.countrycode.Country;
import com.lorvera.globter.storage.StorageUtil;
import com.lorvera.globter.utility.CustomTypefaceSpan;
import com.lorvera.globter.utility.SoftKeyboard;
import com.lorvera.globter.utility.StatusBarWork;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view for both presenters. The presenter callbacks, the offset listener and the click
 * handler all write into the same binding. The fragment fields, ids and image lists are shared
 * state that several of these paths read.
 */
public class CityDetailActivity extends baseactivity implements View.OnClickListener, AppBarLayout.OnOffsetChangedListener, ITravelCountryDetailView, IReport {
    public CityDetailActivityBinding cityDetailActivityBinding;
    /**
     * Holds the most recently created or resumed instance. It is set in onCreate and onResume, and
     * cleared in onDestroy when it still refers to the instance being destroyed.
     */
    private static CityDetailActivity instance;
    /**
     * Presenter for the city detail request. It is created and given this activity as its view in
     * onCreate, before callCountryTravelDataApi uses it.
     */
    TravelCountryDetailPresenter travelCountryDetail;
    /**
     * Hold the last fragment of each tab type that the activity created. onClick reads the travel
     * and places fields to decide what the floating button does.
     */
    CountryTravelFragment travelFragment = null;
    PlaceToVisitFragment placeToVisitFragment = null;
    CityInformationFragment informationFragment = null;
    /**
     * Gallery entries from the last detail response. setCountryData clears and refills this list,
     * the header adapter shows it, and fullImgesSheet converts it for the full-screen viewer.
     */
    private ArrayList<ResponseCountryDetail.CityGallery> travelImageArrayList = new ArrayList<>();
    Country mCountry = null;
    String countryFlag = "",countryName = "",cityName  = "";
    boolean isFromCountry = false;
    /**
     * Both ids come from the intent extras and default to 0 when an extra is absent. They are sent
     * with every request and passed to each fragment and to the map screen.
     */
    private int CountryId = 0,CityId = 0;
    /**
     * Chooses between the two travel-tab filter labels in setButton: false gives the plain label,
     * true gives the label with a dot.
     */
    public boolean isFilter = false;
    /**
     * Scratch list rebuilt on every fullImgesSheet call from travelImageArrayList so that
     * ProfileImageAdapter gets its own item type.
     */
    ArrayList<ResponseTravelActivityGallery> galleryArrayList = new ArrayList<>();

    /**
     * Passed to CityImageAdapter. Tapping a header image reaches the three-argument callback,
     * which opens the full-screen sheet at that image's position. The one-argument variant does
     * nothing.
     */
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
     * The modification dialog currently or last shown. ReportBugDialog dismisses an open one
     * before it builds a new one, and the delayed cancel runnables act on this field.
     */
    AlertDialog alertDialogModification;
    private BugReportPresenter bugReportPresenter;

    /**
     * Returns the activity recorded in onCreate or onResume, or null once that activity has been
     * destroyed and nothing newer has replaced it.
     */
    public static CityDetailActivity getCityDetailInstance() {
        return instance;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cityDetailActivityBinding = DataBindingUtil.setContentView(this, R.layout.city_detail_activity);
        new StatusBarWork(this).setWindowDataDrak();
        final float scale = getResources().getDisplayMetrics().density;
        instance = this;

        // Measures the layout with unspecified size specs.
        cityDetailActivityBinding.constraintLayout.measure(0,0);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Uses 40% of the screen height, with the division done first in integer math. For
        // example, 2340 px gives 234 * 4 = 936, and 700 px gives 280, which the check below raises
        // to the 300 px floor.
        int height = displayMetrics.heightPixels / 10 * 4;

        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams)cityDetailActivityBinding.collapsingToolbarAppbarlayout.getLayoutParams();
        if (height < 300) {
            lp.height = 300;
        } else {
            lp.height = height;
        }
        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        // Refusing every drag means a touch on the app bar itself cannot move it. Only the
        // scrolling content below can collapse or expand it.
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback()
        {
            @Override
            public boolean canDrag(AppBarLayout appbarlayout)
            {
                return false;
            }
        });
        lp.setBehavior(behavior);
        // Shifts the behavior's starting offset up by 300 px. setExpanded(true) is requested
        // further down, after the listeners are attached.
        behavior.setTopAndBottomOffset(-300);
        // onOffsetChanged swaps between the expanded look and the collapsed look as the bar
        // scrolls.
        cityDetailActivityBinding.collapsingToolbarAppbarlayout.addOnOffsetChangedListener(this);

        // Posted so it runs after the root view is attached. It replaces the root's layout params
        // with full-size frame params whose top margin equals the status bar height, so content
        // starts below the status bar.
        cityDetailActivityBinding.rootview.post(new Runnable() {
            @Override
            public void run() {
                int statusBarHeight = Common.getStatusBarHeight(CityDetailActivity.this);
                Log.e("Statusbar height", statusBarHeight + "");
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                lp.setMargins(0, statusBarHeight, 0, 0);
                cityDetailActivityBinding.rootview.setLayoutParams(lp);
            }
        });

        travelCountryDetail = new TravelCountryDetailPresenter();
        travelCountryDetail.setView(this);

        bugReportPresenter = new BugReportPresenter();
        bugReportPresenter.setView(this);
        // Missing extras fall back to 0 for the ids and false for FromCountry. The three strings
        // stay null when absent.
        CountryId = getIntent().getIntExtra("CountryId", 0);
        CityId = getIntent().getIntExtra("CityId", 0);
        countryName = getIntent().getStringExtra("CountryName");
        countryFlag = getIntent().getStringExtra("CountryFlag");
        cityName = getIntent().getStringExtra("CityName");
        isFromCountry = getIntent().getBooleanExtra("FromCountry",false);

        // String concatenation turns a null flag or name into the text null, so both extras are
        // expected from the caller.
        cityDetailActivityBinding.content.txttitle.setText(countryFlag+" "+countryName);

        cityDetailActivityBinding.collapsingToolbarAppbarlayout.setExpanded(true);
        cityDetailActivityBinding.ivBack.setOnClickListener(this);
        cityDetailActivityBinding.constraintBack.setOnClickListener(this);

        cityDetailActivityBinding.btnVisitFilter.setOnClickListener(this);
        cityDetailActivityBinding.ivMore.setOnClickListener(this);
        cityDetailActivityBinding.btnFilter.setOnClickListener(this);
        cityDetailActivityBinding.content.rlCountry.setOnClickListener(this);
        // Each tab creates a new fragment only when the current one is of a different type, so
        // reselecting the shown tab keeps its state. The travel and places tabs give their
        // fragment the nested scroll view and reset the floating button. The information tab hides
        // both buttons.
        cityDetailActivityBinding.content.rowtabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()){
                    case 0:
                        if (getcurrentfragment() instanceof CountryTravelFragment) {
                        } else {
                            travelFragment = new CountryTravelFragment();
                            travelFragment.setData(CountryId, CityId, cityDetailActivityBinding.nestedScrollView);
                            replaceFragment(travelFragment, false, false);
                            setButton(true);
                        }
                        break;
                    case 1:
                        if (getcurrentfragment() instanceof PlaceToVisitFragment) {
                        } else {
                            placeToVisitFragment = new PlaceToVisitFragment();
                            placeToVisitFragment.setData(CountryId, CityId, cityDetailActivityBinding.nestedScrollView);
                            replaceFragment(placeToVisitFragment, false, false);
                            setButton(false);
                        }
                        break;
                    case 2:
                        if (getcurrentfragment() instanceof CityInformationFragment) {
                        } else {
                            informationFragment = new CityInformationFragment();
                            informationFragment.setData(CountryId, CityId);
                            replaceFragment(informationFragment, false, false);
                            cityDetailActivityBinding.btnVisitFilter.setVisibility(View.GONE);
                            cityDetailActivityBinding.btnFilter.setVisibility(View.GONE);
                        }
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

        // travelFragment is always null at this point in onCreate, so the travel tab's fragment is
        // shown first. setButton is not called here, so the button keeps its layout state until a
        // tab switch.
        if (travelFragment == null) {
            travelFragment = new CountryTravelFragment();
            travelFragment.setData(CountryId, CityId, cityDetailActivityBinding.nestedScrollView);
            replaceFragment(travelFragment, false, false);
        }


       // Runs after the presenter and ids are set up, because the request reads CountryId and
       // CityId and reports back through this activity.
       callCountryTravelDataApi();
    }

    /**
     * Links the header dots to the gallery pager. It then reaches into the TabLayout's first
     * child, its tab strip, to give every tab 10 px of side margin. The null check skips the loop
     * body if the strip is absent.
     */
    public void setTabLyaoutWithViewPager(ViewPager viewpager) {
        cityDetailActivityBinding.tabLayout.setupWithViewPager(viewpager);

        for (int i = 0; i < cityDetailActivityBinding.tabLayout.getTabCount(); i++) {
            View tabStrip = cityDetailActivityBinding.tabLayout.getChildAt(0);
            if (tabStrip != null) {
                View tab = ((ViewGroup) tabStrip).getChildAt(i);
                ViewGroup.LayoutParams p = tab.getLayoutParams();
                if (p != null) {
                    ((ViewGroup.MarginLayoutParams) p).setMargins(10, 0, 10, 0);
                    tab.requestLayout();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        // Reclaims the static reference when this activity comes back to the front, since another
        // instance may have overwritten it while this one was paused.
        instance = this;
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The identity check keeps a newer instance, set by its own onCreate or onResume, from
        // being cleared when an older one is destroyed later.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Does nothing when no access token is stored. Without a connection it shows the network alert
     * and sends nothing. Otherwise it posts multipart fields for the city's presentation tab (page
     * 1, limit 2, type City) with an Authorization header of token type, a space and the token.
     * The result arrives in onTravelCountryDetailSuccess or onError.
     */
    public void callCountryTravelDataApi() {

        StorageUtil storageUtil = new StorageUtil(this);
        final String authToken = storageUtil.getAccessToken();
        final String tokenType = storageUtil.getTokenType();
        if (authToken != null) {
            if (NetworkAlertUtility.isInternetConnection(this)) {
                HashMap<String, RequestBody> requestHashMap = new HashMap<>();
                requestHashMap.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                requestHashMap.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), "fr"));
                requestHashMap.put("page", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
                requestHashMap.put("limit", RequestBody.create(MediaType.parse("multipart/form-data"), "2"));
                requestHashMap.put("pays_id", RequestBody.create(MediaType.parse("multipart/form-data"), CountryId+""));
                requestHashMap.put("tab_type", RequestBody.create(MediaType.parse("multipart/form-data"), "Presentation"));
                requestHashMap.put("city_id", RequestBody.create(MediaType.parse("multipart/form-data"), CityId+""));
                requestHashMap.put("type", RequestBody.create(MediaType.parse("multipart/form-data"), "City"));
                // Sent as an empty string, so the field is present with no value.
                requestHashMap.put("travel_type", RequestBody.create(MediaType.parse("multipart/form-data"), ""));

                HashMap<String, String> authHeader = new HashMap<>();
                authHeader.put("Authorization", tokenType + " " + authToken);

                travelCountryDetail.paysDetail(CityDetailActivity.this, requestHashMap, authHeader, false);

            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        }
    }

    /**
     * Sends the user's suggestion text for this city, tagged City, in the app's current language.
     * It uses the same token and network checks as the detail request. The bug report presenter
     * answers through onSuccess, which shows the server's message.
     */
    public void callModificationApi(String userMessage) {

        StorageUtil storageUtil = new StorageUtil(this);
        final String authToken = storageUtil.getAccessToken();
        final String tokenType = storageUtil.getTokenType();
        if (authToken != null) {
            if (NetworkAlertUtility.isInternetConnection(this)) {
                HashMap<String, RequestBody> requestHashMap = new HashMap<>();
                requestHashMap.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                requestHashMap.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                requestHashMap.put("mail_for", RequestBody.create(MediaType.parse("multipart/form-data"), "City"));
                requestHashMap.put("message", RequestBody.create(MediaType.parse("multipart/form-data"), userMessage));
                requestHashMap.put("city_id", RequestBody.create(MediaType.parse("multipart/form-data"), CityId+""));


                HashMap<String, String> authHeader = new HashMap<>();
                authHeader.put("Authorization", tokenType + " " + authToken);

                bugReportPresenter.getGeneralSetting(CityDetailActivity.this, requestHashMap, authHeader);

            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        }
    }

    /**
     * Closes this screen with the slide-down exit animation. The back arrow, the back area and,
     * when opened from a country, the country row all reuse this path.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(0,R.anim.slide_down);
    }

    /**
     * Consumes the back key here. Other key codes are passed on to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Dispatches by view id. btnVisitFilter is registered for clicks in onCreate but has no case
     * here, so its clicks fall through the switch.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.constraintBack:
                onBackPressed();
                break;
            case R.id.iv_more:
                optionTripEdit(v);
                break;
            // The same button means filter on the travel tab and open the map on the places tab.
            // On the information tab it is hidden, so neither branch is reached from a visible
            // button.
            case R.id.btnFilter:
                if (getcurrentfragment() instanceof CountryTravelFragment) {
                    if (travelFragment!=null){
                        travelFragment.filterDialog();
                    }
                }else if (getcurrentfragment() instanceof PlaceToVisitFragment){
                    if (placeToVisitFragment != null) {
                       moveMap();
                    }
                }
                break;
            case R.id.rlCountry:
                // When this screen was opened from a country screen, closing it returns there
                // instead of stacking a second country screen. Otherwise it opens the country
                // detail with only the country id.
                if (isFromCountry){
                    onBackPressed();
                }else {
                    Intent i = new Intent(CityDetailActivity.this, CountryDetailActivity.class);
                    i.putExtra("CountryId", CountryId);
                    startActivity(i);
                    overridePendingTransition(R.anim.slide_up, R.anim.stay);
                }
                break;
        }
    }

    /**
     * Hands the ids and both names to the map screen. cityName by now may hold the name from the
     * detail response rather than the intent extra.
     */
    public void moveMap(){
        Intent i = new Intent(CityDetailActivity.this, MapActivity.class);
        i.putExtra("CountryId", CountryId);
        i.putExtra("CityId", CityId);
        i.putExtra("CountryName", countryName);
        i.putExtra("CityName", cityName);
        startActivity(i);
        overridePendingTransition(R.anim.slide_up, R.anim.stay);
    }
    /**
     * Builds a themed popup from the shared detail menu. It hides the visited entry and restyles
     * the suggest-modification title with a color span and a font span over its full length.
     * Choosing that entry opens the modification dialog. The click handler returns false for every
     * item.
     */
    private void optionTripEdit(View v) {
        Context wrapper = new ContextThemeWrapper(this, R.style.MyPopupMenuStyle);
        PopupMenu popupMenu = new PopupMenu(wrapper, v);
        popupMenu.getMenuInflater().inflate(R.menu.menu_detail_option, popupMenu.getMenu());
        popupMenu.show();

        Typeface roboto = ResourcesCompat.getFont(CityDetailActivity.this, R.font.roboto_regular);
        MenuItem suggestModificationItem = popupMenu.getMenu().findItem(R.id.menu_suggest_modification);

        MenuItem menuItemVisited = popupMenu.getMenu().findItem(R.id.menu_visited);
        if (menuItemVisited != null){
            menuItemVisited.setVisible(false);
        }

        SpannableString reportTitle = new SpannableString(suggestModificationItem.getTitle().toString());
        reportTitle.setSpan(new ForegroundColorSpan(ContextCompat.getColor(CityDetailActivity.this, R.color.color007CFF)), 0, reportTitle.length(), 0);
        reportTitle.setSpan(new CustomTypefaceSpan("", roboto), 0, reportTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        suggestModificationItem.setTitle(reportTitle);


        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.menu_suggest_modification){
                    ReportBugDialog();
                }
                return false;
            }
        });
    }

    /**
     * Treats the bar as collapsed once it has scrolled up to within toolbar height plus 10 px of
     * the gallery's height. For example, a 900 px gallery and a 150 px toolbar give a threshold of
     * -740. At that point the title shows the city name and the round button backgrounds hide. The
     * white scrim color is set only in the collapsed branch and is not reset when expanding.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset <= -(cityDetailActivityBinding.viewpager.getHeight() - (cityDetailActivityBinding.toolbar.getHeight() + 10))) {
            cityDetailActivityBinding.collapsingToolbarLayout.setContentScrimColor(getColor(R.color.white));

            cityDetailActivityBinding.tvAbTitle.setText(cityName);
            cityDetailActivityBinding.ivBgBack.setVisibility(View.GONE);
            cityDetailActivityBinding.ivBgMore.setVisibility(View.GONE);
        } else {
            cityDetailActivityBinding.tvAbTitle.setText("");
            cityDetailActivityBinding.ivBgBack.setVisibility(View.VISIBLE);
            cityDetailActivityBinding.ivBgMore.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTravelCountryDetailSuccess(ResponseCountryDetail responseCountryDetail) {
        // A null response changes nothing on screen.
        if (responseCountryDetail != null) {
            setCountryData(responseCountryDetail);
        }
    }

    @Override
    public void enableLoadingBar(boolean show, String message) {
        // The message text is not used when toggling the progress bar.
        if (show) {
            loadProgressBar(CityDetailActivity.this);
        } else {
            getinstance().dismissProgressBar();
        }
    }

    /**
     * Expects a JSON error body. It shows its message field as a toast, which is empty when the
     * field is absent, and runs userLogoutDeleteAccount when the body holds active set to true. A
     * body that is not JSON is only printed, with no toast.
     */
    @Override
    public void onError(String error) {
        if (error != null) {
            try {
                JSONObject jsonObject = new JSONObject(error);
                String title = "";
                String message = "";
                if (jsonObject.has("title")) {
                    title = jsonObject.getString("title");
                }
                if (jsonObject.has("message")) {
                    message = jsonObject.getString("message");
                }
                new CustomToastNotification(this, message, Toast.LENGTH_SHORT);
                if (jsonObject.has("active")){
                    if (jsonObject.getBoolean("active")){
                        userLogoutDeleteAccount(this);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCountryVisitedSuccess(ResponseDefault responseDefault) {

    }

    @Override
    public void onErrorToast(String errorMessage) {

    }

    @Override
    public void dialogAccountDeactivate(String message) {

    }

    @Override
    public void onLogoutAccountSuccess(ResponseDefault responseDefault) {

    }

    @Override
    public void onDeleteAccountSuccess(ResponseDefault responseDefault) {

    }

    @Override
    public Context getContext() {
        return null;
    }

    /**
     * Fills the header from the response's data: it shows the city name and stores it in cityName
     * for the collapsed title and the map screen. The description is hidden when empty. The image
     * list is then replaced. A non-empty list shows the pager with a new adapter and dots. An
     * empty one shows the placeholder instead.
     */
    public void setCountryData(ResponseCountryDetail responseCountryDetail) {
        cityDetailActivityBinding.content.txtcitytitle.setText(responseCountryDetail.getData().getName());
        cityName = responseCountryDetail.getData().getName();
        if (!responseCountryDetail.getData().getBigDescripton().isEmpty()) {
            cityDetailActivityBinding.content.txtdescription.setVisibility(View.VISIBLE);
            cityDetailActivityBinding.content.txtdescription.setText(responseCountryDetail.getData().getBigDescripton());
        } else {
            cityDetailActivityBinding.content.txtdescription.setVisibility(View.GONE);
        }

        // Clearing before addAll keeps images from an earlier response from piling up in the
        // shared list.
        if (travelImageArrayList.size() > 0) {
            travelImageArrayList.clear();
        }
        travelImageArrayList.addAll(responseCountryDetail.getData().getCity_gallery());

        if (travelImageArrayList.size() > 0) {
            cityDetailActivityBinding.imagePlaceholder.setVisibility(View.GONE);
            cityDetailActivityBinding.viewpager.setVisibility(View.VISIBLE);
            cityDetailActivityBinding.tabLayout.setVisibility(View.VISIBLE);

        CityImageAdapter imageAdapter = new CityImageAdapter(CityDetailActivity.this, travelImageArrayList, imageClickListener);
        cityDetailActivityBinding.viewpager.setAdapter(imageAdapter);

        cityDetailActivityBinding.tabLayout.setBackgroundColor(getResources().getColor(R.color.transparent, null));
            setTabLyaoutWithViewPager(cityDetailActivityBinding.viewpager);

        } else {
            cityDetailActivityBinding.imagePlaceholder.setVisibility(View.VISIBLE);
            cityDetailActivityBinding.viewpager.setVisibility(View.GONE);
            cityDetailActivityBinding.tabLayout.setVisibility(View.GONE);
        }
    }

    /**
     * true gives the filter look: the filter icon, with the dotted or plain label picked by
     * isFilter. false gives the map icon and the see-on-map label. Both make the button visible.
     * onClick then picks the action from the current fragment, not from this flag.
     */
    public void setButton(boolean Travel){
        if (Travel){
            cityDetailActivityBinding.btnFilter.setIcon(getResources().getDrawable(R.drawable.ic_filter_icon,null));
            if (!isFilter){
                cityDetailActivityBinding.btnFilter.setText(getResources().getString(R.string.txt_filtrer_without_dot));
            }else {
                cityDetailActivityBinding.btnFilter.setText(getResources().getString(R.string.txt_filtrer_with_dot));
            }
            cityDetailActivityBinding.btnFilter.setVisibility(View.VISIBLE);
        }else {
            cityDetailActivityBinding.btnFilter.setIcon(getResources().getDrawable(R.drawable.ic_street_map_icon,null));
            cityDetailActivityBinding.btnFilter.setText(getResources().getString(R.string.txt_see_on_map));
            cityDetailActivityBinding.btnFilter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a non-cancelable dialog with a text field. Both buttons get their listeners only
     * after show, in onShow, because AlertDialog creates its buttons when it is shown. Passing
     * null listeners to the builder and replacing them there keeps the dialog open when the text
     * is empty.
     */
    public void ReportBugDialog() {
        if (alertDialogModification != null && alertDialogModification.isShowing()) {
            alertDialogModification.dismiss();
        }
        View dialogView = getLayoutInflater().inflate(R.layout.custom_report_layout, null);
        final EditText editText = (EditText) dialogView.findViewById(R.id.edt_text);
        editText.setHint(getString(R.string.txt_country_modification_placeholder));
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.dialog_soft_input);
        dialogBuilder.setTitle(getString(R.string.txt_country_modification_title));
        dialogBuilder.setView(dialogView);
        dialogBuilder.setMessage(getString(R.string.txt_country_modification_des));
        dialogBuilder.setPositiveButton(getString(R.string.txt_send), null);     //Set to null. We override the onclick
        dialogBuilder.setNegativeButton(getString(R.string.txt_cancel), null);

        alertDialogModification = dialogBuilder.create();
        alertDialogModification.setCancelable(false);

        //Getting the dialog to soft on top of keyboard
        alertDialogModification.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        alertDialogModification.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        alertDialogModification.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Button b = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
                b.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // The text is trimmed, so input made only of spaces counts as empty and
                        // gets the empty-text toast instead of a request.
                        String userMessage = editText.getText().toString().trim();

                        if (!userMessage.isEmpty()) {
                            // Hides the keyboard, sends the request, then cancels the dialog after
                            // 400 ms. The request is sent before the dialog closes, and its reply
                            // is shown later by onSuccess.
                            new SoftKeyboard(CityDetailActivity.this).edtRequestKeyboard(editText, false);
                            callModificationApi(userMessage);
                            final Handler handler = new Handler(Looper.myLooper());
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    alertDialogModification.cancel();
                                }
                            }, 400);
                        } else {
                            new SoftKeyboard(CityDetailActivity.this).edtRequestKeyboard(editText, false);
                            new CustomToastNotification(CityDetailActivity.this, getString(R.string.txt_country_modification_empty), 2);
                        }
                    }
                });
                Button c = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE);
                c.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancel also hides the keyboard first and closes the dialog 400 ms later.
                        new SoftKeyboard(CityDetailActivity.this).edtRequestKeyboard(editText, false);
                        final Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                alertDialogModification.cancel();
                            }
                        }, 400);
                    }
                });
                Typeface fontMedium = ResourcesCompat.getFont(CityDetailActivity.this, R.font.helvetica_neue_medium);
                alertDialogModification.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(true);
                b.setTextColor(getResources().getColor(R.color.colorRed));

                alertDialogModification.getButton(AlertDialog.BUTTON_NEGATIVE).setAllCaps(true);
                c.setTextColor(getResources().getColor(R.color.color_option_menu));
            }
        });

        // Hiding the keyboard on every dismissal covers the paths that do not pass through the
        // button handlers.
        alertDialogModification.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                new SoftKeyboard(CityDetailActivity.this).edtRequestKeyboard(editText, false);
            }
        });
        alertDialogModification.show();
    }

    /**
     * Shows the server's message from the modification request. A null response shows nothing.
     */
    @Override
    public void onSuccess(ResponseDefault responseDefault) {
        if (responseDefault != null) {
            new CustomToastNotification(this, responseDefault.getMessage(), 2);
        }
    }

    /**
     * Opens a bottom sheet that pages through every header image, starting at the tapped one. Each
     * city gallery entry is copied into a ResponseTravelActivityGallery carrying only its city
     * image id and image, with zeros, null, an empty string and false in the other fields. Nothing
     * is loaded when the city has no images.
     */
    private void fullImgesSheet(int selectedPosition) {
        final BottomSheetDialog dialog = new BottomSheetDialog(CityDetailActivity.this, R.style.CustomBottomSheetDialogThemeWithDim);
        DialogProfileImagesBinding dialogProfileImagesBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_profile_images, null, false);
        dialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        int height = Common.getWindowHeight(this);
        // Integer math truncates before scaling: a 2050 px window gives 20 * 97 = 1940 px. The
        // show listener passes this to Common.setupFullHeight.
        int maxHeight = (height / 100) * 97;

        if (travelImageArrayList != null && travelImageArrayList.size() > 0) {
            if (galleryArrayList.size()>0){
                galleryArrayList.clear();
            }
            for (int i = 0; i < travelImageArrayList.size();i++){
                galleryArrayList.add(new ResponseTravelActivityGallery(0, 0,travelImageArrayList.get(i).getCityImageId(), 0, travelImageArrayList.get(i).getImage(), null,"", false));
            }
            ProfileImageAdapter profileImageAdapter = new ProfileImageAdapter(this, galleryArrayList,dialog,dialogProfileImagesBinding.viewpager);
            dialogProfileImagesBinding.viewpager.setAdapter(profileImageAdapter);
            // The dots are linked only when there are at least two images. With one image the ring
            // has no tabs, and the margin loop below does nothing.
            if (galleryArrayList.size() > 1) {
                dialogProfileImagesBinding.tabLayoutRing.setupWithViewPager(dialogProfileImagesBinding.viewpager);
            }
            // Moves to the tapped image only when that position exists in the adapter. Otherwise
            // the pager stays on its first page.
            if (profileImageAdapter.getCount() > selectedPosition) {
                dialogProfileImagesBinding.viewpager.setCurrentItem(selectedPosition, true);
            }
        }

        dialog.setOnShowListener(dialog1 -> {
            // Stretch the sheet to 97% of the window height
            Common.setupFullHeight(dialog, maxHeight);
        });

        dialog.setContentView(dialogProfileImagesBinding.getRoot());

        dialogProfileImagesBinding.crossImage.setOnClickListener(view3 -> {
            dialog.dismiss();
        });


        // Gives each dot 8 px of side margin through the ring's internal tab strip, its first
        // child.
        for (int i = 0; i < dialogProfileImagesBinding.tabLayoutRing.getTabCount(); i++) {
            View tab = ((ViewGroup) dialogProfileImagesBinding.tabLayoutRing.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(8, 0, 8, 0);
            tab.requestLayout();
        }
        dialogProfileImagesBinding.tabLayoutRing.setVisibility(View.VISIBLE);
        // The window animation style is set just before show, so it applies to this sheet's
        // appearance.
        dialog.getWindow().getAttributes().windowAnimations = R.style.MyAnimation;

        dialog.show();
    }
}
