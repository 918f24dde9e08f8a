/*
 * Loads the home screen's data sections: each public method sends one asynchronous multipart
 * request through the shared API client's 30-second-timeout interface and reports the outcome to
 * the attached IHomeDataView. Every response goes through the same check: a 401 body is read and
 * parsed for an "active" flag, then the view gets a deactivation dialog, the raw error text, the
 * typed success body, or a generic error. Failures are sorted by exception type. Timeouts re-send
 * the same request by calling the method again, counted in the static retryCount that all seven
 * methods share, while network and other errors hide the loading bar and end the attempt.
 */
package com.lorvera.globter.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.globter.R;
import com.lorvera.globter.apis.AppController;
import com.lorvera.globter.interfaces.IHomeDataView;
import com.lorvera.globter.model.ResponceLowBudgeList;
import com.lorvera.globter.model.ResponseContournablePlacesList;
import com.lorvera.globter.model.ResponseCountryList;
import com.lorvera.globter.model.ResponseHomeData;
import com.lorvera.globter.model.ResponseTravelList;
import com.lorvera.globter.model.ResponseTravelListData;
import com.lorvera.globter.model.ResponseTripTypeList;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeDataPresenter extends BasePresenter<IHomeDataView> {

    /**
     * Consecutive-timeout counter shared by every request method in this class and, being static,
     * by every instance of it; it is separate from PlaceCountryDataPresenter's counter. Any
     * response resets it to 0 and each timeout raises it, so when different requests time out in
     * overlapping windows they add to the same count and can use up each other's retries.
     */
    public static int retryCount = 0;


    /**
     * Requests the home data. enqueue returns at once, and the result reaches the view only
     * through the callbacks below, on the first attempt and on every timeout retry.
     */
    public void getHomeData(final Context context, final HashMap<String, RequestBody> data, final HashMap<String, String> token) {

        AppController.getInstance().getApiInterfaceTimeOut30Sec().getHomeData(data, token).enqueue(new Callback<ResponseHomeData>() {
            @Override
            public void onResponse(Call<ResponseHomeData> call, Response<ResponseHomeData> response) {
                // Any HTTP response, success or error, shows the server was reached, so the
                // timeout count starts over here before the status is examined.
                retryCount = 0;
                String strMsg = "";
                boolean isActive = true;
                // A 401 body may carry an "active" flag telling whether the account was deactivated
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        // An OkHttp response body can be read only once, so the text is kept in
                        // strMsg to be both parsed here and handed to the view below.
                        strMsg = response.errorBody().string();
                        JSONObject jObjError = new JSONObject(strMsg);
                        // A missing key counts as active. Example: {"active":false} makes isActive
                        // false and leads to the deactivation dialog; {"message":"expired"} leaves
                        // it true, and the non-empty strMsg then goes to onError as raw JSON text.
                        isActive = !jObjError.has("active") || jObjError.getBoolean("active");
                    } catch (Exception e) {
                        // If the text was read but is not valid JSON, strMsg keeps that text and
                        // isActive stays true, so the view still receives it through onError. An
                        // empty body fails to parse and leaves strMsg empty, which falls through
                        // to the generic error.
                        e.printStackTrace();
                    }
                }

                // Order matters: the deactivation check comes first, and strMsg is non-empty only
                // after a 401, so a 401 with a readable body never reaches the generic-error
                // branch. A 2xx code other than 200 matches none of the branches and produces no
                // callback.
                if (!isActive) {
                    getView().dialogAccountDeactivate(strMsg.isEmpty() ? "" : strMsg);
                } else if (!strMsg.isEmpty()) {
                    getView().onError(strMsg);
                } else if (response.isSuccessful() && response.code() == 200) {
                    // Nothing in this callback hides the loading bar; in this method only the
                    // give-up paths of onFailure do.
                    getView().onHomeDataSuccess(response.body());
                } else if (!response.isSuccessful()) {
                    // This method alone among the home requests shows the generic HTTP failure as
                    // a toast; the other methods send it to onError.
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                }

            }

            @Override
            public void onFailure(Call<ResponseHomeData> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // Timeout trace: the first timeout sets the count to 1 and the second to 2, each
                // re-sending the request; the third reaches 3, fails the < 3 test and gives up.
                // One call therefore makes at most three attempts when no other request touches
                // the count.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // The retry re-enters this method with the same context, parts and
                        // headers. The loading bar stays as it is, and the slow-network toast is
                        // shown before each re-send.
                        getHomeData(context, data, token);
                    } else {

                        // Giving up clears the count, then shows the server-unreachable toast and
                        // hides the loading bar, ending this request.
                        retryCount = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    // SocketTimeoutException is an IOException but not a SocketException, so
                    // timeouts never reach this branch. Connection errors are not retried; the
                    // user is asked to check the connection instead.
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    // Any other failure, such as Retrofit failing to convert the body, gets the
                    // generic message without a retry.
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }

            }
        });
    }


    /**
     * Fetches the home country list. Request handling, 401 parsing and timeout retries follow the
     * same steps as getHomeData; success goes to onCountryDataSuccess, and a generic HTTP failure
     * goes to onError instead of a toast.
     */
    public void getHomeCountryList(final Context context, final HashMap<String, RequestBody> data, final HashMap<String, String> token) {

        AppController.getInstance().getApiInterfaceTimeOut30Sec().getHomeCountryList(data, token).enqueue(new Callback<ResponseCountryList>() {
            @Override
            public void onResponse(Call<ResponseCountryList> call, Response<ResponseCountryList> response) {
                retryCount = 0;
                String strMsg = "";
                boolean isActive = true;
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        strMsg = response.errorBody().string();
                        JSONObject jObjError = new JSONObject(strMsg);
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
                    getView().onCountryDataSuccess(response.body());
                } else if (!response.isSuccessful()) {
                    getView().onError(context.getString(R.string.msg_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseCountryList> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Recursive retry with the original arguments. It raises the same count
                        // that getHomeData uses, so the two requests timing out together share one
                        // limit of three.
                        getHomeCountryList(context, data, token);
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



    /**
     * Fetches the home travels list as ResponseTravelListData, a different type from the
     * ResponseTravelList used by getTravelsByTripType. Success goes to onTravelDataSuccess; the
     * other paths match getHomeCountryList.
     */
    public void getHomeTravelsList(final Context context, final HashMap<String, RequestBody> data, final HashMap<String, String> token) {

        AppController.getInstance().getApiInterfaceTimeOut30Sec().getHomeTravelsList(data, token).enqueue(new Callback<ResponseTravelListData>() {
            @Override
            public void onResponse(Call<ResponseTravelListData> call, Response<ResponseTravelListData> response) {
                retryCount = 0;
                String strMsg = "";
                boolean isActive = true;
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        strMsg = response.errorBody().string();
                        JSONObject jObjError = new JSONObject(strMsg);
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
                    getView().onTravelDataSuccess(response.body());
                } else if (!response.isSuccessful()) {
                    getView().onError(context.getString(R.string.msg_something_went_wrong));
                }

            }

            @Override
            public void onFailure(Call<ResponseTravelListData> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        getHomeTravelsList(context, data, token);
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



    /**
     * Fetches the home places list and delivers it to onContournablePlaceSuccess. Error and retry
     * handling match the other home requests.
     */
    public void getHomePlaceList(final Context context, final HashMap<String, RequestBody> data, final HashMap<String, String> token) {

        AppController.getInstance().getApiInterfaceTimeOut30Sec().getHomePlaceList(data, token).enqueue(new Callback<ResponseContournablePlacesList>() {
            @Override
            public void onResponse(Call<ResponseContournablePlacesList> call, Response<ResponseContournablePlacesList> response) {
                retryCount = 0;
                String strMsg = "";
                boolean isActive = true;
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        strMsg = response.errorBody().string();
                        JSONObject jObjError = new JSONObject(strMsg);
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
                    getView().onContournablePlaceSuccess(response.body());
                } else if (!response.isSuccessful()) {
                    getView().onError(context.getString(R.string.msg_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseContournablePlacesList> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        getHomePlaceList(context, data, token);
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



    /**
     * Fetches the low-budget travels list. Unlike the other home requests, its onResponse hides
     * the loading bar before any status check, so every HTTP outcome ends the loading state, not
     * only failures.
     */
    public void getHomeLowBudgetTravels(final Context context, final HashMap<String, RequestBody> data, final HashMap<String, String> token) {
        AppController.getInstance().getApiInterfaceTimeOut30Sec().getHomeLowBudgetTravels(data, token).enqueue(new Callback<ResponceLowBudgeList>() {
            @Override
            public void onResponse(Call<ResponceLowBudgeList> call, Response<ResponceLowBudgeList> response) {
                // Runs ahead of the 401 check, so the bar is already hidden when a deactivation
                // dialog or an error message appears.
                getView().enableLoadingBar(false, "");
                retryCount = 0;
                String strMsg = "";
                boolean isActive = true;
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        strMsg = response.errorBody().string();
                        JSONObject jObjError = new JSONObject(strMsg);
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
                    getView().onLowBudgetSuccess(response.body());
                } else if (!response.isSuccessful()) {
                    getView().onError(context.getString(R.string.msg_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponceLowBudgeList> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        getHomeLowBudgetTravels(context, data, token);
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


    /**
     * Fetches the trip types for the home screen. Success goes to onTripTypeDataSuccess; all other
     * paths match getHomeCountryList.
     */
    public void getHomeTripType(final Context context, final HashMap<String, RequestBody> data, final HashMap<String, String> token) {

        AppController.getInstance().getApiInterfaceTimeOut30Sec().getHomeTripType(data, token).enqueue(new Callback<ResponseTripTypeList>() {
            @Override
            public void onResponse(Call<ResponseTripTypeList> call, Response<ResponseTripTypeList> response) {
                retryCount = 0;
                String strMsg = "";
                boolean isActive = true;
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        strMsg = response.errorBody().string();
                        JSONObject jObjError = new JSONObject(strMsg);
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
                    getView().onTripTypeDataSuccess(response.body());
                } else if (!response.isSuccessful()) {
                    getView().onError(context.getString(R.string.msg_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseTripTypeList> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        getHomeTripType(context, data, token);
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


    /**
     * Fetches travels for one trip type. It takes Map rather than HashMap, and isProgressShow
     * decides whether this method shows and hides the loading bar itself around the request.
     */
    public void getTravelsByTripType(final Context context, final Map<String, RequestBody> data, final Map<String, String> token, final boolean isProgressShow) {
        if (isProgressShow) {
            // Shown before the request is queued, so the bar is up for the whole wait.
            getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        }
        AppController.getInstance().getApiInterfaceTimeOut30Sec().getTravelsByTripType(data, token).enqueue(new Callback<ResponseTravelList>() {
            @Override
            public void onResponse(Call<ResponseTravelList> call, Response<ResponseTravelList> response) {
                if (isProgressShow) {
                    // Hidden only when this call showed it, so a caller that manages the bar
                    // itself keeps control of it when a response arrives.
                    getView().enableLoadingBar(false, "");
                }
                retryCount = 0;
                String strMsg = "";
                boolean isActive = true;
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        strMsg = response.errorBody().string();
                        JSONObject jObjError = new JSONObject(strMsg);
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
                    getView().onTravelsByTripTypeSuccess(response.body());
                } else if (!response.isSuccessful()) {
                    getView().onError(context.getString(R.string.msg_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseTravelList> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Passing isProgressShow on means each retry calls enableLoadingBar(true,
                        // ...) again while the bar is still showing from the previous attempt.
                        getTravelsByTripType(context, data, token, isProgressShow);
                    } else {
                        retryCount = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        // The failure paths hide the bar whatever isProgressShow was, so a bar the
                        // caller showed is hidden here too.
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
