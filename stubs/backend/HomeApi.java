// Part of the stand-in backend (see Backend): the endpoints of the home feed, travels by trip type, search, the launch settings.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class HomeApi {
    private HomeApi() {
    }

    static void install(Backend b) {
        b.on("trip_type", request -> {
            JsonArray types = new JsonArray();
            for (JsonElement type : b.table("trip_types")) {
                types.add(b.shapes.tripType(type.getAsJsonObject()));
            }
            return data(types);
        });
        b.on("get_category", request -> {
            JsonArray categories = new JsonArray();
            for (JsonElement category : b.table("categories")) {
                categories.add(b.shapes.category(category.getAsJsonObject()));
            }
            return data(categories);
        });
        // The settings are read flat: their keys sit beside the message, not under data.
        b.on("generalsettings", request -> {
            JsonObject body = b.db.getAsJsonObject("settings").deepCopy();
            body.addProperty("message", "");
            return body;
        });
        b.on("adslist", request -> {
            JsonArray ads = b.table("ads").deepCopy();
            ads.forEach(ad -> ad.getAsJsonObject().addProperty("image", b.image(ad.getAsJsonObject().get("image").getAsString())));
            return data(ads);
        });
        // A deactivated account never gets here: Backend refuses it with "active": false.
        b.on("userstatuschk", request -> Backend.message("Compte actif"));
        // The travels tabs of the home feed: spotlight ones, the best rated, the newest.
        b.on("travels_list", request -> {
            List<JsonObject> travels = publicTravels(b, t -> !"featured".equals(request.part("type")) || t.get("is_spotlight").getAsBoolean());
            if ("top_rated".equals(request.part("type"))) {
                travels.sort(Comparator.comparingDouble(t -> -b.shapes.averageRating(t.get("travel_id").getAsInt())));
            }
            return Backend.page(travelItems(b, travels), request);
        });
        b.on("low_budget_travels", request -> Backend.page(travelItems(b, publicTravels(b, t -> t.get("small_budget").getAsBoolean())), request));
        b.on("place_list", request -> Backend.page(placeItems(b, request, mustSee(b)), request));
        b.on("pays_list", request -> Backend.page(countries(b), request));
        b.on("get_travels_by_trip_type", request -> Backend.page(travelItems(b, publicTravels(b,
                t -> t.getAsJsonArray("trip_type_ids").contains(new JsonPrimitive(Backend.number(request, "trip_type_id")))
                        && b.shapes.matches(t, request))), request));
        b.on("getHomePageData", request -> {
            JsonObject data = new JsonObject();
            data.add("countries", countries(b));
            data.add("contournable_places", placeItems(b, request, mustSee(b)));
            data.add("travels", travelItems(b, publicTravels(b, t -> t.get("is_spotlight").getAsBoolean())));
            JsonArray types = new JsonArray();
            b.table("trip_types").forEach(t -> types.add(b.shapes.tripType(t.getAsJsonObject())));
            data.add("trip_types", types);
            data.add("low_budget_travels", travelItems(b, publicTravels(b, t -> t.get("small_budget").getAsBoolean())));
            JsonObject body = Backend.message("");
            body.add("data", data);
            return body;
        });
        // Travels or places; with is_travel_poi, the travels that go through a place named like place_keyword.
        b.on("search", request -> {
            List<JsonObject> found = new ArrayList<>();
            JsonArray items;
            if ("Places".equals(request.part("search_type"))) {
                List<JsonObject> places = new ArrayList<>();
                List<String> categories = Arrays.asList(request.part("cat_id").split(","));
                for (JsonElement element : b.table("places")) {
                    JsonObject p = element.getAsJsonObject();
                    if (Shapes.contains(p.get("title").getAsString() + " " + p.get("address").getAsString(), request.part("keyword"))
                            && (!"1".equals(request.part("is_contournable")) || p.get("is_contournable").getAsBoolean())
                            && (request.part("cat_id").isEmpty() || categories.contains(p.get("cat_id").getAsString()))
                            && near(request, p)) {
                        places.add(p);
                        found.add(p);
                    }
                }
                items = placeItems(b, request, places);
            } else {
                List<JsonObject> travels = publicTravels(b, t -> b.shapes.matches(t, request)
                        && (!"true".equals(request.part("is_travel_poi")) || goesThrough(b, t, request.part("place_keyword"))));
                found.addAll(travels);
                items = travelItems(b, travels);
            }
            // The countries of everything found, each once.
            Map<Integer, JsonObject> countries = new LinkedHashMap<>();
            for (JsonObject row : found) {
                int id = row.get("country_id").getAsInt();
                countries.putIfAbsent(id, b.shapes.country(b.find("countries", "country_id", id)));
            }
            JsonObject body = Backend.page(items, request);
            JsonArray countryData = new JsonArray();
            countries.values().forEach(countryData::add);
            body.add("country_data", countryData);
            return body;
        });
    }

    private static JsonObject data(JsonArray items) {
        JsonObject body = Backend.message("");
        body.add("data", items);
        return body;
    }

    /** The public travels that are not archived and pass filter, newest first. */
    private static List<JsonObject> publicTravels(Backend b, Predicate<JsonObject> filter) {
        List<JsonObject> travels = new ArrayList<>();
        for (JsonElement element : b.table("travels")) {
            JsonObject t = element.getAsJsonObject();
            if (t.get("privacy_setting").getAsBoolean() && !t.get("is_archived").getAsBoolean() && filter.test(t)) {
                travels.add(t);
            }
        }
        travels.sort(Comparator.comparing((JsonObject t) -> t.get("created_at").getAsString()).reversed());
        return travels;
    }

    private static JsonArray travelItems(Backend b, List<JsonObject> travels) {
        JsonArray items = new JsonArray();
        travels.forEach(t -> items.add(b.shapes.travel(t)));
        return items;
    }

    private static JsonArray placeItems(Backend b, Backend.Request request, List<JsonObject> places) {
        JsonArray items = new JsonArray();
        places.forEach(p -> items.add(b.shapes.place(p, request.user)));
        return items;
    }

    private static List<JsonObject> mustSee(Backend b) {
        List<JsonObject> places = new ArrayList<>();
        for (JsonElement element : b.table("places")) {
            if (element.getAsJsonObject().get("is_contournable").getAsBoolean()) {
                places.add(element.getAsJsonObject());
            }
        }
        return places;
    }

    private static JsonArray countries(Backend b) {
        List<JsonObject> rows = new ArrayList<>();
        b.table("countries").forEach(c -> rows.add(c.getAsJsonObject()));
        rows.sort(Comparator.comparingInt(c -> c.get("short_order").getAsInt()));
        JsonArray countries = new JsonArray();
        rows.forEach(c -> countries.add(b.shapes.country(c)));
        return countries;
    }

    /** Whether the travel has an activity at a place whose title holds keyword. */
    private static boolean goesThrough(Backend b, JsonObject t, String keyword) {
        for (JsonObject place : b.shapes.places(t)) {
            if (!keyword.trim().isEmpty() && Shapes.contains(place.get("title").getAsString(), keyword)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the place is within 50 km of the lat and lang parts, or its address holds the address part; true without either. */
    private static boolean near(Backend.Request request, JsonObject place) {
        try {
            return Backend.near(request, place);
        } catch (NumberFormatException e) {
            return request.part("address").isEmpty() || Shapes.contains(place.get("address").getAsString(), request.part("address"));
        }
    }
}
