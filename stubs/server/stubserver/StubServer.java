// Stand-in for the app's REST backend, which can't be had: a small in-memory server (JDK HttpServer + Gson)
// whose routes and JSON shapes are read off the app's Retrofit/Volley calls. It keeps what it is sent.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    private static final Pattern USER_PATH = Pattern.compile("/api/users/(\\d+)(/sms_confirmations)?");
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;

    // Everything below is guarded by "this".
    private JsonObject appSettings = new JsonObject();   // GET /api/app_settings
    private JsonObject settingsDoc = new JsonObject();   // GET /api/settings (features -> categories)
    private JsonArray packages = new JsonArray();
    private JsonArray pois = new JsonArray();
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final Map<Integer, String> passwords = new HashMap<>();
    private final Map<String, JsonObject> tokens = new LinkedHashMap<>();       // access-token -> {user_id, client, uid, expiry}
    private final Map<String, String> smsCodes = new LinkedHashMap<>();          // phone number -> pending code
    private final Map<String, List<JsonObject>> received = new LinkedHashMap<>(); // kind -> bodies received
    private int nextUserId = 1, nextId = 1;
    private boolean requireAuth = true;

    private StubServer(int port, Path seed) throws IOException {
        if (seed != null && Files.isRegularFile(seed)) loadSeed(JsonParser.parseString(Files.readString(seed)).getAsJsonObject());
        else System.err.println("[stub] no seed file found; starting with empty data");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    // ---- programmatic API -------------------------------------------------------------------------

    public static StubServer start(int port) throws IOException { return start(port, defaultSeed()); }

    public static StubServer start(int port, Path seed) throws IOException { return new StubServer(port, seed); }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 8089);
        StubServer s = start(port);
        System.out.println("[stub] listening on http://127.0.0.1:" + s.port() + "/");
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /** Turns the token check on the signed-in routes on (default) or off. */
    public synchronized void setRequireAuth(boolean on) { requireAuth = on; }

    /** Kinds: sms, calls, emails, new_recipients_sms, transactions, forgotten_password, sms_confirmations, user_updates. */
    public synchronized List<JsonObject> received(String kind) { return copies(received.getOrDefault(kind, List.of())); }

    public List<JsonObject> smsRequests() { return received("sms"); }
    public List<JsonObject> calls() { return received("calls"); }
    public List<JsonObject> emails() { return received("emails"); }
    public List<JsonObject> newRecipientsSms() { return received("new_recipients_sms"); }
    public List<JsonObject> transactions() { return received("transactions"); }
    public List<JsonObject> forgottenPasswordRequests() { return received("forgotten_password"); }
    public List<JsonObject> smsConfirmationRequests() { return received("sms_confirmations"); }

    /** The confirmation code the server "would have sent" to this number (null if none pending). */
    public synchronized String smsCodeFor(String phoneNumber) { return smsCodes.get(phoneNumber); }

    public synchronized List<JsonObject> users() { return copies(users.values()); }

    public synchronized JsonObject userByEmail(String email) {
        JsonObject u = findByEmail(email);
        return u == null ? null : u.deepCopy();
    }

    /** Registers a user directly (as POST /api/auth would) and returns it. */
    public synchronized JsonObject addUser(String email, String password, String firstname, String lastname) {
        JsonObject b = new JsonObject();
        b.addProperty("email", email); b.addProperty("password", password);
        b.addProperty("firstname", firstname); b.addProperty("lastname", lastname);
        return createUser(b).deepCopy();
    }

    /** Live documents: a test may change settings, categories, packs or points of interest in place. */
    public synchronized JsonObject appSettings() { return appSettings; }
    public synchronized JsonObject settingsDoc() { return settingsDoc; }
    public synchronized JsonArray packages() { return packages; }
    public synchronized JsonArray pois() { return pois; }

    // ---- seed -------------------------------------------------------------------------------------

    private static Path defaultSeed() {
        String p = System.getProperty("stub.seed");
        if (p != null) return Path.of(p);
        for (String c : new String[]{"stubs/server/seed.json", "seed.json", "../stubs/server/seed.json"})
            if (Files.isRegularFile(Path.of(c))) return Path.of(c);
        return null;
    }

    private void loadSeed(JsonObject s) {
        if (s.has("app_settings")) appSettings = s.getAsJsonObject("app_settings");
        if (s.has("settings")) settingsDoc = s.getAsJsonObject("settings");
        if (s.has("packages")) packages = s.getAsJsonArray("packages");
        if (s.has("pois")) pois = s.getAsJsonArray("pois");
        if (s.has("users")) for (JsonElement u : s.getAsJsonArray("users")) createUser(u.getAsJsonObject());
        for (JsonElement p : pois)
            if (p.getAsJsonObject().has("id")) nextId = Math.max(nextId, p.getAsJsonObject().get("id").getAsInt() + 1);
    }

    // ---- HTTP -------------------------------------------------------------------------------------

    private record Reply(int code, JsonElement body, Map<String, String> headers) {
        Reply(int code, JsonElement body) { this(code, body, Map.of()); }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
            String query = ex.getRequestURI().getRawQuery();
            JsonObject body = readBody(ex.getRequestBody());
            synchronized (this) { r = route(ex.getRequestMethod(), path, query, body, ex); }
        } catch (com.google.gson.JsonParseException | IllegalStateException e) {
            r = new Reply(400, error("malformed JSON body: " + e.getMessage()));
        } catch (Exception e) {
            r = new Reply(500, error(String.valueOf(e)));
        }
        byte[] out = r.body == null ? new byte[0] : gson.toJson(r.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        r.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        ex.sendResponseHeaders(r.code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private Reply route(String method, String path, String query, JsonObject body, HttpExchange ex) {
        String m = method.toUpperCase();
        switch (m + " " + path) {
            case "GET /api/app_settings": return new Reply(200, appSettings);
            case "GET /api/settings": return new Reply(200, settingsDoc);
            case "POST /api/auth/sign_in": return signIn(body);
            case "POST /api/auth": return register(body);
            case "DELETE /api/auth/sign_out": return signOut(ex);
            case "POST /api/users/forgotten_password": return forgottenPassword(body);
            case "GET /api/packages": return new Reply(200, filter(packages, query("store", query), query("app_name", query)));
            case "GET /api/pois": return new Reply(200, filterPois(query("category_id", query)));
            case "POST /api/pois": {
                body.addProperty("id", nextId++);
                pois.add(body);
                return new Reply(201, body);
            }
            case "POST /api/sms": case "POST /api/calls": case "POST /api/emails": case "POST /api/new_recipients_sms":
                return alert(path.substring("/api/".length()), body, ex);
            case "POST /api/transactions": return transaction(body, ex);
            default: break;
        }
        Matcher um = USER_PATH.matcher(path);
        if (um.matches()) {
            int id = Integer.parseInt(um.group(1));
            JsonObject user = users.get(id);
            if (user == null) return new Reply(404, error("user not found"));
            Integer who = authUser(ex);
            if (requireAuth && (who == null || who != id)) return new Reply(401, error("authorized users only"));
            boolean conf = um.group(2) != null;
            if (conf && m.equals("POST")) return askConfirmation(user, body);
            if (conf && m.equals("PATCH")) return checkConfirmation(user, body);
            if (!conf && m.equals("GET")) return new Reply(200, wrap(user));
            if (!conf && (m.equals("PUT") || m.equals("PATCH"))) return updateUser(user, body);
            return new Reply(405, error("method not allowed"));
        }
        return new Reply(404, error("no route " + m + " " + path));
    }

    // ---- auth -------------------------------------------------------------------------------------

    private Reply signIn(JsonObject b) {
        JsonObject u = findByEmail(str(b, "email"));
        if (u == null || !passwords.get(u.get("id").getAsInt()).equals(str(b, "password")))
            return new Reply(401, error("Invalid login credentials. Please try again."));
        return new Reply(200, wrap(u), issueToken(u));
    }

    private Reply register(JsonObject b) {
        if (str(b, "email") == null || str(b, "email").isBlank() || str(b, "password") == null || str(b, "password").isEmpty())
            return new Reply(422, error("email and password are required"));
        if (findByEmail(str(b, "email")) != null) return new Reply(403, error("email already taken"));
        JsonObject u = createUser(b);
        JsonObject reply = wrap(u);
        reply.addProperty("status", "success");
        return new Reply(200, reply, issueToken(u));
    }

    private Reply signOut(HttpExchange ex) {
        Integer who = authUser(ex);
        if (who == null) return new Reply(404, error("User was not found or was not logged in."));
        tokens.remove(ex.getRequestHeaders().getFirst("access-token"));
        JsonObject ok = new JsonObject();
        ok.addProperty("success", true);
        return new Reply(200, ok);
    }

    private Reply forgottenPassword(JsonObject b) {
        JsonObject u = findByEmail(str(b, "email"));
        if (u == null) return new Reply(404, error("user not found"));
        if (!"email".equals(str(u, "provider"))) return new Reply(403, error("account uses another provider"));
        record("forgotten_password", b, u.get("id").getAsInt());
        JsonObject ok = new JsonObject();
        ok.addProperty("message", "password reset instructions sent");
        return new Reply(200, ok);
    }

    private Map<String, String> issueToken(JsonObject u) {
        String access = randomToken(), client = randomToken();
        long expiry = System.currentTimeMillis() / 1000 + 14 * 24 * 3600;
        JsonObject t = new JsonObject();
        t.addProperty("user_id", u.get("id").getAsInt());
        t.addProperty("client", client);
        t.addProperty("uid", str(u, "uid"));
        t.addProperty("expiry", expiry);
        tokens.put(access, t);
        return Map.of("token-type", "Bearer", "access-token", access, "client", client, "uid", str(u, "uid"),
                "expiry", Long.toString(expiry));
    }

    /** The user id that the request's access-token/client/uid headers belong to, or null. */
    private Integer authUser(HttpExchange ex) {
        var h = ex.getRequestHeaders();
        String access = h.getFirst("access-token");
        JsonObject t = access == null ? null : tokens.get(access);
        if (t == null || !str(t, "client").equals(h.getFirst("client")) || !str(t, "uid").equals(h.getFirst("uid"))) return null;
        if (t.get("expiry").getAsLong() < System.currentTimeMillis() / 1000) return null;
        return t.get("user_id").getAsInt();
    }

    private Reply needAuth(HttpExchange ex, int[] who) {
        Integer id = authUser(ex);
        who[0] = id == null ? 0 : id;
        return requireAuth && id == null ? new Reply(401, error("You need to sign in or sign up before continuing.")) : null;
    }

    // ---- users ------------------------------------------------------------------------------------

    private JsonObject createUser(JsonObject b) {
        int id = nextUserId++;
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("email", str(b, "email"));
        u.addProperty("uid", str(b, "email"));
        u.addProperty("provider", "email");
        for (String k : new String[]{"firstname", "lastname", "gender", "language", "app_name"}) u.addProperty(k, str(b, k));
        u.addProperty("birthdate", isoDate(str(b, "birthdate")));
        for (String k : new String[]{"phone_number", "country_name", "country_code", "dial_code"}) u.addProperty(k, str(b, k));
        u.addProperty("phone_confirmed", false);
        u.addProperty("calls_credit", b.has("calls_credit") ? b.get("calls_credit").getAsInt() : 0);
        u.addProperty("sms_credit", b.has("sms_credit") ? b.get("sms_credit").getAsInt() : 0);
        users.put(id, u);
        passwords.put(id, str(b, "password"));
        return u;
    }

    private Reply updateUser(JsonObject u, JsonObject b) {
        String pw = str(b, "password");
        if (pw != null) {
            if (pw.isEmpty() || (b.has("password_confirmation") && !pw.equals(str(b, "password_confirmation"))))
                return new Reply(422, error("password and password_confirmation must match"));
            passwords.put(u.get("id").getAsInt(), pw);
        }
        for (String k : new String[]{"firstname", "lastname", "gender", "language", "email"})
            if (b.has(k)) u.addProperty(k, str(b, k));
        if (b.has("email")) u.addProperty("uid", str(b, "email"));
        if (b.has("birthdate")) u.addProperty("birthdate", isoDate(str(b, "birthdate")));
        if (b.has("phone_number") && !String.valueOf(str(b, "phone_number")).equals(str(u, "phone_number"))) {
            u.addProperty("phone_number", str(b, "phone_number"));
            u.addProperty("phone_confirmed", false);
        }
        for (String k : new String[]{"country_name", "country_code", "dial_code"}) if (b.has(k)) u.addProperty(k, str(b, k));
        JsonObject logged = b.deepCopy();
        logged.remove("password"); logged.remove("password_confirmation");
        record("user_updates", logged, u.get("id").getAsInt());
        return new Reply(200, wrap(u));
    }

    /** POST sms_confirmations: 200 if this number is already confirmed, else keeps a new code and answers 202. */
    private Reply askConfirmation(JsonObject u, JsonObject b) {
        String phone = str(b, "phone_number");
        if (phone == null || phone.isBlank()) return new Reply(400, error("phone_number is required"));
        if (phone.equals(str(u, "phone_number")) && u.get("phone_confirmed").getAsBoolean()) return new Reply(200, wrap(u));
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(phone, code);
        JsonObject rec = b.deepCopy();
        rec.addProperty("code", code);
        record("sms_confirmations", rec, u.get("id").getAsInt());
        JsonObject ok = new JsonObject();
        ok.addProperty("phone_number", phone);
        return new Reply(202, ok);
    }

    /** PATCH sms_confirmations: 200 and the number is confirmed on the user if the code matches, 403 if not. */
    private Reply checkConfirmation(JsonObject u, JsonObject b) {
        String phone = str(b, "phone_number"), code = str(b, "confirmation_code");
        if (phone == null || code == null) return new Reply(400, error("phone_number and confirmation_code are required"));
        if (!code.equals(smsCodes.get(phone))) return new Reply(403, error("confirmation code does not match"));
        smsCodes.remove(phone);
        u.addProperty("phone_number", phone);
        u.addProperty("phone_confirmed", true);
        return new Reply(200, wrap(u));
    }

    // ---- alerts, packs, transactions, points of interest -------------------------------------------

    private Reply alert(String kind, JsonObject b, HttpExchange ex) {
        int[] who = new int[1];
        Reply denied = needAuth(ex, who);
        if (denied != null) return denied;
        if (!b.has("recipients") || !b.get("recipients").isJsonArray()) return new Reply(422, error("recipients must be a list"));
        return new Reply(200, record(kind, b, who[0]));
    }

    private Reply transaction(JsonObject b, HttpExchange ex) {
        int[] who = new int[1];
        Reply denied = needAuth(ex, who);
        if (denied != null) return denied;
        JsonObject u = users.get(who[0]);
        for (JsonElement e : packages) {
            JsonObject p = e.getAsJsonObject();
            if (u != null && str(b, "product_id") != null && str(b, "product_id").equals(str(p, "store_package_id")))
                for (String k : new String[]{"calls_credit", "sms_credit"})
                    if (p.has(k)) u.addProperty(k, u.get(k).getAsInt() + p.get(k).getAsInt());
        }
        return new Reply(200, record("transactions", b, who[0]));
    }

    private JsonArray filter(JsonArray list, String store, String appName) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            JsonObject p = e.getAsJsonObject();
            if ((store == null || !p.has("store") || store.equals(str(p, "store")))
                    && (appName == null || !p.has("app_name") || appName.equals(str(p, "app_name")))) out.add(p);
        }
        return out;
    }

    private JsonArray filterPois(String categoryId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : pois)
            if (categoryId == null || categoryId.equals(str(e.getAsJsonObject(), "category_id"))) out.add(e);
        return out;
    }

    // ---- helpers ----------------------------------------------------------------------------------

    private JsonObject record(String kind, JsonObject b, int userId) {
        JsonObject rec = b.deepCopy();
        rec.addProperty("id", nextId++);
        rec.addProperty("user_id", userId);
        rec.addProperty("received_at", java.time.Instant.now().toString());
        received.computeIfAbsent(kind, k -> new ArrayList<>()).add(rec);
        return rec;
    }

    private JsonObject findByEmail(String email) {
        if (email == null) return null;
        for (JsonObject u : users.values()) if (email.trim().equalsIgnoreCase(str(u, "email"))) return u;
        return null;
    }

    /** The app reads ApiResponse<User>.data (User is bound by Gson with the snake_case keys of ADBUser). */
    private static JsonObject wrap(JsonObject user) {
        JsonObject o = new JsonObject();
        o.add("data", user.deepCopy());
        return o;
    }

    /** User.birthdate is a java.util.Date bound by Gson: send yyyy-MM-dd (from yyyy-MM-dd or dd/MM/yyyy) or null. */
    private static String isoDate(String s) {
        if (s == null) return null;
        if (s.matches("\\d{4}-\\d{2}-\\d{2}.*")) return s.substring(0, 10);
        Matcher m = Pattern.compile("(\\d{1,2})/(\\d{1,2})/(\\d{4})").matcher(s.trim());
        return m.matches() ? String.format("%s-%02d-%02d", m.group(3), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(1))) : null;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e instanceof JsonNull ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String query(String key, String raw) {
        if (raw == null) return null;
        for (String kv : raw.split("&")) {
            String[] p = kv.split("=", 2);
            if (URLDecoder.decode(p[0], StandardCharsets.UTF_8).equals(key))
                return p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "";
        }
        return null;
    }

    private static JsonObject readBody(InputStream in) throws IOException {
        String s = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) return new JsonObject();
        JsonElement e = JsonParser.parseString(s);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        JsonArray errors = new JsonArray();
        errors.add(message);
        o.add("errors", errors);
        return o;
    }

    private String randomToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static List<JsonObject> copies(Iterable<JsonObject> src) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : src) out.add(o.deepCopy());
        return out;
    }
}
