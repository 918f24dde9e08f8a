/*
 * Sends travel-step and activity edits to a server through Retrofit and routes each outcome to the
 * ITravelStepsView returned by getView(). Every public method follows one pattern: it passes the
 * params and header maps to one API call, enqueues it, and maps the response or failure to at most
 * one view callback. All responses get the same 401 handling, where a JSON body with active false
 * opens the deactivation dialog. Failures are sorted by exception type, and a timeout re-runs the
 * same method with the same arguments while the static retryCount, shared by all methods, stays
 * below 3. Five methods show a loading bar before enqueuing; the rest never show it.
 */
package com.lorvera.globter.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.globter.R;
import com.lorvera.globter.apis.AppController;
import com.lorvera.globter.interfaces.ITravelStepsView;
import com.lorvera.globter.model.AddTravelStep;
import com.lorvera.globter.model.ResponseDefault;
import com.lorvera.globter.model.ResponseDeleteSteps;
import com.lorvera.globter.model.ResponseTravelSteps;
import com.lorvera.globter.model.ResponseUpdateTravelActivity;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Part;

/**
 * Each callback calls getView() without a check, so the view attached through BasePresenter must
 * still be there when a response or failure arrives. This includes waits that timeout retries
 * stretch over several attempts.
 */
public class AddTravelStepPresenter extends BasePresenter<ITravelStepsView> {

    /**
     * Timeout retry counter, static and therefore shared by every method and every instance. Any
     * response resets it to 0, a timeout adds one and retries while it stays below 3, and any
     * other failure sets it to 0. Starting from 0, the first two timeouts give 1 and 2 with a
     * retry each, and the third gives 3 and stops, so there are three attempts at most. After a
     * non-timeout failure the next request on any method starts again from 0.
     */
    public static int retryCount = 0;

