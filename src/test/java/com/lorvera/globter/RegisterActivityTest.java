/*
 * Exercises RegisterActivity as it opens after a phone sign-in with a number not yet registered;
 * the sign-in type, number, prefix and uid are passed as extras. The main test fills the fields
 * and picks a date through the DatePickerDialog. It supplies a gallery photo through a faked
 * activity result, then submits. It then checks the stored token by calling the backend's
 * getprofile endpoint directly with OkHttp. The other tests check that no picker stays shown after
 * the activity is recreated, and that an empty first name stops the flow with a toast.
 */
package com.lorvera.globter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.lorvera.globter.storage.StorageUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import backend.Backend;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Registration after a sign-in by a new phone number: names, e-mail, date of birth and photo, then
 * the stand-in backend gives the token and home opens.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private Backend backend;
    private RegisterActivity register;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        // captureMediaFile is reset before each test, so a photo file left from an earlier test
        // can't reach this one.
        baseactivity.captureMediaFile = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class)
                .putExtra("Type", "DeviceId").putExtra("mobilenumber", "655443322")
                .putExtra("country_prefix", "+33").putExtra("Uid", "phone-uid-655443322");
        // setup() runs create, start and resume, so the form is live before any test types into
        // it.
        register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stopBackend(backend);
    }

    @Test
    public void registeringStoresTheTokenAndOpensHome() throws Exception {
        type("etfirstName", "Jeanne");
        type("etLastname", "Roux");
        type("etEamil", "jeanne.roux@example.com");
        AppTestSupport.view(register, "etDob").performClick();
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month index 2 is the third month. The profile's dob
        // later reads back in day/month/year order with month 03.
        picker.updateDate(1990, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waiting until the picker is gone lets the click's handling finish before the photo step
        // begins.
        AppTestSupport.idleUntil(() -> !picker.isShowing());

        AppTestSupport.view(register, "imgProfile").performClick();
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 of the chooser is the gallery choice, which starts the ACTION_GET_CONTENT intent
        // checked next.
        shadowOf(chooser).clickOnItem(1);
        Intent gallery = shadowOf(register).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // The result carries a file Uri to a real PNG written by photo(), so the activity has
        // actual image bytes to upload.
        shadowOf(register).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));

        AppTestSupport.view(register, "btnphone").performClick();
        // Home starts only after the registration response, so the test waits on the
        // started-activity queue. peek leaves the intent in place for the next line to consume.
        AppTestSupport.idleUntil(() -> shadowOf(register).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        StorageUtil storage = new StorageUtil(register);
        assertFalse(storage.getAccessToken().isEmpty());

        // The backend now knows Jeanne, with her photo, under the stored token.
        Request getProfile = new Request.Builder().url(backend.url() + "api/getprofile")
                .header("Authorization", storage.getTokenType() + " " + storage.getAccessToken())
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("lc", "fr").build()).build();
        // The request is made with a plain OkHttpClient outside the app, so a valid profile shows
        // the stored token works on its own against the backend.
        try (Response response = new OkHttpClient().newCall(getProfile).execute()) {
            JSONObject profile = new JSONObject(response.body().string()).getJSONObject("data");
            assertEquals("Jeanne", profile.getString("first_name"));
            assertEquals("05/03/1990", profile.getString("dob"));
            // A profile URL under uploads/ on the backend shows the photo was uploaded, not merely
            // kept on the device.
            assertTrue(profile.getString("profile").startsWith(backend.url() + "uploads/"));
        }
    }

    @Test
    public void aDatePickerRebuiltAfterARotationCloses() throws Exception {
        // A second activity is built from the same intent because recreate needs an
        // ActivityController, which setUp does not keep.
        ActivityController<RegisterActivity> controller = Robolectric.buildActivity(RegisterActivity.class, register.getIntent()).setup();
        AppTestSupport.view(controller.get(), "etDob").performClick();
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        // recreate tears the activity down and rebuilds it as a rotation does. The looper is idled
        // so any dismissals posted during the rebuild run before the check.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Rebuilt without its listener, a picker left open would drop the date chosen in it.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void anEmptyFirstNameStopsRegistration() {
        type("etLastname", "Roux");
        type("etEamil", "jeanne.roux@example.com");
        AppTestSupport.view(register, "btnphone").performClick();
        assertEquals(register.getString(R.string.alert_text_empty_first_name), AppTestSupport.latestToast());
        // A null next activity means home was never started.
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    private void type(String idName, String text) {
        ((EditText) AppTestSupport.view(register, idName)).setText(text);
    }

    /** A small photo in the gallery. */
    private File photo() throws Exception {
        File file = new File(register.getCacheDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40 by 40 blank bitmap compressed to PNG gives a small but valid image file.
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
