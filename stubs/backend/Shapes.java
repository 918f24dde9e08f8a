// Part of the stand-in backend (see Backend): the JSON shapes the app's models read, built from the
// stored rows. Values that follow from others (days, counts, averages, the viewer's favourites and
// visits) are worked out on every read.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Shapes {
    private final Backend b;

    Shapes(Backend backend) {
        b = backend;
    }

    /** Whether table holds a row linking the user to the row whose key is id. */
    boolean linked(String table, JsonObject user, String key, int id) {
        for (JsonElement element : b.table(table)) {
            JsonObject row = element.getAsJsonObject();
            if (row.get("user_id").getAsInt() == user.get("user_id").getAsInt() && row.get(key).getAsInt() == id) {
                return true;
            }
        }
        return false;
    }

    /** A country in the lists (pays_list, visited countries, a search's countries). */
    JsonObject country(JsonObject c) {
        JsonObject o = new JsonObject();
        o.add("country_id", c.get("country_id"));
        for (String key : new String[]{"country_code", "name", "isd_code", "small_description", "big_descripton", "weather_description",
                "health_description", "usefull_description", "currency_code", "currency_title", "currency_symbol", "short_order"}) {
            o.add(key, c.get(key));
        }
        o.addProperty("status", true);
        o.addProperty("created_at", "");
        o.addProperty("updated_at", "");
        o.addProperty("payment_gateway", "");
        return o;
    }

    /** A country's or a city's presentation (pays_travels_list, Information or Presentation). */
    JsonObject countryDetail(JsonObject country, JsonObject city, JsonObject viewer) {
        JsonObject o = country(country);
        int countryId = country.get("country_id").getAsInt();
        o.addProperty("pays_id", countryId);
        o.addProperty("pays_common_id", countryId);
        o.addProperty("languagecode_id", 1);
        o.addProperty("is_visited", linked("country_visits", viewer, "country_id", countryId));
        JsonArray paysGallery = new JsonArray();
        int n = 0;
        for (JsonElement name : country.getAsJsonArray("gallery")) {
            JsonObject image = new JsonObject();
            image.addProperty("pays_image_id", 1000 + n++);
            image.addProperty("pays_id", countryId);
            image.addProperty("image", b.image(name.getAsString()));
            paysGallery.add(image);
        }
        o.add("pays_gallery", paysGallery);
        JsonArray cities = new JsonArray();
        for (JsonElement element : b.table("cities")) {
            JsonObject row = element.getAsJsonObject();
            if (row.get("country_id").getAsInt() == countryId) {
                JsonObject item = new JsonObject();
                item.add("city_id", row.get("city_id"));
                item.add("city_name", row.get("name"));
                cities.add(item);
            }
        }
        o.add("cities", cities);
        JsonArray cityGallery = new JsonArray();
        if (city != null) {
            o.add("name", city.get("name"));
            o.add("big_descripton", city.get("big_descripton"));
            o.add("weather_description", city.get("weather_description"));
            n = 0;
            for (JsonElement name : city.getAsJsonArray("gallery")) {
                JsonObject image = new JsonObject();
                image.addProperty("city_image_id", 1000 + n++);
                image.add("city_id", city.get("city_id"));
                image.addProperty("image", b.image(name.getAsString()));
                cityGallery.add(image);
            }
        }
        o.add("city_gallery", cityGallery);
        return o;
    }

    JsonObject category(JsonObject c) {
        JsonObject o = new JsonObject();
        o.add("cat_id", c.get("cat_id"));
        o.add("cat_name", c.get("cat_name"));
        o.addProperty("cat_image", b.image(c.get("image").getAsString()));
        o.add("color_code", c.get("color_code"));
        return o;
    }

    /** A trip type, under both the id keys its two readers take. */
    JsonObject tripType(JsonObject t) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "triptype_id", "trip_type_id", "parent_id"}) {
            o.add(key, t.get("id"));
        }
        o.add("name", t.get("name"));
        o.addProperty("image", b.image(t.get("image").getAsString()));
        return o;
    }

    /** A transport type; it is also the transport_types of a transport activity. */
    JsonObject transport(JsonObject t) {
        JsonObject o = tripType(t);
        o.add("transport_type_id", t.get("id"));
        return o;
    }

    /** A place as every place reader takes it; is_favorite and is_visited are the viewer's. */
    JsonObject place(JsonObject p, JsonObject viewer) {
        JsonObject o = new JsonObject();
        int placeId = p.get("place_id").getAsInt();
        JsonObject country = b.find("countries", "country_id", p.get("country_id").getAsInt());
        JsonObject city = b.find("cities", "city_id", p.get("city_id").getAsInt());
        JsonObject category = b.find("categories", "cat_id", p.get("cat_id").getAsInt());
        o.addProperty("place_id", placeId);
        o.add("user_id", p.get("user_id"));
        o.add("cat_id", p.get("cat_id"));
        o.add("cat_name", category.get("cat_name"));
        o.add("pays_id", p.get("country_id"));
        o.add("pays_code", country.get("country_code"));
        o.add("pays_name", country.get("name"));
        o.add("city_id", p.get("city_id"));
        o.addProperty("city", city == null ? "" : city.get("name").getAsString());
        for (String key : new String[]{"title", "address", "place_lat", "place_lang", "small_descripton", "big_description", "price", "price_type",
                "web_link", "fb_link", "insta_link", "twitter_link", "google_place_id", "is_contournable", "is_recommended", "created_at"}) {
            o.add(key, p.get(key));
        }
        o.add("updated_at", p.get("created_at"));
        o.add("travel_step_price", p.get("price"));
        o.addProperty("time_arrival", "");
        o.addProperty("end_time", "");
        o.addProperty("status", true);
        o.addProperty("languagecode", "fr");
        o.addProperty("is_favorite", linked("place_favorites", viewer, "place_id", placeId));
        o.addProperty("is_visited", linked("place_visits", viewer, "place_id", placeId));
        o.addProperty("place_image", b.image(p.get("image").getAsString()));
        o.add("place_gallery", gallery(p.getAsJsonArray("gallery"), "image_id"));
        return o;
    }

    /** Gallery images with ids from 1000 up, in their order. */
    private JsonArray gallery(JsonArray names, String... idKeys) {
        JsonArray images = new JsonArray();
        for (int i = 0; i < names.size(); i++) {
            JsonObject image = new JsonObject();
            for (String key : idKeys) {
                image.addProperty(key, 1000 + i);
            }
            image.addProperty("image", b.image(names.get(i).getAsString()));
            images.add(image);
        }
        return images;
    }

    /** The travel's ratings, oldest first. */
    JsonArray ratings(int travelId) {
        JsonArray ratings = new JsonArray();
        for (JsonElement element : b.table("ratings")) {
            if (element.getAsJsonObject().get("travel_id").getAsInt() == travelId) {
                ratings.add(element);
            }
        }
        return ratings;
    }

    float averageRating(int travelId) {
        JsonArray ratings = ratings(travelId);
        float sum = 0;
        for (JsonElement rating : ratings) {
            sum += Float.parseFloat(rating.getAsJsonObject().get("rating").getAsString());
        }
        return ratings.size() == 0 ? 0 : sum / ratings.size();
    }

    /** A rating as the reviews tab reads it, with its author's names and picture. */
    JsonObject rating(JsonObject r) {
        JsonObject o = r.deepCopy();
        JsonObject author = b.findUser("user_id", r.get("user_id").getAsString());
        o.add("user_first_name", author.get("first_name"));
        o.add("user_last_name", author.get("last_name"));
        o.addProperty("user_profile_pic", b.image(author.get("profile").getAsString()));
        return o;
    }

    /** A day: its id, its travel and its number. */
    JsonObject step(JsonObject travel, int index) {
        JsonObject o = new JsonObject();
        o.add("travel_step_id", travel.getAsJsonArray("steps").get(index).getAsJsonObject().get("travel_step_id"));
        o.add("travel_id", travel.get("travel_id"));
        o.addProperty("days", index + 1);
        o.addProperty("title", "Jour " + (index + 1));
        return o;
    }

    private JsonArray steps(JsonObject travel) {
        JsonArray steps = new JsonArray();
        for (int i = 0; i < travel.getAsJsonArray("steps").size(); i++) {
            steps.add(step(travel, i));
        }
        return steps;
    }

    private int activityCount(JsonObject travel) {
        int count = 0;
        for (JsonElement step : travel.getAsJsonArray("steps")) {
            count += step.getAsJsonObject().getAsJsonArray("activities").size();
        }
        return count;
    }

    /** The places of the travel's activities, in day order. */
    List<JsonObject> places(JsonObject travel) {
        List<JsonObject> places = new ArrayList<>();
        for (JsonElement step : travel.getAsJsonArray("steps")) {
            for (JsonElement activity : step.getAsJsonObject().getAsJsonArray("activities")) {
                JsonObject place = b.find("places", "place_id", activity.getAsJsonObject().get("place_id").getAsInt());
                if (place != null) {
                    places.add(place);
                }
            }
        }
        return places;
    }

    /**
     * Whether the travel passes the travel filters: keyword (name, descriptions or country), the
     * budget per person and per day (price, 0 for none), the least number of days (duration, 1
     * for none) and a place near the location (lat and lang, else the address).
     */
    boolean matches(JsonObject travel, Backend.Request request) {
        JsonObject country = b.find("countries", "country_id", travel.get("country_id").getAsInt());
        String text = travel.get("name_of_travel").getAsString() + " " + travel.get("small_description").getAsString() + " "
                + travel.get("big_descripton").getAsString() + " " + country.get("name").getAsString();
        int days = travel.getAsJsonArray("steps").size();
        int price = Backend.number(request, "price");
        int duration = Backend.number(request, "duration");
        if (!contains(text, request.part("keyword")) || price > 0 && !(cost(travel) / Math.max(days, 1) <= price)
                || duration > 1 && days < duration) {
            return false;
        }
        if (request.part("lat").isEmpty() && request.part("address").isEmpty()) {
            return true;
        }
        for (JsonObject place : places(travel)) {
            try {
                if (Backend.near(request, place)) {
                    return true;
                }
            } catch (NumberFormatException e) {
                if (contains(place.get("address").getAsString(), request.part("address"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The travel's total cost; not a number when its text is not one. */
    private static double cost(JsonObject travel) {
        try {
            return Double.parseDouble(travel.get("total_cost").getAsString().trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    static boolean contains(String text, String part) {
        return text.toLowerCase(Locale.ROOT).contains(part.trim().toLowerCase(Locale.ROOT));
    }

    /** The cities of the places of the travel's activities, each once. */
    private JsonArray poiCities(JsonObject travel) {
        Map<Integer, String> cities = new LinkedHashMap<>();
        for (JsonObject place : places(travel)) {
            JsonObject city = b.find("cities", "city_id", place.get("city_id").getAsInt());
            if (city != null) {
                cities.put(city.get("city_id").getAsInt(), city.get("name").getAsString());
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, String> city : cities.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("city_id", city.getKey());
            item.addProperty("city_name", city.getValue());
            list.add(item);
        }
        return list;
    }

    private String tripTypeIds(JsonObject travel) {
        StringBuilder ids = new StringBuilder();
        for (JsonElement id : travel.getAsJsonArray("trip_type_ids")) {
            ids.append(ids.length() == 0 ? "" : ",").append(id.getAsInt());
        }
        return ids.toString();
    }

    /** The fields a travel's list item and its detail share. */
    private JsonObject travelCommon(JsonObject t) {
        JsonObject o = new JsonObject();
        JsonObject country = b.find("countries", "country_id", t.get("country_id").getAsInt());
        o.add("travel_id", t.get("travel_id"));
        o.add("user_id", t.get("user_id"));
        o.add("pays_id", t.get("country_id"));
        o.add("pays_name", country.get("name"));
        o.add("pays_code", country.get("country_code"));
        o.addProperty("status", true);
        for (String key : new String[]{"name_of_travel", "small_description", "big_descripton", "advice_description", "total_cost",
                "is_spotlight", "small_budget", "privacy_setting", "is_archived", "created_at"}) {
            o.add(key, t.get(key));
        }
        o.addProperty("travel_time", t.getAsJsonArray("steps").size());
        o.addProperty("trip_type_id", tripTypeIds(t));
        o.addProperty("travel_image", b.image(t.get("image").getAsString()));
        o.add("travel_gallery", gallery(t.getAsJsonArray("gallery"), "image_id", "iamge_id"));
        o.add("travel_step", steps(t));
        return o;
    }

    /** A travel in the lists (home feed, my travels, searches, a country's travels, a profile). */
    JsonObject travel(JsonObject t) {
        JsonObject o = travelCommon(t);
        o.addProperty("rating", averageRating(t.get("travel_id").getAsInt()));
        o.addProperty("is_travel_activity_added", activityCount(t) > 0);
        return o;
    }

    /** A travel's detail (view_travels, Presentations); is_favorite is the viewer's. */
    JsonObject travelDetail(JsonObject t, JsonObject viewer) {
        JsonObject o = travelCommon(t);
        int travelId = t.get("travel_id").getAsInt();
        float average = averageRating(travelId);
        o.addProperty("rating", Math.round(average));
        JsonArray tripTypes = new JsonArray();
        for (JsonElement id : t.getAsJsonArray("trip_type_ids")) {
            tripTypes.add(tripType(b.find("trip_types", "id", id.getAsInt())));
        }
        o.add("trip_types", tripTypes);
        o.addProperty("is_favorite", linked("travel_favorites", viewer, "travel_id", travelId));
        o.addProperty("travel_step_count", activityCount(t));
        o.add("poi_city", poiCities(t));
        o.addProperty("is_poi_added", o.getAsJsonArray("poi_city").size() > 0);
        JsonObject creator = b.findUser("user_id", t.get("user_id").getAsString());
        JsonObject userRatting = new JsonObject();
        userRatting.add("user_first_name", creator.get("first_name"));
        userRatting.add("user_last_name", creator.get("last_name"));
        userRatting.addProperty("creator_user_name", creator.get("first_name").getAsString() + " " + creator.get("last_name").getAsString());
        userRatting.addProperty("creator_user_profile_pic", b.image(creator.get("profile").getAsString()));
        userRatting.addProperty("duration", t.getAsJsonArray("steps").size());
        userRatting.addProperty("avg_ratting", average);
        o.add("user_ratting", userRatting);
        return o;
    }

    /** An activity of a day, with its category, its place or its transport. */
    JsonObject activity(JsonObject travel, JsonObject step, JsonObject a, JsonObject viewer) {
        JsonObject o = new JsonObject();
        o.add("travel_step_id", step.get("travel_step_id"));
        o.add("travel_id", travel.get("travel_id"));
        o.add("user_id", travel.get("user_id"));
        for (String key : new String[]{"travel_activity_id", "title", "status", "cat_id", "end_time", "time_arrival", "check_out", "description",
                "small_description", "price_per_night", "price_per_person", "logement_add_type"}) {
            o.add(key, a.get(key));
        }
        JsonObject category = b.find("categories", "cat_id", a.get("cat_id").getAsInt());
        o.add("cat_name", category.get("cat_name"));
        JsonObject activityCategory = new JsonObject();
        activityCategory.add("id", category.get("cat_id"));
        activityCategory.add("category_id", category.get("cat_id"));
        activityCategory.addProperty("languagecode_id", 1);
        activityCategory.add("title", category.get("cat_name"));
        activityCategory.add("background_color", category.get("color_code"));
        activityCategory.addProperty("img_default", b.image(category.get("image").getAsString()));
        o.add("category", activityCategory);
        JsonObject place = b.find("places", "place_id", a.get("place_id").getAsInt());
        o.add("place_data", place == null ? JsonNull.INSTANCE : place(place, viewer));
        JsonObject transport = b.find("transport_types", "id", a.get("transport_type_id").getAsInt());
        o.add("transport_types", transport == null ? JsonNull.INSTANCE : transport(transport));
        String own = a.get(category.get("cat_name").getAsString().equals("Logement") ? "price_per_night" : "price_per_person").getAsString();
        o.addProperty("travel_step_price", !own.isEmpty() ? own : place != null ? place.get("price").getAsString() : "B2cvertical");
        JsonArray images = new JsonArray();
        int n = 0;
        for (JsonElement name : a.getAsJsonArray("gallery")) {
            JsonObject image = new JsonObject();
            image.add("user_id", travel.get("user_id"));
            image.add("travel_id", travel.get("travel_id"));
            image.add("travel_activity_id", a.get("travel_activity_id"));
            image.addProperty("travel_activity_image_id", 1000 + n);
            image.addProperty("image_id", 1000 + n++);
            image.add("image_name", name);
            image.addProperty("travel_activity_image", b.image(name.getAsString()));
            images.add(image);
        }
        o.add("travel_activity_gallery", images);
        o.add("travel_data", travel(travel));
        return o;
    }
}
