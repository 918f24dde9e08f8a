/*
 * Sends five place requests (detail, report, delete, favorite, visited) and passes each result to
 * an IPlaceDetailView. Each public method enqueues one call through AppController with the
 * caller's body map and header map. Each callback applies the same scheme: a 401 body is checked
 * for an "active" flag, status 200 goes to a view callback for that request, and failures are
 * split into timeout, network and other. All five methods share the one static retryCount, so a
 * timeout or a response in one request changes the count the others see. Only the detail, report
 * and delete methods show a loading bar before sending.
 */
package com.lorvera.globter.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.globter.R;
import com.lorvera.globter.apis.AppController;
import com.lorvera.globter.interfaces.IPlaceDetailView;
import com.lorvera.globter.model.ResponseDefault;
import com.lorvera.globter.model.ResponsePlacesDetail;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlaceViewPresenter extends BasePresenter<IPlaceDetailView> {
    /**
     * this is for retry count for connecting with server
     */
    public static int retryCount = 0;

    /**
     * Shows the loading bar unconditionally, then loads one place's detail. On a timeout it calls
     * itself again with the same maps, which shows the bar again before resending.
     */
    public void getPlacesView(final Context context, Map<String, RequestBody> map, Map<String, String> mapHeader) {

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        // enqueue returns at once, so this method ends before any result arrives; all view updates
        // happen in the callback methods below.
        AppController.getInstance().getApiInterfaceTimeOut30Sec().getPlaceView(map, mapHeader).enqueue(new Callback<ResponsePlacesDetail>() {
            @Override
            public void onResponse(Call<ResponsePlacesDetail> call, Response<ResponsePlacesDetail> response) {

                getView().enableLoadingBar(false, "");

                // The counter is reset before the status is examined, so even an error response
                // counts as reaching the server and clears earlier timeouts.
                retryCount = 0;

                boolean active = true;
                String errorMessage = "";
                if (response.code() == 401) { // invalid token
                    if (response.errorBody() != null) {
                        try {
                            errorMessage = response.errorBody().string();
                            // org.json's getBoolean accepts a boolean or the strings
                            // "true"/"false". Any other value throws, the exception is caught and
                            // active stays true, so the raw body is then shown through onError.
                            active = new JSONObject(errorMessage).has("active") ? new JSONObject(errorMessage).getBoolean("active") : true;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // active is false only when the body parsed as JSON, so errorMessage is never
                // empty here and the dialog gets the full body text.
                if (!active) {
                    getView().dialogAccountDeactivate(!errorMessage.isEmpty() ? errorMessage : "");
                } else {
                    if (!errorMessage.isEmpty()) {
                        getView().onError(errorMessage);
                    } else if (response.isSuccessful() && response.code() == 200) {
                        // Only status 200 reaches onPlaceDetailSuccess. A successful status other
                        // than 200 fails both this test and the isSuccessful check below, so the
                        // view gets no callback for it.
                        getView().onPlaceDetailSuccess(response.body());
                    } else if (!response.isSuccessful()) {
                        getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    }
                }


            }

            @Override
            public void onFailure(Call<ResponsePlacesDetail> call, Throwable t) {
                try {
                    t.printStackTrace();

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // SocketTimeoutException is not a subclass of SocketException, so timeouts land
                // here rather than in the network branch below.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    // Because the counter is shared, timeouts in any of this class's requests add
                    // up until a response arrives. For example, a count already at 2 from another
                    // method makes this request's first timeout final.
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        getPlacesView(context, map, mapHeader);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException|| t instanceof SocketException) {
                    // ConnectException is a SocketException subclass and lands in this branch.
                    // UnknownHostException is not, so it falls to the generic branch.
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    // The request ends here, so the counter goes back to 0 and a later request
                    // gets its full set of retries.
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

    /**
     * Sends a report about a place with the same loading bar, 401 handling and retry handling as
     * getPlacesView, and ends in onPlaceReportSuccess on status 200.
     */
    public void placesReportView(final Context context, Map<String, RequestBody> map, Map<String, String> mapHeader) {
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        // ResponseDefault is the body type shared by the report, delete, favorite and visited
        // calls.
        AppController.getInstance().getApiInterfaceTimeOut30Sec().placeReport(map, mapHeader).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                getView().enableLoadingBar(false, "");

                // Because the counter is static, resetting it here also clears timeouts counted by
                // any other pending request of this class.
                retryCount = 0;

                boolean active = true;
                String errorMessage = "";
                if (response.code() == 401) { // invalid token
                    if (response.errorBody() != null) {
                        try {
                            errorMessage = response.errorBody().string();
                            // Up to two JSONObject instances are built from the same text. A parse
                            // failure in either one is caught and keeps active true.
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
                        getView().onPlaceReportSuccess(response.body());
                    } else if (!response.isSuccessful()) {
                        // A 401 whose body could not be read leaves errorMessage empty and arrives
                        // here, so the user sees the generic toast rather than the deactivation
                        // dialog.
                        getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    }
                }


            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                try {
                    t.printStackTrace();

                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Each retry re-enters this method, so the loading bar is shown again and
                        // a new call is enqueued with the same maps.
                        placesReportView(context, map, mapHeader);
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

    /**
     * Deletes a place. Control flow matches placesReportView, except that success goes to
     * onDeletePlaceSuccess.
     */
    public void deletePlaceView(final Context context, Map<String, RequestBody> map, Map<String, String> mapHeader) {
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        // The callback captures map and mapHeader, and any timeout retry reuses them unchanged.
        AppController.getInstance().getApiInterfaceTimeOut30Sec().deletePlace(map, mapHeader).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                getView().enableLoadingBar(false, "");

                // Every response resets the shared count, so a later timeout for this request is
                // counted from 1.
                retryCount = 0;

                boolean active = true;
                String errorMessage = "";
                if (response.code() == 401) { // invalid token
                    if (response.errorBody() != null) {
                        try {
                            errorMessage = response.errorBody().string();
                            active = new JSONObject(errorMessage).has("active") ? new JSONObject(errorMessage).getBoolean("active") : true;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // A deactivated account takes priority over the success and error branches; no
                // further view callback is made for this response.
                if (!active) {
                    getView().dialogAccountDeactivate(!errorMessage.isEmpty() ? errorMessage : "");
                } else {
                    if (!errorMessage.isEmpty()) {
                        getView().onError(errorMessage);
                    } else if (response.isSuccessful() && response.code() == 200) {
                        getView().onDeletePlaceSuccess(response.body());
                    } else if (!response.isSuccessful()) {
                        // Only unsuccessful statuses reach this toast. A 401 whose body could be
                        // read has already gone to onError above.
                        getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    }
                }


            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                try {
                    t.printStackTrace();

                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    // Example: two earlier timeouts leave the count at 2. This third one makes it
                    // 3, so instead of retrying the user sees the unable-to-connect toast and the
                    // count returns to 0.
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        deletePlaceView(context, map, mapHeader);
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

    /**
     * Marks a place as favorite without showing a loading bar first, so onResponse never touches
     * the bar. Success goes to onFavoritePlaceSuccess.
     */
    public void favoritePlaceView(final Context context, Map<String, RequestBody> map, Map<String, String> mapHeader) {

        AppController.getInstance().getApiInterfaceTimeOut30Sec().favoritePlace(map, mapHeader).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                retryCount = 0;

                boolean active = true;
                String errorMessage = "";
                if (response.code() == 401) { // invalid token
                    if (response.errorBody() != null) {
                        try {
                            errorMessage = response.errorBody().string();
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
                        // A 401 body without a false "active" flag is passed to the view word for
                        // word, whatever its JSON shape.
                        getView().onError(errorMessage);
                    } else if (response.isSuccessful() && response.code() == 200) {
                        getView().onFavoritePlaceSuccess(response.body());
                    } else if (!response.isSuccessful()) {
                        getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    }
                }


            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                try {
                    t.printStackTrace();

                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // The retry calls favoritePlaceView again, which again sends without a
                        // loading bar.
                        favoritePlaceView(context, map, mapHeader);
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
    /**
     * Records that a place was visited. Like favoritePlaceView it shows no loading bar, uses the
     * same 401 and retry handling, and ends in onPlaceVisitedSuccess.
     */
    public void placeVisited(final Context context, Map<String, RequestBody> map, Map<String, String> mapHeader) {

        AppController.getInstance().getApiInterfaceTimeOut30Sec().placeVisited(map, mapHeader).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                retryCount = 0;

                boolean active = true;
                String errorMessage = "";
                if (response.code() == 401) { // invalid token
                    if (response.errorBody() != null) {
                        try {
                            errorMessage = response.errorBody().string();
                            active = new JSONObject(errorMessage).has("active") ? new JSONObject(errorMessage).getBoolean("active") : true;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // The deactivation check must come before the errorMessage check, because a
                // deactivated 401 also carries a non-empty errorMessage.
                if (!active) {
                    getView().dialogAccountDeactivate(!errorMessage.isEmpty() ? errorMessage : "");
                } else {
                    if (!errorMessage.isEmpty()) {
                        getView().onError(errorMessage);
                    } else if (response.isSuccessful() && response.code() == 200) {
                        getView().onPlaceVisitedSuccess(response.body());
                    } else if (!response.isSuccessful()) {
                        getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    }
                }


            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                try {
                    t.printStackTrace();

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Only timeouts are retried; the other two branches below end the request at once.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // The recursive call builds a fresh Call object, since a Retrofit Call
                        // cannot be enqueued twice.
                        placeVisited(context, map, mapHeader);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException|| t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    // A non-timeout failure ends this request and sets the shared counter back
                    // to 0 for later requests.
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }else {
                    // Anything not matched above ends with the generic toast, such as an
                    // UnknownHostException or a failure to convert the response body.
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }


}
