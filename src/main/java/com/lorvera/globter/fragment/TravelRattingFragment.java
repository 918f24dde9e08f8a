/*
 * Shows the ratings of one trip inside the trip detail screen and lets the user edit, report or
 * delete a rating, or open its author's profile. Each request reads the stored access token and
 * builds multipart fields plus an Authorization header. It then hands them to
 * TravelRAttingPresenter, which answers through the ITravelRattingView callbacks. The trip and
 * owner ids come from setData, so it must run before a fetch for travel_id to be other than 0.
 * Loading, error and map-button handling reach TravelDeatilActivity through a cast or its static
 * instance, so this fragment expects to live in that screen.
 */
package com.lorvera.globter.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.globter.OtherUserProfile;
import com.lorvera.globter.R;
import com.lorvera.globter.RattingActivity;
import com.lorvera.globter.TravelDeatilActivity;
import com.lorvera.globter.adapter.TripNoticeAdapter;
import com.lorvera.globter.apiPresenter.TravelRAttingPresenter;
import com.lorvera.globter.databinding.DialogLikeBinding;
import com.lorvera.globter.databinding.FragmentNoticeBinding;
import com.lorvera.globter.databinding.LayoutRatingTripBinding;
import com.lorvera.globter.extras.Common;
import com.lorvera.globter.extras.CustomToastNotification;
import com.lorvera.globter.extras.NetworkAlertUtility;
import com.lorvera.globter.interfaces.ITravelRattingView;
import com.lorvera.globter.interfaces.ItemClickListener;
import com.lorvera.globter.model.ResponseDefault;
import com.lorvera.globter.model.ResponseGetProfile;
import com.lorvera.globter.model.ResponseTravelRatting;
import com.lorvera.globter.storage.StorageUtil;
import com.lorvera.globter.utility.SoftKeyboard;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ITravelRattingView so the presenter can push results, errors and loading state back
 * here; onClick is left empty.
 */
public class TravelRattingFragment extends basefragment implements View.OnClickListener, ITravelRattingView {


    /**
     * Set in onCreateView; onTravelRattingSuccess uses it to switch between the rating list and
     * the empty text.
     */
    private FragmentNoticeBinding noticeBinding;
    /**
     * travelId and travelUserId stay 0 until setData runs. userId is the signed-in user's id, read
     * from storage in onCreateView. Comparing userId with travelUserId decides whether the host's
     * map button is shown.
     */
    private int travelId = 0, userId = 0, travelUserId = 0;

    /**
     * Created in onCreateView with this fragment as its view, and every API method calls it, so
     * none of them may run before onCreateView.
     */
    private TravelRAttingPresenter travelRAttingPresenter;
    /**
     * Package-private so DismissReportSendTask and DismissReportCancelTask can close it after
     * their delay.
     */
    AlertDialog alertDialogReport;
    /**
     * Kept so that opening the delete dialog again first dismisses one that is still showing.
     */
    private AlertDialog alertDialogRattingDelete;
    private TripNoticeAdapter noticeAdapter;

    /**
     * Holds the rows for the list; onTravelRattingSuccess clears and refills this same object
     * rather than replacing it.
     */
    private ArrayList<ResponseTravelRatting.RattingData> rattingDataArrayList = new ArrayList<>();

    private ResponseGetProfile responseGetProfile;

    /**
     * Request code used when the host activity starts RattingActivity to edit a rating.
     */
    private int RattingCode = 101;

    /**
     * Inflates the layout, wires the presenter to this view, reads the signed-in user's id, then
     * starts the ratings fetch. travelUserId must already be set by setData for the owner check to
     * compare against the real trip owner.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        noticeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_notice, container, false);
        travelRAttingPresenter = new TravelRAttingPresenter();
        travelRAttingPresenter.setView(this);

        responseGetProfile = new StorageUtil(getLifecycleActivity()).getUserDetail();
        userId =
                responseGetProfile.getData().getUser_id();

        // When the signed-in user owns the trip, the host's map button is hidden;
        // onTravelRattingSuccess shows it again only for other users.
        if (userId == travelUserId) {
            TravelDeatilActivity.getTravelDetailInstance().detailActivityBinding.btnMap.setVisibility(View.GONE);
        }

        CallTravelRattingApi();

        return noticeBinding.getRoot();

    }

    /**
     * Returns 0; the layout is inflated in onCreateView through data binding instead.
     */
    @Override
    public int getlayoutid() {
        return 0;
    }

