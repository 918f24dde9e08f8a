package com.lorvera.globter;

import android.location.Address;
import android.location.Geocoder;
import android.widget.Filter;

import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The device's behaviour where the host's differs, for the tests of the Places searches.
 */
final class DeviceShadows {
    private DeviceShadows() {
    }

    /**
     * Filter as on a device, filtering on its own thread (Robolectric's default filters on the
     * caller's, where the Places search may not wait for its predictions).
     */
    @Implements(Filter.class)
    public static class DeviceFilter {
    }

    /**
     * The device's geocoder, which finds the address (position and country) of a place the Places
     * stand-in knows.
     */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        @Implementation
        protected List<Address> getFromLocationName(String locationName, int maxResults) {
            PlacesClient places = new PlacesClient();
            List<Address> found = new ArrayList<>();
            for (AutocompletePrediction prediction : places.findAutocompletePredictions(FindAutocompletePredictionsRequest.builder()
                    .setQuery(locationName).build()).getResult().getAutocompletePredictions()) {
                Place place = places.fetchPlace(FetchPlaceRequest.builder(prediction.getPlaceId(), null).build()).getResult().getPlace();
                Address address = new Address(Locale.FRANCE);
                address.setLatitude(place.getLatLng().latitude);
                address.setLongitude(place.getLatLng().longitude);
                for (AddressComponent component : place.getAddressComponents().asList()) {
                    if (component.getTypes().contains("country"))
                        address.setCountryCode(component.getShortName());
                }
                found.add(address);
            }
            return found;
        }
    }
}
