/*
 * Runs one search screen with two tabs, one for travels and one for places of interest, each
 * backed by its own paged list and a horizontal strip of countries. Typing, switching tabs,
 * scrolling to the bottom, applying a filter sheet or resetting it all end in callTravelDataApi or
 * callPlaceSearchApi. Those methods build a multipart request from the tab's keyword, page and
 * filter fields and hand it to BothSearchPresenter. The presenter answers through the
 * IBothSearchView callbacks. Those callbacks append or replace rows, move the loading footer,
 * rebuild the country strip and clear isLoading. searchType decides which tab's fields, page
 * counter and result handling are in play.
 */
package com.lorvera.globter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorvera.globter.adapter.CountryAdapter;
import com.lorvera.globter.adapter.InterestPlaceAdapter;
import com.lorvera.globter.adapter.TravelAdapter;
import com.lorvera.globter.apiPresenter.BothSearchPresenter;
import com.lorvera.globter.databinding.DialogFilterBinding;
import com.lorvera.globter.databinding.DialogSearchBinding;
import com.lorvera.globter.databinding.InterestFilterBinding;
import com.lorvera.globter.extras.AppLanguageSetting;
import com.lorvera.globter.extras.Common;
import com.lorvera.globter.extras.CustomToastNotification;
import com.lorvera.globter.extras.NetworkAlertUtility;
import com.lorvera.globter.extras.Utility;
import com.lorvera.globter.interfaces.IBothSearchView;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.lorvera.globter.model.ModelSelectedPlace;
import com.lorvera.globter.model.ModelUri;
import com.lorvera.globter.model.ResponseCategory;
import com.lorvera.globter.model.ResponseContournablePlace;
import com.lorvera.globter.model.ResponseCountry;
import com.lorvera.globter.model.ResponseCountryList;
import com.lorvera.globter.model.ResponsePlacesList;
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as both the click handler for the filter button and clear icon and as the view that
 * BothSearchPresenter reports results and errors to.
 */
public class SearchActivity extends baseactivity implements View.OnClickListener, IBothSearchView {
    private BottomSheetDialog bsDialog, bsPlaceDialog;
    /**
     * Compared case-insensitively with the R.string.txt_travel and R.string.txt_interest texts in
     * onClick, so the filter button opens a sheet only when this value matches one of those
     * resource strings.
     */
    private String searchSelectedTab = "Voyages";
    /**
     * Page numbers are 1-based. pageLimit rows are asked for per request. totalCountTravel holds
     * the item total from the last travel response. totalPageCount is overwritten by every
     * getpageCount call. lastPositionTravel is the index of the last travel row, used for inserts
     * and the loading footer.
     */
    private int pageCount = 1, totalPageCount = 0, totalCountTravel = 0, pageLimit = 8, lastPositionTravel = 0;
    /**
     * Place-tab counterparts of the travel paging fields; placeTotalPageCount holds the item total
     * from the last place response, which getpageCount turns into a page count.
     */
    private int placePageCount = 1, placeTotalPageCount = 0, placeLastPositionTravel = 0;
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    int placePastVisiblesItems, placevVsibleItemCount, placeTotalItemCount;
    /**
     * A single flag shared by both tabs: set when a request is actually sent, cleared by the
     * success and failure callbacks.
     */
    private boolean isLoading = false;
    /**
     * address, lat, lng and keyword belong to the travel request; the place-prefixed ones belong
     * to the place request. searchType is either "Travels" or "Places" and routes the text
     * watcher, scroll paging, autocomplete results and page rollback.
     */
    private String address = "", lat = "", lng = "", keyword = "", searchType = "Travels",
            placeAddress = "", placeLat = "", placeLng = "", placeKeyword = "";
    private String placeDuration = "";
    private TravelAdapter tripTypeAdapter = null;
    private InterestPlaceAdapter interestPlaceAdapter;
    private LinearLayoutManager linearLayoutManager, placeLinearLayoutManager;
    private DialogSearchBinding dialogSearchBinding;
    private DialogFilterBinding dialogFilterBinding;
    /**
     * The code mutates each of these lists in place with clear, add and addAll, and then notifies
     * the adapter that was built over it in the set...Data methods.
     */
    private ArrayList<ResponseTravel> travelArrayList = new ArrayList<>();
    private ArrayList<ResponseCountry> countryArrayList = new ArrayList<>();
    private ArrayList<ResponseContournablePlace> placesArrayList = new ArrayList<>();
    /**
     * Four category toggles for the place filter, filled by setFilterData; filterPlaceDialog reads
     * indices 0 to 3 directly.
     */
    private ArrayList<ModelSelectedPlace> filterArrayList = new ArrayList<>();
    private Set<ResponseCountry> categorySet = new HashSet<>();
    private ResponseCategory responseCategory;
    private CountryAdapter countryAdapter;
    private BothSearchPresenter bothSearchPresenter;
    private InterestFilterBinding filterBinding;
    /**
     * Replaced by setCountryListData whenever the strip needs a different row count.
     */
    private StaggeredGridLayoutManager gridLayoutManager;
    /**
     * Country list read from storage at start; restored into the strip whenever neither a filter
     * nor a search is active.
     */
    private ResponseCountryList countryList;


