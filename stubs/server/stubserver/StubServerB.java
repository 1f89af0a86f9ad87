// Stand-in for part B's backends (com.norlenor.sherif, app.*, ...), which can't be had: one small in-memory
// server (JDK HttpServer + Gson) that plays the seven hosts part B names, each under the host's own path prefix
// (see HOSTS and baseUrls()). Routes and JSON shapes are read off part B's Retrofit interfaces and models
// (user/pro gateway interfaces, Nexmo, map, record, GeoPointsApi, UploadApi, EmailVerificationApi,
// BanishedUserApiService). It keeps what it is sent and answers from what it keeps. Its own class and port,
// because part A's stubserver.StubServer answers some of the same paths (PUT /api/users/{id}) with other bodies.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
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
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServerB {
    /** Setting (system property) of each part B host -> the path on this server that stands for the host's base URL. */
    public static final Map<String, String> HOSTS = new LinkedHashMap<>();
    static {
        HOSTS.put("sherif.b.api.url", "/");                  // https://api.example/ : non-pro user API
        HOSTS.put("sherif.b.core.url", "/api/core/");        // https://core.example/api/core/ : pro core API
        HOSTS.put("sherif.b.proapi.url", "/api/core/");      // https://pro-api.example/api/core/ : pro session (same pro tokens)
        HOSTS.put("sherif.b.staging.url", "/");              // https://staging.example/ : pro Twilio service (token, conference)
        HOSTS.put("sherif.b.service.url", "/");              // https://api.service.example/ : map, alerts, rooms, records, phone code
        HOSTS.put("sherif.b.mailer.url", "/MailerApi/");     // http://mailer.example/MailerApi/ : e-mail code
        HOSTS.put("sherif.b.proservice.url", "/ProService/"); // https://api.example/ProService/ : banished check
    }

    private static final String API = "api", PRO = "pro";   // token realms: non-pro user API, pro core API
    private static final Pattern USER_PATH = Pattern.compile("/api/users/([^/]+)");
    private static final Pattern FORGOT_PATH = Pattern.compile("/api/auth/forgot-password/(.+)");
    private static final Pattern POSITIONS_PATH = Pattern.compile("/api/alerts/([^/]+)/postions");
    private static final Pattern UPLOAD_PATH = Pattern.compile("/uploads/([^/]+)");
    private static final Pattern PREF_PATH = Pattern.compile("/api/core/rest/v3/user/([^/]+)/preference");
    private static final Pattern OU_PATH = Pattern.compile("/api/core/rpc/v3/app-settings/monsherifpro-(.*)");
    private static final Pattern TRANSITION_PATH = Pattern.compile("/api/core/rpc/v3/service-subscription/([^/]+)/transition");
    private static final Pattern CLIENT_ID = Pattern.compile("(?i)ClientId\\s+(\\S+)");

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;

    /** A pair of tokens issued at a login or refresh: the access token until its expiry, the refresh token once. */
    private static final class Grant {
        final String realm, subject, access, refresh;
        long accessExpiry;
        boolean refreshValid = true;
        Grant(String realm, String subject, String access, String refresh, long accessExpiry) {
            this.realm = realm; this.subject = subject; this.access = access; this.refresh = refresh; this.accessExpiry = accessExpiry;
        }
    }

    // Everything below is guarded by "this".
    private final Set<String> apiKeys = new LinkedHashSet<>();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();            // id -> user (app.api.model.User keys)
    private final Map<String, String> passwords = new HashMap<>();                  // user id -> password
    private final Map<String, Grant> byAccess = new HashMap<>(), byRefresh = new HashMap<>();
    private final Map<String, String> resetTokens = new LinkedHashMap<>();          // e-mail -> forgot-password token
    private final List<JsonObject> phoneCodes = new ArrayList<>();                  // pending {phoneNumber, code, user_id}
    private final Map<String, String> emailCodes = new LinkedHashMap<>();           // e-mail -> code from email_verification.php
    private final Map<String, JsonObject> rooms = new LinkedHashMap<>();
    private final Map<String, JsonObject> alerts = new LinkedHashMap<>();           // alert id -> alert (with its recipients)
    private final Map<String, List<JsonObject>> positions = new LinkedHashMap<>();  // alert id -> positions
    private final Map<String, JsonObject> uploadKeys = new LinkedHashMap<>();       // upload key -> {filename, user_id}
    private final Map<String, byte[]> uploads = new LinkedHashMap<>();              // file name -> bytes PUT to its upload URL
    private final List<JsonObject> records = new ArrayList<>();                     // multipart api/records
    private final Map<String, JsonObject> organizations = new LinkedHashMap<>();    // ou id -> {id, name, buttonSettings}
    private final Map<String, JsonObject> proAccounts = new LinkedHashMap<>();      // service user uuid -> account
    private final Map<String, String> proPasswords = new HashMap<>();               // uuid -> password
    private final Map<String, String> proResetTokens = new LinkedHashMap<>();       // e-mail -> reset token
    private final List<JsonObject> alarmCases = new ArrayList<>();                  // {uuid, state, device, event_type, ..., positions}
    private JsonArray geoCategories = new JsonArray(), geoPoints = new JsonArray(), banished = new JsonArray();
    private final Map<String, List<JsonObject>> received = new LinkedHashMap<>();   // kind -> bodies received
    private int nextUserId = 1, nextId = 1;
    private long accessLifetimeSeconds = 3600;
    private boolean requireAuth = true;

    private StubServerB(int port, Path seed) throws IOException {
        if (seed != null && Files.isRegularFile(seed)) loadSeed(JsonParser.parseString(Files.readString(seed)).getAsJsonObject());
        else System.err.println("[stub-b] no seed file found; starting with empty data");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    // ---- programmatic API -------------------------------------------------------------------------

    public static StubServerB start(int port) throws IOException { return start(port, defaultSeed()); }

    public static StubServerB start(int port, Path seed) throws IOException { return new StubServerB(port, seed); }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.b.port", 8090);
        StubServerB s = start(port);
        System.out.println("[stub-b] listening on http://127.0.0.1:" + s.port() + "/");
        s.baseUrls().forEach((k, v) -> System.out.println("  -D" + k + "=" + v));
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /** Base URL on this server for one part B host setting (a key of HOSTS). */
    public String baseUrl(String property) {
        String prefix = HOSTS.get(property);
        if (prefix == null) throw new IllegalArgumentException("no part B host setting " + property);
        return "http://127.0.0.1:" + port() + prefix;
    }

    /** Every part B host setting with its base URL on this server. */
    public Map<String, String> baseUrls() {
        Map<String, String> out = new LinkedHashMap<>();
        for (String k : HOSTS.keySet()) out.put(k, baseUrl(k));
        return out;
    }

    /** Points part B at this server: sets every sherif.b.*.url system property. */
    public StubServerB setSystemProperties() {
        baseUrls().forEach(System::setProperty);
        return this;
    }

    /** Turns the token check on the signed-in routes on (default) or off. */
    public synchronized void setRequireAuth(boolean on) { requireAuth = on; }

    /** Lifetime of the access tokens issued from now on (default one hour). */
    public synchronized void setAccessTokenLifetime(long seconds) { accessLifetimeSeconds = seconds; }

    /** Ends every access token issued so far (the next call gets a 401; the refresh tokens still work). */
    public synchronized void expireAccessTokens() { for (Grant g : byAccess.values()) g.accessExpiry = 0; }

    /** Ends every refresh token issued so far (a refresh gets a 401). */
    public synchronized void expireRefreshTokens() { for (Grant g : byRefresh.values()) g.refreshValid = false; }

    /**
     * Kinds: login, register, refresh, forgot_password, user_updates, deleted_accounts, phone_codes, phone_checks,
     * email_codes, email_checks, rooms, alerts, positions, record_keys, uploads, records, geopoint_searches,
     * banished_checks, pro_logins, pro_refresh, pro_preferences, pro_reset_initiations, pro_resets,
     * pro_password_changes, pro_activations, pro_transitions, pro_account_updates, pro_events, twilio_tokens,
     * twilio_conferences. Passwords are not kept here.
     */
    public synchronized List<JsonObject> received(String kind) { return copies(received.getOrDefault(kind, List.of())); }

    public List<JsonObject> logins() { return received("login"); }
    public List<JsonObject> alertRequests() { return received("alerts"); }
    public List<JsonObject> positionRequests() { return received("positions"); }
    public List<JsonObject> geopointSearches() { return received("geopoint_searches"); }
    public List<JsonObject> banishedChecks() { return received("banished_checks"); }
    public List<JsonObject> proLogins() { return received("pro_logins"); }
    public List<JsonObject> proEvents() { return received("pro_events"); }

    /** Alarm cases opened by the pro events (uuid, state, device, event_type, positions...), oldest first. */
    public synchronized List<JsonObject> alarmCases() { return copies(alarmCases); }

    public synchronized List<JsonObject> users() { return copies(users.values()); }

    public synchronized JsonObject userByEmail(String email) {
        JsonObject u = findByEmail(email);
        return u == null ? null : u.deepCopy();
    }

    /** Registers a user directly (as POST api/auth/register would) and returns it. */
    public synchronized JsonObject addUser(String email, String password, String firstname, String lastname) {
        JsonObject b = new JsonObject();
        b.addProperty("email", email); b.addProperty("password", password);
        b.addProperty("firstname", firstname); b.addProperty("lastname", lastname);
        return createUser(b).deepCopy();
    }

    /** The token that GET api/auth/forgot-password/{email} "sent" to this address (null if none). */
    public synchronized String passwordResetTokenFor(String email) { return resetTokens.get(norm(email)); }

    /** The code that email_verification.php (request_code) "sent" to this address and still waits for. */
    public synchronized String emailCodeFor(String email) { return emailCodes.get(norm(email)); }

    /** The code that api/auth/verification_code "sent" to this number and still waits for. */
    public synchronized String phoneCodeFor(String phoneNumber) {
        for (int i = phoneCodes.size() - 1; i >= 0; i--)
            if (phoneCodes.get(i).get("phoneNumber").getAsString().equals(phoneNumber)) return phoneCodes.get(i).get("code").getAsString();
        return null;
    }

    public synchronized List<JsonObject> rooms() { return copies(rooms.values()); }

    /** Global alerts as kept (id, user_id, recipients, latitude, longitude, message, conference...). */
    public synchronized List<JsonObject> alerts() { return copies(alerts.values()); }

    /** Positions received at api/alerts/{alertId}/postions, oldest first. */
    public synchronized List<JsonObject> positionsFor(String alertId) { return copies(positions.getOrDefault(alertId, List.of())); }

    /** Record files PUT to the upload URLs this server gave out, by file name. */
    public synchronized Map<String, byte[]> uploadedRecords() {
        Map<String, byte[]> out = new LinkedHashMap<>();
        uploads.forEach((k, v) -> out.put(k, v.clone()));
        return out;
    }

    /** Records received as multipart at api/records (lat, lng, type, file name and size). */
    public synchronized List<JsonObject> records() { return copies(records); }

    public synchronized List<JsonObject> proAccounts() { return copies(proAccounts.values()); }

    /** A pro account (uuid, email, ou, subscriptionUuid, subscriptionState, active, devices, preferences...). */
    public synchronized JsonObject proAccountByEmail(String email) {
        JsonObject a = findPro(email);
        return a == null ? null : a.deepCopy();
    }

    /** Adds an active pro account of an organisation (seeded or added) with one device, and returns it. */
    public synchronized JsonObject addProAccount(String email, String password, String ouId) {
        JsonObject b = new JsonObject();
        b.addProperty("email", email); b.addProperty("password", password); b.addProperty("ou", ouId);
        b.addProperty("active", true); b.addProperty("subscriptionState", "active");
        JsonObject device = new JsonObject();
        device.addProperty("uuid", UUID.randomUUID().toString());
        JsonArray devices = new JsonArray();
        devices.add(device);
        b.add("devices", devices);
        return createPro(b).deepCopy();
    }

    /** The token that rpc/v3/reset-password-initiate "sent" to this pro address (null if none). */
    public synchronized String proResetTokenFor(String email) { return proResetTokens.get(norm(email)); }

    /** Marks an e-mail, user name or id as banished (ProService api.php then answers isBannished true). */
    public synchronized void banish(String emailUsernameOrId) {
        JsonObject b = new JsonObject();
        b.addProperty("email", emailUsernameOrId);
        b.addProperty("username", emailUsernameOrId);
        b.addProperty("id", emailUsernameOrId);
        banished.add(b);
    }

    /** Live documents: a test may change the organisations' button settings, categories or help points in place. */
    public synchronized Map<String, JsonObject> organizations() { return organizations; }
    public synchronized JsonArray geoCategories() { return geoCategories; }
    public synchronized JsonArray geoPoints() { return geoPoints; }

    // ---- seed -------------------------------------------------------------------------------------

    private static Path defaultSeed() {
        String p = System.getProperty("stub.b.seed");
        if (p != null) return Path.of(p);
        for (String c : new String[]{"stubs/server/seed-b.json", "seed-b.json", "../stubs/server/seed-b.json"})
            if (Files.isRegularFile(Path.of(c))) return Path.of(c);
        return null;
    }

    private void loadSeed(JsonObject s) {
        if (s.has("api_keys")) for (JsonElement k : s.getAsJsonArray("api_keys")) apiKeys.add(k.getAsString());
        if (s.has("users")) for (JsonElement u : s.getAsJsonArray("users")) createUser(u.getAsJsonObject());
        if (s.has("organizations"))
            for (JsonElement o : s.getAsJsonArray("organizations")) organizations.put(str(o.getAsJsonObject(), "id"), o.getAsJsonObject());
        if (s.has("pro_accounts")) for (JsonElement a : s.getAsJsonArray("pro_accounts")) createPro(a.getAsJsonObject());
        if (s.has("geopoints")) {
            JsonObject g = s.getAsJsonObject("geopoints");
            if (g.has("categories")) geoCategories = g.getAsJsonArray("categories");
            if (g.has("points")) geoPoints = g.getAsJsonArray("points");
        }
        if (s.has("banished")) banished = s.getAsJsonArray("banished");
    }

    // ---- HTTP -------------------------------------------------------------------------------------

    private record Reply(int code, JsonElement body) {
        static Reply empty(int code) { return new Reply(code, null); }
    }

    /** A request: its body as JSON (JSON, form or multipart fields), the raw bytes, and multipart files. */
    private record Req(String method, String path, JsonObject body, byte[] raw, Map<String, byte[]> files, HttpExchange ex) {
        String header(String name) { return ex.getRequestHeaders().getFirst(name); }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
            byte[] raw = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
            Map<String, byte[]> files = new LinkedHashMap<>();
            JsonObject body = type.startsWith("application/x-www-form-urlencoded") ? formBody(raw)
                    : type.startsWith("multipart/form-data") ? multipartBody(raw, type, files)
                    : jsonBody(raw, path);
            Req q = new Req(ex.getRequestMethod().toUpperCase(), path, body, raw, files, ex);
            synchronized (this) { r = route(q); }
        } catch (com.google.gson.JsonParseException | IllegalStateException e) {
            r = new Reply(400, error("malformed body: " + e.getMessage()));
        } catch (Exception e) {
            r = new Reply(500, error(String.valueOf(e)));
        }
        byte[] out = r.body == null ? new byte[0] : gson.toJson(r.body).getBytes(StandardCharsets.UTF_8);
        if (out.length > 0) ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(r.code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private Reply route(Req q) {
        String p = q.path;
        if (p.startsWith("/MailerApi/")) return q.method.equals("POST") && p.equals("/MailerApi/email_verification.php") ? emailVerification(q.body) : notFound(q);
        if (p.startsWith("/ProService/")) return q.method.equals("POST") && p.equals("/ProService/api.php") ? banishedCheck(q.body) : notFound(q);
        if (p.startsWith("/api/core/")) return routePro(q);
        switch (q.method + " " + p) {
            // non-pro user API (UserGatewayInterface)
            case "POST /api/auth/login": return login(q.body);
            case "POST /api/auth/register": return register(q.body);
            case "POST /api/auth/available-mail": return availableMail(q.body);
            case "POST /api/auth/refresh_token": return refresh(API, str(q.body, "refreshToken"));
            case "POST /api/users/delete_auth_account": return deleteAccount(q);
            // service API (Nexmo, map, record interfaces, GeoPointsApi, UploadApi)
            case "GET /api/geopoints/categories": return new Reply(200, geoCategories.deepCopy());
            case "POST /api/geopoints/search": return searchGeoPoints(q);
            case "POST /api/auth/verification_code": return sendPhoneCode(q);
            case "POST /api/auth/check_verification_code": return checkPhoneCode(q);
            case "POST /api/rooms": return createRoom(q);
            case "POST /api/alerts/global": return createAlert(q);
            case "POST /api/records/access_key": return recordAccessKey(q);
            case "POST /api/records": return syncRecord(q);
            // pro Twilio service (TwilioGatewayInterface)
            case "POST /twilio/token": return twilioToken(q.body);
            case "POST /twilio/conference": return twilioConference(q.body);
            default: break;
        }
        Matcher m;
        if ((m = FORGOT_PATH.matcher(p)).matches() && q.method.equals("GET")) return forgotPassword(m.group(1));
        if ((m = USER_PATH.matcher(p)).matches() && q.method.equals("PUT")) return updateUser(m.group(1), q);
        if ((m = POSITIONS_PATH.matcher(p)).matches() && q.method.equals("POST")) return addPosition(m.group(1), q);
        if ((m = UPLOAD_PATH.matcher(p)).matches() && q.method.equals("PUT")) return upload(m.group(1), q.raw);
        return notFound(q);
    }

    private Reply routePro(Req q) {
        String p = q.path.substring("/api/core".length());
        switch (q.method + " " + p) {
            case "POST /oauth/request": return oauth(q.body);
            case "POST /rpc/v3/reset-password-initiate": return proResetInitiate(q);
            case "POST /rpc/v3/reset-password": return proReset(q);
            default: break;
        }
        String[] who = new String[1];
        Reply denied = needAuth(q, PRO, true, who);
        if (denied != null) return denied;
        JsonObject acct = proAccounts.get(who[0]);
        if (acct == null) return new Reply(401, oauthError("invalid_token", "account no longer exists"));
        switch (q.method + " " + p) {
            case "GET /rest/v3/user/service-subscription": return subscriptions(acct);
            case "GET /rest/v3/device": return new Reply(200, embedded("items", acct.getAsJsonArray("devices")));
            case "POST /rpc/v3/account-change-password": return proChangePassword(acct, q.body);
            case "POST /rpc/v3/account-activate": {
                acct.addProperty("active", true);
                record("pro_activations", q.body, str(acct, "uuid"));
                return new Reply(200, new JsonObject());
            }
            case "PATCH /rpc/v3/account-update": return proAccountUpdate(acct, q.body);
            case "POST /rest/v3/event": return proEvent(acct, q.body);
            case "GET /rest/v3/alarm-case": return openAlarmCases(acct);
            default: break;
        }
        Matcher m;
        if ((m = OU_PATH.matcher(q.path)).matches() && q.method.equals("GET")) return ouSettings(acct, m.group(1));
        if ((m = PREF_PATH.matcher(q.path)).matches()) {
            if (!m.group(1).equals(str(acct, "uuid"))) return new Reply(403, oauthError("forbidden", "not this user's preferences"));
            if (q.method.equals("GET")) return new Reply(200, embedded("items", acct.getAsJsonArray("preferences")));
            if (q.method.equals("POST")) return savePreference(acct, q.body);
        }
        if ((m = TRANSITION_PATH.matcher(q.path)).matches() && q.method.equals("POST")) return proTransition(acct, m.group(1), q.body);
        return notFound(q);
    }

    private static Reply notFound(Req q) { return new Reply(404, error("no route " + q.method + " " + q.path)); }

    // ---- tokens -----------------------------------------------------------------------------------

    private Grant issue(String realm, String subject) {
        Grant g = new Grant(realm, subject, randomToken(), randomToken(), now() + accessLifetimeSeconds);
        byAccess.put(g.access, g);
        byRefresh.put(g.refresh, g);
        return g;
    }

    /** Refresh: the refresh token is spent and a new pair issued; 401 for an unknown, spent or ended one. */
    private Reply refresh(String realm, String refreshToken) {
        Grant old = refreshToken == null ? null : byRefresh.get(refreshToken);
        boolean alive = old != null && old.refreshValid && old.realm.equals(realm)
                && (realm.equals(API) ? users.containsKey(old.subject) : proAccounts.containsKey(old.subject));
        JsonObject rec = new JsonObject();
        rec.addProperty("accepted", alive);
        record(realm.equals(API) ? "refresh" : "pro_refresh", rec, alive ? old.subject : null);
        if (!alive) return new Reply(401, realm.equals(API) ? error("invalid or expired refresh token") : oauthError("invalid_grant", "invalid or expired refresh token"));
        old.refreshValid = false;
        byRefresh.remove(refreshToken);
        Grant g = issue(realm, old.subject);
        JsonObject o = new JsonObject();
        if (realm.equals(API)) {       // UserTokens / AuthTokens
            o.addProperty("accessToken", g.access);
            o.addProperty("refreshToken", g.refresh);
        } else {
            o = tokenReply(g);         // TokenResponse
        }
        return new Reply(200, o);
    }

    /**
     * The subject (user id or pro uuid) whose live access token the request carries, as "X-Access-Token: Bearer t"
     * or "Authorization: Bearer t". A token sent but unknown or ended is refused (401) even where none is required.
     */
    private Reply needAuth(Req q, String realm, boolean required, String[] who) {
        String h = q.header("X-Access-Token");
        if (h == null || h.isBlank()) h = q.header("Authorization");
        if (h == null || h.isBlank()) {
            if (required && requireAuth) return new Reply(401, realm.equals(PRO) ? oauthError("invalid_token", "no access token") : error("no access token"));
            return null;
        }
        String token = h.replaceFirst("(?i)^Bearer\\s+", "").trim();
        Grant g = byAccess.get(token);
        if (g == null || !g.realm.equals(realm) || g.accessExpiry < now()) {
            if (!requireAuth) return null;
            return new Reply(401, realm.equals(PRO) ? oauthError("invalid_token", "unknown or expired access token") : error("unknown or expired access token"));
        }
        who[0] = g.subject;
        return null;
    }

    private static JsonObject tokenReply(Grant g) {
        JsonObject o = new JsonObject();
        o.addProperty("access_token", g.access);
        o.addProperty("refresh_token", g.refresh);
        o.addProperty("expires_in", Math.max(0, g.accessExpiry - now()));
        o.addProperty("token_type", "Bearer");
        return o;
    }

    // ---- non-pro users (api host) -----------------------------------------------------------------

    private JsonObject createUser(JsonObject b) {
        String id = Integer.toString(nextUserId++);
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        for (String k : new String[]{"firstname", "lastname", "phoneNumber", "countryName", "email", "language"})
            u.addProperty(k, orEmpty(str(b, k)));
        u.addProperty("countryCode", b.has("countryCode") ? str(b, "countryCode") : "FR");
        for (String k : new String[]{"gender", "birthDate", "customerType"}) u.addProperty(k, str(b, k));
        u.addProperty("calls_credit", b.has("calls_credit") ? str(b, "calls_credit") : "0");
        u.addProperty("sms_credit", b.has("sms_credit") ? str(b, "sms_credit") : "0");
        u.addProperty("isTemporaryPassword", bool(b, "isTemporaryPassword"));
        u.addProperty("authenticationToken", "");
        u.addProperty("recordsRemoteSync", bool(b, "recordsRemoteSync"));
        u.addProperty("username", b.has("username") ? str(b, "username") : str(b, "email"));
        u.addProperty("accountType", b.has("accountType") ? str(b, "accountType") : "standard");
        users.put(id, u);
        passwords.put(id, str(b, "password"));
        return u;
    }

    /** The user as the API gives it (app.api.model.User keys), with a new token pair when signing in. */
    private JsonObject userReply(JsonObject u, Grant g) {
        JsonObject o = u.deepCopy();
        o.addProperty("accessToken", g == null ? "" : g.access);
        o.addProperty("refreshToken", g == null ? "" : g.refresh);
        return o;
    }

    private Reply login(JsonObject b) {
        JsonObject u = findByEmail(str(b, "email"));
        boolean ok = u != null && str(b, "password") != null && str(b, "password").equals(passwords.get(str(u, "id")));
        JsonObject rec = new JsonObject();
        rec.addProperty("email", str(b, "email"));
        rec.addProperty("accepted", ok);
        record("login", rec, ok ? str(u, "id") : null);
        if (!ok) return new Reply(401, error("Invalid email or password"));
        return new Reply(200, userReply(u, issue(API, str(u, "id"))));
    }

    private Reply register(JsonObject b) {
        if (blank(str(b, "email")) || blank(str(b, "password"))) return new Reply(422, error("email and password are required"));
        if (findByEmail(str(b, "email")) != null) return new Reply(409, error("email already used"));
        JsonObject u = createUser(b);
        JsonObject rec = b.deepCopy();
        rec.remove("password");
        record("register", rec, str(u, "id"));
        return new Reply(200, userReply(u, issue(API, str(u, "id"))));
    }

    /** Boolean body: true when the address is already used. */
    private Reply availableMail(JsonObject b) {
        if (blank(str(b, "email"))) return new Reply(422, error("email is required"));
        return new Reply(200, new JsonPrimitive(findByEmail(str(b, "email")) != null));
    }

    private Reply forgotPassword(String email) {
        JsonObject u = findByEmail(email);
        if (u == null) return new Reply(404, error("user not found"));
        resetTokens.put(norm(email), randomToken());
        JsonObject rec = new JsonObject();
        rec.addProperty("email", email);
        record("forgot_password", rec, str(u, "id"));
        return new Reply(200, new JsonObject());   // EmptyResponse
    }

    /** PUT api/users/{id}: profile fields, sync flag, temporary-password flag or a new password; only by the user itself. */
    private Reply updateUser(String id, Req q) {
        String[] who = new String[1];
        Reply denied = needAuth(q, API, true, who);
        if (denied != null) return denied;
        JsonObject u = users.get(id);
        if (u == null) return new Reply(404, error("user not found"));
        if (requireAuth && !id.equals(who[0])) return new Reply(403, error("not this user's account"));
        JsonObject b = q.body;
        String pw = str(b, "password");
        if (pw != null) {
            String confirm = b.has("password_confirmation") ? str(b, "password_confirmation") : str(b, "confirmPassword");
            if (pw.isEmpty() || (confirm != null && !confirm.equals(pw))) return new Reply(422, error("password and its confirmation must match"));
            passwords.put(id, pw);
            u.addProperty("isTemporaryPassword", false);
        }
        for (String k : new String[]{"firstname", "lastname", "phoneNumber", "countryName", "countryCode", "language",
                "gender", "birthDate", "customerType", "username"})
            if (b.has(k)) u.addProperty(k, str(b, k));
        if (b.has("email") && !blank(str(b, "email"))) {
            JsonObject other = findByEmail(str(b, "email"));
            if (other != null && other != u) return new Reply(409, error("email already used"));
            u.addProperty("email", str(b, "email"));
        }
        for (String k : new String[]{"recordsRemoteSync", "isTemporaryPassword"}) if (b.has(k)) u.addProperty(k, bool(b, k));
        JsonObject rec = b.deepCopy();
        rec.remove("password"); rec.remove("password_confirmation"); rec.remove("confirmPassword");
        record("user_updates", rec, id);
        return new Reply(200, userReply(u, null));
    }

    private Reply deleteAccount(Req q) {
        String[] who = new String[1];
        Reply denied = needAuth(q, API, true, who);
        if (denied != null) return denied;
        if (who[0] == null || users.remove(who[0]) == null) return new Reply(404, error("user not found"));
        passwords.remove(who[0]);
        byAccess.values().removeIf(g -> g.realm.equals(API) && g.subject.equals(who[0]));
        byRefresh.values().removeIf(g -> g.realm.equals(API) && g.subject.equals(who[0]));
        record("deleted_accounts", new JsonObject(), who[0]);
        return new Reply(200, new JsonObject());
    }

    // ---- service host: phone code, map, rooms, alerts, records ------------------------------------

    private boolean keyOk(JsonObject b) { return b.has("key") && apiKeys.contains(str(b, "key")); }

    private Reply sendPhoneCode(Req q) {
        String[] who = new String[1];
        Reply denied = needAuth(q, API, false, who);
        if (denied != null) return denied;
        if (!keyOk(q.body)) return new Reply(403, error("invalid api key"));
        String phone = str(q.body, "phoneNumber");
        if (blank(phone)) return new Reply(422, error("phoneNumber is required"));
        JsonObject pending = new JsonObject();
        pending.addProperty("phoneNumber", phone);
        pending.addProperty("code", String.format("%04d", random.nextInt(10000)));
        pending.addProperty("user_id", who[0]);
        phoneCodes.removeIf(c -> c.get("phoneNumber").getAsString().equals(phone));
        phoneCodes.add(pending);
        record("phone_codes", pending, who[0]);
        return Reply.empty(200);
    }

    /** Boolean body. The body holds the code only: it is checked against the caller's latest pending request (any caller's without a token). */
    private Reply checkPhoneCode(Req q) {
        String[] who = new String[1];
        Reply denied = needAuth(q, API, false, who);
        if (denied != null) return denied;
        String code = str(q.body, "code");
        JsonObject pending = null;
        for (int i = phoneCodes.size() - 1; i >= 0 && pending == null; i--) {
            JsonObject c = phoneCodes.get(i);
            if (who[0] == null || who[0].equals(str(c, "user_id"))) pending = c;
        }
        boolean ok = pending != null && code != null && code.equals(str(pending, "code"));
        if (ok) {
            phoneCodes.remove(pending);
            JsonObject u = who[0] == null ? null : users.get(who[0]);
            if (u != null) u.addProperty("phoneNumber", str(pending, "phoneNumber"));
        }
        JsonObject rec = new JsonObject();
        rec.addProperty("code", code);
        rec.addProperty("phoneNumber", pending == null ? null : str(pending, "phoneNumber"));
        rec.addProperty("valid", ok);
        record("phone_checks", rec, who[0]);
        return new Reply(200, new JsonPrimitive(ok));
    }

    /** gridCoordinates: a closed ring of [a, b] pairs; the two callers disagree on the axis order, so both are tried. */
    private Reply searchGeoPoints(Req q) {
        JsonObject b = q.body;
        if (!keyOk(b)) return new Reply(403, error("invalid api key"));
        if (!b.has("gridCoordinates") || !b.get("gridCoordinates").isJsonArray() || b.getAsJsonArray("gridCoordinates").size() < 2)
            return new Reply(422, error("gridCoordinates must be a ring of points"));
        double min0 = Double.MAX_VALUE, max0 = -Double.MAX_VALUE, min1 = Double.MAX_VALUE, max1 = -Double.MAX_VALUE;
        for (JsonElement e : b.getAsJsonArray("gridCoordinates")) {
            JsonArray pt = e.getAsJsonArray();
            double a0 = pt.get(0).getAsDouble(), a1 = pt.get(1).getAsDouble();
            min0 = Math.min(min0, a0); max0 = Math.max(max0, a0); min1 = Math.min(min1, a1); max1 = Math.max(max1, a1);
        }
        String category = str(b, "categoryCode");
        double c0 = (min0 + max0) / 2, c1 = (min1 + max1) / 2;
        JsonArray out = new JsonArray();
        for (JsonElement e : geoPoints) {
            JsonObject poi = e.getAsJsonObject();
            if (!blank(category) && !category.equals(str(poi, "categoryCode"))) continue;
            JsonArray c = poi.getAsJsonObject("location").getAsJsonArray("coordinates");   // GeoJSON [lon, lat]
            double lon = c.get(0).getAsDouble(), lat = c.get(1).getAsDouble();
            boolean latFirst = lat >= min0 && lat <= max0 && lon >= min1 && lon <= max1;
            boolean lonFirst = lon >= min0 && lon <= max0 && lat >= min1 && lat <= max1;
            if (!latFirst && !lonFirst) continue;
            JsonObject hit = poi.deepCopy();
            hit.addProperty("distance", (float) (latFirst ? metres(lat, lon, c0, c1) : metres(lat, lon, c1, c0)));
            out.add(hit);
        }
        JsonObject rec = b.deepCopy();
        rec.addProperty("results", out.size());
        record("geopoint_searches", rec, null);
        return new Reply(200, out);
    }

    private Reply createRoom(Req q) {
        String[] who = new String[1];
        Reply denied = needAuth(q, API, false, who);
        if (denied != null) return denied;
        String id = UUID.randomUUID().toString();
        JsonObject room = new JsonObject();
        room.addProperty("id", id);
        room.addProperty("url", "http://127.0.0.1:" + port() + "/rooms/" + id);
        room.addProperty("user_id", who[0]);
        rooms.put(id, room);
        record("rooms", room, who[0]);
        JsonObject o = new JsonObject();
        o.addProperty("url", str(room, "url"));
        return new Reply(200, o);
    }

    /**
     * POST api/alerts/global {key, id, recipients, latitude, longitude, message?, isFromIOS?}: the alert is kept with its
     * recipients, and a conference is opened for it. One answer carries both shapes that the callers read:
     * GlobalAlertServerResponse {alertId} and CreateConferenceServerResponse {conferenceAccessToken, conferenceName, conferenceUrl}.
     */
    private Reply createAlert(Req q) {
        String[] who = new String[1];
        Reply denied = needAuth(q, API, false, who);
        if (denied != null) return denied;
        JsonObject b = q.body;
        if (!keyOk(b)) return new Reply(403, error("invalid api key"));
        String userId = who[0] != null ? who[0] : str(b, "id");
        if (blank(userId) || !(users.containsKey(userId) || proAccounts.containsKey(userId))) return new Reply(404, error("user not found"));
        if (!b.has("recipients") || !b.get("recipients").isJsonArray()) return new Reply(422, error("recipients must be a list"));
        if (!b.has("latitude") || !b.has("longitude")) return new Reply(422, error("latitude and longitude are required"));
        String id = Integer.toString(nextId++);
        JsonObject alert = b.deepCopy();
        alert.remove("key");
        alert.addProperty("alertId", id);
        alert.addProperty("user_id", userId);
        alert.addProperty("conferenceName", "alert-" + id);
        alert.addProperty("conferenceAccessToken", randomToken());
        alert.addProperty("conferenceUrl", "http://127.0.0.1:" + port() + "/conference/alert-" + id);
        alert.addProperty("received_at", java.time.Instant.now().toString());
        alerts.put(id, alert);
        positions.put(id, new ArrayList<>());
        record("alerts", b, userId);
        JsonObject o = new JsonObject();
        for (String k : new String[]{"alertId", "conferenceAccessToken", "conferenceName", "conferenceUrl"}) o.add(k, alert.get(k));
        return new Reply(200, o);
    }

    /** POST api/alerts/{alertId}/postions {key, id, latitude, longitude}: kept under the alert, by its own user only. */
    private Reply addPosition(String alertId, Req q) {
        String[] who = new String[1];
        Reply denied = needAuth(q, API, false, who);
        if (denied != null) return denied;
        JsonObject b = q.body;
        if (!keyOk(b)) return new Reply(403, error("invalid api key"));
        JsonObject alert = alerts.get(alertId);
        if (alert == null) return new Reply(404, error("alert not found"));
        String userId = who[0] != null ? who[0] : str(b, "id");
        if (!String.valueOf(userId).equals(str(alert, "user_id"))) return new Reply(403, error("not this user's alert"));
        if (!b.has("latitude") || !b.has("longitude")) return new Reply(422, error("latitude and longitude are required"));
        JsonObject pos = new JsonObject();
        pos.add("latitude", b.get("latitude"));
        pos.add("longitude", b.get("longitude"));
        pos.addProperty("received_at", java.time.Instant.now().toString());
        positions.get(alertId).add(pos);
        JsonObject rec = b.deepCopy();
        rec.addProperty("alertId", alertId);
        record("positions", rec, userId);
        return Reply.empty(200);
    }

    /** POST /api/records/access_key (form field filename) -> {uploadUrl}: a one-time URL on this server for the PUT. */
    private Reply recordAccessKey(Req q) {
        String[] who = new String[1];
        Reply denied = needAuth(q, API, false, who);
        if (denied != null) return denied;
        String filename = str(q.body, "filename");
        if (blank(filename)) return new Reply(422, error("filename is required"));
        String key = randomToken();
        JsonObject k = new JsonObject();
        k.addProperty("filename", filename);
        k.addProperty("user_id", who[0]);
        uploadKeys.put(key, k);
        record("record_keys", k, who[0]);
        JsonObject o = new JsonObject();
        o.addProperty("uploadUrl", "http://127.0.0.1:" + port() + "/uploads/" + key);
        return new Reply(200, o);
    }

    private Reply upload(String key, byte[] raw) {
        if (refuseRecordUploads) return new Reply(503, error("upload refused"));
        JsonObject k = uploadKeys.remove(key);
        if (k == null) return new Reply(403, error("unknown or used upload URL"));
        uploads.put(str(k, "filename"), raw);
        JsonObject rec = k.deepCopy();
        rec.addProperty("size", raw.length);
        record("uploads", rec, str(k, "user_id"));
        return Reply.empty(200);
    }

    /** POST api/records multipart lat, lng, type, file -> RemoteRecord {id, status}; "done" once the file is kept. */
    private Reply syncRecord(Req q) {
        String[] who = new String[1];
        Reply denied = needAuth(q, API, false, who);
        if (denied != null) return denied;
        byte[] file = q.files.get("file");
        if (file == null) return new Reply(422, error("file is required"));
        int id = nextId++;
        JsonObject rec = q.body.deepCopy();   // lat, lng, type, file (its name)
        rec.addProperty("size", file.length);
        rec.addProperty("status", "done");
        uploads.put(blank(str(rec, "file")) ? "record-" + id : str(rec, "file"), file);
        records.add(record("records", rec, who[0]));
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("status", "done");
        return new Reply(200, o);
    }

    // ---- mailer (email_verification.php) and ProService (api.php) --------------------------------

    private Reply emailVerification(JsonObject b) {
        JsonObject o = new JsonObject();
        if (!apiKeys.contains(str(b, "api_key"))) {
            o.addProperty("success", false);
            o.addProperty("error", "invalid api key");
            return new Reply(401, o);
        }
        String email = str(b, "email"), action = str(b, "action");
        if (blank(email) || !email.contains("@")) {
            o.addProperty("success", false);
            o.addProperty("error", "invalid email");
            return new Reply(200, o);
        }
        JsonObject rec = b.deepCopy();
        rec.remove("api_key");
        if ("request_code".equals(action)) {
            String code = String.format("%04d", random.nextInt(10_000)); // the app's code field holds 4 digits
            emailCodes.put(norm(email), code);
            rec.addProperty("code", code);
            record("email_codes", rec, null);
            o.addProperty("success", true);
            o.addProperty("message", "code sent");
            return new Reply(200, o);
        }
        if ("verify_code".equals(action)) {
            String code = str(b, "code");
            boolean valid = code != null && code.equals(emailCodes.get(norm(email)));
            if (valid) emailCodes.remove(norm(email));
            rec.addProperty("valid", valid);
            record("email_checks", rec, null);
            o.addProperty("success", true);
            o.addProperty("valid", valid);
            o.addProperty("message", valid ? "code valid" : "code invalid");
            return new Reply(200, o);
        }
        o.addProperty("success", false);
        o.addProperty("error", "unknown action " + action);
        return new Reply(200, o);
    }

    /** {firstname, lastname, email, username, id, organisation} -> {isBannished}: true when e-mail, user name or id is on the list. */
    private Reply banishedCheck(JsonObject b) {
        boolean hit = false;
        for (JsonElement e : banished) {
            JsonObject x = e.getAsJsonObject();
            for (String k : new String[]{"email", "username", "id"})
                hit |= !blank(str(b, k)) && str(b, k).trim().equalsIgnoreCase(orEmpty(str(x, k)).trim());
        }
        JsonObject rec = b.deepCopy();
        rec.addProperty("isBannished", hit);
        record("banished_checks", rec, null);
        JsonObject o = new JsonObject();
        o.addProperty("isBannished", hit);
        return new Reply(200, o);
    }

    // ---- pro core API (api/core/...) ---------------------------------------------------------------

    private JsonObject createPro(JsonObject b) {
        String uuid = b.has("uuid") ? str(b, "uuid") : UUID.randomUUID().toString();
        JsonObject a = new JsonObject();
        a.addProperty("uuid", uuid);
        a.addProperty("email", str(b, "email"));
        a.addProperty("username", b.has("username") ? str(b, "username") : str(b, "email"));
        for (String k : new String[]{"firstname", "lastname", "phoneNumber"}) a.addProperty(k, orEmpty(str(b, k)));
        a.addProperty("ou", str(b, "ou"));
        a.addProperty("subscriptionUuid", b.has("subscriptionUuid") ? str(b, "subscriptionUuid") : UUID.randomUUID().toString());
        a.addProperty("subscriptionState", b.has("subscriptionState") ? str(b, "subscriptionState") : "pending");
        a.addProperty("active", bool(b, "active"));
        a.addProperty("temporaryPassword", bool(b, "temporaryPassword"));
        a.add("devices", b.has("devices") ? b.getAsJsonArray("devices").deepCopy() : new JsonArray());
        a.add("preferences", b.has("preferences") ? b.getAsJsonArray("preferences").deepCopy() : new JsonArray());
        proAccounts.put(uuid, a);
        proPasswords.put(uuid, str(b, "password"));
        return a;
    }

    /** oauth/request: a refresh (grant_type refresh_token) or a sign-in (username or email, password) -> TokenResponse keys. */
    private Reply oauth(JsonObject b) {
        if ("refresh_token".equals(str(b, "grant_type")) || (b.has("refresh_token") && !b.has("password")))
            return refresh(PRO, str(b, "refresh_token"));
        String login = b.has("username") ? str(b, "username") : str(b, "email");
        JsonObject a = findPro(login);
        boolean ok = a != null && str(b, "password") != null && str(b, "password").equals(proPasswords.get(str(a, "uuid")));
        JsonObject rec = new JsonObject();
        rec.addProperty("login", login);
        rec.addProperty("grant_type", str(b, "grant_type"));
        rec.addProperty("client_id", str(b, "client_id"));
        rec.addProperty("accepted", ok);
        record("pro_logins", rec, ok ? str(a, "uuid") : null);
        if (!ok) return new Reply(401, oauthError("invalid_grant", "Invalid username or password"));
        return new Reply(200, tokenReply(issue(PRO, str(a, "uuid"))));
    }

    /** {_embedded: {subscriptions: [{subscriptionUuid, state, organization: {ou: {id, name}, serviceUser: {...}}}]}} */
    private Reply subscriptions(JsonObject acct) {
        JsonObject ou = new JsonObject();
        JsonObject org = organizations.get(str(acct, "ou"));
        ou.addProperty("id", str(acct, "ou"));
        ou.addProperty("name", org == null ? null : str(org, "name"));
        JsonObject serviceUser = new JsonObject();
        serviceUser.addProperty("uuid", str(acct, "uuid"));
        serviceUser.addProperty("id", str(acct, "uuid"));
        for (String k : new String[]{"username", "email", "firstname", "lastname", "phoneNumber"}) serviceUser.add(k, acct.get(k));
        JsonObject organization = new JsonObject();
        organization.add("ou", ou);
        organization.add("serviceUser", serviceUser);
        JsonObject sub = new JsonObject();
        sub.addProperty("subscriptionUuid", str(acct, "subscriptionUuid"));
        sub.addProperty("state", str(acct, "subscriptionState"));
        sub.add("organization", organization);
        JsonArray subs = new JsonArray();
        subs.add(sub);
        return new Reply(200, embedded("subscriptions", subs));
    }

    /** app-settings/monsherifpro-{ou} -> {buttonSettings}: only the account's own organisation. */
    private Reply ouSettings(JsonObject acct, String ouId) {
        JsonObject org = organizations.get(ouId);
        if (org == null) return new Reply(404, oauthError("not_found", "no settings for monsherifpro-" + ouId));
        if (!ouId.equals(str(acct, "ou"))) return new Reply(403, oauthError("forbidden", "not this user's organisation"));
        JsonObject o = new JsonObject();
        o.addProperty("name", "monsherifpro-" + ouId);
        o.add("buttonSettings", org.has("buttonSettings") ? org.get("buttonSettings").deepCopy() : new JsonObject());
        return new Reply(200, o);
    }

    /**
     * A pro event of one of the account's devices, kept: a start (any other type, no end_event) opens an alarm case
     * of the device unless one is open, a PERIODIC_UPDATE adds its position to the open case, end_event closes it.
     */
    private Reply proEvent(JsonObject acct, JsonObject b) {
        String device = str(b, "device");
        boolean own = false;
        for (JsonElement d : acct.getAsJsonArray("devices")) own |= String.valueOf(device).equals(str(d.getAsJsonObject(), "uuid"));
        if (!own) return new Reply(422, oauthError("invalid_request", "not a device of this user"));
        if (blank(str(b, "event_type"))) return new Reply(422, oauthError("invalid_request", "event_type is required"));
        JsonObject event = record("pro_events", b, str(acct, "uuid"));
        JsonObject open = null;
        for (JsonObject c : alarmCases) if (device.equals(str(c, "device")) && !"closed".equals(str(c, "state"))) open = c;
        if (bool(b, "end_event")) {
            if (open != null) open.addProperty("state", "closed");
        } else if ("PERIODIC_UPDATE".equals(str(b, "event_type"))) {
            if (open != null) open.getAsJsonArray("positions").add(event.deepCopy());
        } else if (open == null) {
            open = b.deepCopy();
            open.addProperty("uuid", UUID.randomUUID().toString());
            open.addProperty("state", "new");
            open.add("positions", new JsonArray());
            alarmCases.add(open);
        }
        return new Reply(201, event.deepCopy());
    }

    /** The open alarm cases (state not closed) of the account's devices: {_embedded: {items: [{uuid, state}]}}. */
    private Reply openAlarmCases(JsonObject acct) {
        Set<String> devices = new LinkedHashSet<>();
        for (JsonElement d : acct.getAsJsonArray("devices")) devices.add(str(d.getAsJsonObject(), "uuid"));
        JsonArray items = new JsonArray();
        for (JsonObject c : alarmCases) {
            if (!devices.contains(str(c, "device")) || "closed".equals(str(c, "state"))) continue;
            JsonObject item = new JsonObject();
            item.add("uuid", c.get("uuid"));
            item.add("state", c.get("state"));
            items.add(item);
        }
        return new Reply(200, embedded("items", items));
    }

    /** The pro account whose subscription is this Twilio identity or conference name, or null. */
    private JsonObject proBySubscription(String subscriptionUuid) {
        for (JsonObject a : proAccounts.values()) if (!blank(subscriptionUuid) && subscriptionUuid.equals(str(a, "subscriptionUuid"))) return a;
        return null;
    }

    /** twilio/token {identity}: a voice token for a subscription's identity -> {success, token}. */
    private Reply twilioToken(JsonObject b) {
        JsonObject o = new JsonObject();
        JsonObject a = proBySubscription(str(b, "identity"));
        o.addProperty("success", a != null);
        if (a == null) return new Reply(403, o);
        o.addProperty("token", randomToken());
        record("twilio_tokens", b, str(a, "uuid"));
        return new Reply(200, o);
    }

    /** twilio/conference {conferenceName}: the subscription's conference with its PIN -> {success, conferenceName, pin, meetingUrl}. */
    private Reply twilioConference(JsonObject b) {
        String name = str(b, "conferenceName");
        JsonObject a = proBySubscription(name);
        if (a == null) {
            JsonObject o = new JsonObject();
            o.addProperty("success", false);
            return new Reply(403, o);
        }
        JsonObject c = new JsonObject();
        c.addProperty("success", true);
        c.addProperty("conferenceName", name);
        c.addProperty("pin", String.format("%04d", random.nextInt(10000)));
        c.addProperty("meetingUrl", "http://127.0.0.1:" + port() + "/conference/" + name);
        record("twilio_conferences", c, str(a, "uuid"));
        return new Reply(200, c);
    }

    /** {name, value, type} -> the saved item {name, value, type}; an item of the same name is replaced. */
    private Reply savePreference(JsonObject acct, JsonObject b) {
        if (blank(str(b, "name"))) return new Reply(422, oauthError("invalid_request", "name is required"));
        JsonObject item = new JsonObject();
        item.addProperty("name", str(b, "name"));
        item.addProperty("value", str(b, "value"));
        item.addProperty("type", b.has("type") ? str(b, "type") : "string");
        JsonArray prefs = acct.getAsJsonArray("preferences");
        for (int i = prefs.size() - 1; i >= 0; i--)
            if (item.get("name").getAsString().equals(str(prefs.get(i).getAsJsonObject(), "name"))) prefs.remove(i);
        prefs.add(item);
        record("pro_preferences", item, str(acct, "uuid"));
        return new Reply(200, item.deepCopy());
    }

    /** Header "authorization: ClientId <id>" and the account's e-mail (or user name): a reset token is "sent" and kept. */
    private Reply proResetInitiate(Req q) {
        Matcher cm = CLIENT_ID.matcher(String.valueOf(q.header("authorization")));
        if (!cm.matches()) return new Reply(401, oauthError("invalid_client", "authorization: ClientId <id> required"));
        String login = q.body.has("email") ? str(q.body, "email") : str(q.body, "username");
        JsonObject a = findPro(login);
        JsonObject rec = q.body.deepCopy();
        rec.addProperty("client_id", cm.group(1));
        rec.addProperty("found", a != null);
        record("pro_reset_initiations", rec, a == null ? null : str(a, "uuid"));
        if (a == null) return new Reply(404, oauthError("not_found", "no account for " + login));
        proResetTokens.put(norm(str(a, "email")), randomToken());
        return new Reply(200, new JsonObject());
    }

    /** {user (e-mail), token, password, confirm_password} with "authorization: ClientId <id>". */
    private Reply proReset(Req q) {
        Matcher cm = CLIENT_ID.matcher(String.valueOf(q.header("authorization")));
        if (!cm.matches()) return new Reply(401, oauthError("invalid_client", "authorization: ClientId <id> required"));
        JsonObject b = q.body;
        JsonObject a = findPro(str(b, "user"));
        String expected = a == null ? null : proResetTokens.get(norm(str(a, "email")));
        JsonObject rec = new JsonObject();
        rec.addProperty("user", str(b, "user"));
        rec.addProperty("client_id", cm.group(1));
        if (a == null || expected == null || !expected.equals(str(b, "token"))) {
            rec.addProperty("accepted", false);
            record("pro_resets", rec, null);
            return new Reply(403, oauthError("invalid_token", "unknown user or reset token"));
        }
        String pw = str(b, "password");
        if (blank(pw) || !pw.equals(str(b, "confirm_password"))) return new Reply(422, oauthError("invalid_request", "password and confirm_password must match"));
        proPasswords.put(str(a, "uuid"), pw);
        a.addProperty("temporaryPassword", false);
        proResetTokens.remove(norm(str(a, "email")));
        rec.addProperty("accepted", true);
        record("pro_resets", rec, str(a, "uuid"));
        return new Reply(200, new JsonObject());
    }

    /** {new_password, current_password, confirm_new_password}: current_password is the password (or activation token) in force. */
    private Reply proChangePassword(JsonObject acct, JsonObject b) {
        String uuid = str(acct, "uuid"), pw = str(b, "new_password");
        JsonObject rec = new JsonObject();
        boolean currentOk = str(b, "current_password") != null && str(b, "current_password").equals(proPasswords.get(uuid));
        rec.addProperty("accepted", currentOk);
        record("pro_password_changes", rec, uuid);
        if (!currentOk) return new Reply(403, oauthError("invalid_grant", "current password does not match"));
        if (blank(pw) || !pw.equals(str(b, "confirm_new_password"))) return new Reply(422, oauthError("invalid_request", "new_password and confirm_new_password must match"));
        proPasswords.put(uuid, pw);
        acct.addProperty("temporaryPassword", false);
        return new Reply(200, new JsonObject());
    }

    /** service-subscription/{uuid}/transition {transition}: the account's own subscription takes the new state. */
    private Reply proTransition(JsonObject acct, String subscriptionUuid, JsonObject b) {
        if (!subscriptionUuid.equals(str(acct, "subscriptionUuid"))) return new Reply(404, oauthError("not_found", "no such subscription"));
        if (blank(str(b, "transition"))) return new Reply(422, oauthError("invalid_request", "transition is required"));
        acct.addProperty("subscriptionState", str(b, "transition"));
        record("pro_transitions", b, str(acct, "uuid"));
        return new Reply(200, new JsonObject());
    }

    private Reply proAccountUpdate(JsonObject acct, JsonObject b) {
        for (String k : new String[]{"firstname", "lastname", "phoneNumber", "email", "username"})
            if (b.has(k)) acct.addProperty(k, str(b, k));
        record("pro_account_updates", b, str(acct, "uuid"));
        return new Reply(200, new JsonObject());
    }

    // ---- helpers ----------------------------------------------------------------------------------

    private JsonObject record(String kind, JsonObject b, String userId) {
        JsonObject rec = b.deepCopy();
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

    private JsonObject findPro(String login) {
        if (login == null) return null;
        for (JsonObject a : proAccounts.values())
            if (login.trim().equalsIgnoreCase(str(a, "email")) || login.trim().equalsIgnoreCase(str(a, "username"))) return a;
        return null;
    }

    private static JsonObject embedded(String listName, JsonArray items) {
        JsonObject list = new JsonObject();
        list.add(listName, items.deepCopy());
        JsonObject o = new JsonObject();
        o.add("_embedded", list);
        return o;
    }

    /** Great-circle distance in metres. */
    private static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e instanceof JsonNull ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean bool(JsonObject o, String k) { return Boolean.parseBoolean(str(o, k)); }

    private static boolean blank(String s) { return s == null || s.isBlank(); }

    private static String orEmpty(String s) { return s == null ? "" : s; }

    private static String norm(String email) { return email == null ? null : email.trim().toLowerCase(); }

    private static long now() { return System.currentTimeMillis() / 1000; }

    /** JSON object body; a bare JSON value (not an object) is refused, an empty body is an empty object. Raw PUTs are not parsed. */
    private static JsonObject jsonBody(byte[] raw, String path) {
        if (path.startsWith("/uploads/")) return new JsonObject();
        String s = new String(raw, StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) return new JsonObject();
        JsonElement e = JsonParser.parseString(s);
        if (!e.isJsonObject()) throw new IllegalStateException("a JSON object is expected");
        return e.getAsJsonObject();
    }

    private static JsonObject formBody(byte[] raw) {
        JsonObject o = new JsonObject();
        String s = new String(raw, StandardCharsets.UTF_8);
        if (s.isBlank()) return o;
        for (String kv : s.split("&")) {
            String[] p = kv.split("=", 2);
            o.addProperty(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
        }
        return o;
    }

    /** multipart/form-data: text parts become fields; a part with a file name goes to files and its file name to the field. */
    private static JsonObject multipartBody(byte[] raw, String contentType, Map<String, byte[]> files) {
        JsonObject o = new JsonObject();
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!bm.find()) throw new IllegalStateException("multipart body without boundary");
        String all = new String(raw, StandardCharsets.ISO_8859_1);   // one char per byte, so file bytes survive
        for (String part : all.split(Pattern.quote("--" + bm.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split), content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher nm = Pattern.compile("(?i)name=\"([^\"]*)\"").matcher(head);
            if (!nm.find()) continue;
            Matcher fm = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(head);
            if (fm.find()) {
                files.put(nm.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
                o.addProperty(nm.group(1), fm.group(1));
            } else {
                o.addProperty(nm.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return o;
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(message);
        o.add("errors", errors);
        return o;
    }

    private static JsonObject oauthError(String code, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("error", code);
        o.addProperty("error_description", description);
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

    /** Sets a user's choice of the remote sync of records, as the profile screen would have saved it. */
    public synchronized void setRecordsRemoteSync(String email, boolean on) {
        findByEmail(email).addProperty("recordsRemoteSync", on);
    }

    private boolean refuseRecordUploads;

    /** On: every PUT of a record file to an upload URL is refused (503); the access keys are still given out. */
    public synchronized void refuseRecordUploads(boolean on) { refuseRecordUploads = on; }
    /** Sets a user's phone number (as a profile update would). */
    public synchronized void setPhoneNumber(String email, String phoneNumber) { findByEmail(email).addProperty("phoneNumber", phoneNumber); }
}
