/*
 * Shows a paged list of places under three tabs (places, favourites, visited), fetching each page
 * from a server through PlaceDataPresenter, which reports back through onPlacesDataSuccess,
 * onError, onErrorToast and enableLoadingBar. Scrolling to the end, pull-to-refresh, tab changes,
 * the filter bottom sheet and the keyword search all write shared fields such as pageCount,
 * postForType, keyword, categoryId, address, lat, lng, isContournable and searchType, then call
 * callPlaceDataApi, which reads them into a multipart form. isLoading is set when a request starts
 * and cleared on success or error, and it blocks further page loads while a request is in flight.
 * The sheet's four category toggles live in filterArrayList, whose index order matches the sheet
 * rows, and the place autocomplete screen returns its pick through onActivityResult.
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
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.HomeActivity;
import com.lorvera.globter.PlaceDetailActivity;
import com.lorvera.globter.R;
import com.lorvera.globter.adapter.InterestPlaceAdapter;
import com.lorvera.globter.apiPresenter.PlaceDataPresenter;
import com.lorvera.globter.databinding.FragmentInterestBinding;
import com.lorvera.globter.databinding.InterestFilterBinding;
import com.lorvera.globter.extras.AppLanguageSetting;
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

/**
 * Implements IPlacesDataView so the presenter can deliver results and errors straight to this
 * fragment; the View.OnClickListener handler has no cases, and the sheet uses its own listener.
 */
public class InterestPlaceFragment extends basefragment implements View.OnClickListener, IPlacesDataView {

    /**
     * Set through setData; it must be set before onCreateView runs, or the toolbar change made
     * there is skipped.
     */
    private ChangeToolbarListener changeToolbarListener;
    private FragmentInterestBinding fragmentInterestBinding;
    private int totalTitleHeight = 0;
    private String title = "";
    private LinearLayoutManager linearLayoutManager;
    private int visibleItemCount, totalItemCount, pastVisiblesItems;
    /**
     * This same list instance is handed to the adapter in setTravelData, so pages are cleared and
     * appended in place and the adapter is then notified; assigning a new list here would cut it
     * off from the adapter.
     */
    private ArrayList<ResponseContournablePlace> placesArrayList = new ArrayList<>();
    private InterestPlaceAdapter interestPlaceAdapter;
    private PlaceDataPresenter placeDataPresenter;

    private String postForType = "";
    /**
     * One-based page number sent as "page"; the end-of-scroll listener raises it, while refresh,
     * tab changes, filtering and search set it back to 1.
     */
    private int pageCount = 1;
    private int totalPageCount = 0;
    /**
     * Total item count reported by the last non-empty response; getpageCount derives the number of
     * pages from it.
     */
    private int totalCountTravel = 0;
    /**
     * Items per page, sent as "limit" and used as the divisor in getpageCount.
     */
    private int pageLimit = 8;
    /**
     * Index of the last list item after the last successful load; it marks where the next page is
     * inserted and which item carries the progress flag.
     */
    private int lastPositionTravel = 0;
    /**
     * True from the moment a request is handed to the presenter until a success or error callback
     * clears it; scroll paging and keyword search do nothing while it is set.
     */
    private boolean isLoading = false;
    private String placeType = "";
    /**
     * Request code for the place detail screen, which is started from the host activity, so that
     * result goes to the activity rather than to this fragment's onActivityResult.
     */
    private int UserPlaceDetailCode = 103;

