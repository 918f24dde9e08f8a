// Part of the stand-in backend (see Backend): the endpoints of place lists, a place's detail, favourites, visits, reports, adding and editing places.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class PlaceApi {
    private PlaceApi() {
    }

    static void install(Backend b) {
        // My places (Place), my favourites (Favorite) or the places I visited (Visited), newest
        // first, narrowed by the search and the filter, a page at a time.
        b.on("places", request -> {
            JsonArray found = new JsonArray();
            JsonArray countries = new JsonArray();
            List<Integer> countryIds = new ArrayList<>();
            for (int i = b.table("places").size() - 1; i >= 0; i--) {
                JsonObject place = b.table("places").get(i).getAsJsonObject();
                boolean mine = place.get("user_id").getAsInt() == request.user.get("user_id").getAsInt();
                if (listed(b, request, place.get("place_id").getAsInt(), mine) && matches(place, request)) {
                    found.add(b.shapes.place(place, request.user));
                    if (!countryIds.contains(place.get("country_id").getAsInt())) {
                        countryIds.add(place.get("country_id").getAsInt());
                        countries.add(b.shapes.country(b.find("countries", "country_id", place.get("country_id").getAsInt())));
                    }
                }
            }
            JsonObject body = Backend.page(found, request);
            body.add("country_data", countries);
            return body;
        });
        b.on("view_places", request -> {
            JsonObject body = Backend.message("");
            body.add("data", b.shapes.place(b.get("places", "place_id", request, "place_id", "Lieu introuvable"), request.user));
            return body;
        });
        b.on("favorite_place", request -> {
            JsonObject place = b.get("places", "place_id", request, "place_id", "Lieu introuvable");
            boolean add = request.part("status").equals("1");
            setLink(b, "place_favorites", request.user, place, add);
            return Backend.message(add ? "Ajouté aux favoris" : "Retiré des favoris");
        });
        // A toggle; a place visited makes its country visited too.
        b.on("place_visited", request -> {
            JsonObject place = b.get("places", "place_id", request, "place_id", "Lieu introuvable");
            boolean visited = !b.shapes.linked("place_visits", request.user, "place_id", place.get("place_id").getAsInt());
            setLink(b, "place_visits", request.user, place, visited);
            if (visited && !b.shapes.linked("country_visits", request.user, "country_id", place.get("country_id").getAsInt())) {
                JsonObject visit = new JsonObject();
                visit.add("user_id", request.user.get("user_id"));
                visit.add("country_id", place.get("country_id"));
                b.table("country_visits").add(visit);
            }
            return Backend.message(visited ? "Lieu marqué comme visité" : "Lieu retiré de vos lieux visités");
        });
        b.on("report_place", request -> {
            JsonObject place = b.get("places", "place_id", request, "place_id", "Lieu introuvable");
            if (request.part("message").trim().isEmpty()) {
                throw new Backend.Refusal("Le motif est obligatoire");
            }
            JsonObject report = new JsonObject();
            report.add("user_id", request.user.get("user_id"));
            report.add("place_id", place.get("place_id"));
            report.addProperty("message", request.part("message").trim());
            b.table("place_reports").add(report);
            return Backend.message("Merci, votre signalement a bien été envoyé");
        });
        // The owner's only; the place leaves the favourites, the visits and the activities (they stay, without a place).
        b.on("delete_place", request -> {
            JsonObject place = own(b, request);
            int placeId = place.get("place_id").getAsInt();
            b.table("places").remove(place);
            for (String links : new String[]{"place_favorites", "place_visits"}) {
                for (int i = b.table(links).size() - 1; i >= 0; i--) {
                    if (b.table(links).get(i).getAsJsonObject().get("place_id").getAsInt() == placeId) {
                        b.table(links).remove(i);
                    }
                }
            }
            for (JsonElement travel : b.table("travels")) {
                for (JsonElement step : travel.getAsJsonObject().getAsJsonArray("steps")) {
                    for (JsonElement activity : step.getAsJsonObject().getAsJsonArray("activities")) {
                        if (activity.getAsJsonObject().get("place_id").getAsInt() == placeId) {
                            activity.getAsJsonObject().addProperty("place_id", 0);
                        }
                    }
                }
            }
            return Backend.message("Lieu supprimé");
        });
        // pays_id is a country code; the city is found by its name in that country, or added to it.
        b.on("add_place", request -> {
            JsonObject place = new JsonObject();
            place.addProperty("place_id", b.nextId("places", "place_id"));
            place.add("user_id", request.user.get("user_id"));
            describe(b, place, request);
            JsonObject country = b.find("countries", "country_id", place.get("country_id").getAsInt());
            place.addProperty("city_id", city(b, country, request.part("city")));
            place.addProperty("place_lat", request.part("lat"));
            place.addProperty("place_lang", request.part("lang"));
            place.addProperty("google_place_id", request.part("google_place_id"));
            place.addProperty("is_contournable", false);
            place.addProperty("is_recommended", false);
            place.addProperty("image", request.files.containsKey("place_image") ? b.store(request.files.get("place_image")) : request.part("reference_image"));
            JsonArray gallery = new JsonArray();
            addGallery(b, gallery, request);
            for (String url : request.part("reference_image_gallery").split(",")) {
                if (!url.trim().isEmpty()) {
                    gallery.add(url.trim());
                }
            }
            place.add("gallery", gallery);
            place.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.FRANCE).format(new Date()));
            b.table("places").add(place);
            JsonObject data = new JsonObject();
            data.add("place_id", place.get("place_id"));
            JsonObject body = Backend.message("Lieu ajouté");
            body.add("data", data);
            return body;
        });
        // The owner's only; delete_image_id names positions in the gallery as it was (0 the first).
        b.on("edit_place", request -> {
            JsonObject place = own(b, request);
            describe(b, place, request);
            if (request.files.containsKey("place_image")) {
                place.addProperty("image", b.store(request.files.get("place_image")));
            }
            List<String> positions = Arrays.asList(request.part("delete_image_id").split(","));
            JsonArray gallery = new JsonArray();
            for (int i = 0; i < place.getAsJsonArray("gallery").size(); i++) {
                if (!positions.contains(String.valueOf(i))) {
                    gallery.add(place.getAsJsonArray("gallery").get(i));
                }
            }
            addGallery(b, gallery, request);
            place.add("gallery", gallery);
            return Backend.message("Lieu modifié");
        });
    }

    /** Whether post_for_type keeps the place: the user's favourites (Favorite) or visited places (Visited), else otherwise. */
    static boolean listed(Backend b, Backend.Request request, int placeId, boolean otherwise) {
        String type = request.part("post_for_type");
        return type.equalsIgnoreCase("Favorite") ? b.shapes.linked("place_favorites", request.user, "place_id", placeId)
                : type.equalsIgnoreCase("Visited") ? b.shapes.linked("place_visits", request.user, "place_id", placeId)
                : otherwise;
    }

    /** Whether the place passes the search (keyword) and the filter (categories, must-see, near an address). */
    static boolean matches(JsonObject place, Backend.Request request) {
        String keyword = request.part("keyword").trim().toLowerCase(Locale.FRENCH);
        if (!keyword.isEmpty() && !(place.get("title").getAsString() + " " + place.get("address").getAsString()).toLowerCase(Locale.FRENCH).contains(keyword)) {
            return false;
        }
        if (!request.part("cat_id").trim().isEmpty() && !Arrays.asList(request.part("cat_id").replace(" ", "").split(",")).contains(place.get("cat_id").getAsString())) {
            return false;
        }
        if (request.part("is_contournable").equals("1") && !place.get("is_contournable").getAsBoolean()) {
            return false;
        }
        try {
            return Backend.near(request, place);
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /** Adds or removes the row of links tying the user to the place. */
    private static void setLink(Backend b, String links, JsonObject user, JsonObject place, boolean linked) {
        int placeId = place.get("place_id").getAsInt();
        boolean present = b.shapes.linked(links, user, "place_id", placeId);
        if (linked && !present) {
            JsonObject link = new JsonObject();
            link.add("user_id", user.get("user_id"));
            link.addProperty("place_id", placeId);
            b.table(links).add(link);
        } else if (!linked && present) {
            for (int i = b.table(links).size() - 1; i >= 0; i--) {
                JsonObject row = b.table(links).get(i).getAsJsonObject();
                if (row.get("user_id").getAsInt() == user.get("user_id").getAsInt() && row.get("place_id").getAsInt() == placeId) {
                    b.table(links).remove(i);
                }
            }
        }
    }

    /** The place of place_id, refused unless the caller created it. */
    private static JsonObject own(Backend b, Backend.Request request) {
        JsonObject place = b.get("places", "place_id", request, "place_id", "Lieu introuvable");
        if (place.get("user_id").getAsInt() != request.user.get("user_id").getAsInt()) {
            throw new Backend.Refusal("Seul l'auteur de ce lieu peut le modifier ou le supprimer");
        }
        return place;
    }

    /** The fields the add and edit forms both send: the category, the country (by its code), the texts, the price and the links. */
    private static void describe(Backend b, JsonObject place, Backend.Request request) {
        if (b.find("categories", "cat_id", Backend.number(request, "cat_id")) == null) {
            throw new Backend.Refusal("Catégorie inconnue");
        }
        JsonObject country = null;
        for (JsonElement element : b.table("countries")) {
            if (element.getAsJsonObject().get("country_code").getAsString().equalsIgnoreCase(request.part("pays_id").trim())) {
                country = element.getAsJsonObject();
            }
        }
        if (country == null) {
            throw new Backend.Refusal("Ce pays n'est pas encore proposé");
        }
        if (request.part("title").trim().isEmpty()) {
            throw new Backend.Refusal("Le nom du lieu est obligatoire");
        }
        place.addProperty("cat_id", Backend.number(request, "cat_id"));
        place.add("country_id", country.get("country_id"));
        for (String key : new String[]{"title", "address", "small_descripton", "big_description", "price_type", "web_link", "fb_link", "insta_link", "twitter_link"}) {
            place.addProperty(key, request.part(key).trim());
        }
        place.addProperty("price", request.part("price").trim().isEmpty() ? "B2cvertical" : request.part("price").trim());
    }

    /** The city of this name in the country, added when it has none; 0 without a name. */
    private static int city(Backend b, JsonObject country, String name) {
        if (name.trim().isEmpty()) {
            return 0;
        }
        for (JsonElement element : b.table("cities")) {
            JsonObject city = element.getAsJsonObject();
            if (city.get("country_id").equals(country.get("country_id")) && city.get("name").getAsString().equalsIgnoreCase(name.trim())) {
                return city.get("city_id").getAsInt();
            }
        }
        JsonObject city = new JsonObject();
        city.addProperty("city_id", b.nextId("cities", "city_id"));
        city.add("country_id", country.get("country_id"));
        city.addProperty("name", name.trim());
        city.addProperty("big_descripton", "");
        city.addProperty("weather_description", "");
        city.add("gallery", new JsonArray());
        b.table("cities").add(city);
        return city.get("city_id").getAsInt();
    }

    /** The images upload_image kept under the names of gallery_image. */
    private static void addGallery(Backend b, JsonArray gallery, Backend.Request request) {
        for (String name : request.part("gallery_image").split(",")) {
            if (!b.uploaded(name.trim()).isEmpty()) {
                gallery.add(b.uploaded(name.trim()));
            }
        }
    }
}
