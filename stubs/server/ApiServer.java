package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.crypto.RSASSAVerifier;
import com.nimbusds.jose.util.Base64;
import com.nimbusds.jose.util.Base64URL;
import com.nimbusds.jose.util.X509CertUtils;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import okhttp3.Headers;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stand-in for the caller-ID service's HTTP APIs, for the tests and the start example (compiled as
 * test sources, never into the app). It serves on 127.0.0.1 the paths the Retrofit interfaces of
 * com.quavidex.api.data.api name, below the version of each service in telrarex/ApiEndpoints: auth
 * (v2/auth/token), caller profile (v3/phone_numbers/eventProfile, phoneProfile, batchPhoneProfile;
 * v3/profile_cache, v3/hashing_countries), phones (v1/report_categories), ingestion
 * (v2/phone_numbers/feedback and events), bootstrap
 * (v1/users/{id}/settings), directory (v3/track_events), metrics (v1/events/v1/events) and the
 * images under /assets/. Profiles and categories come from its data file, the class-path resource
 * server/profiles.json (stubs/server/profiles.json). Every path but auth, images and the profile
 * cache (whose clients send no token) needs a token the auth path issued; every post it accepts
 * is kept for {@link #received}. Tokens and kept posts outlive {@link #stop}, and {@link #start}
 * comes back on the same port.
 */
public final class ApiServer implements Closeable {
    /** A post the server accepted: method, path with query, headers and body text. */
    public record Recorded(String method, String path, Headers headers, String body) {
    }

    public static final int TOKEN_SECONDS = 3600;
    private static final int PROFILE_MAX_AGE_SECONDS = 3600;
    /** The posts that are only kept; the metrics base already ends in /v1/events. */
    private static final Pattern KEPT = Pattern.compile(
            "/v2/phone_numbers/(feedback|events)|/v1/users/[^/]+/settings|/v3/track_events|/v1/events/v1/events");
    private static final Pattern IMAGE = Pattern.compile("/assets/(img|bg)/[\\w.-]+\\.png");
    private static final Set<String> PRODUCT_INFO = Set.of("createdAt", "productName", "installationId",
            "deviceId", "accountUserId", "userPhoneNumber");
    private static final Logger SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());

    private final JsonObject noProfile;
    private final JsonObject profiles;
    private final Map<Integer, String> categories = new HashMap<>();
    private final JsonArray categoryList;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final List<Recorded> received = new CopyOnWriteArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private MockWebServer server;
    private int port;

    public ApiServer() {
        SERVER_LOG.setLevel(Level.WARNING);
        JsonObject data;
        try (InputStream in = ApiServer.class.getResourceAsStream("profiles.json")) {
            if (in == null) {
                throw new IllegalStateException("server/profiles.json is not on the class path");
            }
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read server/profiles.json", e);
        }
        noProfile = data.getAsJsonObject("noProfile");
        profiles = data.getAsJsonObject("profiles");
        categoryList = data.getAsJsonArray("categories");
        for (JsonElement category : categoryList) {
            categories.put(category.getAsJsonObject().get("id").getAsInt(), text(category.getAsJsonObject(), "name"));
        }
    }

    /** Starts on a free port the first time, and on the same port after {@link #stop}. */
    public synchronized ApiServer start() throws IOException {
        if (server == null) {
            MockWebServer next = new MockWebServer();
            next.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return answer(request);
                }
            });
            InetAddress loopback = InetAddress.getByName("127.0.0.1");
            if (port == 0) {
                // a fixed port from the start: MockWebServer sets SO_REUSEADDR only for one, and
                // without it the old connections would keep the port from a restart
                try (ServerSocket probe = new ServerSocket(0, 1, loopback)) {
                    port = probe.getLocalPort();
                }
            }
            next.start(loopback, port);
            server = next;
        }
        return this;
    }

    /** Closes the port; a client then gets connection errors until {@link #start}. */
    public synchronized void stop() throws IOException {
        if (server != null) {
            server.shutdown();
            server = null;
        }
    }

    @Override
    public void close() throws IOException {
        stop();
    }

    /**
     * Starts a server and points the app at it (the setting axolotl.api.url), with the keystore
     * stand-in that the app's sign-in needs. Call it before Robolectric creates the application
     * (from a @BeforeClass), as the app's clients take their base URLs when they are built.
     */
    public static ApiServer startForApp() throws IOException {
        ApiServer server = new ApiServer().start();
        System.setProperty("axolotl.api.url", server.baseUrl());
        AndroidKeyStoreStandIn.install();
        return server;
    }

    /** Undoes {@link #startForApp}. */
    public void closeForApp() throws IOException {
        System.clearProperty("axolotl.api.url");
        AndroidKeyStoreStandIn.uninstall();
        close();
    }

    /** For example http://127.0.0.1:40123, without a trailing slash; valid once started. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port;
    }

    /** The accepted posts whose path (with query) starts with pathPrefix, oldest first. */
    public List<Recorded> received(String pathPrefix) {
        List<Recorded> result = new ArrayList<>();
        for (Recorded recorded : received) {
            if (recorded.path().startsWith(pathPrefix)) {
                result.add(recorded);
            }
        }
        return result;
    }

    private MockResponse answer(RecordedRequest request) {
        String method = request.getMethod();
        String path = request.getRequestUrl().encodedPath();
        String body = request.getBody().readUtf8();
        try {
            if (method.equals("POST") && path.equals("/v2/auth/token")) {
                return authenticate(json(body));
            } else if (method.equals("GET") && IMAGE.matcher(path).matches()) {
                return withETag(request, "\"" + Integer.toHexString(path.hashCode()) + "\"",
                        new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png(path))));
            } else if (method.equals("GET") && path.equals("/v3/profile_cache")) {
                return profileCache(request);
            }
            String authorization = request.getHeader("Authorization");
            if (authorization == null || !authorization.startsWith("Bearer ") || !tokens.contains(authorization.substring(7))) {
                return status(401);
            }
            if (method.equals("GET") && path.equals("/v3/hashing_countries")) {
                return jsonAnswer(new JsonArray(), 0);
            }
            if (method.equals("GET") && path.equals("/v1/report_categories")) {
                return jsonAnswer(reportCategories(), 0);
            }
            JsonElement json = method.equals("POST") ? json(body) : null;
            if (json == null) {
                return status(method.equals("POST") ? 400 : 404);
            }
            switch (path) {
                case "/v3/phone_numbers/eventProfile", "/v3/phone_numbers/phoneProfile":
                    return jsonAnswer(profile(knownPhone(json)), PROFILE_MAX_AGE_SECONDS);
                case "/v3/phone_numbers/batchPhoneProfile":
                    return jsonAnswer(batch(json.getAsJsonObject().getAsJsonArray("phones")), PROFILE_MAX_AGE_SECONDS);
                default:
                    if (!KEPT.matcher(path).matches()) {
                        return status(404);
                    }
                    received.add(new Recorded(method, request.getPath(), request.getHeaders(), body));
                    return status(200);
            }
        } catch (RuntimeException e) {
            // a body of the wrong shape (a missing array, a string where an object belongs, ...)
            return status(400);
        }
    }

    /** The body must hold a JWS grant that verifies; an SDK grant may come with it. */
    private MockResponse authenticate(JsonElement body) {
        if (body == null || !body.isJsonObject() || !body.getAsJsonObject().has("grants")) {
            return status(400);
        }
        boolean verified = false;
        for (JsonElement element : body.getAsJsonObject().getAsJsonArray("grants")) {
            JsonObject grant = element.getAsJsonObject();
            switch (text(grant, "type")) {
                case "HiyaJwsGrant":
                    if (!verifies(text(grant, "token"))) {
                        return status(401);
                    }
                    verified = true;
                    break;
                case "HiyaCoreSDKGrant":
                    if (text(grant, "packageName").isEmpty() || text(grant, "apiKey").isEmpty()) {
                        return status(400);
                    }
                    break;
                default:
                    // a Firebase token grant or an unknown one: nothing here can verify it
                    return status(401);
            }
        }
        if (!verified) {
            return status(401);
        }
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        String token = Base64URL.encode(bytes).toString();
        tokens.add(token);
        JsonObject answer = new JsonObject();
        answer.addProperty("accessToken", token);
        answer.addProperty("expiresInSeconds", TOKEN_SECONDS);
        answer.add("grantInfos", new JsonArray());
        return jsonAnswer(answer, 0);
    }

    /**
     * An RS512 JWS signed by the key of the first certificate of its own x5c header, whose payload
     * is the product info: createdAt and, when present, the other known fields, all strings.
     */
    private static boolean verifies(String token) {
        try {
            JWSObject jws = JWSObject.parse(token);
            List<Base64> chain = jws.getHeader().getX509CertChain();
            if (!JWSAlgorithm.RS512.equals(jws.getHeader().getAlgorithm()) || chain == null || chain.isEmpty()) {
                return false;
            }
            X509Certificate certificate = X509CertUtils.parse(chain.get(0).decode());
            if (certificate == null || !(certificate.getPublicKey() instanceof RSAPublicKey key)
                    || !jws.verify(new RSASSAVerifier(key))) {
                return false;
            }
            JsonObject info = JsonParser.parseString(jws.getPayload().toString()).getAsJsonObject();
            for (Map.Entry<String, JsonElement> field : info.entrySet()) {
                if (!PRODUCT_INFO.contains(field.getKey()) || !field.getValue().isJsonPrimitive()) {
                    return false;
                }
            }
            return !text(info, "createdAt").isEmpty();
        } catch (Exception e) {
            return false;
        }
    }

    /** The data file's profile of phone over the "no profile" answer, with absolute image URLs. */
    private JsonObject profile(String phone) {
        JsonObject profile = noProfile.deepCopy();
        if (phone != null) {
            merge(profile, profiles.getAsJsonObject(phone));
        }
        JsonObject details = profile.getAsJsonObject("profileDetails");
        String category = categories.get(details.get("reputationCategoryId").getAsInt());
        if (category != null) {
            details.addProperty("categoryName", category);
            details.addProperty("displayCategoryName", category);
        }
        profile.addProperty("displayImage", absolute(text(profile, "displayImage")));
        JsonObject background = profile.getAsJsonObject("displayBackground");
        background.addProperty("url", absolute(text(background, "url")));
        return profile;
    }

    private JsonArray batch(JsonArray phones) {
        JsonArray answer = new JsonArray();
        for (JsonElement phone : phones) {
            String known = knownPhone(phone);
            JsonObject result = new JsonObject();
            result.addProperty("type", known == null ? "NO_PROFILE" : "PROFILE");
            result.add("profile", profile(known));
            JsonObject entry = new JsonObject();
            entry.addProperty("phone", text(phone.getAsJsonObject(), "phone"));
            entry.add("result", result);
            answer.add(entry);
        }
        return answer;
    }

    /** The categories of the data file in the shape of the report-categories answer. */
    private JsonObject reportCategories() {
        JsonArray categories = new JsonArray();
        for (JsonElement element : categoryList) {
            JsonObject category = element.getAsJsonObject();
            JsonObject nameSection = new JsonObject();
            nameSection.addProperty("name", text(category, "name"));
            JsonObject entry = new JsonObject();
            entry.addProperty("id", category.get("id").getAsInt());
            entry.add("nameSection", nameSection);
            entry.addProperty("spamType", text(category, "spamType"));
            categories.add(entry);
        }
        JsonObject answer = new JsonObject();
        answer.add("categories", categories);
        return answer;
    }

    /** The spam and fraud profiles, as batch lookup entries, with the headers ProfileCacheHeaderHandler reads. */
    private MockResponse profileCache(RecordedRequest request) {
        JsonArray cache = new JsonArray();
        for (String phone : profiles.keySet()) {
            JsonObject profile = profile(phone);
            if (Set.of("SPAM", "FRAUD").contains(text(profile, "reputationLevel"))) {
                JsonObject result = new JsonObject();
                result.addProperty("type", "PROFILE");
                result.add("profile", profile);
                JsonObject entry = new JsonObject();
                entry.addProperty("phone", phone);
                entry.add("result", result);
                cache.add(entry);
            }
        }
        MockResponse response = jsonAnswer(cache, 86400)
                .setHeader("X-Hiya-Cache-Number-Count", cache.size())
                .setHeader("X-Hiya-Cache-Request-Frequency", 1440);
        return withETag(request, "\"" + Integer.toHexString(cache.toString().hashCode()) + "\"", response);
    }

    /** The first "phone" or "rawPhone" text anywhere in the request that has a profile, or null. */
    private String knownPhone(JsonElement request) {
        List<String> candidates = new ArrayList<>();
        collectPhones(request, candidates);
        for (String candidate : candidates) {
            if (profiles.has(candidate)) {
                return candidate;
            }
        }
        return null;
    }

    private static void collectPhones(JsonElement element, List<String> out) {
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(item -> collectPhones(item, out));
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> member : element.getAsJsonObject().entrySet()) {
                if ((member.getKey().equals("phone") || member.getKey().equals("rawPhone")) && member.getValue().isJsonPrimitive()) {
                    out.add(member.getValue().getAsString());
                } else {
                    collectPhones(member.getValue(), out);
                }
            }
        }
    }

    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> member : from.entrySet()) {
            if (member.getValue().isJsonObject() && into.get(member.getKey()) instanceof JsonObject inner) {
                merge(inner, member.getValue().getAsJsonObject());
            } else {
                into.add(member.getKey(), member.getValue().deepCopy());
            }
        }
    }

    private String absolute(String url) {
        return url.startsWith("/") ? baseUrl() + url : url;
    }

    /** A JSON object or array, or null for anything else (Gson alone would take a bare word). */
    private static JsonElement json(String body) {
        try {
            JsonElement element = JsonParser.parseString(body);
            return element.isJsonObject() || element.isJsonArray() ? element : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : "";
    }

    private static MockResponse jsonAnswer(JsonElement body, int maxAgeSeconds) {
        return new MockResponse()
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setHeader("Cache-Control", maxAgeSeconds == 0 ? "no-store" : "max-age=" + maxAgeSeconds)
                .setBody(body.toString());
    }

    /** 304 without a body when If-None-Match names the current ETag. */
    private static MockResponse withETag(RecordedRequest request, String eTag, MockResponse response) {
        if (eTag.equals(request.getHeader("If-None-Match"))) {
            return new MockResponse().setResponseCode(304).setHeader("ETag", eTag);
        }
        return response.setHeader("ETag", eTag).setHeader("Cache-Control", "max-age=86400");
    }

    private static MockResponse status(int code) {
        return new MockResponse().setResponseCode(code);
    }

    /** An 8x8 PNG of one colour, taken from the image's path. */
    private static byte[] png(String path) {
        int rgb = path.hashCode();
        byte[] rows = new byte[8 * 25];
        for (int i = 0; i < rows.length; i++) {
            // each row: filter byte 0, then 8 pixels of red, green, blue
            int column = i % 25;
            rows[i] = column == 0 ? 0 : (byte) (rgb >> (8 * (2 - (column - 1) % 3)));
        }
        Deflater deflater = new Deflater();
        deflater.setInput(rows);
        deflater.finish();
        byte[] compressed = new byte[512];
        compressed = Arrays.copyOf(compressed, deflater.deflate(compressed));
        deflater.end();
        Buffer png = new Buffer().write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", new Buffer().writeInt(8).writeInt(8).writeByte(8).writeByte(2).writeByte(0)
                .writeByte(0).writeByte(0).readByteArray());
        chunk(png, "IDAT", compressed);
        chunk(png, "IEND", new byte[0]);
        return png.readByteArray();
    }

    private static void chunk(Buffer png, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        png.writeInt(data.length).writeUtf8(type).write(data).writeInt((int) crc.getValue());
    }
}
