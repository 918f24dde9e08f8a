/*
 * Fetches a list of places from the server and reports the result to an IPlacesDataView. getPlaces
 * can show a loading bar, then enqueues the request through AppController. Its Retrofit callback
 * sorts the result into success, account deactivation, a server error message or a generic error.
 * On a timeout the same request is sent again until the static retryCount reaches 3. Each response
 * and each final failure sets the counter back to 0, so its value carries over between calls.
 */
package com.lorvera.globter.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.globter.R;
import com.lorvera.globter.apis.AppController;
import com.lorvera.globter.interfaces.IPlacesDataView;
import com.lorvera.globter.model.ResponsePlacesList;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlaceDataPresenter extends BasePresenter<IPlacesDataView> {
    /**
     * this is for retry count for connecting with server
     */
    public static int retryCount = 0;

    /**
     * isProgressShow also decides whether onResponse hides the bar. The timeout retry passes it on
     * unchanged, while the final branches of onFailure hide the bar whatever its value.
     */
    public void getPlaces(final Context context, HashMap<String, RequestBody> map, HashMap<String, String> mapHeader, final boolean isProgressShow) {

        if (isProgressShow) {
            getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        }

        AppController.getInstance().getApiInterfaceTimeOut30Sec().getPlaces(map, mapHeader).enqueue(new Callback<ResponsePlacesList>() {
            @Override
            public void onResponse(Call<ResponsePlacesList> call, Response<ResponsePlacesList> response) {

                if (isProgressShow) {
                    getView().enableLoadingBar(false, "");
                }

                // Any HTTP response, even an error status, ends the retry chain, so the next
                // timeout is counted from 1 again.
                retryCount = 0;
                boolean active = true;
                String errorMessage = "";
                if (response.code() == 401) { // invalid token
                    if (response.errorBody() != null) {
                        try {
                            errorMessage = response.errorBody().string();
                            // A 401 whose JSON body has "active": false leads to the deactivation
                            // dialog. Without that key, or if parsing fails after the body was
                            // read, active stays true and the raw body text goes to onError.
                            active = new JSONObject(errorMessage).has("active") ? new JSONObject(errorMessage).getBoolean("active") : true;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                if (!active) {
                    getView().dialogAccountDeactivate(!errorMessage.isEmpty() ? errorMessage : "");
                } else {
                    if (!errorMessage.isEmpty()) {
                        getView().onError(errorMessage);
                    } else if (response.isSuccessful() && response.code() == 200) {
                        getView().onPlacesDataSuccess(response.body());
                    } else {
                        // Any other status ends here, including a 2xx other than 200, or a 401
                        // whose body was missing or could not be read.
                        getView().onError(context.getString(R.string.msg_something_went_wrong));
                    }
                }


            }

            @Override
            public void onFailure(Call<ResponsePlacesList> call, Throwable t) {
                try {
                    t.printStackTrace();

                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    // Example: the first timeout sets the count to 1 and retries, and the second
                    // sets it to 2 and retries. The third sets it to 3 and stops, so at most three
                    // attempts are sent.
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        getPlaces(context, map, mapHeader, isProgressShow);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException|| t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }
}
