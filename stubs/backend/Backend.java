// Stand-in for the app's own backend (ApiInterface: multipart POSTs under api/), which can't be had
// here. A small HTTP server on 127.0.0.1, written from the app's calls alone: it parses the
// multipart parts, keeps users, tokens and content in memory (loaded at start from seed.json beside
// this file), answers 200 on success and 401 with {"message": ...} (plus "active" for a bad token)
// otherwise. Run it on its own with: mvn -q compile exec:java -Dexec.mainClass=backend.Backend -Dexec.arguments=8080
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Backend {
    /** One request: its endpoint, its text parts, its file parts and the user its token names (null without one). */
    public static class Request {
        public String name;
        public final Map<String, String> parts = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public final Map<String, String> fileNames = new HashMap<>();
        public JsonObject user;

        public String part(String name) {
            String value = parts.get(name);
            return value == null ? "" : value;
        }
    }

    /** An answer the handler wants sent instead of its 200. */
    public static class Refusal extends RuntimeException {
        final JsonObject body = new JsonObject();

        public Refusal(String message) {
            super(message);
            body.addProperty("message", message);
        }
    }

    public interface Handler {
        JsonObject handle(Request request);
    }

    private final Gson gson = new Gson();
    private final HttpServer server;
    final JsonObject db;
    /** The response shapes the app's models read, built from the stored rows. */
    final Shapes shapes = new Shapes(this);
    private final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Map<String, Handler> open = new HashMap<>();
    private final Map<String, Handler> signedIn = new HashMap<>();
    private final Map<String, Handler> web = new HashMap<>();
    /** Every request to api/, in the order they came, for the tests to see what the app asked. */
    public final List<Request> requests = new CopyOnWriteArrayList<>();

    private Backend(int port) throws IOException {
        db = gson.fromJson(new InputStreamReader(Backend.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8), JsonObject.class);
        open.put("sociallogin", this::socialLogin);
        open.put("register", this::register);
        signedIn.put("getprofile", this::getProfile);
        HomeApi.install(this);
        TravelApi.install(this);
        EditorApi.install(this);
        PlaceApi.install(this);
        CountryApi.install(this);
        AccountApi.install(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free one. */
    public static Backend start(int port) throws IOException {
        return new Backend(port);
    }

    /** The base URL the app's Retrofit client takes in place of ApiInterface.BASE_URL. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend listening on " + backend.url());
    }

    /** A handler for api/name, for signed-in users only. */
    void on(String name, Handler handler) {
        signedIn.put(name, handler);
    }

    /** A handler for a GET of the Places web service's path (maps/api/place/...); its query parameters are the parts. */
    void onWeb(String path, Handler handler) {
        web.put(path, handler);
    }

    /** The stored rows of one kind (users, travels, places, ...), made empty when there are none. */
    public JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    /** The row of table whose key is id, or null. */
    JsonObject find(String table, String key, int id) {
        for (JsonElement element : table(table)) {
            if (element.getAsJsonObject().get(key).getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The row of table whose key is the number in the request's part, else a refusal with message. */
    JsonObject get(String table, String key, Request request, String part, String message) {
        JsonObject row = find(table, key, number(request, part));
        if (row == null) {
            throw new Refusal(message);
        }
        return row;
    }

    /** One more than the largest key in table. */
    int nextId(String table, String key) {
        int max = 0;
        for (JsonElement element : table(table)) {
            max = Math.max(max, element.getAsJsonObject().get(key).getAsInt());
        }
        return max + 1;
    }

    /** The part as a whole number; 0 when it is blank or not a number. */
    static int number(Request request, String part) {
        try {
            return Integer.parseInt(request.part(part).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Whether the place lies within 50 km of the request's lat and lang parts; a
     * NumberFormatException when they are not numbers.
     */
    static boolean near(Request request, JsonObject place) {
        double lat1 = Math.toRadians(Double.parseDouble(request.part("lat")));
        double lat2 = Math.toRadians(Double.parseDouble(place.get("place_lat").getAsString()));
        double dLng = Math.toRadians(Double.parseDouble(place.get("place_lang").getAsString()) - Double.parseDouble(request.part("lang")));
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) <= 50;
    }

    /** An answer with only a message, as the mutations give. */
    static JsonObject message(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        return body;
    }

    /**
     * One page of items (page and limit parts, the first page when blank, all when limit is blank),
     * with the total under every key the screens read it from.
     */
    static JsonObject page(JsonArray items, Request request) {
        int limit = number(request, "limit");
        int from = limit <= 0 ? 0 : (Math.max(number(request, "page"), 1) - 1) * limit;
        JsonArray data = new JsonArray();
        for (int i = from; i < items.size() && (limit <= 0 || i < from + limit); i++) {
            data.add(items.get(i));
        }
        JsonObject body = message("");
        body.add("data", data);
        for (String key : new String[]{"total_count", "travel_count", "place_count", "pays_count"}) {
            body.addProperty(key, items.size());
        }
        return body;
    }

    /** The address of an image: a stored upload or picture as it is, a seed image under images/. */
    String image(String name) {
        return name == null || name.isEmpty() || name.startsWith("http") ? (name == null ? "" : name) : url() + "images/" + name;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/uploads/") && uploads.containsKey(path.substring(9))) {
                send(exchange, 200, uploads.get(path.substring(9)), "image/jpeg");
                return;
            }
            if (path.startsWith("/images/")) {
                send(exchange, 200, placeholder(path.substring(8)), "image/png");
                return;
            }
            if (path.equals("/maps/api/place/photo")) {
                send(exchange, 200, placeholder(exchange.getRequestURI().getQuery()), "image/png");
                return;
            }
            if (web.containsKey(path.substring(1))) {
                Request request = new Request();
                for (String pair : String.valueOf(exchange.getRequestURI().getRawQuery()).split("&")) {
                    String[] nameValue = pair.split("=", 2);
                    request.parts.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8), nameValue.length < 2 ? "" : URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
                }
                send(exchange, 200, gson.toJson(web.get(path.substring(1)).handle(request)));
                return;
            }
            String name = path.startsWith("/api/") ? path.substring(5) : "";
            Request request = parse(exchange);
            request.name = name;
            requests.add(request);
            Handler handler = open.containsKey(name) ? open.get(name) : signedIn.get(name);
            if (!"POST".equals(exchange.getRequestMethod()) || handler == null) {
                send(exchange, 404, "{\"message\":\"Not found\"}");
                return;
            }
            if (signedIn.containsKey(name)) {
                request.user = userForToken(exchange.getRequestHeaders().getFirst("Authorization"));
                if (request.user == null) {
                    send(exchange, 401, "{\"message\":\"Unauthenticated.\",\"active\":true}");
                    return;
                }
                if (!request.user.get("active").getAsBoolean()) {
                    send(exchange, 401, "{\"message\":\"Votre compte a été désactivé.\",\"active\":false}");
                    return;
                }
            }
            JsonObject body;
            synchronized (db) {
                body = handler.handle(request);
            }
            send(exchange, 200, gson.toJson(body));
        } catch (Refusal refusal) {
            send(exchange, 401, gson.toJson(refusal.body));
        }
    }

    private JsonObject userForToken(String header) {
        if (header == null || header.trim().indexOf(' ') < 0) {
            return null;
        }
        Integer userId = tokens.get(header.trim().substring(header.trim().indexOf(' ') + 1).trim());
        return userId == null ? null : findUser("user_id", String.valueOf(userId));
    }

    JsonObject findUser(String key, String value) {
        for (JsonElement element : db.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (!value.isEmpty() && user.has(key) && value.equals(user.get(key).getAsString())) {
                return user;
            }
        }
        return null;
    }

    /** The user a sign-in names: the Facebook id for social_type Facebook, else the phone number. */
    private JsonObject identify(Request request) {
        if ("Facebook".equals(request.part("social_type"))) {
            return findUser("facebook_user_id", request.part("facebook_user_id"));
        }
        JsonObject user = findUser("dudid", request.part("dudid"));
        return user != null ? user : findUser("phone", request.part("country_prefix") + request.part("phone_no"));
    }

    /** A known identity gets a token and its profile; an unknown one gets no data, to register first. */
    private JsonObject socialLogin(Request request) {
        JsonObject user = identify(request);
        JsonObject body = new JsonObject();
        body.addProperty("message", user == null ? "Compte introuvable, veuillez vous inscrire" : "Connexion réussie");
        body.add("data", user == null ? null : signIn(user));
        return body;
    }

    private JsonObject register(Request request) {
        JsonObject user = identify(request);
        if (user == null) {
            for (String required : new String[]{"first_name", "last_name", "email", "dob"}) {
                if (request.part(required).isEmpty()) {
                    throw new Refusal("Le champ " + required + " est obligatoire");
                }
            }
            JsonArray users = db.getAsJsonArray("users");
            user = new JsonObject();
            user.addProperty("user_id", nextId("users", "user_id"));
            for (String key : new String[]{"first_name", "last_name", "email", "dob", "country_prefix", "facebook_user_id", "dudid", "social_type"}) {
                user.addProperty(key, request.part(key));
            }
            user.addProperty("mobile", request.part("phone_no"));
            user.addProperty("phone", request.part("country_prefix") + request.part("phone_no"));
            user.addProperty("description", "");
            user.addProperty("country_code", "");
            user.addProperty("profile", request.files.containsKey("profile_pic") ? store(request.files.get("profile_pic")) : "");
            user.addProperty("active", true);
            users.add(user);
        }
        JsonObject body = new JsonObject();
        body.addProperty("message", "Inscription réussie");
        body.add("data", signIn(user));
        return body;
    }

    private JsonObject signIn(JsonObject user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.get("user_id").getAsInt());
        JsonObject data = profile(user);
        data.addProperty("access_token", token);
        data.addProperty("token_type", "Bearer");
        return data;
    }

    /** Every token of the user stops working (logout, deleteaccount). */
    void signOut(JsonObject user) {
        tokens.values().removeIf(id -> id == user.get("user_id").getAsInt());
    }

    /** getprofile: the caller's own profile, or the one profile_id names. */
    private JsonObject getProfile(Request request) {
        JsonObject user = request.part("profile_id").isEmpty() ? request.user : findUser("user_id", request.part("profile_id"));
        if (user == null) {
            throw new Refusal("Utilisateur introuvable");
        }
        JsonObject body = new JsonObject();
        body.addProperty("message", "");
        body.add("data", profile(user));
        return body;
    }

    /** The profile shape every reader takes (getprofile, updateprofile, sign-in), with its counts. */
    JsonObject profile(JsonObject user) {
        JsonObject data = new JsonObject();
        for (String key : new String[]{"user_id", "first_name", "last_name", "email", "mobile", "dob", "description", "profile", "country_code", "country_prefix"}) {
            data.add(key, user.get(key));
        }
        data.add("phone_no", user.get("mobile"));
        AccountApi.addCounts(this, user, data);
        return data;
    }

    /** A seed image: one solid colour, taken from its name, so that each picture looks its own. */
    private static byte[] placeholder(String name) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int colour = java.awt.Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 48; y++) {
                image.setRGB(x, y, colour);
            }
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    String store(byte[] file) {
        return uploaded(storeFile(file));
    }

    /** Keeps the file and gives its name. */
    String storeFile(byte[] file) {
        String name = UUID.randomUUID() + ".jpg";
        uploads.put(name, file);
        return name;
    }

    /** The address of a file that upload_image kept under name; "" for a name it never gave. */
    String uploaded(String name) {
        return uploads.containsKey(name) ? url() + "uploads/" + name : "";
    }

    private Request parse(HttpExchange exchange) throws IOException {
        Request request = new Request();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (type == null || !type.contains("boundary=")) {
            return request;
        }
        // ISO-8859-1 maps each byte to one char, so indexes in the text are indexes in the bytes.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        int start = text.indexOf(delimiter);
        while (start >= 0) {
            int headersStart = start + delimiter.length() + 2;
            int next = text.indexOf(delimiter, headersStart);
            int headersEnd = text.indexOf("\r\n\r\n", headersStart);
            if (next < 0 || headersEnd < 0) {
                break;
            }
            String headers = text.substring(headersStart, headersEnd);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            if (fileName != null) {
                request.files.put(name, content);
                request.fileNames.put(name, fileName);
            } else if (name != null) {
                request.parts.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
        return request;
    }

    private static String attribute(String headers, String key) {
        int at = headers.indexOf(" " + key + "=\"");
        if (at < 0) {
            at = headers.indexOf(";" + key + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int from = at + key.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        send(exchange, status, json.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
