/*
 * Fetches the user profile with one asynchronous call and reports the result to an
 * IGetProfileView. It shows the loading bar and enqueues the request. On a reply it hides the bar
 * and picks one of the deactivation dialog, onError, onGetProfileSuccess or a toast. A timeout
 * re-runs userGetProfile with the same maps, up to three attempts in all, counted in this class's
 * static field, which any reply or other failure resets.
 */
package com.lorvera.globter.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.globter.R;
import com.lorvera.globter.apis.AppController;
import com.lorvera.globter.interfaces.IGetProfileView;
import com.lorvera.globter.model.ResponseGetProfile;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetProfilePresenter extends BasePresenter<IGetProfileView> {
    /**
     * Static, so all instances of this presenter share it. It is separate from the other
     * presenters' counters because each class declares its own.
     */
    public static int retryCount;

    public void userGetProfile(Context context, HashMap<String, RequestBody> name, HashMap<String, String> mapHeader) {
        // Runs on every attempt, since timeout retries re-enter this method. A reply, a third
        // timeout or any other failure switches the bar off.
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        Call<ResponseGetProfile> myCall = AppController.getInstance().getApiInterfaceTimeOut30Sec().getUserProfile
                (name, mapHeader);
        myCall.enqueue(new Callback<ResponseGetProfile>() {
            @Override
            public void onResponse(Call<ResponseGetProfile> call, Response<ResponseGetProfile> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;
                boolean isActive = true;
                String errorMsg = "";
                // Only a 401 with a body is parsed. For example, the body {"active":true} goes to
                // onError as text and does not open the dialog.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        errorMsg = response.errorBody().string();
                        JSONObject errorObj = new JSONObject(errorMsg);
                        if (errorObj.has("active"))
                            isActive = errorObj.getBoolean("active");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (!isActive) {
                    getView().dialogAccountDeactivate(errorMsg);
                } else if (!errorMsg.isEmpty())
                    getView().onError(errorMsg);
                else if (response.isSuccessful() && response.code() == 200)
                    getView().onGetProfileSuccess(response.body());
                else if (!response.isSuccessful())
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
            }

            @Override
            public void onFailure(Call<ResponseGetProfile> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    // The first and second timeouts (counts 1 and 2) retry; the third (count 3)
                    // resets the counter and gives up.
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Builds and enqueues a fresh Call with the same maps, because a Retrofit
                        // Call cannot be enqueued twice.
                        userGetProfile(context, name, mapHeader);
                    } else {
                        retryCount = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else {
                    if (t instanceof NetworkErrorException || t instanceof SocketException)
                        getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    else
                        getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    // Resets the count, so a later request gets its full set of retries.
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

}
