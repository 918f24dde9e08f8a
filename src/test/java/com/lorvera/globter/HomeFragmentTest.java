/*
 * Checks the home feed inside a real HomeActivity built by Robolectric, against a new Backend per
 * test; some tests add rows to its tables before launch. Lists are read through row, which scrolls
 * and lets the looper run until a holder is bound. A section counts as loaded only when its own
 * adapter has replaced the skeleton (feedShown). Taps are checked through the intents the activity
 * recorded. The trip-type and filter sheets are taken as the latest dialog shown. Request counts
 * and the parts of the last request prove what was sent.
 */
package com.lorvera.globter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lorvera.globter.adapter.CountryAdapter;
import com.lorvera.globter.adapter.SmallBudgetsAdapter;
import com.lorvera.globter.adapter.TripTypeAdapter;
import com.lorvera.globter.adapter.VenueListAdapter;
import com.lorvera.globter.storage.StorageUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * The home feed (HomeFragment in HomeActivity): its sections from the stand-in backend, what a tap
 * opens, the countries' paging, and a trip type's travels with the filter sheet, from home and from
 * a travel's presentation.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * A new Backend is started per test. Tables changed in one test do not carry over.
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
    public void feedShowsItsSectionsAndOpensWhatIsTapped() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The test waits on every section, since each of the feed's requests answers on its own.
        AppTestSupport.idleUntil(() -> feedShown(home));
        RecyclerView travels = list(home, "rvHotals");
        RecyclerView countries = list(home, "rvCountry");
        RecyclerView budgets = list(home, "rvbugets");
        ViewPager places = (ViewPager) AppTestSupport.view(home, "viewpager");
        // The counts come from the backend's tables: 2 travels on the first tab, 4 countries, 3
        // places, 6 trip types and 2 budget travels.
        assertEquals(2, travels.getAdapter().getItemCount());
        assertEquals("Barcelone et Lisbonne", text(row(travels, 0), "txtlandname"));
        assertEquals(4, countries.getAdapter().getItemCount());
        assertEquals(3, places.getAdapter().getCount());
        assertEquals(6, list(home, "rvtriptype").getAdapter().getItemCount());
        assertEquals(2, budgets.getAdapter().getItemCount());
        // The countries are also stored, with the same 4 entries as the list.
        assertEquals(4, new StorageUtil(home).getCountryDetail().getData().size());

        ((TabLayout) AppTestSupport.view(home, "tabLayout")).getTabAt(1).select();
        // The second tab requests another travel list, and its 4 items replace the first tab's 2.
        AppTestSupport.idleUntil(() -> travels.getAdapter().getItemCount() == 4);
        assertEquals("La Côte d'Azur en train", text(row(travels, 0), "txtlandname"));

        row(travels, 0).findViewById(R.id.cardHotel).performClick();
        // Travel taps open their detail screen for result code 102, and place taps use code 103.
        // The ids checked are those of the tapped rows.
        assertOpened(home, TravelDeatilActivity.class, "TravelId", 2, 102);
        row(budgets, 0).findViewById(R.id.cardHotel).performClick();
        assertOpened(home, TravelDeatilActivity.class, "TravelId", 4, 102);
        // cardtop is looked up by id across the activity. Here it belongs to the place pager, and
        // the test expects place 1.
        AppTestSupport.view(home, "cardtop").performClick();
        assertOpened(home, PlaceDetailActivity.class, "PlaceId", 1, 103);
        row(countries, 1).findViewById(R.id.cvCard1).performClick();
        // Countries open with a plain start, not for a result, so the plain queue is read.
        Intent country = shadowOf(home).getNextStartedActivity();
        assertEquals(CountryDetailActivity.class.getName(), country.getComponent().getClassName());
        assertEquals(2, country.getIntExtra("CountryId", 0));
        AppTestSupport.view(home, "llsearch").performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Swipe to refresh: every section loads again, behind its skeleton.
        SwipeRefreshLayout.OnRefreshListener refresh = ReflectionHelpers.getField(AppTestSupport.view(home, "swipe_container"), "mListener");
        refresh.onRefresh();
        // Right after refresh the travel list no longer has its VenueListAdapter.
        assertFalse(travels.getAdapter() instanceof VenueListAdapter);
        // Each section's request count reaches 2: one call at launch and one for the refresh.
        AppTestSupport.idleUntil(() -> calls("pays_list") == 2 && calls("place_list") == 2 && calls("trip_type") == 2 && calls("low_budget_travels") == 2
                && feedShown(home));
    }

    @Test
    public void refreshOnTheTopRatedTabGoesBackToTheFeaturedTab() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> feedShown(home));
        RecyclerView travels = list(home, "rvHotals");
        TabLayout tabs = (TabLayout) AppTestSupport.view(home, "tabLayout");
        tabs.getTabAt(1).select();
        AppTestSupport.idleUntil(() -> travels.getAdapter().getItemCount() == 4);

        SwipeRefreshLayout.OnRefreshListener refresh = ReflectionHelpers.getField(AppTestSupport.view(home, "swipe_container"), "mListener");
        refresh.onRefresh();
        AppTestSupport.idleUntil(() -> feedShown(home));
        // Refresh returns the tabs to position 0, and the last travels request asks for
        // "featured".
        assertEquals(0, tabs.getSelectedTabPosition());
        assertEquals("featured", lastCall("travels_list").part("type"));
        assertEquals("Barcelone et Lisbonne", text(row(travels, 0), "txtlandname"));

        tabs.getTabAt(1).select();
        AppTestSupport.idleUntil(() -> travels.getAdapter().getItemCount() == 4);
        // Selecting tab 1 again sends "top_rated" and brings back its 4 travels.
        assertEquals("top_rated", lastCall("travels_list").part("type"));
        assertEquals("La Côte d'Azur en train", text(row(travels, 0), "txtlandname"));
    }

    @Test
    public void countriesPageUntilTheLastPage() throws Exception {
        // 20 countries: two full pages of 10.
        for (int id = 5; id <= 20; id++) {
            // Each new row is a deep copy of the first country, so changing its id, order and name
            // leaves the seed row unchanged. Ids 5 to 20 add 16 rows to the 4 seeded ones.
            JsonObject country = backend.table("countries").get(0).getAsJsonObject().deepCopy();
            country.addProperty("country_id", id);
            country.addProperty("short_order", id);
            country.addProperty("name", "Pays " + id);
            backend.table("countries").add(country);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> list(home, "rvCountry") != null && list(home, "rvCountry").getAdapter() instanceof CountryAdapter
                && list(home, "rvCountry").getAdapter().getItemCount() > 0);
        RecyclerView countries = list(home, "rvCountry");
        // Scrolling to the last row of the first page is what makes the list request the next
        // page.
        row(countries, countries.getAdapter().getItemCount() - 1);
        // All 20 rows are present once the second page of 10 has been appended.
        AppTestSupport.idleUntil(() -> countries.getAdapter().getItemCount() == 20);
        assertTrue(text(row(countries, 19), "txtCountryName").endsWith("Pays 20"));
        AppTestSupport.awaitNothingInFlight();
        // Nothing more is requested after the last page: exactly two pays_list calls, one per page
        // of 10.
        assertEquals(2, calls("pays_list"));
    }

    @Test
    public void tripTypeListsItsTravelsNarrowedByBudgetDurationAndAddress() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Dialog sheet = openTripType(home);
        RecyclerView found = sheet.findViewById(R.id.rvtravel);
        assertEquals("Culture", ((TextView) sheet.findViewById(R.id.txtBeach)).getText().toString());
        // The first page of the Culture sheet holds 3 travels.
        assertEquals(3, found.getAdapter().getItemCount());

        // filter opens a fresh filter sheet on each call, so it is fetched again before every use.
        Dialog filter = filter(sheet);
        ((TabLayout) filter.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // With the second budget tab selected, Filter narrows the list from 3 travels to 1.
        filter.findViewById(R.id.btnFilter).performClick();
        AppTestSupport.idleUntil(() -> found.getAdapter().getItemCount() == 1);
        assertEquals("Barcelone et Lisbonne", text(row(found, 0), "txthotelname"));

        filter = filter(sheet);
        // Reset brings back all 3 travels.
        filter.findViewById(R.id.txtresetfilter).performClick();
        AppTestSupport.idleUntil(() -> found.getAdapter().getItemCount() == 3);
        filter = filter(sheet);
        ((SeekBar) filter.findViewById(R.id.rangeSeekbar)).setProgress(3);
        // Progress 3 on the bar is shown as "3 jours" and sent as the duration part "3".
        assertEquals("3 jours", ((TextView) filter.findViewById(R.id.txtv11)).getText().toString());
        // The address comes back from the autocomplete result. Its coordinates are sent as the lat
        // and lang parts checked below.
        pickAddress(home, filter.findViewById(R.id.edtAddress), "Tour Eiffel");
        assertEquals(EIFFEL, ((TextView) filter.findViewById(R.id.edtAddress)).getText().toString());
        filter.findViewById(R.id.btnFilter).performClick();
        AppTestSupport.idleUntil(() -> found.getAdapter().getItemCount() == 1);
        assertEquals("Paris en trois jours", text(row(found, 0), "txthotelname"));
        // lastCall returns the newest request of that name, so these parts are those of the
        // filtered search.
        Backend.Request sent = lastCall("get_travels_by_trip_type");
        assertEquals("3", sent.part("duration"));
        assertEquals("48.8584", sent.part("lat"));
        assertEquals("2.2945", sent.part("lang"));

        row(found, 0).findViewById(R.id.cardtop).performClick();
        // The found row opens travel 1 from home with code 102.
        assertOpened(home, TravelDeatilActivity.class, "TravelId", 1, 102);
    }

    @Test
    public void tripTypeFilterFindingNothingShowsTheEmptyTextUntilReset() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Dialog sheet = openTripType(home);
        RecyclerView found = sheet.findViewById(R.id.rvtravel);
        // No Culture travel of 3 days or more costs 50 € a day or less.
        Dialog filter = filter(sheet);
        ((TabLayout) filter.findViewById(R.id.tabLayout)).getTabAt(0).select();
        ((SeekBar) filter.findViewById(R.id.rangeSeekbar)).setProgress(3);
        filter.findViewById(R.id.btnFilter).performClick();
        // When nothing is found, the list hides and the empty text shows.
        AppTestSupport.idleUntil(() -> sheet.findViewById(R.id.rlEmptyText).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, found.getVisibility());
        // An applied filter switches the button label to txt_filtrer_with_dot.
        assertEquals(home.getString(R.string.txt_filtrer_with_dot), ((TextView) sheet.findViewById(R.id.btnfilter)).getText().toString());

        filter(sheet).findViewById(R.id.txtresetfilter).performClick();
        // After reset the list shows all 3 travels again, the empty text is hidden and the label
        // is back to txt_filtrer_without_dot.
        AppTestSupport.idleUntil(() -> found.getVisibility() == View.VISIBLE && found.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, sheet.findViewById(R.id.rlEmptyText).getVisibility());
        assertEquals(home.getString(R.string.txt_filtrer_without_dot), ((TextView) sheet.findViewById(R.id.btnfilter)).getText().toString());
    }

    @Test
    public void travelsTripTypeChipListsAllTheTravelsOfTheType() throws Exception {
        // Seven public travels of Culture: four more like Rome antique.
        for (int id = 5; id <= 8; id++) {
            // Copies the third travel row four times with ids 5 to 8, so the 3 Culture travels
            // become 7.
            JsonObject travel = backend.table("travels").get(2).getAsJsonObject().deepCopy();
            travel.addProperty("travel_id", id);
            travel.addProperty("name_of_travel", "Rome antique " + id);
            backend.table("travels").add(travel);
        }
        // The same sheet is opened here from the detail screen of travel 1.
        TravelDeatilActivity detail = TravelDeatilActivityTest.open(1);
        RecyclerView chips = (RecyclerView) detail.findViewById(R.id.rvtriptype);
        // That travel's detail shows two trip-type chips, and the first one is tapped.
        AppTestSupport.idleUntil(() -> chips.getAdapter() != null && chips.getAdapter().getItemCount() == 2);
        row(chips, 0).findViewById(R.id.llmain).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Culture", ((TextView) sheet.findViewById(R.id.txtBeach)).getText().toString());
        RecyclerView found = sheet.findViewById(R.id.rvtravel);
        laterUntil(() -> found.getAdapter() != null && found.getAdapter().getItemCount() > 0);
        // Scrolling to the last loaded row and one pixel further makes the sheet fetch its next
        // page, until all 7 travels are listed.
        row(found, found.getAdapter().getItemCount() - 1);
        found.scrollBy(0, 1);
        AppTestSupport.idleUntil(() -> found.getAdapter().getItemCount() == 7);

        row(found, 0).findViewById(R.id.cardtop).performClick();
        // From the detail screen, a tapped row opens another detail for result with code 102.
        // Travel 4 is the first row.
        assertOpened(detail, TravelDeatilActivity.class, "TravelId", 4, 102);
    }

    /**
     * Whether every section of the feed shows its answer: the lists have their own adapters, and
     * the countries and the places are back in the window, out of their skeletons.
     */
    private static boolean feedShown(HomeActivity home) {
        View places = AppTestSupport.view(home, "viewpager");
        // instanceof is false for a null adapter, so only the lookups that may return a null view,
        // rvCountry and the pager, are checked for null first.
        return list(home, "rvHotals").getAdapter() instanceof VenueListAdapter && list(home, "rvCountry") != null
                && list(home, "rvCountry").getAdapter() instanceof CountryAdapter && list(home, "rvbugets").getAdapter() instanceof SmallBudgetsAdapter
                && list(home, "rvtriptype").getAdapter() instanceof TripTypeAdapter && places != null && ((ViewPager) places).getAdapter() != null;
    }

    /** Taps the first trip type (Culture) and waits for its sheet's first page. */
    private static Dialog openTripType(HomeActivity home) throws Exception {
        RecyclerView tripTypes = list(home, "rvtriptype");
        // Trip types may still show a skeleton adapter, so the test waits for the real one before
        // tapping.
        AppTestSupport.idleUntil(() -> tripTypes.getAdapter() instanceof TripTypeAdapter);
        row(tripTypes, 0).findViewById(R.id.llmain).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView found = sheet.findViewById(R.id.rvtravel);
        // laterUntil advances the looper clock as it waits, until the sheet shows its first page
        // of 3 travels.
        laterUntil(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 3);
        return sheet;
    }

    /** Opens the filter sheet of the trip type's sheet. */
    private static Dialog filter(Dialog sheet) {
        sheet.findViewById(R.id.btnfilter).performClick();
        // The filter sheet is the newest dialog after the click, not the trip-type sheet.
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The address shown in the field after picking the first place found for "Tour Eiffel".
     */
    static final String EIFFEL = "Champ de Mars, 5 Av. Anatole France, 75007 Paris, France";

    /** Taps a filter sheet's address field and picks the first place found for query. */
    static void pickAddress(Activity activity, View field, String query) {
        field.performClick();
        // The address field starts the autocomplete screen for a result.
        Intent autocomplete = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The result data is built by AppTestSupport.pickPlace for the query and is delivered with
        // RESULT_OK to that same intent.
        shadowOf(activity).receiveResult(autocomplete, Activity.RESULT_OK, AppTestSupport.pickPlace(autocomplete, query));
    }

    static void assertOpened(Activity from, Class<? extends Activity> screen, String extra, int id, int requestCode) {
        // Consumes the next intent started for a result, so successive calls check successive taps
        // in order.
        ShadowActivity.IntentForResult opened = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(screen.getName(), opened.intent.getComponent().getClassName());
        assertEquals(id, opened.intent.getIntExtra(extra, 0));
        // The screen must not be opened in create mode.
        assertFalse(opened.intent.getBooleanExtra("CreateTravel", false));
        assertEquals(requestCode, opened.requestCode);
    }

    /** Waits until condition holds, letting the main looper's time run on (for the app's delayed steps, such as the 300 ms before a reload). */
    static void laterUntil(BooleanSupplier condition) throws Exception {
        AppTestSupport.idleUntil(() -> {
            // Each poll advances the main looper clock by 100 ms before it tests, so a posted 300
            // ms delay has run after about three polls.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    static RecyclerView list(Activity activity, String id) {
        return (RecyclerView) AppTestSupport.view(activity, id);
    }

    /** The row at position, scrolled to and laid out. */
    static View row(RecyclerView list, int position) throws Exception {
        // scrollToPosition only requests the position. laterUntil lets layout run until a holder
        // is bound at that position.
        list.scrollToPosition(position);
        laterUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, String id) {
        // The id name is resolved at runtime through the resources, so rows of any layout can be
        // read by an id string.
        return ((TextView) row.findViewById(row.getResources().getIdentifier(id, "id", row.getContext().getPackageName()))).getText().toString();
    }

    private int calls(String name) {
        int count = 0;
        // Counts every recorded request of that name. Each refresh or page adds one.
        for (Backend.Request request : backend.requests) {
            count += name.equals(request.name) ? 1 : 0;
        }
        return count;
    }

    private Backend.Request lastCall(String name) {
        Backend.Request last = null;
        for (Backend.Request request : backend.requests) {
            // Later matches overwrite earlier ones, so the result is the newest request of that
            // name, or null if there is none.
            last = name.equals(request.name) ? request : last;
        }
        return last;
    }
}
