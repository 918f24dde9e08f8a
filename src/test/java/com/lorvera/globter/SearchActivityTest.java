/*
 * Drives SearchActivity against the local Backend, mostly reached through fromHome, which opens it
 * from the home search bar once home has stored its countries. Tests type into the search field,
 * select tabs, open the filter dialog through filter, and scroll the results to their end through
 * scrollToEnd. They then wait for the lists to change and inspect the adapter counts and rows. The
 * Backend records every request in order, and placeSearches and lastSearch read that record to
 * check which search requests were sent and with which parts, such as keyword, page and cat_id.
 * The list, row and text helpers come from HomeFragmentTest.
 */
package com.lorvera.globter;

import static com.lorvera.globter.HomeFragmentTest.assertOpened;
import static com.lorvera.globter.HomeFragmentTest.list;
import static com.lorvera.globter.HomeFragmentTest.row;
import static com.lorvera.globter.HomeFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lorvera.globter.storage.StorageUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import backend.Backend;

/**
 * The search screen, opened from the home search bar or from a place: travels and places from 3
 * characters on, their filter sheets, paging, the country strip, and the travels through a place.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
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
    public void travelsAreSearchedFromThreeCharactersWithTheirCountries() throws Exception {
        SearchActivity search = fromHome();
        RecyclerView travels = list(search, "rvtravel");
        RecyclerView countries = list(search, "rvCountry");
        // With no keyword the travels tab lists all 4 travels and the country strip all 4
        // countries.
        AppTestSupport.idleUntil(() -> travels.getAdapter().getItemCount() == 4);
        assertEquals(4, countries.getAdapter().getItemCount());

        // "Ro" has two characters, below the three the search waits for, so no search should go
        // out for it. The loop further down checks this.
        type(search, "Ro");
        type(search, "Rom");
        // "Rom" reaches three characters and narrows the list to the one matching travel, with the
        // strip down to its single country.
        AppTestSupport.idleUntil(() -> travels.getAdapter().getItemCount() == 1);
        assertEquals("Rome antique", text(row(travels, 0), "txthotelname"));
        assertEquals(1, countries.getAdapter().getItemCount());
        assertTrue(text(row(countries, 0), "txtCountryName").endsWith("Italie"));
        // Every recorded search request is checked, and any one carrying keyword "Ro" fails the
        // assertion.
        for (Backend.Request request : backend.requests) {
            assertTrue(!"search".equals(request.name) || !request.part("keyword").equals("Ro"));
        }

        row(travels, 0).findViewById(R.id.cardtop).performClick();
        // assertOpened, from HomeFragmentTest, checks that the click started TravelDeatilActivity
        // with TravelId 3.
        assertOpened(search, TravelDeatilActivity.class, "TravelId", 3, 102);
        row(countries, 0).findViewById(R.id.cvCard1).performClick();
        Intent country = shadowOf(search).getNextStartedActivity();
        assertEquals(CountryDetailActivity.class.getName(), country.getComponent().getClassName());
        assertEquals(2, country.getIntExtra("CountryId", 0));

        // imgCancel clears the search, which brings back the full lists of 4 travels and 4
        // countries.
        AppTestSupport.view(search, "imgCancel").performClick();
        AppTestSupport.idleUntil(() -> travels.getAdapter().getItemCount() == 4 && countries.getAdapter().getItemCount() == 4);
    }

    @Test
    public void travelFilterSheetNarrowsByBudgetDurationAndAddress() throws Exception {
        SearchActivity search = fromHome();
        RecyclerView travels = list(search, "rvtravel");
        AppTestSupport.idleUntil(() -> travels.getAdapter().getItemCount() == 4);
        // The travel filter sheet is taken after 250 ms, while the places sheet further down is
        // given 500.
        Dialog filter = filter(search, 250);
        ((TabLayout) filter.findViewById(R.id.tabLayout)).getTabAt(0).select();
        filter.findViewById(R.id.btnFilter).performClick();
        AppTestSupport.idleUntil(() -> travels.getAdapter().getItemCount() == 1);
        assertEquals("Barcelone et Lisbonne", text(row(travels, 0), "txthotelname"));
        // While a filter is applied, the Filter button switches to the dotted label.
        assertEquals(search.getString(R.string.txt_filtrer_with_dot), ((TextView) AppTestSupport.view(search, "btnfilter")).getText().toString());

        filter = filter(search, 250);
        // Resetting restores all 4 travels before the second filter is tried.
        filter.findViewById(R.id.txtresetfilter).performClick();
        AppTestSupport.idleUntil(() -> travels.getAdapter().getItemCount() == 4);
        filter = filter(search, 250);
        ((SeekBar) filter.findViewById(R.id.rangeSeekbar)).setProgress(3);
        HomeFragmentTest.pickAddress(search, filter.findViewById(R.id.edtAddress), "Tour Eiffel");
        filter.findViewById(R.id.btnFilter).performClick();
        AppTestSupport.idleUntil(() -> travels.getAdapter().getItemCount() == 1);
        assertEquals("Paris en trois jours", text(row(travels, 0), "txthotelname"));
        // The country strip's first row follows the filtered travel.
        assertTrue(text(row(list(search, "rvCountry"), 0), "txtCountryName").endsWith("France"));
    }

    @Test
    public void placesPageToTheLastPageAndTheCategoryFilterNarrowsThem() throws Exception {
        SearchActivity search = fromHome();
        RecyclerView places = list(search, "rvinterest");
        ((TabLayout) AppTestSupport.view(search, "tabLayout")).getTabAt(1).select();
        AppTestSupport.idleUntil(() -> places.getAdapter().getItemCount() == 8);
        // The last row of a page shows a progress footer while further pages may follow.
        assertEquals(View.VISIBLE, row(places, 7).findViewById(R.id.llProgressbar).getVisibility());
        scrollToEnd(search);
        // Scrolling to the end loads page 2, which adds 2 places for 10 in all. The footer on the
        // new last row is hidden because no page remains.
        AppTestSupport.idleUntil(() -> places.getAdapter().getItemCount() == 10);
        assertEquals(View.GONE, row(places, 9).findViewById(R.id.llProgressbar).getVisibility());
        // A further scroll at the last page sends nothing, so exactly 2 place searches are
        // recorded.
        scrollToEnd(search);
        AppTestSupport.awaitNothingInFlight();
        assertEquals(2, placeSearches());

        Dialog filter = filter(search, 500);
        // Lodging chosen with switch1 matches no place, so the list empties and the empty-list
        // layout shows its message.
        filter.findViewById(R.id.rlLogements).performClick();
        filter.findViewById(R.id.switch1).performClick();
        filter.findViewById(R.id.btnFilter).performClick();
        AppTestSupport.idleUntil(() -> places.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, AppTestSupport.view(search, "rlEmptyListLayout").getVisibility());
        assertEquals(search.getString(R.string.txt_search_empty), ((TextView) AppTestSupport.view(search, "txtEmpty")).getText().toString());

        filter = filter(search, 500);
        // switch1 is turned back off and restaurants are added to lodging, giving 3 places.
        filter.findViewById(R.id.switch1).performClick();
        filter.findViewById(R.id.rlRestaurants).performClick();
        filter.findViewById(R.id.btnFilter).performClick();
        AppTestSupport.idleUntil(() -> places.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, AppTestSupport.view(search, "rlEmptyListLayout").getVisibility());
        assertEquals("Hôtel Negresco", text(row(places, 0), "txthotelname"));
        assertEquals(2, list(search, "rvCountry").getAdapter().getItemCount());
        // cat_id holds the chosen category ids joined by a comma, here 1 and 5.
        assertEquals("1,5", lastSearch().part("cat_id"));

        filter = filter(search, 500);
        // Picking an address in the location field narrows the list to the single place there.
        HomeFragmentTest.pickAddress(search, filter.findViewById(R.id.etlocation), "Negresco");
        filter.findViewById(R.id.btnFilter).performClick();
        AppTestSupport.idleUntil(() -> places.getAdapter().getItemCount() == 1);
        assertEquals("Hôtel Negresco", text(row(places, 0), "txthotelname"));
        // Reopening the sheet shows the picked address still in the location field. The sheet is
        // dismissed so it does not cover the row clicked next.
        filter = filter(search, 500);
        assertEquals("37 Promenade des Anglais, 06000 Nice, France", ((TextView) filter.findViewById(R.id.etlocation)).getText().toString());
        filter.dismiss();

        row(places, 0).findViewById(R.id.rootLayout).performClick();
        // The row click must start PlaceDetailActivity with PlaceId 3.
        assertOpened(search, PlaceDetailActivity.class, "PlaceId", 3, 103);
    }

    @Test
    public void placesPagingSurvivesAScrollToTheEndWhileOffline() throws Exception {
        SearchActivity search = fromHome();
        RecyclerView places = list(search, "rvinterest");
        ((TabLayout) AppTestSupport.view(search, "tabLayout")).getTabAt(1).select();
        AppTestSupport.idleUntil(() -> places.getAdapter().getItemCount() == 8);
        ConnectivityManager connectivity = (ConnectivityManager) search.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored after the offline step.
        NetworkInfo online = connectivity.getActiveNetworkInfo();

        // Offline, the scroll to the end sends nothing: the network alert shows instead.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        scrollToEnd(search);
        AppTestSupport.awaitNothingInFlight();
        assertEquals(1, placeSearches());
        // The network alert is dismissed so no dialog stays open into the online step.
        ShadowDialog.getLatestDialog().dismiss();

        // Back online, the next scroll to the end asks for page 2.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        scrollToEnd(search);
        AppTestSupport.awaitNothingInFlight();
        assertEquals(2, placeSearches());
        // The offline scroll did not advance paging, so the request sent once back online still
        // asks for page 2.
        assertEquals("2", lastSearch().part("page"));
        AppTestSupport.idleUntil(() -> places.getAdapter().getItemCount() == 10);
    }

    @Test
    public void placeFilterResetClearsTheChosenCategories() throws Exception {
        SearchActivity search = fromHome();
        RecyclerView places = list(search, "rvinterest");
        ((TabLayout) AppTestSupport.view(search, "tabLayout")).getTabAt(1).select();
        AppTestSupport.idleUntil(() -> places.getAdapter().getItemCount() == 8);
        Dialog filter = filter(search, 500);
        filter.findViewById(R.id.rlRestaurants).performClick();
        filter.findViewById(R.id.btnFilter).performClick();
        // Restaurants alone leave 2 places.
        AppTestSupport.idleUntil(() -> places.getAdapter().getItemCount() == 2);
        filter(search, 500).findViewById(R.id.txtresetfilter).performClick();
        AppTestSupport.idleUntil(() -> places.getAdapter().getItemCount() == 8);

        // Filter again with nothing chosen: no category is sent, and the first page of all places is listed.
        filter(search, 500).findViewById(R.id.btnFilter).performClick();
        AppTestSupport.awaitNothingInFlight();
        // After the reset, cat_id goes out as an empty part rather than the earlier ids.
        assertEquals("", lastSearch().part("cat_id"));
        // 8 is exactly one page, so filtering restarts paging at the first page.
        assertEquals(8, places.getAdapter().getItemCount());
    }

    @Test
    public void placeNameSearchesTheTravelsThatGoThroughThePlace() throws Exception {
        // As the place screen's menu opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("PlaceName", "Tour Eiffel");
        // The PlaceName extra fills the search box and makes the search ask for the travels that
        // pass through that place.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();

        RecyclerView travels = list(search, "rvtravel");
        AppTestSupport.idleUntil(() -> travels.getAdapter().getItemCount() == 1);
        assertEquals("Paris en trois jours", text(row(travels, 0), "txthotelname"));
        assertEquals("Tour Eiffel", ((EditText) AppTestSupport.view(search, "edtSearch")).getText().toString());
        // is_travel_poi and place_keyword are the parts this place-driven search carries.
        assertEquals("true", lastSearch().part("is_travel_poi"));
        assertEquals("Tour Eiffel", lastSearch().part("place_keyword"));

        AppTestSupport.view(search, "imgCancel").performClick();
        // Cancelling drops the place search and returns to all 4 travels.
        AppTestSupport.idleUntil(() -> travels.getAdapter().getItemCount() == 4);
    }

    /** Opens the search from the home search bar, once home has stored its countries. */
    private static SearchActivity fromHome() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The search bar is tapped only once home has stored its country detail, so the search
        // screen opens with that detail already in storage.
        AppTestSupport.idleUntil(() -> new StorageUtil(home).getCountryDetail() != null);
        AppTestSupport.view(home, "llsearch").performClick();
        // Building from the intent home started gives the search screen the same extras the search
        // bar set.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Waiting here lets the first search finish, so callers read filled lists.
        AppTestSupport.awaitNothingInFlight();
        return search;
    }

    private static void type(SearchActivity search, String text) throws Exception {
        ((EditText) AppTestSupport.view(search, "edtSearch")).setText(text);
        // Setting the text fires the screen's text handling, and the wait lets any resulting
        // search complete before the next step.
        AppTestSupport.awaitNothingInFlight();
    }

    /** Taps Filter; the sheet opens after delay ms. */
    private static Dialog filter(SearchActivity search, int delay) {
        AppTestSupport.view(search, "btnfilter").performClick();
        // Advances the main looper's clock by delay so the posted sheet shows, then takes the
        // latest dialog as that sheet.
        ShadowLooper.idleMainLooper(delay, TimeUnit.MILLISECONDS);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Scrolls the results to their end. The host draws no frame, which is where scroll changes are
     * reported to the view tree's listeners, so the change is reported here as a frame would.
     */
    private static void scrollToEnd(SearchActivity search) throws Exception {
        NestedScrollView scroll = (NestedScrollView) AppTestSupport.view(search, "nvSuggestion");
        // Idles in 20 ms steps until no layout is pending, so the child's bottom used below is
        // final.
        AppTestSupport.idleUntil(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return !scroll.isLayoutRequested();
        });
        // Scrolling to the child's bottom puts the results at their end.
        scroll.scrollTo(0, scroll.getChildAt(0).getBottom());
        // ReflectionHelpers calls dispatchOnScrollChanged, which notifies the view tree's scroll
        // listeners. That is what runs the screen's end-of-list paging check.
        ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
        AppTestSupport.idleUntil(() -> true);
    }

    private int placeSearches() {
        // Only search requests with search_type Places are counted; travel searches are left out.
        int count = 0;
        for (Backend.Request request : backend.requests) {
            count += "search".equals(request.name) && "Places".equals(request.part("search_type")) ? 1 : 0;
        }
        return count;
    }

    private Backend.Request lastSearch() {
        // Walks the whole record and keeps the last search request seen, so it returns the latest
        // one, or null if no search was sent.
        Backend.Request last = null;
        for (Backend.Request request : backend.requests) {
            last = "search".equals(request.name) ? request : last;
        }
        return last;
    }
}
