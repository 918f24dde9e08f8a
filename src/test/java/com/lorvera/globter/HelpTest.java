/*
 * Drives the help screens under Robolectric against a Backend that is started and signed in before
 * each test and stopped after it. Robolectric only records the activities the app starts, so each
 * test builds the next screen itself from the recorded intent and then clicks on it. Asynchronous
 * answers are awaited with AppTestSupport.idleUntil, which polls a condition while the main looper
 * runs.
 */
package com.lorvera.globter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.storage.StorageUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;

/**
 * Help, from the settings, against the stand-in backend: the FAQ with rows that open and close, a
 * bug report that needs a reason, and a mail to the team's address from the general settings.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    /**
     * A new Backend is started in setUp and stopped in tearDown, so no test sees another test's
     * data or requests.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        AppTestSupport.signIn(backend, "612345678");
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stopBackend(backend);
    }

    @Test
    public void faqRowsOpenAndClose() throws Exception {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        AppTestSupport.view(help, "rlFaq").performClick();
        // The FAQ screen is built from the intent the help row recorded, so it gets whatever
        // extras that row set.
        Intent faqIntent = shadowOf(help).getNextStartedActivity();
        FaqActivity faq = Robolectric.buildActivity(FaqActivity.class, faqIntent).setup().get();
        RecyclerView rows = (RecyclerView) AppTestSupport.view(faq, "rvFaq");
        // The test polls until the FAQ answer has filled the list with three rows.
        AppTestSupport.idleUntil(() -> ProfileTest.rows(rows) == 3);
        View first = rows.getChildAt(0);
        assertEquals("Comment créer un voyage ?", ((TextView) first.findViewById(R.id.tvStadium)).getText().toString());
        // Rows start collapsed: the answer area of the first row is GONE before any tap.
        assertEquals(View.GONE, first.findViewById(R.id.rowContent).getVisibility());

        first.findViewById(R.id.cardtop).performClick();
        // The return value is discarded. The call lets the list catch up with the tap, and the
        // child at position 0 is then looked up again instead of reusing the view from before the
        // click.
        ProfileTest.rows(rows);
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.rowContent).getVisibility());
        rows.getChildAt(0).findViewById(R.id.cardtop).performClick();
        ProfileTest.rows(rows);
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.rowContent).getVisibility());
    }

    @Test
    public void aBugReportNeedsAReasonAndIsSent() throws Exception {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        AppTestSupport.view(help, "rlReportProblem").performClick();
        AlertDialog report = ShadowAlertDialog.getLatestAlertDialog();
        // Idling lets the dialog finish showing before its positive button is fetched and pressed.
        ShadowLooper.idleMainLooper();
        // An empty reason is refused with a toast and the dialog stays open, so the same dialog's
        // button is pressed again once text is entered.
        report.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(help.getString(R.string.error_enter_reason_setting), AppTestSupport.latestToast());
        assertTrue(report.isShowing());

        ((EditText) report.findViewById(R.id.edt_text)).setText("L'écran de carte reste blanc");
        report.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Sending is asynchronous, and the test ends once the confirmation toast text appears.
        AppTestSupport.idleUntil(() -> "Merci, votre message a bien été envoyé".equals(AppTestSupport.latestToast()));
    }

    @Test
    public void writingToTheTeamOpensTheMailAppAtTheContactAddress() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The contact address comes from the general settings that the home launch downloads, so
        // the test waits until they are stored before going to settings.
        AppTestSupport.idleUntil(() -> new StorageUtil(home).getGeneralSetting() != null);
        shadowOf(home).clickMenuItem(R.id.setting);
        // Home opens settings for a result, so the intent is read from the for-result queue and
        // not the plain one.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        AppTestSupport.view(settings, "txtHelp").performClick();
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        AppTestSupport.view(help, "rlSendMail").performClick();
        Intent mail = shadowOf(help).getNextStartedActivity();
        // The mail is a SENDTO whose mailto data is built from the stored contact address.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:contact@globter.example", mail.getDataString());
    }
}
