/*
 * Sends three multipart requests to the server: creating a travel, uploading an image and editing
 * a travel. Each outcome goes to the attached IAddTravelView. Each public method shows the loading
 * bar and enqueues its call on the 30-second client from AppController, then returns. The callback
 * closes the bar on any HTTP response and chooses the deactivation dialog, onError, a success
 * method or a generic toast. On a network failure it retries timeouts by calling the same method
 * again, counted in the static retryCount. addTravel's success carries a ResponseCreateTravel,
 * while the other two carry a ResponseDefault. The view must be set before a call is started and
 * while its callback can still arrive.
 */
package com.lorvera.globter.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.globter.R;
import com.lorvera.globter.apis.AppController;
import com.lorvera.globter.interfaces.IAddTravelView;
import com.lorvera.globter.model.ResponseCreateTravel;
import com.lorvera.globter.model.ResponseDefault;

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

public class AddTravelPresenter extends BasePresenter<IAddTravelView> {


    /**
     * This counter is shared by addTravel, uploadImage and editTravel on every instance. A
     * response, any other failure or giving up resets it to 0, and a timeout adds 1.
     */
    public static int retryCount=0;


    /**
     * Returns at once, and the result reaches the view later through onAddTravelSuccess or one of
     * the error methods. reqData holds the text parts, headers the request headers and image the
     * file part. All three are passed unchanged to every retry.
     */
    public void addTravel(final Context context, HashMap<String, RequestBody> reqData, HashMap<String, String> headers, @Part MultipartBody.Part image)
    {

        getView().enableLoadingBar(true,context.getString(R.string.msg_please_wait));

        (AppController.getInstance().getApiInterfaceTimeOut30Sec().addTravel(reqData,headers,image)).enqueue(new Callback<ResponseCreateTravel>() {
            @Override
            public void onResponse(Call<ResponseCreateTravel> call, Response<ResponseCreateTravel> response) {

                // Hidden first so every branch below, including the dialog, runs with the bar
                // closed.
                getView().enableLoadingBar(false, "");

                retryCount=0;
                // Stays empty unless a 401 body was read, and its emptiness later picks between
                // onError and the other outcomes.
                String errorMsg = "";
                boolean isError = false;

                // Only a 401 with a body is examined. Other non-2xx codes show an error toast.
                if(response.code()==401 && response.errorBody() != null){
                    try {
                        // The body is read into errorMsg before parsing, so invalid JSON still
                        // leaves the raw text in errorMsg and isError false, and onError shows it.
                        // If reading throws, errorMsg stays empty and the response falls to the
                        // later checks.
                        errorMsg = response.errorBody().string();
                        JSONObject errorObject = new JSONObject(errorMsg);
                        // "active": false marks a deactivated account
                        isError = errorObject.has("active") && !errorObject.getBoolean("active");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Order of checks: deactivated account, then other 401 body text, then a 200
                // success, then any non-2xx code. A 2xx code other than 200 matches none, so the
                // view only sees the bar close.
                if(isError){
                    getView().dialogAccountDeactivate(errorMsg.isEmpty()?"":errorMsg);
                }else {
                    if (!errorMsg.isEmpty())
                        getView().onError(errorMsg);
                    else if (response.isSuccessful() && response.code() == 200) {
                        // Only a 200 reaches here, and the parsed ResponseCreateTravel is handed
                        // to the view as it is.
                        getView().onAddTravelSuccess(response.body());
                    } else if (!response.isSuccessful()) {
                        getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseCreateTravel> call, Throwable t) {
                // Wrapped so that a failure while logging cannot skip the handling below.
                try
                {
                    t.printStackTrace();
                }catch (Exception e){e.printStackTrace();}

                // Both timeout types count as a slow network and are the only failures retried.
                if(t instanceof TimeoutException || t instanceof SocketTimeoutException)
                {
                    retryCount++;
                    if(retryCount<3)
                    {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Starts a new call through addTravel with the same arguments. The bar is
                        // shown again and was never hidden, so it stays up between attempts.
                        // Example: timeouts on attempts one and two give retries, and a timeout on
                        // attempt three reaches the else below.
                        addTravel(context,reqData,headers,image);
                    }
                    else
                    {
                        // Cleared on giving up so the next request starts with three attempts. The
                        // bar is closed since no more callbacks will follow.
                        retryCount = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                }
                else if(t instanceof NetworkErrorException || t instanceof SocketException)
                {
                    // Reset to 0 so a later request gets its full set of retries.
                    retryCount = 0;
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    getView().enableLoadingBar(false, "");
                }
                else
                {

                    // Any other Throwable ends the request with the generic toast and no retry.
                    retryCount = 0;
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    getView().enableLoadingBar(false, "");

                }
            }
        });


    }


    /**
     * Same flow as addTravel for the image-upload endpoint, with success going to
     * onUploadImageSuccess. Its timeouts add to the counter shared with addTravel and editTravel.
     */
    public void uploadImage(final Context context, HashMap<String, RequestBody> reqData, HashMap<String, String> headers, @Part MultipartBody.Part image)
    {

        getView().enableLoadingBar(true,context.getString(R.string.msg_please_wait));

        (AppController.getInstance().getApiInterfaceTimeOut30Sec().uploadImage(reqData,headers,image)).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                // Any HTTP response closes the bar, whatever its status.
                getView().enableLoadingBar(false, "");

                retryCount=0;

                String errorMsg = "";
                boolean isError = false;

                // A body exists only for error responses, so this reads text only for a 401.
                if(response.code()==401 && response.errorBody() != null){
                    try {
                        errorMsg = response.errorBody().string();
                        JSONObject errorObject = new JSONObject(errorMsg);
                        // "active": false marks a deactivated account
                        isError = errorObject.has("active") && !errorObject.getBoolean("active");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if(isError){
                    getView().dialogAccountDeactivate(errorMsg.isEmpty()?"":errorMsg);
                }else {
                    // A non-empty errorMsg here is a 401 body that either lacked "active": false
                    // or failed to parse as JSON.
                    if (!errorMsg.isEmpty())
                        getView().onError(errorMsg);
                    else if (response.isSuccessful() && response.code() == 200) {
                        getView().onUploadImageSuccess(response.body());
                    } else if (!response.isSuccessful()) {
                        getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                try
                {
                    t.printStackTrace();
                }catch (Exception e){e.printStackTrace();}

                if(t instanceof TimeoutException || t instanceof SocketTimeoutException)
                {
                    retryCount++;
                    if(retryCount<3)
                    {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Re-runs uploadImage with identical arguments, so a new callback handles
                        // the next attempt.
                        uploadImage(context,reqData,headers,image);
                    }
                    else
                    {
                        retryCount = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                }
                else if(t instanceof NetworkErrorException || t instanceof SocketException)
                {
                    // Connection errors are not retried and the bar is closed, leaving any new
                    // attempt to the user.
                    retryCount = 0;
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    getView().enableLoadingBar(false, "");
                }
                else
                {

                    retryCount = 0;
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    getView().enableLoadingBar(false, "");

                }
            }
        });


    }


    /**
     * Same flow as addTravel for the edit-travel endpoint, with success going to
     * onEditTravelSuccess. Its retries re-send the same multipart parts and headers.
     */
    public void editTravel(final Context context, HashMap<String, RequestBody> reqData, HashMap<String, String> headers, @Part MultipartBody.Part image)
    {

        getView().enableLoadingBar(true,context.getString(R.string.msg_please_wait));

        (AppController.getInstance().getApiInterfaceTimeOut30Sec().editTravel(reqData,headers,image)).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                getView().enableLoadingBar(false, "");

                // Resets the shared counter even for an error response, ending any timeout streak.
                retryCount=0;
                String errorMsg = "";
                boolean isError = false;

                if(response.code()==401 && response.errorBody() != null){
                    try {
                        errorMsg = response.errorBody().string();
                        JSONObject errorObject = new JSONObject(errorMsg);
                        // "active": false marks a deactivated account
                        isError = errorObject.has("active") && !errorObject.getBoolean("active");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if(isError){
                    getView().dialogAccountDeactivate(errorMsg.isEmpty()?"":errorMsg);
                }else {
                    if (!errorMsg.isEmpty())
                        getView().onError(errorMsg);
                    else if (response.isSuccessful() && response.code() == 200) {
                        // Only a 200 reaches here, and the ResponseDefault body is passed on as it
                        // is.
                        getView().onEditTravelSuccess(response.body());
                    } else if (!response.isSuccessful()) {
                        getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                try
                {
                    t.printStackTrace();
                }catch (Exception e){e.printStackTrace();}

                if(t instanceof TimeoutException || t instanceof SocketTimeoutException)
                {
                    retryCount++;
                    if(retryCount<3)
                    {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Each retry re-enters editTravel, which shows the bar again and enqueues
                        // a fresh call.
                        editTravel(context,reqData,headers,image);
                    }
                    else
                    {
                        // The third timeout in a row lands here; the counter returns to 0 and the
                        // bar closes.
                        retryCount = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                }
                else if(t instanceof NetworkErrorException || t instanceof SocketException)
                {
                    retryCount = 0;
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    getView().enableLoadingBar(false, "");
                }
                else
                {

                    retryCount = 0;
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    getView().enableLoadingBar(false, "");

                }
            }
        });


    }


}
