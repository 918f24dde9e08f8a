// Part of the stand-in backend (see Backend): the endpoints of countries and cities, visits, suggestions, their maps.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class CountryApi {
    private CountryApi() {
    }

    static void install(Backend b) {
        // A message to the team: a bug report, or a change suggested for a city (mail_for City).
        b.on("sendmail", request -> {
            if (request.part("message").trim().isEmpty()) {
                throw new Backend.Refusal("Le message est obligatoire");
            }
            JsonObject mail = new JsonObject();
            mail.add("user_id", request.user.get("user_id"));
            for (String key : new String[]{"mail_for", "message", "city_id"}) {
                mail.addProperty(key, request.part(key));
            }
            b.table("mails").add(mail);
            return Backend.message("Merci, votre message a bien été envoyé");
        });
        // One path, four readers: tab_type says which shape the screen parses.
        b.on("pays_travels_list", request -> {
            JsonObject city = city(b, request);
            JsonObject country = city != null ? b.find("countries", "country_id", city.get("country_id").getAsInt())
                    : b.get("countries", "country_id", request, "pays_id", "Pays introuvable");
            switch (request.part("tab_type")) {
                case "Travel":
                    return Backend.page(travels(b, request, country, city), request);
                case "Incontournables":
                case "Places":
                    // post_for_type Favorite or Visited keeps the user's own; the filters apply as in places.
                    JsonArray places = new JsonArray();
                    for (JsonObject place : places(b, country, city)) {
                        if (PlaceApi.listed(b, request, place.get("place_id").getAsInt(), true) && PlaceApi.matches(place, request)) {
                            places.add(b.shapes.place(place, request.user));
                        }
                    }
                    JsonObject body = Backend.page(places, request);
                    body.add("country_data", new JsonArray());
                    return body;
                default:
                    JsonObject detail = Backend.message("");
                    detail.add("data", b.shapes.countryDetail(country, city, request.user));
                    return detail;
            }
        });
        // Marks the country visited, or no longer visited when it was.
        b.on("pays_visited", request -> {
            JsonObject country = b.get("countries", "country_id", request, "pays_id", "Pays introuvable");
            int countryId = country.get("country_id").getAsInt();
            JsonArray visits = b.table("country_visits");
            for (int i = 0; i < visits.size(); i++) {
                JsonObject visit = visits.get(i).getAsJsonObject();
                if (visit.get("user_id").equals(request.user.get("user_id")) && visit.get("country_id").getAsInt() == countryId) {
                    visits.remove(i);
                    return Backend.message(country.get("name").getAsString() + " ne fait plus partie de vos pays visités");
                }
            }
            JsonObject visit = new JsonObject();
            visit.add("user_id", request.user.get("user_id"));
            visit.addProperty("country_id", countryId);
            visits.add(visit);
            return Backend.message(country.get("name").getAsString() + " fait partie de vos pays visités");
        });
        // The places of a country or a city, for its map.
        b.on("get_place_poi", request -> {
            JsonObject city = city(b, request);
            JsonObject country = city != null ? b.find("countries", "country_id", city.get("country_id").getAsInt())
                    : b.get("countries", "country_id", request, "pays_id", "Pays introuvable");
            JsonObject data = new JsonObject();
            for (String key : new String[]{"rating", "total_cost", "trip_type_id", "travel_image", "big_descripton", "small_description", "advice_description"}) {
                data.addProperty(key, "");
            }
            data.add("pays_id", country.get("country_id"));
            data.add("pays_code", country.get("country_code"));
            data.addProperty("city_id", city == null ? 0 : city.get("city_id").getAsInt());
            data.add("name_of_travel", (city != null ? city : country).get("name"));
            JsonArray places = new JsonArray();
            for (JsonObject place : places(b, country, city)) {
                places.add(b.shapes.place(place, request.user));
            }
            data.add("place_data", places);
            JsonObject body = Backend.message("");
            body.add("data", data);
            return body;
        });
    }

    /** The city that type City and city_id name, else null (a country). */
    private static JsonObject city(Backend b, Backend.Request request) {
        return "City".equals(request.part("type")) ? b.get("cities", "city_id", request, "city_id", "Ville introuvable") : null;
    }

    /** The places of the city, or of the country, the must-see first. */
    private static List<JsonObject> places(Backend b, JsonObject country, JsonObject city) {
        List<JsonObject> places = new ArrayList<>();
        for (JsonElement element : b.table("places")) {
            JsonObject place = element.getAsJsonObject();
            if (city != null ? place.get("city_id").equals(city.get("city_id")) : place.get("country_id").equals(country.get("country_id"))) {
                places.add(place);
            }
        }
        places.sort(Comparator.comparing(place -> !place.get("is_contournable").getAsBoolean()));
        return places;
    }

    /**
     * The travels of the country, or those with a place in the city, that are not archived, in the
     * order of travel_type (featured: the spotlight ones, newest first; top_rated: best rated
     * first; new: newest first), filtered by budget, length and location when is_search_type is 1.
     */
    private static JsonArray travels(Backend b, Backend.Request request, JsonObject country, JsonObject city) {
        String order = request.part("travel_type");
        boolean filter = "1".equals(request.part("is_search_type"));
        List<JsonObject> travels = new ArrayList<>();
        for (JsonElement element : b.table("travels")) {
            JsonObject travel = element.getAsJsonObject();
            List<JsonObject> places = b.shapes.places(travel);
            boolean where = city != null ? places.stream().anyMatch(place -> place.get("city_id").equals(city.get("city_id")))
                    : travel.get("country_id").equals(country.get("country_id"));
            if (!where || travel.get("is_archived").getAsBoolean() || "featured".equals(order) && !travel.get("is_spotlight").getAsBoolean()) {
                continue;
            }
            if (filter && !b.shapes.matches(travel, request)) {
                continue;
            }
            travels.add(travel);
        }
        travels.sort(Comparator.comparing((JsonObject travel) -> travel.get("created_at").getAsString()).reversed());
        if ("top_rated".equals(order)) {
            travels.sort(Comparator.comparing((JsonObject travel) -> b.shapes.averageRating(travel.get("travel_id").getAsInt())).reversed());
        }
        JsonArray items = new JsonArray();
        for (JsonObject travel : travels) {
            items.add(b.shapes.travel(travel));
        }
        return items;
    }
}
