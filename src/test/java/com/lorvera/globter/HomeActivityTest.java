/*
 * Exercises HomeActivity under Robolectric against a new Backend per test, counting the requests
 * the app made by name in backend.requests to prove what was loaded and reloaded. Tabs are
 * switched by clicking bottom-bar views, then waiting for the matching fragment with its view and
 * for no request in flight, so later counts start from a settled state. Results of child screens
 * are simulated by starting an activity for a request code and feeding RESULT_OK back through the
 * shadow. Broadcasts are sent from the activity itself.
 */
package com.lorvera.globter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.google.firebase.messaging.RemoteMessage;
import com.lorvera.globter.firebase.MyFirebaseMessagingService;
import com.lorvera.globter.fragment.HomeFragment;
import com.lorvera.globter.fragment.InterestPlaceFragment;
import com.lorvera.globter.fragment.ProfileFragment;
import com.lorvera.globter.fragment.TravelFragment;
import com.lorvera.globter.storage.StorageUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;
import java.util.Map;

import backend.Backend;

/**
 * The main screen: its launch calls, its tabs and their menu items, the "+" sheet, the results and
 * broadcasts it passes on to its tabs, a tapped notification, and a refused session.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private Backend backend;
    /**
     * Storage on the application context. The tests read the token, profile and settings here that
     * the activities they build have stored.
     */
    private StorageUtil storage;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        AppTestSupport.signIn(backend, "612345678");
        storage = new StorageUtil(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stopBackend(backend);
    }

    @Test
    public void launchSavesSettingsCategoriesAdsAndProfile() throws Exception {
        // As after registration: a token, no profile yet.
        storage.saveUserDetail(null);
        // The launch fires several independent requests.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The wait covers every stored value and the userstatuschk call, so no assertion below
        // races a late answer.
        AppTestSupport.idleUntil(() -> storage.getUserDetail() != null && storage.getGeneralSetting() != null
                && storage.getCategoryData() != null && StorageUtil.getAdsList(home) != null && calls("userstatuschk") > 0);

        assertEquals("https://www.facebook.com/globter.example", storage.getGeneralSetting().getFb_url());
        assertEquals(6, storage.getCategoryData().getData().size());
        assertEquals("Activité", storage.getCategoryData().getData().get(2).getCatName());
        assertEquals(1, StorageUtil.getAdsList(home).size());
        // The profile was cleared above, so a non-null profile with user id 1 shows that the
        // launch fetched and stored it again.
        assertEquals(1, storage.getUserDetail().getData().getUser_id());
        // The greeting is filled from the profile the launch downloaded.
        assertEquals("Bonjour Camille,", text(home, "txthello"));
    }

    @Test
    public void eachTabShowsTheMenuItsFragmentAsksFor() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The arguments are filter, search and setting, in that order. On the home tab all three
        // items are hidden.
        assertMenu(home, false, false, false);
        tab(home, "txtTravel", TravelFragment.class);
        assertMenu(home, true, true, false);
        tab(home, "txtInterest", InterestPlaceFragment.class);
        assertMenu(home, true, true, false);
        tab(home, "txtProfile", ProfileFragment.class);
        assertMenu(home, false, false, true);

        // performIdentifierAction runs the settings item as if it had been chosen. Home starts
        // settings for a result.
        menu(home).performIdentifierAction(R.id.setting, 0);
        Intent settings = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        // Returning to the home tab hides the items that the profile tab showed.
        tab(home, "txtHome", HomeFragment.class);
        assertMenu(home, false, false, false);
    }

    @Test
    public void resultsOfTheScreensTheTabsOpenReloadThem() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Baseline: each feed list has loaded exactly once, so a count of two below proves a
        // reload.
        AppTestSupport.idleUntil(() -> calls("travels_list") == 1 && calls("place_list") == 1 && calls("low_budget_travels") == 1);
        // Request code 102 with TravelDelete reloads both travel lists. laterUntil advances looper
        // time because the reload is delayed.
        result(home, TravelDeatilActivity.class, 102, new Intent().putExtra("TravelDelete", true));
        HomeFragmentTest.laterUntil(() -> calls("travels_list") == 2 && calls("low_budget_travels") == 2);
        // Code 103 with PlaceDelete reloads the home tab's place list, taking place_list from 1 to
        // 2.
        result(home, PlaceDetailActivity.class, 103, new Intent().putExtra("PlaceDelete", true));
        AppTestSupport.idleUntil(() -> calls("place_list") == 2);

        tab(home, "txtInterest", InterestPlaceFragment.class);
        AppTestSupport.idleUntil(() -> calls("places") == 1);
        // The same 103 result, now with the interest tab showing, reaches that tab's places call.
        result(home, PlaceDetailActivity.class, 103, new Intent().putExtra("PlaceDelete", true));
        AppTestSupport.idleUntil(() -> calls("places") == 2);

        tab(home, "txtProfile", ProfileFragment.class);
        AppTestSupport.idleUntil(() -> calls("get_visited_place") == 1);
        // On the profile tab, code 104 with TravelEdit reloads the visited places.
        result(home, TravelDeatilActivity.class, 104, new Intent().putExtra("TravelEdit", true));
        AppTestSupport.idleUntil(() -> calls("get_visited_place") == 2);
    }

    @Test
    public void broadcastsOfAnAddedTravelOrPlaceAndOfConnectivityReachHome() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> calls("travels_list") == 1 && calls("place_list") == 1);
        // The app listens for this custom action, and the key of the extra selects which list
        // reloads.
        home.sendBroadcast(new Intent("com.doaid.rank.CUSTOM_INTENT").putExtra("UpdateTravelData", "UpdateTravelData"));
        HomeFragmentTest.laterUntil(() -> calls("travels_list") == 2);
        home.sendBroadcast(new Intent("com.doaid.rank.CUSTOM_INTENT").putExtra("UpdatePlaceData", "UpdatePlaceData"));
        AppTestSupport.idleUntil(() -> calls("place_list") == 2);
        // A place update leaves the travels untouched, so their count stays at 2.
        assertEquals(2, calls("travels_list"));

        // A connectivity change is passed on as the app's own ConnectionChange.
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Scans every broadcast the application has sent. The test passes once one of them has the
        // ConnectionChange action and IsConnected true.
        AppTestSupport.idleUntil(() -> {
            for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
                if ("com.lorvera.globtr.ConnectionChange".equals(sent.getAction()) && sent.getBooleanExtra("IsConnected", false)) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void tappedTravelRatingNotificationOpensThatTravel() throws Exception {
        // The data map is shaped like a push message. travel_id is a string here, yet "3" must
        // come out of the tapped intent as the int extra 3.
        Map<String, String> data = new HashMap<>();
        data.put("notify_type", "travel_ratting_notify");
        data.put("title", "Nouvel avis");
        data.put("message", "Lucas a noté votre voyage");
        data.put("travel_id", "3");
        data.put("sender_id", "2");
        // The service is run directly. The first posted notification carries a PendingIntent, and
        // its saved intent is what a tap would deliver.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();

        // Home reads the notification extras at launch and at once opens the detail screen for
        // travel 3.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, tapped).setup().get();
        Intent travel = shadowOf(home).getNextStartedActivity();
        assertEquals(TravelDeatilActivity.class.getName(), travel.getComponent().getClassName());
        assertEquals(3, travel.getIntExtra("TravelId", 0));
    }

    @Test
    public void addSheetLeadsToTheTravelAndPlaceForms() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The sheet's follow link uses a URL from the general settings, so the settings must be
        // stored first.
        AppTestSupport.idleUntil(() -> storage.getGeneralSetting() != null);
        // The add sheet is reopened through txtAdd before each choice, so each entry is tapped on
        // a showing sheet.
        AppTestSupport.view(home, "txtAdd").performClick();
        AppTestSupport.view(home, "rlTravel").performClick();
        assertEquals(CreateTravelActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        AppTestSupport.view(home, "txtAdd").performClick();
        AppTestSupport.view(home, "rlMonument").performClick();
        Intent place = shadowOf(home).getNextStartedActivity();
        assertEquals(CreatePlaceActivity.class.getName(), place.getComponent().getClassName());
        // The place form receives its category as the string extra "7", not as an int.
        assertEquals("7", place.getStringExtra("CategoryId"));

        AppTestSupport.view(home, "txtAdd").performClick();
        AppTestSupport.view(home, "txtfollowfacebbok").performClick();
        assertEquals("https://www.facebook.com/globter.example", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void refusedSessionSignsOutAndDeactivatedAccountIsToldFirst() throws Exception {
        // The backend does not accept this token, so the launch's calls fail and the app signs
        // out.
        storage.setAccessToken("expired-token");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Sign-out starts login with CLEAR_TASK and empties the stored token to "" and not null.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", storage.getAccessToken());
        // The launch's other calls, refused too, sign out again when they come: all are in before the next sign-in.
        AppTestSupport.awaitNothingInFlight();

        // A second account signs in; the next launch is told that this account is deactivated.
        AppTestSupport.signIn(backend, "698765432");
        HomeActivity deactivated = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog told = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Votre compte a été désactivé.", shadowOf(told).getMessage().toString());
        // While the dialog shows, the token is still stored. It is cleared only after the positive
        // button is pressed.
        assertFalse(storage.getAccessToken().isEmpty());
        told.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idleUntil(() -> shadowOf(deactivated).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(deactivated).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", storage.getAccessToken());
    }

    /** Taps a bottom-bar entry and waits until its fragment shows, with its answers. */
    private static void tab(HomeActivity home, String entry, Class<?> fragment) throws Exception {
        AppTestSupport.view(home, entry).performClick();
        // The fragment must be of the expected type and already have its view, so the tab's lists
        // exist before the caller uses them.
        AppTestSupport.idleUntil(() -> fragment.isInstance(home.getcurrentfragment()) && home.getcurrentfragment().getView() != null);
        // The test then waits for the tab's requests to finish, so call counts taken afterwards
        // are settled.
        AppTestSupport.awaitNothingInFlight();
    }

    private static Menu menu(HomeActivity home) {
        // The menu is read from the top app bar in the activity's binding.
        return home.mainBinding.includeLayout.topAppBar.getMenu();
    }

    private static void assertMenu(HomeActivity home, boolean filter, boolean search, boolean setting) {
        assertEquals(filter, menu(home).findItem(R.id.filter).isVisible());
        assertEquals(search, menu(home).findItem(R.id.search).isVisible());
        assertEquals(setting, menu(home).findItem(R.id.setting).isVisible());
    }

    private static void search(HomeActivity home, String text) {
        menu(home).findItem(R.id.search).expandActionView();
        ((SearchView) menu(home).findItem(R.id.search).getActionView()).setQuery(text, false);
    }

    /** A screen that home started for requestCode closes with data. */
    private static void result(HomeActivity home, Class<? extends Activity> screen, int requestCode, Intent data) {
        // The intent is first recorded as started for requestCode, because receiveResult finds the
        // request code from that recorded intent before it delivers onActivityResult.
        Intent intent = new Intent(home, screen);
        home.startActivityForResult(intent, requestCode);
        shadowOf(home).receiveResult(intent, Activity.RESULT_OK, data);
    }

    private static String text(Activity activity, String id) {
        return ((TextView) AppTestSupport.view(activity, id)).getText().toString();
    }

    private int calls(String name) {
        int count = 0;
        // Counts every request of that name the backend has recorded since setUp. For example, two
        // travels_list entries give 2.
        for (Backend.Request request : backend.requests) {
            count += name.equals(request.name) ? 1 : 0;
        }
        return count;
    }

    private Backend.Request lastCall(String name) {
        Backend.Request last = null;
        for (Backend.Request request : backend.requests) {
            last = name.equals(request.name) ? request : last;
        }
        return last;
    }
}
