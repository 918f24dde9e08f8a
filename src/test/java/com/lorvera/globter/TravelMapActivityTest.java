package com.lorvera.globter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.lorvera.globter.fragment.DefaultClusterRenderer2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.Backend;

/**
 * A travel's places on the map: markers from the stand-in backend, grouped when they are close,
 * the cards following the marker tapped, and a card opening its place.
 */
@RunWith(RobolectricTestRunner.class)
public class TravelMapActivityTest {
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
    public void markersAndCardsKeepInStepAndACardOpensItsPlace() throws Exception {
        MapActivity map = open(1);
        GoogleMap googleMap = googleMap(map);
        RecyclerView cards = map.findViewById(R.id.centerSnapRecyclerView);
        AppTestSupport.idleUntil(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 2 && !googleMap.getMarkers().isEmpty());
        assertEquals("Paris en trois jours", TravelDeatilActivityTest.text(map.findViewById(R.id.includeLayout), R.id.title));

        // The camera opens on the first place; the second one is off the screen.
        googleMap.performMarkerClick(marker(googleMap, 0));
        assertEquals(0, DefaultClusterRenderer2.getMarkerPostion());
        assertEquals(View.VISIBLE, cards.getVisibility());
        AppTestSupport.idleUntil(() -> card(cards, 0) != null);
        assertEquals("Tour Eiffel", TravelDeatilActivityTest.text(card(cards, 0), R.id.txthotelname));

        cards.smoothScrollToPosition(1);
        AppTestSupport.idleUntil(() -> Math.abs(googleMap.getCameraPosition().target.latitude - 48.8606) < 1e-6 && hasMarker(googleMap, 1));
        googleMap.performMapClick(new LatLng(48.85, 2.30));
        assertEquals(View.GONE, cards.getVisibility());
        googleMap.performMarkerClick(marker(googleMap, 1));
        assertEquals(1, DefaultClusterRenderer2.getMarkerPostion());
        assertEquals(View.VISIBLE, cards.getVisibility());
        AppTestSupport.idleUntil(() -> card(cards, 1) != null);
        assertEquals("Musée du Louvre", TravelDeatilActivityTest.text(card(cards, 1), R.id.txthotelname));

        card(cards, 1).findViewById(R.id.rootLayout).performClick();
        Intent place = shadowOf(map).getNextStartedActivity();
        assertEquals(PlaceDetailActivity.class.getName(), place.getComponent().getClassName());
        assertEquals(2, place.getIntExtra("PlaceId", 0));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void closePlacesShareOneMarkerUntilItIsTapped() throws Exception {
        // The Negresco and the Promenade des Anglais lie a few hundred metres apart; on a phone's
        // screen, the tapped group's bounds zoom in far enough to tell them apart.
        MapActivity map = open(2);
        GoogleMap googleMap = googleMap(map);
        RecyclerView cards = map.findViewById(R.id.centerSnapRecyclerView);
        AppTestSupport.idleUntil(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 2 && googleMap.getMarkers().size() == 1);
        // Each marker comes once its picture has loaded: until the second one has, the one marker
        // is the first place alone, and a tap on it splits nothing. The one marker is tapped until
        // it is the group.
        AppTestSupport.idleUntil(() -> {
            if (googleMap.getMarkers().size() == 1)
                googleMap.performMarkerClick(googleMap.getMarkers().get(0));
            return googleMap.getMarkers().size() == 2;
        });
        assertEquals(43.6946, marker(googleMap, 0).getPosition().latitude, 1e-6);
        assertEquals(43.6950, marker(googleMap, 1).getPosition().latitude, 1e-6);
    }

    /** Opens the map from the travel's detail, as its button does. */
    private static MapActivity open(int travelId) throws InterruptedException {
        TravelDeatilActivity detail = TravelDeatilActivityTest.open(travelId);
        detail.findViewById(R.id.btnMap).performClick();
        return Robolectric.buildActivity(MapActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
    }

    private static GoogleMap googleMap(MapActivity map) throws InterruptedException {
        GoogleMap[] ready = new GoogleMap[1];
        ((MapView) map.findViewById(R.id.mapViewGoogle)).getMapAsync(googleMap -> ready[0] = googleMap);
        AppTestSupport.idleUntil(() -> ready[0] != null);
        return ready[0];
    }

    /** The card of the place at this index, once it is laid out. */
    private static View card(RecyclerView cards, int index) {
        RecyclerView.ViewHolder holder = cards.hasPendingAdapterUpdates() ? null : cards.findViewHolderForAdapterPosition(index);
        return holder == null ? null : holder.itemView;
    }

    private static boolean hasMarker(GoogleMap googleMap, int index) {
        for (Marker marker : googleMap.getMarkers()) {
            if ((int) marker.getZIndex() == index) {
                return true;
            }
        }
        return false;
    }

    /** The marker of the place at this index of the cards, which its z-index carries. */
    private static Marker marker(GoogleMap googleMap, int index) {
        List<Marker> markers = googleMap.getMarkers();
        for (Marker marker : markers) {
            if ((int) marker.getZIndex() == index) {
                return marker;
            }
        }
        throw new AssertionError("no marker for place " + index + " among " + markers.size());
    }
}
