package com.lorvera.globter.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.globter.R;
import com.lorvera.globter.apis.AppController;
import com.lorvera.globter.interfaces.IReport;
import com.lorvera.globter.model.ResponseDefault;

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
 * Sends a bug report and passes the result to the view. Its static retry counter is separate from
 * the other presenters' counters.
 */
public class BugReportPresenter extends BasePresenter<IReport> {

    public static int retryCount = 0;

    /**
     * Despite its name, this posts the bug report. This method never shows a loading bar, yet the
     * failure paths still ask the view to hide one.
     */
    public void getGeneralSetting(final Context context, HashMap<String, RequestBody> requestBodies, HashMap<String, String> headers) {
        AppController.getInstance().getApiInterfaceTimeOut30Sec().getBugReport(requestBodies, headers).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                // Any response resets the count, so later timeouts get fresh retries.
                retryCount = 0;
                String errorBody = "";
                boolean isAccountActive = true;

                // A 401 body with "active": false marks a deactivated account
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

                // The deactivation dialog comes first, then the raw 401 text, then success on an
                // exact 200. Any other response produces no view call.
                if(!(isAccountActive)) {
                    getView().dialogAccountDeactivate(!errorBody.isEmpty() ? errorBody : "");
                } else if (!errorBody.isEmpty()) {
                    getView().onError(errorBody);
                } else if (response.isSuccessful() && response.code() == 200)
                    getView().onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    // Starting from 0, a request gets three attempts before giving up.
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        getGeneralSetting(context, requestBodies, headers);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else {
                    if (t instanceof NetworkErrorException || t instanceof SocketException)
                        getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    else getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    // Pins the counter at its limit, so a timeout before the next response is not
                    // retried.
                    retryCount = 3;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }
}
