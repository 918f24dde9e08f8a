/*
 * Shows another member's profile screen: a header with name, counts and description, a
 * horizontally paged grid of countries they visited, and a horizontally paged list of their
 * published trips. onCreate builds both adapters, creates the two presenters, reads the profile id
 * from the intent, then sends the profile request and the first country and trip page requests.
 * Replies come back through the view callbacks. These append to the lists the adapters display,
 * update the page totals and clear the loading flags that the two scroll listeners check before
 * asking for the next page. The adapters must exist before the listeners are attached, and userId
 * must be read before any request is built.
 */
package com.lorvera.globter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorvera.globter.adapter.CountryAdapter;
import com.lorvera.globter.adapter.VenueListAdapter;
import com.lorvera.globter.apiPresenter.GetProfilePresenter;
import com.lorvera.globter.apiPresenter.UserVisitedPaysPresenter;
import com.lorvera.globter.databinding.ActivityOtheruserBinding;
import com.lorvera.globter.extras.AppLanguageSetting;
import com.lorvera.globter.extras.CustomToastNotification;
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.lorvera.globter.extras.NetworkAlertUtility;
import com.lorvera.globter.extras.PaginationScrollListener;
import com.lorvera.globter.interfaces.ChangeToolbarListener;
import com.lorvera.globter.interfaces.IGetProfileView;
import com.lorvera.globter.interfaces.IUserPlaceVisitView;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.lorvera.globter.model.ResponseCountry;
import com.lorvera.globter.model.ResponseCountryList;
import com.lorvera.globter.model.ResponseGetProfile;
import com.lorvera.globter.model.ResponseTravel;
import com.lorvera.globter.model.ResponseTravelListData;
import com.lorvera.globter.storage.StorageUtil;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OtherUserProfile extends baseactivity implements View.OnClickListener, IUserPlaceVisitView, IGetProfileView {

    /**
     * Binding for the whole layout; every view access below goes through it, so onCreate must set
     * it first.
     */
    ActivityOtheruserBinding profileBinding;
    private StaggeredGridLayoutManager gridLayoutManager;
    private CountryAdapter countryAdapter;
    /**
     * Scratch values for the country grid's end-of-list check, refreshed on each scroll event.
     */
    private int visibleItemCount;
    private int pastVisibleItems;
    private int totalItemCount;
    private String userName = "";
    private VenueListAdapter venueListAdapter;
    /**
     * Last result of getpageCount, shared by both lists. It is returned unchanged when a total of
     * zero or less is passed, which is why it starts at one page.
     */
    private int totalpageCount = 1;
    private LinearLayoutManager linearLayoutManagervenueList;
    /**
     * Page number of the most recent trip request; a value of 1 tells the success callback to
     * replace the list rather than append to it.
     */
    private int pagecountTravel = 1;
    private int pagecountCountry = 1;
    /**
     * Item totals reported by the server, used with the page limits to find how many pages exist;
     * the starting value of 1 gives one page until a reply arrives.
     */
    private int travelTotalCount = 1;
    private int countryTotalCount = 1;
    /**
     * Index of the last item in each list, the one whose progress flag shows the loading footer.
     * It is read before a new page is added, to clear that footer and to place the inserted range.
     */
    private int lastPositionTravel = 1;
    private int lastPositionCountry = 1;
    /**
     * True while a page request is outstanding, so scrolling does not send a second request for
     * the same page.
     */
    private boolean isLoading = false;
    private boolean isLoadingCountry = false;
    private int itemLimit = 10;
    private int countryItemLimit = 10;


    private int oldlastPosition = 0;
    private int oldlastPositiontraveler = 0;
    private ResponseGetProfile userInfo;
    private ArrayList<ResponseTravel> travelArrayList = new ArrayList<>();
    private ArrayList<ResponseCountry> countryArrayList = new ArrayList<>();
    private ChangeToolbarListener changeToolbarListener;
    /**
     * Request code passed when opening a trip's detail screen.
     */
    private int UserTravelDetailCode = 102;
    private int countryVisit = 0;
    private int placeVisit = 0;
    private int incontournables = 0;
    private UserVisitedPaysPresenter visitedPaysPresenter;
    private GetProfilePresenter getProfilePresenter = null;
    /**
     * Profile id sent as profile_id in every request; it stays 0 when the intent has no
     * UserProfile extra.
     */
    private int userId = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        profileBinding = DataBindingUtil.setContentView(this, R.layout.activity_otheruser);

        setSupportActionBar(profileBinding.topAppBar);
        // The action bar title is blanked because the collapsing toolbar carries the name;
        // userName is still empty here, and setUserProfiledata replaces it.
        getSupportActionBar().setTitle("");
        profileBinding.colapsinglayout.setTitleEnabled(true);
        profileBinding.colapsinglayout.setTitle(userName);
        profileBinding.topAppBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The navigation icon goes through onBackPressed so it gets the same slide-down
                // exit as the back key.
                onBackPressed();
            }
        });
        // Both adapter setups run before the scroll listeners, because the trip listener below is
        // built with linearLayoutManagervenueList, which setTravelDataAdapter creates.
        setCountryDataAdapter();
        setTravelDataAdapter();
        visitedPaysPresenter = new UserVisitedPaysPresenter();
        visitedPaysPresenter.setView(this);
        getProfilePresenter = new GetProfilePresenter();
        getProfilePresenter.setView(this);

        // Read before the three requests at the end of onCreate, since each one sends userId as
        // profile_id.
        if (getIntent().hasExtra("UserProfile")) {
            userId = getIntent().getIntExtra("UserProfile", 0);
        }

        profileBinding.rvCountry.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Reads the gridLayoutManager field on every scroll, so it follows the manager
                // that onUserCountryVisitSuccess replaces on a first-page response.
                visibleItemCount = gridLayoutManager.getChildCount();
                totalItemCount = gridLayoutManager.getItemCount();
                // A staggered grid reports one first position per span, and the first span's value
                // is used. Example: 4 children visible, first position 6 and 10 items loaded gives
                // 10 >= 10, so the next page is requested if pages remain.
                int[] firstVisibleItems = gridLayoutManager.findFirstVisibleItemPositions(null);
                if (firstVisibleItems != null && firstVisibleItems.length > 0) {
                    pastVisibleItems = firstVisibleItems[0];
                }
                // isLoadingCountry and the page number are set by callCountryListApi only when a
                // request is sent, and the flag is cleared when a country response or an error
                // arrives.
                if (!isLoadingCountry && (visibleItemCount + pastVisibleItems) >= (totalItemCount)) {
                    {

                        // Example: countryTotalCount 25 with a limit of 10 gives 3 pages, so pages
                        // 2 and 3 are requested, and scrolling past page 3 sends nothing.
                        if (pagecountCountry < getpageCount(countryTotalCount, countryItemLimit)) {
                            callCountryListApi(pagecountCountry + 1, false);

                        }

                    }

                }
            }
        });
        // The listener is bound to the layout manager created in setTravelDataAdapter, and
        // loadMoreItems is where the next trip page is asked for.
        profileBinding.rvHotals.addOnScrollListener(new PaginationScrollListener(linearLayoutManagervenueList) {
            @Override
            protected void loadMoreItems() {
                // The overrides below return constants, so paging is gated here instead, by the
                // page total and by isLoading. callTravelListApi sets isLoading and the page
                // number, and onUserPlaceVisitSuccess or onError clears isLoading.
                if (pagecountTravel < getpageCount(travelTotalCount, itemLimit) && !isLoading) {
                    callTravelListApi(pagecountTravel + 1, false);
                }
            }

            @Override
            public boolean isLastPage() {
                return false;
            }

            @Override
            public int getTotalPageCount() {
                return 0;
            }

            @Override
            public boolean isLoading() {
                return false;
            }
        });

        // On each scroll change of the outer scroll view, a listener registered through setData,
        // if any, gets changeToolbar with "Remove" and an empty string; both sides of the 10-pixel
        // test send the same values.
        profileBinding.nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            int scrollY = profileBinding.nestedScrollView.getChildAt(profileBinding.nestedScrollView.getChildCount() - 1).getBottom() - (profileBinding.nestedScrollView.getHeight() + profileBinding.nestedScrollView.getScrollY());

            if (profileBinding.nestedScrollView.getScrollY() <= 10) {
                if (changeToolbarListener != null) {
                    changeToolbarListener.changeToolbar("Remove", "");
                }

            } else {
                if (changeToolbarListener != null) {
                    changeToolbarListener.changeToolbar("Remove", "");
                }
            }

        });
        // Each reply arrives in its own callback, so the header, countries and trips fill in in
        // whatever order the server answers.
        callGetProfileApi();
        callCountryListApi(pagecountCountry, true);
        callTravelListApi(pagecountTravel, true);

    }

    /**
     * Sends nothing, and shows no alert, when no access token is stored; when offline it shows the
     * network alert instead. The reply arrives in onGetProfileSuccess or in an error callback.
     */
    public void callGetProfileApi() {
        String accessToken = new StorageUtil(this).getAccessToken();
        String tokenType = new StorageUtil(this).getTokenType();
        if (accessToken != null) {

            if (NetworkAlertUtility.isInternetConnection(this)) {
                HashMap<String, RequestBody> map = new HashMap<>();
                map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                map.put("profile_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + userId));

                HashMap<String, String> headerParams = new HashMap<>();
                // The header value is the stored token type, a space, then the access token.
                headerParams.put("Authorization", "" + tokenType + " " + accessToken);
                getProfilePresenter.userGetProfile(this, map, headerParams);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        }

    }

    /**
     * The flag and page number are set only after the token and network checks pass. A request
     * blocked for either reason leaves the paging state as it was, so a later scroll can try the
     * same page again. The reply arrives in onUserCountryVisitSuccess; onCreate passes
     * isShowLoader true and scroll paging passes false.
     */
    public void callCountryListApi(int pageCount, boolean isShowLoader) {
        String accessToken = new StorageUtil(this).getAccessToken();
        String tokenType = new StorageUtil(this).getTokenType();
        if (accessToken != null) {

            if (NetworkAlertUtility.isInternetConnection(this)) {
                isLoadingCountry = true;
                pagecountCountry = pageCount;
                HashMap<String, RequestBody> map = new HashMap<>();
                map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), "fr"));
                map.put("page", RequestBody.create(MediaType.parse("multipart/form-data"), "" + pageCount));
                map.put("limit", RequestBody.create(MediaType.parse("multipart/form-data"), "" + countryItemLimit));
                map.put("profile_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + userId));
                HashMap<String, String> headerParams = new HashMap<>();
                headerParams.put("Authorization", "" + tokenType + " " + accessToken);
                visitedPaysPresenter.getUserVisitedPays(this, map, headerParams, isShowLoader);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        }

    }

    /**
     * Same flow as callCountryListApi for the trip list, with isLoading and pagecountTravel as its
     * state and onUserPlaceVisitSuccess as its reply callback.
     */
    public void callTravelListApi(int pageCount, boolean isShowLoader) {
        String accessToken = new StorageUtil(this).getAccessToken();
        String tokenType = new StorageUtil(this).getTokenType();
        if (accessToken != null) {

            if (NetworkAlertUtility.isInternetConnection(this)) {
                isLoading = true;
                pagecountTravel = pageCount;
                HashMap<String, RequestBody> map = new HashMap<>();
                map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                map.put("page", RequestBody.create(MediaType.parse("multipart/form-data"), "" + pageCount));
                map.put("limit", RequestBody.create(MediaType.parse("multipart/form-data"), "" + itemLimit));
                map.put("profile_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + userId));

                HashMap<String, String> headerParams = new HashMap<>();
                headerParams.put("Authorization", "" + tokenType + " " + accessToken);
                visitedPaysPresenter.getUserVisitedPlace(this, map, headerParams, isShowLoader);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        }

    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();

    }

    /**
     * Registers the receiver of the toolbar notices sent from the outer scroll listener; until it
     * is called, those notices are skipped.
     */
    public void setData(ChangeToolbarListener listener) {
        this.changeToolbarListener = listener;
    }

    @Override
    public void onUserPlaceVisitSuccess(ResponseTravelListData travelist) {
        // Trace with 25 trips at 10 per page. Page 1 fills indices 0 to 9 and sets
        // lastPositionTravel to 9 with the footer on. Page 2 clears the footer on 9, inserts 10
        // items from index 10, scrolls to 8 and moves the footer to 19. Page 3 adds 5,
        // lastPositionTravel becomes 24, and the footer stays off because page 3 equals the page
        // count.
        if (travelist != null) {
            // A first-page reply replaces what is shown instead of being appended to it.
            if (travelArrayList.size() > 0 && pagecountTravel == 1) {
                travelArrayList.clear();
            }
            // Clears the footer on the previous last item before new items push it away from the
            // end; the size check skips this when the list was just cleared or is still empty.
            if (venueListAdapter != null && lastPositionTravel > 0 && travelArrayList.size() > 0) {
                travelArrayList.get(lastPositionTravel).setProgressDisplay(false);
                venueListAdapter.notifyItemChanged(lastPositionTravel);
            }
            travelArrayList.addAll(travelist.getData());
            if (travelArrayList.size() > 0) {
                profileBinding.txtPublishedTrip.setVisibility(View.VISIBLE);
                profileBinding.view3.setVisibility(View.VISIBLE);
                profileBinding.rvHotals.setVisibility(View.VISIBLE);
                travelTotalCount = travelist.getTravelCount();
                if (venueListAdapter != null && pagecountTravel == 1) {
                    venueListAdapter.notifyDataSetChanged();
                } else {
                    // lastPositionTravel still holds the previous last index here, so the inserted
                    // range is reported from the index after it.
                    venueListAdapter.notifyItemRangeInserted(lastPositionTravel + 1, travelist.getData().size());

                }
                // Scrolls to one before the old last index so the view keeps its place after the
                // insert; on a first page this is index 0.
                oldlastPositiontraveler = lastPositionTravel - 1;
                profileBinding.rvHotals.getLayoutManager().scrollToPosition(oldlastPositiontraveler);
                lastPositionTravel = travelArrayList.size() - 1;
                // The new last item shows the loading footer only while pages remain.
                if (pagecountTravel == getpageCount(travelTotalCount, itemLimit)) {
                    travelArrayList.get(lastPositionTravel).setProgressDisplay(false);
                    venueListAdapter.notifyItemChanged(lastPositionTravel);
                } else {
                    travelArrayList.get(lastPositionTravel).setProgressDisplay(true);
                    venueListAdapter.notifyItemChanged(lastPositionTravel);
                }
            }
            // Cleared for any non-null reply, including one that leaves the list empty, so paging
            // can resume.
            isLoading = false;
        }
    }


    @Override
    public void onUserCountryVisitSuccess(ResponseCountryList countrylist) {
        // Follows the same steps as onUserPlaceVisitSuccess for the country grid, except that it
        // does not scroll and may swap the layout manager.
        if (countrylist != null) {
            if (countryArrayList.size() > 0 && pagecountCountry == 1) {
                countryArrayList.clear();
            }
            if (countryAdapter != null && lastPositionCountry > 0 && countryArrayList.size() > 0) {
                countryArrayList.get(lastPositionCountry).setProgressDisplay(false);
                countryAdapter.notifyItemChanged(lastPositionCountry);
            }
            countryArrayList.addAll(countrylist.getData());
            if (countryArrayList.size() > 0) {
                profileBinding.txtCitiesdiscover.setVisibility(View.VISIBLE);
                profileBinding.view2.setVisibility(View.VISIBLE);
                profileBinding.rvCountry.setVisibility(View.VISIBLE);
                countryTotalCount = countrylist.getPaysCount();
                // The grid is rebuilt on a first-page response: two horizontal rows normally, and
                // one row when the whole list holds a single country.
                if (pagecountCountry == 1) {
                    gridLayoutManager = new StaggeredGridLayoutManager(2, RecyclerView.HORIZONTAL);
                    // The single-row check uses the list size after this reply is appended, so a
                    // first page holding one country gives one row.
                    if (countryArrayList.size() == 1) {
                        gridLayoutManager = new StaggeredGridLayoutManager(1, RecyclerView.HORIZONTAL);
                    }
                    profileBinding.rvCountry.setLayoutManager(gridLayoutManager);
                }
                // A zero change duration makes the notifyItemChanged calls that toggle the footer
                // redraw without the item animator's change animation.
                profileBinding.rvCountry.getItemAnimator().setChangeDuration(0);
                if (countryAdapter != null && pagecountCountry == 1) {
                    countryAdapter.notifyDataSetChanged();
                } else {
                    countryAdapter.notifyItemRangeInserted(lastPositionCountry + 1, countrylist.getData().size());

                }
                lastPositionCountry = countryArrayList.size() - 1;
                if (pagecountCountry == getpageCount(countryTotalCount, itemLimit)) {
                    countryArrayList.get(lastPositionCountry).setProgressDisplay(false);
                    countryAdapter.notifyItemChanged(lastPositionCountry);
                } else {
                    countryArrayList.get(lastPositionCountry).setProgressDisplay(true);
                    countryAdapter.notifyItemChanged(lastPositionCountry);
                }
            }
            // Cleared for any non-null reply so the grid's scroll listener can request again.
            isLoadingCountry = false;
        }
    }


    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void enableLoadingBar(boolean enable, String loaderText) {
        // Called by the presenters; it shows or hides the base activity's progress bar, and
        // loaderText is not used.
        if (enable)
            loadProgressBar(this);
        else
            dismissProgressBar();
    }

    @Override
    public void onError(String message) {
        // Both flags are cleared first, since the error may belong to either list request, and
        // this happens even when the message is not JSON.
        isLoading = false;
        isLoadingCountry = false;
        if (message != null) {
            try {
                // The message is read as a JSON object with optional title, message and active
                // fields; a missing field leaves its default empty string.
                JSONObject jsonObject = new JSONObject(message);
                String title = "";
                String msg = "";

                if (jsonObject.has("title")) {
                    title = jsonObject.getString("title");
                }
                if (jsonObject.has("message")) {
                    msg = jsonObject.getString("message");
                }

                CustomToastNotification head = new CustomToastNotification(this, msg, Toast.LENGTH_SHORT);
                // An active value of true logs the user out through the base activity. A message
                // that does not parse as JSON ends in the catch with no toast and no logout.
                if (jsonObject.has("active") && jsonObject.getBoolean("active"))
                    userLogoutDeleteAccount(this);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onErrorToast(String message) {
        // A slow answer is retried by the presenter; any other failure ends the request.
        if (!NetworkAlertUtility.isRetryNotice(this, message)) {
            isLoading = false;
            isLoadingCountry = false;
        }
    }

    @Override
    public void dialogAccountDeactivate(String message) {

    }


    /**
     * Opening a trip passes its id with CreateTravel false and uses the request code field; the
     * three-argument form is the one that acts for this list.
     */
    ItemClickListener venueHotelClickListener = new ItemClickListener() {
        @Override
        public void itemClick(Object obj, int position, String type) {
            ResponseTravel getObj = (ResponseTravel) obj;

            Intent travelDetailIntent = new Intent(OtherUserProfile.this, TravelDeatilActivity.class);
            travelDetailIntent.putExtra("TravelId", getObj.getTravelId());
            travelDetailIntent.putExtra("CreateTravel", false);
            startActivityForResult(travelDetailIntent, UserTravelDetailCode);
            overridePendingTransition(R.anim.slide_up, R.anim.stay);
        }

        @Override
        public void itemClick(Object obj) {

        }
    };

    public void setTravelDataAdapter() {
        // Horizontal and not reversed; this manager is also the one the trip pagination listener
        // in onCreate watches.
        linearLayoutManagervenueList = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        profileBinding.rvHotals.setLayoutManager(linearLayoutManagervenueList);
        profileBinding.rvHotals.getItemAnimator().setChangeDuration(0);
        // The adapter is built on travelArrayList, which onUserPlaceVisitSuccess changes in place
        // before sending the matching notify calls to this adapter.
        venueListAdapter = new VenueListAdapter(this, travelArrayList, venueHotelClickListener);
        profileBinding.rvHotals.setAdapter(venueListAdapter);
        profileBinding.rvHotals.setNestedScrollingEnabled(false);
        profileBinding.rvHotals.setNestedScrollingEnabled(false);
        // Snaps the trip list so a card lines up with the start edge after a fling.
        GravitySnapHelper snapHelper = new GravitySnapHelper(Gravity.START);
        snapHelper.attachToRecyclerView(profileBinding.rvHotals);


    }

    /**
     * Only the one-argument form acts: it opens the country detail with the item's id, sliding up
     * over this screen, and a null item opens nothing.
     */
    ItemClickListener clickListener = new ItemClickListener() {
        @Override
        public void itemClick(Object obj) {
            ResponseCountry getObj = (ResponseCountry) obj;

            if (getObj != null) {
                Intent countryDetail = new Intent(OtherUserProfile.this, CountryDetailActivity.class);
                countryDetail.putExtra("CountryId", getObj.getCountryId());
                startActivity(countryDetail);
                overridePendingTransition(R.anim.slide_up, R.anim.stay);
            }

        }

        @Override
        public void itemClick(Object obj, int pos, String pagetype) {

        }
    };

    public void setCountryDataAdapter() {
        // Starts with two horizontal rows; onUserCountryVisitSuccess may replace this manager on
        // each first-page reply.
        gridLayoutManager = new StaggeredGridLayoutManager(2, RecyclerView.HORIZONTAL);
        profileBinding.rvCountry.setLayoutManager(gridLayoutManager);
        profileBinding.rvCountry.getItemAnimator().setChangeDuration(0);
        countryAdapter = new CountryAdapter(this, countryArrayList, clickListener);
        profileBinding.rvCountry.setAdapter(countryAdapter);
        profileBinding.rvCountry.setNestedScrollingEnabled(false);
        profileBinding.rvCountry.setHasFixedSize(true);
    }


    /**
     * Rounds up: 25 items at 10 per page gives 2, plus 1 for the remainder, so 3 pages; 20 items
     * gives exactly 2. A total of zero or less skips the calculation and returns the previous
     * result held in totalpageCount. limitPerPage must not be zero.
     */
    public int getpageCount(int totalCount, int limitPerPage) {
        if (totalCount > 0) {
            totalpageCount = totalCount / limitPerPage;
            // round up when a partial page remains
            if (totalCount % limitPerPage > 0) {
                totalpageCount += 1;
            }
            if (totalpageCount == 0) {
                totalpageCount = 1;
            }
            Log.e("pagecoount", "" + totalpageCount);
        }
        return totalpageCount;
    }

    public void setUserProfiledata(ResponseGetProfile data) {
        if (data != null) {

            // The collapsing title gets the first and last name joined by a space, replacing the
            // empty title set in onCreate.
            userName = data.getData().getFirst_name() + " " + data.getData().getLast_name();
            profileBinding.colapsinglayout.setTitleEnabled(true);
            profileBinding.llTitle.setVisibility(View.VISIBLE);
            profileBinding.colapsinglayout.setTitle(userName);
            countryVisit = data.getData().getPaysCount();
            placeVisit = data.getData().getPlaceVisitedCount();
            incontournables = data.getData().getPlaceIsContournable();
            // Counts above one pick the plural label; 0 and 1 both pick the singular.
            profileBinding.txtCountryVisit.setText(countryVisit > 1 ? getResources().getString(R.string.txt_country_visits) : getResources().getString(R.string.txt_country_visit));
            profileBinding.txtPlaceVisit.setText(placeVisit > 1 ? getResources().getString(R.string.txt_place_visits) : getResources().getString(R.string.txt_place_visit));
            profileBinding.txtIncontournables.setText(incontournables > 1 ? getResources().getString(R.string.txt_incontournables) : getResources().getString(R.string.txt_incontournable));
            profileBinding.tvCountryVisit.setText("" + data.getData().getPaysCount());
            profileBinding.tvPlaceVisit.setText("" + data.getData().getPlaceVisitedCount());
            profileBinding.tvIncontournables.setText("" + data.getData().getPlaceIsContournable());
            // The description section is made visible only for non-empty text; otherwise it stays
            // as the layout left it.
            if (!data.getData().getDescription().isEmpty()) {
                profileBinding.txttitle.setVisibility(View.VISIBLE);
                profileBinding.view1.setVisibility(View.VISIBLE);
                profileBinding.txtdescription.setVisibility(View.VISIBLE);
                profileBinding.txtdescription.setText("" + data.getData().getDescription());
            }

        }
    }

    @Override
    public void onGetProfileSuccess(ResponseGetProfile data) {
        // Null replies are ignored, leaving the header as it was.
        if (data != null) {
            setUserProfiledata(data);
        }
    }


    @Override
    public void onBackPressed() {
        // Finishes with slide_down as the exit animation and no enter animation for the screen
        // below.
        finish();
        overridePendingTransition(0, R.anim.slide_down);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is routed to onBackPressed and consumed, so it gets the same exit
        // animation; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
