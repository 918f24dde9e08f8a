/*
 * Sends either the travel POI request or the place POI request. Both return ResponseTravelPoi, and
 * each result goes to the IGetTravelPoiView. Each method shows the loading bar, enqueues, hides
 * the bar on any reply and uses the same deactivation, onError, 200-success and toast order as the
 * other presenters. The two methods differ only in endpoint and success callback. They share one
 * static retry counter, so timeouts in both count toward a single limit of three attempts.
 */
package com.lorvera.globter.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.globter.R;
import com.lorvera.globter.apis.AppController;
import com.lorvera.globter.interfaces.IGetTravelPoiView;
import com.lorvera.globter.model.ResponseTravelPoi;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetTravelPoiPresenter extends BasePresenter<IGetTravelPoiView> {
    /**
     * Shared by both methods and all instances. For example, one timeout in each method leaves it
     * at 2, so the next timeout in either gives up.
     */
    public static int retryCount;

    /**
     * Accepts any Map, not only a HashMap, and passes both maps unchanged to the API call and to
     * every retry.
     */
    public void getTravelPoi(Context context, Map<String, RequestBody> name, Map<String, String> mapHeader) {
        // Shown again on each timeout retry, because the retry re-enters this method.
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        Call<ResponseTravelPoi> myCall = AppController.getInstance().getApiInterfaceTimeOut30Sec().getTravelPoi
                (name, mapHeader);

        myCall.enqueue(new Callback<ResponseTravelPoi>() {
            @Override
            public void onResponse(Call<ResponseTravelPoi> call, Response<ResponseTravelPoi> response) {
                getView().enableLoadingBar(false, "");

                // Resets the count shared with getPlacePoi, so a reply here also restarts that
                // method's budget.
                retryCount = 0;
                boolean isActive = true;
                String errorMsg = "";
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        // If the body is not valid JSON, the text is already stored, so onError
                        // still receives it.
                        errorMsg = response.errorBody().string();
                        JSONObject errorObj = new JSONObject(errorMsg);
                        if (errorObj.has("active"))
                            isActive = errorObj.getBoolean("active");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Only code 200 reaches onGetTravelPoiSuccess. Other error codes without a 401
                // body get an error toast.
                if (!isActive) {
                    getView().dialogAccountDeactivate(errorMsg);
                } else if (!errorMsg.isEmpty())
                    getView().onError(errorMsg);
                else if (response.isSuccessful() && response.code() == 200)
                    getView().onGetTravelPoiSuccess(response.body());
                else if (!response.isSuccessful())
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
            }

            @Override
            public void onFailure(Call<ResponseTravelPoi> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }

                // Only timeouts are retried. Connection and other failures stop at once, in the
                // branch below.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Rebuilds the Call through this method, since a Retrofit Call can be
                        // enqueued only once.
                        getTravelPoi(context, name, mapHeader);
                    } else {
                        // Reset before giving up so the next request, in either method, starts
                        // with all three attempts.
                        retryCount = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else {
                    // UnknownHostException is not a SocketException, so it falls to the generic
                    // message rather than the check-internet one.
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

    /**
     * Same flow as getTravelPoi against the place endpoint, reporting through onGetPlacePoiSuccess
     * and sharing its retry counter.
     */
    public void getPlacePoi(Context context, Map<String, RequestBody> name, Map<String, String> mapHeader) {
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        Call<ResponseTravelPoi> myCall = AppController.getInstance().getApiInterfaceTimeOut30Sec().getPlacePoi
                (name, mapHeader);

        myCall.enqueue(new Callback<ResponseTravelPoi>() {
            @Override
            public void onResponse(Call<ResponseTravelPoi> call, Response<ResponseTravelPoi> response) {
                getView().enableLoadingBar(false, "");

                retryCount = 0;
                boolean isActive = true;
                String errorMsg = "";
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

                // A 2xx reply other than 200 passes every branch and produces no view callback,
                // though the bar has already been hidden.
                if (!isActive) {
                    getView().dialogAccountDeactivate(errorMsg);
                } else if (!errorMsg.isEmpty())
                    getView().onError(errorMsg);
                else if (response.isSuccessful() && response.code() == 200)
                    getView().onGetPlacePoiSuccess(response.body());
                else if (!response.isSuccessful())
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
            }

            @Override
            public void onFailure(Call<ResponseTravelPoi> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // With getTravelPoi idle, this method makes at most three attempts: counts
                        // 1 and 2 retry, count 3 gives up.
                        getPlacePoi(context, name, mapHeader);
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
                    // Reset so that a later call of either method gets its full set of retries.
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }
}
