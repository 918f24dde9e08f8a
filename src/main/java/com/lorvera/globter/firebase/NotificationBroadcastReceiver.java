/*
 * Receives the notification-settings broadcast and reads its "notificationId" extra, defaulting to
 * 0.
 */
package com.lorvera.globter.firebase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        int mNotificationId = intent.getIntExtra("notificationId", 0);
    }
}
