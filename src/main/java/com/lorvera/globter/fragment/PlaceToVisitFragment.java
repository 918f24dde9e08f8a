/*
 * Shows a paged list of places for a country or a city, with three list tabs, a keyword search and
 * a bottom-sheet filter for category, location and the contournable switch. Every load goes
 * through callCountryPlaceDataApi, which turns the shared fields (page, type, tab, keyword,
 * filters) into a multipart request for the presenter. Results come back in onPlacesDataSuccess,
 * which replaces or appends to the one list the adapter holds. The host must call setData before
 * the view is built so the ids, the type and the outer NestedScrollView are known; reaching that
 * scroll view's bottom requests the next page, and isLoading keeps requests from overlapping. The
 * type field ("Pays" or "City") also decides which host activity is cast to for the progress bar,
 * logout and the filter button.
 */
package com.lorvera.globter.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.CityDetailActivity;
import com.lorvera.globter.CountryDetailActivity;
import com.lorvera.globter.PlaceDetailActivity;
import com.lorvera.globter.R;
import com.lorvera.globter.adapter.CountryPlaceAdapter;
import com.lorvera.globter.apiPresenter.PlaceCountryDataPresenter;
import com.lorvera.globter.databinding.DialogFilterBinding;
import com.lorvera.globter.databinding.FragmentPlaceToVisitBinding;
import com.lorvera.globter.databinding.InterestFilterBinding;
import com.lorvera.globter.extras.Common;
import com.lorvera.globter.extras.CustomToastNotification;
import com.lorvera.globter.extras.NetworkAlertUtility;
import com.lorvera.globter.interfaces.ChangeToolbarListener;
import com.lorvera.globter.interfaces.IPlacesDataView;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.lorvera.globter.model.ModelSelectedPlace;
import com.lorvera.globter.model.ResponseCategory;
import com.lorvera.globter.model.ResponseContournablePlace;
import com.lorvera.globter.model.ResponsePlacesList;
import com.lorvera.globter.storage.StorageUtil;
import com.lorvera.globter.utility.Constant;
import com.google.android.gms.maps.model.LatLng;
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

public class PlaceToVisitFragment extends basefragment implements View.OnClickListener, IPlacesDataView {
    /**
     * Inflated in onCreateView; setTabVisibility, setVisibility and the result callback all
     * dereference it, so none of them may run before the view exists.
     */
    private FragmentPlaceToVisitBinding homeBinding;
    private InterestFilterBinding filterBinding;
    private DialogFilterBinding dialogFilterBinding;
    private boolean btnshow = false;

    private int totalTitleHeight = 0;

    ////////////////////place ///////////////
    private String title = "";
    /**
     * CountryId and CityId come only from setData and go out as pays_id and city_id on every
     * request; they stay 0 if setData was never called.
     */
    private int CountryId;
    private int CityId;
    /**
     * Outer scroll view handed in by the host through setData; the list itself does not scroll
     * (nested scrolling is off in setTravelData), so this view's bottom is what triggers the next
     * page.
     */
    private NestedScrollView nestedScrollView;
    private ViewTreeObserver.OnScrollChangedListener scrollChangedListener;
    private PlaceCountryDataPresenter placeDataPresenter;
    private ArrayList<ResponseContournablePlace> placesArrayList = new ArrayList<>();
    private CountryPlaceAdapter interestPlaceAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Which list tab is loaded: "Place", "Favorite" or "Visited", sent as post_for_type. It starts
     * empty and is set to "Place" at the end of onCreateView; refreshData matches only these three
     * values.
     */
    private String postForType = "";
    /**
     * pageCount is the 1-based page being requested; totalCountTravel is the server total from the
     * last non-empty response and feeds getpageCount; pageLimit is sent as limit;
     * lastPositionTravel is the index of the last list item, the one that carries the progress
     * footer flag.
     */
    private int pageCount = 1, totalPageCount = 0, totalCountTravel = 0, pageLimit = 10,
            lastPositionTravel = 0;
    private boolean isLoading = false;
    private String placeType = "";
    /**
     * Request code for the place detail screen; that screen is started from the host activity, so
     * its result is delivered there and not to this fragment.
     */
    private int UserPlaceDetailCode = 103;
    private ChangeToolbarListener changeToolbarListener;

