/*
 * The tests build MyFirebaseMessagingService with Robolectric and feed it RemoteMessage data maps
 * built by message(). They read what it posted from the shadow of the NotificationManager, and
 * open each notification's content PendingIntent to get the saved intent behind it. JUnit creates
 * a new instance per test, so each test gets its own service.
 */
package com.lorvera.globter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.lorvera.globter.firebase.MyFirebaseMessagingService;
import com.lorvera.globter.storage.StorageUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Push messages: each kind the app handles posts a notification on its channel whose tap opens
 * HomeActivity with what it needs; a kind it doesn't know posts nothing; a new push token is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    /**
     * Built through Robolectric so the service runs its setup as it would when started.
     */
    private final MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
    /**
     * The system notification manager whose shadow records every notification posted.
     */
    private final NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

    @Test
    public void eachKnownKindPostsItsNotificationOpeningHome() {
        // The four kinds the service handles.
        String[] kinds = {"adminNotify", "userNotify", "userTravelNotify", "travel_ratting_notify"};
        for (String kind : kinds) {
            service.onMessageReceived(message(kind));
        }
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // One notification per message, no more and no fewer.
        assertEquals(kinds.length, posted.size());
        Map<String, Intent> opened = new HashMap<>();
        for (Notification notification : posted) {
            assertEquals("my_channel_01", notification.getChannelId());
            // The intent that the notification's tap would fire.
            Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("Nouvel avis sur votre voyage", intent.getStringExtra("message"));
            // Keyed by notifyType, so the set check below shows that each kind produced exactly
            // one notification.
            opened.put(intent.getStringExtra("notifyType"), intent);
        }
        assertEquals(new HashSet<>(Arrays.asList(kinds)), opened.keySet());
        // The message's travel_id "3" travels into the travelId extra of the rating notification.
        assertEquals("3", opened.get("travel_ratting_notify").getStringExtra("travelId"));
    }

    @Test
    public void unknownKindPostsNothingAndNewTokenIsKept() {
        // An unknown kind, and then a message with no data at all; neither posts anything.
        service.onMessageReceived(message("somethingElse"));
        service.onMessageReceived(new RemoteMessage(new HashMap<>()));
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        // A new push token is stored, and StorageUtil reads it back.
        service.onNewToken("token-42");
        assertEquals("token-42", new StorageUtil(service).getDeviceToken());
    }

    /** A data message of this kind about travel 3, as the backend sends it. */
    private static RemoteMessage message(String kind) {
        Map<String, String> data = new HashMap<>();
        // notify_type picks the kind; the other fields are the same for every kind.
        data.put("notify_type", kind);
        data.put("title", "Globter");
        data.put("message", "Nouvel avis sur votre voyage");
        data.put("user_id", "1");
        data.put("sender_id", "2");
        data.put("travel_id", "3");
        return new RemoteMessage(data);
    }
}
