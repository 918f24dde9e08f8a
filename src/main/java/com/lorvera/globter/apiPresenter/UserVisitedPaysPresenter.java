/*
 * Loads two lists for the view, the user's visited countries and visited places, through the
 * 30-second-timeout API client, each with an optional loading bar. Both methods follow the same
 * path: enqueue, then on a response reset the retry counter, check a 401 body for a deactivated
 * account, and pass a 200 body to the matching success callback or show an error. On a timeout
 * they re-run the same call; on any other failure they show a toast and hide the bar. The two
 * methods share one static retryCount, so timeouts in either count toward the same limit and a
 * response to either clears it.
 */
package com.lorvera.globter.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.globter.R;
import com.lorvera.globter.apis.AppController;
import com.lorvera.globter.interfaces.IUserPlaceVisitView;
import com.lorvera.globter.model.ResponseCountryList;
import com.lorvera.globter.model.ResponseTravelListData;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserVisitedPaysPresenter extends BasePresenter<IUserPlaceVisitView> {

    /**
     * Static, so it is shared by both methods and every instance; a timeout raises it, and any
     * response, give-up or non-timeout failure sets it back to 0.
     */
    public static int retryCount;

    /**
     * isShowProgress only decides whether the bar is shown here and hidden on a response; retries
     * pass it on unchanged.
     */
    public void getUserVisitedPays(Context context, HashMap<String, RequestBody> map, HashMap<String, String> headers, boolean isShowProgress){

        if (isShowProgress){
            getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        }
        Call<ResponseCountryList> getUserVisitedPaysCall = AppController.getInstance().getApiInterfaceTimeOut30Sec().getUserVisitedPays(map, headers);
        getUserVisitedPaysCall.enqueue(new Callback<ResponseCountryList>() {
            @Override
            public void onResponse(Call<ResponseCountryList> call, Response<ResponseCountryList> response) {
                if (isShowProgress){
                    getView().enableLoadingBar(false, "");
                }
                retryCount = 0;

                // The 401 check runs before the success check. A 401 body without "active", or
                // with "active": true, ends in onError with that body text.
                boolean isAccountValid = true;
                String errorMsg = "";
                // A 401 body with "active": false means the account has been deactivated
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        // Reading the error body consumes it, so it is read once and the string is
                        // reused both for parsing and for the view message.
                        errorMsg = response.errorBody().string();
                        JSONObject jObjError = new JSONObject(errorMsg);
                        if (jObjError.has("active")) {
                            isAccountValid = jObjError.getBoolean("active");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (!isAccountValid) {
                    getView().dialogAccountDeactivate(errorMsg.isEmpty() ? "" : errorMsg);
                } else if (!errorMsg.isEmpty()) {
                    getView().onError(errorMsg);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onUserCountryVisitSuccess(response.body());
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseCountryList> call, Throwable t) {

                try {

                    t.printStackTrace();

                }catch (Exception e){
                    e.printStackTrace();
                }

                // Counting from 0, the first and second timeouts retry and the third gives up, so
                // at most three calls are sent. Because the counter is shared, timeouts from
                // getUserVisitedPlace that have not yet been cleared also count here.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Re-sends with the same map, headers and flag; if the loading bar was
                        // shown, it is not hidden in between.
                        getUserVisitedPays(context, map, headers, isShowProgress);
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

    /**
     * Same flow as getUserVisitedPays, but against the visited-places endpoint; a 200 body goes to
     * onUserPlaceVisitSuccess instead.
     */
    public void getUserVisitedPlace(Context context, HashMap<String, RequestBody> map, HashMap<String, String> headers, boolean isShowProgress){

        if (isShowProgress){
            getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        }
        Call<ResponseTravelListData> getUserVisitedPlaceCall = AppController.getInstance().getApiInterfaceTimeOut30Sec().getUserVisitedPlace(map, headers);
        getUserVisitedPlaceCall.enqueue(new Callback<ResponseTravelListData>() {
            @Override
            public void onResponse(Call<ResponseTravelListData> call, Response<ResponseTravelListData> response) {
                if (isShowProgress){
                    getView().enableLoadingBar(false, "");
                }
                retryCount = 0;

                boolean isAccountValid = true;
                String errorMsg = "";
                // A 401 body with "active": false means the account has been deactivated
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        // If reading throws, errorMsg stays empty and the response ends in the
                        // generic toast; if only the JSON parse throws, the body text still goes
                        // to onError.
                        errorMsg = response.errorBody().string();
                        JSONObject jObjError = new JSONObject(errorMsg);
                        if (jObjError.has("active")) {
                            isAccountValid = jObjError.getBoolean("active");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (!isAccountValid) {
                    getView().dialogAccountDeactivate(errorMsg.isEmpty() ? "" : errorMsg);
                } else if (!errorMsg.isEmpty()) {
                    getView().onError(errorMsg);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onUserPlaceVisitSuccess(response.body());
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseTravelListData> call, Throwable t) {

                try {

                    t.printStackTrace();

                }catch (Exception e){
                    e.printStackTrace();
                }

                // The limit counts timeouts in a row across both methods with no response in
                // between, so the third such timeout gives up here even if the earlier ones came
                // from the other method.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        getUserVisitedPlace(context, map, headers, isShowProgress);
                    } else {
                        retryCount = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));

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
