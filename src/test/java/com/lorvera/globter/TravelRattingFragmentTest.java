/*
 * Tests for the Reviews tab of a travel's detail, under Robolectric, with a backend started and
 * signed in by phone before each test and stopped after it. reviewsTab selects the detail's third
 * tab and waits first for a TravelRattingFragment with a view, then for either reviews or its
 * empty view. On the user's own review the imgtrain icon opens a menu whose entries are picked
 * with TravelDeatilActivityTest.choose. On someone else's review, on travel 3, it opens a report
 * dialog instead. The edit test builds RattingActivity by hand from the captured intent and hands
 * its result back to the detail, which reloads the list.
 */
package com.lorvera.globter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lorvera.globter.fragment.TravelRattingFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import backend.Backend;

/**
 * The Reviews tab of a travel's detail: the reviews from the stand-in backend, editing or deleting
 * one's own, reporting someone else's.
 */
@RunWith(RobolectricTestRunner.class)
public class TravelRattingFragmentTest {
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
    public void editingMyReviewReloadsTheList() throws Exception {
        TravelDeatilActivity detail = TravelDeatilActivityTest.open(1);
        RecyclerView reviews = reviewsTab(detail);
        // Travel 1 holds one review, the user's own, under this title.
        assertEquals("Très bon programme", TravelDeatilActivityTest.text(reviews.getChildAt(0), R.id.tvTitle));
        reviews.getChildAt(0).findViewById(R.id.imgtrain).performClick();
        TravelDeatilActivityTest.choose(R.id.menu_edit_comment);
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertEquals(RattingActivity.class.getName(), edit.getComponent().getClassName());
        // The extra named TravelUpdate carries its own name as its value.
        assertEquals("TravelUpdate", edit.getStringExtra("TravelUpdate"));

        // The started activity is built by hand from the captured intent. Its title field comes
        // filled with the review being edited.
        RattingActivity ratting = Robolectric.buildActivity(RattingActivity.class, edit).setup().get();
        assertEquals("Très bon programme", ((EditText) ratting.findViewById(R.id.edtTitle)).getText().toString());
        ((EditText) ratting.findViewById(R.id.edtTitle)).setText("Parfait pour un premier séjour");
        ratting.findViewById(R.id.btnAdd).performClick();
        AppTestSupport.idleUntil(ratting::isFinishing);
        assertEquals("Votre avis a bien été modifié", AppTestSupport.latestToast());
        Intent result = shadowOf(ratting).getResultIntent();
        // Saving finishes RattingActivity with UpdateRatting set to true in its result.
        assertTrue(result.getBooleanExtra("UpdateRatting", false));

        // The result is handed back with the intent that started the edit. Only then does the
        // detail reload its reviews.
        shadowOf(detail).receiveResult(edit, Activity.RESULT_OK, result);
        // The wait also needs no pending adapter updates, so child 0 is the new row and not the
        // old one.
        AppTestSupport.idleUntil(() -> reviews.getChildCount() == 1 && !reviews.hasPendingAdapterUpdates()
                && "Parfait pour un premier séjour".equals(TravelDeatilActivityTest.text(reviews.getChildAt(0), R.id.tvTitle)));
    }

    @Test
    public void deletingMyReviewEmptiesTheListAndTheRating() throws Exception {
        TravelDeatilActivity detail = TravelDeatilActivityTest.open(1);
        RecyclerView reviews = reviewsTab(detail);
        reviews.getChildAt(0).findViewById(R.id.imgtrain).performClick();
        TravelDeatilActivityTest.choose(R.id.menu_delete_comment);
        // The positive button confirms the deletion.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The empty view is looked up in the current fragment's view, since the fragment holds the
        // list.
        View empty = detail.getcurrentfragment().getView().findViewById(R.id.textEmpty);
        // With no review left, the detail's rating shows n/c, and the list gives way to the empty
        // view.
        AppTestSupport.idleUntil(() -> empty.getVisibility() == View.VISIBLE && "n/c".equals(TravelDeatilActivityTest.text(detail, R.id.txtrating)));
        assertEquals("Votre avis a bien été supprimé", AppTestSupport.latestToast());
        assertEquals(View.GONE, reviews.getVisibility());
    }

    @Test
    public void reportingSomeoneElsesReviewNeedsAReason() throws Exception {
        // On travel 3 the first review belongs to someone else, so the icon opens a report dialog
        // instead of a menu.
        RecyclerView reviews = reviewsTab(TravelDeatilActivityTest.open(3));
        reviews.getChildAt(0).findViewById(R.id.imgtrain).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        AppTestSupport.idleUntil(dialog::isShowing);
        // Sending with no reason only shows an error toast. The same dialog is used again below,
        // so it stays open.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(dialog.getContext().getString(R.string.error_enter_reason_setting), AppTestSupport.latestToast());

        ((EditText) dialog.findViewById(R.id.edt_text)).setText("Propos déplacés");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idleUntil(() -> "Merci, votre signalement a bien été envoyé".equals(AppTestSupport.latestToast()));
        // The main looper's clock moves 400 ms ahead, so a dismissal posted with a delay up to
        // that runs before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(!dialog.isShowing());
    }

    /** Opens the Reviews tab and gives its list, once the reviews have come. */
    static RecyclerView reviewsTab(TravelDeatilActivity detail) throws InterruptedException {
        ((TabLayout) detail.findViewById(R.id.rowtabLayout)).getTabAt(2).select();
        // Selecting the tab replaces the fragment asynchronously, so the wait checks both its type
        // and that its view exists.
        AppTestSupport.idleUntil(() -> detail.getcurrentfragment() instanceof TravelRattingFragment && detail.getcurrentfragment().getView() != null);
        View tab = detail.getcurrentfragment().getView();
        RecyclerView reviews = tab.findViewById(R.id.rvNotice);
        // The wait accepts either case, so a travel without reviews also returns here, with an
        // empty list.
        AppTestSupport.idleUntil(() -> reviews.getChildCount() > 0 || tab.findViewById(R.id.textEmpty).getVisibility() == View.VISIBLE);
        return reviews;
    }
}
