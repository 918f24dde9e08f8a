/*
 * Sends two country requests, a detail lookup and a mark-as-visited call, through AppController's
 * 30-second API interface and reports each result to the attached ITravelCountryDetailView. Each
 * public method starts its private overload at attempt 0. The callback sorts a response into
 * account deactivation, a 401 error message, success on HTTP 200, or a generic error toast. On a
 * timeout the private overload calls itself with attempt + 1, so one request is sent at most three
 * times; any other failure ends with a toast at once. The detail call shows a loading bar only
 * when isProgressShow is true, and the visit call never shows one.
 */
package com.lorvera.globter.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.globter.R;
import com.lorvera.globter.apis.AppController;
import com.lorvera.globter.interfaces.ITravelCountryDetailView;
import com.lorvera.globter.model.ResponseCountryDetail;
import com.lorvera.globter.model.ResponseDefault;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 * This class used for handle country detail related api.
 */

public class TravelCountryDetailPresenter extends BasePresenter<ITravelCountryDetailView> {
    /**
     * Static and shared by every instance and both methods of this class. Retries are decided by
     * the attempt count that each request carries, not by this field.
     */
    public static int retryCount;

    /*
     * Method is used to get travel country detail.
     *
     * @param context        : used for resources.
     * @param inputMap       : contains requestBody body parameters
     * @param header         : contains header parameters
     * @param isProgressShow : whether progress bar shows or not
     */
    public void paysDetail(final Context context, final HashMap<String, RequestBody> inputMap, final HashMap<String, String> header, final boolean isProgressShow) {
        // Starting at attempt 0 gives the request up to two timeout resends after the first send.
        paysDetail(context, inputMap, header, isProgressShow, 0);
    }

