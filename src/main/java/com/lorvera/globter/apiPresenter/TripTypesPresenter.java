/*
 * Loads the trip types with the 30-second API client and hands them to ITripTypesView, showing the
 * loading bar meanwhile. Each answer goes to the deactivation dialog, to onError with a 401 body,
 * to the success callback or to a generic toast. A timeout re-runs getTripType with the same
 * arguments, counted in the static retryCount.
 */
package com.lorvera.globter.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.globter.R;
import com.lorvera.globter.apis.AppController;
import com.lorvera.globter.interfaces.ITripTypesView;
import com.lorvera.globter.model.ResponseTripTypes;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the trip types to choose from.
 */
public class TripTypesPresenter extends BasePresenter<ITripTypesView> {

    /**
     * Timeouts in a row, shared by every request of this class; any response resets it.
     */
    public static int retryCount = 0;

    /**
     * Sends map and header to the trip-type endpoint; a 200 answer hands ResponseTripTypes to
     * onTripTypesSuccess.
     */
    public void getTripType(final Context context, final Map<String, RequestBody> map, final Map<String, String> header) {
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterfaceTimeOut30Sec().getTripType(map, header).enqueue(new Callback<ResponseTripTypes>() {
            @Override
            public void onResponse(Call<ResponseTripTypes> call, Response<ResponseTripTypes> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;
                String errorBody = "";
                boolean isAccountActive = true;
                // A 401 body with "active": false marks a deactivated account
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        errorBody = response.errorBody().string();
                        JSONObject errorObject = new JSONObject(errorBody);
                        // A 401 JSON body without "active" counts as an active account, so its
                        // text goes to onError. A body that is not JSON also goes there, since
                        // errorBody is set before parsing.
                        if (errorObject.has("active"))
                            isAccountActive = errorObject.getBoolean("active");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // A non-2xx answer without a readable 401 body gets the generic toast. A 2xx other
                // than 200 reaches no callback and only hides the bar.
                if (!isAccountActive) {
                    getView().dialogAccountDeactivate(errorBody);
                } else if (!errorBody.isEmpty()) {
                    getView().onError(errorBody);
                } else if (response.isSuccessful() && response.code() == 200)
                    getView().onTripTypesSuccess(response.body());
                else if (!response.isSuccessful())
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
            }

            @Override
            public void onFailure(Call<ResponseTripTypes> call, Throwable t) {
                t.printStackTrace();
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    // at most three attempts
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Each retry enqueues a new Call, since a Retrofit Call can run only once,
                        // and shows the bar again while it waits.
                        getTripType(context, map, header);
                    } else {
                        // Zeroed after the third timeout, so the next load starts with three
                        // attempts again.
                        retryCount = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else {
                    if (t instanceof NetworkErrorException || t instanceof SocketException)
                        getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    else getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    // A connection error or any other non-timeout failure also ends a timeout
                    // streak.
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }
}
