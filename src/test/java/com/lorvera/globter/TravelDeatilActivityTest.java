/*
 * Opens the travel detail activity under Robolectric against a backend that each test starts and
 * signs in to. It then checks the screen, the intents the screen starts and its popup menu. open
 * builds the activity from a TravelId intent and waits until the traveller name is filled and the
 * information view exists, which the tests take as the detail having loaded. Travel 3 belongs to
 * the signed-in user and travel 1 to someone else, as the menu test shows. Menu items are chosen
 * through the popup's click listener.
 */
package com.lorvera.globter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lorvera.globter.fragment.TravelRattingFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;

import backend.Backend;

/**
 * A travel's detail from the stand-in backend: what it shows and opens, the favourite heart, and
 * the menu of the owner (archive, delete) or of anyone else (report a problem).
 */
@RunWith(RobolectricTestRunner.class)
public class TravelDeatilActivityTest {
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
    public void detailShowsTheTravelAndOpensItsCreatorCountryCityAndMap() throws Exception {
        // Travel 1 belongs to another user, whose id, 2, the creator intent below carries.
        TravelDeatilActivity detail = open(1);
        assertEquals("Les incontournables de la capitale.", text(detail, R.id.tvSmallDes));
        assertTrue(text(detail, R.id.tvPublishDate).startsWith("Publié "));
        // The day count comes before the localized txt_days string, here 3.
        assertEquals("3 " + detail.getString(R.string.txt_days), text(detail, R.id.tvDays));
        assertEquals("4.0", text(detail, R.id.txtrating));
        assertEquals("Lucas", text(detail, R.id.tvName));
        assertEquals("450€ /pers.", text(detail, R.id.tvRate));

        RecyclerView chips = detail.findViewById(R.id.rvHotalCity);
        // Two chips, the country first and then the city, and each opens its own screen with the
        // ids asserted below.
        assertEquals(2, chips.getChildCount());
        assertTrue(text(chips.getChildAt(1), R.id.tvCountry).endsWith("Paris"));
        chips.getChildAt(0).findViewById(R.id.llRootview).performClick();
        // Each getNextStartedActivity call takes one intent off the queue, so every tap's intent
        // is read on its own.
        Intent country = shadowOf(detail).getNextStartedActivity();
        assertEquals(CountryDetailActivity.class.getName(), country.getComponent().getClassName());
        assertEquals(1, country.getIntExtra("CountryId", 0));
        chips.getChildAt(1).findViewById(R.id.llRootview).performClick();
        Intent city = shadowOf(detail).getNextStartedActivity();
        assertEquals(CityDetailActivity.class.getName(), city.getComponent().getClassName());
        assertEquals(1, city.getIntExtra("CityId", 0));
        assertEquals("Paris", city.getStringExtra("CityName"));
        assertEquals(1, city.getIntExtra("CountryId", 0));

        detail.findViewById(R.id.llProfile).performClick();
        Intent creator = shadowOf(detail).getNextStartedActivity();
        assertEquals(OtherUserProfile.class.getName(), creator.getComponent().getClassName());
        assertEquals(2, creator.getIntExtra("UserProfile", 0));

        // The map button is visible for this travel, and it opens the map with the travel's id.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btnMap).getVisibility());
        detail.findViewById(R.id.btnMap).performClick();
        Intent map = shadowOf(detail).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(1, map.getIntExtra("TravelId", 0));
    }

