/*
 * Requests a page of a country's travel list and hands it to the view, with the loading bar
 * controlled by a flag. A 401 with "active": false opens the deactivation dialog, any other 401
 * body goes to onError and a 200 goes to onTravelDataSuccess. Any remaining response, including a
 * 2xx other than 200, ends in the generic toast. Timeouts resend with the same arguments, the flag
 * included.
 */
package com.lorvera.globter.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.globter.R;
import com.lorvera.globter.apis.AppController;
import com.lorvera.globter.interfaces.ITravelDataView;
import com.lorvera.globter.model.ResponseTravelList;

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
 * Loads a page of a country's travels.
 */
public class TravelCountryDataPresenter extends BasePresenter<ITravelDataView> {

    /**
     * Timeouts in a row, shared by every request of this class; any response resets it.
     */
    public static int retryCount = 0;

    /**
     * When showProgressBar is false, no bar is shown here and none is hidden on a response.
     */
    public void getCountryTravels(final Context context, final Map<String, RequestBody> map, final Map<String, String> header, final boolean showProgressBar) {
        if (showProgressBar)
            getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        // Uses the paysTravelList endpoint with the form map and headers; the callback closes over
        // all four arguments for retries.
        AppController.getInstance().getApiInterfaceTimeOut30Sec().paysTravelList(map, header).enqueue(new Callback<ResponseTravelList>() {
            @Override
            public void onResponse(Call<ResponseTravelList> call, Response<ResponseTravelList> response) {
                if (showProgressBar)
                    getView().enableLoadingBar(false, "");
                retryCount = 0;
                String errorBody = "";
                boolean isAccountActive = true;
                // A 401 body with "active": false marks a deactivated account
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        // Kept as raw text before parsing, so malformed JSON in a 401 still
                        // reaches onError; an empty body stays empty and ends in the toast.
                        errorBody = response.errorBody().string();
                        JSONObject errorObject = new JSONObject(errorBody);
                        if (errorObject.has("active"))
                            isAccountActive = errorObject.getBoolean("active");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // Example: a 204 fails the first three checks and lands in the final else, so it
                // shows the generic toast.
                if (!isAccountActive) {
                    getView().dialogAccountDeactivate(errorBody);
                } else if (!errorBody.isEmpty()) {
                    getView().onError(errorBody);
                } else if (response.isSuccessful() && response.code() == 200)
                    getView().onTravelDataSuccess(response.body());
                else
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
            }

            @Override
            public void onFailure(Call<ResponseTravelList> call, Throwable t) {
                t.printStackTrace();
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    // at most three attempts
                    retryCount++;
                    // Timeouts 1 and 2 resend with the flag unchanged, so a call without the bar
                    // retries without showing it; timeout 3 resets the counter and shows the
                    // server message.
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        getCountryTravels(context, map, header, showProgressBar);
                    } else {
                        retryCount = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else {
                    if (t instanceof NetworkErrorException || t instanceof SocketException)
                        getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    else getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    // Non-timeout failures clear the counter as well, so only unbroken runs of
                    // timeouts count toward the three.
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }
}
