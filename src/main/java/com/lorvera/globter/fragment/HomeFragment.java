/*
 * Builds the home screen, made of five horizontal sections: travels by tab, countries, places
 * paired in a pager, trip types, and low-budget travels. It also opens a bottom sheet listing
 * travels of one trip type, with its own filter sheet. Each section has a call…Api method. That
 * method reads the stored token, checks the network, raises a loading flag and hands multipart
 * fields to HomeDataPresenter. The presenter answers through the IHomeDataView callbacks, which
 * append the page, move the progress marker to the new last row and hide the section's skeleton.
 * Scroll listeners ask for the next page while the page counter is below getpageCount, and roll
 * the counter back when no request went out.
 */
package com.lorvera.globter.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.lorvera.globter.CountryDetailActivity;
import com.lorvera.globter.HomeActivity;
import com.lorvera.globter.PlaceDetailActivity;
import com.lorvera.globter.R;
import com.lorvera.globter.SearchActivity;
import com.lorvera.globter.TravelDeatilActivity;
import com.lorvera.globter.adapter.CountryAdapter;
import com.lorvera.globter.adapter.PlaceAdapter;
import com.lorvera.globter.adapter.SmallBudgetsAdapter;
import com.lorvera.globter.adapter.TripTypeAdapter;
import com.lorvera.globter.adapter.UnmissablePlacesAdapter;
import com.lorvera.globter.adapter.VenueListAdapter;
import com.lorvera.globter.apiPresenter.HomeDataPresenter;
import com.lorvera.globter.databinding.DialogFilterBinding;
import com.lorvera.globter.databinding.DialogPlaceBinding;
import com.lorvera.globter.databinding.DialogSearchBinding;
import com.lorvera.globter.databinding.FragmentHomeBinding;
import com.lorvera.globter.extras.AppLanguageSetting;
import com.lorvera.globter.extras.Common;
import com.lorvera.globter.extras.CustomToastNotification;
import com.lorvera.globter.extras.ImageLoadInView;
import com.lorvera.globter.extras.NetworkAlertUtility;
import com.lorvera.globter.extras.PaginationScrollListener;
import com.lorvera.globter.extras.SnapHelperOneByOne;
import com.lorvera.globter.interfaces.ChangeToolbarListener;
import com.lorvera.globter.interfaces.IHomeDataView;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.lorvera.globter.model.ModelTempResponseContournablePlace;
import com.lorvera.globter.model.ResponceLowBudgeList;
import com.lorvera.globter.model.ResponseContournablePlace;
import com.lorvera.globter.model.ResponseContournablePlacesList;
import com.lorvera.globter.model.ResponseCountry;
import com.lorvera.globter.model.ResponseCountryList;
import com.lorvera.globter.model.ResponseGetProfile;
import com.lorvera.globter.model.ResponseHomeData;
import com.lorvera.globter.model.ResponseLowBudgetTravel;
import com.lorvera.globter.model.ResponseTravel;
import com.lorvera.globter.model.ResponseTravelList;
import com.lorvera.globter.model.ResponseTravelListData;
import com.lorvera.globter.model.ResponseTripType;
import com.lorvera.globter.model.ResponseTripTypeList;
import com.lorvera.globter.storage.StorageUtil;
import com.lorvera.globter.utility.Constant;
import com.lorvera.globter.utility.CustomTypefaceSpan;
import com.lorvera.globter.utility.SoftKeyboard;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import fisk.chipcloud.ChipCloud;
import fisk.chipcloud.ChipCloudConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the presenter's view. HomeDataPresenter gets this fragment in onCreateView and calls
 * back into the IHomeDataView methods below with each response, loading state or error.
 */
