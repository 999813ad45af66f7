/*
 * Stand-in for the app's backend (the mobilebff API and the older guide API), which can't be had:
 * a small in-process HTTP server on the JDK's com.sun.net.httpserver + Gson. State lives in memory,
 * seeded from stubs/server/data.json; endpoints are registered by the *Api classes beside this one.
 * Two envelopes: {"code","message","data"} (mobilebff paths) and {"error_code","error_msg","res_data"}
 * (older API, update check, upload). Sessions travel in the header x-12301-sessionid.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class StubServer {
    public static final String SESSION_HEADER = "x-12301-sessionid";
    /** Session codes as HttpCallback and dispatch/ErrorCash read them. */
    public static final int NOT_LOGGED_IN = 12301211;
    public static final int SESSION_EXPIRED = 12301101;

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static StubServer sInstance;

    private final HttpServer mServer;
    private final Map<String, Route> mRoutes = new LinkedHashMap<>();
    private final Map<String, String> mSessions = new ConcurrentHashMap<>();
    private final List<String> mRequests = Collections.synchronizedList(new ArrayList<>());
    private final java.util.concurrent.atomic.AtomicInteger mServing = new java.util.concurrent.atomic.AtomicInteger();
    private JsonObject mState;
    final Map<String, byte[]> mFiles = new ConcurrentHashMap<>();
    final Map<String, String> mCaptchas = new ConcurrentHashMap<>();

    /** One server per JVM: started on the first call, on a free port of this machine. */
    public static synchronized StubServer get() {
        if (sInstance == null) {
            try {
                sInstance = new StubServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return sInstance;
    }

    private StubServer() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/", this::serve);
        mServer.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        reset();
        mRoutes.put("files/", new Route(Envelope.RAW, false, this::file));
        MainApi.register(this);
        SearchApi.register(this);
        AgencyApi.register(this);
        CheckApi.register(this);
        CustomCheckApi.register(this);
        GuideApi.register(this);
        GuideRecordApi.register(this);
        mServer.start();
    }

    public String baseUrl() {
        return "http://" + mServer.getAddress().getAddress().getHostAddress() + ":"
                + mServer.getAddress().getPort() + "/";
    }

    /** Back to the seed data: no sessions, no uploads, no recorded requests. */
    public synchronized void reset() {
        try {
            File seed = new File(System.getProperty("stub.data", "stubs/server/data.json"));
            mState = new JsonParser().parse(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        mSessions.clear();
        mFiles.clear();
        mCaptchas.clear();
        mRequests.clear();
    }

    /** The server's live state (tests read what was stored and may change the seed). */
    public JsonObject state() {
        return mState;
    }

    /** "METHOD path" of every request served, in order. */
    public List<String> requests() {
        return new ArrayList<>(mRequests);
    }

    /** How many requests are being answered right now. */
    public int serving() {
        return mServing.get();
    }

    /** Every session issued so far stops being valid. */
    public void expireSessions() {
        mSessions.replaceAll((k, v) -> "");
    }

    public String captchaOf(String phone) {
        return mCaptchas.get(phone);
    }

    // ---- routes ----

    interface Handler {
        Object handle(Request request) throws ApiError;
    }

    enum Envelope { NEW, OLD, RAW }

    static class Route {
        final Envelope envelope;
        final boolean needsSession;
        final Handler handler;

        Route(Envelope envelope, boolean needsSession, Handler handler) {
            this.envelope = envelope;
            this.needsSession = needsSession;
            this.handler = handler;
        }
    }

    /** An endpoint in the {"code","message","data"} envelope. */
    void api(String path, boolean needsSession, Handler handler) {
        mRoutes.put(path, new Route(Envelope.NEW, needsSession, handler));
    }

    /** An endpoint in the {"error_code","error_msg","res_data"} envelope. */
    void oldApi(String path, boolean needsSession, Handler handler) {
        mRoutes.put(path, new Route(Envelope.OLD, needsSession, handler));
    }

    /** An endpoint answering bytes as they are (the handler returns a byte[]). */
    void raw(String path, Handler handler) {
        mRoutes.put(path, new Route(Envelope.RAW, false, handler));
    }

    /** An old-envelope answer whose members stand at the top level, beside res_data (as some beans read them). */
    static class TopLevel {
        final JsonObject members;

        TopLevel(JsonObject members) {
            this.members = members;
        }
    }

    static class ApiError extends Exception {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A request as the handlers see it: query, form or multipart fields, JSON body, user. */
    static class Request {
        String path;
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        JsonElement json;
        JsonObject user;
        String session;
        String baseUrl;

        String param(String name) {
            return params.get(name);
        }

        String required(String name) throws ApiError {
            String value = params.get(name);
            if (value == null || value.isEmpty()) throw new ApiError(1, "缺少参数" + name);
            return value;
        }

        int intParam(String name, int def) {
            String value = params.get(name);
            try {
                return value == null || value.isEmpty() ? def : Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double doubleParam(String name) throws ApiError {
            try {
                return Double.parseDouble(required(name));
            } catch (NumberFormatException e) {
                throw new ApiError(1, "参数错误" + name);
            }
        }
    }

    String newSession(String phone) {
        String id = UUID.randomUUID().toString().replace("-", "");
        mSessions.put(id, phone);
        return id;
    }

    JsonObject userByPhone(String phone) {
        for (JsonElement e : mState.getAsJsonArray("users")) {
            if (phone != null && phone.equals(e.getAsJsonObject().get("phone").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonArray array(String key) {
        return mState.getAsJsonArray(key);
    }

    /** One page (1-based) of a list, as the screens page through it. */
    static JsonArray page(List<JsonElement> all, int page, int pageSize) {
        JsonArray out = new JsonArray();
        int from = Math.max(0, (page - 1) * pageSize);
        for (int i = from; i < all.size() && i < from + pageSize; i++) out.add(all.get(i));
        return out;
    }

    /** Stores an uploaded file under files/ and answers its URL. */
    String storeFile(String name, byte[] content) {
        String stored = "upload/" + UUID.randomUUID().toString().replace("-", "").substring(0, 12) + "_" + name;
        mFiles.put(stored, content);
        return baseUrl() + "files/" + stored;
    }

    /**
     * files/...: uploaded files as they were stored; the seed's documents and images (named in
     * data.json) are made on request — a solid picture, or a small document of the named type.
     */
    private Object file(Request request) throws ApiError {
        String name = request.path.substring("files/".length());
        byte[] stored = mFiles.get(name);
        if (stored != null) return stored;
        if (!GSON.toJson(mState).contains("files/" + name)) throw new ApiError(404, "no such file");
        if (name.endsWith(".png") || name.endsWith(".jpg")) return SeedFiles.picture(name);
        return SeedFiles.document(name);
    }

    // ---- serving ----

    private void serve(HttpExchange exchange) throws IOException {
        mServing.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            mServing.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        mRequests.add(exchange.getRequestMethod() + " " + path);
        Route route = mRoutes.get(path);
        for (Map.Entry<String, Route> prefix : mRoutes.entrySet()) {
            if (route == null && prefix.getKey().endsWith("/") && path.startsWith(prefix.getKey())) {
                route = prefix.getValue();
            }
        }
        try {
            if (route == null) {
                send(exchange, 404, "text/plain", ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Request request = parse(exchange, path);
            Object result;
            try {
                if (route.needsSession) {
                    String phone = request.session == null ? null : mSessions.get(request.session);
                    if (phone == null) throw new ApiError(NOT_LOGGED_IN, "未登录");
                    if (phone.isEmpty()) throw new ApiError(SESSION_EXPIRED, "登录已失效");
                    request.user = userByPhone(phone);
                }
                synchronized (this) {
                    result = route.handler.handle(request);
                }
            } catch (ApiError error) {
                if (route.envelope == Envelope.RAW) {
                    send(exchange, error.code == 404 ? 404 : 400, "text/plain", error.getMessage().getBytes(StandardCharsets.UTF_8));
                    return;
                }
                sendJson(exchange, envelope(route.envelope, error.code, error.getMessage(), null));
                return;
            }
            if (route.envelope == Envelope.RAW) {
                send(exchange, 200, SeedFiles.mimeType(path), (byte[]) result);
            } else {
                sendJson(exchange, envelope(route.envelope, 0, "", result));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JsonObject envelope(Envelope envelope, int code, String message, Object data) {
        JsonObject out = new JsonObject();
        JsonObject beside = data instanceof TopLevel ? ((TopLevel) data).members : new JsonObject();
        JsonElement body = data instanceof TopLevel ? null : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data);
        if (envelope == Envelope.OLD) {
            out.addProperty("error_code", code);
            out.addProperty("error_msg", message);
            out.add("res_data", body);
            for (Map.Entry<String, JsonElement> member : beside.entrySet()) out.add(member.getKey(), member.getValue());
        } else {
            out.addProperty("code", code);
            out.addProperty("message", message);
            out.add("data", body);
        }
        return out;
    }

    private Request parse(HttpExchange exchange, String path) throws IOException {
        Request request = new Request();
        request.path = path;
        request.session = exchange.getRequestHeaders().getFirst(SESSION_HEADER);
        request.baseUrl = baseUrl();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) decodeForm(query, request.params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (body.length > 0 && type != null) {
            if (type.startsWith("application/x-www-form-urlencoded")) {
                decodeForm(new String(body, StandardCharsets.UTF_8), request.params);
            } else if (type.startsWith("multipart/form-data")) {
                Multipart.parse(body, type, request);
            } else if (type.contains("json")) {
                request.json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            }
        }
        return request;
    }

    private static void decodeForm(String text, Map<String, String> out) throws IOException {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            out.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange exchange, JsonObject json) throws IOException {
        send(exchange, 200, "application/json;charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
