/*
 * Drives the settings screen under Robolectric against a backend that each test starts, signs a
 * user in to, and stops again. Each test taps views found by their resource names and waits with
 * idleUntil for the asynchronous work to finish. It then checks both the screen and what the
 * backend now answers. The profile helper does the backend check by posting to getprofile with a
 * bearer token. Tests read the token from StorageUtil before acting, so the backend can still be
 * asked about it after the app has cleared its own copy.
 */
package com.lorvera.globter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.firebase.auth.PhoneAuthProvider;
import com.lorvera.globter.storage.StorageUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.Backend;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The settings screen against the stand-in backend: the notification settings are saved, and
 * logging out or deleting the account, once confirmed, ends signed out on the sign-in screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Started in setUp and stopped in tearDown around each test; profile builds its request URL
     * from it.
     */
    private Backend backend;
    private SettingActivity settings;

    @Before
    public void setUp() throws Exception {
        // Sign-in comes before the activity is built, so the access token is already stored when
        // the screen and the later getAccessToken calls read it.
        backend = AppTestSupport.startBackend();
        AppTestSupport.signIn(backend, "612345678");
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        // JUnit runs this even when the test failed, so a failed test still stops its backend.
        AppTestSupport.stopBackend(backend);
    }

    @Test
    public void notificationSettingsAreSavedAndShownAgain() throws Exception {
        // Opening the panel shows the account's current choice, where only the first mark is
        // visible before any tap.
        AppTestSupport.view(settings, "txtNotification").performClick();
        assertEquals(View.VISIBLE, AppTestSupport.view(settings, "imgRight1").getVisibility());
        AppTestSupport.view(settings, "Rlfirst").performClick();
        AppTestSupport.view(settings, "RlThird").performClick();
        AppTestSupport.view(settings, "btnphone").performClick();
        // Saving is a network call, so the test waits for its toast before reading anything back.
        AppTestSupport.idleUntil(() -> AppTestSupport.latestToast() != null);
        assertEquals("Vos préférences de notification sont enregistrées", AppTestSupport.latestToast());
        // Checked on the backend rather than on screen: the two taps leave two keys joined by a
        // comma.
        assertEquals("userTravelNotify,adminNotify", profile(new StorageUtil(settings).getAccessToken()).getString("notification"));

        // Reopening the panel must draw the saved choice, now only the second mark, rather than
        // the initial one.
        AppTestSupport.view(settings, "txtNotification").performClick();
        assertEquals(View.INVISIBLE, AppTestSupport.view(settings, "imgRight1").getVisibility());
        assertEquals(View.VISIBLE, AppTestSupport.view(settings, "imgRight2").getVisibility());
        assertEquals(View.INVISIBLE, AppTestSupport.view(settings, "imgRight3").getVisibility());
    }

    @Test
    public void loggingOutOnceConfirmedEndsTheTokenAndOpensSignIn() throws Exception {
        // Read before logging out, since logout empties the stored copy and the backend is later
        // asked about this exact token.
        String token = new StorageUtil(settings).getAccessToken();
        AppTestSupport.view(settings, "txtLogout").performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The line break is part of the expected message.
        assertEquals("Êtes-vous certain de vouloir\nvous déconnecter ?", shadowOf(confirm).getMessage().toString());
        // Cancelling keeps the screen: getNextStartedActivity returns null because nothing was
        // started.
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertNull(shadowOf(settings).getNextStartedActivity());

        AppTestSupport.view(settings, "txtLogout").performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Logout completes asynchronously; peek waits without taking the intent off the queue, so
        // the next line can still read it.
        AppTestSupport.idleUntil(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent login = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Masking with the flag checks that it is set whatever other flags the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertEquals("", new StorageUtil(settings).getAccessToken());
        // Logging out only empties the app's copy: the backend still serves the profile for the
        // old token and reports the account active.
        assertEquals(true, profile(token).getBoolean("active"));
    }

    @Test
    public void aDeletedAccountCanNeitherUseItsTokenNorSignInAgain() throws Exception {
        String token = new StorageUtil(settings).getAccessToken();
        AppTestSupport.view(settings, "txtDeleteAccount").performClick();
        // Accepted at once; the cancel path is already covered by the logout test.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.idleUntil(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent loginIntent = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), loginIntent.getComponent().getClassName());
        assertEquals("", new StorageUtil(settings).getAccessToken());
        // Unlike after logout, the old token is refused, so profile returns the whole error body
        // and its message.
        assertEquals("Unauthenticated.", profile(token).getString("message"));

        // Camille's number is a new one now: signing in with it leads to registration.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        ((EditText) AppTestSupport.view(login, "etPhoneNumber")).setText("612345678");
        // The deleted account's number is entered again; the OTP boxes appear only once the code
        // request has returned.
        AppTestSupport.view(login, "btnphone").performClick();
        AppTestSupport.idleUntil(() -> AppTestSupport.view(login, "otpEdt1") != null);
        String code = PhoneAuthProvider.getLastSmsCode();
        // The six-character code is typed one character per box, into otpEdt1 to otpEdt6, which
        // needs a code of at least six characters.
        for (int box = 0; box < 6; box++) {
            ((EditText) AppTestSupport.view(login, "otpEdt" + (box + 1))).setText(code.substring(box, box + 1));
        }
        // Filling the last box is what submits the code, so the test only waits for the next
        // screen.
        AppTestSupport.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        // The number is unknown again, so sign-in leads to registration and no token is stored.
        assertEquals(RegisterActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", new StorageUtil(login).getAccessToken());
    }

    /** What getprofile answers to token: the profile, or the refusal. */
    private JSONObject profile(String token) throws Exception {
        // getprofile is a POST whose multipart form carries lc=fr, authorised by the bearer token.
        Request getProfile = new Request.Builder().url(backend.url() + "api/getprofile")
                .header("Authorization", "Bearer " + token)
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("lc", "fr").build()).build();
        // try-with-resources closes the response and its body even when parsing throws.
        try (Response response = new OkHttpClient().newCall(getProfile).execute()) {
            JSONObject body = new JSONObject(response.body().string());
            // A success wraps the profile in data. A refusal has no data, so the whole body is
            // returned, and the delete test reads its message.
            return body.has("data") ? body.getJSONObject("data") : body;
        }
    }
}
