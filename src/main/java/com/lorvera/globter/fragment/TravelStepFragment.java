/*
 * Shows the day-by-day steps of one travel as tabs over a list. Each tab comes from the travel
 * detail's step list, and selecting a tab posts a multipart request for that day through the
 * presenter, whose success callback fills either the list or an empty-state panel. The host calls
 * setData with the travel id and detail: before the view exists, onCreateView builds the tabs, and
 * afterwards setData rebuilds them at once. Tapping a list item opens either a bottom-sheet image
 * pager for that step's gallery or the place detail screen, and the loading and error callbacks
 * cast the host to TravelDeatilActivity.
 */
package com.lorvera.globter.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.PlaceDetailActivity;
import com.lorvera.globter.R;
import com.lorvera.globter.TravelDeatilActivity;
import com.lorvera.globter.adapter.ProfileImageAdapter;
import com.lorvera.globter.adapter.TripStepAdapter;
import com.lorvera.globter.apiPresenter.TravelStepsPresenter;
import com.lorvera.globter.databinding.DialogFilterBinding;
import com.lorvera.globter.databinding.DialogProfileImagesBinding;
import com.lorvera.globter.databinding.FragmentTripStepsBinding;
import com.lorvera.globter.extras.Common;
import com.lorvera.globter.extras.CustomToastNotification;
import com.lorvera.globter.extras.NetworkAlertUtility;
import com.lorvera.globter.interfaces.ITravelDetailStepsView;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.lorvera.globter.model.ResponseGetProfile;
import com.lorvera.globter.model.ResponseTravelActivityGallery;
import com.lorvera.globter.model.ResponseTravelDetail;
import com.lorvera.globter.model.ResponseTravelStep;
import com.lorvera.globter.model.ResponseTravelSteps;
import com.lorvera.globter.model.ResponseTravelStepsData;
import com.lorvera.globter.storage.StorageUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TravelStepFragment extends basefragment implements View.OnClickListener, ITravelDetailStepsView{
    private TravelStepsPresenter travelStepsPresenter;
    private ResponseGetProfile responseGetProfile;
    private int travelId;
    private FragmentTripStepsBinding tripStepsBinding;
    /**
     * One entry per day tab, in tab order, so tab position i maps to entry i; it is refilled from
     * responseTravelDetail whenever tabs are built.
     */
    private ArrayList<ResponseTravelStep> travelStepArrayList = new ArrayList<>();
    /**
     * Steps of the selected day from the last successful request; the adapter holds this same list
     * and fullImgesSheet indexes into it by adapter position.
     */
    private ArrayList<ResponseTravelStepsData> getTravelStepArrayList = new ArrayList<>();
    private DialogFilterBinding dialogFilterBinding;
    /**
     * Zero-based tab index; the request sends it plus one as step_day.
     */
    private int salectedTabPositon = 0;
    private ResponseTravelDetail responseTravelDetail;
    /**
     * Request code for the place detail screen; because the activity starts it, the result goes to
     * the activity's onActivityResult.
     */
    private int UserPlaceDetailCode = 103;
    /**
     * Reused by every bottom sheet and cleared before each fill, so a sheet shows only the tapped
     * step's images.
     */
    ArrayList<ResponseTravelActivityGallery> galleryArrayList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        tripStepsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_trip_steps, container, false);
        travelStepsPresenter = new TravelStepsPresenter();
        travelStepsPresenter.setView(TravelStepFragment.this);

        // setData may have run before the view existed, when it skipped building tabs, so they are
        // built here; each label is "Jour " plus the step's day value.
        if(responseTravelDetail!=null) {
            travelStepArrayList.clear();
            travelStepArrayList.addAll(responseTravelDetail.getData().getTravelStep());
            for (int i = 0; i < travelStepArrayList.size(); i++) {
                tripStepsBinding.tabLayout.addTab(tripStepsBinding.tabLayout.newTab().setText("Jour " + travelStepArrayList.get(i).getDays()));
            }
        }
        tripStepsBinding.btnfilter.setOnClickListener(this);
        // Read once per view creation; setTravelStepDetial compares its user id with the travel
        // owner to decide whether the add button shows.
        responseGetProfile = new StorageUtil(getLifecycleActivity()).getUserDetail();

        tripStepsBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only a new selection triggers a request; reselecting the current tab does
                // nothing.
                salectedTabPositon = tab.getPosition();
                CallTravelStepsApi(salectedTabPositon);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Adding the first tab to an empty TabLayout selects it, but that happened before the
        // listener was registered, so no callback fired and day 1 is requested explicitly.
        if(travelStepArrayList!=null){
            if(travelStepArrayList.size()>0){
                CallTravelStepsApi(0);
            }
        }


        return tripStepsBinding.getRoot();

    }

    @Override
    public int getlayoutid() {
        return 0;
    }

    @Override
    public void onClick(View v) {

        if(v.getId() == R.id.btnfilter){
            TravelDeatilActivity.getTravelDetailInstance().moveTravelSteps();
        }

    }

    /**
     * Sends nothing when no access token is stored, and shows the network alert instead of sending
     * when offline. Position is zero-based: position 2 sends step_day "3". The header joins token
     * type and token with a space, e.g. "Bearer abc".
     */
    public void CallTravelStepsApi(int position){
        String authToken =  new StorageUtil(getLifecycleActivity()).getAccessToken();
        String tokenType =  new StorageUtil(getLifecycleActivity()).getTokenType();

        if(authToken == null){

        }else{
            if (NetworkAlertUtility.isInternetConnection(getLifecycleActivity())) {

                Map<String, RequestBody> map = new HashMap<String, RequestBody>();

                map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "CLIENT_SECRET_PLACEHOLDER"));
                map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), "fr"));
                map.put("travel_id", RequestBody.create(MediaType.parse("multipart/form-data"), travelId+""));
                map.put("travel_type", RequestBody.create(MediaType.parse("multipart/form-data"), "Steps"));
                map.put("step_day", RequestBody.create(MediaType.parse("multipart/form-data"), (position+1)+""));

                Map<String, String> header = new HashMap<String, String>();
                header.put("Authorization", tokenType+" "+authToken);

                travelStepsPresenter.getTravelSteps(getLifecycleActivity(), map, header);

            } else {
                NetworkAlertUtility.showNetworkFailureAlert(getLifecycleActivity());
            }
        }
    }

    @Override
    public void onTravelDetailStepsSuccess(ResponseTravelSteps responseTravelStepsData) {
        // A null response is ignored, so the previous day's list stays on screen.
        if(responseTravelStepsData!=null){
            setTravelStepDetial(responseTravelStepsData);
        }
    }

    @Override
    public void enableLoadingBar(boolean flag, String message) {
        // The progress bar belongs to the host activity; the null check skips it when the fragment
        // is detached.
        if (flag) {
            if(getLifecycleActivity() != null){
                ((TravelDeatilActivity)getLifecycleActivity()).loadProgressBar(getLifecycleActivity());
            }

        } else {
            if(getLifecycleActivity() != null){
                ((TravelDeatilActivity) getLifecycleActivity()).dismissProgressBar();
            }
        }
    }

    @Override
    public void onErrorToast(String message) {

    }

    /**
     * Expects a JSON error body: its "message" value (or empty text) goes to a toast, and an
     * "active" flag of true logs the user out through the host. A body that is not JSON is only
     * printed.
     */
    @Override
    public void onError(String message) {

        JSONObject errorObjDebug;
        if(message!=null){
            try {
                errorObjDebug = new JSONObject(message);
                String catchmessage = "";
                if (errorObjDebug.has("title")) { errorObjDebug.getString("title"); }
                if (errorObjDebug.has("message")) { catchmessage = errorObjDebug.getString("message"); }
                CustomToastNotification customToastNotification = new CustomToastNotification(getLifecycleActivity(), catchmessage, Toast.LENGTH_SHORT);

                if (((errorObjDebug.has("active") && errorObjDebug.getBoolean("active")))) {
                    ((TravelDeatilActivity)getLifecycleActivity()).userLogoutDeleteAccount(getLifecycleActivity());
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
     * Stores the data and, only if the view already exists, rebuilds the tabs; adding the first
     * tab to the emptied layout selects it, which fires the listener and requests day 1.
     */
    public void setData(int travelID, ResponseTravelDetail responseTravelDetail){
        travelId = travelID;
        this.responseTravelDetail= responseTravelDetail;
        if(tripStepsBinding!=null) {
            setTravelStepDays();
        }
    }

    public void setTravelStepDays(){
        // Removing all tabs first keeps repeated calls from duplicating days; with a null detail
        // no tabs remain.
        tripStepsBinding.tabLayout.removeAllTabs();
        if(responseTravelDetail!=null) {

            if(travelStepArrayList.size()>0){
                travelStepArrayList.clear();
            }
            travelStepArrayList.addAll(responseTravelDetail.getData().getTravelStep());
            for (int i = 0; i < travelStepArrayList.size(); i++) {
                tripStepsBinding.tabLayout.addTab(tripStepsBinding.tabLayout.newTab().setText("Jour " + travelStepArrayList.get(i).getDays()));
            }
        }
    }

    /**
     * Replaces the list contents, so getData() of the response must not be null.
     */
    public void setTravelStepDetial(ResponseTravelSteps responseTravelStepsData){


        if(getTravelStepArrayList.size()>0){
            getTravelStepArrayList.clear();
        }
        getTravelStepArrayList.addAll(responseTravelStepsData.getData());

        if(getTravelStepArrayList.size()>0){
            tripStepsBinding.rvTripSteps.setVisibility(View.VISIBLE);
            tripStepsBinding.lltabbar.setVisibility(View.VISIBLE);
            tripStepsBinding.llEmpty.setVisibility(View.GONE);
            TravelDeatilActivity.getTravelDetailInstance().detailActivityBinding.btnMap.setVisibility(View.VISIBLE);

            LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
            tripStepsBinding.rvTripSteps.setLayoutManager(recyclerViewLayoutManager);
            // With a zero change duration, item updates redraw at once instead of cross-fading.
            tripStepsBinding.rvTripSteps.getItemAnimator().setChangeDuration(0);


            // A new adapter is created on every response, all sharing getTravelStepArrayList.
            TripStepAdapter tripStepAdapter = new TripStepAdapter(getLifecycleActivity(), getTravelStepArrayList, itemClickListener);
            tripStepsBinding.rvTripSteps.setAdapter(tripStepAdapter);
            tripStepsBinding.rvTripSteps.setNestedScrollingEnabled(false);

        }else {
            // When the profile or detail is missing, an empty response leaves every view as it
            // was.
            if(responseGetProfile!=null) {
                if(responseTravelDetail!=null) {
                    // Hides the tab bar when the travel has exactly one day tab and a step count
                    // of zero or less, e.g. a single "Jour 1" with count 0.
                    if(responseTravelDetail.getData().getTravelStep().size()==1 && responseTravelDetail.getData().getTravelStepCount()<=0) {
                        tripStepsBinding.lltabbar.setVisibility(View.INVISIBLE);
                    }
                    TravelDeatilActivity.getTravelDetailInstance().detailActivityBinding.btnMap.setVisibility(View.GONE);
                    // The owner sees the empty panel with the add button; anyone else sees it
                    // without.
                    if(responseTravelDetail.getData().getUserId()==responseGetProfile.getData().getUser_id()) {
                        tripStepsBinding.rvTripSteps.setVisibility(View.GONE);
                        tripStepsBinding.llEmpty.setVisibility(View.VISIBLE);
                        tripStepsBinding.btnfilter.setVisibility(View.VISIBLE);
                    }else{
                        tripStepsBinding.rvTripSteps.setVisibility(View.GONE);
                        tripStepsBinding.llEmpty.setVisibility(View.VISIBLE);
                        tripStepsBinding.btnfilter.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Reads the gallery from getTravelStepArrayList at position rather than from the passed item,
     * so position must be valid in the current list. Each image is copied into a new gallery entry
     * with null, empty and false in the last three fields.
     */
    private void fullImgesSheet(ResponseTravelStepsData responseTravelStepsData, int position) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getLifecycleActivity(), R.style.CustomBottomSheetDialogThemeWithDim);

        DialogProfileImagesBinding dialogProfileImagesBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_profile_images, null, false);

        bottomSheetDialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.color.transparent));

        // Sheet height is 97 percent of the window height: a height of 2000 gives 2000/100 = 20,
        // times 97 = 1940.
        final int dialogHeight = (int) (Common.getWindowHeight(getLifecycleActivity())/100)*97;

        if (galleryArrayList != null) {

            if (galleryArrayList.size()>0) {
                galleryArrayList.clear();
            }


            for (int i = 0; i < getTravelStepArrayList.get(position).getTravelActivityGallery().size(); i++) {

                galleryArrayList.add(new ResponseTravelActivityGallery(getTravelStepArrayList.get(position).getTravelActivityGallery().get(i).getUserId(),
                        getTravelStepArrayList.get(position).getTravelActivityGallery().get(i).getTravel_id(),
                        getTravelStepArrayList.get(position).getTravelActivityGallery().get(i).getImageId(),
                        getTravelStepArrayList.get(position).getTravelActivityGallery().get(i).getTravelActivityId(),
                        getTravelStepArrayList.get(position).getTravelActivityGallery().get(i).getImageName(),
                        null, "",false));
            }




            ProfileImageAdapter fullImageAdapter = new ProfileImageAdapter(getLifecycleActivity(), galleryArrayList,bottomSheetDialog,dialogProfileImagesBinding.viewpager);
            dialogProfileImagesBinding.viewpager.setAdapter(fullImageAdapter);

            // The ring indicator is linked to the pager only when there is more than one image, so
            // a single image gets no tabs.
            if(galleryArrayList.size()>1){
                dialogProfileImagesBinding.tabLayoutRing.setupWithViewPager(dialogProfileImagesBinding.viewpager);
            }
        }


        // The height is applied when the sheet shows, once its layout exists.
        bottomSheetDialog.setOnShowListener(dialog -> Common.setupFullHeight(bottomSheetDialog, dialogHeight));
        bottomSheetDialog.setContentView(dialogProfileImagesBinding.getRoot());


        dialogProfileImagesBinding.crossImage.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
        });

        // Traverse all tabs and set margin
        for (int i = 0; i < dialogProfileImagesBinding.tabLayoutRing.getTabCount(); i++) {
            // TabLayout keeps its tab views inside its first child, so child 0 then child i is the
            // i-th tab view; each gets 8-pixel side margins.
            View tab = ((ViewGroup) dialogProfileImagesBinding.tabLayoutRing.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(8, 0, 8, 0);
            tab.requestLayout();
        }

        dialogProfileImagesBinding.tabLayoutRing.setVisibility(View.VISIBLE);

        // Set before show so the window uses this animation when it opens.
        bottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.MyAnimation;

        bottomSheetDialog.show();
    }

    /**
     * The adapter reports taps as "FullImage" or "Redirect", compared case-insensitively; any
     * other value, or a null item, does nothing.
     */
    ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void itemClick(Object o) {

        }
        @Override
        public void itemClick(Object o, int position, String value) {
            ResponseTravelStepsData responseTravelStepsData = (ResponseTravelStepsData) o;

            if (responseTravelStepsData != null) {

                if (value.equalsIgnoreCase("FullImage")) {
                    fullImgesSheet(responseTravelStepsData, position);
                }
                else if (value.equalsIgnoreCase("Redirect")) {
                    Intent intent = new Intent(getLifecycleActivity(), PlaceDetailActivity.class);
                    intent.putExtra("PlaceId",responseTravelStepsData.getPlaceData().getPlaceId());
                    // Started through the activity, so the result arrives at the activity with
                    // UserPlaceDetailCode, not at this fragment.
                    getLifecycleActivity().startActivityForResult(intent,UserPlaceDetailCode);

                }
            }
        }
    };
}
