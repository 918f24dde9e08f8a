/*
 * Checks both profile screens against a local Backend that is started and signed in before each
 * test: the home screen's own profile tab and OtherUserProfile opened by user id. Each test waits
 * until both RecyclerViews have laid out their expected rows and the visited-countries counter is
 * filled. It then checks the header title, counters and description. Finally it clicks a country
 * card and a travel card, checking which activity each starts and with which id. The static
 * helpers rows and text are package-visible so other tests can reuse them.
 */
package com.lorvera.globter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.globter.storage.StorageUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/**
 * The profiles against the stand-in backend: mine in the home screen's profile tab, another
 * user's in OtherUserProfile, each with its counts, description, visited countries and published
 * travels, which open.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // signIn takes the backend just started, so it must run after startBackend.
        backend = AppTestSupport.startBackend();
        AppTestSupport.signIn(backend, "612345678");
    }

    @After
    public void tearDown() throws Exception {
        // @After also runs after a failed test, so no backend stays up into the next test.
        AppTestSupport.stopBackend(backend);
    }

    @Test
    public void myProfileShowsMyCountsCountriesAndTravelsWhichOpen() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The profile tab's views exist only once the tab is opened, which is why the lists are
        // looked up after the wait below.
        AppTestSupport.view(home, "txtProfile").performClick();
        AppTestSupport.idleUntil(() -> AppTestSupport.view(home, "rvCountry") != null);
        RecyclerView countries = (RecyclerView) AppTestSupport.view(home, "rvCountry");
        RecyclerView travels = (RecyclerView) AppTestSupport.view(home, "rvHotals");
        // All three conditions are awaited together, so none of the checks below run while a list
        // or the counter is still empty.
        AppTestSupport.idleUntil(() -> rows(countries) == 1 && rows(travels) == 1 && text(home, "tvCountryVisit").equals("1"));

        assertEquals("Camille Martin", home.mainBinding.includeLayout.colapsinglayout.getTitle().toString());
        assertEquals("1", text(home, "tvPlaceVisit"));
        assertEquals("0", text(home, "tvIncontournables"));
        // The description is compared with the stored user detail rather than a literal, so it
        // follows whatever sign-in saved.
        assertEquals(new StorageUtil(home).getUserDetail().getData().getDescription(), text(home, "txtdescription"));
        assertEquals(View.VISIBLE, AppTestSupport.view(home, "txtdescription").getVisibility());

        countries.getChildAt(0).findViewById(R.id.cvCard1).performClick();
        // getNextStartedActivity consumes the intent it returns, so each click is checked right
        // after it.
        Intent country = shadowOf(home).getNextStartedActivity();
        assertEquals(CountryDetailActivity.class.getName(), country.getComponent().getClassName());
        assertEquals(4, country.getIntExtra("CountryId", 0));

        assertEquals("Rome antique", ((TextView) travels.getChildAt(0).findViewById(R.id.txtlandname)).getText().toString());
        travels.getChildAt(0).findViewById(R.id.cardHotel).performClick();
        // The travel opens for a result, so its intent is read from the for-result queue rather
        // than getNextStartedActivity.
        Intent travel = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(TravelDeatilActivity.class.getName(), travel.getComponent().getClassName());
        assertEquals(3, travel.getIntExtra("TravelId", 0));
    }

    @Test
    public void anotherUsersProfileShowsTheirCountsCountriesAndTravels() throws Exception {
        // The UserProfile extra carries the other user's id, 2.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherUserProfile.class).putExtra("UserProfile", 2);
        OtherUserProfile other = Robolectric.buildActivity(OtherUserProfile.class, intent).setup().get();
        RecyclerView countries = (RecyclerView) AppTestSupport.view(other, "rvCountry");
        RecyclerView travels = (RecyclerView) AppTestSupport.view(other, "rvHotals");
        AppTestSupport.idleUntil(() -> rows(countries) == 2 && rows(travels) == 3 && text(other, "tvCountryVisit").equals("2"));

        assertEquals("Lucas Bernard", other.profileBinding.colapsinglayout.getTitle().toString());
        assertEquals("3", text(other, "tvPlaceVisit"));
        assertEquals("2", text(other, "tvIncontournables"));
        assertEquals(other.getString(R.string.txt_incontournables), text(other, "txtIncontournables"));

        // The second country row's card carries CountryId 3.
        countries.getChildAt(1).findViewById(R.id.cvCard1).performClick();
        assertEquals(3, shadowOf(other).getNextStartedActivity().getIntExtra("CountryId", 0));
        travels.getChildAt(0).findViewById(R.id.cardHotel).performClick();
        assertEquals(4, shadowOf(other).getNextStartedActivityForResult().intent.getIntExtra("TravelId", 0));
    }

    /** The rows the list shows, once laid out. */
    static int rows(RecyclerView list) {
        // A RecyclerView creates child views only during layout, and the test host runs no layout
        // pass. The list is therefore measured at 1080 wide, with at most 1920 high, and laid out
        // by hand. getChildCount then counts the rows that fit, which covers the few rows used
        // here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getChildCount();
    }

    static String text(android.app.Activity activity, String idName) {
        // Looks the view up by its id name and assumes it is a TextView.
        return ((TextView) AppTestSupport.view(activity, idName)).getText().toString();
    }
}
