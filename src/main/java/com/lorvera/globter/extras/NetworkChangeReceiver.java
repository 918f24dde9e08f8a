/*
 * Turns system connectivity broadcasts into an app-specific broadcast that carries the current
 * connection state as an IsConnected flag, so other receivers can react without checking the
 * network themselves.
 */
package com.lorvera.globter.extras;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context,   Intent intent) {

        // The check and the re-broadcast run on the main thread; any exception is printed and
        // swallowed, so the posted task never throws.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                boolean IsConnected = NetworkAlertUtility.isInternetConnection(context);
                Log.e("NetworkChangeReceiver", "IsConnected: " + IsConnected);
                Intent connectionChange = new Intent("com.lorvera.globtr.ConnectionChange");
                connectionChange.putExtra("notify_type", "connectionChange");
                connectionChange.putExtra("IsConnected", IsConnected);
                // FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast also reach apps that are in the
                // stopped state.
                connectionChange.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                context.sendBroadcast(connectionChange);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

}
