/*
 * Sends a multipart profile update, made of text fields, headers and one file part, through the
 * 30-second-timeout API client, and reports the outcome to the view attached through
 * BasePresenter. The response callback hides the loading bar and hands a 200 body to
 * onUpdateProfileSuccess. It turns a 401 error body into either an account-deactivation dialog or
 * an onError message. Timeouts re-run the same request with the same arguments until the shared
 * retryCount reaches 3; other failures show a toast and hide the loading bar.
 */
package com.lorvera.globter.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.globter.R;
import com.lorvera.globter.apis.AppController;
import com.lorvera.globter.interfaces.IUpdateProfileView;
import com.lorvera.globter.model.ResponseGetProfile;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Part;

public class UpdateProfilePresenter extends BasePresenter<IUpdateProfileView> {

    /**
     * Static, so one counter is shared by every instance and every profile update. A response,
     * giving up or any other failure resets it, and a timeout raises it.
     */
    public static int retryCount;

    /**
     * Shows the loading bar and then enqueues the call, so this returns at once and every result
     * arrives through the callbacks below. Each retry calls this method again, which shows the
     * loading bar again without hiding it first.
     */
    public void userUpdateProfile(Context context, HashMap<String, RequestBody> map, HashMap<String, String > header, @Part MultipartBody.Part file) {

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        Call<ResponseGetProfile> updateProfileCall = AppController.getInstance().getApiInterfaceTimeOut30Sec().userUpdateProfile(map, header, file);
        updateProfileCall.enqueue(new Callback<ResponseGetProfile>() {
            @Override
            public void onResponse(Call<ResponseGetProfile> call, Response<ResponseGetProfile> response) {

                getView().enableLoadingBar(false, "");

                // Cleared on any HTTP response, even an error status, because only transport
                // timeouts count toward the retry limit.
                retryCount = 0;

                // Only a 200 counts as success. Any other error status without a 401 body gets an
                // error toast.
                if (response.isSuccessful() && response.code() == 200) {
                    getView().onUpdateProfileSuccess(response.body());
                } else {
                    boolean isAccountValid = true;
                    String errorMsg = "";
                    // A 401 body with "active": false means the account has been deactivated
                    if(response.code() == 401 && response.errorBody() != null) {
                        try {
                            // The body text is kept in errorMsg before parsing, so if the JSON
                            // parse throws, the raw text still reaches onError below; if reading
                            // the body itself throws, errorMsg stays empty.
                            errorMsg = response.errorBody().string();
                            JSONObject jObjError = new JSONObject(errorMsg);
                            if (jObjError.has("active")) {
                                isAccountValid = jObjError.getBoolean("active");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The deactivation dialog takes priority over the raw message. For example, a
                    // 401 body of {"active":true}, or one with no "active" key, leaves
                    // isAccountValid true and is passed unchanged to onError.
                    if (!isAccountValid) {
                        getView().dialogAccountDeactivate(errorMsg.isEmpty() ? "" : errorMsg);
                    } else if (!errorMsg.isEmpty()) {
                        getView().onError(errorMsg);
                    } else if (!response.isSuccessful()) {
                        getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseGetProfile> call, Throwable t) {

                try {

                    t.printStackTrace();

                }catch (Exception e){
                    e.printStackTrace();
                }

                // Counting from 0, the first timeout makes 1 and retries, the second makes 2 and
                // retries, and the third makes 3, resets and gives up, so at most three requests
                // are sent. The loading bar stays shown across the retries.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        userUpdateProfile(context, map, header, file);
                    } else {
                        retryCount = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));

                    // Resets the counter, so a later request gets its full set of retries.
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));

                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }


            }
        });

    }
}
