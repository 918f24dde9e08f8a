// Part of the stand-in backend (see Backend): the endpoints of creating and editing travels, days and activities, uploads, transport types.
package backend;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class EditorApi {
    private EditorApi() {
    }

    static void install(Backend b) {
        // One image of a gallery, sent before its form: the form later names it in gallery_image.
        b.on("upload_image", request -> {
            if (!request.files.containsKey("image")) {
                throw new Backend.Refusal("Aucune image reçue");
            }
            JsonObject body = Backend.message("Image ajoutée");
            body.addProperty("image_name", b.storeFile(request.files.get("image")));
            return body;
        });

        // A new travel of the caller's, with its first day; the answer is its detail.
        b.on("add_travel", request -> {
            JsonObject travel = new JsonObject();
            travel.addProperty("travel_id", b.nextId("travels", "travel_id"));
            travel.add("user_id", request.user.get("user_id"));
            travel.addProperty("is_spotlight", false);
            travel.addProperty("small_budget", false);
            travel.addProperty("is_archived", false);
            travel.addProperty("image", "");
            travel.add("gallery", new JsonArray());
            travel.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
            JsonArray steps = new JsonArray();
            travel.add("steps", steps);
            fill(b, travel, request);
            steps.add(newDay(b));
            b.table("travels").add(travel);
            JsonObject body = Backend.message("Votre voyage a bien été créé");
            body.add("data", b.shapes.travelDetail(travel, request.user));
            return body;
        });

        // delete_image_id names gallery images by their ids (1000 and up, in order); smaller
        // values are slots of new images that were never sent, and are let be.
        b.on("edit_travel", request -> {
            JsonObject travel = ownTravel(b, request);
            JsonArray gallery = travel.getAsJsonArray("gallery");
            List<Integer> removed = new ArrayList<>();
            for (String id : request.part("delete_image_id").split(",")) {
                int index = id.trim().matches("\\d+") ? Integer.parseInt(id.trim()) - 1000 : -1;
                if (index >= 0 && index < gallery.size() && !removed.contains(index)) {
                    removed.add(index);
                }
            }
            fill(b, travel, request);
            removed.sort(null);
            for (int i = removed.size() - 1; i >= 0; i--) {
                gallery.remove((int) removed.get(i));
            }
            return Backend.message("Votre voyage a bien été modifié");
        });

        b.on("add_step", request -> {
            JsonObject travel = ownTravel(b, request);
            travel.getAsJsonArray("steps").add(newDay(b));
            return day(b, travel, travel.getAsJsonArray("steps").size() - 1, "Jour ajouté");
        });

        // The copy, with copies of its activities, becomes the last day.
        b.on("duplicate_step", request -> {
            JsonObject[] found = findDay(b, request, "travel_step_id");
            JsonArray steps = found[0].getAsJsonArray("steps");
            JsonObject copy = newDay(b);
            steps.add(copy);
            for (JsonElement activity : found[1].getAsJsonArray("activities")) {
                copy.getAsJsonArray("activities").add(copyActivity(b, activity.getAsJsonObject()));
            }
            return day(b, found[0], steps.size() - 1, "Jour dupliqué");
        });

        // A travel keeps at least one day: the editor can't show a travel without one.
        b.on("delete_step", request -> {
            JsonObject[] found = findDay(b, request, "travel_step_id");
            JsonArray steps = found[0].getAsJsonArray("steps");
            if (steps.size() == 1) {
                throw new Backend.Refusal("Un voyage compte au moins un jour : ce jour ne peut pas être supprimé");
            }
            steps.remove(found[1]);
            return days(b, found[0], "Jour supprimé");
        });

        b.on("manage_travel_order", request -> {
            JsonObject travel = ownTravel(b, request);
            travel.add("steps", reorder(travel.getAsJsonArray("steps"), "travel_step_id", request.part("position")));
            return days(b, travel, "Ordre des jours enregistré");
        });

        b.on("view_travel_activity", request -> {
            JsonObject[] found = findDay(b, request, "travel_step_id");
            JsonArray activities = new JsonArray();
            for (JsonElement activity : found[1].getAsJsonArray("activities")) {
                activities.add(b.shapes.activity(found[0], found[1], activity.getAsJsonObject(), request.user));
            }
            JsonObject body = Backend.message("");
            body.add("data", activities);
            return body;
        });

        // One endpoint, three uses: with is_save a new activity in the day, with is_update a new
        // place or transport for the activity, else the stored places to suggest.
        b.on("add_travel_activity", request -> {
            boolean save = "true".equals(request.part("is_save"));
            if (!save && !"true".equals(request.part("is_update"))) {
                return suggestions(b, request);
            }
            JsonObject[] found = save ? findDay(b, request, "travel_step_id") : findActivity(b, request);
            int category = Backend.number(request, "cat_id") > 0 || save ? Backend.number(request, "cat_id") : found[2].get("cat_id").getAsInt();
            JsonObject kind = b.find("categories", "cat_id", category);
            if (kind == null) {
                throw new Backend.Refusal("Choisissez une catégorie");
            }
            int place = place(b, request, found[0], category);
            JsonObject activity = save ? newActivity(b, found[1]) : found[2];
            activity.addProperty("cat_id", category);
            activity.addProperty("place_id", place);
            activity.addProperty("transport_type_id", Backend.number(request, "transport_type_id"));
            JsonObject body = Backend.message(save ? "Activité ajoutée" : "Activité modifiée");
            // A new note still needs its title: its id tells the editor to ask for it.
            boolean untitledNote = save && "Note".equals(kind.get("cat_name").getAsString());
            body.addProperty("travel_activity_id", untitledNote ? activity.get("travel_activity_id").getAsInt() : 0);
            body.addProperty("total_count", 0);
            body.add("data", new JsonArray());
            return body;
        });

        // Values come as text, a missing one as "null". An end before the arrival is refused,
        // with the stored check-out flag, which the editor puts back on the row.
        b.on("update_travel_activity", request -> {
            JsonObject[] found = findActivity(b, request);
            JsonObject activity = found[2];
            String arrival = text(request, "time_arrival");
            String end = text(request, "end_time");
            if (!arrival.isEmpty() && !end.isEmpty() && end.compareTo(arrival) < 0) {
                Backend.Refusal refusal = new Backend.Refusal("L'heure de fin ne peut pas précéder l'heure d'arrivée");
                refusal.body.add("is_check_out", activity.get("check_out"));
                throw refusal;
            }
            for (String key : new String[]{"title", "description", "small_description", "time_arrival", "end_time", "price_per_night", "price_per_person"}) {
                activity.addProperty(key, text(request, key));
            }
            activity.addProperty("status", !"false".equals(request.part("status")));
            activity.addProperty("check_out", "true".equals(request.part("check_out")));
            JsonArray gallery = activity.getAsJsonArray("gallery");
            int removed = Backend.number(request, "travel_activity_image_id") - 1000;
            if (removed >= 0 && removed < gallery.size()) {
                gallery.remove(removed);
            }
            if (request.files.containsKey("travel_activity_image")) {
                gallery.add(b.store(request.files.get("travel_activity_image")));
            }
            return activityAnswer(b, found, request, "Activité mise à jour");
        });

        // The activity stays, without its place, until another is chosen.
        b.on("delete_activity_place", request -> {
            JsonObject[] found = findActivity(b, request);
            found[2].addProperty("place_id", 0);
            return activityAnswer(b, found, request, "Le lieu a été retiré de l'activité");
        });

        b.on("manage_activity_order", request -> {
            JsonObject[] found = findDay(b, request, "travel_step_id");
            found[1].add("activities", reorder(found[1].getAsJsonArray("activities"), "travel_activity_id", request.part("position")));
            return Backend.message("Ordre des activités enregistré");
        });

        // The copy comes right after the activity.
        b.on("duplicate_activity_block", request -> {
            JsonObject[] found = findActivity(b, request);
            JsonArray activities = found[1].getAsJsonArray("activities");
            JsonObject copy = copyActivity(b, found[2]);
            List<JsonElement> list = activities.asList();
            list.add(list.indexOf(found[2]) + 1, copy);
            return Backend.message("Activité dupliquée");
        });

        b.on("delete_activity_block", request -> {
            JsonObject[] found = findActivity(b, request);
            found[1].getAsJsonArray("activities").remove(found[2]);
            return Backend.message("Activité supprimée");
        });

        // To the end of another day of the same travel.
        b.on("move_activity_block", request -> {
            JsonObject[] found = findActivity(b, request);
            JsonObject[] target = findDay(b, request, "moving_travel_step_id");
            if (target[0] != found[0]) {
                throw new Backend.Refusal("Ce jour n'appartient pas à ce voyage");
            }
            found[1].getAsJsonArray("activities").remove(found[2]);
            target[1].getAsJsonArray("activities").add(found[2]);
            return Backend.message("Activité déplacée");
        });

        // The transport types whose name holds search (all when it is blank).
        b.on("transport_types", request -> {
            String search = request.part("search").trim().toLowerCase(Locale.ROOT);
            JsonArray types = new JsonArray();
            for (JsonElement type : b.table("transport_types")) {
                if (type.getAsJsonObject().get("name").getAsString().toLowerCase(Locale.ROOT).contains(search)) {
                    types.add(b.shapes.transport(type.getAsJsonObject()));
                }
            }
            JsonObject body = Backend.message("");
            body.add("data", types);
            return body;
        });

        // The Places web service (GET, its query parameters as parts), in Google's shape, from
        // the Places stand-in's places. Each place has three photos, named after its id.
        b.onWeb("maps/api/place/autocomplete/json", request -> {
            // Only input and the country of components are read here. Google's autocomplete
            // service also takes parameters such as key, location, radius and types, and it
            // answers REQUEST_DENIED when the key is missing; this endpoint ignores all of those.
            String country = request.part("components").replace("country:", "");
            FindAutocompletePredictionsRequest search = FindAutocompletePredictionsRequest.builder()
                    .setQuery(request.part("input")).setCountry(country.isEmpty() ? null : country).build();
            JsonArray predictions = new JsonArray();
            for (AutocompletePrediction prediction : new PlacesClient().findAutocompletePredictions(search).getResult().getAutocompletePredictions()) {
                Place place = samplePlace(prediction.getPlaceId());
                JsonObject formatting = new JsonObject();
                formatting.addProperty("main_text", place.getName());
                formatting.addProperty("secondary_text", place.getAddress());
                // Each prediction here carries only place_id, description and
                // structured_formatting. Google's predictions also carry fields such as types,
                // terms and matched_substrings.
                JsonObject item = new JsonObject();
                item.addProperty("place_id", place.getId());
                item.addProperty("description", place.getName() + ", " + place.getAddress());
                item.add("structured_formatting", formatting);
                predictions.add(item);
            }
            JsonObject body = new JsonObject();
            // Only OK or ZERO_RESULTS comes back here. Google's service can also answer
            // INVALID_REQUEST, REQUEST_DENIED or OVER_QUERY_LIMIT.
            body.addProperty("status", predictions.size() > 0 ? "OK" : "ZERO_RESULTS");
            body.add("predictions", predictions);
            return body;
        });
        b.onWeb("maps/api/place/details/json", request -> {
            // Only the placeid and reference parts are read here, so a request that names its
            // place through place_id is not looked up by it. Google's details service takes the
            // place by place_id.
            Place place = samplePlace(request.part("placeid").isEmpty() ? request.part("reference") : request.part("placeid"));
            JsonObject body = new JsonObject();
            // Only OK or NOT_FOUND comes back here. Google's details service also answers
            // INVALID_REQUEST when no id is given, and REQUEST_DENIED when the key is missing.
            body.addProperty("status", place == null ? "NOT_FOUND" : "OK");
            if (place != null) {
                JsonObject location = new JsonObject();
                LatLng latLng = place.getLatLng();
                location.addProperty("lat", latLng.latitude);
                location.addProperty("lng", latLng.longitude);
                JsonObject geometry = new JsonObject();
                geometry.add("location", location);
                JsonArray components = new JsonArray();
                for (AddressComponent component : place.getAddressComponents().asList()) {
                    JsonObject item = new JsonObject();
                    item.addProperty("long_name", component.getName());
                    item.addProperty("short_name", component.getShortName());
                    JsonArray types = new JsonArray();
                    component.getTypes().forEach(types::add);
                    item.add("types", types);
                    components.add(item);
                }
                JsonArray photos = new JsonArray();
                // Every place here gets exactly three photo references with a fixed size of 900 by
                // 600 and no html_attributions. Google gives a place's own photos, up to ten, each
                // with its own width, height and attributions.
                for (int n = 1; n <= 3; n++) {
                    JsonObject photo = new JsonObject();
                    photo.addProperty("photo_reference", place.getId() + "-photo-" + n);
                    photo.addProperty("width", 900);
                    photo.addProperty("height", 600);
                    photos.add(photo);
                }
                // The result holds only these six fields, and the fields parameter is not read.
                // Google's details can also give types, url, phone numbers, opening hours and
                // more, as the request's fields ask.
                JsonObject result = new JsonObject();
                result.addProperty("place_id", place.getId());
                result.addProperty("name", place.getName());
                result.addProperty("formatted_address", place.getAddress());
                result.add("geometry", geometry);
                result.add("address_components", components);
                result.add("photos", photos);
                body.add("result", result);
            }
            return body;
        });
    }

    /** The Places stand-in's place with this id, or null. */
    private static Place samplePlace(String id) {
        PlacesClient client = new PlacesClient();
        for (AutocompletePrediction known : client.findAutocompletePredictions(FindAutocompletePredictionsRequest.builder().setQuery("").build())
                .getResult().getAutocompletePredictions()) {
            if (known.getPlaceId().equals(id)) {
                return client.fetchPlace(FetchPlaceRequest.builder(id, null).build()).getResult().getPlace();
            }
        }
        return null;
    }

    /**
     * Writes the form of add_travel and edit_travel into travel, once it is known to be whole:
     * the country by its ISO code, at least one trip type, a name; a cover and gallery names
     * only when they come.
     */
    private static void fill(Backend b, JsonObject travel, Backend.Request request) {
        JsonObject country = null;
        for (JsonElement element : b.table("countries")) {
            if (element.getAsJsonObject().get("country_code").getAsString().equalsIgnoreCase(request.part("pays_id").trim())) {
                country = element.getAsJsonObject();
            }
        }
        JsonArray tripTypes = new JsonArray();
        for (String id : request.part("trip_type_id").split(",")) {
            JsonObject type = b.find("trip_types", "id", id.trim().matches("\\d+") ? Integer.parseInt(id.trim()) : 0);
            if (type != null && !tripTypes.contains(type.get("id"))) {
                tripTypes.add(type.get("id"));
            }
        }
        if (country == null) {
            throw new Backend.Refusal("Pays introuvable");
        }
        if (tripTypes.size() == 0) {
            throw new Backend.Refusal("Choisissez au moins un type de voyage");
        }
        if (request.part("name_of_travel").trim().isEmpty()) {
            throw new Backend.Refusal("Le nom du voyage est obligatoire");
        }
        travel.add("country_id", country.get("country_id"));
        travel.add("trip_type_ids", tripTypes);
        travel.addProperty("name_of_travel", request.part("name_of_travel"));
        travel.addProperty("small_description", request.part("small_description"));
        travel.addProperty("big_descripton", request.part("big_description"));
        travel.addProperty("advice_description", request.part("advice_description"));
        travel.addProperty("total_cost", request.part("total_cost"));
        travel.addProperty("privacy_setting", !"0".equals(request.part("privacy_setting")));
        if (request.files.containsKey("travel_image")) {
            travel.addProperty("image", b.store(request.files.get("travel_image")));
        }
        for (String name : request.part("gallery_image").split(",")) {
            if (!b.uploaded(name.trim()).isEmpty()) {
                travel.getAsJsonArray("gallery").add(b.uploaded(name.trim()));
            }
        }
    }

    /** The travel that travel_id names, when it is the caller's. */
    private static JsonObject ownTravel(Backend b, Backend.Request request) {
        JsonObject travel = b.get("travels", "travel_id", request, "travel_id", "Voyage introuvable");
        owner(travel, request);
        return travel;
    }

    private static void owner(JsonObject travel, Backend.Request request) {
        if (travel.get("user_id").getAsInt() != request.user.get("user_id").getAsInt()) {
            throw new Backend.Refusal("Seul l'auteur du voyage peut le modifier");
        }
    }

    /** The caller's travel and its day whose id is in part. */
    private static JsonObject[] findDay(Backend b, Backend.Request request, String part) {
        int id = Backend.number(request, part);
        for (JsonElement travel : b.table("travels")) {
            for (JsonElement day : travel.getAsJsonObject().getAsJsonArray("steps")) {
                if (day.getAsJsonObject().get("travel_step_id").getAsInt() == id) {
                    owner(travel.getAsJsonObject(), request);
                    return new JsonObject[]{travel.getAsJsonObject(), day.getAsJsonObject()};
                }
            }
        }
        throw new Backend.Refusal("Jour introuvable");
    }

    /** The caller's travel, the day and the activity that travel_activity_id names. */
    private static JsonObject[] findActivity(Backend b, Backend.Request request) {
        int id = Backend.number(request, "travel_activity_id");
        for (JsonElement travel : b.table("travels")) {
            for (JsonElement day : travel.getAsJsonObject().getAsJsonArray("steps")) {
                for (JsonElement activity : day.getAsJsonObject().getAsJsonArray("activities")) {
                    if (activity.getAsJsonObject().get("travel_activity_id").getAsInt() == id) {
                        owner(travel.getAsJsonObject(), request);
                        return new JsonObject[]{travel.getAsJsonObject(), day.getAsJsonObject(), activity.getAsJsonObject()};
                    }
                }
            }
        }
        throw new Backend.Refusal("Activité introuvable");
    }

    /** One more than the largest id of key among the days (or the activities) of every travel. */
    private static int nextId(Backend b, String key) {
        int max = 0;
        for (JsonElement travel : b.table("travels")) {
            for (JsonElement day : travel.getAsJsonObject().getAsJsonArray("steps")) {
                for (JsonElement row : key.equals("travel_step_id") ? List.of(day) : day.getAsJsonObject().getAsJsonArray("activities").asList()) {
                    max = Math.max(max, row.getAsJsonObject().get(key).getAsInt());
                }
            }
        }
        return max + 1;
    }

    private static JsonObject newDay(Backend b) {
        JsonObject day = new JsonObject();
        day.addProperty("travel_step_id", nextId(b, "travel_step_id"));
        day.add("activities", new JsonArray());
        return day;
    }

    /** A blank activity at the end of day, whose category, place and transport the caller gives. */
    private static JsonObject newActivity(Backend b, JsonObject day) {
        JsonObject activity = new JsonObject();
        activity.addProperty("travel_activity_id", nextId(b, "travel_activity_id"));
        for (String key : new String[]{"title", "description", "small_description", "time_arrival", "end_time", "price_per_night", "price_per_person"}) {
            activity.addProperty(key, "");
        }
        activity.addProperty("check_out", false);
        activity.addProperty("status", true);
        activity.addProperty("logement_add_type", false);
        activity.add("gallery", new JsonArray());
        day.getAsJsonArray("activities").add(activity);
        return activity;
    }

    private static JsonObject copyActivity(Backend b, JsonObject activity) {
        JsonObject copy = activity.deepCopy();
        copy.addProperty("travel_activity_id", nextId(b, "travel_activity_id"));
        return copy;
    }

    /** items in the order of the ids listed in position; those it leaves out follow, as they were. */
    private static JsonArray reorder(JsonArray items, String key, String position) {
        JsonArray ordered = new JsonArray();
        for (String id : position.split(",")) {
            for (JsonElement item : items) {
                if (item.getAsJsonObject().get(key).getAsString().equals(id.trim()) && !ordered.contains(item)) {
                    ordered.add(item);
                }
            }
        }
        for (JsonElement item : items) {
            if (!ordered.contains(item)) {
                ordered.add(item);
            }
        }
        return ordered;
    }

    /** The place the activity gets: a stored one, or the Google place it names (stored on first use), or none (0). */
    private static int place(Backend b, Backend.Request request, JsonObject travel, int category) {
        if (Backend.number(request, "place_id") > 0) {
            return b.get("places", "place_id", request, "place_id", "Lieu introuvable").get("place_id").getAsInt();
        }
        String google = request.part("google_place_id").trim();
        if (google.isEmpty()) {
            return 0;
        }
        // In the country the geocoder found (search_pays_id), else in the travel's.
        JsonElement country = travel.get("country_id");
        for (JsonElement element : b.table("countries")) {
            if (element.getAsJsonObject().get("country_code").getAsString().equalsIgnoreCase(request.part("search_pays_id").trim())) {
                country = element.getAsJsonObject().get("country_id");
            }
        }
        for (JsonElement element : b.table("places")) {
            if (google.equals(element.getAsJsonObject().get("google_place_id").getAsString())) {
                return element.getAsJsonObject().get("place_id").getAsInt();
            }
        }
        JsonObject place = new JsonObject();
        place.addProperty("place_id", b.nextId("places", "place_id"));
        place.add("user_id", request.user.get("user_id"));
        place.addProperty("cat_id", category);
        place.add("country_id", country);
        place.addProperty("city_id", 0);
        place.addProperty("title", request.part("title"));
        place.addProperty("address", request.part("address"));
        place.addProperty("place_lat", request.part("lat"));
        place.addProperty("place_lang", request.part("lang"));
        for (String key : new String[]{"small_descripton", "big_description", "price_type", "web_link", "fb_link", "insta_link", "twitter_link"}) {
            place.addProperty(key, "");
        }
        place.addProperty("price", "B2cvertical");
        place.addProperty("google_place_id", google);
        place.addProperty("is_contournable", false);
        place.addProperty("is_recommended", false);
        place.addProperty("image", request.part("image"));
        JsonArray gallery = new JsonArray();
        for (String url : request.part("reference_image_gallery").split(",")) {
            if (!url.trim().isEmpty()) {
                gallery.add(url.trim());
            }
        }
        place.add("gallery", gallery);
        place.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        b.table("places").add(place);
        return place.get("place_id").getAsInt();
    }

    /** The stored places of the travel's country to suggest, by category (cat_id) and keyword, a page at a time. */
    private static JsonObject suggestions(Backend b, Backend.Request request) {
        int country = Backend.number(request, "pays_id");
        int category = Backend.number(request, "cat_id");
        String keyword = request.part("keyword").trim().toLowerCase(Locale.ROOT);
        JsonArray places = new JsonArray();
        for (JsonElement element : b.table("places")) {
            JsonObject place = element.getAsJsonObject();
            String text = (place.get("title").getAsString() + " " + place.get("address").getAsString()).toLowerCase(Locale.ROOT);
            if ((country == 0 || place.get("country_id").getAsInt() == country)
                    && (category == 0 || place.get("cat_id").getAsInt() == category) && text.contains(keyword)) {
                places.add(b.shapes.place(place, request.user));
            }
        }
        JsonObject body = Backend.page(places, request);
        body.addProperty("travel_activity_id", 0);
        return body;
    }

    /** The part as text: the app sends a missing value as "null". */
    private static String text(Backend.Request request, String part) {
        return "null".equals(request.part(part)) ? "" : request.part(part);
    }

    private static JsonObject day(Backend b, JsonObject travel, int index, String message) {
        JsonObject body = Backend.message(message);
        body.add("data", b.shapes.step(travel, index));
        return body;
    }

    private static JsonObject days(Backend b, JsonObject travel, String message) {
        JsonArray days = new JsonArray();
        for (int i = 0; i < travel.getAsJsonArray("steps").size(); i++) {
            days.add(b.shapes.step(travel, i));
        }
        JsonObject body = Backend.message(message);
        body.add("data", days);
        return body;
    }

    private static JsonObject activityAnswer(Backend b, JsonObject[] found, Backend.Request request, String message) {
        JsonObject body = Backend.message(message);
        body.add("data", b.shapes.activity(found[0], found[1], found[2], request.user));
        return body;
    }
}
