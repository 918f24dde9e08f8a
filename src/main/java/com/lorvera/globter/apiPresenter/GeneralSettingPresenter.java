/*
 * Sends four requests (general settings, categories, ads list and status check), each with a
 * request-body map and a header map, and turns each outcome into one call on the
 * IGeneralSettingView. Every method enqueues its call and handles both callbacks the same way. A
 * response resets the retry counter, then a 401 body may lead to the deactivation dialog or
 * onError, a 200 goes to the matching success callback, and other error codes show a toast. A
 * timeout re-runs the same method with the same arguments until the static counter reaches 3.
 * Because the counter is static, retries in all four methods draw on one budget.
 */
package com.lorvera.globter.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.globter.R;
import com.lorvera.globter.apis.AppController;
import com.lorvera.globter.interfaces.IGeneralSettingView;
import com.lorvera.globter.model.ResponseAdsList;
import com.lorvera.globter.model.ResponseCategory;
import com.lorvera.globter.model.ResponseDefault;
import com.lorvera.globter.model.ResponseSetting;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GeneralSettingPresenter extends BasePresenter<IGeneralSettingView> {
    /**
     * Because this is static, one counter serves every method and every instance of this class, so
     * a timeout in getCategory counts toward the limit for getAdsList. Any response, non-timeout
     * failure or give-up resets it to 0.
     */
    public static int retryCount;

    /**
     * Enqueues the settings request and returns at once; the result reaches the view only through
     * the callbacks below. This method does not switch the loading bar on, and its onResponse does
     * not switch it off.
     */
    public void getGeneralSetting(Context context, HashMap<String, RequestBody> name, HashMap<String, String> mapHeader) {

        // Takes the API interface from the AppController singleton. A Retrofit Call can be
        // enqueued only once, so each attempt, including every retry, needs a fresh Call built
        // here.
        Call<ResponseSetting> myCall = AppController.getInstance().getApiInterfaceTimeOut30Sec().getGeneralSetting
                (name, mapHeader);
        myCall.enqueue(new Callback<ResponseSetting>() {
            @Override
            public void onResponse(Call<ResponseSetting> call, Response<ResponseSetting> response) {
                // Any HTTP reply, even an error code, means the server was reached, so the retry
                // budget starts over.
                retryCount = 0;
                // These defaults mean that only a 401 body that parses and carries active=false
                // opens the deactivation dialog.
                boolean isActive = true;
                String errorMsg = "";
                // Only a 401 that has an error body is inspected. Any other non-2xx code gets an
                // error toast.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        // The text is stored before parsing. If it is not valid JSON, the catch
                        // leaves errorMsg set and the raw text still goes to onError. If reading
                        // the body throws, errorMsg stays empty and the reply falls through to the
                        // generic toast.
                        errorMsg = response.errorBody().string();
                        JSONObject errorObj = new JSONObject(errorMsg);
                        // A body without an "active" key, or with active=true, keeps isActive true
                        // and is sent to onError instead. For example, {"active":false} opens the
                        // dialog with that whole JSON string as its text.
                        if (errorObj.has("active"))
                            isActive = errorObj.getBoolean("active");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The branches run in a fixed order: deactivation, then any 401 text, then a 200
                // success, then the toast for other non-2xx codes. A 2xx code other than 200, such
                // as 204, matches none of them and gives no view callback.
                if (!isActive) {
                    getView().dialogAccountDeactivate(errorMsg);
                } else if (!errorMsg.isEmpty())
                    getView().onError(errorMsg);
                else if (response.isSuccessful() && response.code() == 200)
                    getView().onGeneralSettingSuccess(response.body());
                else if (!response.isSuccessful())
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
            }

            @Override
            public void onFailure(Call<ResponseSetting> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }

                // SocketTimeoutException is not a subclass of SocketException, so timeouts take
                // only this branch and never get the check-internet toast.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    // With no other request in flight, the first timeout sets the count to 1 and
                    // the second to 2, and both are retried. The third sets it to 3 and gives up,
                    // so one call makes at most three attempts.
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Re-entering the public method builds a new Call with the same maps. The
                        // retry is again asynchronous, so this callback returns straight away.
                        getGeneralSetting(context, name, mapHeader);
                    } else {
                        // Reset before giving up, so the next request starts with a full budget.
                        retryCount = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else {
                    // ConnectException and other SocketException subclasses land here.
                    // UnknownHostException is not a SocketException, so it gets the generic
                    // message.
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
     * Same flow as getGeneralSetting, but it fetches categories and reports them through
     * onCategorySuccess. It also leaves the loading bar untouched when a reply arrives.
     */
    public void getCategory(Context context, HashMap<String, RequestBody> name, HashMap<String, String> mapHeader) {

        Call<ResponseCategory> myCall = AppController.getInstance().getApiInterfaceTimeOut30Sec().getCategory
                (name, mapHeader);
        myCall.enqueue(new Callback<ResponseCategory>() {
            @Override
            public void onResponse(Call<ResponseCategory> call, Response<ResponseCategory> response) {
                // Because the counter is static, this reset also clears the count of a retry run
                // that another method of this class may be in.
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

                if (!isActive) {
                    getView().dialogAccountDeactivate(errorMsg);
                } else if (!errorMsg.isEmpty())
                    getView().onError(errorMsg);
                else if (response.isSuccessful() && response.code() == 200)
                    getView().onCategorySuccess(response.body());
                else if (!response.isSuccessful())
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
            }

            @Override
            public void onFailure(Call<ResponseCategory> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // This raises the same counter that the other three methods use. For
                        // example, one timeout in getGeneralSetting and one here bring it to 2, so
                        // the next timeout in either method gives up.
                        getCategory(context, name, mapHeader);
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
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Differs from the two methods above in switching the loading bar off as soon as any reply
     * arrives, and in reporting through onAdsListSuccess.
     */
    public void getAdsList(Context context, HashMap<String, RequestBody> name, HashMap<String, String> mapHeader) {

        Call<ResponseAdsList> myCall = AppController.getInstance().getApiInterfaceTimeOut30Sec().getAdsList
                (name, mapHeader);
        myCall.enqueue(new Callback<ResponseAdsList>() {
            @Override
            public void onResponse(Call<ResponseAdsList> call, Response<ResponseAdsList> response) {
                // Runs before the 401 check, so the bar is hidden whichever view callback follows,
                // the deactivation dialog included.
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

                if (!isActive) {
                    getView().dialogAccountDeactivate(errorMsg);
                } else if (!errorMsg.isEmpty())
                    getView().onError(errorMsg);
                else if (response.isSuccessful() && response.code() == 200)
                    getView().onAdsListSuccess(response.body());
                else if (!response.isSuccessful())
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
            }

            @Override
            public void onFailure(Call<ResponseAdsList> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // A retry does not switch the bar back on, so it stays in whatever state
                        // the caller left it until a reply or a final failure.
                        getAdsList(context, name, mapHeader);
                    } else {
                        retryCount = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        // After the third timeout no further reply will come, so the bar is hidden
                        // here.
                        getView().enableLoadingBar(false, "");
                    }
                } else {
                    if (t instanceof NetworkErrorException || t instanceof SocketException)
                        getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    else
                        getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Checks status and passes the ResponseDefault to onStatusCheckSuccess. Its handling matches
     * getAdsList, including hiding the loading bar on any reply.
     */
    public void checkStatus(Context context, HashMap<String, RequestBody> name, HashMap<String, String> mapHeader) {

        Call<ResponseDefault> myCall = AppController.getInstance().getApiInterfaceTimeOut30Sec().checkStatus
                (name, mapHeader);
        myCall.enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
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

                if (!isActive) {
                    getView().dialogAccountDeactivate(errorMsg);
                } else if (!errorMsg.isEmpty())
                    getView().onError(errorMsg);
                else if (response.isSuccessful() && response.code() == 200)
                    getView().onStatusCheckSuccess(response.body());
                else if (!response.isSuccessful())
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Each retry shows the slow-internet toast first. A request that times out
                        // three times therefore shows two of those and then the unable-to-connect
                        // toast.
                        checkStatus(context, name, mapHeader);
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
                    // Like every non-timeout failure in this class, this gives up at once with no
                    // retry.
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }
}