public class HomeFragment extends basefragment implements View.OnClickListener, IHomeDataView {
    private FragmentHomeBinding homeBinding;
    private boolean isHeaderShow = true;
    private String userName = "";
    private ResponseGetProfile userInfo;
    /**
     * Shimmer placeholders, one per section. Each is shown while its list loads and hidden by that
     * section's success callback; pull-to-refresh binds new ones.
     */
    private SkeletonScreen skeletonScreen, skeletonScreenCountry, skeletonScreenUnmissable, skeletonScreenTripType, skeletonScreenSmallBudgets;
    private ArrayList<ResponseTripType> tripTypeArrayList = new ArrayList<>();
    private ArrayList<ResponseTravel> travelArrayList = new ArrayList<>();
    private ArrayList<ResponseCountry> countryArrayList = new ArrayList<>();
    private ArrayList<ResponseContournablePlace> contournablePlaceArrayList = new ArrayList<>();
    private ArrayList<ResponseLowBudgetTravel> lowBudgetTravelArrayList = new ArrayList<>();
    private ArrayList<ModelTempResponseContournablePlace> tempResponseContournablePlaceArrayList = new ArrayList<>();
    private TripTypeAdapter tripTypeAdapter;
    private VenueListAdapter venueListAdapter;
    private SmallBudgetsAdapter smallBudgetsAdapter;
    private CountryAdapter countryAdapter;
    private LinearLayoutManager linearLayoutManagerTravelList;
    private LinearLayoutManager linearLayoutManagersmallbudget;
    private StaggeredGridLayoutManager gridLayoutManager;
    private String postForType = "";
    private SnapHelperOneByOne onebyoneHotels = null, snapHelperOneByOne = null;
    /**
     * travelItemLimit (50) is the page size of both the travel list and the low-budget list, and
     * itemLimit and countryItemLimit are 10. totalpageCount is scratch, overwritten by every
     * getpageCount call.
     */
    private int totalpageCount = 1, travelItemLimit = 50, itemLimit = 10, countryItemLimit = 10;
    /**
     * Current 1-based page of each list. Page 1 tells the success callbacks to clear the list
     * first and notify the whole data set instead of an inserted range.
     */
    private int pagecountTravel = 1, pagecountCountry = 1, pagecountLowBudget = 1, pagecountPlaceList = 1;
    /**
     * Item totals from the latest response of each list, passed to getpageCount to find the last
     * page.
     */
    private int travelTotalCount = 1, countryTotalCount = 1, lowBudgetTotalCount = 1, placeListTotalCount = 1;
    /**
     * Index of the last row of each list, which carries the progress marker while more pages
     * remain. The next page clears that row's marker and inserts its rows right after it.
     */
    private int lastPositionTravel = 0, lastPositionCountry = 1, lastPositionLowBudget = 1, lastPositionPlaceList = 1;
    /**
     * Scratch values for the country grid's end-of-list test, rewritten on every scroll event.
     */
    private int totalItemCount;
    private int pastVisibleItems;
    private int visibleItemCount;
    /**
     * Each flag is true while its request is out and gates paging for that list. isLoading is
     * shared by the home travel list and the trip-type sheet, so a request out for one stops the
     * other from paging.
     */
    private boolean isLoading = false, isLoadingCountry = false, isLoadingLowBudget = false, isLoadingPlace = false, isLoadingTripType = false;
    /**
     * Scroll targets remembered when a page lands. The travel list goes back to its old last row,
     * and the low-budget list to one row before its old last row.
     */
    private int oldlastPosition = 0, oldlastPositiontraveler = 0;
    private UnmissablePlacesAdapter placesAdapter;
    /**
     * Index of the page currently selected in the places pager, kept up to date by the page-change
     * listener.
     */
    int vpposition = 0;
    boolean isCallSkeletonScreen = true;
    private ChangeToolbarListener changeToolbarListener;
    /**
     * Request codes for the travel and place detail screens. Those screens are started from the
     * host activity, so their results do not reach this fragment's onActivityResult.
     */
    private int UserTravelDetailCode = 102, UserPlaceDetailCode = 103;
    private String searchSelectedTab = "Voyages";
    /**
     * Sends every request. It is created and given this fragment as its view in onCreateView,
     * before the first call.
     */
    private HomeDataPresenter homeDataPresenter;
    //Place List
    private int triptypeTravelPageCount = 1, triptypeTravelPageLimit = 8, triptypeTravelTotalCount = 0, triptypeTravelLastPostion = 0;
    /**
     * Backing list of the trip-type sheet. It is passed to PlaceAdapter and cleared and refilled
     * in place rather than replaced.
     */
    private ArrayList<ResponseTravel> triptypeTravelArrayList = new ArrayList<>();
    private PlaceAdapter placeAdapter;
    /**
     * Binding of the sheet last opened by placeDialog. resetFilter, the filter's apply button and
     * onTravelsByTripTypeSuccess all write to it, so none of them may run before a sheet has been
     * inflated.
     */
    private DialogPlaceBinding dialogPlaceBinding;
    private DialogFilterBinding dialogFilterBinding;
    /**
     * Scratch values for the trip-type sheet's end-of-list test.
     */
    private int triptypeTotalItemCount, triptypePastVisibleItems, triptypeVisibleItemCount;
    /**
     * Created anew each time a place sheet is shown; the sheet's scroll listener reads it.
     */
    private LinearLayoutManager triptypeTravelLinearLayoutManager;
    //filter data
    private int duration = 1, price = 0;
    /**
     * address, lat and lang are filled from a place picked in autocomplete, with the coordinates
     * kept as decimal text. All of them, keyword included, are sent as text with every trip-type
     * request.
     */
    private String address = "", lat = "", lang = "", keyword = "";
    /**
     * Trip type whose travels the sheet lists; it stays -1 until a trip type is tapped.
     */
    private int tripTypeId = -1;
    private DialogSearchBinding dialogSearchBinding;
    private ChipCloud deleteableCloud;
    private ChipCloudConfig deleteableConfig;
    /**
     * True once a filter has been applied from the filter sheet. It decides whether dismissing
     * that sheet keeps the picked price, and only resetFilter sets it back to false.
     */
    private boolean isPriceFilter = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with data binding. homeBinding is then used for every later view access,
        // including the success callbacks.
        homeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        ((HomeActivity) getLifecycleActivity()).mainBinding.includeLayout.colapsinglayout.setTitleEnabled(false);
        ((HomeActivity) getLifecycleActivity()).mainBinding.includeLayout.llTitle.setVisibility(View.GONE);
        ((HomeActivity) getLifecycleActivity()).getSupportActionBar().setTitle(getLifecycleActivity().getResources().getString(R.string.app_name));
        // The Places SDK has to be initialised before the filter sheet builds its autocomplete
        // intent. The check skips a second initialisation when the view is created again.
        if (!Places.isInitialized()) {
            Places.initialize(getLifecycleActivity(), getString(R.string.place_api_key));
        }
        // The listener is used only if setData was called before the view is created.
        if (changeToolbarListener != null)
            changeToolbarListener.changeToolbar("Remove", "");
        isCallSkeletonScreen = true;
        StorageUtil storageUtil = new StorageUtil(getLifecycleActivity());
        userInfo = storageUtil.getUserDetail();
        // userName keeps a trailing comma after the first name. With no stored profile it stays
        // empty and the greeting shows only the hello word.
        if (userInfo != null)
            userName = userInfo.getData().getFirst_name() + ",";
        setUserData(userName);
        // setView must come before the requests at the end of this method, because the presenter
        // answers through this fragment's callbacks.
        homeDataPresenter = new HomeDataPresenter();
        homeDataPresenter.setView(this);
        // view pager for the trending contournable places
        homeBinding.viewpager.setClipToPadding(false);
        // The four adapters and their layout managers must exist before the scroll listeners below
        // are built. The travel and low-budget PaginationScrollListeners are handed
        // linearLayoutManagerTravelList and linearLayoutManagersmallbudget, and the country
        // listener reads gridLayoutManager.
        setTravelDataAdapter();
        setCountryDataAdapter();
        setLowBudgetDataAdapter();
        setTripTypeDataAdapter();
        // The pager has no adapter until places arrive, so its skeleton is bound to the
        // rlViewpager container instead of a list.
        skeletonScreenUnmissable = Skeleton.bind(homeBinding.rlViewpager)
                .load(R.layout.row_unmissable_placeholder)
                .color(R.color.new_shimmer_color)
                .duration(2000)
                .show();
        // Only onPageSelected does anything, recording the current page in vpposition.
        homeBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int viewPagerPosition) {
                vpposition = viewPagerPosition;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        homeBinding.nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            View view = (View) homeBinding.nestedScrollView.getChildAt(homeBinding.nestedScrollView.
                    getChildCount() - 1);
            int diff = (view.getBottom() - (homeBinding.nestedScrollView.getHeight() +
                    homeBinding.nestedScrollView.getScrollY()));

        });
        // Each tab maps to one value sent as the travel list's type field: 0 is featured, 1 is
        // top_rated, 2 is new. Choosing the type that is already loaded sends nothing.
        homeBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                switch (position) {
                    case 0://for featured
                        // Going back to page 1 with lastPositionTravel at 0 makes
                        // onTravelDataSuccess drop the old rows and refresh the whole list.
                        if (!postForType.equalsIgnoreCase("featured")) {
                            pagecountTravel = 1;
                            lastPositionTravel = 0;
                            postForType = "featured";
                            callTravelListApi(postForType, pagecountTravel);
                        }
                        break;
                    case 1://for top rated
                        if (!postForType.equalsIgnoreCase("top_rated")) {
                            pagecountTravel = 1;
                            lastPositionTravel = 0;
                            postForType = "top_rated";
                            callTravelListApi(postForType, pagecountTravel);
                        }
                        break;
                    case 2://for new
                        if (!postForType.equalsIgnoreCase("new")) {
                            pagecountTravel = 1;
                            lastPositionTravel = 0;
                            postForType = "new";
                            callTravelListApi(postForType, pagecountTravel);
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
        //popular travels paging
        homeBinding.rvHotals.addOnScrollListener(new PaginationScrollListener(linearLayoutManagerTravelList) {
            @Override
            protected void loadMoreItems() {
                // The page is advanced before the call because callTravelListApi sends the number
                // it is given. With no token or no network, isLoading stays false, so the page is
                // put back and the next scroll retries it. Example: travelTotalCount 120 at 50 per
                // page gives 3 pages, so scrolling from pages 1 and 2 fetches more and page 3
                // stops here.
                if (pagecountTravel < getpageCount(travelTotalCount, travelItemLimit) && !isLoading) {
                    pagecountTravel += 1;
                    callTravelListApi(postForType, pagecountTravel);
                    if (!isLoading)
                        pagecountTravel -= 1;
                }
            }

            @Override
            public int getTotalPageCount() {
                return 0;
            }

            @Override
            public boolean isLastPage() {
                return false;
            }

            @Override
            public boolean isLoading() {
                return false;
            }
        });
        //popular country paging
        homeBinding.rvCountry.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The end counts as reached once the first visible position plus the number of
                // attached children is at least the adapter's item count.
                visibleItemCount = gridLayoutManager.getChildCount();
                totalItemCount = gridLayoutManager.getItemCount();
                int[] firstVisibleItems = null;
                // Passing null lets findFirstVisibleItemPositions allocate an array with one entry
                // per span. The first span's position stands for the whole two-row grid.
                firstVisibleItems = gridLayoutManager.findFirstVisibleItemPositions(firstVisibleItems);
                if (firstVisibleItems != null && firstVisibleItems.length > 0) {
                    pastVisibleItems = firstVisibleItems[0];
                }
                // isLoadingCountry is raised as soon as the end is reached, including on the last
                // page. onCountryDataSuccess or a failed request clears it, and it stays clear
                // when no request goes out.
                if (!isLoadingCountry) {
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        isLoadingCountry = true;
                        if (pagecountCountry < getpageCount(countryTotalCount, countryItemLimit)) {
                            pagecountCountry += 1;
                            isLoadingCountry = false;
                            callCountryListApi(pagecountCountry);
                            if (!isLoadingCountry)
                                pagecountCountry -= 1;
                        }
                    }
                }
            }
        });
        //popular low budget paging
        homeBinding.rvbugets.addOnScrollListener(new PaginationScrollListener(linearLayoutManagersmallbudget) {
            @Override
            protected void loadMoreItems() {
                // Same advance-then-roll-back pattern as the travel list, keyed on
                // isLoadingLowBudget. The page size is travelItemLimit, which matches what
                // callLoeBudgetApi sends.
                if (pagecountLowBudget < getpageCount(lowBudgetTotalCount, travelItemLimit) && !isLoadingLowBudget) {
                    pagecountLowBudget += 1;
                    callLoeBudgetApi(pagecountLowBudget);
                    if (!isLoadingLowBudget)
                        pagecountLowBudget -= 1;
                }
            }

            @Override
            public int getTotalPageCount() {
                return 0;
            }

            @Override
            public boolean isLastPage() {
                return false;
            }

            @Override
            public boolean isLoading() {
                return false;
            }
        });

        // Posted to the search field's queue, so the spanned hint is built after onCreateView has
        // returned the layout.
        homeBinding.searvoc.post(new Runnable() {
            @Override
            public void run() {
                setEdittextHint();
            }
        });
        // The search bar container opens SearchActivity directly.
        homeBinding.llsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getLifecycleActivity(), SearchActivity.class);
                getLifecycleActivity().startActivity(intent);
            }
        });
        homeBinding.swipeContainer.setColorSchemeResources(R.color.colorAccent);
        // Pull-to-refresh stops the spinner at once and shows each section's skeleton instead. It
        // then restarts the paged lists at page 1 and sends all five requests again.
        homeBinding.swipeContainer.setOnRefreshListener(() -> {
            homeBinding.swipeContainer.setRefreshing(false);
            // postForType is set before tab 0 is selected, so the tab listener finds the type
            // unchanged and sends no second travel request next to the one below.
            postForType = "featured";
            homeBinding.tabLayout.getTabAt(0).select();
            pagecountTravel = 1;
            pagecountCountry = 1;
            pagecountLowBudget = 1;
            pagecountPlaceList = 1;
            lastPositionTravel = 0;
            // view pager for the trending contournable places
            skeletonScreenUnmissable = Skeleton.bind(homeBinding.rlViewpager)
                    .load(R.layout.row_unmissable_placeholder)
                    .color(R.color.new_shimmer_color)
                    .duration(2000)
                    .show();
            // trip types
            skeletonScreenTripType = Skeleton.bind(homeBinding.rvtriptype)
                    .adapter(tripTypeAdapter)
                    .load(R.layout.row_trip_type_placeholder)
                    .color(R.color.new_shimmer_color)
                    .duration(2000)
                    .show();
            // Every skeleton is bound again because each success callback hid the previous one.
            skeletonScreenSmallBudgets = Skeleton.bind(homeBinding.rvbugets)
                    .adapter(smallBudgetsAdapter)
                    .load(R.layout.venue_data_placeholder)
                    .color(R.color.new_shimmer_color)
                    .duration(2000)
                    .show();
            // country section
            skeletonScreenCountry = Skeleton.bind(homeBinding.rlCountry)
                    .load(R.layout.country_placeholder)
                    .color(R.color.new_shimmer_color)
                    .duration(2000)
                    .show();
            skeletonScreen = Skeleton.bind(homeBinding.rvHotals)
                    .adapter(venueListAdapter)
                    .load(R.layout.venue_data_placeholder)
                    .color(R.color.new_shimmer_color)
                    .duration(2000)
                    .show();
            callTravelListApi(postForType, pagecountTravel);
            callCountryListApi(pagecountCountry);
            callPlaceListApi();
            callTripTypeApi();
            callLoeBudgetApi(pagecountLowBudget);
        });
        // First load of every section. Adding the tab listener does not report the tab already
        // selected, so the first travel request is sent here, and postForType is set so travel
        // paging asks for the same type.
        postForType = "featured";
        callTravelListApi("featured", pagecountTravel);
        callCountryListApi(pagecountCountry);
        callPlaceListApi();
        callTripTypeApi();
        callLoeBudgetApi(pagecountLowBudget);
        return homeBinding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onPrepareOptionsMenu is called for this fragment and can hide the
        // activity's menu items.
        setHasOptionsMenu(true);
    }

    @Override
    public void onClick(View view) {
        // Opens search when the view with id searvoc is the one clicked; any other view is
        // ignored.
        if (view.getId() == R.id.searvoc) {
            Intent intent = new Intent(getLifecycleActivity(), SearchActivity.class);
            getLifecycleActivity().startActivity(intent);
        }
    }

    private void placeDialog(ResponseTripType currentSelectedData) {
        // Opens a full-height sheet with a header from currentSelectedData, the travels of
        // tripTypeId loaded page by page on scroll, and a button to the filter sheet. tripTypeId
        // must already hold the tapped trip type, which placeClickListener sets before calling
        // here.
        BottomSheetDialog dialog = new BottomSheetDialog(getLifecycleActivity(), R.style.CustomBottomSheetDialogThemeWithDim);
        dialogPlaceBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.dialog_place, null, false);
        dialog.setContentView(dialogPlaceBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(getLifecycleActivity().getResources()
                .getDrawable(R.color.transparent));
        // Rounds the window height down to a whole hundred: 1920 gives 19 * 100 = 1900.
        // Common.setupFullHeight applies it when the sheet shows.
        int height = (Common.getWindowHeight(getLifecycleActivity()) / 100) * 100;
        FrameLayout view = dialog.findViewById(R.id.design_bottom_sheet);
        if (view != null) {
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(view);
            // With dragging off, scrolling the travel list cannot pull the sheet down; ivBack
            // dismisses it.
            behavior.setDraggable(false);
        }
        if (currentSelectedData != null) {
            ImageLoadInView.setCardUserSrcUrl(getLifecycleActivity(), dialogPlaceBinding.imgAccommodations, currentSelectedData.getImage());
            dialogPlaceBinding.txtBeach.setText(currentSelectedData.getName());
        }
        // Rows of the previously opened trip type are dropped, and resetFilter then clears the old
        // filter and page. resetFilter writes to the new dialogPlaceBinding, so it has to come
        // after the inflate above.
        if (triptypeTravelArrayList.size() > 0)
            triptypeTravelArrayList.clear();
        resetFilter();
        dialogPlaceBinding.rvtravel.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can request a page. The sheet uses the same
                // advance-then-roll-back pattern as the home lists. Example: 20 results at 8 per
                // page give 3 pages, so paging stops once page 3 is loaded.
                if (dy > 0) {
                    triptypeVisibleItemCount = triptypeTravelLinearLayoutManager.getChildCount();
                    triptypeTotalItemCount = triptypeTravelLinearLayoutManager.getItemCount();
                    triptypePastVisibleItems = triptypeTravelLinearLayoutManager.findFirstVisibleItemPosition();
                    // isLoading is the same flag the home travel list uses, so a travel request
                    // still out on the home screen holds off paging here.
                    if (!isLoading) {
                        if ((triptypeVisibleItemCount + triptypePastVisibleItems) >= triptypeTotalItemCount) {
                            if (triptypeTravelPageCount < getpageCount(triptypeTravelTotalCount, triptypeTravelPageLimit) && !isLoading) {
                                triptypeTravelPageCount += 1;
                                callTravelsByTripTypeApi(tripTypeId, false);
                                if (!isLoading)
                                    triptypeTravelPageCount -= 1;
                            }
                        }
                    }
                }
            }
        });
        View.OnClickListener btnClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.ivBack:
                        dialog.dismiss();
                        break;
                    case R.id.btnfilter:
                        filterDialog();
                        break;
                }
            }
        };
        // The layout manager and adapter are built only once the sheet is visible, and the scroll
        // listener above reads the layout manager set here. The first request then goes out 300 ms
        // later with the progress bar shown.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Common.setupFullHeight(dialog, height);
                triptypeTravelLinearLayoutManager = new LinearLayoutManager(
                        getLifecycleActivity(), RecyclerView.VERTICAL, false);
                dialogPlaceBinding.rvtravel.setLayoutManager(triptypeTravelLinearLayoutManager);
                // A zero change duration lets notifyItemChanged move the progress marker without
                // the default cross-fade.
                dialogPlaceBinding.rvtravel.getItemAnimator().setChangeDuration(0);
                placeAdapter = new PlaceAdapter(getLifecycleActivity(), triptypeTravelArrayList, venueHotelClickListener);
                dialogPlaceBinding.rvtravel.setAdapter(placeAdapter);
                dialogPlaceBinding.rvtravel.setNestedScrollingEnabled(false);
                Handler handler = new Handler(Looper.myLooper());
                handler.postDelayed(new Runnable() {
                    public void run() {
                        callTravelsByTripTypeApi(tripTypeId, true);
                    }
                }, 300);
            }
        });
        dialogPlaceBinding.includeLayout.ivBack.setOnClickListener(btnClick);
        dialogPlaceBinding.btnfilter.setOnClickListener(btnClick);
        // The window animation style is set before show() so it applies when the sheet opens.
        dialog.getWindow().getAttributes().windowAnimations = R.style.MyAnimation;
        dialog.show();
    }

    ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void itemClick(Object item) {
        }

        @Override
        public void itemClick(Object item, int position, String type) {
        }
    };

    /**
     * Country cells call the one-argument itemClick. It opens the country detail with the id under
     * CountryId and the slide-up transition.
     */
    ItemClickListener clickListener = new ItemClickListener() {
        @Override
        public void itemClick(Object item, int position, String type) {
        }

        @Override
        public void itemClick(Object item) {
            ResponseCountry responseCountry = (ResponseCountry) item;
            Intent intent = new Intent(getLifecycleActivity(), CountryDetailActivity.class);
            intent.putExtra("CountryId", responseCountry.getCountryId());
            getLifecycleActivity().startActivity(intent);
            getLifecycleActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
        }
    };

    /**
     * Used by VenueListAdapter on the home screen and by PlaceAdapter in the trip-type sheet. Both
     * hand over a ResponseTravel, which the cast expects.
     */
    ItemClickListener venueHotelClickListener = new ItemClickListener() {
        @Override
        public void itemClick(Object item, int position, String type) {
            ResponseTravel responseLowBudgetTravel = (ResponseTravel) item;
            Intent intent = new Intent(getLifecycleActivity(), TravelDeatilActivity.class);
            intent.putExtra("TravelId", responseLowBudgetTravel.getTravelId());
            intent.putExtra("CreateTravel", false);
            // Started from the host activity, not the fragment, so the result for code 102 goes to
            // the activity's onActivityResult and not to this fragment's.
            getLifecycleActivity().startActivityForResult(intent, UserTravelDetailCode);
            getLifecycleActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
        }

        @Override
        public void itemClick(Object item) {
        }
    };

    /**
     * Same destination and extras as venueHotelClickListener, but the low-budget rows pass a
     * ResponseLowBudgetTravel.
     */
    ItemClickListener budgetsClickListener = new ItemClickListener() {
        @Override
        public void itemClick(Object item, int position, String type) {
            ResponseLowBudgetTravel responseLowBudgetTravel = (ResponseLowBudgetTravel) item;
            Intent intent = new Intent(getLifecycleActivity(), TravelDeatilActivity.class);
            intent.putExtra("CreateTravel", false);
            intent.putExtra("TravelId", responseLowBudgetTravel.getTravelId());
            getLifecycleActivity().startActivityForResult(intent, UserTravelDetailCode);
            getLifecycleActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
        }

        @Override
        public void itemClick(Object item) {
        }
    };

    /**
     * Opens a place from a pager page with PlaceCreate false. The result for code 103 goes to the
     * host activity.
     */
    ItemClickListener placeItemClickListener = new ItemClickListener() {
        @Override
        public void itemClick(Object item, int position, String type) {
            ResponseContournablePlace contournablePlace = (ResponseContournablePlace) item;
            Intent intent = new Intent(getLifecycleActivity(), PlaceDetailActivity.class);
            intent.putExtra("PlaceId", contournablePlace.getPlaceId());
            intent.putExtra("PlaceCreate", false);
            getLifecycleActivity().startActivityForResult(intent, UserPlaceDetailCode);
            getLifecycleActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);

        }

        @Override
        public void itemClick(Object item) {
        }
    };

    /**
     * Trip-type cells pass a ResponseTripType. The id is stored before placeDialog because the
     * sheet's first request reads tripTypeId.
     */
    ItemClickListener placeClickListener = new ItemClickListener() {
        @Override
        public void itemClick(Object item, int position, String type) {
            ResponseTripType currentSelectedData = (ResponseTripType) item;
            if (currentSelectedData != null) {
                tripTypeId = currentSelectedData.getTriptypeId();
                placeDialog(currentSelectedData);
            }
        }

        @Override
        public void itemClick(Object item) {
        }
    };

    /**
     * Requests one page of travels of the given type, sized by travelItemLimit. The reply arrives
     * in onTravelDataSuccess or an error callback.
     */
    public void callTravelListApi(String postforType, int currentpagecount) {
        StorageUtil storageUtil = new StorageUtil(getLifecycleActivity());
        String accessToken = storageUtil.getAccessToken();
        String tokenType = storageUtil.getTokenType();
        // With no stored access token the call returns quietly and raises no flag, which the
        // pagers read as no request sent.
        if (accessToken == null) return;
        if (NetworkAlertUtility.isInternetConnection(getLifecycleActivity())) {
            // Raised only once a request is really sent. onTravelDataSuccess,
            // onTravelsByTripTypeSuccess, onError or a non-retry onErrorToast lower it again.
            isLoading = true;
            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            // This call and the trip-type sheet's call send the app's default language code; the
            // country, place, trip-type and low-budget calls send fr.
            params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
            params.put("type", RequestBody.create(MediaType.parse("multipart/form-data"), postforType));
            params.put("page", RequestBody.create(MediaType.parse("multipart/form-data"), "" + currentpagecount));
            params.put("limit", RequestBody.create(MediaType.parse("multipart/form-data"), "" + travelItemLimit));
            HashMap<String, String> authToken = new HashMap<>();
            // The header value is the stored token type and the token joined by one space.
            authToken.put("Authorization", tokenType + " " + accessToken);
            homeDataPresenter.getHomeTravelsList(getLifecycleActivity(), params, authToken);
        } else {
            // Offline, an alert is shown and no flag changes, so a pager that advanced its page
            // puts it back.
            NetworkAlertUtility.showNetworkFailureAlert(getLifecycleActivity());
        }
    }

    /**
     * Uses countryItemLimit as the page size. isLoadingCountry is raised here when the request
     * goes out.
     */
    public void callCountryListApi(int pageCount) {
        StorageUtil storageUtil = new StorageUtil(getLifecycleActivity());
        String accessToken = storageUtil.getAccessToken();
        String tokenType = storageUtil.getTokenType();
        if (accessToken == null) return;
        if (NetworkAlertUtility.isInternetConnection(getLifecycleActivity())) {
            isLoadingCountry = true;
            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), "fr"));
            params.put("page", RequestBody.create(MediaType.parse("multipart/form-data"), "" + pageCount));
            params.put("limit", RequestBody.create(MediaType.parse("multipart/form-data"), "" + countryItemLimit));
            HashMap<String, String> authToken = new HashMap<>();
            authToken.put("Authorization", tokenType + " " + accessToken);
            homeDataPresenter.getHomeCountryList(getLifecycleActivity(), params, authToken);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(getLifecycleActivity());
        }
    }

    /**
     * Raises no loading flag. It asks for page pagecountPlaceList, which only the refresh sets (to
     * 1), with itemLimit rows.
     */
    public void callPlaceListApi() {
        StorageUtil storageUtil = new StorageUtil(getLifecycleActivity());
        String accessToken = storageUtil.getAccessToken();
        String tokenType = storageUtil.getTokenType();
        if (accessToken == null) return;
        if (NetworkAlertUtility.isInternetConnection(getLifecycleActivity())) {
            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), "fr"));
            params.put("page", RequestBody.create(MediaType.parse("multipart/form-data"), "" + pagecountPlaceList));
            params.put("limit", RequestBody.create(MediaType.parse("multipart/form-data"), "" + itemLimit));
            HashMap<String, String> authToken = new HashMap<>();
            authToken.put("Authorization", tokenType + " " + accessToken);
            homeDataPresenter.getHomePlaceList(getLifecycleActivity(), params, authToken);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(getLifecycleActivity());
        }
    }

    /**
     * Sends no page or limit; onTripTypeDataSuccess replaces the whole trip-type list with each
     * reply.
     */
    public void callTripTypeApi() {
        StorageUtil storageUtil = new StorageUtil(getLifecycleActivity());
        String accessToken = storageUtil.getAccessToken();
        String tokenType = storageUtil.getTokenType();
        if (accessToken == null) return;
        if (NetworkAlertUtility.isInternetConnection(getLifecycleActivity())) {
            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), "fr"));
            HashMap<String, String> authToken = new HashMap<>();
            authToken.put("Authorization", tokenType + " " + accessToken);
            homeDataPresenter.getHomeTripType(getLifecycleActivity(), params, authToken);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(getLifecycleActivity());
        }
    }

    /**
     * Uses travelItemLimit (50) as the page size, the same value the low-budget pager and
     * onLowBudgetSuccess pass to getpageCount.
     */
    public void callLoeBudgetApi(int pageCount) {
        StorageUtil storageUtil = new StorageUtil(getLifecycleActivity());
        String accessToken = storageUtil.getAccessToken();
        String tokenType = storageUtil.getTokenType();
        if (accessToken == null) return;
        if (NetworkAlertUtility.isInternetConnection(getLifecycleActivity())) {
            isLoadingLowBudget = true;
            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), "fr"));
            params.put("page", RequestBody.create(MediaType.parse("multipart/form-data"), "" + pageCount));
            params.put("limit", RequestBody.create(MediaType.parse("multipart/form-data"), "" + travelItemLimit));
            HashMap<String, String> authToken = new HashMap<>();
            authToken.put("Authorization", tokenType + " " + accessToken);
            homeDataPresenter.getHomeLowBudgetTravels(getLifecycleActivity(), params, authToken);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(getLifecycleActivity());
        }
    }

    /**
     * Loads one page of travels for a trip type together with every filter field. The page comes
     * from triptypeTravelPageCount, not a parameter, so callers set or advance that field first.
     */
    public void callTravelsByTripTypeApi(int tripTypeid, boolean showProgress) {
        StorageUtil storageUtil = new StorageUtil(getLifecycleActivity());
        String accessToken = storageUtil.getAccessToken();
        String tokenType = storageUtil.getTokenType();
        if (accessToken == null) return;
        if (NetworkAlertUtility.isInternetConnection(getLifecycleActivity())) {
            isLoading = true;
            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
            params.put("page", RequestBody.create(MediaType.parse("multipart/form-data"), "" + triptypeTravelPageCount));
            params.put("limit", RequestBody.create(MediaType.parse("multipart/form-data"), "" + triptypeTravelPageLimit));
            params.put("trip_type_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + tripTypeid));
            // Filter values go out as text even when unset. After resetFilter that means price 0,
            // duration 1, and empty address, lat, lang and keyword.
            params.put("price", RequestBody.create(MediaType.parse("multipart/form-data"), "" + price));
            params.put("keyword", RequestBody.create(MediaType.parse("multipart/form-data"), "" + keyword));
            params.put("duration", RequestBody.create(MediaType.parse("multipart/form-data"), "" + duration));
            params.put("lat", RequestBody.create(MediaType.parse("multipart/form-data"), "" + lat));
            params.put("lang", RequestBody.create(MediaType.parse("multipart/form-data"), "" + lang));
            params.put("address", RequestBody.create(MediaType.parse("multipart/form-data"), "" + address));
            HashMap<String, String> authToken = new HashMap<>();
            authToken.put("Authorization", tokenType + " " + accessToken);
            // showProgress is true only for the first load from the sheet's onShow; paging, apply
            // and reset pass false.
            homeDataPresenter.getTravelsByTripType(getLifecycleActivity(), params, authToken, showProgress);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(getLifecycleActivity());
        }
    }

    /**
     * Stores the toolbar listener. onCreateView calls it with Remove and an empty string when it
     * is set before the view is created.
     */
    public void setData(ChangeToolbarListener listener) {
        changeToolbarListener = listener;
    }

    /**
     * Builds the filter sheet from the current filter fields and lets the user pick a price tab, a
     * duration and an address. Apply reloads the trip-type travels from page 1. It is opened from
     * the place sheet and writes back to that sheet's filter button.
     */
    private void filterDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(getLifecycleActivity(), R.style.CustomBottomSheetDialogThemeWithDim);
        dialogFilterBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.dialog_filter, null, false);
        dialog.setContentView(dialogFilterBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(getLifecycleActivity().getResources()
                .getDrawable(R.color.transparent));
        // 85 per hundred of the window height after integer division: 1920 gives 19 * 85 = 1615.
        int height = (Common.getWindowHeight(getLifecycleActivity()) / 100) * 85;
        FrameLayout view = dialog.findViewById(R.id.design_bottom_sheet);
        if (view != null) {
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(view);
            behavior.setDraggable(false);
        }

        // The budget description starts hidden and appears only when a price tab is active.
        dialogFilterBinding.txtdes.setVisibility(View.GONE);
        if (!address.isEmpty())
            dialogFilterBinding.edtAddress.setText(address);
        else dialogFilterBinding.edtAddress.setHint(getLifecycleActivity().getResources().getString(R.string.txt_by_location_hint));
        // Selecting tab 3 and then hiding its view leaves no visible tab selected when no price is
        // set. This and the switch below run before the tab listener is added, so they do not
        // rewrite price.
        dialogFilterBinding.tabLayout.getTabAt(3).select();
        ViewGroup vg = (ViewGroup) dialogFilterBinding.tabLayout.getChildAt(0);
        View tabViewChild = vg.getChildAt(3);
        tabViewChild.setVisibility(View.GONE); //Hide the tab
        // Prices 50, 90 and 170 select tabs 0, 1 and 2 again when the sheet is reopened; price 0
        // keeps the hidden tab selected.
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
        // The seekbar and its label are restored from the duration field; 1 is both the default
        // and the floor used here.
        if (duration == 1) {
            dialogFilterBinding.rangeSeekbar.setMinStartValue(1).apply();
            dialogFilterBinding.txtv11.setText(duration + " jours");
        } else {
            dialogFilterBinding.rangeSeekbar.setMinStartValue(duration).apply();
            dialogFilterBinding.txtv11.setText(duration + " jours");
        }
        View.OnClickListener btnClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.ivBack:
                        dialog.dismiss();
                        break;
                    case R.id.btnFilter:
                        // isPriceFilter is set before dismiss so the dismiss listener keeps the
                        // picked price.
                        isPriceFilter = true;
                        dialogPlaceBinding.btnfilter.setText(getLifecycleActivity().getResources().getString(R.string.txt_filtrer_with_dot));
                        // Restarting at page 1 makes onTravelsByTripTypeSuccess clear the sheet's
                        // list before adding the filtered results.
                        triptypeTravelPageCount = 1;
                        callTravelsByTripTypeApi(tripTypeId, false);
                        dialog.dismiss();
                        break;
                    case R.id.txtresetfilter:
                        // resetFilter clears every filter field, lowers isPriceFilter and sets
                        // page 1, and the unfiltered list is then reloaded. The dismiss that
                        // follows leaves price at 0.
                        resetFilter();
                        callTravelsByTripTypeApi(tripTypeId, false);
                        dialog.dismiss();
                        break;
                    case R.id.edtAddress:
                        // Set the fields to specify which types of place data to
                        // return after the user has made a selection.
                        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);
                        // Start the autocomplete intent.
                        Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                                .build(getLifecycleActivity());
                        // Started from the fragment, so the result arrives in this fragment's
                        // onActivityResult, where code PLACE_AUTOCOMPLETE_REQUEST_CODE is handled. ADDRESS and LAT_LNG must
                        // stay in the requested fields, because that handler reads both.
                        startActivityForResult(intent, Constant.PLACE_AUTOCOMPLETE_REQUEST_CODE);
                        break;
                }
            }
        };
        // Tabs 0, 1 and 2 set price to 50, 90 and 170 and show the matching description. Nothing
        // is sent until apply.
        dialogFilterBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        price = 50;
                        dialogFilterBinding.txtdes.setVisibility(View.VISIBLE);
                        dialogFilterBinding.txtdes.setText(getLifecycleActivity().getResources().getString(R.string.txt_by_budget_des));
                        break;
                    case 1:
                        price = 90;
                        dialogFilterBinding.txtdes.setVisibility(View.VISIBLE);
                        dialogFilterBinding.txtdes.setText(getLifecycleActivity().getResources().getString(R.string.txt_by_budget_des1));
                        break;
                    case 2:
                        price = 170;
                        dialogFilterBinding.txtdes.setVisibility(View.VISIBLE);
                        dialogFilterBinding.txtdes.setText(getLifecycleActivity().getResources().getString(R.string.txt_by_budget_des2));
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Reselecting sets the same price and text but does not touch the description's
            // visibility.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        price = 50;
                        dialogFilterBinding.txtdes.setText(getLifecycleActivity().getResources().getString(R.string.txt_by_budget_des));
                        break;
                    case 1:
                        price = 90;
                        dialogFilterBinding.txtdes.setText(getLifecycleActivity().getResources().getString(R.string.txt_by_budget_des1));
                        break;
                    case 2:
                        price = 170;
                        dialogFilterBinding.txtdes.setText(getLifecycleActivity().getResources().getString(R.string.txt_by_budget_des2));
                        break;
                }
            }
        });
        // The seekbar's Number is turned into text and parsed. parseInt accepts only whole-number
        // text such as 3, not 3.0. Values above 1 get the plural day label, and 1 or less the
        // singular.
        dialogFilterBinding.rangeSeekbar.setOnSeekbarChangeListener(number -> {
            if (Integer.parseInt("" + String.valueOf(number)) > 1) {
                duration = Integer.parseInt("" + String.valueOf(number));
                dialogFilterBinding.txtv11.setText(String.valueOf(number) + " jours");
            } else {
                duration = Integer.parseInt("" + String.valueOf(number));
                dialogFilterBinding.txtv11.setText(String.valueOf(number) + " jour");
            }
        });
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Common.setupFullHeight(dialog, height);
            }
        });
        // Closing the sheet before any filter has been applied sets price back to 0. Only price is
        // rolled back: a duration or address picked here stays in its field and goes out with the
        // next request.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (!isPriceFilter)
                    price = 0;
            }
        });
        dialogFilterBinding.includeLayout.ivBack.setOnClickListener(btnClick);
        dialogFilterBinding.txtresetfilter.setOnClickListener(btnClick);
        dialogFilterBinding.edtAddress.setOnClickListener(btnClick);
        dialogFilterBinding.btnFilter.setOnClickListener(btnClick);
        // The back arrow is wired to dismiss above but hidden here.
        dialogFilterBinding.includeLayout.ivBack.setVisibility(View.GONE);
        dialogFilterBinding.includeLayout.title.setText("Filtrer les voyages");
        dialogFilterBinding.includeLayout.title.setVisibility(View.VISIBLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.MyAnimation;
        dialog.show();
    }


    /**
     * The filter, search and setting items of the activity's menu are hidden while this fragment
     * is shown; items the menu lacks are skipped.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem filterMenu = menu.findItem(R.id.filter);
        MenuItem searchMenu = menu.findItem(R.id.search);
        MenuItem settingMenu = menu.findItem(R.id.setting);
        if (filterMenu != null) {
            filterMenu.setVisible(false);
        }
        if (searchMenu != null) {
            searchMenu.setVisible(false);
        }
        if (settingMenu != null) {
            settingMenu.setVisible(false);
        }
    }

    /**
     * The grey span covers characters 0..9 of the first hint, so that string must be at least nine
     * characters long or setSpan throws. searchHint starts with a space, hence the + 1, so that the
     * second colour spans the space and the whole search text.
     */
    public void setEdittextHint() {
        SpannableStringBuilder text = new SpannableStringBuilder();
        SpannableString hintStart = new SpannableString(getLifecycleActivity().getResources().getString(R.string.txt_first_hint));
        hintStart.setSpan(new ForegroundColorSpan(getLifecycleActivity().getResources().getColor(R.color.color838383, null)), 0, 9, 0);// set color
        text.append(hintStart);

        SpannableString searchHint = new SpannableString(" " + getLifecycleActivity().getResources().getString(R.string.txt_search));
        searchHint.setSpan(new ForegroundColorSpan(getLifecycleActivity().getResources().getColor(R.color.colorD8D8D8, null)), 0, getLifecycleActivity().getResources().getString(R.string.txt_search).length() + 1, 0);// set color
        text.append(searchHint);
        homeBinding.searvoc.setText(text, TextView.BufferType.SPANNABLE);
    }

    /**
     * Shows txt_hello and userName with two fonts: characters 0 to 7 regular, and from 8 to
     * userName.length() + 8 semibold. txt_hello must be at least seven characters or setSpan
     * throws. With exactly seven, the bold run covers the whole name.
     */
    public void setUserData(String userName) {
        int firstwordStartPos = 0;
        int firstwordendPos = 7;
        // Example with a seven-character hello word and userName Ana, (4 characters): the text is
        // 7 + 1 + 4 = 12 long and seportPos is 4 + 8 = 12, so the bold span ends on the last
        // character.
        int seportPos = userName.length() + 8;
        String firstword = getLifecycleActivity().getResources().getString(R.string.txt_hello);
        String finalText = firstword + " " + userName;
        Typeface externalFont = ResourcesCompat.getFont(getLifecycleActivity(), R.font.metropolis_regular);
        Typeface externalbold = ResourcesCompat.getFont(getLifecycleActivity(), R.font.metropolis_semibold);
        SpannableStringBuilder spannablebigcontent = new SpannableStringBuilder(finalText);
        spannablebigcontent.setSpan(new CustomTypefaceSpan("", externalFont), firstwordStartPos, firstwordendPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannablebigcontent.setSpan(new CustomTypefaceSpan("", externalbold), firstwordendPos + 1, seportPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        homeBinding.txthello.setText(spannablebigcontent);
    }

    /**
     * Re-reads the stored profile and redraws the greeting. Here userName is stored without the
     * comma and the comma is added in the call; with no profile the previous userName is reused.
     */
    public void updateData() {
        StorageUtil storageUtil = new StorageUtil(getLifecycleActivity());
        userInfo = storageUtil.getUserDetail();
        if (userInfo != null)
            userName = userInfo.getData().getFirst_name();
        setUserData(userName + ",");
    }

    /**
     * After a travel detail screen, the travel and low-budget lists reload from page 1 after 300
     * ms on the calling thread's looper. After a place detail screen, the places are requested
     * again. Other screens, or isCalls false, do nothing.
     */
    public void refreshData(boolean isCalls, String screen) {
        if (isCalls && screen.equalsIgnoreCase("TravelDetail")) {
            Handler handler = new Handler(Looper.myLooper());
            handler.postDelayed(new Runnable() {
                public void run() {
                    pagecountTravel = 1;
                    pagecountLowBudget = 1;
                    callTravelListApi(postForType, pagecountTravel);
                    callLoeBudgetApi(pagecountLowBudget);
                }
            }, 300);
        } else if (isCalls && screen.equalsIgnoreCase("PlaceDetail")) {
            callPlaceListApi();
        }
    }

    /**
     * The trip-type list is not paged; each reply replaces it whole and notifies the adapter.
     */
    @Override
    public void onTripTypeDataSuccess(ResponseTripTypeList responseTripTypeList) {
        if (responseTripTypeList != null) {
            if (tripTypeArrayList.size() > 0)
                tripTypeArrayList.clear();
            tripTypeArrayList.addAll(responseTripTypeList.getData());
            if (tripTypeAdapter != null)
                tripTypeAdapter.notifyDataSetChanged();
            skeletonScreenTripType.hide();
        }
    }

    @Override
    public void onTravelDataSuccess(ResponseTravelListData responseTravelListData) {
        // Trace with travelTotalCount 120, so getpageCount gives 3 pages. Page 1 clears old rows,
        // adds 50, notifies the whole set and marks row 49, since 1 is not 3. Page 2 clears that
        // marker, inserts 50 rows from position 50 and marks row 99. Page 3 adds 20 rows and
        // leaves row 119 unmarked.
        if (responseTravelListData != null) {
            if (travelArrayList.size() > 0 && pagecountTravel == 1)
                travelArrayList.clear();
            if (venueListAdapter != null && lastPositionTravel > 0 && travelArrayList.size() > 0) {
                travelArrayList.get(lastPositionTravel).setProgressDisplay(false);
                venueListAdapter.notifyItemChanged(lastPositionTravel);
            }
            travelArrayList.addAll(responseTravelListData.getData());
            if (travelArrayList.size() > 0) {
                travelTotalCount = responseTravelListData.getTravelCount();
                if (venueListAdapter != null && pagecountTravel == 1)
                    venueListAdapter.notifyDataSetChanged();
                else
                    venueListAdapter.notifyItemRangeInserted(lastPositionTravel + 1, responseTravelListData.getData().size());
                oldlastPositiontraveler = lastPositionTravel;
                // Scrolls back to the row that was last before this page, so appending does not
                // move the list; on page 1 that is row 0.
                homeBinding.rvHotals.getLayoutManager().scrollToPosition(oldlastPositiontraveler);
                lastPositionTravel = travelArrayList.size() - 1;
                if (pagecountTravel == getpageCount(travelTotalCount, travelItemLimit)) {
                    travelArrayList.get(lastPositionTravel).setProgressDisplay(false);
                    venueListAdapter.notifyItemChanged(lastPositionTravel);
                } else {
                    travelArrayList.get(lastPositionTravel).setProgressDisplay(true);
                    venueListAdapter.notifyItemChanged(lastPositionTravel);
                }
            }
            skeletonScreen.hide();
            // The flag is lowered only for a non-null reply; errors lower it through onError or
            // onErrorToast.
            isLoading = false;
        }
    }

    @Override
    public void onCountryDataSuccess(ResponseCountryList responseCountryList) {
        // Same page, marker and insert steps as onTravelDataSuccess. Each reply is also stored
        // through StorageUtil when the fragment is still attached.
        if (responseCountryList != null) {
            if (countryArrayList.size() > 0 && pagecountCountry == 1)
                countryArrayList.clear();
            if (getLifecycleActivity() != null) {
                StorageUtil storageUtil = new StorageUtil(getLifecycleActivity());
                storageUtil.saveCountryDetail(responseCountryList);
            }
            if (countryAdapter != null && lastPositionCountry > 0 && countryArrayList.size() > 0) {
                countryArrayList.get(lastPositionCountry).setProgressDisplay(false);
                countryAdapter.notifyItemChanged(lastPositionCountry);
            }
            countryArrayList.addAll(responseCountryList.getData());
            if (countryArrayList.size() > 0) {
                countryTotalCount = responseCountryList.getPaysCount();
                if (countryAdapter != null && pagecountCountry == 1)
                    countryAdapter.notifyDataSetChanged();
                else
                    countryAdapter.notifyItemRangeInserted(lastPositionCountry + 1, responseCountryList.getData().size());
                lastPositionCountry = countryArrayList.size() - 1;
                // The last-page test here uses itemLimit, which holds 10 like countryItemLimit,
                // the size sent with the request.
                if (pagecountCountry == getpageCount(countryTotalCount, itemLimit)) {
                    countryArrayList.get(lastPositionCountry).setProgressDisplay(false);
                    countryAdapter.notifyItemChanged(lastPositionCountry);
                } else {
                    countryArrayList.get(lastPositionCountry).setProgressDisplay(true);
                    countryAdapter.notifyItemChanged(lastPositionCountry);
                }
            }
            skeletonScreenCountry.hide();
            // Lowering the flag lets the country scroll listener ask for the next page.
            isLoadingCountry = false;
        }
    }

    @Override
    public void onContournablePlaceSuccess(ResponseContournablePlacesList responseContournablePlaceList) {
        if (responseContournablePlaceList != null) {
            // setContournablePlaceData adds its pairs to tempResponseContournablePlaceArrayList,
            // so the pairs from an earlier reply are cleared first; otherwise the pager would hold
            // both sets.
            if (tempResponseContournablePlaceArrayList.size() > 0)
                tempResponseContournablePlaceArrayList.clear();
            if (contournablePlaceArrayList.size() > 0)
                contournablePlaceArrayList.clear();
            contournablePlaceArrayList.addAll(responseContournablePlaceList.getData());
            setContournablePlaceData(contournablePlaceArrayList);
            skeletonScreenUnmissable.hide();
        }
    }

    @Override
    public void onLowBudgetSuccess(ResponceLowBudgeList responceLowBudgeList) {
        // Same page, marker and insert steps as onTravelDataSuccess for the low-budget list.
        if (responceLowBudgeList != null) {
            if (lowBudgetTravelArrayList.size() > 0 && pagecountLowBudget == 1)
                lowBudgetTravelArrayList.clear();
            if (smallBudgetsAdapter != null && lastPositionLowBudget > 0 && lowBudgetTravelArrayList.size() > 0) {
                lowBudgetTravelArrayList.get(lastPositionLowBudget).setProgressDisplay(false);
                smallBudgetsAdapter.notifyItemChanged(lastPositionLowBudget);
            }
            lowBudgetTravelArrayList.addAll(responceLowBudgeList.getData());
            if (lowBudgetTravelArrayList.size() > 0) {
                lowBudgetTotalCount = responceLowBudgeList.getTravelCount();
                if (smallBudgetsAdapter != null && pagecountLowBudget == 1)
                    smallBudgetsAdapter.notifyDataSetChanged();
                else
                    smallBudgetsAdapter.notifyItemRangeInserted(lastPositionLowBudget + 1, responceLowBudgeList.getData().size());
                // With a first page of 50 rows, lastPositionLowBudget is 49, so the second page
                // scrolls to row 48. On the first load, lastPositionLowBudget starts at 1, so it
                // scrolls to row 0.
                oldlastPosition = lastPositionLowBudget - 1;
                homeBinding.rvbugets.getLayoutManager().scrollToPosition(oldlastPosition);
                lastPositionLowBudget = lowBudgetTravelArrayList.size() - 1;
                if (pagecountLowBudget == getpageCount(lowBudgetTotalCount, travelItemLimit)) {
                    lowBudgetTravelArrayList.get(lastPositionLowBudget).setProgressDisplay(false);
                    smallBudgetsAdapter.notifyItemChanged(lastPositionLowBudget);
                } else {
                    lowBudgetTravelArrayList.get(lastPositionLowBudget).setProgressDisplay(true);
                    smallBudgetsAdapter.notifyItemChanged(lastPositionLowBudget);
                }
            }
            skeletonScreenSmallBudgets.hide();
            isLoadingLowBudget = false;
        }
    }

    @Override
    public void onTravelsByTripTypeSuccess(ResponseTravelList responseTravelList) {
        // Same page, marker and insert steps as the home lists, against the sheet's list and
        // PlaceAdapter.
        if (responseTravelList != null) {
            if (triptypeTravelArrayList.size() > 0 && triptypeTravelPageCount == 1)
                triptypeTravelArrayList.clear();
            if (placeAdapter != null && triptypeTravelLastPostion > 0 && triptypeTravelArrayList.size() > 0) {
                triptypeTravelArrayList.get(triptypeTravelLastPostion).setProgressDisplay(false);
                placeAdapter.notifyItemChanged(triptypeTravelLastPostion);
            }
            triptypeTravelArrayList.addAll(responseTravelList.getData());
            // A reply with rows shows the list and hides the empty message. An empty result shows
            // rlEmptyText instead, after refreshing the cleared adapter on page 1. isLoading is
            // lowered on both paths, which also frees paging of the home travel list.
            if (triptypeTravelArrayList.size() > 0) {
                dialogPlaceBinding.rlEmptyText.setVisibility(View.GONE);
                dialogPlaceBinding.rvtravel.setVisibility(View.VISIBLE);
                triptypeTravelTotalCount = responseTravelList.getTotalCount();
                if (placeAdapter != null && triptypeTravelPageCount == 1)
                    placeAdapter.notifyDataSetChanged();
                else
                    placeAdapter.notifyItemRangeInserted(triptypeTravelLastPostion + 1, responseTravelList.getData().size());
                triptypeTravelLastPostion = triptypeTravelArrayList.size() - 1;
                if (triptypeTravelPageCount == getpageCount(triptypeTravelTotalCount, triptypeTravelPageLimit)) {
                    triptypeTravelArrayList.get(triptypeTravelLastPostion).setProgressDisplay(false);
                    placeAdapter.notifyItemChanged(triptypeTravelLastPostion);
                } else {
                    triptypeTravelArrayList.get(triptypeTravelLastPostion).setProgressDisplay(true);
                    placeAdapter.notifyItemChanged(triptypeTravelLastPostion);
                }
                isLoading = false;
            } else {
                if (placeAdapter != null && triptypeTravelPageCount == 1) {
                    placeAdapter.notifyDataSetChanged();
                }
                if (dialogPlaceBinding != null) {
                    dialogPlaceBinding.rlEmptyText.setVisibility(View.VISIBLE);
                    dialogPlaceBinding.rvtravel.setVisibility(View.GONE);
                }
                isLoading = false;
            }
        }
    }

    @Override
    public void enableLoadingBar(boolean show, String message) {
        // Shows or hides the host activity's progress bar. The null check covers replies that
        // arrive after the fragment has left its activity.
        if (show) {
            if (getLifecycleActivity() != null)
                ((HomeActivity) getLifecycleActivity()).loadProgressBar(getLifecycleActivity());
        } else {
            if (getLifecycleActivity() != null)
                ((HomeActivity) getLifecycleActivity()).dismissProgressBar();
        }
    }

    @Override
    public void onErrorToast(String errorMessage) {
        // A slow answer is retried by the presenter; any other failure ends the request.
        if (!NetworkAlertUtility.isRetryNotice(getLifecycleActivity(), errorMessage)) {
            isLoading = false;
            isLoadingLowBudget = false;
            isLoadingCountry = false;
        }
    }

    @Override
    public void onError(String errorMessage) {
        // The flags are lowered before parsing, so a body that is not JSON still unblocks paging;
        // such a body is only printed.
        isLoading = false;
        isLoadingLowBudget = false;
        isLoadingCountry = false;
        // The body is read as JSON with optional title and message fields.
        if (errorMessage != null) {
            try {
                JSONObject jsonObject = new JSONObject(errorMessage);
                String title = "", message = "";
                if (jsonObject.has("title"))
                    title = jsonObject.getString("title");
                if (jsonObject.has("message"))
                    message = jsonObject.getString("message");
                CustomToastNotification toast = new CustomToastNotification(getLifecycleActivity(), message, Toast.LENGTH_SHORT);
                // An active field set to true makes HomeActivity log the user out through
                // userLogoutDeleteAccount.
                if (jsonObject.has("active")) {
                    if (jsonObject.getBoolean("active"))
                        ((HomeActivity) getLifecycleActivity()).userLogoutDeleteAccount(getLifecycleActivity());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onHomeDataSuccess(ResponseHomeData homeData) { }

    /**
     * Sets up the horizontal travel list. Its layout manager is kept in a field because the travel
     * pager in onCreateView is built from it.
     */
    public void setTravelDataAdapter() {
        linearLayoutManagerTravelList = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.HORIZONTAL, false);
        homeBinding.rvHotals.setLayoutManager(linearLayoutManagerTravelList);
        homeBinding.rvHotals.getItemAnimator().setChangeDuration(0);
        venueListAdapter = new VenueListAdapter(getLifecycleActivity(), travelArrayList, venueHotelClickListener);
        homeBinding.rvHotals.setAdapter(venueListAdapter);
        homeBinding.rvHotals.setNestedScrollingEnabled(false);
        homeBinding.rvHotals.setHasFixedSize(true);
        // Snaps the list so the nearest card lines up with the start edge when scrolling stops.
        GravitySnapHelper snapHelper = new GravitySnapHelper(Gravity.START);
        snapHelper.attachToRecyclerView(homeBinding.rvHotals);
        // The shimmer stands in for the adapter until onTravelDataSuccess hides it.
        skeletonScreen = Skeleton.bind(homeBinding.rvHotals)
                .adapter(venueListAdapter)
                .load(R.layout.venue_data_placeholder)
                .color(R.color.new_shimmer_color)
                .duration(2000)
                .show();
    }

    public void setCountryDataAdapter() {
        // Two rows laid out horizontally. GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS lets the layout
        // move items between the rows to close gaps when cells differ in size.
        gridLayoutManager = new StaggeredGridLayoutManager(2, RecyclerView.HORIZONTAL);
        gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        gridLayoutManager.invalidateSpanAssignments();
        homeBinding.rvCountry.setLayoutManager(gridLayoutManager);
        homeBinding.rvCountry.getItemAnimator().setChangeDuration(0);
        countryAdapter = new CountryAdapter(getLifecycleActivity(), countryArrayList, clickListener);
        homeBinding.rvCountry.setAdapter(countryAdapter);
        homeBinding.rvCountry.setNestedScrollingEnabled(false);
        homeBinding.rvCountry.setHasFixedSize(true);
        // Bound to the rlCountry container rather than the list, so the placeholder covers the
        // whole section.
        skeletonScreenCountry = Skeleton.bind(homeBinding.rlCountry)
                .load(R.layout.country_placeholder)
                .color(R.color.new_shimmer_color)
                .duration(2000)
                .show();
    }

    /**
     * Trip-type cells report taps to placeClickListener, which opens the trip-type sheet.
     */
    public void setTripTypeDataAdapter() {
        LinearLayoutManager tripTypeLayoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.HORIZONTAL, false);
        homeBinding.rvtriptype.setLayoutManager(tripTypeLayoutManager);
        homeBinding.rvtriptype.getItemAnimator().setChangeDuration(0);
        tripTypeAdapter = new TripTypeAdapter(getLifecycleActivity(), tripTypeArrayList, placeClickListener);
        homeBinding.rvtriptype.setAdapter(tripTypeAdapter);
        homeBinding.rvtriptype.setNestedScrollingEnabled(false);
        homeBinding.rvtriptype.setHasFixedSize(true);
        skeletonScreenTripType = Skeleton.bind(homeBinding.rvtriptype)
                .adapter(tripTypeAdapter)
                .load(R.layout.row_trip_type_placeholder)
                .color(R.color.new_shimmer_color)
                .duration(2000)
                .show();
    }

    /**
     * Same setup as the travel list, with its own layout-manager field for the low-budget pager
     * and budgetsClickListener for taps.
     */
    public void setLowBudgetDataAdapter() {
        linearLayoutManagersmallbudget = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.HORIZONTAL, false);
        homeBinding.rvbugets.setLayoutManager(linearLayoutManagersmallbudget);
        homeBinding.rvbugets.getItemAnimator().setChangeDuration(0);
        smallBudgetsAdapter = new SmallBudgetsAdapter(getLifecycleActivity(), lowBudgetTravelArrayList, budgetsClickListener);
        homeBinding.rvbugets.setAdapter(smallBudgetsAdapter);
        homeBinding.rvbugets.setNestedScrollingEnabled(false);
        homeBinding.rvbugets.setHasFixedSize(true);
        GravitySnapHelper snapHelper = new GravitySnapHelper(Gravity.START);
        snapHelper.attachToRecyclerView(homeBinding.rvbugets);
        skeletonScreenSmallBudgets = Skeleton.bind(homeBinding.rvbugets)
                .adapter(smallBudgetsAdapter)
                .load(R.layout.venue_data_placeholder)
                .color(R.color.new_shimmer_color)
                .duration(2000)
                .show();
    }

    /**
     * Pairs places into pager pages. Trace with 5 places: i=0 adds (0,1) at page 0; i=1 only
     * completes the step, moving t to 1; i=2 adds (2,3); i=4 is the last of an odd count and adds
     * (4,null). That makes 3 pages, and 4 places make 2 pages.
     */
    public void setContournablePlaceData(ArrayList<ResponseContournablePlace> contournablePlaceData) {
        int step = 0;
        int t = 0;
        // Pair places two by two; an odd last one is paired with null
        for (int i = 0; i < contournablePlaceData.size(); i++) {
            if (step <= 1) {
                if (step == 0) {
                    if (contournablePlaceData.size() % 2 != 0) {
                        if (i == contournablePlaceData.size() - 1) {
                            tempResponseContournablePlaceArrayList.add(t, new ModelTempResponseContournablePlace(contournablePlaceData.get(i), null));
                        } else {
                            tempResponseContournablePlaceArrayList.add(t, new ModelTempResponseContournablePlace(contournablePlaceData.get(i), contournablePlaceData.get(i + 1)));
                        }
                    } else {
                        tempResponseContournablePlaceArrayList.add(t, new ModelTempResponseContournablePlace(contournablePlaceData.get(i), contournablePlaceData.get(i + 1)));
                    }
                }
                step++;
                if (step == 2) {
                    t++;
                    step = 0;
                }
            }
        }
        // An empty reply hides the pager instead of showing empty pages.
        if (tempResponseContournablePlaceArrayList.size() == 0) {
            homeBinding.viewpager.setVisibility(View.GONE);
        } else {
            homeBinding.viewpager.setVisibility(View.VISIBLE);
        }
        UnmissablePlacesAdapter adapter = new UnmissablePlacesAdapter(getLifecycleActivity(), tempResponseContournablePlaceArrayList, placeItemClickListener);
        homeBinding.viewpager.setAdapter(adapter);
        // Keeps up to four pages on each side of the current one alive.
        homeBinding.viewpager.setOffscreenPageLimit(4);
        // setupWithViewPager builds one tab per pager page, so tabLayoutRing follows the pager's
        // position.
        homeBinding.tabLayoutRing.setupWithViewPager(homeBinding.viewpager);
        if (getLifecycleActivity() != null)
            homeBinding.tabLayoutRing.setBackgroundColor(getLifecycleActivity().getResources()
                    .getColor(R.color.transparent, null));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once a filter sheet has been built, this runs on every resume, including the return from
        // the autocomplete screen.
        if (dialogFilterBinding != null)
            new SoftKeyboard(getLifecycleActivity()).edtRequestKeyboard(dialogFilterBinding.edtAddress, false);
    }

    @Override
    public int getlayoutid() {
        return 0;
    }

    /**
     * Returns the number of pages for totalCount items at limitPerPage each, never less than 1,
     * and also stores the result in totalpageCount. Worked numbers: 25 items at 10 per page gives
     * 25 / 10 = 2, then 25 % 10 = 5 is positive, so 3; 20 items give 2. Zero items gives 0, which
     * is raised to 1. Callers compare their current page with this value to decide whether to
     * fetch more and whether the last row shows a progress marker.
     */
    public int getpageCount(int totalCount, int limitPerPage) {
        totalpageCount = totalCount / limitPerPage;
        if ((totalCount % limitPerPage) > 0)
            totalpageCount = totalpageCount + 1;
        if (totalpageCount == 0)
            totalpageCount = 1;
        return totalpageCount;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful autocomplete started from the filter sheet is handled; cancelling
        // leaves address, lat and lang unchanged. dialogFilterBinding is set at that point because
        // only the filter sheet starts that request.
        if (requestCode == Constant.PLACE_AUTOCOMPLETE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Place place = Autocomplete.getPlaceFromIntent(data);
            dialogFilterBinding.edtAddress.setText(place.getAddress());
            address = place.getAddress();
            LatLng latLng = place.getLatLng();
            lat = "" + latLng.latitude;
            lang = "" + latLng.longitude;
        }
    }

    /**
     * Restores the defaults sent when no filter is chosen: page 1, price 0, one day, and empty
     * address, coordinates and keyword. It writes to dialogPlaceBinding, so it works only after a
     * place sheet has been inflated. placeDialog calls it right after inflating, and the reset
     * button lives in the filter sheet, which opens only from a place sheet.
     */
    public void resetFilter() {
        isPriceFilter = false;
        triptypeTravelPageCount = 1;
        address = "";
        price = 0;
        lat = "";
        lang = "";
        duration = 1;
        keyword = "";
        dialogPlaceBinding.btnfilter.setText(getLifecycleActivity().getResources().getString(R.string.txt_filtrer_without_dot));
    }

    @Override
    public void dialogAccountDeactivate(String msgData) {

    }
}
