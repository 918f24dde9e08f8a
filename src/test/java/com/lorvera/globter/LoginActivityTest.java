/*
 * Each test starts a fresh backend and builds LoginActivity. signInByPhone types the number, taps
 * btnphone, waits for the six code boxes, fills them one character each, then waits until the
 * screen has either started an activity or shown a toast. Outcomes are read from the started
 * intent, from StorageUtil and from the latest toast. The Facebook test first sets, through
 * LoginManager.setAccount, the account that the Facebook login will return.
 */
package com.lorvera.globter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.firebase.auth.PhoneAuthProvider;
import com.lorvera.globter.storage.StorageUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * Signing in, by phone number and SMS code or by Facebook, against the stand-in backend: a known
 * user goes home with its token and profile stored, a new one goes to registration with what it
 * signed in with.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Started in setUp and stopped in tearDown, one per test.
     */
    private Backend backend;
    /**
     * Built once per test, after the backend is up.
     */
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stopBackend(backend);
    }

    @Test
    public void knownPhoneNumberGoesHomeWithTokenAndProfileStored() throws Exception {
        // null means the helper types the code the SMS actually carried, so the sign-in succeeds.
        signInByPhone("612345678", null);
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        StorageUtil storage = new StorageUtil(login);
        // A known user gets a non-empty token and the stored profile.
        assertFalse(storage.getAccessToken().isEmpty());
        assertEquals("Camille", storage.getUserDetail().getData().getFirst_name());
    }

    @Test
    public void newPhoneNumberGoesToRegistration() throws Exception {
        // This number belongs to no user, so sign-in leads to registration.
        signInByPhone("611223344", null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        // "DeviceId" marks the phone route, against "Facebook" in the Facebook test.
        assertEquals("DeviceId", next.getStringExtra("Type"));
        assertEquals("611223344", next.getStringExtra("mobilenumber"));
        // The test never types a prefix, so this is the one the screen starts with.
        assertEquals("+33", next.getStringExtra("country_prefix"));
        assertFalse(next.getStringExtra("Uid").isEmpty());
        // A new user gets no token until registration.
        assertEquals("", new StorageUtil(login).getAccessToken());
    }

    @Test
    public void wrongCodeDoesNotSignIn() throws Exception {
        // The typed code always differs from the sent one: if the sent code is 000000 the test
        // types 111111, otherwise 000000.
        signInByPhone("612345678", "000000".equals(PhoneAuthProvider.getLastSmsCode()) ? "111111" : "000000");
        assertEquals("", new StorageUtil(login).getAccessToken());
        // A wrong code starts no activity and stores no token.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("The SMS verification code is invalid.", AppTestSupport.latestToast());
    }

    @Test
    public void emptyNumberAndEmptyCodeAreAskedFor() throws Exception {
        // Tapping with no number shows the prompt toast and asks for no code.
        AppTestSupport.view(login, "btnphone").performClick();
        assertEquals(login.getString(R.string.txt_enter_mobile_no), AppTestSupport.latestToast());

        ((EditText) AppTestSupport.view(login, "etPhoneNumber")).setText("612345678");
        AppTestSupport.view(login, "btnphone").performClick();
        // The code boxes exist only once a number has been sent.
        AppTestSupport.idleUntil(() -> AppTestSupport.view(login, "otpEdt1") != null);
        // The same button, tapped with all six boxes empty, now asks for the code.
        AppTestSupport.view(login, "btnphone").performClick();
        assertEquals(login.getString(R.string.text_error_empty_otp), AppTestSupport.latestToast());
    }

    @Test
    public void newFacebookAccountGoesToRegistrationWithItsProfile() throws Exception {
        // The account that the Facebook login will return when the button is tapped.
        LoginManager.setAccount(new LoginResult("777001", "zoe.durand@example.com", "Zoé", "Durand", "https://graph.facebook.com/777001/picture"));
        AppTestSupport.view(login, "btnfacebook").performClick();
        // Peeking does not consume the intent, so getNextStartedActivity on the next line still
        // returns it.
        AppTestSupport.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Facebook", next.getStringExtra("Type"));
        // Each field of the Facebook account is passed on to registration in its own extra.
        assertEquals("777001", next.getStringExtra("FacebookId"));
        assertEquals("zoe.durand@example.com", next.getStringExtra("Email"));
        assertEquals("Zoé", next.getStringExtra("userFirstName"));
        assertEquals("Durand", next.getStringExtra("userLastName"));
        assertEquals("https://graph.facebook.com/777001/picture", next.getStringExtra("userImage"));
    }

    /** Types the number, asks for the code and types the one the SMS brought, or code. */
    private void signInByPhone(String number, String code) throws Exception {
        ((EditText) AppTestSupport.view(login, "etPhoneNumber")).setText(number);
        // Sends the number; the code boxes appear afterwards, asynchronously.
        AppTestSupport.view(login, "btnphone").performClick();
        AppTestSupport.idleUntil(() -> AppTestSupport.view(login, "otpEdt1") != null);
        // An explicit code overrides the one from the last SMS.
        String typed = code != null ? code : PhoneAuthProvider.getLastSmsCode();
        // Box index 0 to 5 maps to otpEdt1 to otpEdt6, one character each, so the code must have
        // at least six characters.
        for (int box = 0; box < 6; box++) {
            ((EditText) AppTestSupport.view(login, "otpEdt" + (box + 1))).setText(typed.substring(box, box + 1));
        }
        // Waiting for either outcome lets the same helper serve both the success and the failure
        // tests.
        AppTestSupport.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null || AppTestSupport.latestToast() != null);
    }
}
