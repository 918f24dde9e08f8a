/*
 * Tests for the Travels tab of home, run under Robolectric against a backend that each test starts
 * in setUp and stops in tearDown. setUp signs in by phone number, builds HomeActivity and opens
 * the Travels tab, so every test starts with the first list on screen. The tests read the screen
 * only through rows() and emptyText(). rows() gives an empty list and emptyText() gives null until
 * the list or the empty text is settled, so each wait passes only once the screen has its answer.
 * tab() switches tabs, and some tests drive a travel's detail and feed its result back to home.
 */
package com.lorvera.globter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

import backend.Backend;

/**
 * The Travels tab of home: the user's travels, favourites and archives from the stand-in backend,
 * the search and filter of home's menu, the empty texts, and the refresh after a travel's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class TravelFragmentTest {
    /**
     * Each test gets its own instance from startBackend, and tearDown stops it through the same
     * reference.
     */
    private Backend backend;
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        // The sign-in comes before the activity is built, so home starts as the user with this
        // phone number.
        AppTestSupport.signIn(backend, "612345678");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // This switches home to the Travels tab. The wait means no test reads the list while it is
        // still loading or empty.
        AppTestSupport.view(home, "txtTravel").performClick();
        AppTestSupport.idleUntil(() -> rows().size() > 0);
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stopBackend(backend);
    }

    @Test
    public void tabsListMyTravelsFavouritesAndArchives() throws Exception {
        // At first the user's own tab holds only Rome antique.
        assertEquals("[Rome antique]", rows().toString());
        // Travel 1 is Paris en trois jours, which is not among the user's own travels. The heart
        // on its detail adds it to favourites, and the toast shows once the backend has answered.
        TravelDeatilActivity detail = TravelDeatilActivityTest.open(1);
        detail.findViewById(R.id.constraintHeart).performClick();
        AppTestSupport.idleUntil(() -> "Voyage ajouté à vos favoris".equals(AppTestSupport.latestToast()));
        // Tab 1 is favourites, so it lists only the travel just favourited.
        tab(1);
        assertEquals("[Paris en trois jours]", rows().toString());
        tab(2);
        // Archives are empty here, so tab(2) returns on the empty text rather than on rows.
        assertEquals(home.getString(R.string.txt_my_archives_empty_text), emptyText());
        // Going back to the first tab still shows the same single travel.
        tab(0);
        assertEquals("[Rome antique]", rows().toString());
    }

    @Test
    public void searchAndFilterOfHomesMenu() throws Exception {
        SearchView search = (SearchView) menuItem(R.id.search).getActionView();
        // The second argument, false, sets the text without submitting, so the search runs on the
        // text alone.
        search.setQuery("Lisbonne", false);
        AppTestSupport.idleUntil(() -> emptyText() != null);
        // A search that matches nothing shows the tab's own empty text, not the one used after a
        // filter.
        assertEquals(home.getString(R.string.txt_my_travel_empty_text), emptyText());
        search.setQuery("Li", false);
        AppTestSupport.idleUntil(() -> rows().size() > 0);
        search.setQuery("antique", false);
        // Its answer shows the same row as the one of "Li": the wait is for the call itself.
        AppTestSupport.awaitNothingInFlight();
        assertEquals("[Rome antique]", rows().toString());

        // Rome antique costs 600 € for 2 days: over a budget of 50 € a day.
        View dot = menuItem(R.id.filter).getActionView().findViewById(R.id.imageDot);
        menuItem(R.id.filter).getActionView().performClick();
        ((TabLayout) AppTestSupport.view(home, "tabLayout")).getTabAt(0).select();
        AppTestSupport.view(home, "btnFilter").performClick();
        // 600 € over 2 days is 300 € a day, six times the 50 € limit, so no row is left.
        AppTestSupport.idleUntil(() -> emptyText() != null);
        assertEquals(home.getString(R.string.txt_Empty_result_after_filter), emptyText());
        // The dot on the filter icon marks that a filter is active. It was looked up before the
        // filter opened and is the same view.
        assertEquals(View.VISIBLE, dot.getVisibility());

        menuItem(R.id.filter).getActionView().performClick();
        // Resetting the filter brings the row back and hides the dot again.
        AppTestSupport.view(home, "txtresetfilter").performClick();
        AppTestSupport.idleUntil(() -> rows().size() > 0);
        assertEquals(View.GONE, dot.getVisibility());
    }

    @Test
    public void anArchivedTravelLeavesTheTravelsTabForArchives() throws Exception {
        RecyclerView list = (RecyclerView) AppTestSupport.view(home, "rvtravel");
        // Tapping the first card's cardtop only records the intent. Robolectric does not start the
        // activity, so the next lines build it by hand from that intent.
        list.getChildAt(0).findViewById(R.id.cardtop).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        // Rome antique is travel 3.
        assertEquals(3, opened.getIntExtra("TravelId", 0));
        ActivityController<TravelDeatilActivity> detail = Robolectric.buildActivity(TravelDeatilActivity.class, opened).setup();
        // The detail loads its travel asynchronously, so the wait is on the name shown.
        AppTestSupport.idleUntil(() -> "Rome antique".equals(((TextView) detail.get().findViewById(R.id.tvTravelerName)).getText().toString()));
        detail.get().findViewById(R.id.iv_more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem archive = menu.getMenu().findItem(R.id.menu_archive_trip);
        // The listener is called directly with the archive item, as a tap on that menu entry would
        // do.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(archive);
        AppTestSupport.idleUntil(() -> detail.get().isFinishing());
        Intent result = shadowOf(detail.get()).getResultIntent();
        // Archiving finishes the detail with TravelArchive set to true in its result.
        assertTrue(result.getBooleanExtra("TravelArchive", false));

        // The result is delivered to home with the intent that opened the detail, as
        // onActivityResult would get it. Home then drops the travel from this tab.
        shadowOf(home).receiveResult(opened, Activity.RESULT_OK, result);
        AppTestSupport.idleUntil(() -> emptyText() != null);
        assertEquals(home.getString(R.string.txt_my_travel_empty_text), emptyText());
        tab(2);
        // The archived travel now shows under archives.
        assertEquals("[Rome antique]", rows().toString());
    }

    private MenuItem menuItem(int id) {
        // The search and filter items belong to the top app bar in the binding, not to the
        // activity's options menu.
        return home.mainBinding.includeLayout.topAppBar.getMenu().findItem(id);
    }

    private void tab(int position) throws InterruptedException {
        ((TabLayout) AppTestSupport.view(home, "tabLayout")).getTabAt(position).select();
        // The wait accepts either rows or the empty text, because some tabs have no travels.
        AppTestSupport.idleUntil(() -> rows().size() > 0 || emptyText() != null);
    }

    /** The travel names the list shows, once the answer is in. */
    private java.util.List<String> rows() {
        java.util.List<String> names = new java.util.ArrayList<>();
        RecyclerView list = (RecyclerView) AppTestSupport.view(home, "rvtravel");
        // A null, hidden or not yet updated list gives no names, so stale rows are never read.
        // getChildCount counts only the laid-out views, not every adapter item.
        if (list != null && list.getVisibility() == View.VISIBLE && !list.hasPendingAdapterUpdates()) {
            for (int i = 0; i < list.getChildCount(); i++) {
                names.add(((TextView) list.getChildAt(i).findViewById(R.id.txthotelname)).getText().toString());
            }
        }
        return names;
    }

    /** The empty text, when it shows instead of the list. */
    private String emptyText() {
        TextView empty = (TextView) AppTestSupport.view(home, "txtEmptytitle");
        // The result is null unless the empty text is actually visible.
        return empty != null && empty.getVisibility() == View.VISIBLE ? empty.getText().toString() : null;
    }
}
