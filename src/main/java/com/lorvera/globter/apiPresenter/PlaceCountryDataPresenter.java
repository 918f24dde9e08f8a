/*
 * Loads a country's list of places for an IPlacesDataView through one asynchronous request on the
 * 30-second-timeout API interface. The response path reads a 401 body for an "active" flag, then
 * gives the view a deactivation dialog, the raw error text, the place list, or a generic toast.
 * Timeouts are retried up to the limit kept in the static retryCount; other failures end with a
 * toast and a hidden loading bar.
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

public class PlaceCountryDataPresenter extends BasePresenter<IPlacesDataView> {
    /**
     * Timeout counter for this class only, separate from HomeDataPresenter's; being static, it is
     * shared by all instances of this presenter.
     */
    public static int retryCount = 0;


    /**
     * isProgressShow decides whether this method shows the please-wait bar before queuing and
     * hides it when a response arrives. The give-up paths in onFailure hide it either way.
     */
    public void getCountryPlaces(final Context context, final HashMap<String, RequestBody> data, final HashMap<String, String> token, final boolean isProgressShow) {
        if (isProgressShow) {
            getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        }
        AppController.getInstance().getApiInterfaceTimeOut30Sec().paysPlacesList(data, token).enqueue(new Callback<ResponsePlacesList>() {
            @Override
            public void onResponse(Call<ResponsePlacesList> call, Response<ResponsePlacesList> response) {
                if (isProgressShow) {
                    getView().enableLoadingBar(false, "");
                }
                retryCount = 0;
                String strMsg = "";
                boolean isActive = true;
                // A 401 body may carry an "active" flag telling whether the account was deactivated
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        strMsg = response.errorBody().string();
                        JSONObject jObjError = new JSONObject(strMsg);
                        // With no "active" key the account counts as active, so a plain 401
                        // message reaches onError rather than the dialog.
                        isActive = !jObjError.has("active") || jObjError.getBoolean("active");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (!isActive) {
                    getView().dialogAccountDeactivate(strMsg.isEmpty() ? "" : strMsg);
                } else if (!strMsg.isEmpty()) {
                    getView().onError(strMsg);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onPlacesDataSuccess(response.body());
                } else if (!response.isSuccessful()) {
                    // The generic HTTP failure is shown as a toast here, as in
                    // HomeDataPresenter.getHomeData.
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponsePlacesList> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Trace: the first and second timeouts re-send with the same arguments,
                        // showing the bar again when isProgressShow is set; the third reaches 3
                        // and gives up in the branch below.
                        getCountryPlaces(context, data, token, isProgressShow);
                    } else {
                        retryCount = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    // Resets the count, so a later request gets its full set of retries.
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