    ///////////////visible for Filters////////
    private boolean isLogements = false, isRestaurants = false, isMonuments = false,
            isActivity = false, isfilterd = false;
    /**
     * Filter state sent with every request. address, lat and lng are filled from the autocomplete
     * result, isContournable is "0" or "1" from the switch in the filter sheet, and resetFlter
     * puts all of them back to these defaults.
     */
    private String address = "", lat = "", lng = "", keyword = "", isContournable = "0";
    /**
     * "1" while a keyword of three or more characters or an applied filter sheet is active,
     * otherwise "0"; sent as is_search_type.
     */
    private String searchType = "0";
    /**
     * Comma-separated category ids built by getCommaSeparatedCategory, for example "1,7"; empty
     * when no category is chosen.
     */
    private String categoryId = "";
    private String logements = "", restaurants = "",
            monuments = "", activity = "";
    private ResponseCategory responseCategory;
    /**
     * type sets the request's type field and picks the host activity to cast to; setData switches
     * it to "City" and tabType to "Places" when a city id above 0 is given, otherwise "Pays" and
     * "Incontournables" stay.
     */
    private String type = "Pays";
    private String tabType = "Incontournables";

    private int visibleItemCount, totalItemCount, pastVisiblesItems;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        homeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_place_to_visit, container, false);
        // The presenter gets this fragment as its view, so its results arrive in
        // onPlacesDataSuccess, onError and the other view methods below.
        placeDataPresenter = new PlaceCountryDataPresenter();
        placeDataPresenter.setView(this);
        // The adapter is built over the placesArrayList field itself, so the later clear and
        // addAll calls on that field are what it renders, followed by notify calls.
        setTravelData(placesArrayList);

        homeBinding.rvinterest.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                try {

                    // Pull-to-refresh is allowed only while the first item is fully visible; a
                    // value of -1 (no item fully visible) also lands in the enabling branch.
                    // Stopping a drag during a refresh keeps the list still while it reloads.
                    int v = linearLayoutManager.findFirstCompletelyVisibleItemPosition();

                    if (v > 0) {
                        homeBinding.srlPlaceList.setEnabled(false);
                    } else {
                        homeBinding.srlPlaceList.setEnabled(true);
                        if (homeBinding.rvinterest.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
                            if (homeBinding.srlPlaceList.isRefreshing()) {
                                homeBinding.rvinterest.stopScroll();
                            }
                        }
                    }


                } catch (Exception e) {
                    Log.e("Scroll Error :", "" + e.getLocalizedMessage());
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


            }
        });
        homeBinding.srlPlaceList.setColorSchemeResources(R.color.colorAccent);

        // A swipe restarts at page 1, so onPlacesDataSuccess clears the list instead of appending;
        // it passes false as the presenter's loading flag, whereas tab changes and filters pass
        // true.
        homeBinding.srlPlaceList.setOnRefreshListener(() -> {
            pageCount = 1;
            callCountryPlaceDataApi(postForType, false);
        });

        setFilterData();

        // Paging is wired only when setData supplied a scroll view before the view was built; no
        // other path increments pageCount, so without it only the first page is ever loaded.
        if (nestedScrollView != null) {
            nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    // diff is the distance from the bottom of the visible window to the bottom of
                    // the last child; for example child bottom 2400, height 1800 and scrollY 600
                    // give 0, the exact bottom, and any positive value means content is still
                    // below.
                    View view = (View) nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1);
                    int diff = (view.getBottom() - (nestedScrollView.getHeight() + nestedScrollView.getScrollY()));

                    // Scrolled to the bottom: load the next page
                    if (diff == 0 && !isLoading && pageCount < getpageCount() && !isLoading) {
                        if (type.equalsIgnoreCase("Pays")) {
                            // The host activity is cast by type: "Pays" means
                            // CountryDetailActivity, anything else CityDetailActivity. The load
                            // goes ahead only if this fragment is the one the host currently
                            // shows, and the page goes back when no request was sent.
                            if (((CountryDetailActivity) getLifecycleActivity()).getcurrentfragment() instanceof PlaceToVisitFragment) {
                                pageCount = pageCount + 1;
                                callCountryPlaceDataApi(postForType, false);
                                // isLoading is still false here only when callCountryPlaceDataApi
                                // returned before sending: no activity, no stored access token, or
                                // no connection.
                                if (!isLoading) {
                                    pageCount = pageCount - 1;
                                }
                            }
                        } else {
                            if (((CityDetailActivity) getLifecycleActivity()).getcurrentfragment() instanceof PlaceToVisitFragment) {
                                pageCount = pageCount + 1;
                                callCountryPlaceDataApi(postForType, false);
                                if (!isLoading) {
                                    pageCount = pageCount - 1;
                                }
                            }
                        }
                    }
                }
            });
        }

        // Positions 0, 1 and 2 map to "Place", "Favorite" and "Visited". Switching goes through
        // resetFlter, so the keyword, categories, location and contournable switch are all cleared
        // for the new tab.
        homeBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        // Each case checks the current type first, so re-selecting the type
                        // already loaded does not reload it. resetFlter resets the page to 1
                        // and requests the new type.
                        if (!postForType.equalsIgnoreCase("Place")) {
                            pageCount = 1;
                            postForType = "Place";
                            resetFlter();
                        }

                        break;
                    case 1:
                        if (!postForType.equalsIgnoreCase("Favorite")) {
                            pageCount = 1;
                            postForType = "Favorite";
                            resetFlter();
                        }
                        break;
                    case 2:
                        if (!postForType.equalsIgnoreCase("Visited")) {
                            pageCount = 1;
                            postForType = "Visited";
                            resetFlter();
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
        // Set after the tab listener is attached so the first request carries "Place"; this
        // initial load passes true as the presenter's loading flag.
        postForType = "Place";
        callCountryPlaceDataApi(postForType, true);
        return homeBinding.getRoot();
    }

    /**
     * Builds a bottom sheet from the dialog_filter layout with tab 3 selected and that tab's view
     * in the strip hidden, a seek bar that echoes its value in days, and the header back button
     * hidden. Dragging is disabled and the height is applied when the sheet shows.
     */
    private void filterDialog() {
        BottomSheetDialog bsDialog = new BottomSheetDialog(getLifecycleActivity(), R.style.CustomBottomSheetDialogThemeWithDim);
        dialogFilterBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_filter, null, false);
        bsDialog.setContentView(dialogFilterBinding.getRoot());
        bsDialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.color.transparent));

        // Integer division rounds the window height down to a multiple of 100 before
        // setupFullHeight uses it, for example 1917 / 100 * 100 = 1900.
        int windowHeight = Common.getWindowHeight(getLifecycleActivity()) / 100 * 100;

        dialogFilterBinding.tabLayout.getTabAt(3).select();
        ((ViewGroup) dialogFilterBinding.tabLayout.getChildAt(0)).getChildAt(3).setVisibility(View.GONE);
        FrameLayout bottomSheet = bsDialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setDraggable(false);
        }


        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ivBack:
                        bsDialog.dismiss();
                        break;


                }
            }
        };

        dialogFilterBinding.rangeSeekbar.setOnSeekbarChangeListener(progress -> {
            // The label shows the seek bar value followed by " jours", so progress 5 reads "5
            // jours".
            dialogFilterBinding.txtv11.setText(String.valueOf(progress) + " jours");
        });


        bsDialog.setOnShowListener(dialog -> Common.setupFullHeight(bsDialog, windowHeight));
        dialogFilterBinding.includeLayout.ivBack.setOnClickListener(onClickListener);
        dialogFilterBinding.includeLayout.ivBack.setVisibility(View.GONE);
        dialogFilterBinding.includeLayout.title.setText("Filtrer les voyages");
        dialogFilterBinding.includeLayout.title.setVisibility(View.VISIBLE);
        bsDialog.getWindow().getAttributes().windowAnimations = R.style.MyAnimation;
        bsDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Only the btnfilter id is handled; clicks from any other view fall through with no
        // effect.
        switch (v.getId()) {
            case R.id.btnfilter:
                filterDialog();
                break;

        }
    }

    /**
     * Must be called before onCreateView: the ids, type and tabType feed the first request, and
     * the scroll view is read only once, when the view is built. A cityId above 0 puts the
     * fragment in city mode.
     */
    public void setData(int countryId, int cityId, NestedScrollView nestedScrollView) {
        this.CountryId = countryId;
        this.nestedScrollView = nestedScrollView;
        this.CityId = cityId;
        if (cityId > 0) {
            type = "City";
            tabType = "Places";
        }
    }

    /**
     * Every load goes through here. The multipart fields are read from the fragment's fields at
     * call time, so callers set pageCount, keyword, filters and so on first and then call. With no
     * activity or no stored access token nothing happens and isLoading stays false; when offline a
     * network alert is shown instead.
     */
    public void callCountryPlaceDataApi(String section_type, boolean isloading) {
        if (getLifecycleActivity() != null) {
            String accessToken = new StorageUtil(getLifecycleActivity()).getAccessToken();
            String tokenType = new StorageUtil(getLifecycleActivity()).getTokenType();

            if (accessToken != null) {
                if (NetworkAlertUtility.isInternetConnection(getLifecycleActivity())) {
                    // isLoading blocks both scroll paging and keyword searches until
                    // onPlacesDataSuccess or onError clears it.
                    isLoading = true;


                    HashMap<String, RequestBody> postParams = new HashMap<>();
                    postParams.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                    postParams.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), "fr"));
                    postParams.put("page", RequestBody.create(MediaType.parse("multipart/form-data"), "" + pageCount));
                    postParams.put("limit", RequestBody.create(MediaType.parse("multipart/form-data"), "" + pageLimit));
                    postParams.put("pays_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + CountryId));
                    postParams.put("tab_type", RequestBody.create(MediaType.parse("multipart/form-data"), "" + tabType));
                    postParams.put("city_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + CityId));
                    postParams.put("type", RequestBody.create(MediaType.parse("multipart/form-data"), "" + type));
                    postParams.put("travel_type", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                    postParams.put("post_for_type", RequestBody.create(MediaType.parse("multipart/form-data"), section_type));
                    postParams.put("is_search_type", RequestBody.create(MediaType.parse("multipart/form-data"), searchType));
                    postParams.put("keyword", RequestBody.create(MediaType.parse("multipart/form-data"), keyword));
                    postParams.put("is_contournable", RequestBody.create(MediaType.parse("multipart/form-data"), isContournable));
                    postParams.put("cat_id", RequestBody.create(MediaType.parse("multipart/form-data"), categoryId));
                    postParams.put("address", RequestBody.create(MediaType.parse("multipart/form-data"), address));
                    postParams.put("lat", RequestBody.create(MediaType.parse("multipart/form-data"), lat));
                    // Longitude from the autocomplete result goes out under the key "lang", next
                    // to "lat".
                    postParams.put("lang", RequestBody.create(MediaType.parse("multipart/form-data"), lng));


                    HashMap<String, String> headerMap = new HashMap<>();
                    // The header value is the stored token type and access token joined by one
                    // space.
                    headerMap.put("Authorization", tokenType + " " + accessToken);
                    placeDataPresenter.getCountryPlaces(getLifecycleActivity(), postParams, headerMap, isloading);

                } else {

                    NetworkAlertUtility.showNetworkFailureAlert(getLifecycleActivity());
                }
            }
        }

    }


    @Override
    public void onDestroyView() {
        // The scroll view outlives this fragment's view because it comes from setData; removing
        // the listener stops it firing against a destroyed binding, and onCreateView adds a fresh
        // one if the view is recreated.
        if (nestedScrollView != null && scrollChangedListener != null) {
            nestedScrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
            scrollChangedListener = null;
        }
        super.onDestroyView();
    }

    /**
     * true hides the tab bar and false shows it; the binding must already exist.
     */
    public void setTabVisibility(boolean hide) {
        if (hide) {
            homeBinding.lltabbar.setVisibility(View.GONE);
        } else {
            homeBinding.lltabbar.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public void onPlacesDataSuccess(ResponsePlacesList responseBody) {
        if (responseBody != null) {
            // Clearing only on page 1 is what makes refresh, tab switch, search and filter start
            // over, while scroll paging appends.
            if (placesArrayList.size() > 0 && pageCount == 1) {
                placesArrayList.clear();
            }
            // Swipe refresh is turned off after each result; the list's scroll listener turns it
            // back on once the first item is fully visible again.
            homeBinding.srlPlaceList.setEnabled(false);

            // The old last item loses its progress footer before new rows are added after it;
            // after a page-1 clear the list is empty and this step is skipped.
            if (interestPlaceAdapter != null && lastPositionTravel > 0 && placesArrayList.size() > 0) {
                placesArrayList.get(lastPositionTravel).setProgressDisplay(false);
                interestPlaceAdapter.notifyItemChanged(lastPositionTravel);
            }
            placesArrayList.addAll(responseBody.getData());
            if (placesArrayList.size() > 0) {
                setVisibility("", true);
                // The total is taken from each non-empty response and drives getpageCount.
                totalCountTravel = responseBody.getPlaceCount();
                if (interestPlaceAdapter != null && pageCount == 1) {
                    interestPlaceAdapter.notifyDataSetChanged();
                } else {
                    interestPlaceAdapter.notifyItemRangeInserted(lastPositionTravel + 1,
                            responseBody.getData().size());
                }

                // The new last item shows a progress footer while more pages remain and hides it
                // on the last page. For example, on page 2 of 23 places the first 10 items sat at
                // 0..9 with lastPositionTravel 9; 10 more are inserted from 10, lastPositionTravel
                // becomes 19, and since 2 is not the 3 pages getpageCount returns, item 19 shows
                // the footer.
                lastPositionTravel = placesArrayList.size() - 1;
                if (pageCount == getpageCount()) {
                    placesArrayList.get(lastPositionTravel).setProgressDisplay(false);
                    interestPlaceAdapter.notifyItemChanged(lastPositionTravel);
                } else {
                    placesArrayList.get(lastPositionTravel).setProgressDisplay(true);
                    interestPlaceAdapter.notifyItemChanged(lastPositionTravel);
                }
                isLoading = false;
            } else {
                // Reached only when the combined list is empty, such as a page-1 search with no
                // match; the adapter drops the old rows and the empty message replaces the list.
                if (interestPlaceAdapter != null && pageCount == 1)
                    interestPlaceAdapter.notifyDataSetChanged();

                setEmptyDataText();
                isLoading = false;
            }
        } else {
            // A null body still clears isLoading so paging and search are not blocked.
            isLoading = false;
        }
    }


    @Override
    public void enableLoadingBar(boolean loaderState, String message) {
        if (loaderState) {
            if (type.equalsIgnoreCase("Pays")) {
                CountryDetailActivity countryDetailActivity = (CountryDetailActivity) getLifecycleActivity();
                if (countryDetailActivity != null) {
                    countryDetailActivity.loadProgressBar(getLifecycleActivity());
                }
            } else {
                CityDetailActivity cityDetailActivity = (CityDetailActivity) getLifecycleActivity();
                if (cityDetailActivity != null) {
                    cityDetailActivity.loadProgressBar(getLifecycleActivity());
                }
            }
        } else {
            if (type.equalsIgnoreCase("Pays")) {
                CountryDetailActivity countryDetailActivity = (CountryDetailActivity) getLifecycleActivity();
                if (countryDetailActivity != null) {
                    countryDetailActivity.dismissProgressBar();
                }
            } else {
                CityDetailActivity cityDetailActivity = (CityDetailActivity) getLifecycleActivity();
                if (cityDetailActivity != null) {
                    cityDetailActivity.dismissProgressBar();
                }
            }
        }


    }

    @Override
    public void onErrorToast(String errorMessage) {
        // A slow answer is retried by the presenter; any other failure ends the request.
        if (!NetworkAlertUtility.isRetryNotice(getLifecycleActivity(), errorMessage)) {
            isLoading = false;
        }
    }

    @Override
    public void onError(String errorMessage) {
        // Cleared before parsing so a malformed error body cannot leave further loads blocked.
        isLoading = false;
        if (errorMessage != null) {
            JSONObject jsonObject = null;
            try {
                // The body must be a JSON object; any other text throws and is only printed.
                jsonObject = new JSONObject(errorMessage);
                if (jsonObject.has("title")) {
                    jsonObject.getString("title");
                }
                String message = "";
                if (jsonObject.has("message")) {
                    message = jsonObject.getString("message");
                }

                CustomToastNotification errorToast = new CustomToastNotification(getLifecycleActivity(), message, Toast.LENGTH_SHORT);
                // When the body has "active" set to true, the host's logout method is called, with
                // the host chosen by type.
                if (jsonObject.has("active")) {

                    boolean isLogout = jsonObject.getBoolean("active");
                    if (isLogout) {

                        if (type.equalsIgnoreCase("Pays")) {
                            ((CountryDetailActivity) getLifecycleActivity()).userLogoutDeleteAccount(getLifecycleActivity());

                        } else {
                            ((CityDetailActivity) getLifecycleActivity()).userLogoutDeleteAccount(getLifecycleActivity());

                        }

                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void dialogAccountDeactivate(String message) {

    }

    @Override
    public int getlayoutid() {
        // Returns 0; the layout is inflated through data binding in onCreateView instead.
        return 0;
    }

    /**
     * The adapter keeps the list passed in, which is the placesArrayList field, so every later
     * update goes through that one list and its notify calls. Change animations are zero length so
     * toggling an item's progress flag redraws at once, and nested scrolling is off so the outer
     * NestedScrollView does the scrolling.
     */
    public void setTravelData(ArrayList<ResponseContournablePlace> placesArrayList) {

        linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        homeBinding.rvinterest.setLayoutManager(linearLayoutManager);
        homeBinding.rvinterest.getItemAnimator().setChangeDuration(0);
        interestPlaceAdapter = new CountryPlaceAdapter(getLifecycleActivity(), placesArrayList, intrestPlaceClickListener);
        homeBinding.rvinterest.setAdapter(interestPlaceAdapter);
        homeBinding.rvinterest.setNestedScrollingEnabled(false);
    }

    /**
     * Opens place details for the tapped item, passing its place id as "PlaceId". The activity is
     * started from the host with UserPlaceDetailCode, so the result goes to the host, unlike the
     * autocomplete screen, which this fragment starts itself.
     */
    ItemClickListener intrestPlaceClickListener = new ItemClickListener() {
        @Override
        public void itemClick(Object name) {

        }

        @Override
        public void itemClick(Object item, int itemPosition, String name) {
            ResponseContournablePlace responsePlaces = (ResponseContournablePlace) item;
            Intent placetoVisitIntent = new Intent(getLifecycleActivity(), PlaceDetailActivity.class);
            placetoVisitIntent.putExtra("PlaceId", responsePlaces.getPlaceId());
            getLifecycleActivity().startActivityForResult(placetoVisitIntent, UserPlaceDetailCode);
            getLifecycleActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
        }
    };

    /**
     * Rounds total divided by limit up and never returns less than 1: 23 places with limit 10 give
     * 2 remainder 3, so 3 pages; 20 give exactly 2; 0 gives 1. The result is also stored in
     * totalPageCount.
     */
    public int getpageCount() {
        totalPageCount = totalCountTravel / pageLimit;
        if (totalCountTravel % pageLimit > 0) {
            totalPageCount = totalPageCount + 1;
        }
        if (totalPageCount == 0) {
            totalPageCount = 1;
        }
        Log.e("pagecoount", "" + totalPageCount);
        return totalPageCount;
    }

    /**
     * With true, reloads the current tab from page 1 with the loading flag on, keeping keyword and
     * filters, unlike a tab switch. With false, or while postForType is not one of the three tab
     * values, nothing happens.
     */
    public void refreshData(boolean bookMark) {
        if (bookMark) {
            switch (postForType) {
                case "Place":
                    pageCount = 1;
                    postForType = "Place";

                    callCountryPlaceDataApi(postForType, true);
                    break;
                case "Favorite":
                    pageCount = 1;
                    postForType = "Favorite";
                    callCountryPlaceDataApi(postForType, true);
                    break;
                case "Visited":
                    pageCount = 1;
                    postForType = "Visited";
                    callCountryPlaceDataApi(postForType, true);
                    break;
            }
        }
    }


    /**
     * Opens the interest filter sheet showing the current state: the chosen address or a hint,
     * four category marks read from filterArrayList, and the contournable switch. Only the filter
     * button sends a request. The switch and the location picker write isContournable, address,
     * lat and lng at once, so they go out with the next request even if the sheet is closed with
     * the back button; category marks reach cat_id only through the filter button.
     */
    public void filterPlaceDialog() {
        BottomSheetDialog bsDialog = new BottomSheetDialog(getLifecycleActivity(), R.style.CustomBottomSheetDialogThemeWithDim);
        filterBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.interest_filter, null, false);
        bsDialog.setContentView(filterBinding.getRoot());
        bsDialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.color.transparent));

        int windowHeight = Common.getWindowHeight(getLifecycleActivity()) / 100 * 100;

        FrameLayout bottomSheet = bsDialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setDraggable(false);

        }

        // Loaded from storage each time the sheet opens; this is the data getCategoryId searches.
        responseCategory = new StorageUtil(getLifecycleActivity()).getCategoryData();
        if (!address.isEmpty()) {
            filterBinding.etlocation.setText(address);
        } else {
            filterBinding.etlocation.setHint(getLifecycleActivity().getResources().
                    getString(R.string.txt_by_location_hint));
        }

        // Index 0 drives the Logements row, 1 Restaurants, 2 Monuments and 3 Activity, matching
        // the click cases below; setFilterData must have filled all four entries or get throws.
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


        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {

                    case R.id.btnFilter:
                        // Applies the sheet: the selected marks become cat_id, paging restarts and
                        // searchType is forced to "1"; isfilterd then keeps searchType at "1" when
                        // the keyword is later cut below three characters.
                        categoryId = getCommaSeparatedCategory();
                        pageCount = 1;
                        searchType = "1";
                        isfilterd = true;
                        callCountryPlaceDataApi(postForType, true);
                        bsDialog.dismiss();
                        break;

                    case R.id.ivBack:
                        bsDialog.dismiss();
                        break;


                    // Each category row flips its entry's selected flag and its check image
                    // together, so the image matches the state read back the next time the sheet
                    // opens.
                    case R.id.rlLogements:
                        if (filterArrayList.get(0).isSelected()) {
                            filterArrayList.get(0).setSelected(false);
                            setSelectedImage(false, filterBinding.imgAccSelected);
                        } else {
                            filterArrayList.get(0).setSelected(true);
                            setSelectedImage(true, filterBinding.imgAccSelected);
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

                    case R.id.rlMonuments:
                        if (filterArrayList.get(2).isSelected()) {
                            filterArrayList.get(2).setSelected(false);
                            setSelectedImage(false, filterBinding.imgAMouSelected);
                        } else {
                            filterArrayList.get(2).setSelected(true);
                            setSelectedImage(true, filterBinding.imgAMouSelected);
                        }
                        break;

                    case R.id.rlRestaurants:
                        if (filterArrayList.get(1).isSelected()) {
                            filterArrayList.get(1).setSelected(false);
                            setSelectedImage(false, filterBinding.imgRedSelected);
                        } else {
                            filterArrayList.get(1).setSelected(true);
                            setSelectedImage(true, filterBinding.imgRedSelected);
                        }
                        break;

                    case R.id.txtresetfilter:
                        // Clears every filter and reloads the current tab before closing the
                        // sheet.
                        resetFlter();

                        bsDialog.dismiss();
                        break;

                    case R.id.etlocation:
                        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS,
                                Place.Field.LAT_LNG);

                        // Start the autocomplete intent.
                        Intent intent = new Autocomplete.IntentBuilder(
                                AutocompleteActivityMode.FULLSCREEN, fields)
                                .build(getLifecycleActivity());
                        // Started from the fragment, so the result comes back to this fragment's
                        // onActivityResult under request code PLACE_AUTOCOMPLETE_REQUEST_CODE.
                        startActivityForResult(intent, Constant.PLACE_AUTOCOMPLETE_REQUEST_CODE);
                        break;

                }
            }
        };
        // The switch writes isContournable as "1" or "0" immediately, not on apply.
        filterBinding.switch1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isContournable = "1";
            } else {
                isContournable = "0";
            }
        });

        bsDialog.setOnShowListener(dialog -> Common.setupFullHeight(bsDialog, windowHeight));

        filterBinding.etlocation.setOnClickListener(onClickListener);
        filterBinding.txtresetfilter.setOnClickListener(onClickListener);
        filterBinding.rlRestaurants.setOnClickListener(onClickListener);
        filterBinding.rlLogements.setOnClickListener(onClickListener);
        filterBinding.rlMonuments.setOnClickListener(onClickListener);
        filterBinding.rlActivity.setOnClickListener(onClickListener);
        filterBinding.includeLayout.ivBack.setOnClickListener(onClickListener);
        filterBinding.txtresetfilter.setOnClickListener(onClickListener);
        filterBinding.btnFilter.setOnClickListener(onClickListener);
        filterBinding.includeLayout.title.setText("Filtrer les voyages");
        filterBinding.includeLayout.title.setVisibility(View.VISIBLE);
        bsDialog.getWindow().getAttributes().windowAnimations = R.style.MyAnimation;
        bsDialog.show();
    }

    /**
     * true shows the selected icon and false the unselected one.
     */
    public void setSelectedImage(boolean status, ImageView view) {
        if (status) {
            view.setImageResource(R.drawable.selected_icon);
        } else {
            view.setImageResource(R.drawable.unselected_icon);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the autocomplete request started from the filter sheet, so filterBinding is
        // already set. On success the address, latitude and longitude are stored as strings for
        // the next request; other results, including a cancel, leave the fields unchanged.
        if (requestCode == Constant.PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                filterBinding.etlocation.setText(place.getAddress());
                address = place.getAddress();
                LatLng latLng = place.getLatLng();
                lat = "" + latLng.latitude;
                lng = "" + latLng.longitude;
            }
        }
    }

    /**
     * Case-insensitive linear search by category name in the stored category data; returns the id
     * as a string, or "0" when the data is missing, empty or has no match.
     */
    public String getCategoryId(String categoryText) {
        if (responseCategory != null) {
            if (responseCategory.getData().size() > 0) {
                for (int i = 0; i < responseCategory.getData().size(); i++) {
                    if (categoryText.equalsIgnoreCase(responseCategory.getData().get(i).getCatName())) {
                        return "" + responseCategory.getData().get(i).getCatId();
                    }
                }
            }
        }
        return "0";
    }

    /**
     * Joins the ids of the selected entries in list order and also stores them in categoryId; for
     * example Logements and Monuments selected give "1,7", and none selected gives "".
     */
    public String getCommaSeparatedCategory() {
        categoryId = "";
        for (int i = 0; i < filterArrayList.size(); i++) {
            if (filterArrayList.get(i).isSelected()) {
                if (categoryId.isEmpty()) {
                    categoryId = "" + filterArrayList.get(i).getId();
                } else {
                    categoryId = categoryId + "," + filterArrayList.get(i).getId();
                }
            }
        }
        return categoryId;
    }

    ///////////// Global Filter ///////////////
    public void setPlaceFilter(String filter) {
        // The keyword is stored even while a load is running, so it goes out with the next
        // request; only the search call is skipped while isLoading. From three characters on
        // searchType is "1"; shorter input, including empty, falls back to "0" unless the filter
        // sheet was applied. For example "pa" with no applied filter sends keyword "pa" with
        // searchType "0".
        keyword = filter;
        if (filter.length() >= 3) {
            if (!isLoading) {
                pageCount = 1;
                searchType = "1";
                callCountryPlaceDataApi(postForType, false);
            }
        } else {
            if (!isLoading) {
                pageCount = 1;
                searchType = "0";
                if (isfilterd) {
                    searchType = "1";
                }
                callCountryPlaceDataApi(postForType, false);
            }
        }
    }

    /**
     * Returns every filter field, the keyword and the category marks to their defaults, then
     * reloads the current postForType from page 1 with the loading flag on.
     */
    public void resetFlter() {
        isLogements = false;
        isRestaurants = false;
        isMonuments = false;
        isActivity = false;
        isfilterd = false;
        address = "";
        lat = "";
        lng = "";
        keyword = "";
        isContournable = "0";
        searchType = "0";
        categoryId = "";
        searchType = "0";
        pageCount = 1;
        setFilterData();
        callCountryPlaceDataApi(postForType, true);
    }

    /**
     * Rebuilds the four category entries in fixed order, all unselected; the numbers are the ids
     * getCommaSeparatedCategory sends, and the index order must match the rows in
     * filterPlaceDialog.
     */
    public void setFilterData() {
        filterArrayList.clear();
        filterArrayList.add(0, new ModelSelectedPlace(1, false));
        filterArrayList.add(1, new ModelSelectedPlace(5, false));
        filterArrayList.add(2, new ModelSelectedPlace(7, false));
        filterArrayList.add(3, new ModelSelectedPlace(3, false));
    }

    /**
     * Declared below its first use, but field initializers run when the object is constructed,
     * before any method here, so the list exists when onCreateView calls setFilterData.
     */
    private List<ModelSelectedPlace> filterArrayList = new ArrayList<>();

    /**
     * Shows the empty-list text; needs an attached activity because it reads the string resource
     * through it.
     */
    public void setEmptyDataText() {
        setVisibility(getLifecycleActivity().getResources().
                getString(R.string.txt_Empty_place_ic_country), false);
    }

    /**
     * Does nothing without an attached activity. Otherwise it toggles the list and the empty text
     * in opposite directions and shows or hides the host's filter button through the static
     * instance of the host chosen by type; the tab bar stays visible either way, so the user can
     * still change tabs from an empty list.
     */
    public void setVisibility(String message, boolean isVisible) {
        if (getLifecycleActivity() == null) return;
        if (isVisible) {
            homeBinding.rvinterest.setVisibility(View.VISIBLE);
            homeBinding.lltabbar.setVisibility(View.VISIBLE);
            if (type.equalsIgnoreCase("City"))
                CityDetailActivity.getCityDetailInstance().cityDetailActivityBinding.btnFilter.setVisibility(View.VISIBLE);
            else
                CountryDetailActivity.getCountryDetailInstance().detailActivityBinding.btnFilter.setVisibility(View.VISIBLE);
            homeBinding.txtEmptytitle.setText(message);
            homeBinding.txtEmptytitle.setVisibility(View.GONE);
        } else {
            homeBinding.rvinterest.setVisibility(View.GONE);
            homeBinding.lltabbar.setVisibility(View.VISIBLE);
            if (type.equalsIgnoreCase("City"))
                CityDetailActivity.getCityDetailInstance().cityDetailActivityBinding.btnFilter.setVisibility(View.GONE);
            else
                CountryDetailActivity.getCountryDetailInstance().detailActivityBinding.btnFilter.setVisibility(View.GONE);

            homeBinding.txtEmptytitle.setText(message);
            homeBinding.txtEmptytitle.setVisibility(View.VISIBLE);
        }
    }
}
