/*
 * Shows a paged, filterable list of travels for one country or city inside a host detail screen.
 * The host calls setData with the ids and its NestedScrollView before the view is built. The view
 * then binds the adapter to travelArrayList, requests the first page, and loads more pages when
 * the outer scroll view reaches its bottom. Every request goes through callCountryTravelDataApi,
 * which sends the current tab, page, keyword and filter fields to TravelCountryDataPresenter.
 * Answers come back through the ITravelDataView callbacks, which merge pages into the list and
 * clear isLoading. The tabs, the search text and the bottom-sheet filter dialog all change the
 * shared filter fields and restart at page 1.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.CityDetailActivity;
import com.lorvera.globter.CountryDetailActivity;
import com.lorvera.globter.R;
import com.lorvera.globter.TravelDeatilActivity;
import com.lorvera.globter.adapter.TravelAdapter;
import com.lorvera.globter.apiPresenter.TravelCountryDataPresenter;
import com.lorvera.globter.databinding.DialogFilterBinding;
import com.lorvera.globter.databinding.FragmentCountryTravelBinding;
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

/**
 * Fragment that works only inside a CountryDetailActivity or a CityDetailActivity, chosen by the
 * type field. Several methods cast the host activity or use that class's static instance according
 * to type.
 */
public class CountryTravelFragment extends basefragment implements View.OnClickListener, ITravelDataView {

    /**
     * Binding for the fragment layout, set in onCreateView. Every method that touches the list or
     * the swipe-refresh layout needs it to be non-null.
     */
    private FragmentCountryTravelBinding homeBinding;
    /**
     * Binding for the filter bottom sheet. It stays null until filterDialog has run once; onResume
     * and onActivityResult rely on that.
     */
    private DialogFilterBinding dialogFilterBinding;
    private ChangeToolbarListener changeToolbarListener;
    /**
     * Filter values sent with every request. A price of 0 means no budget tab is chosen; 50, 90
     * and 170 match dialog tabs 0, 1 and 2. Duration is a number of days and starts at 1.
     */
    private int price = 0, duration = 1;
    private boolean btnshow = false;
    private int totalTitleHeight = 0;
    private String title = "";

    private LinearLayoutManager linearLayoutManager;
    private ArrayList<ResponseTravel> travelArrayList = new ArrayList<>();
    private ArrayList<ResponseTravel> favoriteTravelArrayList = new ArrayList<>();

