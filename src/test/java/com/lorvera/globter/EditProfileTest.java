/*
 * Tests the profile editor under Robolectric, against a backend started for each test with one
 * signed-in user. One test goes from home's profile tab through the settings to the editor,
 * changes the first name and photo, and checks both the saved profile and home's title. Another
 * checks the four validation messages without any request going out. Two follow a phone change
 * through the country picker and the six SMS code boxes, with the right and with a wrong code. The
 * last checks that a stored Italian prefix survives a save that changes only the name.
 */
package com.lorvera.globter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.JsonObject;
import com.lorvera.globter.model.ResponseGetProfile;
import com.lorvera.globter.phonenumberui.CountryCodeActivity;
import com.lorvera.globter.storage.StorageUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

import backend.Backend;

/**
 * Editing my profile, opened from the settings, against the stand-in backend: the form starts from
 * the stored profile, checks names and e-mail, sends the photo, and the profile tab shows what was
 * saved; the phone number changes after an SMS check, with the country picker.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        AppTestSupport.signIn(backend, "612345678");
        // The field is static, so it is set to null to start each test without a media file left
        // by an earlier one.
        baseactivity.captureMediaFile = null;
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stopBackend(backend);
    }

    @Test
    public void editedNameAndPhotoAreSavedAndShownInTheProfileTab() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppTestSupport.view(home, "txtProfile").performClick();
        // The collapsing toolbar shows the full name once home's profile request has answered.
        AppTestSupport.idleUntil(() -> "Camille Martin".equals(String.valueOf(home.mainBinding.includeLayout.colapsinglayout.getTitle())));
        // Home's own getprofile saves the profile when it comes: it is in before the profile is edited.
        AppTestSupport.awaitNothingInFlight();
        // The settings item must be visible on the profile tab before its click is simulated.
        assertTrue(home.mainBinding.includeLayout.topAppBar.getMenu().findItem(R.id.setting).isVisible());
        shadowOf(home).clickMenuItem(R.id.setting);
        // Settings is started for a result; the intent is kept so that the result can be handed
        // back to home later.
        Intent settingsIntent = shadowOf(home).getNextStartedActivityForResult().intent;
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, settingsIntent).setup().get();
        AppTestSupport.view(settings, "txtEditProfile").performClick();
        Intent editIntent = shadowOf(settings).getNextStartedActivity();
        assertEquals(EditProfileActivity.class.getName(), editIntent.getComponent().getClassName());
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, editIntent).setup().get();
        // The form starts from the stored profile: first name, e-mail, prefix and number.
        assertEquals("Camille", text(edit, "etfirstName"));
        assertEquals("camille.martin@example.com", text(edit, "etEmail"));
        assertEquals("+33", text(edit, "etCountryCode"));
        assertEquals("612345678", text(edit, "etPhoneNumber"));

        ((EditText) AppTestSupport.view(edit, "etfirstName")).setText("Camila");
        AppTestSupport.view(edit, "imgProfile").performClick();
        // Item 1 of the chooser opens the gallery, whose answer is then given as a file URI.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent gallery = shadowOf(edit).getNextStartedActivity();
        shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(edit))));
        AppTestSupport.view(edit, "btnUpdateData").performClick();
        // A successful save finishes the editor.
        AppTestSupport.idleUntil(edit::isFinishing);
        assertEquals("Votre profil a bien été mis à jour", AppTestSupport.latestToast());
        ResponseGetProfile.Data saved = new StorageUtil(edit).getUserDetail().getData();
        assertEquals("Camila", saved.getFirst_name());
        // The photo was uploaded: the saved profile points to the backend's uploads.
        assertTrue(saved.getProfile().startsWith(backend.url() + "uploads/"));

        // The back arrow finishes the settings; home then gets RESULT_CANCELED with no data and
        // still shows the new name.
        navigationButton(settings.settingBinding.topAppBar).performClick();
        assertTrue(settings.isFinishing());
        shadowOf(home).receiveResult(settingsIntent, Activity.RESULT_CANCELED, null);
        assertEquals("Camila Martin", home.mainBinding.includeLayout.colapsinglayout.getTitle().toString());
    }

    @Test
    public void namesAndAValidEmailAreRequired() throws Exception {
        // Each case breaks one field, so the expected message does not depend on the cases before
        // it.
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        // Each row holds first name, last name, e-mail and the message expected.
        String[][] cases = {
                {"", "Martin", "camille.martin@example.com", edit.getString(R.string.alert_text_empty_first_name)},
                {"Camille", "", "camille.martin@example.com", edit.getString(R.string.alert_text_empty_last_name)},
                {"Camille", "Martin", "", edit.getString(R.string.alert_text_empty_emailId)},
                {"Camille", "Martin", "camille.martin@", edit.getString(R.string.alert_text_email_id)}};
        for (String[] form : cases) {
            ((EditText) AppTestSupport.view(edit, "etfirstName")).setText(form[0]);
            ((EditText) AppTestSupport.view(edit, "etLastname")).setText(form[1]);
            ((EditText) AppTestSupport.view(edit, "etEmail")).setText(form[2]);
            AppTestSupport.view(edit, "btnUpdateData").performClick();
            assertEquals(form[3], AppTestSupport.latestToast());
        }
        // No request went out: it would have shown the progress bar.
        assertNull(ShadowDialog.getLatestDialog());
        // The editor stays open after every refused form.
        assertFalse(edit.isFinishing());
    }

    @Test
    public void phoneNumberChangesAfterTheSmsCheck() throws Exception {
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        // llModifireNumber unlocks the number for editing.
        AppTestSupport.view(edit, "llModifireNumber").performClick();
        EditText number = (EditText) AppTestSupport.view(edit, "etPhoneNumber");
        // Right after unlocking, the send-code button is still hidden.
        assertEquals(View.GONE, AppTestSupport.view(edit, "btnphone").getVisibility());
        number.setText("");
        AppTestSupport.view(edit, "btnphone").performClick();
        // An empty number is refused with a message before any code is sent.
        assertEquals(edit.getString(R.string.txt_enter_mobile_no), AppTestSupport.latestToast());

        AppTestSupport.view(edit, "etCountryCode").performClick();
        Intent pickerIntent = shadowOf(edit).getNextStartedActivityForResult().intent;
        CountryCodeActivity picker = Robolectric.buildActivity(CountryCodeActivity.class, pickerIntent).setup().get();
        ((EditText) picker.findViewById(R.id.etSearch)).setText(new Locale("", "IT").getDisplayCountry());
        RecyclerView countries = picker.findViewById(R.id.rvCountries);
        // The search leaves exactly one country row, so row 0 is Italy.
        assertEquals(1, ProfileTest.rows(countries));
        countries.getChildAt(0).performClick();
        shadowOf(edit).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The picker's result turns the prefix into "+39".
        assertEquals("+39", text(edit, "etCountryCode"));

        number.setText("312345678");
        AppTestSupport.view(edit, "btnphone").performClick();
        // The code boxes appear once a code has been sent.
        AppTestSupport.idleUntil(() -> AppTestSupport.view(edit, "otpEdt1") != null);
        // getLastSmsCode gives the code sent last, so the test can type it.
        String code = PhoneAuthProvider.getLastSmsCode();
        // One digit goes in each box, and nothing is clicked after the sixth; the test then waits
        // for the number to change.
        for (int box = 0; box < 6; box++) {
            ((EditText) AppTestSupport.view(edit, "otpEdt" + (box + 1))).setText(code.substring(box, box + 1));
        }
        // The number field takes the new number only after the code has been checked.
        AppTestSupport.idleUntil(() -> "312345678".equals(text(edit, "etPhoneNumber")));
        assertEquals("+39", text(edit, "etCountryCode"));

        AppTestSupport.view(edit, "btnUpdateData").performClick();
        AppTestSupport.idleUntil(edit::isFinishing);
        ResponseGetProfile.Data saved = new StorageUtil(edit).getUserDetail().getData();
        assertEquals("312345678", saved.getMobile());
        // The profile keeps the country as the code "it", while the field shows "+39".
        assertEquals("it", saved.getCountryCode());
    }

    @Test
    public void aWrongSmsCodeClosesTheProgressBarWithTheError() throws Exception {
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        AppTestSupport.view(edit, "llModifireNumber").performClick();
        ((EditText) AppTestSupport.view(edit, "etPhoneNumber")).setText("612345679");
        AppTestSupport.view(edit, "btnphone").performClick();
        AppTestSupport.idleUntil(() -> AppTestSupport.view(edit, "otpEdt1") != null);
        // Every digit but the one sent.
        String code = PhoneAuthProvider.getLastSmsCode();
        for (int box = 0; box < 6; box++) {
            ((EditText) AppTestSupport.view(edit, "otpEdt" + (box + 1))).setText("" + (code.charAt(box) - '0' + 1) % 10);
        }
        Dialog progress = ShadowDialog.getLatestDialog();
        // The progress bar is up while the code is checked.
        assertTrue(progress.isShowing());
        AppTestSupport.awaitNothingInFlight();
        assertFalse("the progress bar closes on the refused code", progress.isShowing());
        assertEquals("The SMS verification code is invalid.", AppTestSupport.latestToast());
        // A refused code leaves the stored number in the field.
        assertEquals("612345678", text(edit, "etPhoneNumber"));
    }

    @Test
    public void savingANameKeepsTheStoredItalianPrefix() throws Exception {
        // Camille's number is Italian in her stored profile.
        JsonObject camille = backend.table("users").get(0).getAsJsonObject();
        // The backend's user row is changed directly, then the user signs in again so that the
        // stored profile on the device carries the Italian prefix.
        camille.addProperty("country_prefix", "+39");
        camille.addProperty("country_code", "it");
        AppTestSupport.signIn(backend, "612345678");
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        // The editor starts from the stored "+39".
        assertEquals("+39", text(edit, "etCountryCode"));

        ((EditText) AppTestSupport.view(edit, "etfirstName")).setText("Camila");
        AppTestSupport.view(edit, "btnUpdateData").performClick();
        AppTestSupport.idleUntil(edit::isFinishing);
        ResponseGetProfile.Data saved = new StorageUtil(edit).getUserDetail().getData();
        assertEquals("Camila", saved.getFirst_name());
        // A save that only changes the name keeps the stored code "it".
        assertEquals("it", saved.getCountryCode());
    }

    /** The back arrow of a toolbar. */
    private static View navigationButton(androidx.appcompat.widget.Toolbar toolbar) {
        // The back arrow is the toolbar's ImageButton child; the first one found is returned, or
        // null if there is none.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        return null;
    }

    private static String text(Activity activity, String idName) {
        return ((EditText) AppTestSupport.view(activity, idName)).getText().toString();
    }

    /** A small photo in the gallery. */
    private static File photo(Activity activity) throws Exception {
        // The name is fixed, so each call overwrites the same file in the cache.
        File file = new File(activity.getCacheDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 40 by 40 bitmap written as PNG; the quality of 100 does not change PNG
            // output, which is lossless.
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
