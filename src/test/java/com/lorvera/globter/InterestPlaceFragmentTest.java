/*
 * These tests sign in, build HomeActivity and switch it to its Places tab. From there they drive
 * the place list through the tab layout, the toolbar's search view and its filter menu item, and
 * read the rows back from the rvinterest RecyclerView. Every check polls until the shown rows
 * match, because the lists fill in asynchronously from the local backend. A fresh backend is
 * started before each test and stopped after it. The static helpers rows, titles and awaitTitles
 * are also used by PlaceDetailActivityTest.
 */
package com.lorvera.globter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The Places tab of home (InterestPlaceFragment): my places, my favourites and the places I
 * visited, with the search and the filter sheet of home's menu, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class InterestPlaceFragmentTest {
    /**
     * Started fresh in setUp and stopped in tearDown, so no test sees favourites or filters left
     * behind by another.
     */
    private Backend backend;
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        // Signing in comes before HomeActivity is built, so the screen starts with that session
        // already stored.
        AppTestSupport.signIn(backend, "612345678");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Every test begins on the Places tab, showing "my places" (tab 0).
        AppTestSupport.view(home, "txtInterest").performClick();
    }

    @After
    public void tearDown() throws Exception {
        // Runs after failing tests too, so the backend never outlives its test.
        AppTestSupport.stopBackend(backend);
    }

    @Test
    public void myPlacesOpenTheirDetailTheFavouritesSayTheyAreEmptyAndTheVisitedPlacesShow() throws Exception {
        // The order matters: awaitTitles compares whole lists, not sets.
        awaitTitles(home, "Galerie des Offices", "Trattoria da Enzo", "Colisée", "Le Bouchon des Filles");
        rows(home).get(0).findViewById(R.id.rootLayout).performClick();
        // Robolectric only records the launch, so the detail screen never runs here; the test
        // reads the intent and the request code 103 from the record.
        ShadowActivity.IntentForResult detail = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(PlaceDetailActivity.class.getName(), detail.intent.getComponent().getClassName());
        // The default of 0 is not a valid place id, so a missing extra fails this check instead of
        // passing by accident.
        assertEquals(10, detail.intent.getIntExtra("PlaceId", 0));
        assertEquals(103, detail.requestCode);

        // Tab 1 lists favourites, which are empty for this user, so the favourites empty text must
        // show and the list must have no rows.
        tab(1);
        awaitEmptyText(home.getString(R.string.txt_my_favourites_place_text));
        tab(2);
        // Tab 2 lists the visited places, one of them.
        awaitTitles(home, "Tram 28");
    }

    @Test
    public void theSearchAndTheFilterSheetNarrowTheList() throws Exception {
        awaitTitles(home, "Galerie des Offices", "Trattoria da Enzo", "Colisée", "Le Bouchon des Filles");
        // The search box is the action view of the toolbar's search menu item, not a view found by
        // id.
        SearchView search = (SearchView) home.mainBinding.includeLayout.topAppBar.getMenu().findItem(R.id.search).getActionView();
        // Passing false does not submit the query, so the list narrows on the text change alone;
        // "trat" still matches "Trattoria", so the match ignores case.
        search.setQuery("trat", false);
        awaitTitles(home, "Trattoria da Enzo");
        // Clearing the query must bring back the full list in its first order.
        search.setQuery("", false);
        awaitTitles(home, "Galerie des Offices", "Trattoria da Enzo", "Colisée", "Le Bouchon des Filles");

        // Restaurants only; then those of them that are must-sees: none.
        openFilter();
        // Selects the restaurant category in the sheet; nothing changes until btnFilter applies
        // it.
        AppTestSupport.view(home, "rlRestaurants").performClick();
        AppTestSupport.view(home, "btnFilter").performClick();
        awaitTitles(home, "Trattoria da Enzo", "Le Bouchon des Filles");
        assertEquals(View.VISIBLE, home.imageDotView.getVisibility());
        openFilter();
        ((SwitchCompat) AppTestSupport.view(home, "switch1")).setChecked(true);
        // Restaurants combined with the switch leave no place, so the filter's own empty text
        // shows rather than the favourites one.
        AppTestSupport.view(home, "btnFilter").performClick();
        awaitEmptyText(home.getString(R.string.txt_Empty_result_after_filter));

        // Reset, then the places near an address picked in the Places search: near Rome.
        openFilter();
        // Reset clears both the category and the switch, restoring all four places.
        AppTestSupport.view(home, "txtresetfilter").performClick();
        awaitTitles(home, "Galerie des Offices", "Trattoria da Enzo", "Colisée", "Le Bouchon des Filles");
        assertEquals(View.GONE, home.imageDotView.getVisibility());
        openFilter();
        // Tapping the location field starts another activity; its intent is taken and answered
        // below as that picker would answer.
        AppTestSupport.view(home, "etlocation").performClick();
        Intent places = shadowOf(home).getNextStartedActivity();
        // AppTestSupport.pickPlace builds the picker's result data for the named place, and
        // receiveResult delivers it to home's result handling.
        shadowOf(home).receiveResult(places, Activity.RESULT_OK, AppTestSupport.pickPlace(places, "Colosseo"));
        // The picked place's address is written into the field before the filter is applied.
        assertEquals("Piazza del Colosseo, 1, 00184 Roma RM, Italie", ((EditText) AppTestSupport.view(home, "etlocation")).getText().toString());
        AppTestSupport.view(home, "btnFilter").performClick();
        // Only the two places near the picked address remain.
        awaitTitles(home, "Trattoria da Enzo", "Colisée");
    }

    @Test
    public void theNextPageLoadsAtTheBottomOfTheList() throws Exception {
        // Ten direct POSTs mark places 1 to 10 as favourites, enough that the first load shows
        // only 8 and the other 2 need a second page.
        for (int placeId = 1; placeId <= 10; placeId++) {
            post("favorite_place", "place_id", "" + placeId, "status", "1");
        }
        // Waits for the first tab to settle before switching, so the favourites load is not mixed
        // with it.
        awaitTitles(home, "Galerie des Offices", "Trattoria da Enzo", "Colisée", "Le Bouchon des Filles");
        tab(1);
        // The first page: 8 rows out of the 10 favourites.
        awaitRows(8);
        NestedScrollView scroll = (NestedScrollView) AppTestSupport.view(home, "nestedScrollView");
        View content = scroll.getChildAt(scroll.getChildCount() - 1);
        // The largest scroll offset is the content's bottom minus the viewport height; with a
        // bottom of 2000 and a height of 640 the scroll goes to 1360.
        scroll.scrollTo(0, content.getBottom() - scroll.getHeight());
        // What the window does when it draws the scrolled frame (the host draws none).
        Method scrolled = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
        // dispatchOnScrollChanged is not public, so reflection must open it before it can be
        // invoked.
        scrolled.setAccessible(true);
        // Fires the scroll-changed listeners registered on this view's tree, which is what
        // triggers the next-page request.
        scrolled.invoke(scroll.getViewTreeObserver());
        // Both pages now show: 8 + 2 rows.
        awaitRows(10);
    }

    /**
     * Positions as the tests use them: 0 my places, 1 favourites, 2 visited.
     */
    private void tab(int position) {
        ((TabLayout) AppTestSupport.view(home, "tabLayout")).getTabAt(position).select();
    }

    private void openFilter() {
        // Calls home's menu handler with the filter item directly, the same path a tap on that
        // item takes; the sheet's views are then looked up by id name.
        home.onOptionsItemSelected(home.mainBinding.includeLayout.topAppBar.getMenu().findItem(R.id.filter));
    }

    /** The rows of home's Places tab. */
    static List<View> rows(HomeActivity home) {
        // The Places list of home, looked up by its id name.
        RecyclerView list = (RecyclerView) AppTestSupport.view(home, "rvinterest");
        List<View> rows = new ArrayList<>();
        // Gives an empty list when the list is missing or not visible, so empty-state checks count
        // no rows; only child views that are laid out are counted, not every adapter item.
        for (int i = 0; list != null && list.getVisibility() == View.VISIBLE && i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    static List<String> titles(HomeActivity home) {
        List<String> titles = new ArrayList<>();
        for (View row : rows(home)) {
            // Each row's title is read from its txthotelname text view.
            titles.add(((TextView) row.findViewById(R.id.txthotelname)).getText().toString());
        }
        return titles;
    }

    /** Waits until home's Places tab lists these places, in this order. */
    static void awaitTitles(HomeActivity home, String... expected) throws InterruptedException {
        try {
            // Polls until the titles equal the expected list, in order.
            AppTestSupport.idleUntil(() -> titles(home).equals(Arrays.asList(expected)));
        } catch (AssertionError e) {
            // When idleUntil gives up, re-asserting the same comparison makes the failure print
            // the expected and the actual titles.
            assertEquals(Arrays.asList(expected), titles(home));
        }
    }

    private void awaitRows(int count) throws InterruptedException {
        try {
            // Same pattern as awaitTitles, but on the row count only.
            AppTestSupport.idleUntil(() -> rows(home).size() == count);
        } catch (AssertionError e) {
            // Re-asserts on timeout so the failure shows both counts.
            assertEquals(count, rows(home).size());
        }
    }

    private void awaitEmptyText(String text) throws InterruptedException {
        // The empty title view is looked up once; the condition below reads its state on every
        // poll.
        TextView empty = (TextView) AppTestSupport.view(home, "txtEmptytitle");
        // The text must match exactly, which tells the favourites empty text apart from the
        // empty-after-filter text.
        AppTestSupport.idleUntil(() -> empty.getVisibility() == View.VISIBLE && text.equals(empty.getText().toString()));
        // The empty text alone is not enough: the list must also show no rows.
        assertTrue(rows(home).isEmpty());
    }

    /** Camille's own call to the backend, as another screen of the app would make it. */
    private void post(String path, String... parts) throws Exception {
        // The parts come as name, value pairs; an odd count would run past the end of the array.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < parts.length; i += 2) {
            body.addFormDataPart(parts[i], parts[i + 1]);
        }
        // Reads the token that sign-in stored, through home as the context, so the request acts as
        // the signed-in user.
        com.lorvera.globter.storage.StorageUtil storage = new com.lorvera.globter.storage.StorageUtil(home);
        // The path is joined straight after backend.url() + "api/" with no separator added.
        Request request = new Request.Builder().url(backend.url() + "api/" + path)
                .header("Authorization", storage.getTokenType() + " " + storage.getAccessToken()).post(body.build()).build();
        // Try-with-resources closes the response; anything but 200 fails the test.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, response.code());
        }
    }
}
