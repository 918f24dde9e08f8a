/*
 * Sends place and travel search requests asynchronously and routes each outcome to the view. Each
 * method enqueues a call from AppController's 30-second API interface, then sorts the response
 * into a deactivation dialog, a raw 401 message, a success callback or a generic error toast. On a
 * timeout, the method runs again with the same arguments while retryCount stays below 3. Other
 * failures show a connectivity or generic toast and hide the loading bar.
 */
package com.lorvera.globter.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.globter.R;
import com.lorvera.globter.apis.AppController;
import com.lorvera.globter.interfaces.IBothSearchView;
import com.lorvera.globter.model.ResponsePlacesList;
import com.lorvera.globter.model.ResponseTravelList;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BothSearchPresenter extends BasePresenter<IBothSearchView> {

    /**
     * Shared by every instance and by both search methods. Any HTTP response, other failure or
     * give-up zeroes it, and each timeout raises it.
     */
    public static int retryCount = 0;

    /**
     * isShowProgress decides whether the bar is shown here and hidden in onResponse. The give-up
     * path and the non-timeout failure path hide it whatever the flag says.
     */
    public void searchPlaces(final Context context, HashMap<String, RequestBody> requestBodies, HashMap<String, String> headers, final boolean isShowProgress) {
        if (isShowProgress)
            getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterfaceTimeOut30Sec().getPlaceSearch(requestBodies, headers).enqueue(new Callback<ResponsePlacesList>() {
            @Override
            public void onResponse(Call<ResponsePlacesList> call, Response<ResponsePlacesList> response) {
                if (isShowProgress) getView().enableLoadingBar(false, "");
                retryCount = 0;
                // Stays empty unless a 401 carries a readable body, and while it is empty the
                // later branches fall through to the success and toast checks.
                String errorBody = "";
                boolean isAccountActive = true;

                // A 401 body with "active": false marks a deactivated account
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        // The text is stored before parsing, so a 401 body that is not JSON, or
                        // whose "active" is not a boolean, still reaches onError as raw text.
                        // ResponseBody.string() consumes the stream, so the body is read just this
                        // once.
                        errorBody = response.errorBody().string();
                        JSONObject errorObject = new JSONObject(errorBody);
                        if (errorObject.has("active"))
                            isAccountActive = errorObject.getBoolean("active");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                // Example: a 401 with {"active":false} opens the dialog with that text, and
                // {"active":true} or a body without "active" goes to onError. A 401 with an empty
                // body leaves errorBody empty and ends in the generic toast.
                if (!(isAccountActive)) {
                    getView().dialogAccountDeactivate(!errorBody.isEmpty() ? errorBody : "");
                } else if (!errorBody.isEmpty()) {
                    getView().onError(errorBody);
                } else if (response.isSuccessful() && response.code() == 200) {
                    // Only an exact 200 reaches the success callback. Other 2xx codes produce no
                    // view call.
                    getView().onSearchPlaceSuccess(response.body());
                } else if (!response.isSuccessful()) {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponsePlacesList> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Three timeouts in a row: the count goes to 1 and retries, then to 2 and retries,
                // then to 3, is zeroed and gives up. A search therefore makes at most three
                // attempts, unless another request's response clears the count meanwhile.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // The recursive call builds a fresh Call and shows the bar again if
                        // isShowProgress is set. This path never hid it.
                        searchPlaces(context, requestBodies, headers, isShowProgress);
                    } else {
                        retryCount = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else {
                    // A refused connection arrives as ConnectException, a SocketException, and
                    // gets the check-connection toast. SocketTimeoutException is not a
                    // SocketException and was handled above.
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
     * Follows searchPlaces step for step, with getTravelSearch as the call, onSearchTravelSuccess
     * as the success callback and isProgressbarShow in place of isShowProgress.
     */
    public void searchTravel(final Context context, HashMap<String, RequestBody> requestBodies, HashMap<String, String> headers, final boolean isProgressbarShow) {
        if (isProgressbarShow)
            getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterfaceTimeOut30Sec().getTravelSearch(requestBodies, headers).enqueue(new Callback<ResponseTravelList>() {
            @Override
            public void onResponse(Call<ResponseTravelList> call, Response<ResponseTravelList> response) {
                if (isProgressbarShow) getView().enableLoadingBar(false, "");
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
                    getView().dialogAccountDeactivate(!errorBody.isEmpty() ? errorBody : "");
                } else if (!errorBody.isEmpty()) {
                    getView().onError(errorBody);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onSearchTravelSuccess(response.body());
                } else if (!response.isSuccessful()) {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseTravelList> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    // Raises the same counter as searchPlaces. If a place search has already timed
                    // out once and not yet finished, this search gets one retry fewer.
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        searchTravel(context, requestBodies, headers, isProgressbarShow);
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
                    // Hidden whatever isProgressbarShow was.
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }
}
