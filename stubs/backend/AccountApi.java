// Part of the stand-in backend (see Backend): the endpoints of profiles, visited countries and places, notifications, logout, account deletion, FAQ, mail.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

final class AccountApi {
    private AccountApi() {
    }

    static void install(Backend b) {
        // The signed-in user's profile as edited: names and e-mail are required, a blank dob keeps the old one.
        b.on("updateprofile", request -> {
            for (String required : new String[]{"first_name", "last_name", "email"}) {
                if (request.part(required).trim().isEmpty()) {
                    throw new Backend.Refusal("Le champ " + required + " est obligatoire");
                }
            }
            JsonObject user = request.user;
            for (String key : new String[]{"first_name", "last_name", "email", "description", "country_prefix"}) {
                user.addProperty(key, request.part(key));
            }
            user.addProperty("mobile", request.part("phone_no"));
            user.addProperty("phone", request.part("country_prefix") + request.part("phone_no"));
            if (!request.part("dob").isEmpty()) {
                user.addProperty("dob", request.part("dob"));
            }
            // The number's flag: the country with this dialling prefix, when there is one.
            for (JsonElement country : b.table("countries")) {
                if (country.getAsJsonObject().get("isd_code").getAsString().equals(request.part("country_prefix"))) {
                    user.addProperty("country_code", country.getAsJsonObject().get("country_code").getAsString().toLowerCase());
                }
            }
            if (request.files.containsKey("profile")) {
                user.addProperty("profile", b.store(request.files.get("profile")));
            }
            JsonObject body = Backend.message("Votre profil a bien été mis à jour");
            body.add("data", b.profile(user));
            return body;
        });
        // The countries the user (or profile_id) marked visited.
        b.on("get_visited_pays", request -> {
            int userId = profileUser(b, request).get("user_id").getAsInt();
            JsonArray countries = new JsonArray();
            for (JsonElement visit : b.table("country_visits")) {
                if (visit.getAsJsonObject().get("user_id").getAsInt() == userId) {
                    countries.add(b.shapes.country(b.find("countries", "country_id", visit.getAsJsonObject().get("country_id").getAsInt())));
                }
            }
            return Backend.page(countries, request);
        });
        // The user's published travels, newest first: not archived, and public unless they are the viewer's own.
        b.on("get_visited_place", request -> {
            int userId = profileUser(b, request).get("user_id").getAsInt();
            boolean own = userId == request.user.get("user_id").getAsInt();
            JsonArray travels = new JsonArray();
            JsonArray all = b.table("travels");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject travel = all.get(i).getAsJsonObject();
                if (travel.get("user_id").getAsInt() == userId && !travel.get("is_archived").getAsBoolean()
                        && (own || travel.get("privacy_setting").getAsBoolean())) {
                    travels.add(b.shapes.travel(travel));
                }
            }
            return Backend.page(travels, request);
        });
        // notification: the notify types the user switched off, comma-separated ("" when all are on).
        b.on("OnOffNotification", request -> {
            request.user.addProperty("notification", request.part("notification"));
            return Backend.message("Vos préférences de notification sont enregistrées");
        });
        b.on("logout", request -> {
            b.signOut(request.user);
            return Backend.message("Vous êtes déconnecté");
        });
        // The account and all it made go: its rows in every table, and the rows that point at its travels or places.
        b.on("deleteaccount", request -> {
            int userId = request.user.get("user_id").getAsInt();
            Map<String, Set<Integer>> gone = new HashMap<>();
            gone.put("user_id", Set.of(userId));
            gone.put("travel_id", new HashSet<>());
            gone.put("place_id", new HashSet<>());
            for (String table : new String[]{"travels", "places"}) {
                for (JsonElement row : b.table(table)) {
                    if (row.getAsJsonObject().get("user_id").getAsInt() == userId) {
                        String key = table.equals("travels") ? "travel_id" : "place_id";
                        gone.get(key).add(row.getAsJsonObject().get(key).getAsInt());
                    }
                }
            }
            b.signOut(request.user);
            for (Map.Entry<String, JsonElement> table : b.db.entrySet()) {
                if (!table.getValue().isJsonArray()) {
                    continue;
                }
                Iterator<JsonElement> rows = table.getValue().getAsJsonArray().iterator();
                while (rows.hasNext()) {
                    JsonObject row = rows.next().getAsJsonObject();
                    for (Map.Entry<String, Set<Integer>> key : gone.entrySet()) {
                        if (row.has(key.getKey()) && key.getValue().contains(row.get(key.getKey()).getAsInt())) {
                            rows.remove();
                            break;
                        }
                    }
                }
            }
            return Backend.message("Votre compte a bien été supprimé");
        });
        b.on("faq", request -> {
            JsonObject body = Backend.message("");
            body.add("data", b.table("faq").deepCopy());
            return body;
        });
    }

    /** The user whose profile is asked for: profile_id's, else the signed-in one. */
    private static JsonObject profileUser(Backend b, Backend.Request request) {
        JsonObject user = request.part("profile_id").isEmpty() ? request.user : b.findUser("user_id", request.part("profile_id"));
        if (user == null) {
            throw new Backend.Refusal("Utilisateur introuvable");
        }
        return user;
    }

    /** The profile's counts (visited countries, visited places, visited must-see places) and its notification setting. */
    static void addCounts(Backend b, JsonObject user, JsonObject data) {
        int userId = user.get("user_id").getAsInt();
        int countries = 0;
        int places = 0;
        int mustSee = 0;
        for (JsonElement visit : b.table("country_visits")) {
            countries += visit.getAsJsonObject().get("user_id").getAsInt() == userId ? 1 : 0;
        }
        for (JsonElement visit : b.table("place_visits")) {
            if (visit.getAsJsonObject().get("user_id").getAsInt() == userId) {
                JsonObject place = b.find("places", "place_id", visit.getAsJsonObject().get("place_id").getAsInt());
                places++;
                mustSee += place != null && place.get("is_contournable").getAsBoolean() ? 1 : 0;
            }
        }
        data.addProperty("pays_count", countries);
        data.addProperty("place_visited_count", places);
        data.addProperty("place_is_contournable", mustSee);
        data.addProperty("notification", user.has("notification") ? user.get("notification").getAsString() : "");
    }
}