    /**
     * Sends a new day step through addDaySteps, passing params and headers on unchanged, and on
     * HTTP 200 hands the parsed AddTravelStep to onAddDayStepsSuccess. A timeout re-enters this
     * same method with the same context and maps, so each retry is a new call built from the
     * original arguments.
     */
    public void addTravelStep(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers) {
        // Shown before the call. Every response hides it, but on failure only a final outcome
        // hides it, so during timeout retries it stays on screen and this line shows it again.
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        // enqueue runs the call asynchronously and returns at once; the outcome arrives in exactly
        // one of onResponse or onFailure below.
        AppController.getInstance().getApiInterfaceTimeOut30Sec().addDaySteps(params, headers).enqueue(new Callback<AddTravelStep>() {
            @Override
            public void onResponse(Call<AddTravelStep> call, Response<AddTravelStep> response) {
                // Hidden before any branching, so it disappears whichever view call, if any,
                // follows.
                getView().enableLoadingBar(false, "");

                // Any HTTP response, error codes included, ends the current timeout sequence, so
                // the next timeout on any method gets the full three attempts.
                retryCount = 0;
                // Starts true so that only an explicit active false inside a 401 body leads to the
                // deactivation dialog; a missing key or an unreadable body keeps it true.
                boolean isActive = true;
                // Stays empty unless a 401 body is read; the branches below test it to choose
                // between onError and the success or generic paths.
                String error = "";
                // Only a 401 that has a body is read. Any other unsuccessful code, and any 2xx
                // other than 200, leaves error empty and isActive true, so the former gets only
                // the generic toast below and the latter no view callback.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        // OkHttp lets a response body be read only once, and the text is stored
                        // before parsing. So a 401 body that is not JSON, for example plain
                        // Unauthorized, still reaches onError as raw text.
                        error = response.errorBody().string();
                        // Throws on text that is not a JSON object. For an empty body, error stays
                        // empty and the call ends with the generic toast, because 401 is not a
                        // success code.
                        JSONObject jObject = new JSONObject(error);
                        if (jObject.has("active")) {
                            // org.json getBoolean accepts true or false as a boolean or as a
                            // string in any case, and throws on anything else, which leaves
                            // isActive true. Example: a body of {"active":false} sets it false and
                            // that whole text goes to dialogAccountDeactivate.
                            isActive = jObject.getBoolean("active");
                        }
                    } catch (Exception ex) {
                        // Failures while reading or parsing are only logged; the branches below
                        // still run with whatever error and isActive hold at this point.
                        ex.printStackTrace();
                    }
                }
                // Deactivation is checked before the generic error, and success after both, so a
                // 401 never reaches the success callback.
                if (!isActive)
                    getView().dialogAccountDeactivate(!error.isEmpty() ? error : "");
                else if (!error.isEmpty())
                    getView().onError(error);
                else if (response.isSuccessful() && response.code() == 200)
                    getView().onAddDayStepsSuccess(response.body());
                else if (!response.isSuccessful())
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
            }

            @Override
            public void onFailure(Call<AddTravelStep> call, Throwable t) {

                // Logging is wrapped so that an exception thrown while printing cannot stop the
                // classification that follows.
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // SocketTimeoutException extends InterruptedIOException rather than
                // SocketException, so a socket timeout lands here and never in the
                // connection-error branch, whatever the branch order.
                if ((t instanceof TimeoutException) || (t instanceof SocketTimeoutException)) {
                    // Incremented before the test, so after the n-th timeout in a row the counter
                    // holds n.
                    retryCount++;
                    // Tested against the shared counter: if another method's timeouts already left
                    // it at 2, the first timeout here gives 3 and goes straight to the give-up
                    // branch.
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // The retry is a new enqueue by recursion, not a loop. It shows the
                        // loading bar again and resends the same params and headers maps, with the
                        // slow-network toast shown before each attempt.
                        addTravelStep(context, params, headers);
                    } else {
                        // Third timeout in a row from a counter starting at 0.
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        // On the timeout path the bar is hidden only here; the retry branch leaves
                        // it visible for the next attempt.
                        getView().enableLoadingBar(false, "");
                    }
                } else if ((t instanceof NetworkErrorException) || (t instanceof SocketException)) {
                    // NetworkErrorException is the android.accounts type.
                    // java.net.ConnectException is a SocketException subclass, so a refused
                    // connection lands here with no retry.
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    // Later calls on any method start a fresh timeout sequence.
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    // Catches every other Throwable. Examples are java.net.UnknownHostException,
                    // which is an IOException but not a SocketException, and an error raised while
                    // converting the response body.
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    // Same as the connection-error branch: no retry, and later timeouts start a
                    // fresh sequence.
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }


    /**
     * Same flow as addTravelStep against the duplicateDaySteps endpoint, with HTTP 200 delivering
     * an AddTravelStep to onDuplicateDayStepsSuccess. Each timeout retry sends the same duplicate
     * request again.
     */
    public void duplicateDaySteps(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers) {
        // Stays visible across timeout retries; each retry runs this line again before its new
        // request.
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterfaceTimeOut30Sec().duplicateDaySteps(params, headers).enqueue(new Callback<AddTravelStep>() {
            @Override
            public void onResponse(Call<AddTravelStep> call, Response<AddTravelStep> response) {
                getView().enableLoadingBar(false, "");

                // Reset on every response, so a 500 from this call also restores the retry budget
                // of a timeout sequence running on another method.
                retryCount = 0;
                boolean isActive = true;
                String error = "";
                // A 401 whose errorBody is null skips parsing. With error empty and isActive true,
                // it ends in the generic toast.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        error = response.errorBody().string();
                        JSONObject jObject = new JSONObject(error);
                        if (jObject.has("active")) {
                            isActive = jObject.getBoolean("active");
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // When the dialog branch runs, its argument is always the raw 401 text, since
                // isActive can turn false only after that text was parsed as JSON.
                if (!isActive)
                    getView().dialogAccountDeactivate(!error.isEmpty() ? error : "");
                else if (!error.isEmpty())
                    getView().onError(error);
                else if (response.isSuccessful() && response.code() == 200)
                    getView().onDuplicateDayStepsSuccess(response.body());
                else if (!response.isSuccessful())
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
            }

            @Override
            public void onFailure(Call<AddTravelStep> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Only these two exception types lead to a retry; every other failure ends the
                // request after one toast.
                if ((t instanceof TimeoutException) || (t instanceof SocketTimeoutException)) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Re-enters duplicateDaySteps with the original arguments, so any change
                        // the caller makes to params or headers after the first call is sent by a
                        // retry.
                        duplicateDaySteps(context, params, headers);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        // With a counter starting at 0, three attempts made three show calls on
                        // the bar, and this single hide closes it.
                        getView().enableLoadingBar(false, "");
                    }
                } else if ((t instanceof NetworkErrorException) || (t instanceof SocketException)) {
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
     * Deletes a day step through deleteDaySteps and passes the ResponseDeleteSteps body to
     * onDeleteDayStepsSuccess only on HTTP 200.
     */
    public void deleteTravelStep(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers) {
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterfaceTimeOut30Sec().deleteDaySteps(params, headers).enqueue(new Callback<ResponseDeleteSteps>() {
            @Override
            public void onResponse(Call<ResponseDeleteSteps> call, Response<ResponseDeleteSteps> response) {
                // Example: a 204 reply counts as successful but is not 200, so after this hide no
                // other view method is called and the screen gets no message.
                getView().enableLoadingBar(false, "");

                retryCount = 0;
                boolean isActive = true;
                String error = "";
                // A 403 or 404 skips this block even when it has a body, so its server text is
                // never read and the user sees only the generic toast.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        error = response.errorBody().string();
                        JSONObject jObject = new JSONObject(error);
                        if (jObject.has("active")) {
                            isActive = jObject.getBoolean("active");
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // The order gives a 401 with active false the dialog, a 401 with any other
                // readable body onError, and an empty or unreadable 401 the generic toast.
                if (!isActive)
                    getView().dialogAccountDeactivate(!error.isEmpty() ? error : "");
                else if (!error.isEmpty())
                    getView().onError(error);
                else if (response.isSuccessful() && response.code() == 200)
                    getView().onDeleteDayStepsSuccess(response.body());
                else if (!response.isSuccessful())
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
            }

            @Override
            public void onFailure(Call<ResponseDeleteSteps> call, Throwable t) {

                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if ((t instanceof TimeoutException) || (t instanceof SocketTimeoutException)) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // The retry keeps the same context, so the string lookups in later
                        // callbacks use the context passed in by the first caller.
                        deleteTravelStep(context, params, headers);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else if ((t instanceof NetworkErrorException) || (t instanceof SocketException)) {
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
     * Loads step data through viewTravelActivity, passing ResponseTravelSteps to
     * onGetTravelStepDataSuccess on HTTP 200; loading bar and retry handling match addTravelStep.
     */
    public void getTravelStepData(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers) {
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterfaceTimeOut30Sec().viewTravelActivity(params, headers).enqueue(new Callback<ResponseTravelSteps>() {
            @Override
            public void onResponse(Call<ResponseTravelSteps> call, Response<ResponseTravelSteps> response) {
                getView().enableLoadingBar(false, "");

                // Worked trace: two timeouts leave the counter at 2, then the third attempt
                // answers 200, which resets it to 0 and delivers the data.
                retryCount = 0;
                boolean isActive = true;
                String error = "";
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        error = response.errorBody().string();
                        JSONObject jObject = new JSONObject(error);
                        if (jObject.has("active")) {
                            isActive = jObject.getBoolean("active");
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                if (!isActive)
                    getView().dialogAccountDeactivate(!error.isEmpty() ? error : "");
                else if (!error.isEmpty())
                    getView().onError(error);
                else if (response.isSuccessful() && response.code() == 200)
                    getView().onGetTravelStepDataSuccess(response.body());
                else if (!response.isSuccessful())
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
            }

            @Override
            public void onFailure(Call<ResponseTravelSteps> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Example with the counter at 0: the first call times out (1, retry), the second
                // times out (2, retry), and the third times out (3). The unable-to-connect toast
                // then shows and the bar is hidden.
                if ((t instanceof TimeoutException) || (t instanceof SocketTimeoutException)) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        getTravelStepData(context, params, headers);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else if ((t instanceof NetworkErrorException) || (t instanceof SocketException)) {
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
     * Sends a new travel order through manageTravelOrder and passes the ResponseDeleteSteps body
     * to onManageTravelOrderSuccess on HTTP 200. It shows no loading bar, so its response path
     * never touches the bar.
     */
    public void manageTravelOrder(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers) {
        AppController.getInstance().getApiInterfaceTimeOut30Sec().manageTravelOrder(params, headers).enqueue(new Callback<ResponseDeleteSteps>() {
            @Override
            public void onResponse(Call<ResponseDeleteSteps> call, Response<ResponseDeleteSteps> response) {

                // Reset here just as in the loading-bar methods, so this background call also ends
                // any timeout sequence shared with them.
                retryCount = 0;
                boolean isActive = true;
                String error = "";
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        error = response.errorBody().string();
                        JSONObject jObject = new JSONObject(error);
                        if (jObject.has("active")) {
                            isActive = jObject.getBoolean("active");
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                if (!isActive)
                    getView().dialogAccountDeactivate(!error.isEmpty() ? error : "");
                else if (!error.isEmpty())
                    getView().onError(error);
                else if (response.isSuccessful() && response.code() == 200)
                    getView().onManageTravelOrderSuccess(response.body());
                else if (!response.isSuccessful())
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
            }

            @Override
            public void onFailure(Call<ResponseDeleteSteps> call, Throwable t) {

                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Timeouts still retry up to the shared limit, and with no loading bar the
                // slow-network toast is the only sign of each new attempt.
                if ((t instanceof TimeoutException) || (t instanceof SocketTimeoutException)) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        manageTravelOrder(context, params, headers);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else if ((t instanceof NetworkErrorException) || (t instanceof SocketException)) {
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
     * Sends a new activity order through manageActivityOrder, and HTTP 200 passes the
     * ResponseDefault body to onManageActivityOrderSuccess. Like manageTravelOrder, it shows no
     * loading bar.
     */
    public void manageActivityOrder(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers) {
        AppController.getInstance().getApiInterfaceTimeOut30Sec().manageActivityOrder(params, headers).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                retryCount = 0;
                boolean isActive = true;
                String error = "";
                // Every method in this class holds its own copy of this 401 reading, so a change
                // to the deactivation rule has to be made in each callback.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        error = response.errorBody().string();
                        JSONObject jObject = new JSONObject(error);
                        if (jObject.has("active")) {
                            isActive = jObject.getBoolean("active");
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                if (!isActive)
                    getView().dialogAccountDeactivate(!error.isEmpty() ? error : "");
                else if (!error.isEmpty())
                    getView().onError(error);
                else if (response.isSuccessful() && response.code() == 200)
                    getView().onManageActivityOrderSuccess(response.body());
                else if (!response.isSuccessful())
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if ((t instanceof TimeoutException) || (t instanceof SocketTimeoutException)) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Recursion keeps the same params, so a retry sends the order captured
                        // when the first call was made, not any newer order set since.
                        manageActivityOrder(context, params, headers);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else if ((t instanceof NetworkErrorException) || (t instanceof SocketException)) {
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
     * Duplicates an activity block through duplicateActivityBlock, with HTTP 200 passing the
     * ResponseDefault body to onDuplicateActivityBlockSuccess; no loading bar is shown.
     */
    public void duplicateActivityBlock(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers) {
        AppController.getInstance().getApiInterfaceTimeOut30Sec().duplicateActivityBlock(params, headers).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                retryCount = 0;
                boolean isActive = true;
                String error = "";
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        error = response.errorBody().string();
                        JSONObject jObject = new JSONObject(error);
                        if (jObject.has("active")) {
                            isActive = jObject.getBoolean("active");
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // Because this method shows no bar, the view calls below are the only visible
                // effect of a response.
                if (!isActive)
                    getView().dialogAccountDeactivate(!error.isEmpty() ? error : "");
                else if (!error.isEmpty())
                    getView().onError(error);
                else if (response.isSuccessful() && response.code() == 200)
                    getView().onDuplicateActivityBlockSuccess(response.body());
                else if (!response.isSuccessful())
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if ((t instanceof TimeoutException) || (t instanceof SocketTimeoutException)) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // A retry resends the duplicate request, so the server receives it once
                        // for every attempt that goes out.
                        duplicateActivityBlock(context, params, headers);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else if ((t instanceof NetworkErrorException) || (t instanceof SocketException)) {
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
     * Deletes an activity block through deleteActivityBlock, passing the ResponseDefault body to
     * onDeleteActivityBlockSuccess on HTTP 200; no loading bar is shown.
     */
    public void deleteActivityBlock(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers) {
        AppController.getInstance().getApiInterfaceTimeOut30Sec().deleteActivityBlock(params, headers).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                retryCount = 0;
                boolean isActive = true;
                String error = "";
                // On a 401 only the status code and body are read; the response headers are not
                // used.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        error = response.errorBody().string();
                        JSONObject jObject = new JSONObject(error);
                        if (jObject.has("active")) {
                            isActive = jObject.getBoolean("active");
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                if (!isActive)
                    getView().dialogAccountDeactivate(!error.isEmpty() ? error : "");
                else if (!error.isEmpty())
                    getView().onError(error);
                else if (response.isSuccessful() && response.code() == 200)
                    getView().onDeleteActivityBlockSuccess(response.body());
                else if (!response.isSuccessful())
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if ((t instanceof TimeoutException) || (t instanceof SocketTimeoutException)) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        deleteActivityBlock(context, params, headers);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else if ((t instanceof NetworkErrorException) || (t instanceof SocketException)) {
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
     * Moves an activity block through moveActivityBlock, passing the ResponseDefault body to
     * onMoveActivityBlockSuccess on HTTP 200; no loading bar is shown.
     */
    public void moveActivityBlock(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers) {
        AppController.getInstance().getApiInterfaceTimeOut30Sec().moveActivityBlock(params, headers).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                // The counter is shared, so an answer to this move also resets a timeout count
                // built up by a concurrent request from another method.
                retryCount = 0;
                boolean isActive = true;
                String error = "";
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        error = response.errorBody().string();
                        JSONObject jObject = new JSONObject(error);
                        if (jObject.has("active")) {
                            isActive = jObject.getBoolean("active");
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                if (!isActive)
                    getView().dialogAccountDeactivate(!error.isEmpty() ? error : "");
                else if (!error.isEmpty())
                    getView().onError(error);
                else if (response.isSuccessful() && response.code() == 200)
                    getView().onMoveActivityBlockSuccess(response.body());
                else if (!response.isSuccessful())
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if ((t instanceof TimeoutException) || (t instanceof SocketTimeoutException)) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // If this move and another request time out at the same time, both
                        // increments land on the one counter and shorten each other's retry
                        // budget.
                        moveActivityBlock(context, params, headers);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else if ((t instanceof NetworkErrorException) || (t instanceof SocketException)) {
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
     * Updates an activity, passing imageFile as its own MultipartBody.Part beside the params map,
     * and hands ResponseUpdateTravelActivity to onUpdateTravelActivitySuccess on HTTP 200. The
     * loading bar behaves as in addTravelStep.
     */
    public void updateTravelActivity(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers, @Part MultipartBody.Part imageFile) {
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        // A timeout retry passes the same imageFile object to a new call, so the whole request,
        // image included, is sent again on each attempt.
        AppController.getInstance().getApiInterfaceTimeOut30Sec().updateTravelActivity(params, headers, imageFile).enqueue(new Callback<ResponseUpdateTravelActivity>() {
            @Override
            public void onResponse(Call<ResponseUpdateTravelActivity> call, Response<ResponseUpdateTravelActivity> response) {
                getView().enableLoadingBar(false, "");

                retryCount = 0;
                boolean isActive = true;
                String error = "";
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        error = response.errorBody().string();
                        JSONObject jObject = new JSONObject(error);
                        if (jObject.has("active")) {
                            isActive = jObject.getBoolean("active");
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                if (!isActive)
                    getView().dialogAccountDeactivate(!error.isEmpty() ? error : "");
                else if (!error.isEmpty())
                    getView().onError(error);
                else if (response.isSuccessful() && response.code() == 200)
                    getView().onUpdateTravelActivitySuccess(response.body());
                else if (!response.isSuccessful())
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
            }

            @Override
            public void onFailure(Call<ResponseUpdateTravelActivity> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if ((t instanceof TimeoutException) || (t instanceof SocketTimeoutException)) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Retries keep the image argument, so from a counter at 0 the upload is
                        // attempted at most three times.
                        updateTravelActivity(context, params, headers, imageFile);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else if ((t instanceof NetworkErrorException) || (t instanceof SocketException)) {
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
     * Deletes an activity place through deleteActivityPlace, passing its
     * ResponseUpdateTravelActivity body to onDeleteActivityPlaceSuccess on HTTP 200; no loading
     * bar is shown.
     */
    public void deleteActivityPlace(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers) {
        AppController.getInstance().getApiInterfaceTimeOut30Sec().deleteActivityPlace(params, headers).enqueue(new Callback<ResponseUpdateTravelActivity>() {
            @Override
            public void onResponse(Call<ResponseUpdateTravelActivity> call, Response<ResponseUpdateTravelActivity> response) {

                // Reset on every response, including a 401 that opens the deactivation dialog.
                retryCount = 0;
                boolean isActive = true;
                String error = "";
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        error = response.errorBody().string();
                        JSONObject jObject = new JSONObject(error);
                        if (jObject.has("active")) {
                            isActive = jObject.getBoolean("active");
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // dialogAccountDeactivate and onError receive the raw 401 body text, never the
                // parsed JSONObject.
                if (!isActive)
                    getView().dialogAccountDeactivate(!error.isEmpty() ? error : "");
                else if (!error.isEmpty())
                    getView().onError(error);
                else if (response.isSuccessful() && response.code() == 200)
                    getView().onDeleteActivityPlaceSuccess(response.body());
                else if (!response.isSuccessful())
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
            }

            @Override
            public void onFailure(Call<ResponseUpdateTravelActivity> call, Throwable t) {

                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if ((t instanceof TimeoutException) || (t instanceof SocketTimeoutException)) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Follows the same three-attempt rule as the other methods, and the
                        // slow-network toast shown just before is the only sign of a retry.
                        deleteActivityPlace(context, params, headers);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else if ((t instanceof NetworkErrorException) || (t instanceof SocketException)) {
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