    /**
     * Wires the bound layout, presenter, adapters, text watcher, scroll paging and tabs, then
     * loads the first travel page with the loading dialog shown.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every later view access goes through dialogSearchBinding, so the binding has to exist
        // before anything else touches the layout.
        dialogSearchBinding = DataBindingUtil.setContentView(this, R.layout.dialog_search);
        bothSearchPresenter = new BothSearchPresenter();
        // Results come back through onSearchTravelSuccess, onSearchPlaceSuccess, onError and
        // onErrorToast on this activity.
        bothSearchPresenter.setView(this);
        dialogSearchBinding.btnfilter.setOnClickListener(this);
        dialogSearchBinding.includeLayout.imgCancel.setOnClickListener(this);

        // The autocomplete intents built in both filter sheets need an initialized Places client;
        // the check keeps a second activity launch from initializing it again.
        if (!Places.isInitialized()) {
            Places.initialize(this, getString(R.string.place_api_key));
        }
        // A place name passed in the launch intent pre-fills the search box and is sent as
        // place_keyword with is_travel_poi true. The text watcher is attached only later, so
        // setText here starts no search of its own, and the first request at the end of onCreate
        // carries these values.
        if (getIntent().hasExtra("PlaceName")) {
            placeName = getIntent().getStringExtra("PlaceName");
            dialogSearchBinding.includeLayout.edtSearch.setText(placeName);
            dialogSearchBinding.includeLayout.edtSearch.setSelection(dialogSearchBinding.includeLayout.edtSearch.getText().length());
            dialogSearchBinding.includeLayout.imgCancel.setVisibility(View.VISIBLE);
            placeKeyword=placeName;
            is_travel_poi = true;
            place_keyword=placeName;
        }

        // When storage holds no country detail, the strip starts empty and the no-filter branch of
        // setCountryListData has nothing to restore.
        countryList = new StorageUtil(this).getCountryDetail();
        if (countryList!=null){
            countryArrayList.addAll(countryList.getData());
        }



        // Hides the keyboard first and finishes 400 ms later, so the keyboard is asked to close
        // before the activity goes away.
        dialogSearchBinding.includeLayout.topAppBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SoftKeyboard(SearchActivity.this).edtRequestKeyboard(dialogSearchBinding.includeLayout.edtSearch, false);
                Handler handler = new Handler(Looper.myLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onBackPressed();
                    }
                }, 400);
            }
        });
        // Opens the keyboard on the search box 400 ms after start, once the view has been posted.
        dialogSearchBinding.includeLayout.edtSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                new SoftKeyboard(SearchActivity.this).edtRequestKeyboard(dialogSearchBinding.includeLayout.edtSearch, true);
            }
        }, 400);
        // Adapters are created before the first request so the result callbacks find non-null
        // adapters. setFilterData must run before filterPlaceDialog reads filterArrayList
        // positions 0 to 3.
        setTravelData(travelArrayList);
        setCountryDataAdapter();
        setPlaceData(placesArrayList);
        setFilterData();
        // Each edit either searches the active tab or resets it to the unsearched list, always
        // from page 1 without the loading dialog.
        dialogSearchBinding.includeLayout.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 0) {
                    dialogSearchBinding.includeLayout.imgCancel.setVisibility(View.GONE);
                } else {
                    dialogSearchBinding.includeLayout.imgCancel.setVisibility(View.VISIBLE);
                }
                // With MAX_LENGTH 3 and MIN_LENGTH 2, typing "p", "pa", "par" sends nothing at one
                // character, an unsearched reload at two and a keyword search at three. Deleting
                // back from "par" to "pa" or to empty reloads without the keyword.
                switch (searchType) {
                    case "Travels":
                        if (s.length() >= MAX_LENGTH) {
                            isTravelSearch = true;
                            keyword = s.toString();
                            pageCount = 1;
                            callTravelDataApi(false);
                        } else if (s.length() == 0 || s.length() == MIN_LENGTH) {
                            keyword = "";
                            isTravelSearch = false;
                            // Clearing the travel search also drops the place name taken from the
                            // launch intent, so later travel requests no longer send it.
                            place_keyword="";
                            is_travel_poi=false;
                            pageCount=1;
                            callTravelDataApi(false);
                        }
                        break;
                    case "Places":
                        if (s.length() >= MAX_LENGTH) {
                            isPlaceSearch = true;
                            placeKeyword = s.toString();
                            placePageCount = 1;
                            callPlaceSearchApi(false);
                        } else if (s.length() == 0 || s.length() == MIN_LENGTH) {
                            placeKeyword = "";
                            isPlaceSearch = false;
                            placePageCount = 1;
                            callPlaceSearchApi(false);
                        }
                        break;

                }
            }
        });


        // Drives infinite scrolling: each time the suggestion scroll view reaches its bottom, the
        // active tab asks for its next page.
        dialogSearchBinding.nvSuggestion.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {

                // Zero only when the bottom of the last child lines up with the bottom of the
                // visible area. For example, a child ending at 2400 px, a height of 800 and
                // scrollY 1600 gives 2400 - (800 + 1600) = 0.
                int scrollY = dialogSearchBinding.nvSuggestion.getChildAt(dialogSearchBinding.nvSuggestion.getChildCount() - 1)
                        .getBottom() - (dialogSearchBinding.nvSuggestion.getHeight() + dialogSearchBinding.nvSuggestion.getScrollY());
                if (scrollY == 0) {
                    switch (searchType) {
                        case "Travels":
                            // isLoading is set before each request and cleared in the success and
                            // error callbacks, so scroll events that arrive while a page is in flight do
                            // not ask for the same page twice.
                            if (isLoading == false) {
                                // getpageCount rounds the item total up to pages. With 20 travels
                                // and pageLimit 8 there are 3 pages, so pages 2 and 3 are
                                // requested here and page 3 stops further requests.
                                if (pageCount < getpageCount(totalCountTravel)) {
                                    if (isLoading == false && searchType.equalsIgnoreCase("Travels")) {
                                        pageCount++;
                                        callTravelDataApi(false);
                                        // callTravelDataApi sets isLoading only when it really
                                        // sends a request. If there is no token or no connection
                                        // it stays false, and the page number goes back to the one
                                        // already shown.
                                        if (isLoading == false) {
                                            pageCount--;
                                        }
                                    }

                                }
                            }
                            break;
                        case "Places":
                            if (isLoading == false) {
                                // placeTotalPageCount is an item total, so it goes through
                                // getpageCount just like totalCountTravel.
                                if (placePageCount < getpageCount(placeTotalPageCount)) {
                                    if (isLoading == false) {
                                        placePageCount++;
                                        callPlaceSearchApi(false);
                                        // Same rollback as the travel branch when no request could
                                        // be sent.
                                        if (isLoading == false) {
                                            placePageCount--;
                                        }
                                    }

                                }
                            }
                            break;

                    }
                }
            }
        });
        // Any touch on the results hides the keyboard; returning false lets the scroll view still
        // handle the touch.
        dialogSearchBinding.nvSuggestion.setOnTouchListener((view, event) -> {
            Utility.hideSoftKeyboard(SearchActivity.this);

            return false;
        });

        // Position 0 is travels and 1 is places. Each switch shows a dot on the filter button if
        // that tab has an applied filter, swaps the visible list, restarts at page 1 and reloads
        // with the loading dialog.
        dialogSearchBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        if (!isFilter) {
                            dialogSearchBinding.btnfilter.setText(getResources().getString(R.string.txt_filtrer_without_dot));
                        } else {
                            dialogSearchBinding.btnfilter.setText(getResources().getString(R.string.txt_filtrer_with_dot));
                        }
                        searchSelectedTab = getResources().getString(R.string.txt_travel);
                        searchType = "Travels";
                        pageCount = 1;
                        dialogSearchBinding.rvinterest.setVisibility(View.GONE);
                        dialogSearchBinding.rvtravel.setVisibility(View.VISIBLE);
                        callTravelDataApi(true);
                        break;
                    case 1:
                        if (!isPlaceFilter) {
                            dialogSearchBinding.btnfilter.setText(getResources().getString(R.string.txt_filtrer_without_dot));
                        } else {
                            dialogSearchBinding.btnfilter.setText(getResources().getString(R.string.txt_filtrer_with_dot));
                        }
                        searchSelectedTab = getResources().getString(R.string.txt_interest);
                        searchType = "Places";
                        dialogSearchBinding.rvtravel.setVisibility(View.GONE);
                        dialogSearchBinding.rvinterest.setVisibility(View.VISIBLE);
                        placePageCount = 1;
                        callPlaceSearchApi(true);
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
        // First travel load, sent after all listeners and adapters are in place.
        callTravelDataApi(true);


    }


    /**
     * Back always closes the search screen, with no confirmation and no tab-level back stack.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Back finishes the activity and is consumed; other keys go to the default handling.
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
     * Only the filter button and the clear icon are registered with this listener in onCreate.
     */
    @Override
    public void onClick(View v) {


        switch (v.getId()) {
            case R.id.btnfilter:
                // The active tab's label picks the sheet: travel filters after a 250 ms delay,
                // place filters after 500 ms, each following a keyboard-hide request on the search
                // box.
                if (searchSelectedTab.equalsIgnoreCase(getResources().getString(R.string.txt_travel))) {
                    new SoftKeyboard(SearchActivity.this).edtRequestKeyboard(dialogSearchBinding.includeLayout.edtSearch, false);
                    Handler handler = new Handler(Looper.myLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            filterDialog();
                        }
                    }, 250);

                }
                if (searchSelectedTab.equalsIgnoreCase(getResources().getString(R.string.txt_interest))) {
                    new SoftKeyboard(SearchActivity.this).edtRequestKeyboard(dialogSearchBinding.includeLayout.edtSearch, false);
                    Handler handler = new Handler(Looper.myLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            filterPlaceDialog();
                        }
                    }, 500);

                }
                break;
            case R.id.imgCancel:
                // Emptying the box fires the text watcher with length 0, which resets the active
                // tab's keyword and reloads page 1.
                dialogSearchBinding.includeLayout.edtSearch.setText("");
                break;



        }
    }

    /**
     * Returns with no effect when no access token is stored. Without a connection it shows the
     * network alert and leaves isLoading and the page number for the caller to handle.
     */
    public void callPlaceSearchApi(boolean showDialog) {
        String accessToken, tokenType;
        accessToken = new StorageUtil(this).getAccessToken();
        tokenType = new StorageUtil(this).getTokenType();

        if (accessToken != null) {
            if (NetworkAlertUtility.isInternetConnection(this)) {
                // Set only on the path that actually sends; the scroll handler reads this right
                // after the call to decide whether to roll its page number back.
                isLoading = true;
                HashMap<String, RequestBody> searchPlaceMap = new HashMap<>();
                searchPlaceMap.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                searchPlaceMap.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                searchPlaceMap.put("page", RequestBody.create(MediaType.parse("multipart/form-data"), placePageCount + ""));
                searchPlaceMap.put("limit", RequestBody.create(MediaType.parse("multipart/form-data"), pageLimit + ""));
                searchPlaceMap.put("search_type", RequestBody.create(MediaType.parse("multipart/form-data"), searchType + ""));
                searchPlaceMap.put("keyword", RequestBody.create(MediaType.parse("multipart/form-data"), placeKeyword + ""));
                // "0" or "1", taken from the place filter switch.
                searchPlaceMap.put("is_contournable", RequestBody.create(MediaType.parse("multipart/form-data"), isContournable + ""));
                // Empty when no category is applied, otherwise a comma-separated id list such as
                // "1,7" from getCommaSeparatedCategory.
                searchPlaceMap.put("cat_id", RequestBody.create(MediaType.parse("multipart/form-data"), categoryId + ""));
                searchPlaceMap.put("address", RequestBody.create(MediaType.parse("multipart/form-data"), placeAddress));
                searchPlaceMap.put("lat", RequestBody.create(MediaType.parse("multipart/form-data"), placeLat));
                // The longitude is sent under the key "lang"; the travel request uses the same
                // key.
                searchPlaceMap.put("lang", RequestBody.create(MediaType.parse("multipart/form-data"), placeLng));
                searchPlaceMap.put("total_cost", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                searchPlaceMap.put("duration", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                // Carries the place name from the launch intent, or an empty string once cleared.
                searchPlaceMap.put("place_keyword", RequestBody.create(MediaType.parse("multipart/form-data"), place_keyword));

                HashMap<String, String> authorizationMap = new HashMap<>();
                // Header value is the stored token type, one space, then the token.
                authorizationMap.put("Authorization", tokenType + " " + accessToken);

                bothSearchPresenter.searchPlaces(this, searchPlaceMap, authorizationMap, showDialog);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        }
    }


    /**
     * Same gating as callPlaceSearchApi: nothing happens without a token, and the network alert is
     * shown without a connection, with isLoading set only when the request goes out.
     */
    public void callTravelDataApi(boolean showDialog) {

        String accessToken, tokenType;
        accessToken = new StorageUtil(this).getAccessToken();
        tokenType = new StorageUtil(this).getTokenType();
        if (accessToken != null) {
            if (NetworkAlertUtility.isInternetConnection(this)) {
                isLoading = true;
                HashMap<String, RequestBody> searchTraveMap = new HashMap<>();

                searchTraveMap.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                searchTraveMap.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                searchTraveMap.put("page", RequestBody.create(MediaType.parse("multipart/form-data"), pageCount + ""));
                searchTraveMap.put("limit", RequestBody.create(MediaType.parse("multipart/form-data"), pageLimit + ""));
                // 0 means no budget filter; otherwise 50, 90 or 170 from the budget tabs in the
                // travel filter sheet.
                searchTraveMap.put("price", RequestBody.create(MediaType.parse("multipart/form-data"), price + ""));
                searchTraveMap.put("address", RequestBody.create(MediaType.parse("multipart/form-data"), address + ""));
                searchTraveMap.put("keyword", RequestBody.create(MediaType.parse("multipart/form-data"), keyword + ""));
                // Days from the seek bar, 1 unless changed.
                searchTraveMap.put("duration", RequestBody.create(MediaType.parse("multipart/form-data"), duration + ""));
                searchTraveMap.put("search_type", RequestBody.create(MediaType.parse("multipart/form-data"), searchType + ""));
                searchTraveMap.put("lat", RequestBody.create(MediaType.parse("multipart/form-data"), lat + ""));
                searchTraveMap.put("lang", RequestBody.create(MediaType.parse("multipart/form-data"), lng + ""));
                searchTraveMap.put("total_cost", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                // Sent as the text "true" or "false".
                searchTraveMap.put("is_travel_poi", RequestBody.create(MediaType.parse("multipart/form-data"), is_travel_poi + ""));
                searchTraveMap.put("place_keyword", RequestBody.create(MediaType.parse("multipart/form-data"), place_keyword));


                HashMap<String, String> authorizationMap = new HashMap<>();
                authorizationMap.put("Authorization", tokenType + " " + accessToken);

                bothSearchPresenter.searchTravel(this, searchTraveMap, authorizationMap, showDialog);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        }


    }


    /**
     * The presenter calls this to show or dismiss the base activity's progress bar around a
     * request.
     */
    @Override
    public void enableLoadingBar(boolean isEnable, String text) {
        if (isEnable) {
            loadProgressBar(this);
        } else {
            dismissProgressBar();
        }
    }

    @Override
    public Context getContext() {
        return null;
    }

    /**
     * Rolls back the page and loading state first, so even a message that is not JSON leaves
     * paging usable. A JSON body's "message" is shown as a toast, and an "active" value of true
     * logs the user out through userLogoutDeleteAccount.
     */
    @Override
    public void onError(String errorMessage) {
        stepBackFailedPage();
        if (errorMessage != null) {
            try {
                String title = "", message = "";
                JSONObject errorJson = new JSONObject(errorMessage);
                if (errorJson.has("title")) {
                    title = errorJson.getString("title");
                }
                if (errorJson.has("message")) {
                    message = errorJson.getString("message");
                }
                new CustomToastNotification(this, message, Toast.LENGTH_SHORT);
                if (errorJson.has("active")) {
                    if (errorJson.getBoolean("active")) {
                        userLogoutDeleteAccount(this);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onErrorToast(String errorMeesage) {
        // A slow answer is retried by the presenter; any other failure ends the request.
        if (!NetworkAlertUtility.isRetryNotice(this, errorMeesage)) {
            stepBackFailedPage();
        }
    }

    /**
     * Clears isLoading and undoes the page bump of the active tab, never going below 1. A failed
     * page 3 drops the counter back to 2, so the next bottom scroll asks for page 3 again.
     */
    private void stepBackFailedPage() {
        isLoading = false;
        if (searchType.equals("Travels") && pageCount > 1) {
            pageCount--;
        } else if (searchType.equals("Places") && placePageCount > 1) {
            placePageCount--;
        }
    }

    @Override
    public void dialogAccountDeactivate(String message) {

    }

    /**
     * Handles one page of places. Page 1 replaces the list, later pages append. It also rebuilds
     * the country strip, moves the loading footer to the new last row and shows an empty message
     * when nothing is left.
     */
    @Override
    public void onSearchPlaceSuccess(ResponsePlacesList places) {
        if (places != null) {
            // Page 1 means a fresh search, tab switch, filter or reset, so earlier rows are
            // dropped before the new ones go in.
            if (placesArrayList.size() > 0 && placePageCount == 1) {
                placesArrayList.clear();
            }

            // Countries are refreshed from this response before the rows, using the place filter
            // and search flags to choose between response countries and the stored list.
            setCountryListData(placePageCount, null, places, isPlaceFilter, isPlaceSearch);

            // Turns off the footer flag on the row that was last before this page.
            if (interestPlaceAdapter != null && placeLastPositionTravel > 0 && placesArrayList.size() > 0) {
                placesArrayList.get(placeLastPositionTravel).setProgressDisplay(false);
                interestPlaceAdapter.notifyItemChanged(placeLastPositionTravel);
            }
            placesArrayList.addAll(places.getData());
            if (placesArrayList.size() > 0) {
                // An earlier empty result showed the empty text, which these rows replace.
                dialogSearchBinding.rlEmptyListLayout.setVisibility(View.GONE);

                // Stores the item total, which the scroll handler and the footer check below turn
                // into pages.
                placeTotalPageCount = places.getTotalCount();
                // Page 1 needs a full refresh because the list was replaced. Later pages insert
                // after the old last index: with 8 rows (last index 7) and 5 new ones, rows 8 to
                // 12 are inserted and the last index becomes 12.
                if (interestPlaceAdapter != null && placePageCount == 1) {
                    interestPlaceAdapter.notifyDataSetChanged();
                } else {
                    interestPlaceAdapter.notifyItemRangeInserted(placeLastPositionTravel + 1, places.getData().size());
                }
                placeLastPositionTravel = placesArrayList.size() - 1;
                // The last row shows a loading footer only while more pages remain. With 13 places
                // and pageLimit 8 there are 2 pages, so the footer is on after page 1 and off
                // after page 2.
                if (placePageCount == getpageCount(placeTotalPageCount)) {
                    placesArrayList.get(placeLastPositionTravel).setProgressDisplay(false);
                    interestPlaceAdapter.notifyItemChanged(placeLastPositionTravel);
                } else {
                    placesArrayList.get(placeLastPositionTravel).setProgressDisplay(true);
                    interestPlaceAdapter.notifyItemChanged(placeLastPositionTravel);
                }
                isLoading = false;
            } else {
                // An empty page 1 still needs a refresh to remove rows from the previous search.
                if (interestPlaceAdapter != null && placePageCount == 1) {
                    interestPlaceAdapter.notifyDataSetChanged();
                }
                // An empty result under a filter or search gets the search-empty text; otherwise
                // the no-places text is shown.
                if (isPlaceFilter || isPlaceSearch) {
                    dialogSearchBinding.rvtravel.setVisibility(View.GONE);
                    dialogSearchBinding.rlEmptyListLayout.setVisibility(View.VISIBLE);
                    dialogSearchBinding.txtEmpty.setText(getResources().getString(R.string.txt_search_empty));
                } else {
                    dialogSearchBinding.rvtravel.setVisibility(View.GONE);
                    dialogSearchBinding.rlEmptyListLayout.setVisibility(View.VISIBLE);
                    dialogSearchBinding.txtEmpty.setText(getResources().getString(R.string.txt_search_place_empty));
                }

                isLoading = false;
            }
        }
    }

    /**
     * Holds "1" while the place filter switch is on and "0" otherwise; sent as is_contournable.
     */
    private String isContournable = "0";

    /**
     * Handles one travel page with the same replace, append, footer and empty-state steps as
     * onSearchPlaceSuccess, but using the travel counters, the isFilter and isTravelSearch flags
     * and the travel empty texts.
     */
    @Override
    public void onSearchTravelSuccess(ResponseTravelList travelList) {

        if (travelList != null) {
            if (travelArrayList.size() > 0 && pageCount == 1) {
                travelArrayList.clear();
            }

            // Countries in the strip follow this response only while a travel filter or search is
            // active.
            setCountryListData(pageCount, travelList, null, isFilter, isTravelSearch);

            if (tripTypeAdapter != null && lastPositionTravel > 0 && travelArrayList.size() > 0) {
                travelArrayList.get(lastPositionTravel).setProgressDisplay(false);
                tripTypeAdapter.notifyItemChanged(lastPositionTravel);
            }
            travelArrayList.addAll(travelList.getData());


            if (travelArrayList.size() > 0) {
                // An earlier empty result hides the list, so a non-empty page shows it again here
                // while the travel tab is active.
                if (searchType.equals("Travels")) {
                    dialogSearchBinding.rvtravel.setVisibility(View.VISIBLE);
                }
                dialogSearchBinding.rlEmptyListLayout.setVisibility(View.GONE);

                // Item total, later turned into pages by getpageCount for the footer and the
                // scroll handler.
                totalCountTravel = travelList.getTotalCount();
                if (tripTypeAdapter!=null && pageCount == 1) {
                    tripTypeAdapter.notifyDataSetChanged();
                } else {
                    // Inserts start one past the previous last index and cover exactly this page's
                    // rows.
                    tripTypeAdapter.notifyItemRangeInserted(lastPositionTravel + 1, travelList.getData().size());
                }
                lastPositionTravel = travelArrayList.size() - 1;
                // Footer off on the final page, on otherwise; for example with 20 travels and
                // limit 8, pages 1 and 2 keep it on and page 3 turns it off.
                if (pageCount == getpageCount(totalCountTravel)) {
                    travelArrayList.get(lastPositionTravel).setProgressDisplay(false);
                    tripTypeAdapter.notifyItemChanged(lastPositionTravel);
                } else {
                    travelArrayList.get(lastPositionTravel).setProgressDisplay(true);
                    tripTypeAdapter.notifyItemChanged(lastPositionTravel);
                }
                isLoading = false;

            } else {
                if (tripTypeAdapter != null && pageCount == 1) {
                    tripTypeAdapter.notifyDataSetChanged();
                }
                if (isFilter || isTravelSearch) {
                    dialogSearchBinding.rvtravel.setVisibility(View.GONE);
                    dialogSearchBinding.rlEmptyListLayout.setVisibility(View.VISIBLE);
                    dialogSearchBinding.txtEmpty.setText(getResources().getString(R.string.txt_search_empty));
                } else {
                    dialogSearchBinding.rvtravel.setVisibility(View.GONE);
                    dialogSearchBinding.rlEmptyListLayout.setVisibility(View.VISIBLE);
                    dialogSearchBinding.txtEmpty.setText(getResources().getString(R.string.txt_empty_category));
                }
                isLoading = false;
            }
        }

    }

    private boolean iskeyboarOpen = false;
    /**
     * True after the travel filter is applied, false after a reset; it chooses the dot on the
     * filter button and the empty-state text.
     */
    private boolean isFilter = false;
    /**
     * Place-tab counterpart of isFilter.
     */
    private boolean isPlaceFilter = false;
    /**
     * Rebuilt from filterArrayList only when the place filter is applied, and cleared on place
     * reset.
     */
    private String categoryId = "";

    /**
     * Builds a new travel filter sheet on every call, preloads it from the current address, price
     * and duration, and commits only when the apply button sets isPriceFilter and reloads page 1.
     */
    public void filterDialog() {
        bsDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogThemeWithDim);
        dialogFilterBinding = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.dialog_filter, null, false);
        bsDialog.setContentView(dialogFilterBinding.getRoot());
        bsDialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.color.transparent, null));
        // The division happens first, so a 1999 px window gives 1999 / 100 = 19, then 19 * 85 =
        // 1615 px.
        int height = Common.getWindowHeight(SearchActivity.this) / 100 * 85;
        FrameLayout bottomSheet = bsDialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            // Dragging is turned off, so the sheet can't be swiped down.
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setDraggable(false);
        }

        dialogFilterBinding.txtdes.setVisibility(View.GONE);
        if (!address.isEmpty()) {
            dialogFilterBinding.edtAddress.setText(address);
        } else {
            dialogFilterBinding.edtAddress.setHint(getResources().getString(R.string.txt_by_location_hint));
        }

        // Tab 3 is selected and its view hidden, so no visible budget tab looks chosen when price
        // is 0. These selections happen before the tab listener is attached, so they don't change
        // price.
        dialogFilterBinding.tabLayout.getTabAt(3).select();
        ViewGroup vg = (ViewGroup) dialogFilterBinding.tabLayout.getChildAt(0);
        View tabView = vg.getChildAt(3);
        tabView.setVisibility(View.GONE);

        // Maps a stored price back to its visible tab: 50 to tab 0, 90 to tab 1, 170 to tab 2. Any
        // other value, such as 0, keeps the hidden tab selected.
        switch (price) {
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
        // Starts the seek bar at the saved day count so reopening the sheet shows the last choice.
        if (duration == 1) {
            dialogFilterBinding.rangeSeekbar.setMinStartValue(1);
            dialogFilterBinding.rangeSeekbar.apply();
            dialogFilterBinding.txtv11.setText("1 jours");
        } else {
            dialogFilterBinding.rangeSeekbar.setMinStartValue(duration);
            dialogFilterBinding.rangeSeekbar.apply();
            dialogFilterBinding.txtv11.setText(duration + " jours");
        }

        View.OnClickListener filterClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.edtAddress:
                        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS,
                                Place.Field.LAT_LNG);

                        Intent intent = new Autocomplete.IntentBuilder(
                                AutocompleteActivityMode.FULLSCREEN, fields)
                                .build(SearchActivity.this);
                        startActivityForResult(intent, Constant.PLACE_AUTOCOMPLETE_REQUEST_CODE);
                        break;
                    case R.id.ivBack:
                        bsDialog.dismiss();
                        break;
                    // Reset clears all travel filter fields, including the keyword, and reloads
                    // page 1 with the loading dialog.
                    case R.id.txtresetfilter:
                        resetFilter();
                        bsDialog.dismiss();
                        callTravelDataApi(true);

                        break;
                    // Apply records the chosen price as appliedPrice, so the dismiss listener
                    // keeps it, then reloads from page 1.
                    case R.id.btnFilter:
                        isPriceFilter = true;
                        appliedPrice = price;
                        dialogSearchBinding.btnfilter.setText(getResources().getString(R.string.txt_filtrer_with_dot));
                        pageCount = 1;
                        isFilter = true;
                        bsDialog.dismiss();
                        callTravelDataApi(true);
                        break;
                }
            }
        };

        // Choosing a budget tab changes price right away. That choice holds only if the sheet is
        // applied, because the dismiss listener puts price back otherwise.
        dialogFilterBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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
        // Writes the day count straight into duration and uses "jour" for values of 1 or less and
        // "jours" above.
        dialogFilterBinding.rangeSeekbar.setOnSeekbarChangeListener(number -> {
            if (Integer.parseInt("" + String.valueOf(number)) > 1) {
                duration = Integer.parseInt("" + String.valueOf(number));
                dialogFilterBinding.txtv11.setText(String.valueOf(number) + " jours");
            } else {
                duration = Integer.parseInt("" + String.valueOf(number));
                dialogFilterBinding.txtv11.setText(String.valueOf(number) + " jour");
            }
        });

        // The sheet is sized to the computed height only once it is showing.
        bsDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Common.setupFullHeight(bsDialog, height);
            }
        });
        // Runs on every dismiss, including after apply. Without an applied budget price goes back
        // to 0; otherwise it goes back to the last applied value, dropping tabs picked but not
        // applied.
        bsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (!isPriceFilter) {
                    price = 0;
                } else {
                    price = appliedPrice;
                }
            }
        });

        dialogFilterBinding.includeLayout.ivBack.setOnClickListener(filterClickListener);
        dialogFilterBinding.txtresetfilter.setOnClickListener(filterClickListener);
        dialogFilterBinding.btnFilter.setOnClickListener(filterClickListener);
        dialogFilterBinding.edtAddress.setOnClickListener(filterClickListener);
        dialogFilterBinding.includeLayout.ivBack.setVisibility(View.GONE);
        dialogFilterBinding.includeLayout.title.setText("Filtrer les voyages");
        dialogFilterBinding.includeLayout.title.setVisibility(View.VISIBLE);
        bsDialog.getWindow().getAttributes().windowAnimations = R.style.MyAnimation;

        bsDialog.show();
    }


    /**
     * Builds a new place filter sheet on every call and preloads it from placeAddress, the four
     * category toggles and the switch. Category and switch changes are written to fields at once,
     * but the category list reaches the request only when apply rebuilds categoryId.
     */
    public void filterPlaceDialog() {
        bsPlaceDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogThemeWithDim);

        filterBinding = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.interest_filter, null, false);
        bsPlaceDialog.setContentView(filterBinding.getRoot());
        bsPlaceDialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        // Dividing by 100 first makes this slightly smaller than the full window height: 1999 /
        // 100 * 100 = 1900.
        int height = Common.getWindowHeight(SearchActivity.this) / 100 * 100;
        FrameLayout bottomSheet = bsPlaceDialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setDraggable(false);
        }
        responseCategory = new StorageUtil(this).getCategoryData();


        if (!placeAddress.isEmpty()) {
            filterBinding.etlocation.setText(placeAddress);
        } else {
            filterBinding.etlocation.setHint(getResources().getString(R.string.txt_by_location_hint));
        }
        // Position to row mapping: 0 accommodation, 1 restaurants, 2 monuments, 3 activity; their
        // category ids come from setFilterData.
        if (filterArrayList.get(0).isSelected()) {
            setSelectedImage(true, filterBinding.imgAccSelected);
        } else {
            setSelectedImage(false, filterBinding.imgAccSelected);
        }
        if (filterArrayList.get(1).isSelected()) {
            setSelectedImage(true, filterBinding.imgRedSelected);
        } else {
            setSelectedImage(false, filterBinding.imgRedSelected);
        }
        if (filterArrayList.get(2).isSelected()) {
            setSelectedImage(true, filterBinding.imgAMouSelected);
        } else {
            setSelectedImage(false, filterBinding.imgAMouSelected);
        }
        if (filterArrayList.get(3).isSelected()) {
            setSelectedImage(true, filterBinding.imgActSelected);
        } else {
            setSelectedImage(false, filterBinding.imgActSelected);
        }
        if (isContournable.equalsIgnoreCase("0")) {
            filterBinding.switch1.setChecked(false);
        } else {
            filterBinding.switch1.setChecked(true);
        }

        View.OnClickListener filterClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.etlocation:
                        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS,
                                Place.Field.LAT_LNG);

                        Intent intent = new Autocomplete.IntentBuilder(
                                AutocompleteActivityMode.FULLSCREEN, fields)
                                .build(SearchActivity.this);
                        startActivityForResult(intent, Constant.PLACE_AUTOCOMPLETE_REQUEST_CODE);
                        break;
                    case R.id.ivBack:
                        bsPlaceDialog.dismiss();
                        break;
                    // Reset clears every place filter field and all four toggles, then reloads
                    // page 1.
                    case R.id.txtresetfilter:
                        placeResetFilter();
                        callPlaceSearchApi(true);
                        bsPlaceDialog.dismiss();

                        break;
                    // Each row flips its entry in filterArrayList and its check image. The change
                    // stays in the list and shows the next time the sheet opens.
                    case R.id.rlRestaurants:
                        if (filterArrayList.get(1).isSelected()) {
                            filterArrayList.get(1).setSelected(false);
                            setSelectedImage(false, filterBinding.imgRedSelected);
                        } else {
                            filterArrayList.get(1).setSelected(true);
                            setSelectedImage(true, filterBinding.imgRedSelected);
                        }
                        break;
                    case R.id.rlLogements:
                        if (filterArrayList.get(0).isSelected()) {
                            filterArrayList.get(0).setSelected(false);
                            setSelectedImage(false, filterBinding.imgAccSelected);
                        } else {
                            filterArrayList.get(0).setSelected(true);
                            setSelectedImage(true, filterBinding.imgAccSelected);
                        }
                        break;
                    case R.id.rlMonuments:
                        if (filterArrayList.get(2).isSelected()) {
                            filterArrayList.get(2).setSelected(false);
                            setSelectedImage(false, filterBinding.imgAMouSelected);
                        } else {
                            filterArrayList.get(2).setSelected(true);
                            setSelectedImage(true, filterBinding.imgAMouSelected);
                        }
                        break;
                    case R.id.rlActivity:
                        if (filterArrayList.get(3).isSelected()) {
                            filterArrayList.get(3).setSelected(false);
                            setSelectedImage(false, filterBinding.imgActSelected);
                        } else {
                            filterArrayList.get(3).setSelected(true);
                            setSelectedImage(true, filterBinding.imgActSelected);
                        }
                        break;
                    // Apply turns the selected toggles into categoryId, restarts at page 1 and
                    // reloads with the loading dialog.
                    case R.id.btnFilter:
                        categoryId = getCommaSeparatedCategory();
                        placePageCount = 1;
                        isPlaceFilter = true;
                        callPlaceSearchApi(true);
                        dialogSearchBinding.btnfilter.setText(getResources().getString(R.string.txt_filtrer_with_dot));
                        bsPlaceDialog.dismiss();

                        break;
                }
            }
        };

        // The switch writes isContournable at once; that value is sent with the next place request
        // whether or not apply is pressed.
        filterBinding.switch1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isContournable = "1";
            } else {
                isContournable = "0";
            }
        });
        bsPlaceDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Common.setupFullHeight(bsPlaceDialog, height);
            }
        });
        filterBinding.etlocation.setOnClickListener(filterClickListener);
        filterBinding.txtresetfilter.setOnClickListener(filterClickListener);
        filterBinding.rlRestaurants.setOnClickListener(filterClickListener);
        filterBinding.rlLogements.setOnClickListener(filterClickListener);
        filterBinding.rlMonuments.setOnClickListener(filterClickListener);
        filterBinding.rlActivity.setOnClickListener(filterClickListener);
        filterBinding.includeLayout.ivBack.setOnClickListener(filterClickListener);
        filterBinding.txtresetfilter.setOnClickListener(filterClickListener);
        filterBinding.btnFilter.setOnClickListener(filterClickListener);
        filterBinding.includeLayout.title.setText("Filtrer les voyages");
        filterBinding.includeLayout.title.setVisibility(View.VISIBLE);
        bsPlaceDialog.getWindow().getAttributes().windowAnimations = R.style.MyAnimation;

        bsPlaceDialog.show();

    }

    /**
     * Clears every travel filter value back to its default and removes the dot from the filter
     * button. It sends no request; the caller does that.
     */
    public void resetFilter() {
        isPriceFilter = false;
        pageCount = 1;
        address = "";
        price = 0;
        lat = "";
        lng = "";
        duration = 1;
        keyword = "";
        isFilter = false;
        dialogSearchBinding.btnfilter.setText(getResources().getString(R.string.txt_filtrer_without_dot));
    }

    /**
     * Clears the place keyword, location, switch, category ids and toggles and removes the button
     * dot. It sends no request itself.
     */
    public void placeResetFilter() {
        placePageCount = 1;
        placeAddress = "";
        placeLat = "";
        placeLng = "";
        placeKeyword = "";
        isContournable = "0";
        categoryId = "";
        for (ModelSelectedPlace item : filterArrayList) {
            item.setSelected(false);
        }
        isPlaceFilter = false;
        dialogSearchBinding.btnfilter.setText(getResources().getString(R.string.txt_filtrer_without_dot));
    }

    /**
     * Joins the ids of the selected toggles in list order. With positions 0 and 2 selected the ids
     * are 1 and 7, so the result is "1,7"; with none selected it is empty. It also stores the
     * result in categoryId.
     */
    public String getCommaSeparatedCategory() {
        categoryId = "";
        for (int i = 0; i < filterArrayList.size(); i++) {
            if (filterArrayList.get(i).isSelected()) {
                if (categoryId.isEmpty()) {
                    categoryId = filterArrayList.get(i).getId() + "";
                } else {
                    categoryId = categoryId + "," + filterArrayList.get(i).getId();
                }
            }
        }
        return categoryId;
    }

    /**
     * Shows the selected or unselected check icon for one category row.
     */
    public void setSelectedImage(boolean b, ImageView imgView) {
        if (b) {
            imgView.setImageResource(R.drawable.selected_icon);
        } else {
            imgView.setImageResource(R.drawable.unselected_icon);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both filter sheets start the Places autocomplete with request code PLACE_AUTOCOMPLETE_REQUEST_CODE, so the result is
        // routed by the active tab. Travels fills the travel address and coordinates; Places fills
        // the place ones. A cancelled pick or a missing intent leaves every field unchanged.
        if (data != null && requestCode == Constant.PLACE_AUTOCOMPLETE_REQUEST_CODE) {

            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);

                switch (searchType) {
                    case "Travels":
                        // The travel sheet is the only place this branch's autocomplete is
                        // launched from, so its binding exists here.
                        dialogFilterBinding.edtAddress.setText(place.getAddress());
                        address = place.getAddress();
                        LatLng latLng = place.getLatLng();
                        lat = latLng.latitude + "";
                        lng = latLng.longitude + "";
                        break;
                    case "Places":
                        // Likewise, the place sheet's binding exists because its location field
                        // started this pick.
                        filterBinding.etlocation.setText(place.getAddress());
                        placeAddress = place.getAddress();
                        LatLng placeLatLng = place.getLatLng();
                        placeLat = placeLatLng.latitude + "";
                        placeLng = placeLatLng.longitude + "";
                        break;
                }
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }



    /**
     * Rounds up count / pageLimit: 17 items at 8 per page gives 2 full pages plus a remainder of
     * 1, so 3. A count of 0 gives 0. The result is also stored in totalPageCount.
     */
    public int getpageCount(int count) {

        totalPageCount = count / pageLimit;
        if ((count) % pageLimit > 0) {
            totalPageCount = totalPageCount + 1;
        }
        return totalPageCount;
    }

    /**
     * Fixed category toggles, all off at start. Category ids 1, 5, 7 and 3 sit at positions 0 to
     * 3, the order filterPlaceDialog and getCommaSeparatedCategory rely on.
     */
    public void setFilterData() {
        filterArrayList.add(0, new ModelSelectedPlace(1, false));
        filterArrayList.add(1, new ModelSelectedPlace(5, false));
        filterArrayList.add(2, new ModelSelectedPlace(7, false));
        filterArrayList.add(3, new ModelSelectedPlace(3, false));

    }


    /**
     * A zero change animation lets the footer flag, toggled with notifyItemChanged, redraw without
     * a crossfade. Nested scrolling is off, so the outer suggestion scroll view does the scrolling
     * that the bottom-of-list paging listens to.
     */
    public void setTravelData(ArrayList<ResponseTravel> travelArrayList) {
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        dialogSearchBinding.rvtravel.setLayoutManager(linearLayoutManager);
        dialogSearchBinding.rvtravel.getItemAnimator().setChangeDuration(0);
        tripTypeAdapter = new TravelAdapter(this, travelArrayList, clickListener);
        dialogSearchBinding.rvtravel.setAdapter(tripTypeAdapter);
        dialogSearchBinding.rvtravel.setNestedScrollingEnabled(false);
        dialogSearchBinding.rvtravel.setHasFixedSize(true);
    }

    /**
     * Same setup as the travel list for the places list, over placesArrayList.
     */
    public void setPlaceData(ArrayList<ResponseContournablePlace> placeArrayList) {
        placeLinearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        dialogSearchBinding.rvinterest.setLayoutManager(placeLinearLayoutManager);
        dialogSearchBinding.rvinterest.getItemAnimator().setChangeDuration(0);
        interestPlaceAdapter = new InterestPlaceAdapter(this, placeArrayList, intrestPlaceClickListener);
        dialogSearchBinding.rvinterest.setAdapter(interestPlaceAdapter);
        dialogSearchBinding.rvinterest.setNestedScrollingEnabled(false);
    }

    /**
     * Countries are laid out in a horizontal staggered grid of two rows.
     */
    public void setCountryDataAdapter() {
        gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL);
        dialogSearchBinding.rvCountry.setLayoutManager(gridLayoutManager);
        dialogSearchBinding.rvCountry.getItemAnimator().setChangeDuration(0);
        countryAdapter = new CountryAdapter(this, countryArrayList, clickCountryListener);
        dialogSearchBinding.rvCountry.setAdapter(countryAdapter);
        dialogSearchBinding.rvCountry.setNestedScrollingEnabled(false);
        dialogSearchBinding.rvCountry.setHasFixedSize(true);

    }
    /**
     * Country ids already shown while a filter or search is active; used to skip countries
     * repeated on later pages.
     */
    private ArrayList<Integer> countryIdList=new ArrayList<>();

    /**
     * With a filter or search active, page 1 replaces the strip with the response's countries and
     * later pages add only unseen ids. The strip drops to one row when it holds one country or
     * none. Otherwise the stored full list is put back, but only when the strip's size differs
     * from it.
     */
    public void setCountryListData(int pageCount,ResponseTravelList responseTravelList,ResponsePlacesList responsePlacesList,boolean isFilteringOn,boolean isSearching){
        if (isFilteringOn || isSearching){
            // Page 1 starts the strip over, clearing the ids with it so earlier countries aren't
            // treated as duplicates.
            if (countryArrayList.size()>0 && pageCount==1){
                countryArrayList.clear();
                countryIdList.clear();
            }
            if (responseTravelList!=null){
                if (pageCount==1){
                    countryArrayList.addAll(responseTravelList.getCountryData());
                    for (int i=0;i<countryArrayList.size();i++){
                        countryIdList.add(countryArrayList.get(i).getCountryId());
                    }
                }else {
                    // For example, with ids 4 and 9 shown and a page bringing 9 and 12, only 12 is
                    // added.
                    for (int i=0;i<responseTravelList.getCountryData().size();i++){
                        if (!countryIdList.contains(responseTravelList.getCountryData().get(i).getCountryId())){
                            countryIdList.add(responseTravelList.getCountryData().get(i).getCountryId());
                            countryArrayList.add(responseTravelList.getCountryData().get(i));
                        }
                    }
                }

            }else if(responsePlacesList!=null){
                if (pageCount==1){
                    countryArrayList.addAll(responsePlacesList.getCountryData());
                    for (int i=0;i<countryArrayList.size();i++){
                        countryIdList.add(countryArrayList.get(i).getCountryId());
                    }
                }else {
                    for (int i=0;i<responsePlacesList.getCountryData().size();i++){
                        if (!countryIdList.contains(responsePlacesList.getCountryData().get(i).getCountryId())){
                            countryIdList.add(responsePlacesList.getCountryData().get(i).getCountryId());
                            countryArrayList.add(responsePlacesList.getCountryData().get(i));
                        }
                    }
                }

            }
            gridLayoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.HORIZONTAL);
            // Two rows for a single country would leave one row empty, so a single-row grid is
            // used instead.
            if (countryArrayList.size()<=1){
                gridLayoutManager = new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.HORIZONTAL);
            }
            dialogSearchBinding.rvCountry.setLayoutManager(gridLayoutManager);
            dialogSearchBinding.rvCountry.getItemAnimator().setChangeDuration(0);

            if (countryAdapter!=null){
                countryAdapter.notifyDataSetChanged();
            }
        }else {
            if (countryList!=null){
                // A size check stands in for a full comparison, so a filtered strip the same size
                // as the stored list is left as it is.
                if (countryArrayList.size()!=countryList.getData().size()){
                    countryArrayList.clear();
                    countryArrayList.addAll(countryList.getData());
                    gridLayoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.HORIZONTAL);
                    dialogSearchBinding.rvCountry.setLayoutManager(gridLayoutManager);
                    dialogSearchBinding.rvCountry.getItemAnimator().setChangeDuration(0);
                    if (countryAdapter!=null){
                        countryAdapter.notifyDataSetChanged();
                    }
                }

            }

        }

    }

    ItemClickListener photoItemClickListener = new ItemClickListener() {

        @Override
        public void itemClick(Object model) { }

        @Override
        public void itemClick(Object model, int position, String string) {
            ModelUri photos = (ModelUri) model;

        }




    };

    /**
     * Opens the tapped travel's detail screen, passing its id, with request code
     * UserTravelDetailCode and a slide-up animation.
     */
    ItemClickListener clickListener = new ItemClickListener() {

        @Override
        public void itemClick(Object model) { }

        @Override
        public void itemClick(Object model, int position, String string) {
            ResponseTravel responseTravel=(ResponseTravel) model;

            Intent intent=new Intent(SearchActivity.this, TravelDeatilActivity.class);
            intent.putExtra("TravelId",responseTravel.getTravelId());
            startActivityForResult(intent, UserTravelDetailCode);
            overridePendingTransition(R.anim.slide_up, R.anim.stay);
        }



    };

    /**
     * Only the one-argument callback opens anything: a non-null country opens its detail screen by
     * id.
     */
    ItemClickListener clickCountryListener = new ItemClickListener() {

        @Override
        public void itemClick(Object model) {
            ResponseCountry  country=(ResponseCountry) model;

            if (country!=null){
                Intent i=new Intent(SearchActivity.this,CountryDetailActivity.class);
                i.putExtra("CountryId",country.getCountryId());
                startActivity(i);
                overridePendingTransition(R.anim.slide_up, R.anim.stay);
            }

        }

        @Override
        public void itemClick(Object model, int position, String string) {

        }

    };

    /**
     * Opens the tapped place's detail screen, passing its id, with request code
     * UserPlaceDetailCode.
     */
    ItemClickListener intrestPlaceClickListener = new ItemClickListener() {

        @Override
        public void itemClick(Object model) {
        }

        @Override
        public void itemClick(Object model, int position, String string) {
            ResponseContournablePlace place = (ResponseContournablePlace) model;
            Intent intent = new Intent(SearchActivity.this, PlaceDetailActivity.class);
            intent.putExtra("PlaceId", place.getPlaceId());
            startActivityForResult(intent, UserPlaceDetailCode);
            overridePendingTransition(R.anim.slide_up, R.anim.stay);
        }


    };
    /**
     * price is 0 when no budget is chosen, otherwise 50, 90 or 170. duration is a day count
     * starting at 1 and is reset to 1 by resetFilter.
     */
    int price = 0, duration = 1;
    /**
     * Text length at which the watcher searches (3) and the shorter length, along with 0, at which
     * it resets the search (2).
     */
    private int MAX_LENGTH = 3;
    private int MIN_LENGTH = 2;
    private int UserPlaceDetailCode = 103, UserTravelDetailCode = 102;
    private String placeName = "";
    /**
     * True while a place name from the launch intent is being sent with travel requests.
     */
    private boolean is_travel_poi = false;
    /**
     * True while the place keyword search is active; together with isPlaceFilter it picks the
     * country source and the empty text.
     */
    private boolean isPlaceSearch = false;
    private boolean isTravelSearch = false;
    private String place_keyword = "";
    /**
     * isPriceFilter records whether a budget has been applied, and appliedPrice is the value the
     * dismiss listener restores.
     */
    private boolean isPriceFilter = false;
    private int appliedPrice = 0;




    /**
     * Coming back from the full-screen autocomplete with a filter sheet still open, the keyboard
     * is hidden through a view inside that sheet.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (bsDialog != null) {
            if (bsDialog.isShowing()) {
                if (dialogFilterBinding != null) {
                    new SoftKeyboard(SearchActivity.this).edtRequestKeyboard(dialogFilterBinding.txtdes, false);
                }
            }
        }
        if (bsPlaceDialog != null) {
            if (bsPlaceDialog.isShowing()) {
                if (filterBinding != null) {
                    new SoftKeyboard(SearchActivity.this).edtRequestKeyboard(filterBinding.etlocation, false);
                }
            }
        }

    }
}
