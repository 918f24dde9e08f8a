/*
 * Covers the rating screen reached from a travel detail's Reviews tab. The first test walks the
 * whole loop: the detail starts with no reviews, and its add button starts RattingActivity. The
 * filled-in form is sent, and the thank-you view's button finishes the screen with an AddRatting
 * result. That result is fed back to the detail, which must reload and show the new review and
 * mark. The second test starts RattingActivity directly and checks the toasts for a missing title,
 * a missing description and a second review of the same travel. After the refused review the
 * screen stays open.
 */
package com.lorvera.globter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/**
 * Rating a travel from its detail's Reviews tab: the mark, title and description go to the stand-in
 * backend, a thank-you sheet follows, and the detail reloads.
 */
@RunWith(RobolectricTestRunner.class)
public class RattingActivityTest {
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
    public void ratingATravelThanksThenTheDetailReloads() throws Exception {
        // Travel 4 starts with no reviews, so the tab shows 0 rows and the button carries the
        // add-review label.
        TravelDeatilActivity detail = TravelDeatilActivityTest.open(4);
        RecyclerView reviews = TravelRattingFragmentTest.reviewsTab(detail);
        assertEquals(0, reviews.getChildCount());
        assertEquals(detail.getString(R.string.txt_add_review), TravelDeatilActivityTest.text(detail, R.id.btnMap));
        detail.findViewById(R.id.btnMap).performClick();
        Intent add = shadowOf(detail).getNextStartedActivity();
        assertEquals(RattingActivity.class.getName(), add.getComponent().getClassName());

        // Building from the captured intent hands RattingActivity the extras the detail set.
        RattingActivity ratting = Robolectric.buildActivity(RattingActivity.class, add).setup().get();
        ((RatingBar) ratting.findViewById(R.id.rb_rating)).setRating(5);
        ((EditText) ratting.findViewById(R.id.edtTitle)).setText("Deux villes, un voyage");
        ((EditText) ratting.findViewById(R.id.edtDescription)).setText("Le tram 28 vaut le détour.");
        ratting.findViewById(R.id.btnAdd).performClick();
        // The thank-you view appears only after the backend answers, so the test waits for it to
        // be found by id name rather than using a fixed delay.
        AppTestSupport.idleUntil(() -> AppTestSupport.view(ratting, "txtSuper") != null);
        assertEquals("Merci !", ((TextView) AppTestSupport.view(ratting, "txtSuper")).getText().toString());
        // The btnAdd found by name once the thank-you view is up is the one that finishes the
        // screen with a result.
        AppTestSupport.view(ratting, "btnAdd").performClick();
        assertTrue(ratting.isFinishing());
        Intent result = shadowOf(ratting).getResultIntent();
        assertTrue(result.getBooleanExtra("AddRatting", false));

        // Robolectric does not pass results between activities by itself, so the result is handed
        // to the detail here.
        shadowOf(detail).receiveResult(add, Activity.RESULT_OK, result);
        // A mark of 5 shows as "5.0" once the detail has reloaded.
        AppTestSupport.idleUntil(() -> reviews.getChildCount() == 1 && "5.0".equals(TravelDeatilActivityTest.text(detail, R.id.txtrating)));
        assertEquals("Deux villes, un voyage", TravelDeatilActivityTest.text(reviews.getChildAt(0), R.id.tvTitle));
    }

    @Test
    public void aReviewNeedsATitleAndADescriptionAndComesOncePerTravel() throws Exception {
        // Travel 1 is one the signed-in user has already reviewed, so the third submission is
        // refused by the backend.
        Intent add = new Intent(RuntimeEnvironment.getApplication(), RattingActivity.class)
                .putExtra("TravelId", 1).putExtra("TravelUpdate", "AddRatting");
        RattingActivity ratting = Robolectric.buildActivity(RattingActivity.class, add).setup().get();
        // Empty fields are caught before any request, title first, so the toast changes as each
        // field is filled.
        ratting.findViewById(R.id.btnAdd).performClick();
        assertEquals(ratting.getString(R.string.alert_text_empty_rating_title), AppTestSupport.latestToast());
        ((EditText) ratting.findViewById(R.id.edtTitle)).setText("Encore une fois");
        ratting.findViewById(R.id.btnAdd).performClick();
        assertEquals(ratting.getString(R.string.alert_text_empty_rating_des), AppTestSupport.latestToast());

        // Camille has already reviewed this travel.
        ((EditText) ratting.findViewById(R.id.edtDescription)).setText("Toujours aussi bien.");
        ratting.findViewById(R.id.btnAdd).performClick();
        // This toast text comes from the backend's answer, hence the wait. The activity staying
        // open shows that a refused review does not finish it.
        AppTestSupport.idleUntil(() -> "Vous avez déjà donné votre avis sur ce voyage".equals(AppTestSupport.latestToast()));
        assertFalse(ratting.isFinishing());
    }
}
