/*
 * Lets the user write a rating for one trip, or edit an existing one, and submit it. The rating
 * bar, title and description are pre-filled from the launching intent in update mode, checked on
 * submit, and sent as multipart form fields through the presenter. The presenter reports back
 * through the view callbacks in this class. The intent extra that onCreate compares is compared
 * again in validateRatting, and it picks between the add call and the update call. A success sets
 * one of two flags, and onBackPressed returns both flags as a RESULT_OK result and closes with a
 * slide-down animation.
 */
package com.lorvera.globter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.lorvera.globter.apiPresenter.TravelRAttingPresenter;
import com.lorvera.globter.databinding.DialogLikeBinding;
import com.lorvera.globter.databinding.LayoutRatingTripBinding;
import com.lorvera.globter.extras.Common;
import com.lorvera.globter.extras.CustomToastNotification;
import com.lorvera.globter.extras.NetworkAlertUtility;
import com.lorvera.globter.interfaces.ITravelRattingView;
import com.lorvera.globter.model.ResponseDefault;
import com.lorvera.globter.model.ResponseTravelRatting;
import com.lorvera.globter.storage.StorageUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RattingActivity extends baseactivity implements View.OnClickListener, ITravelRattingView {

    LayoutRatingTripBinding registrationBinding;
    String dob = "";
    /**
     * Hold the text last read by validateRatting, which refreshes them on every submit attempt.
     */
    private String title = "", description = "";
    private TravelRAttingPresenter travelRAttingPresenter;
    /**
     * Read from the intent in both modes, and defaults to 0 when the extra is absent.
     */
    private int travelId;
    private float givenRatting;
    /**
     * Start false and are set only by the success callbacks. The caller receives them through
     * onBackPressed, so it can tell whether an add, an update or neither took place.
     */
    private boolean isAddRatting = false, isUpdateRatting = false;
    /**
     * travelUpdate holds the mode extra, and the other three hold the existing review shown in
     * update mode.
     */
    private String travelUpdate = "", travelTitle = "", travelDescription = "", travelRatting = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        registrationBinding = DataBindingUtil.setContentView(this, R.layout.layout_rating_trip);
        getWindow().setStatusBarColor(getResources().getColor(R.color.transparent, null));
        travelRAttingPresenter = new TravelRAttingPresenter();
        travelRAttingPresenter.setView(this);

        // Only a value equal to "TravelUpdate", ignoring case, selects update mode; any other
        // value selects add mode.
        travelUpdate = getIntent().getStringExtra("TravelUpdate");

        if (travelUpdate.equalsIgnoreCase("TravelUpdate")) {
            travelId = getIntent().getIntExtra("TravelId", 0);
            travelTitle = getIntent().getStringExtra("TravelTitle");
            travelDescription = getIntent().getStringExtra("TravelDescription");
            travelRatting = getIntent().getStringExtra("TravelRatting");

            // The rating extra arrives as a string and must be numeric, for example "4.5" becomes
            // 4.5f on the bar.
            registrationBinding.rbRating.setRating(Float.parseFloat(travelRatting));
            registrationBinding.edtTitle.setText(travelTitle);
            registrationBinding.edtDescription.setText(travelDescription);
        } else {
            travelId = getIntent().getIntExtra("TravelId", 0);
        }


        // The header title is blanked, and both the header back icon and the submit button are
        // routed to onClick.
        registrationBinding.includeLayout.title.setText("");
        registrationBinding.includeLayout.ivBack.setOnClickListener(this);
        registrationBinding.btnAdd.setOnClickListener(this);

    }

    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("AddRatting", isAddRatting);
        returnIntent.putExtra("UpdateRatting", isUpdateRatting);
        // RESULT_OK is set even when nothing was saved, so the caller must read the two boolean
        // extras to learn what changed. The slide-down animation is applied after finish so that
        // it covers the closing transition.
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
        overridePendingTransition(0, R.anim.slide_down);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back is consumed; other keys get default handling. Back is routed through
        // onBackPressed so that the result extras are still set.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        // Submit runs validation, and the header back icon behaves like the system back key.
        switch (v.getId()) {
            case R.id.btnAdd:
                validateRatting();
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * Shown only after an add succeeds. Both of its buttons dismiss the sheet and then call
     * onBackPressed, so the activity closes with isAddRatting already true.
     */
    private void likeTripDialog() {
        BottomSheetDialog addBottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogThemeWithDim);

        DialogLikeBinding bottomSheetDialogAddBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_like, null, false);
        addBottomSheetDialog.setContentView(bottomSheetDialogAddBinding.getRoot());
        addBottomSheetDialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.color.transparent));

        int percentHeight = 100;
        // The division runs before the multiplication, so the height is rounded down to a multiple
        // of 100. For example, a window height of 1920 gives 19 * 100 = 1900.
        int height = (Common.getWindowHeight(this) / 100) * percentHeight;
        FrameLayout bottomSheet = addBottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(bottomSheet);

            //Prevent Cancel
            sheetBehavior.setDraggable(false);

        }

        // The full height is applied when the sheet is shown, after it exists on screen.
        addBottomSheetDialog.setOnShowListener(dialog -> Common.setupFullHeight(addBottomSheetDialog, height));

        View.OnClickListener onClickListener = v -> {
            switch (v.getId()) {
                case R.id.btnAdd:
                    addBottomSheetDialog.dismiss();
                    onBackPressed();
                    break;
                case R.id.ivBack:
                    addBottomSheetDialog.dismiss();
                    onBackPressed();
                    break;
                default:
                    break;
            }
        };

        bottomSheetDialogAddBinding.btnAdd.setOnClickListener(onClickListener);
        bottomSheetDialogAddBinding.includeLayout.ivBack.setOnClickListener(onClickListener);
        bottomSheetDialogAddBinding.includeLayout.title.setText(getResources().getString(R.string.txt_high));
        bottomSheetDialogAddBinding.txtSuper.setText("Merci !");
        bottomSheetDialogAddBinding.txthotelname.setText("Votre avis a bien été publié.");
        bottomSheetDialogAddBinding.tvBtn.setText("Retour au voyage");

        // The window animation is set before show so that it affects the sheet's entrance.
        addBottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.MyAnimation;
        addBottomSheetDialog.show();
    }
    
    /**
     * Does nothing when no access token is stored, and shows a network alert instead of sending
     * when offline. Numbers are sent as text, for example a rating of 4.0f goes out as "4.0".
     * Concatenating with "" turns a null title or description into the text "null".
     */
    public void callTravelAddRattingApi(int travelId, float rating, String title, String description) {
        String accessToken = new StorageUtil(this).getAccessToken();
        String tokenType = new StorageUtil(this).getTokenType();
        if (accessToken != null) {
            if (NetworkAlertUtility.isInternetConnection(this)) {

                HashMap<String, RequestBody> map = new HashMap<>();
                map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), "fr"));
                map.put("travel_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + travelId));
                map.put("rating", RequestBody.create(MediaType.parse("multipart/form-data"), "" + rating));
                map.put("title", RequestBody.create(MediaType.parse("multipart/form-data"), "" + title));
                map.put("description", RequestBody.create(MediaType.parse("multipart/form-data"), "" + description));

                HashMap<String, String> headers = new HashMap<>();
                // The header value is the token type, a single space, then the token.
                headers.put("Authorization", tokenType + " " + accessToken);

                travelRAttingPresenter.addTravelRating(this, map, headers);

            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        }
    }

    /**
     * Builds the same fields and headers as callTravelAddRattingApi, and differs only in calling
     * the presenter's update method.
     */
    public void callTravelUpdateRattingApi(int travelId, float rating, String title, String description) {
        String accessToken = new StorageUtil(this).getAccessToken();
        String tokenType = new StorageUtil(this).getTokenType();
        if (accessToken != null) {
            if (NetworkAlertUtility.isInternetConnection(this)) {

                HashMap<String, RequestBody> map = new HashMap<>();
                map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), "fr"));
                map.put("travel_id", RequestBody.create(MediaType.parse("multipart/form-data"), "" + travelId));
                map.put("rating", RequestBody.create(MediaType.parse("multipart/form-data"), "" + rating));
                map.put("title", RequestBody.create(MediaType.parse("multipart/form-data"), "" + title));
                map.put("description", RequestBody.create(MediaType.parse("multipart/form-data"), "" + description));

                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", tokenType + " " + accessToken);

                travelRAttingPresenter.updateRatting(this, map, headers);

            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        }
    }

    @Override
    public void onAddTravelRattingSuccess(ResponseDefault responseDefault) {
        // A null response is ignored, so the flag stays false and no confirmation sheet appears.
        if (responseDefault != null) {
            isAddRatting = true;
            likeTripDialog();

        }
    }

    @Override
    public void onUpdateTravelRattingSuccess(ResponseDefault responseDefault) {
        if (responseDefault != null) {
            // An update shows the server's message and closes at once, with no confirmation sheet,
            // unlike the add path.
            new CustomToastNotification(this, responseDefault.getMessage(), 2);
            isUpdateRatting = true;
            onBackPressed();
        }
    }

    @Override
    public void onTravelRattingSuccess(ResponseTravelRatting data) {
    }

    @Override
    public void onDeleteTravelRattingSuccess(ResponseDefault responseDefault) {

    }

    @Override
    public void onReportTravelRattingSuccess(ResponseDefault responseDefault) {

    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void enableLoadingBar(boolean status, String message) {
        // true shows the base class progress bar, and false dismisses it.
        if (status)
            loadProgressBar(this);
        else
            dismissProgressBar();
    }

    @Override
    public void dialogAccountDeactivate(String message) {

    }

    /**
     * The message is parsed as a JSON object. Its "message" value is shown as a toast, or an empty
     * toast if that key is missing. When "active" is present and true, userLogoutDeleteAccount
     * from the base class is called. Text that is not valid JSON is caught and only printed, so no
     * toast appears in that case.
     */
    @Override
    public void onError(String message) {
        try {
            if (message != null) {
                JSONObject jObjError = new JSONObject(message);

                String tittle = "";
                if (jObjError.has("title")) tittle = jObjError.getString("title");

                String msg = "";
                if (jObjError.has("message")) msg = jObjError.getString("message");
                new CustomToastNotification(this, msg, Toast.LENGTH_SHORT);

                if (jObjError.has("active")) {
                    boolean isUserActive = jObjError.getBoolean("active");
                    if (isUserActive) {
                        userLogoutDeleteAccount(this);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorToast(String result) {

    }

    /**
     * Only the first missing field is reported, title before description. The rating itself is not
     * checked, so any value, including 0, is submitted.
     */
    public void validateRatting() {

        givenRatting = registrationBinding.rbRating.getRating();
        title = registrationBinding.edtTitle.getText().toString();
        description = registrationBinding.edtDescription.getText().toString();

        if (title.isEmpty()) {
            new CustomToastNotification(this, getResources().getString(R.string.alert_text_empty_rating_title), 2);
        } else if (description.isEmpty()) {
            new CustomToastNotification(this, getResources().getString(R.string.alert_text_empty_rating_des), 2);
        } else if (travelUpdate.equalsIgnoreCase("TravelUpdate")) {
            callTravelUpdateRattingApi(travelId, givenRatting, title, description);
        } else {
            callTravelAddRattingApi(travelId, givenRatting, title, description);
        }

    }
}
