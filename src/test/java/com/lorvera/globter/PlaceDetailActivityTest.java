/*
 * Each test starts a fresh backend, signs in and opens PlaceDetailActivity through open(id), which
 * builds it with the PlaceId extra and waits until the place's name shows. openWithoutWaiting
 * serves places that fail to load. Views are found by id name through AppTestSupport.view and
 * text(), popup menus through ShadowPopupMenu, dialogs through ShadowAlertDialog, and toasts
 * through awaitToast. Several tests open a second screen for the same place to prove a change was
 * stored by the backend, not only shown. The deletion test also drives HomeActivity with
 * InterestPlaceFragmentTest's helpers and hands the detail's result back to it.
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
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Backend;

/**
 * A place's detail (PlaceDetailActivity) against the stand-in backend, seen by Camille: what it
 * shows and opens, her favourite and her visit, a report on someone else's place, the deletion of
 * her own.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceDetailActivityTest {
    /** Lucas's Tour Eiffel and Musée du Louvre in Paris; Camille's Bouchon des Filles in Lyon. */
    private static final int TOUR_EIFFEL = 1, LOUVRE = 2, BOUCHON = 5;
    /**
     * Started and stopped around each test, so favourites, visits, reports and deletions never
     * carry over.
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
    public void aPlaceShowsItsGalleryTextsPriceAndChipsAndOpensTheMapTheWebAndItsCountryAndCity() throws Exception {
        // The Tour Eiffel belongs to another user, so the non-owner views apply.
        PlaceDetailActivity detail = open(TOUR_EIFFEL);
        assertEquals("Champ de Mars, 5 Av. Anatole France, 75007 Paris, France", text(detail, "tvHotelAddtress"));
        assertEquals("La dame de fer et sa vue sur Paris.", text(detail, "tvHotelSmallDes"));
        // Only the start of the long text is checked.
        assertTrue(text(detail, "tvInformation").startsWith("Construite pour l'Exposition universelle de 1889"));
        assertEquals(detail.getString(R.string.txt_monument), text(detail, "txthousing"));
        // This place is both essential and recommended, so both badges show.
        assertEquals(View.VISIBLE, AppTestSupport.view(detail, "llessential").getVisibility());
        assertEquals(View.VISIBLE, AppTestSupport.view(detail, "llRecommended").getVisibility());
        assertEquals("29€ /entrée", text(detail, "tvRate"));
        // Not yet visited, so the button offers to mark it.
        assertEquals(detail.getString(R.string.txt_mark_as_visited), text(detail, "btnfilter"));
        // An unselected heart means the place is not a favourite.
        assertFalse(AppTestSupport.view(detail, "ivHeart").isSelected());

        // The cover and the gallery's image; a tap shows them full screen.
        ViewPager gallery = (ViewPager) AppTestSupport.view(detail, "viewpager");
        // Two pages: the cover and one gallery image.
        assertEquals(2, gallery.getAdapter().getCount());
        // A tap on the first page's image opens the full-screen dialog.
        gallery.getChildAt(0).findViewById(R.id.llImage).performClick();
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, ((ViewPager) AppTestSupport.view(detail, "viewpager")).getAdapter().getCount());
        // Dismissed so that later dialog lookups do not find it showing.
        ShadowDialog.getLatestDialog().dismiss();

        AppTestSupport.view(detail, "tvSeeOnTheMap").performClick();
        // The map opens as a plain VIEW intent on a maps search link built from the place's
        // coordinates and its place id.
        Intent map = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("https://www.google.com/maps/search/?api=1&query=48.8584,2.2945&query_place_id=fr-paris-tour-eiffel", map.getDataString());
        // The Facebook share icon stays hidden for this place.
        assertEquals(View.GONE, AppTestSupport.view(detail, "imgShareFacebbok").getVisibility());
        AppTestSupport.view(detail, "imgShareNet").performClick();
        // The globe icon opens the place's website in a VIEW intent.
        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://www.toureiffel.paris", web.getDataString());

        RecyclerView chips = (RecyclerView) AppTestSupport.view(detail, "rvHotalCity");
        // The chip texts only have to end with the names, as something comes before them.
        assertTrue(((TextView) chips.getChildAt(0).findViewById(R.id.tvCountry)).getText().toString().endsWith(" France"));
        assertTrue(((TextView) chips.getChildAt(1).findViewById(R.id.tvCountry)).getText().toString().endsWith(" Paris"));
        // The country chip opens the country detail for country 1.
        chips.getChildAt(0).findViewById(R.id.llRootview).performClick();
        Intent country = shadowOf(detail).getNextStartedActivity();
        assertEquals(CountryDetailActivity.class.getName(), country.getComponent().getClassName());
        assertEquals(1, country.getIntExtra("CountryId", 0));
        // The city chip opens the city detail with both ids.
        chips.getChildAt(1).findViewById(R.id.llRootview).performClick();
        Intent city = shadowOf(detail).getNextStartedActivity();
        assertEquals(CityDetailActivity.class.getName(), city.getComponent().getClassName());
        assertEquals(1, city.getIntExtra("CityId", 0));
        assertEquals(1, city.getIntExtra("CountryId", 0));
        // The default is true, so false means the extra was set, and set to false.
        assertFalse(city.getBooleanExtra("FromCountry", true));

        AppTestSupport.view(detail, "ivBack").performClick();
        // Back finishes the screen and returns RESULT_OK.
        assertTrue(detail.isFinishing());
        Intent result = shadowOf(detail).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // Each default is true, so each flag must be present and false: nothing was deleted,
        // created or edited.
        assertFalse(result.getBooleanExtra("PlaceDelete", true));
        assertFalse(result.getBooleanExtra("isCreatePlace", true));
        assertFalse(result.getBooleanExtra("isPlaceEdit", true));
    }

    @Test
    public void aFreePlaceSaysSo() throws Exception {
        // Place 4 has no price, so the rate shows the free label.
        PlaceDetailActivity detail = open(4);
        assertEquals(detail.getString(R.string.txt_free), text(detail, "tvRate"));
    }

    @Test
    public void anEssentialPlaceThatIsNotRecommendedShowsOnlyTheEssentialBadge() throws Exception {
        // Lucas's Musée du Louvre: a monument, essential but not recommended.
        PlaceDetailActivity detail = open(LOUVRE);
        // Essential but not recommended: the first badge shows and the second is hidden.
        assertEquals(View.VISIBLE, AppTestSupport.view(detail, "llessential").getVisibility());
        assertEquals(View.GONE, AppTestSupport.view(detail, "llRecommended").getVisibility());
    }

    @Test
    public void theHeartAddsThePlaceToTheFavouritesAndTakesItOut() throws Exception {
        PlaceDetailActivity detail = open(TOUR_EIFFEL);
        // The heart's tap target is the constraintHeart layout, not the icon itself.
        AppTestSupport.view(detail, "constraintHeart").performClick();
        awaitToast("Ajouté aux favoris");
        // A new screen for the same place loads the heart as selected, so the favourite was
        // stored.
        assertTrue(open(TOUR_EIFFEL).intrestDetailBinding.ivHeart.isSelected());

        // A new screen, since the removal toggles from the stored state.
        detail = open(TOUR_EIFFEL);
        AppTestSupport.view(detail, "constraintHeart").performClick();
        awaitToast("Retiré des favoris");
        // Reloaded again, the heart is off.
        assertFalse(open(TOUR_EIFFEL).intrestDetailBinding.ivHeart.isSelected());
    }

    @Test
    public void markingVisitedIsAtOnceAndUnmarkingAsksFirst() throws Exception {
        PlaceDetailActivity detail = open(TOUR_EIFFEL);
        // Marking as visited happens at once, with no dialog.
        AppTestSupport.view(detail, "btnfilter").performClick();
        awaitToast("Lieu marqué comme visité");
        // The label switches to "already visited" on the same screen.
        assertEquals(detail.getString(R.string.txt_already_visited), text(detail, "btnfilter"));

        // Visited now, in this screen as in a new one: a tap asks first.
        ShadowToast.reset();
        // On a visited place the same button opens a confirmation instead.
        AppTestSupport.view(detail, "btnfilter").performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(ask);
        assertEquals(detail.getString(R.string.txt_visited), shadowOf(ask).getTitle().toString());
        // Declining keeps the place visited.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Lets the main thread run whatever the dismissal posted before the label is read.
        ShadowLooper.idleMainLooper();
        assertEquals(detail.getString(R.string.txt_already_visited), text(detail, "btnfilter"));

        // A new screen shows the visited state from the backend.
        detail = open(TOUR_EIFFEL);
        assertEquals(detail.getString(R.string.txt_already_visited), text(detail, "btnfilter"));
        AppTestSupport.view(detail, "btnfilter").performClick();
        // Confirming removes the visit.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitToast("Lieu retiré de vos lieux visités");
        assertEquals(detail.getString(R.string.txt_mark_as_visited), text(detail, "btnfilter"));
    }

    @Test
    public void someoneElsesPlaceCanBeReportedWithAReason() throws Exception {
        PlaceDetailActivity detail = open(TOUR_EIFFEL);
        // On another user's place the menu offers only the report; moving and deleting are hidden.
        PopupMenu menu = openMenu(detail);
        assertTrue(menu.getMenu().findItem(R.id.menu_problem_report).isVisible());
        assertFalse(menu.getMenu().findItem(R.id.menu_change_location).isVisible());
        assertFalse(menu.getMenu().findItem(R.id.menu_delete_place).isVisible());
        // Calls the menu's listener the same way a tap would.
        choose(menu, R.id.menu_problem_report);

        AlertDialog report = ShadowAlertDialog.getLatestAlertDialog();
        ShadowLooper.idleMainLooper();
        // With an empty reason the dialog refuses, shows a toast and stays open.
        report.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(detail.getString(R.string.error_enter_reason_setting_travel), AppTestSupport.latestToast());
        assertTrue(report.isShowing());

        ((EditText) report.findViewById(R.id.edt_text)).setText("Le lieu est fermé depuis un an");
        // With a reason the report is sent and confirmed by a toast.
        report.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitToast("Merci, votre signalement a bien été envoyé");
        // Advances the main looper by 400 ms, after which the dialog is closed.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertFalse(report.isShowing());
    }

    @Test
    public void theOwnerDeletesHerPlaceAfterConfirmingAndItLeavesHerList() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppTestSupport.view(home, "txtInterest").performClick();
        // The same four places as in the Places tab test; the fourth one belongs to the signed-in
        // user.
        InterestPlaceFragmentTest.awaitTitles(home, "Galerie des Offices", "Trattoria da Enzo", "Colisée", "Le Bouchon des Filles");
        // Row 3 is "Le Bouchon des Filles".
        InterestPlaceFragmentTest.rows(home).get(3).findViewById(R.id.rootLayout).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(home).getNextStartedActivityForResult();
        // The detail is built from the very intent home started, so its result can go back to
        // home.
        PlaceDetailActivity detail = Robolectric.buildActivity(PlaceDetailActivity.class, opened.intent).setup().get();
        AppTestSupport.idleUntil(() -> "Le Bouchon des Filles".equals(text(detail, "tvHotelName")));
        PopupMenu menu = openMenu(detail);
        // For the owner the menu offers moving and deleting but no report.
        assertFalse(menu.getMenu().findItem(R.id.menu_problem_report).isVisible());
        assertTrue(menu.getMenu().findItem(R.id.menu_change_location).isVisible());
        choose(menu, R.id.menu_delete_place);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(detail.getString(R.string.txt_delete_place_title), shadowOf(confirm).getTitle().toString());
        // Deleting asks first; the positive button confirms.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitToast("Lieu supprimé");
        assertTrue(detail.isFinishing());
        // The result tells home that the place was deleted.
        assertTrue(shadowOf(detail).getResultIntent().getBooleanExtra("PlaceDelete", false));
        // Hands the result back to home as the system would, so home drops the row.
        shadowOf(home).receiveResult(opened.intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        InterestPlaceFragmentTest.awaitTitles(home, "Galerie des Offices", "Trattoria da Enzo", "Colisée");

        // Clears earlier toasts so that only a toast from reopening can match.
        ShadowToast.reset();
        // The deleted place no longer loads.
        openWithoutWaiting(BOUCHON);
        awaitToast("Lieu introuvable");
    }

    @Test
    public void theMoreButtonOfAPlaceThatFailedToLoadOpensNoMenu() throws Exception {
        // Place 99 does not exist, so the screen never gets a place.
        PlaceDetailActivity detail = openWithoutWaiting(99);
        awaitToast("Lieu introuvable");
        AppTestSupport.view(detail, "iv_more").performClick();
        // With no place loaded, the more button opens no popup menu and the screen stays open.
        assertNull(ShadowPopupMenu.getLatestPopupMenu());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void onlyTheOwnerCanDeleteAPlace() throws Exception {
        PlaceDetailActivity detail = open(TOUR_EIFFEL);
        // Calls the delete request directly, since the menu hides deletion from a non-owner; the
        // backend refuses.
        detail.CallPlaceDeleteApi();
        awaitToast("Seul l'auteur de ce lieu peut le modifier ou le supprimer");
        assertFalse(detail.isFinishing());
        // Reopened, the place is still there.
        assertEquals("Tour Eiffel", text(open(TOUR_EIFFEL), "tvHotelName"));
    }

    /** The detail of the place, once it has loaded. */
    private PlaceDetailActivity open(int placeId) throws InterruptedException {
        PlaceDetailActivity detail = openWithoutWaiting(placeId);
        // An empty name means the place has not loaded yet.
        AppTestSupport.idleUntil(() -> !text(detail, "tvHotelName").isEmpty());
        return detail;
    }

    private PlaceDetailActivity openWithoutWaiting(int placeId) {
        // PlaceId is the only extra the screen needs.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlaceDetailActivity.class).putExtra("PlaceId", placeId);
        return Robolectric.buildActivity(PlaceDetailActivity.class, intent).setup().get();
    }

    private PopupMenu openMenu(PlaceDetailActivity detail) {
        // The more button opens the popup; ShadowPopupMenu returns the latest one shown.
        AppTestSupport.view(detail, "iv_more").performClick();
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    private void choose(PopupMenu menu, int itemId) {
        // Invokes the item listener directly, as popup items are not views that can be clicked
        // here.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
    }

    private static String text(Activity activity, String idName) {
        // Reads a view's text by its id name.
        return ((TextView) AppTestSupport.view(activity, idName)).getText().toString();
    }

    private static void awaitToast(String text) throws InterruptedException {
        try {
            // Polls until the newest toast carries exactly this text.
            AppTestSupport.idleUntil(() -> text.equals(AppTestSupport.latestToast()));
        } catch (AssertionError e) {
            // On timeout the re-assertion shows the expected and the actual toast.
            assertEquals(text, AppTestSupport.latestToast());
        }
    }
}