    private TravelAdapter tripTypeAdapter = null;
    /**
     * Tab key sent as travel_type. The main tabs set it to "featured", "top_rated" or "new".
     */
    private String travelType = "featured";
    /**
     * Paging state. pageCount is the page being requested, pageLimit is the number of items per
     * page, totalCountTravel is the server's total, and lastPositionTravel is the index of the
     * item that carries the loading footer.
     */
    private int pageCount = 1, totalPageCount = 0, totalCountTravel = 0, pageLimit = 5, lastPositionTravel = 0;
    private TravelCountryDataPresenter travelDataPresenter;
    /**
     * True from the moment a request is sent until a success or a final error arrives. The scroll
     * and search handlers check it so that only one request runs at a time.
     */
    private boolean isLoading = false;
    int visibleItemCount, totalItemCount, pastVisiblesItems;
    /**
     * UserTravelDetailCode is used when the detail screen is started from the host activity.
     * CountryId and CityId are copied from setData and sent with each request.
     */
    private int UserTravelDetailCode = 102, CountryId = 0, CityId = 0;
    /**
     * "Pays" selects the country host; setData changes it to "City" when a city id is given.
     */
    private String type = "Pays";
    /**
     * Opens the travel detail screen for the tapped item. Only the three-argument callback does
     * anything.
     */
    ItemClickListener clickListener = new ItemClickListener() {
        @Override
        public void itemClick(Object object) {
        }

        @Override
        public void itemClick(Object object, int position, String value) {
            ResponseTravel responseTravel = (ResponseTravel) object;
            Intent intent = new Intent(getLifecycleActivity(), TravelDeatilActivity.class);
            intent.putExtra("TravelId", responseTravel.getTravelId());
            // The request is started on the host activity rather than the fragment, so its result
            // goes to the activity's onActivityResult and not to this fragment's.
            getLifecycleActivity().startActivityForResult(intent, UserTravelDetailCode);
            getLifecycleActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
        }
    };
    /**
     * Location filter values kept as strings so they can be sent directly as form parts. Empty
     * strings mean no location was picked. searchType "1" marks a keyword or filter search, and
     * "0" a plain listing.
     */
    private String address = "", lat = "", lng = "", keyword = "", searchType = "0";
    private boolean iskeyboarOpen = false, isFilter = false;
    private NestedScrollView nestedScrollView;
    private ViewTreeObserver.OnScrollChangedListener scrollChangedListener;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onPrepareOptionsMenu is called for this fragment.
        setHasOptionsMenu(true);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The order below matters: the binding must exist before setTravelData, and the presenter
        // must exist before the first request.
        homeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_country_travel, container, false);

        travelDataPresenter = new TravelCountryDataPresenter();
        travelDataPresenter.setView(this);
        setTravelData(travelArrayList);
        if (changeToolbarListener != null) {
            changeToolbarListener.changeToolbar("Remove", "");
        }

        // Places may be initialized only once per process, so a fragment that is built again skips
        // this step.
        if (!Places.isInitialized()) {
            Places.initialize(getLifecycleActivity(), getString(R.string.place_api_key));
        }

        homeBinding.rvtravel.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                try {
                    // Pull-to-refresh only while the list is at its top
                    if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() > 0) {
                        homeBinding.srlNotificationList.setEnabled(false);
                    } else {
                        homeBinding.srlNotificationList.setEnabled(true);

                        // If a refresh is already running while the user drags the list, the
                        // scroll is stopped so the list does not move under the reload.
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
        });

        homeBinding.srlNotificationList.setColorSchemeResources(R.color.colorAccent);
        // A pull-to-refresh reloads page 1 of the current tab. It shows no blocking progress bar,
        // because the swipe spinner is already visible.
        homeBinding.srlNotificationList.setOnRefreshListener(() -> {
            pageCount = 1;
            callCountryTravelDataApi(travelType, false);
        });

        // This needs nestedScrollView from setData; if setData was not called first, this line
        // throws. The listener is kept in a field so that onDestroyView can remove it from the
        // host's scroll view.
        nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                View view = nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1);
                // Distance in pixels between the bottom of the scroll view's last child and the
                // bottom edge of the visible area. It reaches 0 only when the view is scrolled
                // fully down.
                int bottomMax = view.getBottom() - (nestedScrollView.getHeight() + nestedScrollView.getScrollY());
                // Load the next page once the scroll view reaches its bottom
                if (bottomMax == 0) {

                    if (!isLoading && pageCount < getpageCount() && !isLoading) {
                        if (type.equalsIgnoreCase("Pays")) {
                            // The host may hold several fragments that share this scroll view, so
                            // paging runs only while this fragment is the host's current one.
                            if (((CountryDetailActivity) getLifecycleActivity()).getcurrentfragment() instanceof CountryTravelFragment) {
                                pageCount++;
                                callCountryTravelDataApi(travelType, false);
                                // If callCountryTravelDataApi sent nothing (no token or no
                                // network), isLoading stays false and the page number is set back.
                                // The same page is then tried again on the next scroll to the
                                // bottom.
                                if (!isLoading) {
                                    pageCount--;
                                }
                            }

                        } else {
                            if (((CityDetailActivity) getLifecycleActivity()).getcurrentfragment() instanceof CountryTravelFragment) {
                                pageCount++;
                                callCountryTravelDataApi(travelType, false);
                                if (!isLoading) {
                                    pageCount--;
                                }
                            }
                        }


                    }
                }
            }
        });

        homeBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each of the first three tabs clears the filters and reloads page 1 with its own
                // key. Position 3 does nothing.
                switch (tab.getPosition()) {
                    case 0:
                        pageCount = 1;
                        travelType = "featured";
                        resetFilter();
                        callCountryTravelDataApi(travelType, true);
                        break;
                    case 1:

                        pageCount = 1;
                        travelType = "top_rated";
                        resetFilter();
                        callCountryTravelDataApi(travelType, true);
                        break;

                    case 2:

                        pageCount = 1;
                        travelType = "new";
                        resetFilter();
                        callCountryTravelDataApi(travelType, true);
                        break;

                    case 3:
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

        // First load for the default "featured" tab, with the progress bar shown.
        callCountryTravelDataApi(travelType, true);

        return homeBinding.getRoot();
    }

    /**
     * Builds and shows the filter bottom sheet each time it is called, loaded with the current
     * price, address and duration. The dialog writes to the fields directly, and only the Filter
     * button starts a request with them.
     */
    public void filterDialog() {


        final BottomSheetDialog bsDialog = new BottomSheetDialog(getLifecycleActivity(), R.style.CustomBottomSheetDialogThemeWithDim);
        dialogFilterBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_filter, null, false);
        bsDialog.setContentView(dialogFilterBinding.getRoot());
        bsDialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        int windowheight = Common.getWindowHeight(getLifecycleActivity());
        // Integer division runs first, so the height is a whole percent step below 85%. For
        // example, 1999 px gives 19 * 85 = 1615 px, and 2000 px gives 1700 px.
        int dialogHeight = (windowheight / 100) * 85;


        FrameLayout bottomSheet = bsDialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            // Dragging is turned off, so the sheet closes only through its own controls or the
            // dialog's dismiss handling.
            BottomSheetBehavior.from(bottomSheet).setDraggable(false);
        }

        dialogFilterBinding.txtdes.setVisibility(View.GONE);
        if (!address.isEmpty()) {
            dialogFilterBinding.edtAddress.setText(address);
        } else {
            dialogFilterBinding.edtAddress.setHint(getResources().getString(R.string.txt_by_location_hint));
        }
        // Select the hidden fourth tab so that no budget tab is preselected
        dialogFilterBinding.tabLayout.getTabAt(3).select();
        ViewGroup tabStrip = (ViewGroup) dialogFilterBinding.tabLayout.getChildAt(0);
        // The view for tab 3 in the tab strip is hidden, so this selection leaves no visible tab
        // marked.
        tabStrip.getChildAt(3).setVisibility(View.GONE);
        // Marks the tab for a budget chosen earlier. Any other price value leaves the hidden tab
        // selected.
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
        // Both branches set the seekbar to the stored duration, which starts at 1 day.
        if (duration == 1) {
            dialogFilterBinding.rangeSeekbar.setMinStartValue(1);
            dialogFilterBinding.rangeSeekbar.apply();
            dialogFilterBinding.txtv11.setText(duration + " jours");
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
                    // Reset clears every filter field and also notifies the host, then reloads
                    // page 1 with the progress bar.
                    case R.id.txtresetfilter:
                        resetFilter();
                        bsDialog.dismiss();
                        callCountryTravelDataApi(travelType, true);
                        break;
                    case R.id.edtAddress:
                        // Set the fields to specify which types of place data to
                        // return after the user has made a selection.
                        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);
                        Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                                .build(getLifecycleActivity());
                        // This is started from the fragment, so the result returns to this
                        // fragment's onActivityResult, which checks the same code PLACE_AUTOCOMPLETE_REQUEST_CODE.
                        startActivityForResult(intent, Constant.PLACE_AUTOCOMPLETE_REQUEST_CODE);

                        break;
                    case R.id.btnFilter:
                        // isFilter is set before dismiss, so the dismiss listener keeps the chosen
                        // price. The host also receives the filter state through its static
                        // instance.
                        searchType = "1";
                        pageCount = 1;
                        isFilter = true;
                        if (type.equalsIgnoreCase("Pays")) {
                            CountryDetailActivity.getCountryDetailInstance().isFilter = true;
                            CountryDetailActivity.getCountryDetailInstance().setButton(true);
                        } else {
                            CityDetailActivity.getCityDetailInstance().isFilter = true;
                            CityDetailActivity.getCityDetailInstance().setButton(true);
                        }
                        bsDialog.dismiss();
                        callCountryTravelDataApi(travelType, true);
                        break;
                }
            }
        };

        // This listener is added after the tabs were preselected above, so that preselection does
        // not fire it. Selecting or reselecting a tab sets the price and the matching description.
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
        });
        // Stores the chosen day count right away. A value of 1 or less uses the singular "jour".
        dialogFilterBinding.rangeSeekbar.setOnSeekbarChangeListener(value -> {
            if (Integer.parseInt(value + "") > 1) {
                duration = Integer.parseInt(value + "");
                dialogFilterBinding.txtv11.setText(value + " jours");
            } else {
                duration = Integer.parseInt(value + "");
                dialogFilterBinding.txtv11.setText(value + " jour");
            }

        });

        bsDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Common.setupFullHeight(bsDialog, dialogHeight);
            }
        });
        // If the sheet is closed without Filter having been applied, only the budget goes back to
        // 0. The address and duration picked in the dialog stay in the fields until the next
        // reset.
        bsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!isFilter) {
                    price = 0;
                }
            }
        });

        // All four controls share one listener, which acts on the view id.
        dialogFilterBinding.includeLayout.ivBack.setOnClickListener(onClickListener);
        dialogFilterBinding.txtresetfilter.setOnClickListener(onClickListener);
        dialogFilterBinding.btnFilter.setOnClickListener(onClickListener);
        dialogFilterBinding.edtAddress.setOnClickListener(onClickListener);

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
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    /**
     * Must be called before onCreateView, because the view code attaches a scroll listener to
     * nestedScrollView. A cityId above 0 switches type to "City", and that value then chooses the
     * host class, the request's type part and the host methods that are called.
     */
    public void setData(int countryId,int cityId, NestedScrollView nestedScrollView) {
        CountryId = countryId;
        this.nestedScrollView = nestedScrollView;
        CityId = cityId;
        if (cityId > 0) {
            type = "City";
        }
    }

    /**
     * Called with the search text. Text of 3 or more characters runs a keyword search from page 1.
     * Shorter text reloads page 1 as a plain list, or as a filter search if a filter is active.
     * Either way, nothing happens while a request is running, and the keyword is still stored for
     * the next request.
     */
    public void setTravelFilter(String text) {
        keyword = text;
        if (text.length() >= 3) {
            if (!isLoading) {
                pageCount = 1;
                searchType = "1";
                callCountryTravelDataApi(travelType, false);
            }

        } else if (!isLoading) {
            pageCount = 1;
            searchType = "0";
            if (isFilter) {
                searchType = "1";
            }
            callCountryTravelDataApi(travelType, false);
        }
    }

    public void setData(ChangeToolbarListener changeToolbarListener) {
        this.changeToolbarListener = changeToolbarListener;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only answers from the place picker started in filterDialog arrive here, so
        // dialogFilterBinding is already set.
        if (requestCode == Constant.PLACE_AUTOCOMPLETE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Initialize a new place object and access it's fields
            Place place = Autocomplete.getPlaceFromIntent(data);
            dialogFilterBinding.edtAddress.setText(place.getAddress());
            address = place.getAddress();
            LatLng departureNearLocation = place.getLatLng();
            // Coordinates are kept as decimal strings and sent as the lat and lang form parts.
            lat = departureNearLocation.latitude + "";
            lng = departureNearLocation.longitude + "";
        }
    }


    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        MenuItem searchgif = menu.findItem(R.id.filter);
        MenuItem search = menu.findItem(R.id.search);
        MenuItem setting = menu.findItem(R.id.setting);
        // Shows the filter and search actions and hides the settings action for this screen. Each
        // item is checked because the host's menu may not contain it.
        if (searchgif != null) {
            searchgif.setVisible(true);

        }
        if (search != null) {
            search.setVisible(true);
        }

        if (setting != null) {
            setting.setVisible(false);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs only after the filter dialog has been built at least once, for example when
        // returning from the place picker.
        if (dialogFilterBinding != null) {
            SoftKeyboard softKeyboard = new SoftKeyboard(getLifecycleActivity());
            softKeyboard.edtRequestKeyboard(dialogFilterBinding.edtAddress, false);
        }

    }

    @Override
    public void onDestroyView() {
        // The scroll view belongs to the host and outlives this fragment's view, so the listener
        // is removed here. Otherwise it would keep firing on a destroyed view.
        if (nestedScrollView != null && scrollChangedListener != null) {
            nestedScrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
            scrollChangedListener = null;
        }
        super.onDestroyView();
    }

    public void setTabVisibility(boolean hide) {
        if (hide) {
            homeBinding.lltabbar.setVisibility(View.GONE);
        } else {
            homeBinding.lltabbar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Merges one page into the list. Example with total 12 and limit 5: page 1 gives 5 items, last
     * index 4 with the footer on, because 1 differs from getpageCount()'s 3. Page 2 turns the
     * footer at 4 off, inserts 5 items from index 5 with last index 9, and turns the footer on.
     * Page 3 adds 2 items, last index 11, and the footer goes off.
     */
    @Override
    public void onTravelDataSuccess(ResponseTravelList responseTravelList) {
        isLoading = false;
        homeBinding.srlNotificationList.setRefreshing(false);
        if (responseTravelList != null) {
            // Page 1 replaces the list, for a refresh, a tab change or a new search. Later pages
            // append to it.
            if (travelArrayList.size() > 0 && pageCount == 1) {
                travelArrayList.clear();
            }
            homeBinding.srlNotificationList.setRefreshing(false);
            // Hide the progress footer on the previously last item
            if (tripTypeAdapter != null) {
                // Index 0 is skipped, and after a page-1 clear the size check skips the stale
                // index.
                if (lastPositionTravel > 0) {

                    if (travelArrayList.size() > 0) {
                        travelArrayList.get(lastPositionTravel).setProgressDisplay(false);
                        tripTypeAdapter.notifyItemChanged(lastPositionTravel);
                    }
                }
            }

            travelArrayList.addAll(responseTravelList.getData());
            if (travelArrayList.size() > 0) {
                setVisibility("", true);
                // The total from each answer is used by getpageCount to decide whether more pages
                // exist.
                totalCountTravel = responseTravelList.getTravelCount();
                if (tripTypeAdapter != null && pageCount == 1) {
                    tripTypeAdapter.notifyDataSetChanged();
                } else {
                    tripTypeAdapter.notifyItemRangeInserted(lastPositionTravel + 1, responseTravelList.getData().size());
                }
                lastPositionTravel = travelArrayList.size() - 1;
                if (pageCount == getpageCount()) {
                    travelArrayList.get(lastPositionTravel).setProgressDisplay(false);
                    tripTypeAdapter.notifyItemChanged(lastPositionTravel);
                } else {
                    travelArrayList.get(lastPositionTravel).setProgressDisplay(true);
                    tripTypeAdapter.notifyItemChanged(lastPositionTravel);
                }

                isLoading = false;
            } else {
                // An empty first page still notifies the adapter so that old rows disappear before
                // the empty message is shown.
                if (tripTypeAdapter != null && pageCount == 1) {
                    tripTypeAdapter.notifyDataSetChanged();
                }

                setEmptyDataText();
                isLoading = false;
            }

        }
    }

    /**
     * Shows or hides the host's progress bar, using the host class that matches type. Nothing
     * happens if the fragment is detached.
     */
    @Override
    public void enableLoadingBar(boolean enable, String message) {
        if (enable) {
            if (type.equalsIgnoreCase("Pays")) {
                if (getLifecycleActivity() != null)
                    ((CountryDetailActivity) getLifecycleActivity()).loadProgressBar(getLifecycleActivity());
            } else {
                if (getLifecycleActivity() != null)
                    ((CityDetailActivity) getLifecycleActivity()).loadProgressBar(getLifecycleActivity());
            }

        } else {
            if (type.equalsIgnoreCase("Pays")) {
                if (getLifecycleActivity() != null)
                    ((CountryDetailActivity) getLifecycleActivity()).dismissProgressBar();
            } else {
                if (getLifecycleActivity() != null)
                    ((CityDetailActivity) getLifecycleActivity()).dismissProgressBar();
            }
        }
    }

    /**
     * The check runs through NetworkAlertUtility with the message. When the message is not a retry
     * notice, the request is treated as over: isLoading is cleared so paging and search can run
     * again.
     */
    @Override
    public void onErrorToast(String message) {
        // A slow answer is retried by the presenter; any other failure ends the request.
        if (!NetworkAlertUtility.isRetryNotice(getLifecycleActivity(), message)) {
            isLoading = false;
            homeBinding.srlNotificationList.setRefreshing(false);
        }
    }

    /**
     * The error is read as JSON with optional title, message and active keys. When active is true,
     * the host's userLogoutDeleteAccount is called. Text that is not JSON is only printed.
     */
    @Override
    public void onError(String error) {
        isLoading = false;
        homeBinding.srlNotificationList.setRefreshing(false);
        if (error != null) {
            try {
                String title = "", message = "";
                JSONObject jsonObject = new JSONObject(error);

                if (jsonObject.has("title")) {
                    title = jsonObject.getString("title");
                }
                if (jsonObject.has("message")) {
                    message = jsonObject.getString("message");
                }
                CustomToastNotification customToastNotification = new CustomToastNotification(getLifecycleActivity(), message, Toast.LENGTH_SHORT);

                if (jsonObject.has("active")) {

                    boolean isActive = jsonObject.getBoolean("active");
                    if (isActive) {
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

    /**
     * With true, reloads page 1 of the current tab with the progress bar. A travelType outside the
     * three known keys causes no reload.
     */
    public void refreshData(boolean value) {
        if (value) {
            switch (travelType) {
                case "new":

                    travelType = "new";
                    pageCount = 1;
                    callCountryTravelDataApi(travelType, true);

                    break;
                case "top_rated":

                    travelType = "top_rated";
                    pageCount = 1;
                    callCountryTravelDataApi(travelType, true);

                    break;
                case "featured":
                    travelType = "featured";
                    pageCount = 1;
                    callCountryTravelDataApi(travelType, true);
                    break;
            }
        }

    }

    /**
     * Creates the layout manager and adapter for the given list. The adapter shares this list
     * object, so the later changes to travelArrayList followed by notify calls are what update the
     * screen.
     */
    public void setTravelData(ArrayList<ResponseTravel> travelArrayList) {
        linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        homeBinding.rvtravel.setLayoutManager(linearLayoutManager);
        // A change duration of 0 stops the footer toggles made through notifyItemChanged from
        // flashing.
        homeBinding.rvtravel.getItemAnimator().setChangeDuration(0);
        tripTypeAdapter = new TravelAdapter(getLifecycleActivity(), travelArrayList, clickListener);
        homeBinding.rvtravel.setAdapter(tripTypeAdapter);
        // Scrolling is handled by the host's NestedScrollView, whose bottom-reached listener
        // drives paging.
        homeBinding.rvtravel.setNestedScrollingEnabled(false);
    }

    /**
     * The parameter type is the tab key sent as travel_type, while this.type ("Pays" or "City") is
     * sent as type. Without a stored access token nothing is sent and no message is shown. Without
     * network, an alert is shown and isLoading stays false.
     */
    public void callCountryTravelDataApi(String type, boolean showprogressbar) {
        StorageUtil storageUtil = new StorageUtil(getLifecycleActivity());
        String key = storageUtil.getAccessToken();
        String tokenType = storageUtil.getTokenType();
        if (key != null) {
            if (NetworkAlertUtility.isInternetConnection(getLifecycleActivity())) {

                // Set before the presenter call so that scroll and search handlers hold off until
                // a callback clears it.
                isLoading = true;
                HashMap<String, RequestBody> stringRequestBodyHashMap = new HashMap<>();
                stringRequestBodyHashMap.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                stringRequestBodyHashMap.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), "fr"));
                stringRequestBodyHashMap.put("page", RequestBody.create(MediaType.parse("multipart/form-data"), "" + pageCount));
                stringRequestBodyHashMap.put("limit", RequestBody.create(MediaType.parse("multipart/form-data"), "" + pageLimit));
                stringRequestBodyHashMap.put("pays_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + CountryId));
                stringRequestBodyHashMap.put("tab_type", RequestBody.create(MediaType.parse("multipart/form-data"), "Travel"));
                stringRequestBodyHashMap.put("city_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + CityId));
                stringRequestBodyHashMap.put("type", RequestBody.create(MediaType.parse("multipart/form-data"), this.type));
                stringRequestBodyHashMap.put("travel_type", RequestBody.create(MediaType.parse("multipart/form-data"), type));
                stringRequestBodyHashMap.put("lat", RequestBody.create(MediaType.parse("multipart/form-data"), lat));
                stringRequestBodyHashMap.put("lang", RequestBody.create(MediaType.parse("multipart/form-data"), lng));
                stringRequestBodyHashMap.put("price", RequestBody.create(MediaType.parse("multipart/form-data"), price + ""));
                stringRequestBodyHashMap.put("address", RequestBody.create(MediaType.parse("multipart/form-data"), address));
                stringRequestBodyHashMap.put("duration", RequestBody.create(MediaType.parse("multipart/form-data"), duration + ""));
                stringRequestBodyHashMap.put("is_search_type", RequestBody.create(MediaType.parse("multipart/form-data"), searchType));
                stringRequestBodyHashMap.put("keyword", RequestBody.create(MediaType.parse("multipart/form-data"), keyword));
                HashMap<String, String> headers = new HashMap<>();
                // The header is the stored token type, then a space, then the access token.
                headers.put("Authorization", tokenType + " " + key);
                travelDataPresenter.getCountryTravels(getLifecycleActivity(),  stringRequestBodyHashMap, headers, showprogressbar);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(getLifecycleActivity());

            }
        }
    }


    /**
     * Ceiling division of the total by the page size. For example, a total of 12 with limit 5
     * gives 12 / 5 = 2, and the remainder of 2 raises it to 3. A total of 0 gives 0 pages, which
     * stops any further paging.
     */
    public int getpageCount() {
        totalPageCount = totalCountTravel / pageLimit;
        if (totalCountTravel % pageLimit > 0) {
            totalPageCount = totalPageCount + 1;

        }
        Log.e("pagecoount", totalPageCount + "");
        return totalPageCount;
    }

    /**
     * Puts every filter and search field back to its default and marks the host as unfiltered. It
     * does not send a request; callers do that.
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
        // Goes through the host's static instance, so the matching detail activity must exist.
        if (type.equalsIgnoreCase("Pays")) {
            CountryDetailActivity.getCountryDetailInstance().isFilter = false;
            CountryDetailActivity.getCountryDetailInstance().setButton(true);
        } else {
            CityDetailActivity.getCityDetailInstance().isFilter = false;
            CityDetailActivity.getCityDetailInstance().setButton(true);
        }
    }

    /**
     * Chooses between the "no result after filter" message and the plain empty-list message, based
     * on isFilter.
     */
    public void setEmptyDataText() {
        if (isFilter) {
            setVisibility(getLifecycleActivity().getResources().getString(R.string.txt_Empty_result_after_filter), false);
        } else {
            setVisibility(getLifecycleActivity().getResources().getString(R.string.txt_Empty_travel_ic_country), false);
        }
    }

    /**
     * Shows either the list or the empty message, never both. The text is set in both cases, and
     * the list branch is passed "".
     */
    public void setVisibility(String name, boolean isvisible) {
        if (!isvisible) {
            homeBinding.rvtravel.setVisibility(View.GONE);
            homeBinding.txtEmptytitle.setText(name);
            homeBinding.txtEmptytitle.setVisibility(View.VISIBLE);
        } else {
            homeBinding.rvtravel.setVisibility(View.VISIBLE);
            homeBinding.txtEmptytitle.setText(name);
            homeBinding.txtEmptytitle.setVisibility(View.GONE);
        }
    }
}
