// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (real FCM needs a Firebase project
// and Google's push service). A plain Service: the host side delivers a message by calling
// onMessageReceived with a RemoteMessage it builds, and a new token with onNewToken.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  public void onMessageReceived(RemoteMessage message) {}

  public void onNewToken(String token) {}
}
