/*
 * Fetches the FAQ content asynchronously and passes it to the view through onFAQSuccess, showing
 * the loading bar for the call and hiding it on any response or final failure. A 401 body is read
 * for an "active": false flag that triggers the deactivation dialog. Other 401 text goes to
 * onError, and other error statuses become a generic toast. On a timeout, userFAQ runs again with
 * the same arguments while this class's own static retryCount stays below 3.
 */
package com.lorvera.globter.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.globter.R;
import com.lorvera.globter.apis.AppController;
import com.lorvera.globter.interfaces.IFAQView;
import com.lorvera.globter.model.ResponseFAQ;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FAQPresenter extends BasePresenter<IFAQView> {

    public static int retryCount = 0;

    /**
     * Each call, every timeout retry included, shows the loading bar again. The timeout path never
     * hides it first, so the bar stays up across retries.
     */
    public void userFAQ(final Context context, HashMap<String, RequestBody> requestBodies, HashMap<String, String> headers) {
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterfaceTimeOut30Sec().userFAQ(requestBodies, headers).enqueue(new Callback<ResponseFAQ>() {
            @Override
            public void onResponse(Call<ResponseFAQ> call, Response<ResponseFAQ> response) {
                getView().enableLoadingBar(false, "");
                // Zeroed on every HTTP response, so one success or error status ends any timeout
                // streak.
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

                if (!(isAccountActive)) {
                    // Example: a 401 body of {"active":false} opens this dialog with that text,
                    // while a 401 body of {"active":true} reaches onError instead.
                    getView().dialogAccountDeactivate(!errorBody.isEmpty() ? errorBody : "");
                } else if (!errorBody.isEmpty()) {
                    getView().onError(errorBody);
                } else if (response.isSuccessful() && response.code() == 200)
                    getView().onFAQSuccess(response.body());
                else if (!response.isSuccessful())
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
            }

            @Override
            public void onFailure(Call<ResponseFAQ> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Three timeouts in a row: count 1 retries, count 2 retries, and count 3 resets to
                // 0, shows the cannot-connect toast and hides the bar.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        userFAQ(context, requestBodies, headers);
                    } else {
                        retryCount = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else {
                    // ConnectException is a SocketException and gets the check-connection toast.
                    // An unknown host is not one and gets the generic toast.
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
}