    /**
     * attempt counts the sends already made for this same request. Only the timeout branch in
     * onFailure changes it, by passing attempt + 1 to the next call.
     */
    private void paysDetail(final Context context, final HashMap<String, RequestBody> inputMap, final HashMap<String, String> header, final boolean isProgressShow, final int attempt) {
        // This also runs on every resend, so with isProgressShow the bar is shown again for each
        // one.
        if (isProgressShow)
            getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        // enqueue is asynchronous, so this method returns at once. The callback below later
        // chooses among success, error and resend.
        AppController.getInstance().getApiInterfaceTimeOut30Sec()
                .paysDetail(inputMap, header)
                .enqueue(new Callback<ResponseCountryDetail>() {
                    @Override
                    public void onResponse(Call<ResponseCountryDetail> call, Response<ResponseCountryDetail> response) {
                        if (isProgressShow)
                            getView().enableLoadingBar(false, "");
                        retryCount = 0;
                        String msg = "";
                        boolean isActive = true;
                        // Only a 401 that carries an error body is read here. For any other code
                        // msg stays empty, and the branches below fall through to the status
                        // checks.
                        if (response.code() == 401 && response.errorBody() != null) {
                            try {
                                // OkHttp's ResponseBody.string() can be read only once, so msg
                                // keeps the text for the dialog or the error call below. msg is
                                // set before the JSON parse, so a body that is not valid JSON
                                // still reaches onError.
                                msg = response.errorBody().string();
                                JSONObject jsonObject = new JSONObject(msg);
                                // Only an explicit "active": false marks the account deactivated;
                                // a missing key or true leaves isActive set. Example:
                                // {"active":false} opens the deactivation dialog, while
                                // {"message":"x"} goes to onError.
                                if (jsonObject.has("active") && !jsonObject.getBoolean("active")) {
                                    isActive = false;
                                }
                            } catch (Exception e) {
                                // If reading the body fails, msg stays empty and the generic toast
                                // is shown. If only the parsing fails, msg keeps the text and goes
                                // to onError.
                                e.printStackTrace();
                            }
                        }
                        // Deactivation takes priority over the error text, and the error text over
                        // the status checks. A successful code other than 200, such as 204,
                        // matches no branch, so the view is not told anything.
                        if (!isActive) {
                            getView().dialogAccountDeactivate(msg.isEmpty() ? "" : msg);
                        } else if (!msg.isEmpty()) {
                            getView().onError(msg);
                        } else if (response.isSuccessful() && response.code() == 200) {
                            getView().onTravelCountryDetailSuccess(response.body());
                        } else if (!response.isSuccessful()) {
                            getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseCountryDetail> call, Throwable t) {
                        try {
                            t.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Only timeouts are retried; every other failure is reported once and ends
                        // the request. ConnectException and the other SocketException subclasses
                        // get the check-internet message.
                        if (!(t instanceof TimeoutException) && !(t instanceof SocketTimeoutException)) {
                            if (t instanceof NetworkErrorException || t instanceof SocketException) {
                                getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                            } else {
                                getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                            }
                            // Pins the shared counter at the limit. Retries of later requests do
                            // not depend on it.
                            retryCount = 3;
                            // This runs whatever isProgressShow was.
                            getView().enableLoadingBar(false, "");
                        } else {
                            retryCount++;
                            // Attempts 0 and 1 resend. At attempt 2, which is the third send, 2 +
                            // 1 < 3 is false and the request gives up. Example: three timeouts in
                            // a row show the slow message twice and then the unable-to-connect
                            // message.
                            if (attempt + 1 < 3) {
                                getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                                // The resend builds a new call and callback with the same inputMap
                                // and header, and this callback does nothing more afterwards.
                                paysDetail(context, inputMap, header, isProgressShow, attempt + 1);
                            } else {
                                getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                                getView().enableLoadingBar(false, "");
                            }
                        }
                    }
                });
    }

    /*
     * Method is used to mark a country as visited.
     *
     * @param context  : used for resources.
     * @param inputMap : contains requestBody body parameters
     * @param header   : contains header parameters
     */
    public void paysVisit(final Context context, final HashMap<String, RequestBody> inputMap, final HashMap<String, String> header) {
        // Unlike paysDetail, this path shows no loading bar of its own.
        paysVisit(context, inputMap, header, 0);
    }

    /**
     * It follows the same flow as the private paysDetail, with countryVisited as the endpoint and
     * onCountryVisitedSuccess as the success callback.
     */
    private void paysVisit(final Context context, final HashMap<String, RequestBody> inputMap, final HashMap<String, String> header, final int attempt) {
        AppController.getInstance().getApiInterfaceTimeOut30Sec()
                .countryVisited(inputMap, header)
                .enqueue(new Callback<ResponseDefault>() {
                    @Override
                    public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                        // The bar is hidden here without any check, so a bar the caller showed is
                        // cleared on any response.
                        getView().enableLoadingBar(false, "");
                        retryCount = 0;
                        String msg = "";
                        boolean isActive = true;
                        if (response.code() == 401 && response.errorBody() != null) {
                            try {
                                msg = response.errorBody().string();
                                JSONObject jsonObject = new JSONObject(msg);
                                if (jsonObject.has("active") && !jsonObject.getBoolean("active")) {
                                    isActive = false;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The order is the same as in paysDetail: deactivation, then 401 error
                        // text, then HTTP 200, then the generic error. A successful code other
                        // than 200 reaches no branch.
                        if (!isActive) {
                            getView().dialogAccountDeactivate(msg.isEmpty() ? "" : msg);
                        } else if (!msg.isEmpty()) {
                            getView().onError(msg);
                        } else if (response.isSuccessful() && response.code() == 200) {
                            getView().onCountryVisitedSuccess(response.body());
                        } else if (!response.isSuccessful()) {
                            getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseDefault> call, Throwable t) {
                        try {
                            t.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (!(t instanceof TimeoutException) && !(t instanceof SocketTimeoutException)) {
                            if (t instanceof NetworkErrorException || t instanceof SocketException) {
                                getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                            } else {
                                getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                            }
                            // Pins the shared counter. Retries of later requests do not depend
                            // on it.
                            retryCount = 3;
                            getView().enableLoadingBar(false, "");
                        } else {
                            // Retries are counted by this request's own attempt, apart from
                            // paysDetail and other requests.
                            retryCount++;
                            // Attempts 0 and 1 resend and attempt 2 gives up, so there are at most
                            // three sends in all.
                            if (attempt + 1 < 3) {
                                getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                                // The resend shows no bar. Whatever bar is up stays until a
                                // response or the final failure hides it.
                                paysVisit(context, inputMap, header, attempt + 1);
                            } else {
                                getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                                getView().enableLoadingBar(false, "");
                            }
                        }
                    }
                });
    }
}
