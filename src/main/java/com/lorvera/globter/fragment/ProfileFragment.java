/*
 * Shows the user's profile: a header with name, visit counts and description, a horizontal two-row
 * grid of visited countries and a horizontal list of travels, each list loaded page by page.
 * onCreateView builds both adapters and scroll listeners, then sends the profile, country and
 * travel requests through two presenters, which answer through the IGetProfileView and
 * IUserPlaceVisitView callbacks. Each list keeps its own page number, total count, last position
 * and loading flag. The call methods set the flag, the success and error callbacks clear it, and
 * the scroll listeners read it to decide whether to ask for the next page. getpageCount turns a
 * total count and page size into the page count both lists stop at.
 */
package com.lorvera.globter.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorvera.globter.CountryDetailActivity;
import com.lorvera.globter.HomeActivity;
import com.lorvera.globter.R;
import com.lorvera.globter.TravelDeatilActivity;
import com.lorvera.globter.adapter.CountryAdapter;
import com.lorvera.globter.adapter.VenueListAdapter;
import com.lorvera.globter.apiPresenter.GetProfilePresenter;
import com.lorvera.globter.apiPresenter.UserVisitedPaysPresenter;
import com.lorvera.globter.databinding.FragmentProfileBinding;
import com.lorvera.globter.extras.AppLanguageSetting;
import com.lorvera.globter.extras.CustomToastNotification;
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
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileFragment extends basefragment implements View.OnClickListener, IUserPlaceVisitView, IGetProfileView {

    /**
     * One presenter serves both paginated lists: getUserVisitedPays feeds
     * onUserCountryVisitSuccess and getUserVisitedPlace feeds onUserPlaceVisitSuccess.
     */
    private UserVisitedPaysPresenter visitedPaysPresenter;
    /**
     * Read by the country scroll listener on every scroll. Replacing this field on a first-page
     * response therefore also changes which manager the listener measures.
     */
    private StaggeredGridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManagervenueList;
    private VenueListAdapter venueListAdapter;
    private CountryAdapter countryAdapter;
    private FragmentProfileBinding profileBinding;
    private ChangeToolbarListener changeToolbarListener;
    private ResponseGetProfile userInfo;
    /**
     * totalpageCount is scratch state written by getpageCount. The pagecount fields are the last
     * page requested for each list, the TotalCount fields the server totals, and the lastPosition
     * fields the index of the current last row, which carries the progress indicator.
     */
    private int totalpageCount=1,pagecountTravel=1,pagecountCountry=1,travelTotalCount=1,countryTotalCount=1,lastPositionTravel=1,lastPositionCountry=1;
    /**
     * isLoading guards the travel list and isLoadingCountry the country list. Each is true from
     * the moment a request goes out until its success or error callback runs.
     */
    private boolean isLoading = false,isLoadingCountry = false;
    /**
     * Page sizes sent as the "limit" field, 50 travels and 10 countries per page; they are also
     * the divisors in getpageCount.
     */
    private int itemLimit=50,countryItemLimit=10;
    private int pastVisibleItems, visibleItemCount, totalItemCount,oldlastPosition=0,oldlastPositiontraveler=0;
    private ArrayList<ResponseTravel> travelArrayList = new ArrayList<>();
    private ArrayList<ResponseCountry> countryArrayList = new ArrayList<>();
    /**
     * Request code passed when opening a travel detail screen. Because the call goes through the
     * Activity, the result is delivered to the host activity.
     */
    private int UserProfileDetailCode = 104;
    /**
     * Title for the collapsing toolbar. It is empty until setUserProfiledata fills it, so a fresh
     * view starts with a blank title until the profile arrives.
     */
    private String userName ="";
    private int countryVisit=0,placeVisit=0,incontournables=0;
    private GetProfilePresenter getProfilePresenter =null;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onPrepareOptionsMenu below to be called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before the adapter setup and listener registration below, all of
        // which reach into its views.
        profileBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile,container,false);
        // Takes effect only if setData was called before the view was created.
        if (changeToolbarListener != null) {
            changeToolbarListener.changeToolbar("Remove","");
        }
        ((HomeActivity) getLifecycleActivity()).getSupportActionBar().setTitle("");
        ((HomeActivity) getLifecycleActivity()).mainBinding.includeLayout.colapsinglayout.setTitleEnabled(true);
        ((HomeActivity) getLifecycleActivity()).mainBinding.includeLayout.colapsinglayout.setTitle(userName);
        ((HomeActivity) getLifecycleActivity()).mainBinding.includeLayout.llTitle.setVisibility(View.VISIBLE);
        // Both adapter setups must run before the scroll listeners are added. The travel listener
        // is built with linearLayoutManagervenueList and the country listener reads
        // gridLayoutManager, and both fields are assigned inside these methods.
        setCountryDataAdapter();
        setTravelDataAdapter();
        // Presenters are created and bound to this view before the three API calls at the end,
        // which use them.
        visitedPaysPresenter=new UserVisitedPaysPresenter();
        visitedPaysPresenter.setView(this);

        getProfilePresenter=new GetProfilePresenter();
        getProfilePresenter.setView(this);
        profileBinding.rvCountry.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // For a horizontal staggered grid, getChildCount is the number of cells currently
                // laid out and findFirstVisibleItemPositions returns one first-visible index per
                // span. Only the first span's index is used.
                visibleItemCount = gridLayoutManager.getChildCount();
                totalItemCount = gridLayoutManager.getItemCount();
                int[] firstVisibleItems = null;
                firstVisibleItems = gridLayoutManager.findFirstVisibleItemPositions(firstVisibleItems);

                if (firstVisibleItems != null && firstVisibleItems.length > 0) {
                    pastVisibleItems = firstVisibleItems[0];

                }
                // isLoadingCountry is cleared in onUserCountryVisitSuccess, or stays clear when no
                // request goes out. A fetch starts only when the first visible position plus the
                // visible child count reaches the item count.
                if (!isLoadingCountry) {
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        isLoadingCountry = true;
                        // Example: countryTotalCount 23 with countryItemLimit 10 gives 3 pages, so
                        // pages 2 and 3 can still be requested after page 1. The page is bumped
                        // first so the request carries the new number.
                        if (pagecountCountry < getpageCount(countryTotalCount,countryItemLimit)) {
                            pagecountCountry = pagecountCountry + 1;
                            isLoadingCountry = false;
                            callCountryListApi(pagecountCountry,false);
                            // callCountryListApi sets isLoadingCountry only when it actually
                            // sends, with a token present and a connection. If the flag is still
                            // false, nothing went out and the page number is rolled back so the
                            // same page is tried again on a later scroll.
                            if (!isLoadingCountry) {
                                pagecountCountry = pagecountCountry - 1;
                            }
                        }
                    }
                }
            }
        });

        // The overrides below report no loading and no last page. All gating happens inside
        // loadMoreItems itself, through pagecountTravel, the page count and the isLoading flag.
        profileBinding.rvHotals.addOnScrollListener(new PaginationScrollListener(linearLayoutManagervenueList) {
            @Override
            protected void loadMoreItems() {
                if (pagecountTravel < getpageCount(travelTotalCount,itemLimit)) {
                    if (!isLoading) {
                        // Same increment, call and roll-back pattern as the country list.
                        // callTravelListApi sets isLoading only when a request is really sent, so
                        // an unsent page is undone here.
                        pagecountTravel = pagecountTravel + 1;
                        callTravelListApi(pagecountTravel, false);
                        if (!isLoading) {
                            pagecountTravel = pagecountTravel - 1;
                        }
                    }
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
        profileBinding.nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {

                // The last child of the nested scroll view is its content. diff and scrollY are
                // computed but not used by either branch.
                View view = (View) profileBinding.nestedScrollView.getChildAt(profileBinding.nestedScrollView.getChildCount() - 1);
                int diff = (view.getBottom() - (profileBinding.nestedScrollView.getHeight() + profileBinding.nestedScrollView.getScrollY()));
                int scrollY = profileBinding.nestedScrollView.getScrollY();
                // The threshold is 10 pixels of vertical scroll. Either side of it, the listener
                // asks for the "Remove" toolbar state.
                if (profileBinding.nestedScrollView.getScrollY() <= 10) {
                    if (changeToolbarListener != null) {
                        changeToolbarListener.changeToolbar("Remove", "");
                    }
                } else {
                    if (changeToolbarListener != null) {
                        changeToolbarListener.changeToolbar("Remove", "");
                    }

                }
            }
        });
        // Three independent requests. The two list calls pass true for the loader flag, which the
        // presenter receives as isLoader; later pages pass false.
        callGetProfileApi();
        callCountryListApi(pagecountCountry,true);
        callTravelListApi(pagecountTravel,true);
        return profileBinding.getRoot();
    }


    public void callGetProfileApi() {

        // With no stored access token, the method does nothing at all: no request and no network
        // alert.
        String token=new StorageUtil(getLifecycleActivity()).getAccessToken();
        String tokenType=new StorageUtil(getLifecycleActivity()).getTokenType();
        if (token!=null) {

            if (NetworkAlertUtility.isInternetConnection(getLifecycleActivity())) {

                // Fields are sent as multipart form parts, and the header map carries
                // "Authorization" as token type, a space, then the token.
                HashMap<String, RequestBody> map = new HashMap<>();
                map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

                HashMap keyValue = new HashMap();
                keyValue.put("Authorization", tokenType + " " + token);
                getProfilePresenter.userGetProfile(getLifecycleActivity(), map, keyValue);

            } else {
                NetworkAlertUtility.showNetworkFailureAlert(getLifecycleActivity());

            }
        }
    }
    /**
     * pagecount is the 1-based page to fetch. isLoader is forwarded unchanged to the presenter.
     */
    public void callCountryListApi(int pagecount,boolean isLoader){
        String token=new StorageUtil(getLifecycleActivity()).getAccessToken();
        String tokenType=new StorageUtil(getLifecycleActivity()).getTokenType();
        if (token!=null) {

            if (NetworkAlertUtility.isInternetConnection(getLifecycleActivity())) {
                HashMap<String, RequestBody> map = new HashMap<>();
                map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                // Set before the request is sent. The scroll listener checks this flag right after
                // calling in, to tell whether a request went out.
                isLoadingCountry = true;
                // The country list always sends the language code "fr", while the profile and
                // travel requests use AppLanguageSetting.getDefaultLanguageCode().
                map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), "fr"));
                map.put("page", RequestBody.create(MediaType.parse("multipart/form-data"), "" + pagecount));
                map.put("limit", RequestBody.create(MediaType.parse("multipart/form-data"), "" + countryItemLimit));
                HashMap keyValue = new HashMap();
                keyValue.put("Authorization", tokenType + " " + token);
                visitedPaysPresenter.getUserVisitedPays(getLifecycleActivity(),map,keyValue,isLoader);

            } else {
                NetworkAlertUtility.showNetworkFailureAlert(getLifecycleActivity());

            }
        }
    }

    public void callTravelListApi(int pagecount,boolean isLoader){
        String token=new StorageUtil(getLifecycleActivity()).getAccessToken();
        String tokenType=new StorageUtil(getLifecycleActivity()).getTokenType();
        if (token!=null) {

            if (NetworkAlertUtility.isInternetConnection(getLifecycleActivity())) {
                // Set only on the branch that sends. Without a token or a connection the flag
                // stays false, which is what the travel scroll listener tests to roll its page
                // number back.
                isLoading = true;
                HashMap<String, RequestBody> map = new HashMap<>();
                map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                map.put("page", RequestBody.create(MediaType.parse("multipart/form-data"), "" + pagecount));
                map.put("limit", RequestBody.create(MediaType.parse("multipart/form-data"), "" + itemLimit));
                HashMap keyValue = new HashMap();
                keyValue.put("Authorization", tokenType + " " + token);
                visitedPaysPresenter.getUserVisitedPlace(getLifecycleActivity(),map,keyValue,isLoader);

            } else {
                NetworkAlertUtility.showNetworkFailureAlert(getLifecycleActivity());

            }
        }
    }

    @Override
    public void onClick(View v) {
        // The returned id is discarded, so a click on a view wired to this listener has no effect.
        v.getId();
    }

    /**
     * Must be called before onCreateView for the initial toolbar change. The scroll listener reads
     * the field on each scroll, so a later call still applies there.
     */
    public void setData(ChangeToolbarListener changeToolbarListener) {
        this.changeToolbarListener = changeToolbarListener;
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // Hides the filter and search items and shows the settings item while this fragment is
        // shown. Items missing from the menu are skipped through the null checks.
        MenuItem search = menu.findItem(R.id.filter);
        MenuItem searchEditText = menu.findItem(R.id.search);
        MenuItem setting = menu.findItem(R.id.setting);
        if (search != null) {
            search.setVisible(false);
        }
        if (searchEditText != null) {
            searchEditText.setVisible(false);
        }

        if(setting!=null){
            setting.setVisible(true);
        }
    }

    /**
     * Re-renders the header from the profile cached in StorageUtil, without a network call.
     */
    public void updateData(){
        userInfo=new StorageUtil(getLifecycleActivity()).getUserDetail();
        setUserProfiledata(userInfo);

    }

    @Override
    public void onUserPlaceVisitSuccess(ResponseTravelListData responseTravelListData) {
        if (responseTravelListData != null) {
            // A first-page response replaces the list rather than extending it. This is how
            // refreshData's reset to page 1 ends up with a fresh list.
            if(travelArrayList.size()>0 && pagecountTravel==1) {
                travelArrayList.clear();
            }
            // Removes the progress indicator from the row that was last before this page arrived.
            // After a page-1 clear the list is empty, so the step is skipped.
            if(venueListAdapter!=null && lastPositionTravel > 0 && travelArrayList.size() > 0) {
                travelArrayList.get(lastPositionTravel).setProgressDisplay(false);
                venueListAdapter.notifyItemChanged(lastPositionTravel);
            }

            travelArrayList.addAll(responseTravelListData.getData());
            if (travelArrayList.size() > 0) {
                profileBinding.txtPublishedTrip.setVisibility(View.VISIBLE);
                profileBinding.view3.setVisibility(View.VISIBLE);
                profileBinding.rvHotals.setVisibility(View.VISIBLE);
                travelTotalCount=responseTravelListData.getTravelCount();
                // Worked example with travelTotalCount 120 and itemLimit 50, which gives 3 pages.
                // Page 1 brings 50 rows, so lastPositionTravel becomes 49. Page 2 notifies
                // insertion of 50 rows at position 50 and scrolls to 48, and lastPositionTravel
                // becomes 99. Page 3 adds 20 rows and lastPositionTravel becomes 119.
                if (venueListAdapter!=null && pagecountTravel==1) {
                    venueListAdapter.notifyDataSetChanged();
                }else {
                    // The new rows are announced as inserted starting just after the previous last
                    // position.
                    venueListAdapter.notifyItemRangeInserted(lastPositionTravel + 1, responseTravelListData.getData().size());
                }
                // Scrolls back to one row before the previous last position, so the list does not
                // jump while new rows are appended.
                oldlastPositiontraveler=lastPositionTravel-1;
                profileBinding.rvHotals.getLayoutManager().scrollToPosition(oldlastPositiontraveler);
                lastPositionTravel=travelArrayList.size() - 1;
                // The progress indicator goes on the new last row only while more pages remain.
                // With 3 pages, pages 1 and 2 show it and page 3 clears it.
                if (pagecountTravel == getpageCount(travelTotalCount,itemLimit)) {
                    travelArrayList.get(lastPositionTravel).setProgressDisplay(false);
                    venueListAdapter.notifyItemChanged(lastPositionTravel);
                } else {
                    travelArrayList.get(lastPositionTravel).setProgressDisplay(true);
                    venueListAdapter.notifyItemChanged(lastPositionTravel);
                }
            }
            // Cleared only for a non-null response. A null response leaves isLoading true, which
            // blocks further travel page requests.
            isLoading = false;
        }

    }

    @Override
    public void onUserCountryVisitSuccess(ResponseCountryList responseCountryList) {
        if (responseCountryList != null) {
            // Same first-page replace and indicator hand-off as the travel callback, using the
            // country counters.
            if(countryArrayList.size()>0 && pagecountCountry==1) {
                countryArrayList.clear();
            }
            if(countryAdapter!=null && lastPositionCountry > 0 && countryArrayList.size() > 0) {
                countryArrayList.get(lastPositionCountry).setProgressDisplay(false);
                countryAdapter.notifyItemChanged(lastPositionCountry);
            }

            countryArrayList.addAll(responseCountryList.getData());
            if (countryArrayList.size() > 0) {
                profileBinding.txtCitiesdiscover.setVisibility(View.VISIBLE);
                profileBinding.view2.setVisibility(View.VISIBLE);
                profileBinding.rvCountry.setVisibility(View.VISIBLE);
                countryTotalCount=responseCountryList.getPaysCount();
                // A new layout manager is set on the first page only. In this horizontal grid the span
                // count is the number of rows: two rows, or a single row when there is only one
                // country.
                if (pagecountCountry == 1) {
                    gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL);
                    if (countryArrayList.size()==1){
                        gridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
                    }
                    profileBinding.rvCountry.setLayoutManager(gridLayoutManager);
                }
                // A change duration of 0 stops the progress-indicator toggles from animating as a
                // cross-fade.
                profileBinding.rvCountry.getItemAnimator().setChangeDuration(0);
                if(countryAdapter!=null && pagecountCountry==1) {
                    countryAdapter.notifyDataSetChanged();
                }else {
                    countryAdapter.notifyItemRangeInserted(lastPositionCountry + 1, responseCountryList.getData().size());
                }
                // Example with countryTotalCount 23 and limit 10: pages 1 and 2 leave the
                // indicator on the last row, and page 3, the third of three, clears it.
                lastPositionCountry=countryArrayList.size() - 1;
                if (pagecountCountry == getpageCount(countryTotalCount,countryItemLimit)) {
                    countryArrayList.get(lastPositionCountry).setProgressDisplay(false);
                    countryAdapter.notifyItemChanged(lastPositionCountry);
                } else {
                    countryArrayList.get(lastPositionCountry).setProgressDisplay(true);
                    countryAdapter.notifyItemChanged(lastPositionCountry);
                }
            }
            // This is the normal point where the scroll listener is allowed to request the next
            // country page again. A null response leaves the flag set.
            isLoadingCountry = false;
        }
    }

    @Override
    public void enableLoadingBar(boolean show, String message) {
        // Both directions go through the host HomeActivity. The null check skips the call once the
        // fragment is detached.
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
    public void onError(String errorMsg) {
        // Any error ends both pending page loads, so either list can request again on its next
        // scroll.
        isLoading = false;
        isLoadingCountry = false;
        if (errorMsg != null) {
            try {
                // The message is expected as a JSON object with optional "title", "message" and
                // "active" keys. A non-JSON string ends in the catch, with no toast shown.
                JSONObject jsonObject = new JSONObject(errorMsg);
                String title = "";
                String msg = "";
                if (jsonObject.has("title")) {
                    title = jsonObject.getString("title");
                }
                if (jsonObject.has("message")) {
                    msg = jsonObject.getString("message");
                }
                new CustomToastNotification(getLifecycleActivity(),msg, Toast.LENGTH_SHORT);
                // "active" set to true makes HomeActivity log the user out and delete the account.
                // A false or missing value changes nothing.
                if(jsonObject.has("active")){
                    boolean active=jsonObject.getBoolean("active");
                    if(active){
                        ((HomeActivity) getLifecycleActivity()).userLogoutDeleteAccount(getLifecycleActivity());
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onErrorToast(String errors) {
        // A slow answer is retried by the presenter; any other failure ends the request.
        if (!NetworkAlertUtility.isRetryNotice(getLifecycleActivity(), errors)) {
            isLoading = false;
            isLoadingCountry = false;
        }
    }

    public void setTravelDataAdapter(){
        // Horizontal list with a start-gravity snap helper, so scrolling settles with a row
        // aligned to the start edge.
        linearLayoutManagervenueList = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.HORIZONTAL, false);
        profileBinding.rvHotals.setLayoutManager(linearLayoutManagervenueList);
        profileBinding.rvHotals.getItemAnimator().setChangeDuration(0);
        // The adapter is given travelArrayList and the callbacks mutate that list, then notify the
        // adapter of the changed positions.
        venueListAdapter = new VenueListAdapter(getLifecycleActivity(), travelArrayList,venueHotelClickListener);
        profileBinding.rvHotals.setAdapter(venueListAdapter);
        profileBinding.rvHotals.setNestedScrollingEnabled(false);
        profileBinding.rvHotals.setNestedScrollingEnabled(false);
        SnapHelper snapHelper = new GravitySnapHelper(Gravity.START);
        snapHelper.attachToRecyclerView(profileBinding.rvHotals);
    }
    public void setCountryDataAdapter(){
        // Starts as a two-row horizontal grid. onUserCountryVisitSuccess may replace it on the
        // first page.
        gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL);
        profileBinding.rvCountry.setLayoutManager(gridLayoutManager);
        profileBinding.rvCountry.getItemAnimator().setChangeDuration(0);
        countryAdapter=new CountryAdapter(getLifecycleActivity(), countryArrayList,clickListener );
        profileBinding.rvCountry.setAdapter(countryAdapter);
        profileBinding.rvCountry.setNestedScrollingEnabled(false);
        profileBinding.rvCountry.setHasFixedSize(true);
    }
    /**
     * Opens the travel detail screen for the tapped travel in view mode (CreateTravel false), with
     * a slide-up transition. Only the three-argument click is handled.
     */
    ItemClickListener venueHotelClickListener = new ItemClickListener() {
        @Override
        public void itemClick(Object value, int position, String type) {
            ResponseTravel responseTravel = (ResponseTravel) value;
            Intent mapIntent = new Intent(getLifecycleActivity(), TravelDeatilActivity.class);
            mapIntent.putExtra("TravelId", responseTravel.getTravelId());
            mapIntent.putExtra("CreateTravel", false);
            ((Activity) getLifecycleActivity()).startActivityForResult(mapIntent, UserProfileDetailCode);
            getLifecycleActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
        }

        @Override
        public void itemClick(Object value) {

        }
    };
    ItemClickListener clickListener = new ItemClickListener() {
        @Override
        public void itemClick(Object value) {
            // Only the single-argument click is handled. It opens the country detail screen with
            // the country id, and a null value is ignored.
            ResponseCountry countryDetails = (ResponseCountry) value;
            if (countryDetails != null) {
                Intent countryDetailIntent = new Intent(getLifecycleActivity(), CountryDetailActivity.class);
                countryDetailIntent.putExtra("CountryId", countryDetails.getCountryId());
                getLifecycleActivity().startActivity(countryDetailIntent);
                getLifecycleActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
            }
        }

        @Override
        public void itemClick(Object value, int position, String type) {

        }
    };
    // Number of pages for the given item count, rounded up and at least 1
    public int getpageCount(int totalCount, int limit) {
        // Example: totalCount 23 and limit 10 give 2 full pages plus a remainder of 3, so 3 pages.
        // A count of 0 or less skips the computation and returns the value left by the previous
        // call for either list, which starts at 1.
        if (totalCount > 0) {
            totalpageCount = totalCount / limit;
            if (totalCount % limit > 0) {
                totalpageCount = totalpageCount + 1;
            }
            if (totalpageCount == 0) {
                totalpageCount = 1;
            }
            Log.e("pagecoount", totalpageCount + "");
        }
        return totalpageCount;
    }

    public void setUserProfiledata(ResponseGetProfile data){
        if (data!=null){
                // The toolbar title is updated only when HomeActivity's binding exists. userName
                // is stored either way, so onCreateView can use it when the view is rebuilt.
                userName=data.getData().getFirst_name()+" "+data.getData().getLast_name();
            if(((HomeActivity)getLifecycleActivity()).mainBinding!=null) {
                ((HomeActivity) getLifecycleActivity()).mainBinding.includeLayout.colapsinglayout.setTitleEnabled(true);
                ((HomeActivity) getLifecycleActivity()).mainBinding.includeLayout.llTitle.setVisibility(View.VISIBLE);
                ((HomeActivity) getLifecycleActivity()).mainBinding.includeLayout.colapsinglayout.setTitle(userName);
            }

            countryVisit=data.getData().getPaysCount();
            placeVisit=data.getData().getPlaceVisitedCount();
            incontournables=data.getData().getPlaceIsContournable();
                // The plural label is used only for counts above 1, so 0 and 1 both take the
                // singular string.
                profileBinding.txtCountryVisit.setText(countryVisit>1 ? getLifecycleActivity().getResources().getString(R.string.txt_country_visits): getLifecycleActivity().getResources().getString(R.string.txt_country_visit));
                profileBinding.txtPlaceVisit.setText(placeVisit>1 ? getLifecycleActivity().getResources().getString(R.string.txt_place_visits): getLifecycleActivity().getResources().getString(R.string.txt_place_visit));
                profileBinding.txtIncontournables.setText(incontournables>1 ? getLifecycleActivity().getResources().getString(R.string.txt_incontournables): getLifecycleActivity().getResources().getString(R.string.txt_incontournable));

            profileBinding.tvCountryVisit.setText(""+data.getData().getPaysCount());
            profileBinding.tvPlaceVisit.setText(""+data.getData().getPlaceVisitedCount());
            profileBinding.tvIncontournables.setText(""+data.getData().getPlaceIsContournable());
            // The description block is made visible only for a non-empty description. For an empty
            // one these views keep whatever visibility they already have.
            if (!data.getData().getDescription().isEmpty())
            {
                profileBinding.txttitle.setVisibility(View.VISIBLE);
                profileBinding.view1.setVisibility(View.VISIBLE);
                profileBinding.txtdescription.setVisibility(View.VISIBLE);
                profileBinding.txtdescription.setText(""+data.getData().getDescription());
            }

        }
    }

    @Override
    public void onGetProfileSuccess(ResponseGetProfile responseGetProfile) {
        // A null response is ignored, leaving the header as it was.
        if (responseGetProfile != null) {
        setUserProfiledata(responseGetProfile);
        }

    }

    @Override
    public void dialogAccountDeactivate(String msg) {

    }

    @Override
    public int getlayoutid() {
        return 0;
    }

    /**
     * Restarts the travel list at page 1 without the loader. The page-1 response then clears and
     * refills the list. The country list is left as it is.
     */
    public void refreshData(boolean isAdded){
        if(isAdded){
            pagecountTravel=1;
            callTravelListApi(1,false);
        }
    }
}
