/*
 * Robolectric tests of CountryDetailActivity for France (id 1). Each test gets a fresh backend,
 * signed in as a single user, and some tests add rows to its tables before opening the screen.
 * open waits for the title and a known travel, so every test starts from a loaded screen, and tab
 * selects the host's top tabs by position. The static helpers walk the view tree depth-first.
 * texts skips hidden subtrees, so shows matches only what is on screen, and click climbs from a
 * matched text to the nearest ancestor with a click listener. CityDetailActivityTest reuses shows,
 * texts and galleryTapShowsFullScreen.
 */
package com.lorvera.globter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/**
 * A country's screen against the stand-in backend: its header and gallery, its travels with their
 * filter sheet, its places, its information and cities, and marking it visited. The screen is tall
 * enough for every row of its lists to be laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class CountryDetailActivityTest {
    /**
     * Set in setUp and stopped in tearDown; tests also read its tables and its request log.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        // Signs in before any activity is built, so the visited mark and the favourite and visited
        // place rows belong to this user.
        AppTestSupport.signIn(backend, "612345678");
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stopBackend(backend);
    }

    @Test
    public void countryShowsItsHeaderTravelsPlacesAndCities() throws Exception {
        // open returns only once the header and the first tab's travels are in.
        CountryDetailActivity country = open(1);
        assertEquals("🇫🇷 France", country.detailActivityBinding.content.txttitle.getText().toString());
        // France's gallery holds two pictures, so tapping position 1 also checks that the
        // full-screen pager opens on the second picture and not on the first.
        assertEquals(2, ((ViewPager) AppTestSupport.view(country, "viewpager")).getAdapter().getCount());
        galleryTapShowsFullScreen(country, 1);
        // This travel of France exists (the filter test finds it), but the first tab's featured
        // list must leave it out.
        assertFalse("only the spotlight travels are featured", shows(country, "La Côte d'Azur en train"));

        tab(country, 1);
        AppTestSupport.idleUntil(() -> shows(country, "Tour Eiffel"));
        List<String> texts = texts(country.getWindow().getDecorView());
        // texts follows a depth-first walk, so its order is the order of the laid-out rows; the
        // tall h1600dp screen lays out every row.
        assertTrue("the must-see places come first", texts.indexOf("Promenade des Anglais") < texts.indexOf("Hôtel Negresco"));
        // A place outside France; its absence shows the list is limited to the country.
        assertFalse(texts.contains("Colisée"));

        tab(country, 2);
        // Tab 2 holds the country's information and its cities; Nice is one of them.
        AppTestSupport.idleUntil(() -> shows(country, "Nice"));
        assertTrue(shows(country, "Aucun vaccin obligatoire. Pharmacies nombreuses, numéro d'urgence 112."));
        // The "Nice" text itself has no listener, so click climbs to the row that has one.
        click(country, "Nice");
        // Robolectric records the start instead of launching the activity, so the intent's target
        // and extras can be checked here.
        Intent city = shadowOf(country).getNextStartedActivity();
        assertEquals(CityDetailActivity.class.getName(), city.getComponent().getClassName());
        // Nice is city 2, and the country extras point back to France so the city screen can
        // return to it.
        assertEquals(2, city.getIntExtra("CityId", 0));
        assertEquals(1, city.getIntExtra("CountryId", 0));
        assertEquals("France", city.getStringExtra("CountryName"));
        assertTrue(city.getBooleanExtra("FromCountry", false));
    }

    @Test
    public void filterSheetKeepsTheTravelsOfTheChosenLength() throws Exception {
        CountryDetailActivity country = open(1);
        ((TabLayout) AppTestSupport.view(country, "tabLayout")).getTabAt(2).select();
        AppTestSupport.idleUntil(() -> shows(country, "La Côte d'Azur en train"));

        // The first tap opens the filter sheet; the second tap, after the seek bar has moved,
        // applies it.
        AppTestSupport.view(country, "btnFilter").performClick();
        ((SeekBar) AppTestSupport.view(country, "rangeSeekbar")).setProgress(2);
        AppTestSupport.view(country, "btnFilter").performClick();
        // With progress 2, the Côte d'Azur trip drops out while the Paris one stays, because only
        // travels of the chosen length are kept.
        AppTestSupport.idleUntil(() -> !shows(country, "La Côte d'Azur en train"));
        assertTrue(shows(country, "Paris en trois jours"));
        // While a filter is set, the filter button's label changes to the variant with a dot.
        assertEquals(country.getString(R.string.txt_filtrer_with_dot), country.detailActivityBinding.btnFilter.getText().toString());
    }

    @Test
    public void countryMarkedVisitedShowsVisitedAndInTheProfileUntilUnmarked() throws Exception {
        CountryDetailActivity country = open(1);
        // visitedItem opens the popup, so the next line's getLatestPopupMenu returns that same
        // menu.
        assertFalse(visitedItem(country).isChecked());
        // Runs the item's action directly, which toggles the mark; the toast confirms that the
        // backend accepted it.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.menu_visited, 0);
        AppTestSupport.idleUntil(() -> "France fait partie de vos pays visités".equals(AppTestSupport.latestToast()));

        // A second screen for the same country must show the item checked, so the mark outlives
        // the activity that set it.
        CountryDetailActivity again = open(1);
        assertTrue(visitedItem(again).isChecked());
        // Home's profile lists the visited countries as flag and name.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mainBinding.txtProfile.performClick();
        AppTestSupport.idleUntil(() -> shows(home, "🇫🇷 France"));

        // The menu opened on the second screen is still the latest popup, so its action is the
        // toggle that unmarks the country.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.menu_visited, 0);
        AppTestSupport.idleUntil(() -> "France ne fait plus partie de vos pays visités".equals(AppTestSupport.latestToast()));
        CountryDetailActivity third = open(1);
        // A third screen shows the item unchecked again, proving the unmark was stored.
        assertFalse(visitedItem(third).isChecked());
    }

    @Test
    public void scrollAfterLeavingTheTravelsTabRequestsNoTravelsPage() throws Exception {
        // Six featured travels of France: two pages of 5.
        for (int id = 5; id <= 9; id++) {
            // The other travels copy the first travels row with only a new id and name, so they
            // share its country and featured status.
            JsonObject travel = backend.table("travels").get(0).getAsJsonObject().deepCopy();
            travel.addProperty("travel_id", id);
            travel.addProperty("name_of_travel", "Paris en trois jours " + id);
            backend.table("travels").add(travel);
        }
        CountryDetailActivity country = open(1);
        // The information tab replaces the travels; the host's scroll view stays.
        tab(country, 2);
        // Nice appearing shows the information tab has loaded.
        AppTestSupport.idleUntil(() -> shows(country, "Nice"));
        // Counting only after every request has settled means a late page from opening the screen
        // can't be blamed on the scroll.
        AppTestSupport.awaitNothingInFlight();
        // The number of travels-page requests before the scroll, used as the baseline for the
        // final check.
        int travelPages = travelPages();

        NestedScrollView scroll = country.detailActivityBinding.nestedScrollView;
        // The largest scroll offset is the last child's bottom minus the visible height, so this
        // scrolls to the very end.
        scroll.scrollTo(0, scroll.getChildAt(scroll.getChildCount() - 1).getBottom() - scroll.getHeight());
        // What the window does when it draws the scrolled frame (the host draws none).
        ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
        // Waits until any page request the scroll could trigger has finished before counting.
        AppTestSupport.awaitNothingInFlight();
        assertEquals("the left travels tab asks for no page", travelPages, travelPages());
    }

    @Test
    public void refreshSpinnerStopsWhenTheTravelsCannotBeReached() throws Exception {
        CountryDetailActivity country = open(1);
        // No server any more (the tear-down's second stop does nothing).
        backend.stop();
        SwipeRefreshLayout spinner = (SwipeRefreshLayout) AppTestSupport.view(country, "srlNotificationList");
        // A pull shows the spinner, then calls the listener.
        spinner.setRefreshing(true);
        // setRefreshing(true) does not call the listener, so the listener is read from
        // SwipeRefreshLayout's private mListener field and called by hand.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(spinner, "mListener").onRefresh();
        AppTestSupport.awaitNothingInFlight();
        // The request fails because the server is gone, and the spinner must stop anyway.
        assertFalse("the spinner stops once the request has failed", spinner.isRefreshing());
    }

    @Test
    public void placeTabsShowMyFavouriteAndThenMyVisitedPlaces() throws Exception {
        // Camille likes the Louvre and has been to the Negresco.
        for (String[] link : new String[][]{{"place_favorites", "2"}, {"place_visits", "3"}}) {
            // Each row ties user 1 to one place: place 2 in place_favorites and place 3 in
            // place_visits.
            JsonObject row = new JsonObject();
            row.addProperty("user_id", 1);
            row.addProperty("place_id", Integer.parseInt(link[1]));
            backend.table(link[0]).add(row);
        }
        CountryDetailActivity country = open(1);
        tab(country, 1);
        AppTestSupport.idleUntil(() -> shows(country, "Tour Eiffel"));
        // The places fragment has a tabLayout of its own; looking it up inside the current
        // fragment's view avoids the host's tabs.
        TabLayout placeTabs = country.getcurrentfragment().getView().findViewById(R.id.tabLayout);

        placeTabs.getTabAt(1).select();
        // The favourites tab shows the Louvre and no longer the Eiffel Tower.
        AppTestSupport.idleUntil(() -> shows(country, "Musée du Louvre") && !shows(country, "Tour Eiffel"));
        placeTabs.getTabAt(2).select();
        AppTestSupport.idleUntil(() -> shows(country, "Hôtel Negresco") && !shows(country, "Musée du Louvre"));
        // Lets every answer and every queued main-looper task finish, so a late answer for an
        // earlier tab would show by now.
        AppTestSupport.awaitNothingInFlight();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shows(country, "Hôtel Negresco"));
        // Promenade des Anglais is in neither table, so it appears only in the unfiltered tab.
        assertFalse(shows(country, "Promenade des Anglais"));
    }

    /** The requests of a page of the country's travels so far. */
    private int travelPages() {
        int count = 0;
        for (Backend.Request request : backend.requests) {
            // A request counts only when both its name and its tab_type part match; other tab
            // types sent under the same name are ignored.
            count += "pays_travels_list".equals(request.name) && "Travel".equals(request.part("tab_type")) ? 1 : 0;
        }
        return count;
    }

    /** The country's screen, once its header and its travels are in. */
    private static CountryDetailActivity open(int countryId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CountryDetailActivity.class).putExtra("CountryId", countryId);
        CountryDetailActivity country = Robolectric.buildActivity(CountryDetailActivity.class, intent).setup().get();
        // The wait holds until both the header title is non-empty and a known featured travel is
        // shown.
        AppTestSupport.idleUntil(() -> country.detailActivityBinding.content.txttitle.length() > 0 && shows(country, "Paris en trois jours"));
        return country;
    }

    private static void tab(CountryDetailActivity country, int position) {
        // Positions used by these tests: 0 for the travels, 1 for the places, 2 for the
        // information and cities.
        country.detailActivityBinding.content.rowtabLayout.getTabAt(position).select();
    }

    /** The "visited" item of the ⋮ menu, opened. */
    private static android.view.MenuItem visitedItem(CountryDetailActivity country) {
        // Opens the ⋮ popup, which also makes it the latest one for the menu actions the tests run
        // next.
        country.detailActivityBinding.ivMore.performClick();
        return ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.menu_visited);
    }

    /** Taps the gallery's picture at position: the full-screen sheet shows on it until its cross closes it. */
    static void galleryTapShowsFullScreen(android.app.Activity activity, int position) throws InterruptedException {
        ViewPager gallery = (ViewPager) AppTestSupport.view(activity, "viewpager");
        // Takes the pager's child index as the page position and taps that page's llImage.
        gallery.getChildAt(position).findViewById(R.id.llImage).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        ViewPager fullScreen = sheet.findViewById(R.id.viewpager);
        // The full-screen pager holds the same number of pictures and opens on the tapped one.
        assertEquals(gallery.getAdapter().getCount(), fullScreen.getAdapter().getCount());
        assertEquals(position, fullScreen.getCurrentItem());
        sheet.findViewById(R.id.crossImage).performClick();
        // The sheet closes only after the cross is tapped and the main looper runs, hence the
        // wait.
        AppTestSupport.idleUntil(() -> !sheet.isShowing());
    }

    static boolean shows(android.app.Activity activity, String text) {
        // Matches a whole text exactly, not a substring, and only among visible views.
        return texts(activity.getWindow().getDecorView()).contains(text);
    }

    /** Taps the text's nearest ancestor that listens for taps. */
    static void click(android.app.Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        // The tap goes to the first ancestor, starting with the matched view, that has a click
        // listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        // Depth-first search where the first match wins; it returns null when no TextView has
        // exactly this text.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts shown in the view and its children, in order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not VISIBLE adds nothing, and neither do its children, so nothing under a
        // GONE or INVISIBLE parent counts.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // TextViews with empty text are left out of the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
