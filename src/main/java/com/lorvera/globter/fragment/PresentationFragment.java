/*
 * Shows a trip's information text, advice text, per-person cost and a horizontal row of trip
 * types, then lists travels for a tapped trip type in paged bottom sheets. A trip-type tap stores
 * its id and opens the place sheet; showing that sheet builds the list and loads page 1, and
 * scrolling to the end loads the next page. The filter sheet edits the shared budget and duration
 * fields, which every request sends along with the page number. HomeDataPresenter answers through
 * the IHomeDataView callbacks: onTravelsByTripTypeSuccess fills the list and onError clears the
 * loading flag.
 */
package com.lorvera.globter.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.R;
import com.lorvera.globter.TravelDeatilActivity;
import com.lorvera.globter.adapter.PlaceAdapter;
import com.lorvera.globter.adapter.TripTypeAdapter;
import com.lorvera.globter.apiPresenter.HomeDataPresenter;
import com.lorvera.globter.databinding.DialogFilterBinding;
import com.lorvera.globter.databinding.DialogPlaceBinding;
import com.lorvera.globter.databinding.FragmentPersentaionBinding;
import com.lorvera.globter.extras.AppLanguageSetting;
import com.lorvera.globter.extras.Common;
import com.lorvera.globter.extras.CustomToastNotification;
import com.lorvera.globter.extras.ImageLoadInView;
import com.lorvera.globter.extras.NetworkAlertUtility;
import com.lorvera.globter.interfaces.IHomeDataView;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.lorvera.globter.model.ResponceLowBudgeList;
import com.lorvera.globter.model.ResponseContournablePlacesList;
import com.lorvera.globter.model.ResponseCountryList;
import com.lorvera.globter.model.ResponseHomeData;
import com.lorvera.globter.model.ResponseTravel;
import com.lorvera.globter.model.ResponseTravelDetail;
import com.lorvera.globter.model.ResponseTravelList;
import com.lorvera.globter.model.ResponseTravelListData;
import com.lorvera.globter.model.ResponseTripType;
import com.lorvera.globter.model.ResponseTripTypeList;
import com.lorvera.globter.storage.StorageUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only the travels-by-trip-type callback, enableLoadingBar and onError do work here; the other
 * IHomeDataView callbacks and onClick have empty bodies. enableLoadingBar and onError cast the
 * host to TravelDeatilActivity, so the fragment has to be hosted by that activity.
 */
public class PresentationFragment extends basefragment implements View.OnClickListener, IHomeDataView {

    /**
     * Assigned in onCreateView, so setPresentationInfo can only run after the view is created.
     */
    private FragmentPersentaionBinding informationBinding;
    private HomeDataPresenter homeDataPresenter;

    /**
     * Supplied through setData and read by setPresentationInfo; onCreateView shows it only if it
     * was set before the view was created.
     */
    private ResponseTravelDetail travelDetail;
    private ArrayList<ResponseTripType> tripTypeArrayList = new ArrayList<>();

    /**
     * Backing list for PlaceAdapter in the place sheet; page 1 replaces its contents and later
     * pages append to it.
     */
    private ArrayList<ResponseTravel> triptypeTravelArrayList = new ArrayList<>();
    /**
     * Replaced each time placeDialog runs; resetFilter and the success callback write to whichever
     * sheet was opened last.
     */
    private DialogPlaceBinding dialogPlaceBinding;
    private DialogFilterBinding dialogFilterBinding;
    private PlaceAdapter placeAdapter;

    /**
     * One-based page number sent as "page"; the scroll listener raises it and resetFilter and the
     * filter button set it back to 1.
     */
    private int triptypeTravelPageCount = 1;
    /**
     * Page size sent as "limit" and used with the total count to work out how many pages exist.
     */
    private int triptypeTravelPageLimit = 8;
    /**
     * Total number of matching travels reported by the last successful non-empty response.
     */
    private int triptypeTravelTotalCount = 0;
    /**
     * Created in the place sheet's onShow, so the scroll listener can use it only after the sheet
     * has been shown.
     */
    private LinearLayoutManager triptypeTravelLinearLayoutManager;
    private int triptypeVisibleItemCount;
    private int triptypeTotalItemCount;
    private int triptypePastVisibleItems;
    /**
     * Index of the last list item, whose progress footer is switched off before the next page is
     * appended.
     */
    private int triptypeTravelLastPostion = 0;

