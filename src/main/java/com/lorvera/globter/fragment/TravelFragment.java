/*
 * Shows the signed-in user's travels in a paged list with three tabs (travels, favorites and
 * archives), plus pull-to-refresh, keyword search and a bottom-sheet filter. Every load goes
 * through callTravelDataApi, which sends the current tab, page and filter fields to
 * TravelDataPresenter; the presenter answers through the ITravelDataView callbacks, which append
 * or replace rows in travelArrayList. That list is the same object the adapter renders, so each
 * change to it is followed by a notify call. The isLoading flag is set when a request starts and
 * cleared on success or on a final error, and it stops scrolling or search from sending
 * overlapping requests. Filter state (price, duration, address, coordinates, keyword, searchType,
 * isFilter) lives in fields shared by the dialog, the search box and the request builder, and
 * resetFilter clears all of it on every tab change.
 */
package com.lorvera.globter.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.HomeActivity;
import com.lorvera.globter.R;
import com.lorvera.globter.TravelDeatilActivity;
import com.lorvera.globter.adapter.TravelAdapter;
import com.lorvera.globter.apiPresenter.TravelDataPresenter;
import com.lorvera.globter.databinding.DialogFilterBinding;
import com.lorvera.globter.databinding.FragmentTravelBinding;
import com.lorvera.globter.extras.AppLanguageSetting;
import com.lorvera.globter.extras.Common;
import com.lorvera.globter.extras.CustomToastNotification;
import com.lorvera.globter.extras.NetworkAlertUtility;
import com.lorvera.globter.interfaces.ChangeToolbarListener;
import com.lorvera.globter.interfaces.ITravelDataView;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.lorvera.globter.model.ResponseTravel;
import com.lorvera.globter.model.ResponseTravelList;
import com.lorvera.globter.storage.StorageUtil;
import com.lorvera.globter.utility.Constant;
import com.lorvera.globter.utility.SoftKeyboard;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TravelFragment extends basefragment implements View.OnClickListener, ITravelDataView {
    private boolean btnshow = false;
    private FragmentTravelBinding homeBinding;
    private ChangeToolbarListener changeToolbarListener;
    private int totalTitleHeight = 0;
    private String title = "";

    private ArrayList<ResponseTravel> travelArrayList = new ArrayList<>();
    private ArrayList<ResponseTravel> favoriteTravelArrayList = new ArrayList<>();

    private TravelAdapter tripTypeAdapter = null;
    /**
     * One of "Travels", "Favorites" or "Archives"; sent as tab_type and also used to pick the
     * selected tab and the empty-list text.
     */
    private String travelType = "Travels";
    /**
     * One-based page number of the next or latest request; reset to 1 before any full reload so
     * the success handler replaces the list instead of appending to it.
     */
    private int pageCount = 1;
    private int totalPageCount = 0;
    /**
     * Total number of matching travels reported by the server; getpageCount derives the page count
     * from it. It stays 0 until the first non-empty response, so no extra page is requested before
     * then.
     */
    private int totalCountTravel = 0;
    private int pageLimit = 10;
    /**
     * Index of the row that carries the loading footer, so the footer can be switched off before
     * the next page is appended.
     */
    private int lastPositionTravel = 0;
    /**
     * True from the moment a request is sent until its success or final error callback; scroll
     * paging and setTavelFilter do nothing while it is set.
     */
    private boolean isLoading = false;

    private int UserTravelDetailCode = 102;
    private DialogFilterBinding dialogFilterBinding;
    private String address = "";
    private String lat = "";
    private String lng = "";
    private String keyword = "";
    /**
     * "1" when a keyword or applied filter should be honoured by the server, "0" otherwise; sent
     * as is_search_type.
     */
    private String searchType = "0";
    /**
     * Budget chosen in the filter dialog: 0 for none, or 50, 90 or 170 for its three budget tabs.
     */
    int price = 0;
    /**
     * Trip length in days from the filter seek bar; 1 is both the default and the lowest value the
     * dialog shows.
     */
    int duration = 1;
    private LinearLayoutManager linearLayoutManager;
    private TravelDataPresenter travelDataPresenter;
    private boolean iskeyboarOpen = false;
    /**
     * True once the filter dialog's apply button was used; it keeps searchType at "1" for short
     * keywords, keeps price on dialog dismiss and selects the filtered empty-list text.
     */
    private boolean isFilter = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must be inflated before setTravelData and the listeners below, since they
        // all reach views through it.
        homeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_travel, container, false);
        // Only under HomeActivity is the collapsing title hidden, the action bar titled and the
        // tab bar shown; any other host gets the list with no tabs.
        if (getLifecycleActivity() instanceof HomeActivity) {
            ((HomeActivity) getLifecycleActivity()).mainBinding.includeLayout.colapsinglayout.setTitleEnabled(false);
            ((HomeActivity) getLifecycleActivity()).mainBinding.includeLayout.llTitle.setVisibility(View.GONE);
            ((HomeActivity) getLifecycleActivity()).getSupportActionBar().setTitle(getLifecycleActivity().getResources().getString(R.string.txt_travel));
            homeBinding.lltabbar.setVisibility(View.VISIBLE);
        } else {
            homeBinding.lltabbar.setVisibility(View.GONE);
        }
        travelDataPresenter = new TravelDataPresenter();
        travelDataPresenter.setView(this);
        // Binds the adapter to travelArrayList itself, so later additions and clears on that list
        // are what the RecyclerView shows.
        setTravelData(travelArrayList);
        if (changeToolbarListener != null)
            changeToolbarListener.changeToolbar("Remove", "");
        // The Places SDK must be set up before the filter dialog starts its autocomplete screen;
        // the check avoids initializing it again when the view is recreated.
        if (!Places.isInitialized()) {
            Places.initialize(getLifecycleActivity(), getString(R.string.place_api_key));
        }
        homeBinding.rvtravel.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                try {
                    // Pull-to-refresh is allowed only while the first row is fully visible. A
                    // result of -1 (no fully visible row) also falls into the enabling branch.
                    int pos = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    if (pos > 0) {
                        homeBinding.srlNotificationList.setEnabled(false);
                    } else {
                        homeBinding.srlNotificationList.setEnabled(true);
                        // If the user drags the list while a refresh is already running, the
                        // scroll is stopped so the list stays at the top until the refresh ends.
                        if (homeBinding.rvtravel.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
                            if (homeBinding.srlNotificationList.isRefreshing()) {
                                homeBinding.rvtravel.stopScroll();
                            }
                        }
                    }

                } catch (Exception e) {
                    Log.e("Scroll Error :", "" + e.getLocalizedMessage());
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        homeBinding.srlNotificationList.setColorSchemeResources(R.color.colorAccent);
        // Implement swipe refresh
        homeBinding.srlNotificationList.setOnRefreshListener(() -> {
            Log.e("Call", "Call ");
            // A refresh reloads the current tab from page 1 without the progress flag, because the
            // swipe spinner already shows progress.
            pageCount = 1;
            callTravelDataApi(travelType, false);
        });

        homeBinding.rvtravel.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Paging is checked only on downward scrolls.
                if (dy > 0) //check for scroll down
                {

                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();

                    if (!isLoading) {
                        // The last row has been reached when the visible rows plus the index of
                        // the first visible row cover the whole list. For example, with 10 rows, a
                        // first visible index of 6 and 4 visible rows, 6 + 4 >= 10 asks for page
                        // 2.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            if (pageCount < getpageCount()) {
                                if (!isLoading) {
                                    pageCount = pageCount + 1;
                                    callTravelDataApi(travelType, false);
                                    // callTravelDataApi sets isLoading only when it actually sends
                                    // a request. If there was no token or no network, the page
                                    // number is rolled back so the same page is asked for again on
                                    // the next scroll.
                                    if (!isLoading) {
                                        pageCount = pageCount - 1;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
        // Selects the tab that matches the stored travelType before the listener is attached, so
        // this selection does not trigger a load of its own; the load happens at the end of this
        // method.
        TabLayout.Tab shownTab = homeBinding.tabLayout.getTabAt("Favorites".equals(travelType) ? 1 : "Archives".equals(travelType) ? 2 : 0);
        if (shownTab != null) {
            shownTab.select();
        }
        homeBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab hides both the list and the empty text until its response arrives,
                // starts from page 1, clears every filter and loads with the progress flag.
                switch (tab.getPosition()) {
                    case 0:
                        homeBinding.rvtravel.setVisibility(View.GONE);
                        homeBinding.txtEmptytitle.setVisibility(View.GONE);
                        pageCount = 1;
                        travelType = "Travels";
                        resetFilter();
                        callTravelDataApi(travelType, true);
                        break;
                    case 1:
                        homeBinding.rvtravel.setVisibility(View.GONE);
                        homeBinding.txtEmptytitle.setVisibility(View.GONE);
                        pageCount = 1;
                        travelType = "Favorites";
                        resetFilter();
                        callTravelDataApi(travelType, true);
                        break;
                    case 2:
                        homeBinding.rvtravel.setVisibility(View.GONE);
                        homeBinding.txtEmptytitle.setVisibility(View.GONE);
                        pageCount = 1;
                        travelType = "Archives";
                        resetFilter();
                        callTravelDataApi(travelType, true);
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
        // Initial load for the current tab from page 1, with the progress dialog.
        pageCount = 1;
        callTravelDataApi(travelType, true);
        return homeBinding.getRoot();
    }

    public void filterDialog() {
        // The filter sheet is rebuilt on each call, and dialogFilterBinding is replaced, so
        // onActivityResult and onResume always reach the newest dialog.
        BottomSheetDialog bsDialog = new BottomSheetDialog(getLifecycleActivity(), R.style.CustomBottomSheetDialogThemeWithDim);
        dialogFilterBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_filter, null, false);
        bsDialog.setContentView(dialogFilterBinding.getRoot());
        bsDialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        // Limits the sheet to 85% of the window height, dividing before multiplying; a 1920 px
        // window gives 19 * 85 = 1615 px.
        int maxHeight = ((Common.getWindowHeight(getLifecycleActivity()) / 100) * 85);
        FrameLayout bottomSheet = bsDialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            // Dragging is turned off so the sheet can only be closed by its own controls or by
            // dismissal.
            bottomSheetBehavior.setDraggable(false);
        }
        dialogFilterBinding.txtdes.setVisibility(View.GONE);
        if (!address.isEmpty()) {
            dialogFilterBinding.edtAddress.setText(address);
        } else {
            dialogFilterBinding.edtAddress.setHint(getResources().getString(R.string.txt_by_location_hint));
        }

        // The fourth budget tab is selected and its view hidden, so when no budget is set none of
        // the three visible tabs looks chosen. Its selection does not change price because the
        // listener below handles only positions 0 to 2 and is attached afterwards.
        TabLayout.Tab selectedTab = dialogFilterBinding.tabLayout.getTabAt(3);
        selectedTab.select();
        ViewGroup tabStrip = (ViewGroup) dialogFilterBinding.tabLayout.getChildAt(0);
        tabStrip.getChildAt(3).setVisibility(View.GONE);
        // Restores the saved budget on the matching visible tab: 50 to the first, 90 to the second
        // and 170 to the third. These selections happen before the tab listener is added, so they
        // do not overwrite price.
        switch (price) {
            case 0:
                break;
            case 50:
                dialogFilterBinding.txtdes.setVisibility(View.VISIBLE);
                dialogFilterBinding.tabLayout.getTabAt(0).select();
                break;
            case 90:
                dialogFilterBinding.txtdes.setVisibility(View.VISIBLE);
                dialogFilterBinding.tabLayout.getTabAt(1).select();
                break;
            case 170:
                dialogFilterBinding.txtdes.setVisibility(View.VISIBLE);
                dialogFilterBinding.tabLayout.getTabAt(2).select();
                break;
        }
        // Moves the seek bar to the stored duration and uses the singular unit only for exactly
        // one day.
        if (duration == 1) {
            dialogFilterBinding.rangeSeekbar.setMinStartValue(1);
            dialogFilterBinding.rangeSeekbar.apply();
            dialogFilterBinding.txtv11.setText(duration + " jour");
        } else {
            dialogFilterBinding.rangeSeekbar.setMinStartValue(duration);
            dialogFilterBinding.rangeSeekbar.apply();
            dialogFilterBinding.txtv11.setText(duration + " jours");
        }


        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ivBack:
                        bsDialog.dismiss();
                        break;
                    // Reset clears all filter fields and reloads the current tab from page 1 with
                    // the progress flag.
                    case R.id.txtresetfilter:
                        resetFilter();
                        bsDialog.dismiss();
                        callTravelDataApi(travelType, true);
                        break;
                    case R.id.btnFilter:
                        searchType = "1";
                        pageCount = 1;
                        if (HomeActivity.getInstance().imageDotView != null) {
                            HomeActivity.getInstance().imageDotView.setVisibility(View.VISIBLE);
                        }
                        // isFilter must be set before dismiss, because the dismiss listener sets
                        // price back to 0 when isFilter is false.
                        isFilter = true;
                        bsDialog.dismiss();
                        callTravelDataApi(travelType, true);
                        break;
                    case R.id.edtAddress:
                        // Asks the autocomplete screen for the place id, name, address and
                        // coordinates; onActivityResult reads the address and coordinates.
                        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);
                        // Start the autocomplete intent.
                        Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).build(getLifecycleActivity());
                        // Request code PLACE_AUTOCOMPLETE_REQUEST_CODE must match the check in onActivityResult, which fills
                        // in the address and coordinates.
                        startActivityForResult(intent, Constant.PLACE_AUTOCOMPLETE_REQUEST_CODE);
                        break;
                }
            }
        };
        dialogFilterBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Choosing a budget tab only stores the price and shows its description; nothing
                // is sent until the apply button is pressed.
                switch (tab.getPosition()) {
                    case 0:
                        price = 50;
                        dialogFilterBinding.txtdes.setVisibility(View.VISIBLE);
                        dialogFilterBinding.txtdes.setText(getResources().getString(R.string.txt_by_budget_des));
                        break;
                    case 1:
                        price = 90;
                        dialogFilterBinding.txtdes.setVisibility(View.VISIBLE);
                        dialogFilterBinding.txtdes.setText(getResources().getString(R.string.txt_by_budget_des1));
                        break;
                    case 2:
                        price = 170;
                        dialogFilterBinding.txtdes.setVisibility(View.VISIBLE);
                        dialogFilterBinding.txtdes.setText(getResources().getString(R.string.txt_by_budget_des2));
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
        dialogFilterBinding.rangeSeekbar.setOnSeekbarChangeListener(number -> {
            // The seek bar value is turned into an int through its text form and stored as
            // duration; values above 1 get the plural unit.
            if (Integer.parseInt("" + String.valueOf(number)) > 1) {
                duration = Integer.parseInt("" + String.valueOf(number));
                dialogFilterBinding.txtv11.setText(String.valueOf(number) + " jours");
            } else {
                duration = Integer.parseInt("" + String.valueOf(number));
                dialogFilterBinding.txtv11.setText(String.valueOf(number) + " jour");
            }
        });
        bsDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Sizes the sheet to maxHeight once its window exists, which is why this waits for
                // the show event.
                Common.setupFullHeight(bsDialog, maxHeight);
            }
        });


        bsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Closing the sheet without applying throws away any budget picked in it, so a
                // later reload does not send an unapplied price.
                if (!isFilter) {
                    price = 0;
                }
            }
        });
        dialogFilterBinding.includeLayout.ivBack.setOnClickListener(onClickListener);
        dialogFilterBinding.txtresetfilter.setOnClickListener(onClickListener);
        dialogFilterBinding.btnFilter.setOnClickListener(onClickListener);
        dialogFilterBinding.edtAddress.setOnClickListener(onClickListener);
        // The back icon keeps its click listener but is hidden, so the title stands alone in the
        // sheet header.
        dialogFilterBinding.includeLayout.ivBack.setVisibility(View.GONE);
        dialogFilterBinding.includeLayout.title.setText("Filtrer les voyages");
        dialogFilterBinding.includeLayout.title.setVisibility(View.VISIBLE);
        bsDialog.getWindow().getAttributes().windowAnimations = R.style.MyAnimation;
        bsDialog.show();
    }

    @Override
    public int getlayoutid() {
        return 0;
    }


    @Override
    public void dialogAccountDeactivate(String msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    public void setData(boolean value) {
        btnshow = value;
    }

    /**
     * Search terms shorter than three characters clear the keyword instead of searching.
     * searchType then goes back to "0" unless a dialog filter is still applied. Either way the
     * list reloads from page 1, and input that arrives while a request is running is ignored.
     */
    public void setTravelFilter(String value) {
        if (value.length() >= 3) {
            if (!isLoading) {
                keyword = value;
                pageCount = 1;
                searchType = "1";
                callTravelDataApi(travelType, false);

            }

        } else {
            if (!isLoading) {
                keyword = "";
                pageCount = 1;
                searchType = "0";
                if (isFilter) {
                    searchType = "1";
                }
                callTravelDataApi(travelType, false);
            }
        }
    }

    public void setData(ChangeToolbarListener changeToolbarListener) {
        this.changeToolbarListener = changeToolbarListener;
    }

    @Override
    public void onErrorToast(String message) {
        // A slow answer is retried by the presenter; any other failure ends the request.
        if (!NetworkAlertUtility.isRetryNotice(getLifecycleActivity(), message)) {
            isLoading = false;
            homeBinding.srlNotificationList.setRefreshing(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the address field of the filter dialog starts this request, so dialogFilterBinding
        // has been set by the time the result arrives. A cancelled search leaves the address and
        // coordinates as they were.
        if (requestCode == Constant.PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                dialogFilterBinding.edtAddress.setText(place.getAddress());
                address = place.getAddress();
                LatLng selectedLatLng = place.getLatLng();
                // Coordinates are kept as strings because they are sent as plain form fields.
                lat = "" + selectedLatLng.latitude;
                lng = "" + selectedLatLng.longitude;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // After the dialog has been built (for example, when coming back from the autocomplete
        // screen), SoftKeyboard is called with false for the address field.
        if (dialogFilterBinding != null) {
            SoftKeyboard softKeyboard = new SoftKeyboard(getLifecycleActivity());
            softKeyboard.edtRequestKeyboard(dialogFilterBinding.edtAddress, false);
        }

    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // Each item may be missing from the host's menu, so every one is null-checked. Filter and
        // search are shown for this screen and settings is hidden.
        MenuItem filter = menu.findItem(R.id.filter);
        MenuItem search = menu.findItem(R.id.search);
        MenuItem setting = menu.findItem(R.id.setting);
        if (filter != null) {
            filter.setVisible(true);
        }
        if (search != null) {
            search.setVisible(true);
        }
        if (setting != null) {
            setting.setVisible(false);
        }

    }

    /**
     * Uses homeBinding, so it may only be called after onCreateView has run.
     */
    public void setTabVisibility(boolean hide) {
        if (hide) {
            homeBinding.lltabbar.setVisibility(View.GONE);
        } else {
            homeBinding.lltabbar.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Does nothing without a stored access token, and shows a network alert without a connection;
     * in both cases the isLoading field stays as it was.
     */
    public void callTravelDataApi(String TabType, boolean isLoading) {
        String accesstoken = new StorageUtil(getLifecycleActivity()).getAccessToken();
        String tokentype = new StorageUtil(getLifecycleActivity()).getTokenType();
        if (accesstoken != null) {
            if (NetworkAlertUtility.isInternetConnection(getLifecycleActivity())) {
                // Set before the request is sent, so a scroll event that arrives during the call
                // already sees a load in progress. The isLoading parameter hides this field and is
                // only passed on to the presenter.
                this.isLoading = true;
                HashMap<String, RequestBody> mapRequestBody = new HashMap<>();
                // Every field is sent as multipart form data made from the current tab, page and
                // filter state. Empty strings are sent for unset address, keyword and coordinates.
                mapRequestBody.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                mapRequestBody.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                mapRequestBody.put("tab_type", RequestBody.create(MediaType.parse("multipart/form-data"), TabType));
                mapRequestBody.put("page", RequestBody.create(MediaType.parse("multipart/form-data"), "" + pageCount));
                mapRequestBody.put("limit", RequestBody.create(MediaType.parse("multipart/form-data"), "" + pageLimit));
                mapRequestBody.put("price", RequestBody.create(MediaType.parse("multipart/form-data"), "" + price));
                mapRequestBody.put("address", RequestBody.create(MediaType.parse("multipart/form-data"), "" + address));
                mapRequestBody.put("keyword", RequestBody.create(MediaType.parse("multipart/form-data"), "" + keyword));
                mapRequestBody.put("duration", RequestBody.create(MediaType.parse("multipart/form-data"), "" + duration));
                mapRequestBody.put("is_search_type", RequestBody.create(MediaType.parse("multipart/form-data"), "" + searchType));
                mapRequestBody.put("lat", RequestBody.create(MediaType.parse("multipart/form-data"), "" + lat));
                // The longitude goes out under the key "lang", while the language code goes under
                // "lc".
                mapRequestBody.put("lang", RequestBody.create(MediaType.parse("multipart/form-data"), "" + lng));
                HashMap<String, String> mapHeader = new HashMap<>();
                // The header value joins the stored token type and token with a single space.
                mapHeader.put("Authorization", tokentype + " " + accesstoken);
                travelDataPresenter.getTravels(getLifecycleActivity(), mapRequestBody, mapHeader, isLoading);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(getLifecycleActivity());
            }
        }
    }

    @Override
    public void onTravelDataSuccess(ResponseTravelList responseTravelList) {
        if (responseTravelList != null) {
            // A page-1 response replaces the list (refresh, tab change, search or filter); any
            // later page is appended.
            if (travelArrayList.size() > 0 && pageCount == 1) {
                this.travelArrayList.clear();
            }
            homeBinding.srlNotificationList.setRefreshing(false);

            // Switches off the loading footer on the former last row before the new rows are
            // added. This is skipped when the list was just cleared or when only one row was
            // shown.
            if (tripTypeAdapter != null && lastPositionTravel > 0) {
                if (travelArrayList.size() > 0) {
                    ResponseTravel tripTypeModel = travelArrayList.get(lastPositionTravel);
                    tripTypeModel.setProgressDisplay(false);
                    tripTypeAdapter.notifyItemChanged(lastPositionTravel);
                }
            }
            travelArrayList.addAll(responseTravelList.getData());
            if (travelArrayList.size() > 0) {
                homeBinding.rvtravel.setVisibility(View.VISIBLE);
                homeBinding.txtEmptytitle.setVisibility(View.GONE);
                totalCountTravel = responseTravelList.getTravelCount();
                // A page-1 load redraws everything. A later page inserts only the new block; for
                // example, with 10 rows already present and 10 new ones, it inserts 10 rows
                // starting at index 10.
                if (tripTypeAdapter != null && pageCount == 1) {
                    tripTypeAdapter.notifyDataSetChanged();
                } else {
                    tripTypeAdapter.notifyItemRangeInserted(travelArrayList.size() - responseTravelList.getData().size(), responseTravelList.getData().size());
                }
                lastPositionTravel = travelArrayList.size() - 1;
                // The new last row shows the footer only while more pages remain. With 25 travels
                // and a limit of 10 there are 3 pages, so the footer is hidden after page 3.
                if (pageCount == getpageCount()) {
                    ResponseTravel tripTypeModel = travelArrayList.get(lastPositionTravel);
                    tripTypeModel.setProgressDisplay(false);
                    tripTypeAdapter.notifyItemChanged(lastPositionTravel);
                } else {
                    ResponseTravel tripTypeModel = travelArrayList.get(lastPositionTravel);
                    tripTypeModel.setProgressDisplay(true);
                    tripTypeAdapter.notifyItemChanged(lastPositionTravel);
                }
                isLoading = false;
            } else {
                // An empty page-1 response redraws the now-empty list and shows the empty text for
                // the tab; the error callbacks clear isLoading in the same way this branch does.
                if (tripTypeAdapter != null && pageCount == 1) {
                    tripTypeAdapter.notifyDataSetChanged();
                }
                setEmptyDataText();
                isLoading = false;
            }
        }
    }

    @Override
    public void enableLoadingBar(boolean show, String message) {
        // The progress bar belongs to HomeActivity, so under any other host this method does
        // nothing.
        if (show) {
            if (getLifecycleActivity() instanceof HomeActivity) {
                ((HomeActivity) getLifecycleActivity()).loadProgressBar(getLifecycleActivity());
            }
        } else {
            if (getLifecycleActivity() instanceof HomeActivity) {
                ((HomeActivity) getLifecycleActivity()).dismissProgressBar();
            }
        }
    }

    @Override
    public void onError(String jsonObject) {
        // Loading and refresh state are cleared first, so the list can request again even when the
        // error body cannot be parsed.
        isLoading = false;
        homeBinding.srlNotificationList.setRefreshing(false);
        if (jsonObject != null) {
            String title = "";
            String message = "";
            try {

                // The body is read as JSON with optional "title", "message" and "active" keys. A
                // missing message gives an empty toast, and a body that is not JSON is only
                // logged.
                JSONObject errorJson = new JSONObject(jsonObject);
                if (errorJson.has("title")) {
                    title = errorJson.getString("title");
                }
                if (errorJson.has("message")) {
                    message = errorJson.getString("message");
                }
                new CustomToastNotification(getLifecycleActivity(), message, Toast.LENGTH_SHORT);
                if (errorJson.has("active")) {
                    boolean active = errorJson.getBoolean("active");
                    // When the error carries active set to true, the helper's
                    // userLogoutDeleteAccount is run for the host activity.
                    if (active) {
                        gethelper().userLogoutDeleteAccount(getLifecycleActivity());
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void refreshData(boolean value) {
        if (value) {
            // Reloads the current tab from page 1 with the progress flag. Filters are kept, and a
            // travelType outside the three known values loads nothing.
            switch (travelType) {
                case "Travels": {
                    travelType = "Travels";
                    pageCount = 1;
                    callTravelDataApi("Travels", true);
                    break;
                }
                case "Favorites": {
                    travelType = "Favorites";
                    pageCount = 1;
                    callTravelDataApi("Favorites", true);
                    break;
                }
                case "Archives": {
                    travelType = "Archives";
                    pageCount = 1;
                    callTravelDataApi("Archives", true);
                    break;
                }
            }
        }
    }

    ItemClickListener clickListener = new ItemClickListener() {
        @Override
        public void itemClick(Object item) {

        }

        @Override
        public void itemClick(Object item, int position, String type) {
            // Assumes the adapter passes ResponseTravel items. The detail screen is started from
            // the host activity, so its result with code 102 goes to the activity and not to this
            // fragment.
            ResponseTravel travel = (ResponseTravel) item;
            Intent intent = new Intent(getLifecycleActivity(), TravelDeatilActivity.class);
            intent.putExtra("TravelId", travel.getTravelId());
            getLifecycleActivity().startActivityForResult(intent, UserTravelDetailCode);
            getLifecycleActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
        }
    };

    public void setTravelData(ArrayList<ResponseTravel> dataArrayList) {
        linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        homeBinding.rvtravel.setLayoutManager(linearLayoutManager);
        // A change duration of zero makes notifyItemChanged, used to switch the loading footer,
        // redraw without the change animation.
        homeBinding.rvtravel.getItemAnimator().setChangeDuration(0);
        tripTypeAdapter = new TravelAdapter(getLifecycleActivity(), dataArrayList, clickListener);
        homeBinding.rvtravel.setAdapter(tripTypeAdapter);
        homeBinding.rvtravel.setNestedScrollingEnabled(false);
        homeBinding.rvtravel.setHasFixedSize(true);
    }

    /**
     * Scratch values written and read only by the paging scroll listener.
     */
    int visibleItemCount, totalItemCount, pastVisiblesItems;


    /**
     * Ceiling division of the total count by the page limit: 25 travels with a limit of 10 gives 2
     * full pages plus a remainder of 5, so 3 pages; 20 gives 2, and 0 gives 0. The result is also
     * stored in totalPageCount.
     */
    public int getpageCount() {
        int val = totalCountTravel / pageLimit;
        totalPageCount = val;
        int mod = totalCountTravel % pageLimit;
        if (mod > 0) {
            totalPageCount = val + 1;
        }
        Log.e("pagecoount", "" + totalPageCount);
        return totalPageCount;
    }

    /**
     * Brings every filter field back to its default and hides the home screen's filter dot. It
     * does not reload; callers send the request themselves afterwards.
     */
    public void resetFilter() {
        searchType = "0";
        pageCount = 1;
        address = "";
        price = 0;
        lat = "";
        lng = "";
        duration = 1;
        keyword = "";
        isFilter = false;
        if (HomeActivity.getInstance().imageDotView != null) {
            HomeActivity.getInstance().imageDotView.setVisibility(View.GONE);
        }
    }

    public void setEmptyDataText() {
        // Picks the empty text for the current tab, or the shared filtered-result text when a
        // filter is applied.
        switch (travelType) {
            case "Travels": {
                setVisibility(getLifecycleActivity().getResources().getString(R.string.txt_my_travel_empty_text),
                        getLifecycleActivity().getResources().getString(R.string.txt_Empty_result_after_filter), isFilter);
                break;
            }
            case "Favorites": {
                setVisibility(getLifecycleActivity().getResources().getString(R.string.txt_my_favourites_empty_text),
                        getLifecycleActivity().getResources().getString(R.string.txt_Empty_result_after_filter), isFilter);
                break;
            }
            case "Archives": {
                setVisibility(getLifecycleActivity().getResources().getString(R.string.txt_my_archives_empty_text),
                        getLifecycleActivity().getResources().getString(R.string.txt_Empty_result_after_filter), isFilter);
                break;
            }
        }
    }

    /**
     * Hides the list and shows a single empty message. Callers decide the text, and the flag only
     * chooses which of the two strings is used.
     */
    public void setVisibility(String emptyText, String filteredEmptyText, boolean isFiltered) {
        homeBinding.rvtravel.setVisibility(View.GONE);
        if (isFiltered)
            homeBinding.txtEmptytitle.setText(filteredEmptyText);
        else
            homeBinding.txtEmptytitle.setText(emptyText);
        homeBinding.txtEmptytitle.setVisibility(View.VISIBLE);
    }


}