    @Override
    public void onClick(View v) {

    }


    /**
     * Shows a dialog asking for a reason to report the rating on travel_id. A report dialog that
     * is already showing is dismissed first, so only one is open at a time.
     */
    public void ReportBugDialog(final int travel_id) {
        if (alertDialogReport != null && alertDialogReport.isShowing()) {
            alertDialogReport.dismiss();
        }
        View promptsView = getLayoutInflater().inflate(R.layout.custom_report_layout, null);
        final EditText userInput = (EditText) promptsView.findViewById(R.id.edt_text);
        userInput.setHint(getString(R.string.hint_report_bug_hint));
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getLifecycleActivity(), R.style.dialog_soft_input);
        alertDialogBuilder.setTitle(getString(R.string.lbl_bug_report));
        alertDialogBuilder.setView(promptsView);
        alertDialogBuilder.setMessage(getString(R.string.lbl_bug_report_message));
        // Null listeners here; the real handlers are attached in the show listener, so a click
        // does not close the dialog by itself and an empty reason can keep it open.
        alertDialogBuilder.setPositiveButton(getLifecycleActivity().getString(R.string.txt_to_send), null);
        alertDialogBuilder.setNegativeButton(getLifecycleActivity().getString(R.string.txt_cancel), null);
        alertDialogReport = alertDialogBuilder.create();
        // Back press and outside taps do not close it; only the two buttons do, through the
        // delayed dismiss tasks.
        alertDialogReport.setCancelable(false);
        // Clearing these flags lets the EditText inside the AlertDialog take focus and get the
        // soft keyboard. ADJUST_RESIZE shrinks the window while the keyboard is up.
        alertDialogReport.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        alertDialogReport.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // getButton returns the buttons only once the dialog is showing, so the click handlers and
        // styling are set here.
        alertDialogReport.setOnShowListener(dialog -> {
            Button btnOki = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
            btnOki.setOnClickListener(v -> {

                // Trimmed, so a reason of only spaces counts as empty; for example "  spam " is
                // sent as "spam".
                final String reason = Objects.requireNonNull(userInput.getText()).toString().trim();
                if (!reason.isEmpty()) {
                    // Sends the report, then closes the dialog 400 ms later on the current looper
                    // through DismissReportSendTask.
                    callTravelCommentReportApi(travel_id, reason);
                    new SoftKeyboard(getLifecycleActivity()).edtRequestKeyboard(userInput, false);
                    Handler handler = new Handler(Looper.myLooper());
                    // Now we add postDelayed() method to the handler
                    handler.postDelayed(new DismissReportSendTask(this), 400);
                } else {
                    // Empty reason: nothing is sent, the dialog stays open and a toast asks for a
                    // reason.
                    new SoftKeyboard(getLifecycleActivity()).edtRequestKeyboard(userInput, true);
                    new CustomToastNotification(getLifecycleActivity(), getString(R.string.error_enter_reason_setting), 2);
                }

            });
            Button cancleBtn = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE);
            // Cancel sends nothing and closes the dialog after the same 400 ms delay through
            // DismissReportCancelTask.
            cancleBtn.setOnClickListener(v -> {

                new SoftKeyboard(getLifecycleActivity()).edtRequestKeyboard(userInput, true);

                Handler handler = new Handler(Looper.myLooper());
                // Now we add postDelayed() method to the handler
                handler.postDelayed(new DismissReportCancelTask(this), 400);

            });

            Typeface type_send = ResourcesCompat.getFont(getLifecycleActivity(), R.font.metropolis_medium);
            Typeface type_cancel = ResourcesCompat.getFont(getLifecycleActivity(), R.font.metropolis_medium);
            // Both buttons show their text in capitals; send is red and cancel uses the
            // option-menu colour.
            alertDialogReport.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(true);
            btnOki.setTextColor(getLifecycleActivity().getResources().getColor(R.color.colorRed));

            alertDialogReport.getButton(AlertDialog.BUTTON_NEGATIVE).setAllCaps(true);
            cancleBtn.setTextColor(getLifecycleActivity().getResources().getColor(R.color.color_option_menu));
        });
        // Whatever closes the dialog, the keyboard helper is called again with false for the input
        // field.
        alertDialogReport.setOnDismissListener(dialog -> {
            new SoftKeyboard(getLifecycleActivity()).edtRequestKeyboard(userInput, false);
        });
        alertDialogReport.show();
    }


    /**
     * Builds a bottom sheet for adding a rating that cannot be dragged and is sized to the window
     * height when shown. Its add button opens likeTripDialog on top and leaves this sheet open;
     * the back icon closes it.
     */
    private void ratingDialog() {
        BottomSheetDialog addBottomSheetDialog= new BottomSheetDialog(getLifecycleActivity(),R.style.CustomBottomSheetDialogThemeWithDim);
        LayoutRatingTripBinding ratingTripBinding=DataBindingUtil.inflate(getLayoutInflater(),R.layout.layout_rating_trip,null,false);
        addBottomSheetDialog.setContentView(ratingTripBinding.getRoot());

        addBottomSheetDialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        int dialogFix = Common.getWindowHeight(getLifecycleActivity());

        int sheetHeight = 100;
        // Integer division runs first, so a 1925 px window gives 1925 / 100 = 19, then 19 * 100 =
        // 1900 px.
        int dialogHeight = dialogFix / 100 * sheetHeight;
        // design_bottom_sheet is the Material sheet container; when it is found, dragging is
        // turned off so the sheet cannot be swiped away.
        FrameLayout bottomSheet = addBottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setDraggable(false);
        }
        // The height is applied on show, once the sheet's views exist.
        addBottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Common.setupFullHeight(addBottomSheetDialog, dialogHeight);
            }
        });

        // One listener serves both buttons and dispatches on the clicked view id; any other id
        // does nothing.
        View.OnClickListener clickListener= new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId())
                {
                    case R.id.ivBack:
                        addBottomSheetDialog.dismiss();
                        break;
                    case R.id.btnAdd:
                        likeTripDialog();
                        break;
                }
            }
        };

        ratingTripBinding.btnAdd.setOnClickListener(clickListener);
        ratingTripBinding.includeLayout.ivBack.setOnClickListener(clickListener);
        ratingTripBinding.includeLayout.title.setText(getResources().getString(R.string.txt_high));
        // Sets the window's enter and exit animation style before the sheet is shown.
        Objects.requireNonNull(addBottomSheetDialog.getWindow()).getAttributes().windowAnimations = R.style.MyAnimation;
        addBottomSheetDialog.show();
    }

    /**
     * Shows a confirmation bottom sheet; both its add button and its back icon only dismiss it.
     * Sizing and the drag lock are the same as in ratingDialog.
     */
    private void likeTripDialog() {
        BottomSheetDialog addBottomSheetDialog= new BottomSheetDialog(getLifecycleActivity(),R.style.CustomBottomSheetDialogThemeWithDim);
        DialogLikeBinding likeBinding=DataBindingUtil.inflate(getLayoutInflater(),R.layout.dialog_like,null,false);
        addBottomSheetDialog.setContentView(likeBinding.getRoot());

        addBottomSheetDialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        int dialogFix = Common.getWindowHeight(getLifecycleActivity());

        int sheetHeight = 100;
        int dialogHeight = dialogFix / 100 * sheetHeight;
        FrameLayout bottomSheet = addBottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setDraggable(false);
        }
        addBottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Common.setupFullHeight(addBottomSheetDialog, dialogHeight);
            }
        });

        View.OnClickListener clickListener= new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId())
                {
                    case R.id.ivBack:
                        addBottomSheetDialog.dismiss();
                        break;
                    case R.id.btnAdd:
                        addBottomSheetDialog.dismiss();
                        break;
                }
            }
        };

        likeBinding.btnAdd.setOnClickListener(clickListener);
        likeBinding.includeLayout.ivBack.setOnClickListener(clickListener);
        likeBinding.includeLayout.title.setText(getResources().getString(R.string.txt_high));
        // These three texts are set as literals, replacing whatever the layout holds.
        likeBinding.txtSuper.setText("Merci !");
        likeBinding.txthotelname.setText("Votre avis a bien été publié.");
        likeBinding.tvBtn.setText("Retour au voyage");
        Objects.requireNonNull(addBottomSheetDialog.getWindow()).getAttributes().windowAnimations = R.style.MyAnimation;
        addBottomSheetDialog.show();
    }


    /**
     * Requests the ratings for travelId. Nothing happens if no access token is stored, and with no
     * connection a network alert is shown instead. The answer arrives in onTravelRattingSuccess or
     * onError.
     */
    public void CallTravelRattingApi() {
        String accesstoken = new StorageUtil(getLifecycleActivity()).getAccessToken();
        String tokentype = new StorageUtil(getLifecycleActivity()).getTokenType();
        if (accesstoken != null) {
            if (NetworkAlertUtility.isInternetConnection(getLifecycleActivity())) {
                HashMap<String, RequestBody> params = new HashMap<>();

                // Every request built here carries the same fixed client_secret and an "lc" field
                // of "fr" as form parts.
                params.put("client_secret",
                        RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));

                params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), "fr"));
                // travelId + "" turns the int into text, so 42 becomes "42"; it is "0" if setData
                // has not run.
                params.put("travel_id", RequestBody.create(MediaType.parse("multipart/form-data"), travelId + ""));
                // travel_type and step_day are fixed values for this listing request.
                params.put("travel_type",
                        RequestBody.create(MediaType.parse("multipart/form-data"), "Rattings"));

                params.put("step_day",
                        RequestBody.create(MediaType.parse("multipart/form-data"), "1"));

                HashMap<String, String> headers = new HashMap<>();
                // The header value is the token type and the token joined by one space; type
                // "Bearer" and token "abc" give "Bearer abc".
                headers.put("Authorization", tokentype + " " + accesstoken);
                travelRAttingPresenter.getTravelRatting(getLifecycleActivity(), params, headers);


            } else {
                NetworkAlertUtility.showNetworkFailureAlert(getLifecycleActivity());
            }
        }

    }

    /**
     * Sends the user's reason for reporting the rating on travel_id, from the report dialog's send
     * button. Uses the same token and network checks as CallTravelRattingApi; success comes back
     * in onReportTravelRattingSuccess.
     */
    public void callTravelCommentReportApi(int travel_id, String reason) {

        String accesstoken = new StorageUtil(getLifecycleActivity()).getAccessToken();
        String tokentype = new StorageUtil(getLifecycleActivity()).getTokenType();

        if (accesstoken != null) {
            if (NetworkAlertUtility.isInternetConnection(getLifecycleActivity())) {

                HashMap<String, RequestBody> params = new HashMap<>();

                params.put("client_secret",
                        RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));

                params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), "fr"));
                params.put("travel_id", RequestBody.create(MediaType.parse("multipart/form-data"), travel_id + ""));
                // From ReportBugDialog the reason is already trimmed and non-empty.
                params.put("message", RequestBody.create(MediaType.parse("multipart/form-data"), reason + ""));

                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", tokentype + " " + accesstoken);
                travelRAttingPresenter.reportComment(getLifecycleActivity(), params, headers);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(getLifecycleActivity());
            }

        }

    }


    /**
     * Deletes the rating on travel_id once the user confirms in rattingDeleteDialog. Success lands
     * in onDeleteTravelRattingSuccess, which reloads the list.
     */
    public void callDeleteRattingApi(int travel_id) {


        String accesstoken = new StorageUtil(getLifecycleActivity()).getAccessToken();
        String tokentype = new StorageUtil(getLifecycleActivity()).getTokenType();


        if (accesstoken != null) {
            if (NetworkAlertUtility.isInternetConnection(getLifecycleActivity())) {

                HashMap<String, RequestBody> params = new HashMap<>();

                params.put("client_secret",
                        RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), "fr"));

                params.put("travel_id",
                        RequestBody.create(MediaType.parse("multipart/form-data"), travel_id + ""));

                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", tokentype + " " + accesstoken);
                travelRAttingPresenter.deleteRatting(getLifecycleActivity(), params, headers);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(getLifecycleActivity());
            }

        }

    }

    @Override
    public void onAddTravelRattingSuccess(ResponseDefault responseDefault) {

    }

    /**
     * Fills the list with the fetched ratings and switches between the list and the empty text. A
     * null response leaves the screen unchanged.
     */
    @Override
    public void onTravelRattingSuccess(ResponseTravelRatting responseTravelRatting) {

        if (responseTravelRatting != null) {
            // Clearing before addAll keeps only the latest result, so a reload after a delete does
            // not repeat rows.
            if (rattingDataArrayList.size() > 0) {

                rattingDataArrayList.clear();
            }

            rattingDataArrayList.addAll(responseTravelRatting.getData());

            // Users who do not own the trip get the host's map button back, undoing the hide in
            // onCreateView.
            if (userId != travelUserId) {
                TravelDeatilActivity.getTravelDetailInstance().detailActivityBinding.btnMap.setVisibility(View.VISIBLE);
            }

            if (rattingDataArrayList.size() > 0) {
                noticeBinding.rvNotice.setVisibility(View.VISIBLE);
                noticeBinding.textEmpty.setVisibility(View.GONE);
                // If noticeAdapter is set, it is only told to redraw. Otherwise a vertical layout
                // manager and a new TripNoticeAdapter are set up over the list, with
                // itemClickListener and userId passed in.
                if (noticeAdapter != null) {

                    noticeAdapter.notifyDataSetChanged();

                } else {

                    LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
                    noticeBinding.rvNotice.setLayoutManager(layoutManager);
                    // A zero change duration removes the cross-fade when a row is rebound.
                    noticeBinding.rvNotice.getItemAnimator().setChangeDuration(0);
                    TripNoticeAdapter adapter = new TripNoticeAdapter(getLifecycleActivity(), rattingDataArrayList, itemClickListener, userId);
                    noticeBinding.rvNotice.setAdapter(adapter);
                    // With nested scrolling off, the list moves with its scrolling parent instead
                    // of scrolling on its own.
                    noticeBinding.rvNotice.setNestedScrollingEnabled(false);
                }
            } else {
                noticeBinding.rvNotice.setVisibility(View.GONE);
                noticeBinding.textEmpty.setVisibility(View.VISIBLE);
            }
        }


    }

    /**
     * After a delete, shows the server message, reloads the trip detail through the host's static
     * instance, then fetches the ratings again.
     */
    @Override
    public void onDeleteTravelRattingSuccess(ResponseDefault responseDefault) {

        if (responseDefault != null) {

            new CustomToastNotification(getLifecycleActivity(), responseDefault.getMessage(), 2);

            TravelDeatilActivity.getTravelDetailInstance().CallTravelDetail();
            CallTravelRattingApi();

        }

    }

    @Override
    public void onErrorToast(String errorMsg) {

    }

    /**
     * Only shows the server message; the list is not reloaded after a report.
     */
    @Override
    public void onReportTravelRattingSuccess(ResponseDefault responseDefault) {
        if (responseDefault != null) {

            new CustomToastNotification(getLifecycleActivity(), responseDefault.getMessage(), 2);

        }
    }

    @Override
    public void onUpdateTravelRattingSuccess(ResponseDefault responseDefault) {

    }

    /**
     * Shows or hides the host's progress bar. The null checks skip it when the fragment is
     * detached, and the cast needs the host to be TravelDeatilActivity.
     */
    @Override
    public void enableLoadingBar(boolean show, String message) {


        if (show) {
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
     * Parses the error body as JSON and shows its message field in a toast, or empty text if that
     * field is missing. If the body has active set to true, the host logs the user out. A body
     * that is not valid JSON only prints a stack trace, and null is ignored.
     */
    @Override
    public void onError(String string) {

        if (string != null) {
            try {
                JSONObject jsonObject = new JSONObject(string);
                String title = "";
                String message = "";

                if (jsonObject.has("title")) {
                    title = jsonObject.getString("title");
                }

                if (jsonObject.has("message")) {
                    message = jsonObject.getString("message");
                }

                new CustomToastNotification(getLifecycleActivity(), message, Toast.LENGTH_SHORT);

                if (jsonObject.has("active")) {
                    boolean active = jsonObject.getBoolean("active");

                    if (active) {
                        ((TravelDeatilActivity) getLifecycleActivity()).userLogoutDeleteAccount(getLifecycleActivity());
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
     * Stores the trip id and owner id used by later requests and by the owner checks. With CallApi
     * true it also refetches the ratings at once, which needs the presenter created in
     * onCreateView.
     */
    public void setData(int TravelId, int UserTravelId, boolean CallApi) {
        travelId = TravelId;
        travelUserId = UserTravelId;
        if (CallApi) {


            CallTravelRattingApi();
        }

    }


    /**
     * Receives row actions from TripNoticeAdapter; only the three-argument form acts on them.
     */
    ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void itemClick(Object object) {

        }

        @Override
        public void itemClick(Object object, int position, String type) {

            // Cast without a check, so the caller must pass a RattingData.
            ResponseTravelRatting.RattingData rattingData = (ResponseTravelRatting.RattingData) object;

            // type is compared without regard to case, so "edit" and "EDIT" both match; any other
            // type falls through and does nothing.
            if (type.equalsIgnoreCase("Edit")) {

                // Opens RattingActivity filled with this rating's id, score, title and
                // description, plus a TravelUpdate extra.
                Intent intent = new Intent(getLifecycleActivity(), RattingActivity.class);
                intent.putExtra("TravelId", rattingData.getTravelId());
                intent.putExtra("TravelRatting", rattingData.getRating());
                intent.putExtra("TravelTitle", rattingData.getTitle());
                intent.putExtra("TravelDescription", rattingData.getDescription());
                intent.putExtra("TravelUpdate", "TravelUpdate");
                // Started from the host activity, so the result for code 101 goes to that
                // activity's onActivityResult, not to this fragment's.
                getLifecycleActivity().startActivityForResult(intent, RattingCode);
                getLifecycleActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);

            } else if (type.equalsIgnoreCase("Report")) {

                ReportBugDialog(rattingData.getTravelId());
            } else if (type.equalsIgnoreCase("Delete")) {
                rattingDeleteDialog(rattingData.getTravelId());
            } else if (type.equalsIgnoreCase("Profile")) {
                callOtherUserProfile(rattingData.getUserId());
            }
        }

    };


    /**
     * Asks for confirmation before deleting the rating on travel_id; a delete dialog that is
     * already showing is dismissed first.
     */
    public void rattingDeleteDialog(final int travel_id) {
        if (alertDialogRattingDelete != null && alertDialogRattingDelete.isShowing()) {
            alertDialogRattingDelete.dismiss();
        }

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getLifecycleActivity());
        alertDialogBuilder.setTitle(getString(R.string.txt_delete_ratting_title));

        alertDialogBuilder.setMessage(getString(R.string.txt_delete_ratting_des))
                .setPositiveButton(getString(R.string.txt_remove_ratting), (dialog, which) -> {
                    // Starts the delete request, then closes the dialog; the list refresh waits
                    // for onDeleteTravelRattingSuccess.
                    callDeleteRattingApi(travel_id);
                    dialog.cancel();
                })
                .setNegativeButton(getString(R.string.txt_duplicate_day_cancel), (dialog, which) -> dialog.cancel());
        alertDialogRattingDelete = alertDialogBuilder.create();
        alertDialogRattingDelete.show();

        // The buttons are styled after show(), once getButton can return them; delete is red and
        // cancel uses the option-menu colour.
        Typeface type_delete = ResourcesCompat.getFont(getLifecycleActivity(), R.font.metropolis_medium);
        Typeface type_cancel = ResourcesCompat.getFont(getLifecycleActivity(), R.font.metropolis_medium);

        Button delete_ButtonText = alertDialogRattingDelete.getButton(AlertDialog.BUTTON_POSITIVE);
        delete_ButtonText.setTextColor(getResources().getColor(R.color.colorRed, null));
        delete_ButtonText.setAllCaps(true);
        delete_ButtonText.setTypeface(type_delete);

        Button cancel_ButtonText = alertDialogRattingDelete.getButton(AlertDialog.BUTTON_NEGATIVE);
        cancel_ButtonText.setTextColor(getResources().getColor(R.color.color_option_menu, null));
        cancel_ButtonText.setTypeface(type_cancel);
        cancel_ButtonText.setAllCaps(true);


    }

    /**
     * Opens the other user's profile activity, passing their id in the UserProfile extra.
     */
    public void callOtherUserProfile(int UserId) {

        Intent intent = new Intent(getLifecycleActivity(), OtherUserProfile.class);
        intent.putExtra("UserProfile", UserId);
        startActivity(intent);

    }


}
