/*
 * Sends a request that adds a travel activity and reports the result to the attached
 * IAddTravelActivityView. addTravelActivity enqueues the call on the 30-second client. Its
 * callback either picks a view method from the HTTP response or, on failure, retries timeouts for
 * up to three attempts in all. Those timeouts are counted in this class's own static retryCount.
 * The caller decides whether the loading bar is shown.
 */
package com.lorvera.globter.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.globter.R;
import com.lorvera.globter.apis.AppController;
import com.lorvera.globter.interfaces.IAddTravelActivityView;
import com.lorvera.globter.model.ResponseAddTrevalactivity;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddTravelActivityPresenter extends BasePresenter<IAddTravelActivityView> {


    /**
     * This counter is separate from those of the other presenters but shared by every instance of
     * this one. The third timeout in a row ends the retries, and any response or other failure
     * resets it to 0.
     */
    public static int retryCount=0;


    /**
     * isProgress decides whether the bar is shown here and hidden on a response. A retry passes
     * the same flag, so a call started without the bar never shows it.
     */
    public void addTravelActivity(final Context context, HashMap<String, RequestBody> reqData, HashMap<String, String> headers,final boolean isProgress)
    {

        if(isProgress)
        {
            getView().enableLoadingBar(true,context.getString(R.string.msg_please_wait));
        }

        (AppController.getInstance().getApiInterfaceTimeOut30Sec().addTravelActivity(reqData,headers)).enqueue(new Callback<ResponseAddTrevalactivity>() {
            @Override
            public void onResponse(Call<ResponseAddTrevalactivity> call, Response<ResponseAddTrevalactivity> response) {

                if(isProgress)
                {
                    getView().enableLoadingBar(false,"");
                }
                // A response of any status ends the timeout streak.
                retryCount=0;
                String errorMsg = "";
                boolean isError = false;

                // Only a 401 with a body is parsed, and its text is kept even if it is not valid
                // JSON. Any other non-2xx code falls to the generic toast.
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
                        // Only a 200 reaches the success callback; a 2xx code other than 200
                        // reaches no view method here.
                        getView().onAddTravelActivitySuccess(response.body());
                    } else if (!response.isSuccessful()) {
                        getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseAddTrevalactivity> call, Throwable t) {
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
                       // Re-enqueues with identical arguments, including isProgress.
                       addTravelActivity(context,reqData,headers, isProgress);
                   }
                   else
                   {
                       retryCount = 0;
                       getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                       // Unlike onResponse, each failure branch that ends the request hides the
                       // bar whatever isProgress was. So the view can get enableLoadingBar(false)
                       // without ever having been shown the bar.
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
