/*
 * Lists the account settings and runs each row: two open other screens, one opens a notification
 * sheet, and logout and deletion ask for confirmation first. Every server call goes through
 * callAccountApi and BugReportPresenter with the stored token as the Authorization header, and the
 * action string picks logout, deletion or the notification update. The notification sheet and
 * onSuccess share notificationOff: the sheet writes the list of switched-off types, the request
 * sends it, and onSuccess copies it into the stored profile. Successful logout, successful
 * deletion and an error body with active set to true all end in userLogoutDeleteAccount.
 */
package com.lorvera.globter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorvera.globter.apiPresenter.BugReportPresenter;
import com.lorvera.globter.databinding.DialogNotificationBinding;
import com.lorvera.globter.databinding.SettingActivityBinding;
import com.lorvera.globter.extras.AppLanguageSetting;
import com.lorvera.globter.extras.CustomToastNotification;
import com.lorvera.globter.extras.NetworkAlertUtility;
import com.lorvera.globter.interfaces.IReport;
import com.lorvera.globter.model.ResponseDefault;
import com.lorvera.globter.model.ResponseGetProfile;
import com.lorvera.globter.storage.StorageUtil;
import com.lorvera.globter.utility.Constant;
import com.lorvera.globter.utility.ConstantString;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The settings, from the profile's toolbar: edit the profile, the notifications, help, log out and
 * delete the account. Logging out and deleting the account end on the sign-in screen.
 */
public class SettingActivity extends baseactivity implements View.OnClickListener, IReport {
    SettingActivityBinding settingBinding;
    private BugReportPresenter bugReportPresenter;
    /**
     * The notify types of the notification rows, in their order.
     */
    private final String[] notifyTypes = {"userTravelNotify", "travel_ratting_notify", "adminNotify"};
    /**
     * The notify types switched off in the notification sheet, kept in the stored profile once
     * the server has them.
     */
    private String notificationOff = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingBinding = DataBindingUtil.setContentView(this, R.layout.setting_activity);

        bugReportPresenter = new BugReportPresenter();
        bugReportPresenter.setView(this);

