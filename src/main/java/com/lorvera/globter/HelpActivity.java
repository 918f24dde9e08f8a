/*
 * Shows a help screen with FAQ, problem-report and email entries, and runs the problem-report flow
 * from start to finish. A tap on the report row builds an AlertDialog with a text field. A
 * non-empty trimmed entry goes to callBugReportApi, which builds multipart form parts and an
 * Authorization header and passes them to BugReportPresenter. Results are expected back through
 * the IReport callbacks on this activity: enableLoadingBar toggles the base class progress bar,
 * onSuccess toasts the server message and onError parses a JSON error body. setView in onCreate
 * must link the presenter to this activity before any report is sent.
 */
package com.lorvera.globter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.lorvera.globter.apiPresenter.BugReportPresenter;
import com.lorvera.globter.databinding.ActivityHelpBinding;
import com.lorvera.globter.extras.AppLanguageSetting;
import com.lorvera.globter.extras.Common;
import com.lorvera.globter.extras.CustomToastNotification;
import com.lorvera.globter.extras.NetworkAlertUtility;
import com.lorvera.globter.interfaces.IReport;
import com.lorvera.globter.model.ResponseDefault;
import com.lorvera.globter.storage.StorageUtil;
import com.lorvera.globter.utility.SoftKeyboard;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HelpActivity extends baseactivity implements View.OnClickListener, IReport {

    ActivityHelpBinding helpBinding;
    private BugReportPresenter bugReportPresenter;
    /**
     * Holds the latest report dialog. ReportBugDialog dismisses a showing one before replacing it,
     * and the delayed button callbacks cancel whatever this field points to when they run.
     */
    AlertDialog alertDialogReport;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helpBinding = DataBindingUtil.setContentView(this, R.layout.activity_help);

        // The presenter is created once per activity and given this activity as its view, so its
        // results can reach the IReport methods below.
        bugReportPresenter = new BugReportPresenter();
        bugReportPresenter.setView(this);


        helpBinding.includeLayout.ivBack.setOnClickListener(this);
        helpBinding.rlFaq.setOnClickListener(this);
        helpBinding.rlReportProblem.setOnClickListener(this);
        helpBinding.rlSendMail.setOnClickListener(this);

    }

    @Override
    public void onBackPressed() {

        // Finishing first and then overriding the transition gives a slide-down exit; the enter
        // animation 0 means the screen underneath appears without animation.
        finish();
        overridePendingTransition(0, R.anim.slide_down);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        // Only back is marked as handled here; other keys get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.rlFaq:
                startActivity(new Intent(this,FaqActivity.class));
                // FAQ slides up while this screen stays, the reverse of the slide-down used on
                // back.
                overridePendingTransition(R.anim.slide_up,R.anim.stay);

                break;
            case R.id.rlReportProblem:
                ReportBugDialog();
                break;
            case R.id.rlSendMail:
                Common.openEmail(HelpActivity.this);
                break;
        }
    }
    /**
     * Builds and shows a new report dialog on each call, with the text field, styled buttons and
     * keyboard handling wired through show and dismiss listeners.
     */
    public void ReportBugDialog() {
        if (alertDialogReport != null && alertDialogReport.isShowing()) {
            alertDialogReport.dismiss();
        }

        LayoutInflater inflater = getLayoutInflater();
        View alertLayout = inflater.inflate(R.layout.custom_report_layout, null);
        final EditText txt_text = (EditText) alertLayout.findViewById(R.id.edt_text);
        txt_text.setHint(getString(R.string.txt_placeholder_bug_reason));


        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog_soft_input);
        builder.setTitle(getString(R.string.txt_report_bug));
        builder.setView(alertLayout);
        builder.setMessage(getString(R.string.lbl_bug_report_message));
        // Both buttons get null listeners here and get their real handlers in onShow on the button
        // views. That replaces AlertDialog's default handling, which closes the dialog on any
        // press, so an empty entry can keep it open.
        builder.setPositiveButton(getString(R.string.txt_send), null);
        builder.setNegativeButton(getString(R.string.txt_cancel), null);


        alertDialogReport = builder.create();
        // Not cancelable, so back and outside taps leave it open and only the two buttons close
        // it.
        alertDialogReport.setCancelable(false);

        // Clearing these window flags lets the EditText inside the dialog take soft-keyboard
        // input, and ADJUST_RESIZE shrinks the window while the keyboard is up.
        alertDialogReport.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        alertDialogReport.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);


        alertDialogReport.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {

                // Dialog buttons exist only once the dialog is shown, so they are looked up in
                // this listener.
                AlertDialog alertDialog = (AlertDialog) dialog;
                Button Positive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Positive.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        // Whitespace-only input such as "   " trims to an empty string and takes
                        // the error branch.
                        String check = txt_text.getText().toString().trim();

                        if (!check.isEmpty()) {

                            SoftKeyboard softKeyboard = new SoftKeyboard(HelpActivity.this);
                            softKeyboard.edtRequestKeyboard(txt_text, false);
                            // The request is sent first. The cancel is posted 400 ms later on the
                            // same looper, so it runs after the keyboard call above.
                            callBugReportApi(check);

                            new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                                public void run() {
                                    alertDialogReport.cancel();
                                }
                            }, 400);

                        } else {

                            SoftKeyboard softKeyboard = new SoftKeyboard(HelpActivity.this);
                            CustomToastNotification customToast;
                            softKeyboard.edtRequestKeyboard(txt_text, false);
                            // The toast shows the error text and the dialog stays open for another
                            // try.
                            customToast = new CustomToastNotification(HelpActivity.this, getString(R.string.error_enter_reason_setting), 2);
                        }

                    }
                });
                Button buttonNegative = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                buttonNegative.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        SoftKeyboard softKeyboard = new SoftKeyboard(HelpActivity.this);
                        softKeyboard.edtRequestKeyboard(txt_text, false);

                        // Cancel uses the same 400 ms delay as send, so both buttons close the
                        // dialog the same way.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            public void run() {
                                alertDialogReport.cancel();
                            }
                        }, 400);

                    }
                });

                // Both buttons are shown in capitals, send in red and cancel in the option-menu
                // colour.
                Button positiveButton = alertDialogReport.getButton(AlertDialog.BUTTON_POSITIVE);
                positiveButton.setAllCaps(true);
                Positive.setTextColor(getResources().getColor(R.color.colorRed));

                Button negativeButton = alertDialogReport.getButton(AlertDialog.BUTTON_NEGATIVE);
                negativeButton.setAllCaps(true);
                buttonNegative.setTextColor(getResources().getColor(R.color.color_option_menu));


            }
        });

        // Runs on every close, including the delayed cancel calls, so the keyboard call with false
        // is repeated for the field here too.
        alertDialogReport.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                SoftKeyboard softKeyboard = new SoftKeyboard(HelpActivity.this);
                softKeyboard.edtRequestKeyboard(txt_text, false);
            }
        });

        alertDialogReport.show();

    }
    /**
     * Both tokens are read from StorageUtil at call time. With no stored access token nothing is
     * sent and no message appears. When offline, the network alert is shown instead.
     */
    public void callBugReportApi(String check) {
        String token = new StorageUtil(HelpActivity.this).getAccessToken();
        String tokenType = new StorageUtil(HelpActivity.this).getTokenType();


        if (token != null) {
            if (NetworkAlertUtility.isInternetConnection(HelpActivity.this)) {

                // Four form parts, each typed multipart/form-data: the client secret, the language
                // code from AppLanguageSetting, the fixed mail_for value "bug_report" and the
                // user's trimmed text.
                HashMap<String, RequestBody> map = new HashMap<>();
                map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                map.put("mail_for", RequestBody.create(MediaType.parse("multipart/form-data"), "bug_report"));
                map.put("message", RequestBody.create(MediaType.parse("multipart/form-data"), check));

                HashMap<String, String> headers = new HashMap<>();
                // Type and token are joined with a space; for example, type "Bearer" and token
                // "abc" give "Bearer abc".
                headers.put("Authorization", tokenType + " " + token);

                bugReportPresenter.getGeneralSetting(HelpActivity.this, map, headers);

            } else
                NetworkAlertUtility.showNetworkFailureAlert(HelpActivity.this);
        }
    }
    @Override
    public void onSuccess(ResponseDefault responseModel) {
        // A null response gives no feedback to the user.
        if (responseModel != null) {
            CustomToastNotification customToast = new CustomToastNotification(this, responseModel.getMessage(), 2);
        }
    }

    @Override
    public void enableLoadingBar(boolean setValue, String message) {
        if (setValue) {
            loadProgressBar(this);
        } else {
            dismissProgressBar();
        }
    }

    @Override
    public void onError(String errorData) {
        // Expects a JSON object body. A missing "message" gives an empty-text toast, and a body
        // that isn't JSON only prints the stack trace.
        if (errorData != null) {
            JSONObject obj = null;
            try {
                obj = new JSONObject(errorData);
                String title = "";
                if (obj.has("title")) {
                    title = obj.getString("title");

                }
                String message = "";
                if (obj.has("message")) {
                    message = obj.getString("message");
                }

                CustomToastNotification customToast = new CustomToastNotification(this, message, Toast.LENGTH_SHORT);

                // An "active" value of true calls userLogoutDeleteAccount from the base class.
                // false or absent does nothing more, and a non-boolean value throws JSONException,
                // which the catch below handles.
                if (obj.has("active")) {
                    if (obj.getBoolean("active"))
                        userLogoutDeleteAccount(HelpActivity.this);
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * These IReport callbacks have no behaviour on this screen.
     */
    @Override
    public void onLogoutAccountSuccess(ResponseDefault responseModel) {

    }

    @Override
    public void onDeleteAccountSuccess(ResponseDefault responseModel) {

    }

    @Override
    public void dialogAccountDeactivate(String message) {

    }

    @Override
    public void onErrorToast(String errorData) {

    }

    @Override
    public Context getContext() {
        return null;
    }
}