    private InterestFilterBinding filterBinding;
    private boolean isLogements = false;
    private boolean isRestaurants = false;
    private boolean isMonuments = false;
    private boolean isActivity = false;
    private boolean isfilterd = false;
    private String address = "";
    private String lat = "";
    private String lng = "";
    private String keyword = "";
    /**
     * "1" when the sheet's switch is on and "0" otherwise, sent as is_contournable.
     */
    private String isContournable = "0";
    /**
     * "0" for a plain listing and "1" once a keyword or the sheet's filter is applied, sent as
     * is_search_type.
     */
    private String searchType = "0";
    /**
     * Comma-joined ids of the selected categories, built by getCommaSeparatedCategory when the
     * filter is applied.
     */
    private String categoryId = "";
    private String logements = "";
    private String restaurants = "";
    private String monuments = "";
    private String activity = "";
    private ResponseCategory responseCategory;
    /**
     * Holds exactly four toggles after setFilterData: index 0 is the lodging row (id 1), 1
     * restaurants (id 5), 2 monuments (id 7), 3 activities (id 3).
     */
    private ArrayList<ModelSelectedPlace> filterArrayList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onPrepareOptionsMenu is called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before setTravelData and the listeners below, since all of them
        // reach views through it.
        fragmentInterestBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_interest, container, false);
        // Only under HomeActivity: the collapsing title and title row are hidden and the action
        // bar shows the interest title instead.
        if (getLifecycleActivity() instanceof HomeActivity) {
            ((HomeActivity) getLifecycleActivity()).mainBinding.includeLayout.colapsinglayout.setTitleEnabled(false);
            ((HomeActivity) getLifecycleActivity()).mainBinding.includeLayout.llTitle.setVisibility(View.GONE);
            ((HomeActivity) getLifecycleActivity()).getSupportActionBar().setTitle(getLifecycleActivity().getResources().getString(R.string.txt_interest));
        }
        // The presenter gets its view before any request is made, because callbacks arrive through
        // that link.
        placeDataPresenter = new PlaceDataPresenter();
        placeDataPresenter.setView(this);
        // The adapter starts on the empty shared list, and later loads fill that same list.
        setTravelData(placesArrayList);
        if (changeToolbarListener != null) {
            changeToolbarListener.changeToolbar("Remove", "");
        }
        // The Places SDK must be initialized before the autocomplete intent in the filter sheet is
        // built, and it is done once per process.
        if (!Places.isInitialized()) {
            Places.initialize(getLifecycleActivity(), getString(R.string.place_api_key));
        }

        fragmentInterestBinding.nestedScrollView.getViewTreeObserver()
                .addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {
                        // The last child of the scroll view holds the content whose bottom edge is
                        // measured.
                        View view = (View) fragmentInterestBinding.nestedScrollView.getChildAt(fragmentInterestBinding.nestedScrollView.getChildCount() - 1);

                        // Distance between the content's bottom and the bottom of the visible
                        // area; for example a bottom of 2400 with height 1600 and scrollY 800
                        // gives 0, which means the end is reached.
                        int diff = (view.getBottom() - (fragmentInterestBinding.nestedScrollView.getHeight() + fragmentInterestBinding.nestedScrollView
                                .getScrollY()));

                        if (diff == 0) {
                            if (isLoading) {
                                //API is in progress, don't call another
                            } else {
                                // Pages are asked for only while more remain, e.g. with 20 items
                                // and a limit of 8 there are 3 pages, so no request is made once
                                // pageCount reaches 3.
                                if (pageCount < getpageCount()) {
                                    if (!isLoading) {
                                        // pageCount is raised before the call because
                                        // callPlaceDataApi reads it into "page"; if no request
                                        // began (detached, no token or offline, so isLoading is
                                        // still false) the raise is undone so the same page is
                                        // tried on the next scroll.
                                        pageCount = pageCount + 1;
                                        callPlaceDataApi(postForType, false);
                                        if (!isLoading) {
                                            pageCount = pageCount - 1;
                                        }
                                    }
                                }
                            }
                        }
                    }
                });

        fragmentInterestBinding.srlPlaceList.setColorSchemeResources(R.color.colorAccent);
        // Pull-to-refresh reloads page 1 of the current tab with the current filters, and
        // onPlacesDataSuccess then replaces the list because pageCount is 1.
        fragmentInterestBinding.srlPlaceList.setOnRefreshListener(() -> {
            Log.e("Call", "Call ");
            pageCount = 1;
            callPlaceDataApi(postForType, false);
            // If no request began, no callback will stop the spinner, so it is stopped here.
            if (!isLoading) {
                fragmentInterestBinding.srlPlaceList.setRefreshing(false);
            }
        });

        fragmentInterestBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Tab positions 0, 1 and 2 map to the types "Place", "Favorite" and "Visited" sent
                // as post_for_type.
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        // Reselecting the type already shown does nothing, so a tab change reloads
                        // only when the type really changes.
                        if (!postForType.equalsIgnoreCase("Place")) {
                            pageCount = 1;
                            postForType = "Place";
                            // Clears filters and keyword without fetching, so the tab's own
                            // request below goes out with cleared fields.
                            resetFlter(false);
                            // The list and empty text stay hidden until the new response decides
                            // which one to show.
                            fragmentInterestBinding.rvinterest.setVisibility(View.GONE);
                            fragmentInterestBinding.txtEmptytitle.setVisibility(View.GONE);
                            callPlaceDataApi("Place", true);
                        }
                        break;
                    case 1:
                        if (!postForType.equalsIgnoreCase("Favorite")) {
                            pageCount = 1;
                            resetFlter(false);
                            postForType = "Favorite";
                            fragmentInterestBinding.rvinterest.setVisibility(View.GONE);
                            fragmentInterestBinding.txtEmptytitle.setVisibility(View.GONE);
                            callPlaceDataApi("Favorite", true);
                        }
                        break;
                    case 2:
                        if (!postForType.equalsIgnoreCase("Visited")) {
                            pageCount = 1;
                            resetFlter(false);
                            postForType = "Visited";
                            fragmentInterestBinding.rvinterest.setVisibility(View.GONE);
                            fragmentInterestBinding.txtEmptytitle.setVisibility(View.GONE);
                            callPlaceDataApi("Visited", true);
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
        // The fragment's fields outlive its view, so the toggles are created only once; filling
        // them again would grow the list past four entries.
        if (filterArrayList.isEmpty()) {
            setFilterData();
        }
        // Each new view starts on the place type, page 1, with the loader shown.
        postForType = "Place";
        pageCount = 1;
        callPlaceDataApi("Place", true);
        return fragmentInterestBinding.getRoot();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public int getlayoutid() {
        return 0;
    }

    @Override
    public void onErrorToast(String message) {
        // A slow answer is retried by the presenter; any other failure ends the request.
        if (!NetworkAlertUtility.isRetryNotice(getLifecycleActivity(), message)) {
            onError(null);
        }
    }

    public void setData(ChangeToolbarListener changeToolbarListener) {
        this.changeToolbarListener = changeToolbarListener;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // These items belong to the host's menu, so each one may be missing and is checked for
        // null.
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
     * Does nothing without an attached activity or a stored token, and shows a network alert when
     * offline; isLoading is set only when a request is really about to go, which callers check to
     * tell whether one began.
     */
    public void callPlaceDataApi(String type, boolean isLoader) {
        if (getLifecycleActivity() != null) {
            String token = new StorageUtil(getLifecycleActivity()).getAccessToken();
            String tokenType = new StorageUtil(getLifecycleActivity()).getTokenType();
            if (token != null) {
                if (NetworkAlertUtility.isInternetConnection(getLifecycleActivity())) {
                    isLoading = true;
                    HashMap<String, RequestBody> hashMap = new HashMap<>();
                    // Each form field goes as its own multipart part, and unset filters are sent
                    // as empty strings.
                    hashMap.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                    hashMap.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                    hashMap.put("post_for_type", RequestBody.create(MediaType.parse("multipart/form-data"), type));
                    // Page and limit go as decimal text, e.g. "2" and "8" for the second page.
                    hashMap.put("page", RequestBody.create(MediaType.parse("multipart/form-data"), "" + pageCount));
                    hashMap.put("limit", RequestBody.create(MediaType.parse("multipart/form-data"), "" + pageLimit));
                    hashMap.put("is_search_type", RequestBody.create(MediaType.parse("multipart/form-data"), "" + searchType));
                    hashMap.put("keyword", RequestBody.create(MediaType.parse("multipart/form-data"), "" + keyword));
                    hashMap.put("is_contournable", RequestBody.create(MediaType.parse("multipart/form-data"), "" + isContournable));
                    hashMap.put("cat_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + categoryId));
                    hashMap.put("address", RequestBody.create(MediaType.parse("multipart/form-data"), "" + address));
                    hashMap.put("lat", RequestBody.create(MediaType.parse("multipart/form-data"), "" + lat));
                    // The longitude is sent under the key "lang".
                    hashMap.put("lang", RequestBody.create(MediaType.parse("multipart/form-data"), "" + lng));
                    HashMap<String, String> header = new HashMap<>();
                    // The header value is the stored token type, a space, then the token.
                    header.put("Authorization", tokenType + " " + token);
                    placeDataPresenter.getPlaces(getLifecycleActivity(), hashMap, header, isLoader);
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(getLifecycleActivity());
                }
            }
        }
    }

    /**
     * Hides the tab bar when the caller reports an upward scroll and shows it otherwise.
     */
    public void setTabVisibility(boolean isScrollUp) {
        if (isScrollUp) {
            fragmentInterestBinding.lltabbar.setVisibility(View.GONE);
        } else {
            fragmentInterestBinding.lltabbar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPlacesDataSuccess(ResponsePlacesList response) {
        if (response != null) {
            // A page-1 response replaces the list, while later pages are appended.
            if (placesArrayList.size() > 0 && pageCount == 1) {
                placesArrayList.clear();
            }
            fragmentInterestBinding.srlPlaceList.setRefreshing(false);
            if (interestPlaceAdapter != null) {
                // The previous last item showed the progress flag for the next page; it is turned
                // off before new items are added after it.
                if (lastPositionTravel > 0 && placesArrayList.size() > 0) {
                    placesArrayList.get(lastPositionTravel).setProgressDisplay(false);
                    interestPlaceAdapter.notifyItemChanged(lastPositionTravel);
                }
            }
            // Appends to the adapter's own list, so the notify calls below must follow.
            placesArrayList.addAll(response.getData());

            if (placesArrayList.size() > 0) {
                fragmentInterestBinding.rvinterest.setVisibility(View.VISIBLE);
                fragmentInterestBinding.txtEmptytitle.setVisibility(View.GONE);
                totalCountTravel = response.getTotalCount();
                // Page 1 refreshes everything; later pages insert a range, e.g. with items 0–7
                // loaded and 8 more arriving, 8 rows are inserted at index 8 and
                // lastPositionTravel becomes 15.
                if (interestPlaceAdapter != null && pageCount == 1) {
                    interestPlaceAdapter.notifyDataSetChanged();
                } else {
                    interestPlaceAdapter.notifyItemRangeInserted(lastPositionTravel + 1, response.getData().size());
                }
                lastPositionTravel = (placesArrayList.size() - 1);

                // The new last item shows the progress flag only while more pages remain, e.g.
                // with 20 items in 3 pages it is off after page 3.
                if (pageCount == getpageCount()) {
                    placesArrayList.get(lastPositionTravel).setProgressDisplay(false);
                    interestPlaceAdapter.notifyItemChanged(lastPositionTravel);
                } else {
                    placesArrayList.get(lastPositionTravel).setProgressDisplay(true);
                    interestPlaceAdapter.notifyItemChanged(lastPositionTravel);
                }
                // Cleared only after the list and adapter are updated, so the scroll listener
                // cannot ask for the next page against stale positions.
                isLoading = false;
            } else {
                // With an empty result on page 1 the list was already cleared above, and this
                // makes the adapter show that.
                if (interestPlaceAdapter != null && pageCount == 1) {
                    interestPlaceAdapter.notifyDataSetChanged();
                }
                fragmentInterestBinding.srlPlaceList.setRefreshing(false);
                // Shows the empty message for the current tab, using the filtered wording if a
                // filter was applied.
                setEmptyDataText();
                isLoading = false;
            }
        }
    }

    @Override
    public void enableLoadingBar(boolean show, String message) {
        if (show) {
            if (getLifecycleActivity() != null) {
                ((HomeActivity) getLifecycleActivity()).loadProgressBar(getLifecycleActivity());
            }
        } else {
            if (getLifecycleActivity() != null) {
                ((HomeActivity) getLifecycleActivity()).dismissProgressBar();
            }
        }
    }

    @Override
    public void onError(String errorBody) {
        isLoading = false;
        fragmentInterestBinding.srlPlaceList.setRefreshing(false);
        if (errorBody != null) {
            try {
                // The error body is read as JSON with optional title, message and active fields;
                // if it cannot be parsed, only the stack trace is printed.
                JSONObject jObjError = new JSONObject(errorBody);
                String title = "";
                String message = "";
                boolean status = false;
                if (jObjError.has("title")) {
                    title = jObjError.getString("title");
                }
                if (jObjError.has("message")) {
                    message = jObjError.getString("message");
                }

                new CustomToastNotification(getLifecycleActivity(), message, Toast.LENGTH_SHORT);
                // A true "active" value logs the user out through HomeActivity.
                if (jObjError.has("active")) {
                    status = jObjError.getBoolean("active");
                    if (status) {
                        ((HomeActivity) getLifecycleActivity()).userLogoutDeleteAccount(getLifecycleActivity());
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void dialogAccountDeactivate(String msg) {

    }

    /**
     * Builds a vertical layout manager and the adapter around the given list, with item clicks
     * going to intrestPlaceClickListener.
     */
    public void setTravelData(ArrayList<ResponseContournablePlace> responsePlace) {
        linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        fragmentInterestBinding.rvinterest.setLayoutManager(linearLayoutManager);
        // A zero change duration removes the animation that notifyItemChanged would run when the
        // progress flag of one item is toggled.
        fragmentInterestBinding.rvinterest.getItemAnimator().setChangeDuration(0);
        interestPlaceAdapter = new InterestPlaceAdapter(getLifecycleActivity(), responsePlace, intrestPlaceClickListener);
        fragmentInterestBinding.rvinterest.setAdapter(interestPlaceAdapter);
        // The list sits inside the nested scroll view, so paging is driven by that scroll view's
        // listener rather than by the RecyclerView itself.
        fragmentInterestBinding.rvinterest.setNestedScrollingEnabled(true);
        fragmentInterestBinding.rvinterest.setHasFixedSize(true);
    }

    /**
     * Rounds totalCountTravel up to whole pages with a minimum of 1, e.g. 20 items / 8 gives 2
     * remainder 4, so 3 pages; 16 gives 2; 0 gives 1.
     */
    public int getpageCount() {
        totalPageCount = totalCountTravel / pageLimit;
        if (totalCountTravel % pageLimit > 0) {
            totalPageCount += 1;
        }
        if (totalPageCount == 0) {
            totalPageCount = 1;
        }
        Log.e("pagecoount", "" + totalPageCount);
        return totalPageCount;
    }

    /**
     * Opens the detail screen for the tapped place, passing its id as "PlaceId", and plays a
     * slide-up transition.
     */
    ItemClickListener intrestPlaceClickListener = new ItemClickListener() {
        @Override
        public void itemClick(Object o, int position, String clickView) {
            // The adapter is expected to pass a ResponseContournablePlace; anything else throws
            // here.
            ResponseContournablePlace response = (ResponseContournablePlace) o;

            Intent in = new Intent(getLifecycleActivity(), PlaceDetailActivity.class);
            in.putExtra("PlaceId", response.getPlaceId());
            getLifecycleActivity().startActivityForResult(in, UserPlaceDetailCode);
            getLifecycleActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);

        }

        @Override
        public void itemClick(Object o) {

        }

    };

    /**
     * Reloads page 1 of the current tab with the loader and keeps the current filters; it does
     * nothing when isLoader is false or no type is set yet.
     */
    public void refreshData(boolean isLoader) {
        if (isLoader) {
            switch (postForType) {
                case "Place":
                    pageCount = 1;
                    postForType = "Place";
                    callPlaceDataApi("Place", true);
                    break;
                case "Favorite":
                    pageCount = 1;
                    postForType = "Favorite";
                    callPlaceDataApi("Favorite", true);
                    break;
                case "Visited":
                    pageCount = 1;
                    postForType = "Visited";
                    callPlaceDataApi("Visited", true);
                    break;
            }
        }
    }

    /**
     * A new sheet and binding are built on each call, and its controls are restored from the
     * fragment's fields; filterArrayList must already hold its four toggles.
     */
    public void filterPlaceDialog() {
        final BottomSheetDialog bsDialog = new BottomSheetDialog(getLifecycleActivity(), R.style.CustomBottomSheetDialogThemeWithDim);
        filterBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.interest_filter, null, false);
        bsDialog.setContentView(filterBinding.getRoot());
        bsDialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        int windowHgt = Common.getWindowHeight(getLifecycleActivity()); // Get Window Height
        // Integer division drops the last two digits, e.g. a height of 2340 gives 2300.
        int dialogHgt = (windowHgt / 100 * 100); // Full window height
        FrameLayout bottomSheet = bsDialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            // The sheet cannot be dragged down to close, so it closes through the back icon, apply
            // or reset.
            behavior.setDraggable(false); // Disable dragging the sheet down
        }

        // Category data is reloaded from storage each time the sheet opens, for getCategoryId.
        responseCategory = new StorageUtil(getLifecycleActivity()).getCategoryData();
        if (!address.isEmpty()) {
            filterBinding.etlocation.setText(address);
        } else {
            filterBinding.etlocation.setHint(getLifecycleActivity().getResources().getString(R.string.txt_by_location_hint));
        }

        // Indexes 0 to 3 follow the row order fixed in setFilterData.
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
        // The switch mirrors isContournable, so it reopens in the last chosen state.
        if (isContournable.equalsIgnoreCase("0")) {
            filterBinding.switch1.setChecked(false);
        } else {
            filterBinding.switch1.setChecked(true);
        }

        View.OnClickListener filterClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Apply builds categoryId from the toggles, restarts at page 1 and sets
                    // isfilterd, which keeps searchType at "1" after a keyword is cleared and
                    // picks the filtered empty text; the dot on HomeActivity marks an active
                    // filter.
                    case R.id.btnFilter:
                        categoryId = getCommaSeparatedCategory();
                        pageCount = 1;
                        searchType = "1";
                        isfilterd = true;
                        if (HomeActivity.getInstance().imageDotView != null) {
                            HomeActivity.getInstance().imageDotView.setVisibility(View.VISIBLE);
                        }
                        callPlaceDataApi(postForType, true);
                        bsDialog.dismiss();
                        break;
                    case R.id.ivBack:
                        bsDialog.dismiss();
                        break;
                    case R.id.etlocation:
                        // These fields are requested so onActivityResult can read the address and
                        // coordinates of the picked place.
                        List<Place.Field> placeList = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);
                        Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, placeList).build(getLifecycleActivity());
                        // Request code PLACE_AUTOCOMPLETE_REQUEST_CODE must match the check in onActivityResult. That is where
                        // the chosen address and coordinates are stored.
                        startActivityForResult(intent, Constant.PLACE_AUTOCOMPLETE_REQUEST_CODE);
                        break;

                    case R.id.rlRestaurants:
                        // Toggles change filterArrayList at once, but categoryId only changes on
                        // apply, so closing the sheet with back keeps the toggles without changing
                        // the query.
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

                    // Reset clears every filter, fetches the current tab again and closes the
                    // sheet.
                    case R.id.txtresetfilter:
                        resetFlter(true);
                        bsDialog.dismiss();

                        break;
                }
            }
        };

        // The switch writes isContournable at once, and like the toggles it takes effect on the
        // next request.
        filterBinding.switch1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isContournable = "1";
            } else {
                isContournable = "0";
            }
        });

        bsDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Full height is set on show, when the sheet's views exist.
                Common.setupFullHeight(bsDialog, dialogHgt); // Set expand Full Height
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
        bsDialog.getWindow().getAttributes().windowAnimations = R.style.MyAnimation;
        bsDialog.show();
    }

    /**
     * Swaps the row's icon between the selected and unselected drawables.
     */
    public void setSelectedImage(boolean isSelected, ImageView imgselected) {
        if (isSelected) {
            imgselected.setImageResource(R.drawable.selected_icon);
        } else {
            imgselected.setImageResource(R.drawable.unselected_icon);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constant.PLACE_AUTOCOMPLETE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Place place = Autocomplete.getPlaceFromIntent(data);
            filterBinding.etlocation.setText(place.getAddress());
            address = place.getAddress();
            LatLng latlng = place.getLatLng();
            lat = latlng.latitude + "";
            lng = latlng.longitude + "";
        }
    }

    /**
     * Looks up a category by name ignoring case and returns its id as text, or "0" when no data is
     * loaded or no name matches.
     */
    public String getCategoryId(String name) {
        if (responseCategory != null && responseCategory.getData().size() > 0) {
            for (int i = 0; i < responseCategory.getData().size(); i++) {
                if (name.equalsIgnoreCase(responseCategory.getData().get(i).getCatName())) {
                    return (responseCategory.getData().get(i).getCatId()) + "";
                }
            }
        }
        return "0";
    }

    /**
     * Joins the ids of the selected toggles in index order, e.g. restaurants and activities give
     * "5,3", all four give "1,5,7,3"; it also writes the result into categoryId.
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
     * A keyword of 3 or more characters, such as "par", is searched; a shorter one, such as "pa",
     * clears the keyword and lists again; either way the call is skipped while a request is in
     * flight.
     */
    public void setPlaceFilter(String searchkeyword) {
        if (searchkeyword.length() >= 3) {
            if (!isLoading) {
                keyword = searchkeyword;
                pageCount = 1;
                searchType = "1";
                callPlaceDataApi(postForType, false);
            }
        } else {
            if (!isLoading) {
                keyword = "";
                pageCount = 1;
                searchType = "0";
                if (isfilterd) {
                    searchType = "1";
                }
                callPlaceDataApi(postForType, false);
            }
        }
    }

    /**
     * Clears every filter and the keyword, then rebuilds four unselected toggles; clearing before
     * setFilterData keeps the list at exactly four entries.
     */
    public void resetFlter(boolean isFetch) {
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
        if (filterArrayList.size() > 0) {
            filterArrayList.clear();
        }
        setFilterData();
        if (isFetch) {
            callPlaceDataApi(postForType, true);
        }
        // Assumes HomeActivity.getInstance() returns an instance; the dot marking an active filter
        // is hidden.
        if (HomeActivity.getInstance().imageDotView != null) {
            HomeActivity.getInstance().imageDotView.setVisibility(View.GONE);
        }

    }

    /**
     * The indexed adds expect an empty list; on a filled list they would insert the new four in
     * front, which is why callers clear it or check that it is empty first.
     */
    public void setFilterData() {
        filterArrayList.add(0, new ModelSelectedPlace(1, false));
        filterArrayList.add(1, new ModelSelectedPlace(5, false));
        filterArrayList.add(2, new ModelSelectedPlace(7, false));
        filterArrayList.add(3, new ModelSelectedPlace(3, false));
    }

    /**
     * Chooses the empty message for the current type; with no known type nothing is shown.
     */
    public void setEmptyDataText() {
        switch (postForType) {
            case "Place":
                setVisibility(getLifecycleActivity().getResources().getString(R.string.txt_my_place_empty_text), getLifecycleActivity().getResources().getString(R.string.txt_Empty_result_after_filter), isfilterd);
                break;
            case "Favorite":
                setVisibility(getLifecycleActivity().getResources().getString(R.string.txt_my_favourites_place_text), getLifecycleActivity().getResources().getString(R.string.txt_Empty_result_after_filter), isfilterd);
                break;
            case "Visited":
                setVisibility(getLifecycleActivity().getResources().getString(R.string.txt_my_archives_place_text), getLifecycleActivity().getResources().getString(R.string.txt_Empty_result_after_filter), isfilterd);
                break;
        }

    }

    /**
     * Hides the list and shows the filtered message when a filter is active, or the tab's own
     * message otherwise.
     */
    public void setVisibility(String emptyText, String filteredEmptyText, boolean isFiltered) {
        fragmentInterestBinding.rvinterest.setVisibility(View.GONE);
        fragmentInterestBinding.txtEmptytitle.setText(isFiltered ? filteredEmptyText : emptyText);
        fragmentInterestBinding.txtEmptytitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only after a filter sheet has been built, for instance on return from the
        // autocomplete screen, and passes its location field to the keyboard helper with false.
        if (filterBinding != null) {
            new SoftKeyboard(getLifecycleActivity()).edtRequestKeyboard(filterBinding.etlocation, false);
        }
    }

}