        // The toolbar arrow goes through onBackPressed so it uses the same exit animation as the
        // back key.
        settingBinding.topAppBar.setNavigationOnClickListener(v -> onBackPressed());
        settingBinding.txtEditProfile.setOnClickListener(this);
        settingBinding.txtNotification.setOnClickListener(this);
        settingBinding.txtHelp.setOnClickListener(this);
        settingBinding.txtLogout.setOnClickListener(this);
        settingBinding.txtDeleteAccount.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        finish();
        // No animation for the screen below; this one slides down as it closes.
        overridePendingTransition(0, R.anim.slide_down);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed to onBackPressed for the slide-down exit; returning true stops
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.txtEditProfile) {
            startActivity(new Intent(this, EditProfileActivity.class));
            overridePendingTransition(R.anim.slide_up, R.anim.stay);
        } else if (id == R.id.txtNotification) {
            notificationDialog();
        } else if (id == R.id.txtHelp) {
            startActivity(new Intent(this, HelpActivity.class));
            overridePendingTransition(R.anim.slide_up, R.anim.stay);
        } else if (id == R.id.txtLogout) {
            // Nothing is sent until the positive button of the confirmation is pressed.
            confirmDialog(ConstantString.logoutMsg, ConstantString.btn_logout, Constant.ACTION_LOGOUT);
        } else if (id == R.id.txtDeleteAccount) {
            confirmDialog(ConstantString.deleteMsg, ConstantString.btn_delete, Constant.ACTION_DELETE);
        }
    }

    /**
     * Asks to confirm logging out or deleting the account (action), which then goes to the server.
     */
    private void confirmDialog(String message, String button, String action) {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(button, (dialog, which) -> {
                    callAccountApi(action);
                    dialog.cancel();
                })
                .setNegativeButton(getString(R.string.txt_cancel), (dialog, which) -> dialog.cancel())
                .create();
        alertDialog.show();
        // The buttons only exist once the dialog is shown, so their colours are set after show().
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorRed, null));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.color_option_menu, null));
    }

    /**
     * The notification sheet: a row's check shows that its kind of notification is on, a tap
     * switches it, and the button saves the rows.
     */
    private void notificationDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogThemeWithDim);
        DialogNotificationBinding notificationBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_notification, null, false);
        dialog.setContentView(notificationBinding.getRoot());
        ImageView[] checks = {notificationBinding.imgRight1, notificationBinding.imgRight2, notificationBinding.imgRight3};
        View[] rows = {notificationBinding.Rlfirst, notificationBinding.RlSecond, notificationBinding.RlThird};
        ResponseGetProfile userInfo = new StorageUtil(this).getUserDetail();
        // The stored profile's notification string, or empty when there is no profile or no value,
        // in which case every row starts checked.
        String off = userInfo != null && userInfo.getData().getNotification() != null ? userInfo.getData().getNotification() : "";
        for (int i = 0; i < rows.length; i++) {
            ImageView check = checks[i];
            // A substring test: a type found anywhere in the stored string hides its check.
            check.setVisibility(off.contains(notifyTypes[i]) ? View.INVISIBLE : View.VISIBLE);
            // A tap only toggles the check on screen; nothing is sent until the button is pressed.
            rows[i].setOnClickListener(v -> check.setVisibility(check.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE));
        }
        notificationBinding.btnphone.setOnClickListener(v -> {
            StringBuilder switchedOff = new StringBuilder();
            for (int i = 0; i < checks.length; i++) {
                // A hidden check means that type is switched off.
                if (checks[i].getVisibility() != View.VISIBLE)
                    switchedOff.append(switchedOff.length() == 0 ? "" : ",").append(notifyTypes[i]);
            }
            // Kept in the field so onSuccess saves exactly the list that was sent.
            notificationOff = switchedOff.toString();
            // An empty action falls through to the notification branch of callAccountApi.
            callAccountApi("");
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Sends action: Constant.ACTION_LOGOUT, Constant.ACTION_DELETE, or the notification settings
     * for any other.
     */
    public void callAccountApi(String action) {
        StorageUtil storageUtil = new StorageUtil(this);
        // Without a connection no request is made and only the network alert appears.
        if (NetworkAlertUtility.isInternetConnection(this)) {
            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
            HashMap<String, String> headers = new HashMap<>();
            // Token type and access token as stored at sign-in, joined by a space.
            headers.put("Authorization", storageUtil.getTokenType() + " " + storageUtil.getAccessToken());
            if (action.equals(Constant.ACTION_LOGOUT)) {
                bugReportPresenter.userLogout(this, map, headers);
            } else if (action.equals(Constant.ACTION_DELETE)) {
                bugReportPresenter.deleteAccount(this, map, headers);
            } else {
                // Sent even when empty, which is how all notifications being on is sent.
                map.put("notification", RequestBody.create(MediaType.parse("multipart/form-data"), notificationOff));
                bugReportPresenter.onOffNotification(this, map, headers);
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * The notification settings are saved: the stored profile keeps them for the next opening.
     */
    @Override
    public void onSuccess(ResponseDefault response) {
        // A null response changes nothing and shows nothing.
        if (response != null) {
            StorageUtil storageUtil = new StorageUtil(this);
            ResponseGetProfile userInfo = storageUtil.getUserDetail();
            // Without a stored profile only the toast appears; the sheet then starts with every
            // row checked next time.
            if (userInfo != null) {
                userInfo.getData().setNotification(notificationOff);
                storageUtil.saveUserDetail(userInfo);
            }
            new CustomToastNotification(this, response.getMessage(), 2);
        }
    }

    @Override
    public void onLogoutAccountSuccess(ResponseDefault response) {
        // Logout and deletion share the same local ending.
        userLogoutDeleteAccount(this);
    }

    @Override
    public void onDeleteAccountSuccess(ResponseDefault response) {
        userLogoutDeleteAccount(this);
    }

    @Override
    public void enableLoadingBar(boolean show, String message) {
        if (show)
            loadProgressBar(this);
        else
            dismissProgressBar();
    }

    @Override
    public void onError(String error) {
        // A null body is ignored.
        if (error != null) {
            try {
                JSONObject jsonObject = new JSONObject(error);
                new CustomToastNotification(this, jsonObject.optString("message"), Toast.LENGTH_SHORT);
                // An "active" key set to true signs the user out locally just as logout does; a
                // body that isn't JSON only prints its stack trace.
                if (jsonObject.has("active") && jsonObject.getBoolean("active"))
                    userLogoutDeleteAccount(this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Left empty: these messages are not shown on this screen.
     */
    @Override
    public void onErrorToast(String message) {
    }

    @Override
    public void dialogAccountDeactivate(String message) {
    }

    @Override
    public Context getContext() {
        return this;
    }
}
