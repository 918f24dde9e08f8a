package com.lorvera.globter.extras;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lorvera.globter.R;
import com.lorvera.globter.utility.ConstantString;

public class NetworkAlertUtility {

    public static boolean isInternetConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * True for the "internet seems slow" notice, which a presenter shows just before it retries:
     * the request is still in flight. Any other failure message ends the request, and so does any
     * message once the screen has left (a null context).
     */
    public static boolean isRetryNotice(Context context, String message) {
        return context != null && context.getString(R.string.msg_internet_seems_slow).equals(message);
    }

    public static void showNetworkFailureAlert(Context context) {
        new AlertDialog.Builder(context)
                .setMessage(ConstantString.alert_internet_not_connect)
                .setPositiveButton(ConstantString.btn_ok, null)
                .show();
    }
}