    /**
     * Trip length in days sent as "duration"; resetFilter sets it to 1 and the seek bar overwrites
     * it.
     */
    private int duration = 1;
    /**
     * Budget sent as "price": 0 means no budget, and the filter tabs set 50, 90 or 170.
     */
    private int price = 0;
    /**
     * True while a travel request is in flight; it stops the scroll listener from asking for a
     * page twice. The success callback and onError clear it.
     */
    private boolean isLoading = false;
    private int totalpageCount = 1;
    private int itemLimit = 5;
    private int countryItemLimit = 10;
    private String address = "";
    private String lat = "";
    private String lang = "";
    private String keyword = "";
    private int tripTypeId = 0;
    /**
     * Request code for the travel detail screen. It is started from the host activity, so the
     * result is delivered to the host.
     */
    private int UserTravelDetailCode = 102;
    /**
     * Set when the filter button applies a budget; while it is false, closing the filter sheet
     * puts price back to 0.
     */
    private boolean isPriceFilter = false;

    /**
     * Returns 0 because the view is inflated through data binding in onCreateView rather than from
     * a layout id.
     */
    @Override
    public int getlayoutid() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        informationBinding = (FragmentPersentaionBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_persentaion, container, false);
        // The presenter reports back to this fragment, so the view has to be set before any
        // request is made.
        homeDataPresenter = new HomeDataPresenter();
        homeDataPresenter.setView(this);

        // Covers the case where setData ran before the view existed; if it runs later, the caller
        // has to call setPresentationInfo itself.
        if (travelDetail != null) {
            setPresentationInfo();
        }
        return informationBinding.getRoot();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Only stores the response. Nothing is drawn until setPresentationInfo runs with the binding
     * already inflated.
     */
    public void setData(ResponseTravelDetail response) {
        travelDetail = response;
    }

