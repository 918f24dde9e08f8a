/*
 * getGeneralSetting enqueues its own call and calls itself again on a timeout. The three settings
 * methods each show the loading bar, build their Call and hand it to accountRequest, which
 * enqueues it, picks the success callback from the action string and retries by cloning the call.
 * All four paths read a 401 body the same way and share one static retryCount, so a response to
 * any of them clears a timeout count that another has built up. The bar shown by a settings method
 * stays on through retries and is hidden on the first response or on giving up.
 */
package com.lorvera.globter.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.globter.R;
import com.lorvera.globter.apis.AppController;
import com.lorvera.globter.interfaces.IReport;
import com.lorvera.globter.model.ResponseDefault;
import com.lorvera.globter.utility.Constant;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a bug report, and the settings' account requests (log out, delete the account, the
 * notification settings), and passes the results to the view. Its static retry counter is separate
 * from the other presenters' counters.
 */
public class BugReportPresenter extends BasePresenter<IReport> {

    /**
     * Counts consecutive timeouts for whichever request timed out last. Any response or
     * non-timeout failure clears it, and the third timeout in a row clears it after giving up.
     */
    public static int retryCount = 0;

    /**
     * Enqueues the getBugReport call and reports a 200 through onSuccess. It shows no loading bar,
     * and onResponse leaves the bar alone, but the give-up and non-timeout failure paths still
     * call enableLoadingBar(false).
     */
    public void getGeneralSetting(final Context context, HashMap<String, RequestBody> requestBodies, HashMap<String, String> headers) {
        AppController.getInstance().getApiInterfaceTimeOut30Sec().getBugReport(requestBodies, headers).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                retryCount = 0;
                String errorBody = "";
                boolean isAccountActive = true;

                // A 401 body with "active": false marks a deactivated account
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        // Kept as text before parsing, so a 401 body that is not JSON still
                        // reaches onError.
                        errorBody = response.errorBody().string();
                        JSONObject errorObject = new JSONObject(errorBody);
                        if (errorObject.has("active"))
                            isAccountActive = errorObject.getBoolean("active");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                // The deactivation dialog comes first, then the raw 401 text, then success on an
                // exact 200, then an error toast for any other error status.
                if(!(isAccountActive)) {
                    getView().dialogAccountDeactivate(!errorBody.isEmpty() ? errorBody : "");
                } else if (!errorBody.isEmpty()) {
                    getView().onError(errorBody);
                } else if (response.isSuccessful() && response.code() == 200)
                    getView().onSuccess(response.body());
                else if (!response.isSuccessful())
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Each retry calls getBugReport again to get a new Call with the same
                        // request bodies and headers, after a slow-connection toast. The third
                        // timeout in a row gives up instead.
                        getGeneralSetting(context, requestBodies, headers);
                    } else {
                        retryCount = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else {
                    if (t instanceof NetworkErrorException || t instanceof SocketException)
                        getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    else getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    // Resets the counter, so a later request gets its full set of retries.
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Logs the user out (api/logout); the answer goes to onLogoutAccountSuccess.
     */
    public void userLogout(final Context context, HashMap<String, RequestBody> requestBodies, HashMap<String, String> headers) {
        // The caller shows the bar, not accountRequest, so timeout retries leave it up without
        // showing it again. accountRequest hides it on the first response or when it gives up.
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        accountRequest(context, AppController.getInstance().getApiInterfaceTimeOut30Sec().logout(requestBodies, headers), Constant.ACTION_LOGOUT);
    }

    /**
     * Deletes the user's account (api/deleteaccount); the answer goes to onDeleteAccountSuccess.
     */
    public void deleteAccount(final Context context, HashMap<String, RequestBody> requestBodies, HashMap<String, String> headers) {
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        accountRequest(context, AppController.getInstance().getApiInterfaceTimeOut30Sec().deleteAccount(requestBodies, headers), Constant.ACTION_DELETE);
    }

    /**
     * Saves the notification settings (api/OnOffNotification); the answer goes to onSuccess.
     */
    public void onOffNotification(final Context context, HashMap<String, RequestBody> requestBodies, HashMap<String, String> headers) {
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        accountRequest(context, AppController.getInstance().getApiInterfaceTimeOut30Sec().onOffNotification(requestBodies, headers), "");
    }

    /**
     * Sends call and hands a 200 to the callback of action (Constant.ACTION_LOGOUT,
     * Constant.ACTION_DELETE, or onSuccess for any other), with the same 401 and retry handling
     * as the bug report.
     */
    private void accountRequest(final Context context, Call<ResponseDefault> call, String action) {
        // The Call passed in must not have been enqueued yet, since a Retrofit Call runs only
        // once. Each caller passes one it has just built.
        call.enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;
                String errorBody = "";
                boolean isAccountActive = true;

                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        errorBody = response.errorBody().string();
                        JSONObject errorObject = new JSONObject(errorBody);
                        if (errorObject.has("active"))
                            isAccountActive = errorObject.getBoolean("active");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                if(!(isAccountActive)) {
                    getView().dialogAccountDeactivate(!errorBody.isEmpty() ? errorBody : "");
                } else if (!errorBody.isEmpty()) {
                    getView().onError(errorBody);
                } else if (response.isSuccessful() && response.code() == 200) {
                    // action must be non-null, as equals is called on it.
                    if (action.equals(Constant.ACTION_LOGOUT))
                        getView().onLogoutAccountSuccess(response.body());
                    else if (action.equals(Constant.ACTION_DELETE))
                        getView().onDeleteAccountSuccess(response.body());
                    else
                        getView().onSuccess(response.body());
                } else if (!response.isSuccessful()) {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                t.printStackTrace();
                // Same three-attempt limit as getGeneralSetting, counted on the same static field,
                // so a timeout on a settings request and one on the bug report add up.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Here call is the callback's own argument, already executed. clone()
                        // returns a new, unexecuted Call for the same request, since Retrofit will
                        // not run a Call twice. The bar is still showing, so it is not shown
                        // again.
                        accountRequest(context, call.clone(), action);
                    } else {
                        retryCount = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else {
                    if (t instanceof NetworkErrorException || t instanceof SocketException)
                        getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    else getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }
}
