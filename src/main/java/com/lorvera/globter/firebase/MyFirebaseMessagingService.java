/*
 * Receives push messages, saves each refreshed device token through StorageUtil, and turns the
 * message's data map into a system notification that opens HomeActivity. onMessageReceived passes
 * the data map to sendNotification, which picks a case by notify_type, fills an Intent with extras
 * and hands it to ShowNotification to build and post the notification. On O and above,
 * ShowNotification also registers the channel. The static mNotificationManager is set on each post
 * and then used by the two static clear methods. The rating type also sends an app broadcast after
 * its notification is posted.
 */
package com.lorvera.globter.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.lorvera.globter.HomeActivity;
import com.lorvera.globter.R;
import com.lorvera.globter.storage.StorageUtil;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Static so clearNotification and clearAllNotification can be called without a service
     * instance; it stays null until ShowNotification has run in this process, and until then both
     * clear methods do nothing.
     */
    private static NotificationManager mNotificationManager;

    /**
     * Cancels one notification by the id it was posted with; the first three notify types also put
     * that id in the Intent extras as "notification_id".
     */
    public static void clearNotification(int notificationId) {
        if (mNotificationManager != null) {
            mNotificationManager.cancel(notificationId);
        }
    }

    public static void clearAllNotification() {
        if (mNotificationManager != null) {
            mNotificationManager.cancelAll();
        }
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Log.e(TAG,"Refreshed token: " + s);
        // Each refreshed token is stored so other code can read it back through StorageUtil, and
        // it is also written to the error log.
        StorageUtil storageUtil= new StorageUtil(getApplicationContext());
        storageUtil.setDeviceToken(s);
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Only the data map is read; any notification fields in the RemoteMessage are not used
        // here.
        Map<String,String> data = remoteMessage.getData();
        Log.e("Notification data",data.toString());
        sendNotification(data);
    }


    private void sendNotification(Map<String, String> data) {
        Log.e("Notification data",data.toString());
        // New random id in 0..543253 for each message: the posted notification's id, also put in
        // the Intent extras as "notification_id". Two messages can draw the same value.
        int notificationId = new Random().nextInt(543254);

        // Each key is read with Map.get, so a missing key yields null, which is passed on
        // unchanged; note that the media URL key is "media-url" with a hyphen.
        String notify_type=data.get("notify_type");
        String url=data.get("url");
        String media_url=data.get("media-url");
        String message=data.get("message");
        String title=data.get("title");
        String user_id=data.get("user_id");
        String travel_id=data.get("travel_id");
        String sender_id=data.get("sender_id");
        String media=data.get("media");
        // A missing notify_type, or one matching no case, posts nothing.
        if (notify_type != null) {
            switch (notify_type) {
                case "adminNotify":

                    // CLEAR_TOP in every case means that if HomeActivity is already in the task,
                    // the activities above it are closed and it receives the new Intent.
                    Intent adminnotify = new Intent(this, HomeActivity.class);
                    adminnotify.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    adminnotify.putExtra("title", title);
                    adminnotify.putExtra("message", message);
                    adminnotify.putExtra("notifyType", notify_type);
                    adminnotify.putExtra("notification_id", notificationId);
                    adminnotify.putExtra("url", url);
                    ShowNotification(message, title, adminnotify, notify_type, media_url, media, notificationId);
                    break;
                case "userNotify":
                    Intent intent = new Intent(this, HomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("userId", user_id);
                    intent.putExtra("senderId", sender_id);
                    intent.putExtra("message", message);
                    intent.putExtra("notifyType", notify_type);
                    intent.putExtra("notification_id",notificationId);

                    ShowNotification(message, title,intent,notify_type, media_url,media, notificationId);
                    break;
                case "userTravelNotify":
                    Intent traveluserintent = new Intent(this, HomeActivity.class);
                    traveluserintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    traveluserintent.putExtra("userId", user_id);
                    traveluserintent.putExtra("senderId", sender_id);
                    traveluserintent.putExtra("message", message);
                    traveluserintent.putExtra("notifyType", notify_type);
                    traveluserintent.putExtra("notification_id", notificationId);
                    ShowNotification(message, title, traveluserintent, notify_type, media_url, media, notificationId);
                    break;
                case "travel_ratting_notify":
                    // Unlike the other three cases, this one puts no "notification_id" extra but
                    // adds "mediaUrl" and "travelId".
                    Intent travelnotify = new Intent(this, HomeActivity.class);
                    travelnotify.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    travelnotify.putExtra("userId", user_id);
                    travelnotify.putExtra("senderId", sender_id);
                    travelnotify.putExtra("message", message);
                    travelnotify.putExtra("notifyType", notify_type);
                    travelnotify.putExtra("mediaUrl",media_url);
                    travelnotify.putExtra("travelId",travel_id);
                    ShowNotification(message, title, travelnotify, notify_type, media_url, media, notificationId);
                    // Please do not remove this broadcast instance from below location
                    callUpdateRequestBroadcast("UpdateRequestToNotification", sender_id);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Posts on channel "my_channel_01", with notificationId as the notification id and the
     * PendingIntent request code, so each message keeps its own notification and extras.
     */
    private void ShowNotification(String message,String title,Intent intent,String notify_type,String media_url, String media, int notificationId) {
        String CHANNEL_ID = "my_channel_01";                                            // The id of the channel.
        CharSequence name = getString(R.string.app_name);                          // The user-visible name of the channel.
        String Description = getString(R.string.app_name);

        // FLAG_ONE_SHOT lets this content PendingIntent be sent only once.
        PendingIntent contentIntent = PendingIntent.getActivity(this, notificationId,
                intent,PendingIntent.FLAG_ONE_SHOT);

        //For stopping notification from here
        Intent intentNotifySettings = new Intent(this, NotificationBroadcastReceiver.class);
        intentNotifySettings.setAction("KEY_NOTIFY_NOTIFICATION_SETTINGS");
        intentNotifySettings.putExtra("notifyType", "notificationsSettings");
        intentNotifySettings.putExtra("notificationId", notificationId);

        // Request code 0 with FLAG_CANCEL_CURRENT means each call cancels the previous settings
        // PendingIntent and replaces it with one carrying the new notificationId.
        PendingIntent pendingIntentSettings = PendingIntent.getBroadcast(this, 0,
                intentNotifySettings, PendingIntent.FLAG_CANCEL_CURRENT);


        // The default notification sound is used by the channel on O and above, and by the builder
        // below O.
        Uri defaultSoundUri =RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // The message is parsed as HTML for the body and expanded text but is passed raw as the
        // ticker, while the title stays plain text.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this,CHANNEL_ID)
                        .setSmallIcon(R.drawable.notification_icon)
                        .setTicker(message)
                        .setContentTitle(title)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(Html.fromHtml(message)))
                        .setContentText(Html.fromHtml(message))
                        .setAutoCancel(true)
                        .setDefaults(NotificationCompat.DEFAULT_SOUND)
                        .setContentIntent(contentIntent);

        // This overwrites the shared static manager on every post, which is what lets the static
        // clear methods cancel notifications later.
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if(mNotificationManager != null){
            // On O and above, sound, lights and vibration come from the channel, which is
            // re-registered on every post. Once a channel exists, the system keeps its settings,
            // so changing importance or sound here may not reach devices that already have the
            // channel.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, name,importance);
                notificationChannel.setDescription(Description);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.RED);
                notificationChannel.enableVibration(true);
                notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                notificationChannel.setSound(defaultSoundUri
                        , new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build());
                mNotificationManager.createNotificationChannel(notificationChannel);
            } else {
                // Below O there is no channel, so the builder has to carry the sound itself.
                mBuilder.setSound(defaultSoundUri);
                mBuilder.setChannelId(CHANNEL_ID);
            }
            // Posting with an id that is already showing replaces that notification.
            mNotificationManager.notify(notificationId, mBuilder.build());
        }
    }

    /**
     * Opens a blocking connection to src and decodes the body into a Bitmap. It returns null on
     * any IOException, including a malformed URL, and gives decodeStream's null for undecodable
     * data. The stream and connection are closed in finally in every case. Android forbids network
     * calls on the main thread, so this has to run off it.
     */
    public Bitmap getBitmapFromURL(String src) {
        HttpURLConnection connection = null;
        InputStream input = null;
        try {
            java.net.URL url = new java.net.URL(src);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            return myBitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Sends a broadcast with a fixed action string and the "CallHome" and "userId" extras; in this
     * document it is called only for travel_ratting_notify, with sender_id as userId.
     */
    public void callUpdateRequestBroadcast(String callHome, String userId) {
        Intent intent = new Intent("com.doaid.rank.CUSTOM_INTENT");
        intent.putExtra("CallHome", callHome);
        intent.putExtra("userId", userId);
        sendBroadcast(intent);
    }

}