    public void setPresentationInfo() {
        informationBinding.tvInformation.setText(travelDetail.getData().getBiDescripton());
        informationBinding.tvChecklistHeading.setText(travelDetail.getData().getAdviceDescription());
        // Cost is compared as text, so only "0" counts as free. For example, "0" shows the free
        // label, while "45" shows "45€ /pers.".
        if (!travelDetail.getData().getTotalCost().equalsIgnoreCase("0")) {
            informationBinding.tvRate.setText(travelDetail.getData().getTotalCost() + "€ /pers.");
        } else {
            informationBinding.tvRate.setText(getLifecycleActivity().getResources().getString(R.string.txt_free));
        }
        // The list is cleared first, so each call shows the trip types once.
        tripTypeArrayList.clear();
        tripTypeArrayList.addAll(travelDetail.getData().getTripTypes());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.HORIZONTAL, false);
        informationBinding.rvtriptype.setLayoutManager(layoutManager);
        // A change duration of zero stops adapter updates from cross-fading the trip-type items.
        informationBinding.rvtriptype.getItemAnimator().setChangeDuration(0);
        TripTypeAdapter tripTypeAdapter = new TripTypeAdapter(getLifecycleActivity(), tripTypeArrayList, clickListener);
        informationBinding.rvtriptype.setAdapter(tripTypeAdapter);
        informationBinding.rvtriptype.setNestedScrollingEnabled(false);
    }

    /**
     * Opens a full-height, non-draggable bottom sheet listing travels for the tapped trip type.
     * The list starts empty with the filter reset, and page 1 is requested once the sheet is
     * shown.
     */
    private void placeDialog(ResponseTripType response) {
        BottomSheetDialog bsDialog = new BottomSheetDialog(getLifecycleActivity(), R.style.CustomBottomSheetDialogThemeWithDim);
        dialogPlaceBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_place, null, false);
        bsDialog.setContentView(dialogPlaceBinding.getRoot());
        bsDialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        // Integer division drops the part below a hundred pixels. For example, a window height of
        // 2340 gives 23 * 100 = 2300.
        int dialogFullHeight = (Common.getWindowHeight(getLifecycleActivity()) / 100) * 100;
        FrameLayout bottomSheet = bsDialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior.setDraggable(false);
        }
        if (response != null) {
            ImageLoadInView.setCardUserSrcUrl(getLifecycleActivity(), dialogPlaceBinding.imgAccommodations, response.getImage());
            dialogPlaceBinding.txtBeach.setText(response.getName());
        }
        // Empties the list before showing the sheet, so it never shows travels from the previously
        // opened trip type.
        if (triptypeTravelArrayList.size() > 0) {
            triptypeTravelArrayList.clear();
        }
        // Must run after the binding is inflated, because it sets the filter button label on this
        // sheet.
        resetFilter();
        dialogPlaceBinding.rvtravel.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) //check for scroll down
                {
                    // The three counts describe the visible window: a page is requested when the
                    // first visible position plus the visible count reaches the item count. For
                    // example, 3 + 5 >= 8 means the last item is on screen.
                    triptypeVisibleItemCount = triptypeTravelLinearLayoutManager.getChildCount();
                    triptypeTotalItemCount = triptypeTravelLinearLayoutManager.getItemCount();
                    triptypePastVisibleItems = triptypeTravelLinearLayoutManager.findFirstVisibleItemPosition();
                    if (!isLoading == true) {
                        if (triptypeVisibleItemCount + triptypePastVisibleItems >= triptypeTotalItemCount) {
                            // Stops at the last page. With 20 travels and a limit of 8,
                            // getpageCount gives 3, so page 3 is never exceeded.
                            if (triptypeTravelPageCount < getpageCount(triptypeTravelTotalCount, triptypeTravelPageLimit)) {
                                if (isLoading == false) {
                                    // The page is raised before the call because the request reads
                                    // the field when it builds its parameters.
                                    triptypeTravelPageCount = triptypeTravelPageCount + 1;
                                    callTravelsByTripTypeApi(tripTypeId, false);
                                    // The request sets isLoading only when a token exists and the
                                    // network is up. If the flag is still false, no request
                                    // started, so the page number is stepped back.
                                    if (!isLoading) {
                                        triptypeTravelPageCount = triptypeTravelPageCount - 1;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
        // back closes the sheet, filter opens the filter sheet
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.ivBack:
                        bsDialog.dismiss();
                        break;

                    case R.id.btnfilter:
                        filterDialog();
                        break;
                }
            }
        };
        // Sizes the sheet and creates its layout manager and adapter, then loads page 1 with the
        // progress dialog 300 ms later on the current looper.
        bsDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Common.setupFullHeight(bsDialog, dialogFullHeight);
                triptypeTravelLinearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
                dialogPlaceBinding.rvtravel.setLayoutManager(triptypeTravelLinearLayoutManager);
                dialogPlaceBinding.rvtravel.getItemAnimator().setChangeDuration(0);
                // The adapter holds the same list object that the success callback fills, so
                // notifying it is enough to redraw.
                placeAdapter = new PlaceAdapter(getLifecycleActivity(), triptypeTravelArrayList, venueHotelClickListener);
                dialogPlaceBinding.rvtravel.setAdapter(placeAdapter);
                dialogPlaceBinding.rvtravel.setNestedScrollingEnabled(false);
                Handler handler = new Handler(Looper.myLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        callTravelsByTripTypeApi(tripTypeId, true);
                    }
                }, 300);
            }
        });
        dialogPlaceBinding.includeLayout.ivBack.setOnClickListener(onClickListener);
        dialogPlaceBinding.btnfilter.setOnClickListener(onClickListener);
        // Window animations are set before show so that they apply when the sheet opens.
        bsDialog.getWindow().getAttributes().windowAnimations = R.style.MyAnimation;
        bsDialog.show();
    }

    /**
     * Returns every filter field to its default and marks the filter button as inactive. It sets
     * page 1, so the next response replaces the list instead of appending to it.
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
        dialogPlaceBinding.btnfilter.setText(getResources().getString(R.string.txt_filtrer_without_dot));
    }

    /**
     * Rounds totalCount / pageLimit up and never returns less than 1. For example, 17 with a limit
     * of 8 gives 2 plus 1 for the remainder, so 3; a total of 0 gives 1. The result is also stored
     * in totalpageCount.
     */
    public int getpageCount(int totalCount, int pageLimit) {
        totalpageCount = (int) totalCount / pageLimit;
        if (totalCount % pageLimit > 0) {
            totalpageCount = totalpageCount + 1;
        }
        if (totalpageCount == 0) {
            totalpageCount = 1;
        }
        Log.e("pagecoount", "" + totalpageCount);
        return totalpageCount;
    }

    /**
     * Opens a filter sheet at 85% of the window height that edits the shared budget and duration
     * fields. Applying or resetting reloads the current trip type's list.
     */
    private void filterDialog() {
        BottomSheetDialog bsDialog = new BottomSheetDialog(getLifecycleActivity(), R.style.CustomBottomSheetDialogThemeWithDim);
        dialogFilterBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_filter, null, false);
        bsDialog.setContentView(dialogFilterBinding.getRoot());
        bsDialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        int dialogFullHeight = (Common.getWindowHeight(getLifecycleActivity()) / 100) * 85;
        FrameLayout bottomSheet = bsDialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior.setDraggable(false);
        }
        dialogFilterBinding.txtdes.setVisibility(View.GONE);
        // Tab 3 is selected and then its view is hidden, so with no budget no visible tab is
        // highlighted. This happens before the tab listener is attached, so price is not changed.
        dialogFilterBinding.tabLayout.getTabAt(3).select();
        ViewGroup vg = (ViewGroup) dialogFilterBinding.tabLayout.getChildAt(0);
        vg.getChildAt(3).setVisibility(View.GONE);
        // Restores the saved budget as the selected tab. Any value other than 50, 90 or 170 leaves
        // the hidden tab selected and the description hidden.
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
        // Both branches put the seek bar and label at the stored duration; 1 is the default set by
        // resetFilter.
        if (duration == 1) {
            dialogFilterBinding.rangeSeekbar.setMinStartValue(1).apply();
            dialogFilterBinding.txtv11.setText(duration + " jours");
        } else {
            dialogFilterBinding.rangeSeekbar.setMinStartValue(duration).apply();
            dialogFilterBinding.txtv11.setText(duration + " jours");
        }
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {

                    case R.id.ivBack:
                        bsDialog.dismiss();
                        break;

                    // Clears the filter and requests page 1 again without the progress dialog.
                    case R.id.txtresetfilter:
                        resetFilter();
                        callTravelsByTripTypeApi(tripTypeId, false);
                        bsDialog.dismiss();
                        break;

                    // Keeps the chosen budget and duration, marks the filter as active and reloads
                    // from page 1 without the progress dialog.
                    case R.id.btnFilter:
                        isPriceFilter = true;
                        dialogPlaceBinding.btnfilter.setText(getResources().getString(R.string.txt_filtrer_with_dot));
                        triptypeTravelPageCount = 1;
                        callTravelsByTripTypeApi(tripTypeId, false);
                        bsDialog.dismiss();
                        break;
                }
            }
        };

        // Selecting or reselecting tab 0, 1 or 2 sets price to 50, 90 or 170 and shows the
        // matching description. The hidden tab 3 has no case, so it leaves price as it is.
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
        // The seek bar value is parsed to an int through its string form. Values above 1 are
        // labelled "jours" and 1 or less "jour"; either way, duration takes the value.
        dialogFilterBinding.rangeSeekbar.setOnSeekbarChangeListener(number -> {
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
                Common.setupFullHeight(bsDialog, dialogFullHeight);

            }
        });
        // A budget chosen on the tabs is dropped when the sheet closes, unless the filter button
        // has been used since the last reset.
        bsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!isPriceFilter) {
                    price = 0;
                }
            }
        });
        dialogFilterBinding.includeLayout.ivBack.setOnClickListener(onClickListener);
        dialogFilterBinding.txtresetfilter.setOnClickListener(onClickListener);
        dialogFilterBinding.btnFilter.setOnClickListener(onClickListener);
        // The back icon is wired to the listener but then hidden, so the sheet is closed through
        // the filter or reset actions, or the dialog's own dismissal.
        dialogFilterBinding.includeLayout.ivBack.setVisibility(View.GONE);
        dialogFilterBinding.includeLayout.title.setText("Filtrer les voyages");
        dialogFilterBinding.includeLayout.title.setVisibility(View.VISIBLE);
        bsDialog.getWindow().getAttributes().windowAnimations = R.style.MyAnimation;
        bsDialog.show();
    }

    /**
     * A tap on a travel in the place sheet opens its detail screen in view mode, with CreateTravel
     * set to false. The host activity starts it with request code 102.
     */
    ItemClickListener venueHotelClickListener = new ItemClickListener() {
        @Override
        public void itemClick(Object response) {
        }

        @Override
        public void itemClick(Object response, int position, String data) {
            // The adapter is expected to pass a ResponseTravel; any other object would fail this
            // cast.
            ResponseTravel arraylist = (ResponseTravel) response;
            Intent intent = new Intent(getLifecycleActivity(), TravelDeatilActivity.class);
            intent.putExtra("TravelId", arraylist.getTravelId());
            intent.putExtra("CreateTravel", false);
            getLifecycleActivity().startActivityForResult(intent, UserTravelDetailCode);
            getLifecycleActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
        }
    };

    /**
     * A tap on a trip type stores its id for every later page and filter request, then opens the
     * place sheet for it. A null item is ignored.
     */
    ItemClickListener clickListener = new ItemClickListener() {
        @Override
        public void itemClick(Object response) {

        }

        @Override
        public void itemClick(Object response, int position, String data) {
            ResponseTripType arraylist = (ResponseTripType) response;
            if (arraylist != null) {
                tripTypeId = arraylist.getTriptypeId();
                placeDialog(arraylist);
            }

        }
    };


    /**
     * Sends the shared page, limit, budget, duration, keyword, location and language as multipart
     * text parts, with an Authorization header of token type, a space and the access token. With
     * no stored token it does nothing and leaves isLoading unchanged.
     */
    public void callTravelsByTripTypeApi(int tripType, boolean progressDialogShow) {
        String accessToken = new StorageUtil(getLifecycleActivity()).getAccessToken();
        String tokenType = new StorageUtil(getLifecycleActivity()).getTokenType();

        if (accessToken != null) {
            if (NetworkAlertUtility.isInternetConnection(getLifecycleActivity())) {
                // Set before the request is handed to the presenter. The scroll listener relies on
                // this to tell whether a request actually started.
                isLoading = true;
                Map<String, RequestBody> params = new HashMap<String, RequestBody>();
                params.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                // Numbers are turned into text by concatenating with an empty string. Empty
                // keyword and location fields are sent as empty parts.
                params.put("page", RequestBody.create(MediaType.parse("multipart/form-data"), "" + triptypeTravelPageCount));
                params.put("limit", RequestBody.create(MediaType.parse("multipart/form-data"), "" + triptypeTravelPageLimit));
                params.put("trip_type_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + tripType));
                params.put("price", RequestBody.create(MediaType.parse("multipart/form-data"), "" + price));
                params.put("keyword", RequestBody.create(MediaType.parse("multipart/form-data"), "" + keyword));
                params.put("duration", RequestBody.create(MediaType.parse("multipart/form-data"), "" + duration));
                params.put("lat", RequestBody.create(MediaType.parse("multipart/form-data"), "" + lat));
                params.put("lang", RequestBody.create(MediaType.parse("multipart/form-data"), "" + lang));
                params.put("address", RequestBody.create(MediaType.parse("multipart/form-data"), "" + address));

                Map<String, String> header = new HashMap<String, String>();
                header.put("Authorization", tokenType + " " + accessToken);
                homeDataPresenter.getTravelsByTripType(getLifecycleActivity(), params, header, progressDialogShow);
            } else {
                // Without a connection no request is made and isLoading stays false, so the scroll
                // listener steps its page back.
                NetworkAlertUtility.showNetworkFailureAlert(getLifecycleActivity());
            }
        }
    }

    @Override
    public void onTripTypeDataSuccess(ResponseTripTypeList response) {

    }

    @Override
    public void onHomeDataSuccess(ResponseHomeData response) {

    }

    @Override
    public void onCountryDataSuccess(ResponseCountryList response) {

    }

    /**
     * Page 1 replaces the list and later pages append to it. The footer on the old last item is
     * turned off, and the new last item shows a progress footer unless the last page has been
     * reached. An empty result on page 1 shows the empty-state text.
     */
    @Override
    public void onTravelsByTripTypeSuccess(ResponseTravelList response) {
        if (response != null) {
            if (triptypeTravelArrayList.size() > 0 && triptypeTravelPageCount == 1) {
                triptypeTravelArrayList.clear();
            }
            // The footer sits on the old last item; it is turned off before new items are added
            // below it.
            if ((placeAdapter != null) && triptypeTravelLastPostion > 0 && triptypeTravelArrayList.size() > 0) {
                triptypeTravelArrayList.get(triptypeTravelLastPostion).setProgressDisplay(false);
                placeAdapter.notifyItemChanged(triptypeTravelLastPostion);
            }
            triptypeTravelArrayList.addAll(response.getData());
            if (triptypeTravelArrayList.size() > 0) {
                dialogPlaceBinding.rlEmptyText.setVisibility(View.GONE);
                dialogPlaceBinding.rvtravel.setVisibility(View.VISIBLE);
                // The total is updated only when the list has items, so paging uses the latest
                // count.
                triptypeTravelTotalCount = response.getTotalCount();
                // Page 1 may have replaced everything, so the whole list is redrawn. Later pages
                // only announce the appended range, for example 8 items inserted from index 8.
                if (placeAdapter != null && triptypeTravelPageCount == 1) {
                    placeAdapter.notifyDataSetChanged();
                } else {
                    placeAdapter.notifyItemRangeInserted(triptypeTravelArrayList.size() - response.getData().size(), response.getData().size());
                }
                triptypeTravelLastPostion = triptypeTravelArrayList.size() - 1;
                // With 20 travels and a limit of 8, page 3 is the last page, so its final item
                // gets no progress footer.
                if (triptypeTravelPageCount == getpageCount(triptypeTravelTotalCount, triptypeTravelPageLimit)) {
                    triptypeTravelArrayList.get(triptypeTravelLastPostion).setProgressDisplay(false);
                    placeAdapter.notifyItemChanged(triptypeTravelLastPostion);
                } else {
                    triptypeTravelArrayList.get(triptypeTravelLastPostion).setProgressDisplay(true);
                    placeAdapter.notifyItemChanged(triptypeTravelLastPostion);
                }
                isLoading = false;
            } else {
                // Happens when page 1 comes back empty, for example after a filter that matches
                // nothing. Notifying the adapter removes the items shown before.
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
    public void onTravelDataSuccess(ResponseTravelListData response) {

    }

    @Override
    public void onLowBudgetSuccess(ResponceLowBudgeList response) {

    }

    @Override
    public void onContournablePlaceSuccess(ResponseContournablePlacesList response) {

    }

    /**
     * Shows or hides the host activity's progress bar; if the fragment is detached and has no
     * activity, nothing happens.
     */
    @Override
    public void enableLoadingBar(boolean load, String message) {
        if (load) {
            if (getLifecycleActivity() != null) {
                ((TravelDeatilActivity) getLifecycleActivity()).loadProgressBar(getLifecycleActivity());
            }
        } else {
            if (getLifecycleActivity() != null) {
                ((TravelDeatilActivity) getLifecycleActivity()).dismissProgressBar();
            }

        }
    }

    /**
     * Clears the loading flag first so that scrolling can request a page again after a failure.
     */
    @Override
    public void onError(String error) {
        isLoading = false;
        if (error != null) {
            JSONObject jsonObject = null;
            try {
                // The error is expected to be a JSON object with optional title, message and
                // active fields. Text that is not JSON is caught below and only its stack trace is
                // printed.
                jsonObject = new JSONObject(error);
                String title = "";
                if (jsonObject.has("title")) {
                    title = jsonObject.getString("title");
                }
                String message = "";
                if (jsonObject.has("message")) {
                    message = jsonObject.getString("message");
                }
                CustomToastNotification customToastNotification = new CustomToastNotification(getLifecycleActivity(), message, Toast.LENGTH_SHORT);

                // A true "active" field makes the host activity run its logout and delete-account
                // handling.
                if (jsonObject.has("active") && jsonObject.getBoolean("active")) {
                    ((TravelDeatilActivity) getLifecycleActivity()).userLogoutDeleteAccount(getLifecycleActivity());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onErrorToast(String string) {

    }

    @Override
    public void dialogAccountDeactivate(String message) {

    }
}
