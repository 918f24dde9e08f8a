/*
 * Sends three multipart requests to the server and reports each outcome to the attached
 * IAddPlaceView: adding a place, uploading an image and editing a place. Each call goes through
 * the 30-second client from AppController. Each public method shows the loading bar, enqueues its
 * call and returns; an anonymous Callback does the rest. onResponse hides the bar and picks one
 * view method, while onFailure sorts the Throwable into timeout, connection or other failures and
 * retries only timeouts. Retries re-run the same public method with the same arguments and are
 * counted in the static retryCount. setView must have been called before any method runs and must
 * still hold a view when callbacks arrive, since getView() is used without a check.
 */
package com.lorvera.globter.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.globter.R;
import com.lorvera.globter.apis.AppController;
import com.lorvera.globter.interfaces.IAddPlaceView;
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

public class AddPlacePresenter extends BasePresenter<IAddPlaceView> {

    /**
     * Counts timeouts in a row, shared by addPlaces, uploadImage and editPlace and by every
     * instance of this class. Example: the first timeout takes it from 0 to 1 and the call is
     * retried, and the second takes it to 2 and the call is retried. The third takes it to 3,
     * which is not below 3, so the code gives up and sets it back to 0. That makes at most three
     * attempts in all.
     */
    public static int retryCount=0;


    /**
     * The call is asynchronous, so this returns at once and the view learns the result only
     * through the callback. reqData holds the text parts, headers the request headers and image
     * the file part. All three are passed on as they are, and passed again unchanged on a retry.
     */
    public void addPlaces(final Context context, HashMap<String, RequestBody> reqData, HashMap<String, String> headers, @Part MultipartBody.Part image)
    {

        getView().enableLoadingBar(true,context.getString(R.string.msg_please_wait));

        (AppController.getInstance().getApiInterfaceTimeOut30Sec().addPlaces(reqData,headers,image)).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                // The bar is closed on any HTTP response before the status is looked at, so every
                // branch below runs with it already hidden.
                getView().enableLoadingBar(false, "");

                // Any response, error code or not, ends a timeout streak, so the next timeout
                // counts from 1 again.
                retryCount=0;

                // errorMsg stays empty unless a 401 body was read, and its emptiness later decides
                // whether the raw body goes to onError.
                String errorMsg = "";
                boolean isError = false;

                // Only a 401 that has a body is read. Other non-2xx codes get a general error
                // toast below.
                if(response.code()==401 && response.errorBody() != null){
                    try {
                        // The text is stored before parsing, so a body that is not valid JSON
                        // leaves errorMsg holding the raw text with isError false, and that text
                        // then reaches onError. If reading the body itself throws, errorMsg stays
                        // empty.
                        errorMsg = response.errorBody().string();
                        JSONObject errorObject = new JSONObject(errorMsg);
                        // "active": false marks a deactivated account
                        isError = errorObject.has("active") && !errorObject.getBoolean("active");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Branches in order: a deactivated account opens the dialog, and any other 401
                // body goes raw to onError. A 200 goes to the success callback, and any other
                // non-2xx code shows the generic toast. A 2xx code other than 200 matches none of
                // them, so the view sees only the closed bar.
                if(isError){
                    // isError can only be true after errorMsg was filled, so the dialog receives
                    // the whole JSON body as text.
                    getView().dialogAccountDeactivate(errorMsg.isEmpty()?"":errorMsg);
                }else {
                    if (!errorMsg.isEmpty())
                        getView().onError(errorMsg);
                    else if (response.isSuccessful() && response.code() == 200) {
                        getView().onAddPlaceSuccess(response.body());
                    } else if (!response.isSuccessful()) {
                        getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
            // Logging is wrapped so nothing it throws can stop the classification below.
            try
            {
                t.printStackTrace();
            }catch (Exception e){e.printStackTrace();}

               // Only these two timeout types are treated as a slow network, and only they lead to
               // a retry.
               if(t instanceof TimeoutException || t instanceof SocketTimeoutException)
               {
                   retryCount++;
                   if(retryCount<3)
                   {
                       getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                      // Enqueues a fresh call with the same arguments. addPlaces shows the loading
                      // bar again, and the bar is never hidden between attempts, so it stays up
                      // throughout.
                      addPlaces(context,reqData,headers,image);
                   }
                   else
                   {
                       // Giving up resets the counter so the next request gets its full three
                       // attempts. The bar is then closed because no further callback will come
                       // for this request.
                       retryCount = 0;
                       getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                       getView().enableLoadingBar(false, "");
                   }
               }
               else if(t instanceof NetworkErrorException || t instanceof SocketException)
               {
                   // The counter goes back to 0, so a later request gets its own retries.
                   retryCount = 0;
                   getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                   getView().enableLoadingBar(false, "");
               }
               else
               {

                   // Every Throwable that is neither a timeout nor a connection error ends here
                   // without a retry. The counter is cleared as in the other branches.
                   retryCount = 0;
                   getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                   getView().enableLoadingBar(false, "");

               }
            }
        });


    }

    /**
     * Same flow as addPlaces but for the image-upload endpoint, with success going to
     * onUploadImageSuccess. A timeout adds to the same static retryCount, so a streak begun by
     * another method carries over into this one.
     */
    public void uploadImage(final Context context, HashMap<String, RequestBody> reqData, HashMap<String, String> headers, @Part MultipartBody.Part image)
    {

        getView().enableLoadingBar(true,context.getString(R.string.msg_please_wait));

        (AppController.getInstance().getApiInterfaceTimeOut30Sec().uploadImage(reqData,headers,image)).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                getView().enableLoadingBar(false, "");

                // Clearing here also clears a streak begun by addPlaces or editPlace, since they
                // share the counter.
                retryCount=0;

                String errorMsg = "";
                boolean isError = false;

                // Only a 401 with a body is parsed. Other non-2xx codes fall through to the
                // generic toast.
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
                        // Re-runs uploadImage with identical arguments, which shows the
                        // still-visible bar again.
                        uploadImage(context,reqData,headers,image);
                    }
                    else
                    {
                        // Reaching 3 ends the retries for whichever method hit the third timeout
                        // in a row.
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


    /**
     * Same flow as addPlaces for the edit-place endpoint, with success going to
     * onEditPlaceSuccess. The multipart parts and headers are reused unchanged on every retry.
     */
    public void editPlace(final Context context, HashMap<String, RequestBody> reqData, HashMap<String, String> headers, @Part MultipartBody.Part image)
    {

        getView().enableLoadingBar(true,context.getString(R.string.msg_please_wait));

        (AppController.getInstance().getApiInterfaceTimeOut30Sec().editPlace(reqData,headers,image)).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                getView().enableLoadingBar(false, "");

                // Any response resets the shared counter, even one that is an error.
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
                    // A non-empty errorMsg here means a 401 body that was not the deactivation
                    // case, either JSON without "active": false or text that failed to parse.
                    if (!errorMsg.isEmpty())
                        getView().onError(errorMsg);
                    else if (response.isSuccessful() && response.code() == 200) {
                        getView().onEditPlaceSuccess(response.body());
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
                        // Each retry re-enters editPlace, so the loading bar is shown again and a
                        // new callback handles the next attempt.
                        editPlace(context,reqData,headers,image);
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
                    retryCount = 0;
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    // Connection errors are not retried. The bar is closed so the user can try
                    // again by hand.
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
