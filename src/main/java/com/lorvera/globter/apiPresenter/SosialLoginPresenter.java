/*
 * Sends registration and social-login requests through the API interface from AppController and
 * turns each outcome into one view callback. Each call shows the loading bar and enqueues the
 * request. A response hides the bar, resets the shared counter and reads any 401 body. It then
 * picks a deactivation dialog, a raw error, the success callback or a generic toast. On a timeout
 * the same method is called again with the same arguments until the counter reaches three; other
 * failures end with a connectivity or generic toast.
 */
package com.lorvera.globter.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.globter.R;
import com.lorvera.globter.apis.AppController;
import com.lorvera.globter.interfaces.ISocialLoginView;
import com.lorvera.globter.model.ResponseRegister;
import com.lorvera.globter.model.ResponseSocialLogin;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Signs a user in by phone or Facebook, and registers a new user.
 */
public class SosialLoginPresenter extends BasePresenter<ISocialLoginView> {

    /**
     * Timeouts in a row, shared by every request of this class; any response resets it.
     */
    public static int retryCount = 0;

    /**
     * Every outcome below hides the loading bar except a timeout retry. That retry calls this
     * method again with the same map and image part, so the bar is shown once more.
     */
    public void userRegistration(final Context context, final Map<String, RequestBody> map, final MultipartBody.Part image) {
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterfaceTimeOut30Sec().userRegistration(map, image).enqueue(new Callback<ResponseRegister>() {
            @Override
            public void onResponse(Call<ResponseRegister> call, Response<ResponseRegister> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;
                // Stays empty unless a 401 body is read, so other error codes fall through the
                // checks below to the generic toast.
                String errorBody = "";
                boolean isAccountActive = true;
                // A 401 body with "active": false marks a deactivated account
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        // Assigned before parsing, so a 401 body that is not JSON still reaches
                        // onError as raw text. An empty body makes the JSONObject constructor
                        // throw and stays empty, so it leads to the generic toast.
                        errorBody = response.errorBody().string();
                        JSONObject errorObject = new JSONObject(errorBody);
                        if (errorObject.has("active"))
                            isAccountActive = errorObject.getBoolean("active");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // Order matters: the deactivation dialog wins over the raw error, and a 401
                // without an "active" field or with "active": true goes to onError. A 2xx other
                // than 200 matches no branch, so only the bar and the counter change.
                if (!isAccountActive) {
                    getView().dialogAccountDeactivate(errorBody);
                } else if (!errorBody.isEmpty()) {
                    getView().onError(errorBody);
                } else if (response.isSuccessful() && response.code() == 200)
                    getView().onRegisterSuccess(response.body());
                else if (!response.isSuccessful())
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
            }

            @Override
            public void onFailure(Call<ResponseRegister> call, Throwable t) {
                t.printStackTrace();
                // Trace: the first timeout sets the counter to 1 and resends, the second sets it
                // to 2 and resends, and the third sets it to 3, which resets it and gives up.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    // at most three attempts
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        userRegistration(context, map, image);
                    } else {
                        retryCount = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else {
                    // Any other failure resets the counter as well, so a later timeout starts a
                    // fresh count of three.
                    if (t instanceof NetworkErrorException || t instanceof SocketException)
                        getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    else getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * A known identity comes back with its token; an unknown one with no data.
     */
    public void userSocialLogin(final Context context, final Map<String, RequestBody> map) {
        // Same flow as registration; only the endpoint, the absence of an image part and the
        // success callback onLoginSuccess differ.
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterfaceTimeOut30Sec().userSocialLogin(map).enqueue(new Callback<ResponseSocialLogin>() {
            @Override
            public void onResponse(Call<ResponseSocialLogin> call, Response<ResponseSocialLogin> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;
                String errorBody = "";
                boolean isAccountActive = true;
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        errorBody = response.errorBody().string();
                        JSONObject errorObject = new JSONObject(errorBody);
                        if (errorObject.has("active"))
                            isAccountActive = errorObject.getBoolean("active");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // A deactivated account is reported the same way for login as for registration,
                // with the raw 401 body passed to the dialog.
                if (!isAccountActive) {
                    getView().dialogAccountDeactivate(errorBody);
                } else if (!errorBody.isEmpty()) {
                    getView().onError(errorBody);
                } else if (response.isSuccessful() && response.code() == 200)
                    getView().onLoginSuccess(response.body());
                else if (!response.isSuccessful())
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
            }

            @Override
            public void onFailure(Call<ResponseSocialLogin> call, Throwable t) {
                t.printStackTrace();
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Resends with the same form map; the view sees the slow-connection toast
                        // once per retry, twice in all before the unable-to-connect message.
                        userSocialLogin(context, map);
                    } else {
                        retryCount = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else {
                    if (t instanceof NetworkErrorException || t instanceof SocketException)
                        getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    else getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }
}
