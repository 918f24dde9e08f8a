// Part of the stand-in backend (see Backend): the endpoints of the home feed, travels by trip type, search, the launch settings.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
    }

    private static JsonObject data(JsonArray items) {
        JsonObject body = Backend.message("");
        body.add("data", items);
        return body;
    }
}
