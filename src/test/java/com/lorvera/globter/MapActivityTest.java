/*
 * Each test signs in, opens a country or a city detail, selects its places tab and waits for a
 * known place, then taps btnFilter, which starts MapActivity. openMap builds that activity, takes
 * its GoogleMap through getMapAsync into the map field and its card list into cards, and waits
 * until both are ready and at least one marker is drawn. The tests then count the cards, read the
 * title and, for the country, tap a marker. CountryDetailActivityTest.shows does the waiting on
 * text.
 */
package com.lorvera.globter;

import static com.lorvera.globter.CountryDetailActivityTest.shows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.Backend;

/**
 * A country's and a city's places on the map (the Maps stand-in), opened from their places tab,
 * against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class MapActivityTest {
    private Backend backend;
    /**
     * Set by the getMapAsync callback in openMap and read by the tests after it returns.
     */
    private GoogleMap map;
    /**
     * The card list of the map screen, also set in openMap.
     */
    private RecyclerView cards;

    @Before
    public void setUp() throws Exception {
        // A fresh backend each test; sign-in follows, as every screen here needs a signed-in user.
        backend = AppTestSupport.startBackend();
        AppTestSupport.signIn(backend, "612345678");
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stopBackend(backend);
    }

    @Test
    public void countryPlacesShowOnTheMapAndATapShowsTheirCard() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CountryDetailActivity.class).putExtra("CountryId", 1);
        CountryDetailActivity country = Robolectric.buildActivity(CountryDetailActivity.class, intent).setup().get();
        // The first tab's content shows before the tabs are used.
        AppTestSupport.idleUntil(() -> shows(country, "Paris en trois jours"));
        // Tab 1 is the places tab.
        country.detailActivityBinding.content.rowtabLayout.getTabAt(1).select();
        AppTestSupport.idleUntil(() -> shows(country, "Tour Eiffel"));
        // The country's name, which the map's title shows, comes with the country's own answer.
        AppTestSupport.awaitNothingInFlight();
        // btnFilter starts the map screen for the places shown.
        country.detailActivityBinding.btnFilter.performClick();

        MapActivity mapActivity = openMap(shadowOf(country).getNextStartedActivity());
        assertEquals("France", ((TextView) mapActivity.findViewById(R.id.title)).getText().toString());
        // One card per place of the country.
        assertEquals("the country's places", 5, cards.getAdapter().getItemCount());
        // Waits for the marker placed at that latitude, then taps that same marker.
        AppTestSupport.idleUntil(() -> map.getMarkers().stream().anyMatch(marker -> marker.getPosition().latitude == 48.8584));
        map.performMarkerClick(map.getMarkers().stream().filter(marker -> marker.getPosition().latitude == 48.8584).findFirst().get());
        // Tapping a marker brings its place's card into view.
        AppTestSupport.idleUntil(() -> shows(mapActivity, "Tour Eiffel"));
    }

    @Test
    public void cityMapShowsOnlyTheCityPlaces() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CityDetailActivity.class).putExtra("CityId", 1)
                .putExtra("CityName", "Paris").putExtra("CountryId", 1).putExtra("CountryName", "France").putExtra("FromCountry", true);
        CityDetailActivity city = Robolectric.buildActivity(CityDetailActivity.class, intent).setup().get();
        AppTestSupport.idleUntil(() -> shows(city, "Paris en trois jours"));
        city.cityDetailActivityBinding.content.rowtabLayout.getTabAt(1).select();
        AppTestSupport.idleUntil(() -> shows(city, "Tour Eiffel"));
        city.cityDetailActivityBinding.btnFilter.performClick();

        MapActivity mapActivity = openMap(shadowOf(city).getNextStartedActivity());
        assertEquals("Paris", ((TextView) mapActivity.findViewById(R.id.title)).getText().toString());
        // Only the city's places get cards, fewer than the country's 5.
        assertEquals(2, cards.getAdapter().getItemCount());
    }

    /** The map screen the intent opens, once the places are in and a first marker is drawn. */
    private MapActivity openMap(Intent intent) throws InterruptedException {
        // The started intent must target MapActivity before it is built.
        assertEquals(MapActivity.class.getName(), intent.getComponent().getClassName());
        MapActivity mapActivity = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
        ((MapView) mapActivity.findViewById(R.id.mapViewGoogle)).getMapAsync(ready -> map = ready);
        cards = mapActivity.findViewById(R.id.centerSnapRecyclerView);
        // Waits for the map, the card adapter and at least one marker before returning.
        AppTestSupport.idleUntil(() -> map != null && cards.getAdapter() != null && !map.getMarkers().isEmpty());
        return mapActivity;
    }
}
