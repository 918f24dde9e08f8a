/*
 * Lets the user pick one or more trip types while creating or editing a travel inside
 * CreateTravelActivity. The type list is fetched through the presenter and kept in a field, so
 * when the view is created again it is reused without another request. The list is shown with
 * selectable rows, and the Add button passes the comma-joined parent ids of the selected rows to a
 * new CreateTripFragment. setData must run before the view is created, because the title and the
 * edit-mode preselection read the travel type and detail it stores.
 */
package com.lorvera.globter.fragment;

import android.content.Context;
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

import com.lorvera.globter.CreateTravelActivity;
import com.lorvera.globter.R;
import com.lorvera.globter.adapter.SelectTripTypeAdapter;
import com.lorvera.globter.apiPresenter.TripTypesPresenter;
import com.lorvera.globter.databinding.LayoutNewJourney2Binding;
import com.lorvera.globter.extras.CustomToastNotification;
import com.lorvera.globter.extras.NetworkAlertUtility;
import com.lorvera.globter.interfaces.ITripTypesView;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.lorvera.globter.model.ResponseTravelDetail;
import com.lorvera.globter.model.ResponseTripTypes;
import com.lorvera.globter.storage.StorageUtil;
import com.lorvera.globter.utility.SoftKeyboard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TripTypeFragment extends basefragment implements View.OnClickListener, ITripTypesView {

    private TripTypesPresenter tripTypesPresenter;
    LayoutNewJourney2Binding newJourney2Binding;
    /**
     * Outlives view recreation; row selection flags live on these items and are read by
     * getSelectedTriptype.
     */
    ArrayList<ResponseTripTypes.TripTypeData>tripTypesArrayList = new ArrayList<ResponseTripTypes.TripTypeData>();
    SelectTripTypeAdapter photoAdapter;
    private String countryId = "";
    /**
     * The value "editTravel", matched case-insensitively, switches the title and turns on
     * preselection from responseTravelDetail.
     */
    private String travelType = "";
    private ResponseTravelDetail responseTravelDetail;

    @Override
    public int getlayoutid() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        newJourney2Binding = DataBindingUtil.inflate(inflater, R.layout.layout_new_journey2, container, false);

        // The new-journey title is set first and then replaced in edit mode.
        if (getLifecycleActivity()!= null && isAdded()) {
            CreateTravelActivity.getinstance().setTopbarTitle(getLifecycleActivity().getResources().getString(R.string.txt_new_journey));
            if(travelType.equalsIgnoreCase("editTravel")){
                CreateTravelActivity.getinstance().setTopbarTitle(getLifecycleActivity().getResources().getString(R.string.txt_edit_travel));

            }
        }

        tripTypesPresenter = new TripTypesPresenter();
        tripTypesPresenter.setView(TripTypeFragment.this);
        // Fetches only when the list is empty; otherwise the kept list is shown with its
        // selections.
        if(tripTypesArrayList.size()==0) {
            CallTripTypeApi();
        }else{
            setPlaceData(tripTypesArrayList);
        }
        newJourney2Binding.btnAdd.setOnClickListener(this);
        return newJourney2Binding.getRoot();
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnAdd) {
            // An empty selection blocks navigation and shows a validation toast.
            if(!getSelectedTriptype().isEmpty()) {
                moveNewJourney();
            }else{
                CustomToastNotification customToastNotification = new CustomToastNotification(getLifecycleActivity(), getLifecycleActivity().getResources().getString(R.string.txt_trip_type_validation), 2);
            }
        }
    }

    /**
     * Both callbacks do nothing; selection is read straight from the items' flags.
     */
    ItemClickListener clickListener = new ItemClickListener() {
        @Override
        public void itemClick(Object o) {

        }

        @Override
        public void itemClick(Object o, int position, String value) {

        }
    };

    /**
     * Hands the country id, joined type ids, travel type and travel detail to the next step before
     * replacing this fragment.
     */
    public void moveNewJourney() {
        CreateTripFragment createTripFragment = new CreateTripFragment();
        createTripFragment.setData(countryId,getSelectedTriptype(),travelType,responseTravelDetail);

        gethelper().replaceFragment(createTripFragment, false, true);
    }

    /**
     * Joins the parent ids of selected rows in list order: rows with ids 3 and 7 give "3,7", two
     * rows sharing id 3 give "3,3", and no selection gives "".
     */
    public String getSelectedTriptype() {
        String triptype = "";
        if (tripTypesArrayList.size() > 0) {
            for (int i = 0; i < tripTypesArrayList.size(); i++) {
                if (tripTypesArrayList.get(i).isSelected()) {
                    if(triptype.isEmpty()) {
                        triptype = "" + tripTypesArrayList.get(i).getParentId();
                    }else{
                        triptype = triptype+","+tripTypesArrayList.get(i).getParentId();

                    }
                }
            }
        }

        return triptype;
    }

    /**
     * Same token and network rules as the steps request, but with only the client_secret and lc
     * parts.
     */
    public void CallTripTypeApi(){
      String authToken =  new StorageUtil(getLifecycleActivity()).getAccessToken();
        String tokenType =  new StorageUtil(getLifecycleActivity()).getTokenType();

        if(authToken == null){
        }else{
            if (NetworkAlertUtility.isInternetConnection(getLifecycleActivity())) {

                HashMap<String, RequestBody> params = new HashMap<>();
                params.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "CLIENT_SECRET_PLACEHOLDER"));
                params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), "fr"));


                Map<String, String> header = new HashMap<String, String>();

                header.put("Authorization", tokenType+" "+authToken);

                tripTypesPresenter.getTripType(getLifecycleActivity(), params,header);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(getLifecycleActivity());
            }
    }
    }

    /**
     * A null response is ignored; otherwise the list is replaced in place and redrawn.
     */
    @Override
    public void onTripTypesSuccess(ResponseTripTypes responseTripTypes) {
        if(responseTripTypes!=null){

            if(tripTypesArrayList.size()>0){
                tripTypesArrayList.clear();
            }
            tripTypesArrayList.addAll(responseTripTypes.getData());
            setPlaceData(tripTypesArrayList);
        }
    }

    public void setPlaceData(ArrayList<ResponseTripTypes.TripTypeData> tripTypesArrayList){


        // In edit mode, marks every row whose name matches any of the travel's trip types,
        // ignoring case. It only sets flags and never clears them, so the user's own selections on
        // a reused list remain.
        if(!travelType.isEmpty()){
            if(travelType.equalsIgnoreCase("editTravel")){
                if(responseTravelDetail!=null && responseTravelDetail.getData().getTripTypes().size()>0) {

                    for (int i = 0; i < tripTypesArrayList.size(); i++) {

                        for (int j = 0; j < responseTravelDetail.getData().getTripTypes().size(); j++) {

                            if (tripTypesArrayList.get(i).getName().equalsIgnoreCase(responseTravelDetail.getData().getTripTypes().get(j).getName())) {
                                tripTypesArrayList.get(i).setSelected(true);
                            }
                        }
                    }
                }
            }
        }

        LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        newJourney2Binding.rvTripType.setLayoutManager(recyclerViewLayoutManager);
        newJourney2Binding.rvTripType.getItemAnimator().setChangeDuration(0);

        // A new adapter is built on every call over the same list.
        photoAdapter = new SelectTripTypeAdapter(getLifecycleActivity(), clickListener, tripTypesArrayList);
        newJourney2Binding.rvTripType.setAdapter(photoAdapter);
        newJourney2Binding.rvTripType.setNestedScrollingEnabled(false);

    }





    @Override
    public void enableLoadingBar(boolean flag, String message) {
        if (flag) {
            if(getLifecycleActivity() != null){
                ((CreateTravelActivity)getLifecycleActivity()).loadProgressBar(getLifecycleActivity());
            }

        } else {
            if(getLifecycleActivity() != null){
                ((CreateTravelActivity) getLifecycleActivity()).dismissProgressBar();
            }
        }
    }

    @Override
    public void onErrorToast(String message) {

    }

    /**
     * Shows the JSON "message" value (or empty text) as a toast and logs the user out through the
     * host when "active" is true; a body that is not JSON is only printed.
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
                    ((CreateTravelActivity)getLifecycleActivity()).userLogoutDeleteAccount(getLifecycleActivity());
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
     * The second argument becomes travelType, which decides edit mode, not a trip type selection.
     */
    public void setData(String contId,String oldselectedTriptype,ResponseTravelDetail responseTravelDetail){
        countryId = contId;
        travelType = oldselectedTriptype;
        this.responseTravelDetail= responseTravelDetail;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getLifecycleActivity()!= null) {
            // Runs on every resume, when the binding already exists, passing editEmpty and false
            // to the keyboard helper.
            new SoftKeyboard(getLifecycleActivity()).edtRequestKeyboard(newJourney2Binding.editEmpty,false);
        }
    }
}
