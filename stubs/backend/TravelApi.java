// Part of the stand-in backend (see Backend): the endpoints of travel lists, a travel's detail, favourites, archives, reviews, reports, map.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class TravelApi {
    private TravelApi() {
    }

    static void install(Backend b) {
        // The caller's travels (Travels, not archived; Archives, archived) or favourites (public
        // or the caller's, not archived), newest first, filtered and paged.
        b.on("travels", request -> {
            String tab = request.part("tab_type");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement element : b.table("travels")) {
                JsonObject travel = element.getAsJsonObject();
                boolean mine = travel.get("user_id").getAsInt() == userId(request);
                boolean archived = travel.get("is_archived").getAsBoolean();
                boolean listed = tab.equals("Favorites")
                        ? !archived && (mine || travel.get("privacy_setting").getAsBoolean())
                        && b.shapes.linked("travel_favorites", request.user, "travel_id", travel.get("travel_id").getAsInt())
                        : mine && archived == tab.equals("Archives");
                if (listed && b.shapes.matches(travel, request)) {
                    rows.add(travel);
                }
            }
            rows.sort((x, y) -> y.get("created_at").getAsString().compareTo(x.get("created_at").getAsString()));
            JsonArray items = new JsonArray();
            for (JsonObject travel : rows) {
                items.add(b.shapes.travel(travel));
            }
            return Backend.page(items, request);
        });
        // One travel in the shape travel_type asks for: its presentation, the activities of day
        // step_day, or its reviews.
        b.on("view_travels", request -> {
            JsonObject travel = travel(b, request);
            JsonObject body = Backend.message("");
            switch (request.part("travel_type")) {
                case "Steps": {
                    JsonArray activities = new JsonArray();
                    JsonArray steps = travel.getAsJsonArray("steps");
                    int day = Backend.number(request, "step_day");
                    if (day >= 1 && day <= steps.size()) {
                        JsonObject step = steps.get(day - 1).getAsJsonObject();
                        for (JsonElement activity : step.getAsJsonArray("activities")) {
                            activities.add(b.shapes.activity(travel, step, activity.getAsJsonObject(), request.user));
                        }
                    }
                    body.add("data", activities);
                    break;
                }
                case "Rattings": {
                    JsonArray ratings = new JsonArray();
                    for (JsonElement rating : b.shapes.ratings(travel.get("travel_id").getAsInt())) {
                        ratings.add(b.shapes.rating(rating.getAsJsonObject()));
                    }
                    body.add("data", ratings);
                    break;
                }
                default:
                    body.add("data", b.shapes.travelDetail(travel, request.user));
            }
            return body;
        });
        // status 1 adds the travel to the caller's favourites, 0 takes it out.
        b.on("favorite_travel", request -> {
            int travelId = travel(b, request).get("travel_id").getAsInt();
            JsonArray favorites = b.table("travel_favorites");
            boolean favorite = b.shapes.linked("travel_favorites", request.user, "travel_id", travelId);
            if (request.part("status").equals("1") && !favorite) {
                JsonObject row = new JsonObject();
                row.addProperty("user_id", userId(request));
                row.addProperty("travel_id", travelId);
                favorites.add(row);
            } else if (request.part("status").equals("0")) {
                removeWhere(favorites, "travel_id", travelId, userId(request));
            }
            return Backend.message(request.part("status").equals("1") ? "Voyage ajouté à vos favoris" : "Voyage retiré de vos favoris");
        });
        // Archives the owner's travel, or takes it out of the archives.
        b.on("travel_archives", request -> {
            JsonObject travel = own(b, request);
            boolean archived = !travel.get("is_archived").getAsBoolean();
            travel.addProperty("is_archived", archived);
            return Backend.message(archived ? "Voyage archivé" : "Voyage désarchivé");
        });
        // Deletes the owner's travel with its reviews and the favourites naming it.
        b.on("delete_travel", request -> {
            JsonObject travel = own(b, request);
            int travelId = travel.get("travel_id").getAsInt();
            b.table("travels").remove(travel);
            removeWhere(b.table("ratings"), "travel_id", travelId, 0);
            removeWhere(b.table("travel_favorites"), "travel_id", travelId, 0);
            return Backend.message("Voyage supprimé");
        });
        b.on("report_travel_problem", request -> report(b, request, "travel_reports"));
        // The app sends only the review's travel, so the report names the travel.
        b.on("report_comment", request -> report(b, request, "comment_reports"));
        // The caller's review of a travel: one per user and travel.
        b.on("travel_rating", request -> {
            int travelId = travel(b, request).get("travel_id").getAsInt();
            if (ownRating(b, request, travelId) != null) {
                throw new Backend.Refusal("Vous avez déjà donné votre avis sur ce voyage");
            }
            JsonObject rating = new JsonObject();
            rating.addProperty("travel_id", travelId);
            rating.addProperty("user_id", userId(request));
            rating.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
            b.table("ratings").add(fillRating(rating, request));
            return Backend.message("Merci ! Votre avis a bien été publié");
        });
        b.on("update_ratting", request -> {
            fillRating(ratingOf(b, request), request);
            return Backend.message("Votre avis a bien été modifié");
        });
        b.on("delete_ratting", request -> {
            b.table("ratings").remove(ratingOf(b, request));
            return Backend.message("Votre avis a bien été supprimé");
        });
        // The travel and the places of its activities, in day and activity order, each with the
        // activity's times and price.
        b.on("get_travel_poi", request -> {
            JsonObject travel = travel(b, request);
            JsonObject data = b.shapes.travel(travel);
            JsonArray places = new JsonArray();
            for (JsonElement step : travel.getAsJsonArray("steps")) {
                for (JsonElement element : step.getAsJsonObject().getAsJsonArray("activities")) {
                    JsonObject activity = b.shapes.activity(travel, step.getAsJsonObject(), element.getAsJsonObject(), request.user);
                    if (activity.get("place_data").isJsonObject()) {
                        JsonObject place = activity.getAsJsonObject("place_data");
                        for (String key : new String[]{"time_arrival", "end_time", "travel_step_price"}) {
                            place.add(key, activity.get(key));
                        }
                        places.add(place);
                    }
                }
            }
            data.add("place_data", places);
            JsonObject body = Backend.message("");
            body.add("data", data);
            return body;
        });
    }

    private static int userId(Backend.Request request) {
        return request.user.get("user_id").getAsInt();
    }

    private static JsonObject travel(Backend b, Backend.Request request) {
        return b.get("travels", "travel_id", request, "travel_id", "Voyage introuvable");
    }

    /** The travel, when the caller made it; else a refusal. */
    private static JsonObject own(Backend b, Backend.Request request) {
        JsonObject travel = travel(b, request);
        if (travel.get("user_id").getAsInt() != userId(request)) {
            throw new Backend.Refusal("Seul le créateur du voyage peut le modifier");
        }
        return travel;
    }

    /** A report of a travel or of one of its reviews; its reason is required. */
    private static JsonObject report(Backend b, Backend.Request request, String table) {
        int travelId = travel(b, request).get("travel_id").getAsInt();
        if (request.part("message").trim().isEmpty()) {
            throw new Backend.Refusal("Veuillez indiquer la raison du signalement");
        }
        JsonObject report = new JsonObject();
        report.addProperty("user_id", userId(request));
        report.addProperty("travel_id", travelId);
        report.addProperty("message", request.part("message"));
        b.table(table).add(report);
        return Backend.message("Merci, votre signalement a bien été envoyé");
    }

    private static JsonObject ownRating(Backend b, Backend.Request request, int travelId) {
        for (JsonElement element : b.table("ratings")) {
            JsonObject rating = element.getAsJsonObject();
            if (rating.get("travel_id").getAsInt() == travelId && rating.get("user_id").getAsInt() == userId(request)) {
                return rating;
            }
        }
        return null;
    }

    /** The caller's review of the travel; else a refusal. */
    private static JsonObject ratingOf(Backend b, Backend.Request request) {
        JsonObject rating = ownRating(b, request, travel(b, request).get("travel_id").getAsInt());
        if (rating == null) {
            throw new Backend.Refusal("Avis introuvable");
        }
        return rating;
    }

    /** Sets the review's mark, title and description; the title and description are required. */
    private static JsonObject fillRating(JsonObject rating, Backend.Request request) {
        if (request.part("title").trim().isEmpty() || request.part("description").trim().isEmpty()) {
            throw new Backend.Refusal("Veuillez saisir un titre et votre avis");
        }
        float mark;
        try {
            mark = Float.parseFloat(request.part("rating"));
        } catch (NumberFormatException e) {
            mark = 0;
        }
        rating.addProperty("rating", String.valueOf(Math.max(0, Math.min(5, mark))));
        rating.addProperty("title", request.part("title").trim());
        rating.addProperty("description", request.part("description").trim());
        return rating;
    }

    /** Removes the rows naming the travel; only the user's when userId is not 0. */
    private static void removeWhere(JsonArray rows, String key, int id, int userId) {
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject row = rows.get(i).getAsJsonObject();
            if (row.get(key).getAsInt() == id && (userId == 0 || row.get("user_id").getAsInt() == userId)) {
                rows.remove(i);
            }
        }
    }
}