    @Test
    public void onlyTheOwnerGetsTheOwnersMenu() throws Exception {
        // The user's own travel offers delete and no problem report; the other user's travel shows
        // the reverse.
        TravelDeatilActivity mine = open(3);
        mine.findViewById(R.id.iv_more).performClick();
        assertNotNull(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.menu_delete_trip));
        assertNull(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.txtProblemReport));
        // Dismissed before the next detail opens its own menu.
        ShadowPopupMenu.getLatestPopupMenu().dismiss();

        TravelDeatilActivity other = open(1);
        other.findViewById(R.id.iv_more).performClick();
        assertNotNull(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.txtProblemReport));
        assertNull(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.menu_delete_trip));
        ShadowPopupMenu.getLatestPopupMenu().dismiss();
    }

    @Test
    public void heartMakesTheTravelAFavouriteAndBack() throws Exception {
        TravelDeatilActivity detail = open(1);
        // The heart starts unselected; each tap is a backend call that a toast confirms.
        assertFalse(detail.findViewById(R.id.ivHeart).isSelected());
        detail.findViewById(R.id.constraintHeart).performClick();
        AppTestSupport.idleUntil(() -> "Voyage ajouté à vos favoris".equals(AppTestSupport.latestToast()));

        // A new detail reads the favourite state from the backend again, so the selected heart
        // proves the change was stored.
        TravelDeatilActivity again = open(1);
        assertTrue(again.findViewById(R.id.ivHeart).isSelected());
        again.findViewById(R.id.constraintHeart).performClick();
        AppTestSupport.idleUntil(() -> "Voyage retiré de vos favoris".equals(AppTestSupport.latestToast()));
        assertFalse(open(1).findViewById(R.id.ivHeart).isSelected());
    }

    @Test
    public void reportingAProblemNeedsAReason() throws Exception {
        TravelDeatilActivity detail = open(1);
        detail.findViewById(R.id.iv_more).performClick();
        choose(R.id.txtProblemReport);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog is waited for before its buttons are used.
        AppTestSupport.idleUntil(dialog::isShowing);
        // An empty reason is refused with a toast and the dialog stays open, so the reason can
        // then be typed in it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(detail.getString(R.string.error_enter_reason_setting_travel), AppTestSupport.latestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.edt_text)).setText("Le Louvre est fermé le mardi");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idleUntil(() -> "Merci, votre signalement a bien été envoyé".equals(AppTestSupport.latestToast()));
        // The dialog closes some time after the success toast, so the main looper is advanced 400
        // ms before checking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void deletingMyTravelReturnsTravelDelete() throws Exception {
        TravelDeatilActivity detail = open(3);
        detail.findViewById(R.id.iv_more).performClick();
        choose(R.id.menu_delete_trip);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idleUntil(detail::isFinishing);
        assertEquals("Voyage supprimé", AppTestSupport.latestToast());
        // The finishing detail tells its caller what happened through result extras.
        Intent result = shadowOf(detail).getResultIntent();
        assertTrue(result.getBooleanExtra("TravelDelete", false));
        // With default true, this passes only if TravelArchive is present and false.
        assertFalse(result.getBooleanExtra("TravelArchive", true));

        // Opening the deleted travel again ends in a not-found toast.
        Robolectric.buildActivity(TravelDeatilActivity.class, intent(3)).setup();
        AppTestSupport.idleUntil(() -> "Voyage introuvable".equals(AppTestSupport.latestToast()));
    }

    @Test
    public void beforeTheDetailLoadsTheTabsAndTheCreatorWait() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the detail cannot load, which holds it in its state before
        // loading.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        TravelDeatilActivity detail = Robolectric.buildActivity(TravelDeatilActivity.class, intent(1)).setup().get();
        TabLayout tabs = detail.findViewById(R.id.rowtabLayout);
        tabs.getTabAt(1).select();
        tabs.getTabAt(2).select();
        // Selecting other tabs has no effect before loading: the first tab stays selected.
        assertEquals(0, tabs.getSelectedTabPosition());
        detail.findViewById(R.id.llProfile).performClick();
        // Tapping the creator starts nothing while the detail is unloaded.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void anEditAfterTheRatingsTabShowsTheNewPresentation() throws Exception {
        TravelDeatilActivity detail = open(3);
        TabLayout tabs = detail.findViewById(R.id.rowtabLayout);
        // Visiting the ratings tab and coming back is the sequence under test; the waits let that
        // tab's requests and posted work finish before the edit.
        tabs.getTabAt(2).select();
        AppTestSupport.idleUntil(() -> detail.getcurrentfragment() instanceof TravelRattingFragment);
        tabs.getTabAt(0).select();
        AppTestSupport.awaitNothingInFlight();
        shadowOf(Looper.getMainLooper()).idle();

        // Travel 3's presentation text is changed in the backend's travels table, as if the edit
        // screen had saved it; big_descripton is the field's stored name.
        for (com.google.gson.JsonElement travel : backend.table("travels")) {
            if (travel.getAsJsonObject().get("travel_id").getAsInt() == 3) {
                travel.getAsJsonObject().addProperty("big_descripton", "Un nouveau programme");
            }
        }
        detail.findViewById(R.id.iv_more).performClick();
        choose(R.id.menu_edit_trip);
        // The edit screen is not run: isEdited true is returned directly for the intent that the
        // menu choice started.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("isEdited", true));
        // The detail must reload and show the new text; tvInformation may be missing for a while,
        // hence the null check.
        AppTestSupport.idleUntil(() -> detail.findViewById(R.id.tvInformation) != null
                && "Un nouveau programme".equals(text(detail, R.id.tvInformation)));
    }

    /** Opens the detail of the travel and waits for it to show. */
    static TravelDeatilActivity open(int travelId) throws InterruptedException {
        TravelDeatilActivity detail = Robolectric.buildActivity(TravelDeatilActivity.class, intent(travelId)).setup().get();
        // Both conditions together are taken as a finished load: the traveller name filled and the
        // information view present.
        AppTestSupport.idleUntil(() -> !text(detail, R.id.tvTravelerName).isEmpty() && detail.findViewById(R.id.tvInformation) != null);
        return detail;
    }

    static Intent intent(int travelId) {
        // Only TravelId is set on the intent.
        return new Intent(RuntimeEnvironment.getApplication(), TravelDeatilActivity.class).putExtra("TravelId", travelId);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(TravelDeatilActivity detail, int id) {
        // Searching from the decor view covers the whole window, including views inside fragments.
        return text(detail.getWindow().getDecorView(), id);
    }

    /** Taps the item of the popup menu showing. */
    static void choose(int itemId) {
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The item is passed to the popup's own click listener, the path that a tap on that item
        // would take.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
    }
}
