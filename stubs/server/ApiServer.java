/*
 * Stand-in for the app's REST server (the endpoints of the Retrofit interface app.ui.NeaApi), which
 * this machine lacks. It serves the app/v7/... endpoints on this machine from JSON files in a data
 * folder that the user names, and keeps what the app posts (profile, locations, reports, trips, ...)
 * so that later reads return it. It is not the real server: it knows only what the data folder and
 * the app's own requests hold.
 *
 * Data folder: a GET of app/v7/<path> answers <folder>/<path>.json. Paths under profile/<id>/ read
 * <folder>/profile/<rest>.json, the same for every profile. app/v7/datasource gathers one object from
 * <folder>/datasource/<section>.json: the sections the query asks for ("air_quality=1", ...), or all;
 * an "image_url" there that names a file of the folder (no scheme) is given as this server's link to
 * it. A GET of app/v7/<file>.png answers that image file of the folder.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ApiServer {
    /** Answers one request; returns null when the route does not apply. */
    public interface Handler {
        Reply handle(ApiServer server, Request request) throws IOException;
    }

    public static final class Request {
        public final String method;
        /** Path after "app/v7/", without query. */
        public final String path;
        public final String[] segments;
        public final Map<String, String> query;
        public final JsonElement body;

        Request(String method, String path, Map<String, String> query, JsonElement body) {
            this.method = method;
            this.path = path;
            this.segments = path.split("/");
            this.query = query;
            this.body = body;
        }
    }

    public static final class Reply {
        final int status;
        final String json;

        public Reply(int status, String json) {
            this.status = status;
            this.json = json;
        }

        public static Reply ok(JsonElement body) {
            return new Reply(200, body.toString());
        }

        public static Reply error(int status, String message) {
            JsonObject body = new JsonObject();
            body.addProperty("message", message);
            return new Reply(status, body.toString());
        }
    }

    private static final String PREFIX = "/app/v7/";

    private final File dataDir;
    private final HttpsServer http;
    /** What the app has written, by path; read before the data folder. */
    private final Map<String, JsonElement> store = new ConcurrentHashMap<>();
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1);

    private ApiServer(File dataDir, HttpsServer http) {
        this.dataDir = dataDir;
        this.http = http;
        Routes.register(this);
    }

    /**
     * Starts a server for the data folder on a free port of this machine. It speaks HTTPS with the
     * self-signed certificate for 127.0.0.1 in stubs/server/localhost.p12 (password "changeit"), as the
     * app's client allows TLS only; the caller trusts that certificate (see {@link #trustThisServer()}).
     */
    public static ApiServer start(File dataDir) throws IOException {
        HttpsServer http = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        try {
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore(), PASSWORD);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keys.getKeyManagers(), null, null);
            http.setHttpsConfigurator(new HttpsConfigurator(tls));
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        ApiServer server = new ApiServer(dataDir, http);
        http.createContext("/", server::serve);
        http.start();
        return server;
    }

    /** The base URL the app's Retrofit client takes. */
    public String baseUrl() {
        return "https://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /**
     * Makes this process trust the server's certificate (and only it): TLS clients built after this
     * call (the app's OkHttp client reads the JVM's trust store) accept https://127.0.0.1.
     */
    public static void trustThisServer() {
        System.setProperty("javax.net.ssl.trustStore", KEYSTORE.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
    }

    /** The key store with the certificate, relative to the project folder. */
    private static final File KEYSTORE = new File(System.getProperty("stub.keystore", "stubs/server/localhost.p12"));
    private static final char[] PASSWORD = "changeit".toCharArray();

    private static KeyStore keyStore() throws IOException, GeneralSecurityException {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(KEYSTORE.toPath())) {
            store.load(in, PASSWORD);
        }
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * Adds a route: key is "METHOD path-pattern", where "*" in the pattern matches one segment.
     */
    public void route(String key, Handler handler) {
        routes.put(key, handler);
    }

    public JsonElement stored(String path) {
        return store.get(path);
    }

    public void keep(String path, JsonElement value) {
        store.put(path, value);
    }

    public JsonElement forget(String path) {
        return store.remove(path);
    }

    public String newId() {
        return String.valueOf(ids.getAndIncrement());
    }

    /** The data file for a path, or null when the folder has none. */
    public JsonElement file(String path) throws IOException {
        File file = new File(dataDir, path + ".json");
        if (!file.isFile()) {
            return null;
        }
        return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    /** Stored value first, then the data file; profile paths read the shared profile files. */
    public JsonElement read(String path) throws IOException {
        JsonElement kept = store.get(path);
        if (kept != null) {
            return kept;
        }
        JsonElement fromFile = file(path);
        if (fromFile == null && path.startsWith("profile/")) {
            String[] parts = path.split("/", 3);
            if (parts.length == 3) {
                fromFile = file("profile/" + parts[2]);
            }
        }
        return fromFile;
    }

    /** app/v7/datasource: the asked sections of the data folder's datasource/ files in one object. */
    JsonObject dataSource(Map<String, String> query) throws IOException {
        JsonObject result = new JsonObject();
        File dir = new File(dataDir, "datasource");
        File[] files = dir.listFiles((d, name) -> name.endsWith(".json"));
        if (files == null) {
            return result;
        }
        for (File file : files) {
            String section = file.getName().substring(0, file.getName().length() - 5);
            if (query.isEmpty() || "1".equals(query.get(section))) {
                result.add(section, linkImages(file("datasource/" + section)));
            }
        }
        return result;
    }

    /** Gives each "image_url" that names a file of the data folder as this server's link to it. */
    private JsonElement linkImages(JsonElement json) {
        if (json != null && json.isJsonArray()) {
            json.getAsJsonArray().forEach(this::linkImages);
        } else if (json != null && json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                if (entry.getKey().equals("image_url") && entry.getValue().isJsonPrimitive() && !entry.getValue().getAsString().contains("://")) {
                    entry.setValue(new com.google.gson.JsonPrimitive(baseUrl() + PREFIX.substring(1) + entry.getValue().getAsString()));
                } else {
                    linkImages(entry.getValue());
                }
            }
        }
        return json;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String rawPath = exchange.getRequestURI().getPath();
            File image = new File(dataDir, rawPath.substring(Math.min(rawPath.length(), PREFIX.length())));
            if (rawPath.startsWith(PREFIX) && rawPath.endsWith(".png") && !rawPath.contains("..") && image.isFile()) {
                byte[] png = Files.readAllBytes(image.toPath());
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                exchange.sendResponseHeaders(200, png.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(png);
                }
                exchange.close();
                return;
            }
            if (!rawPath.startsWith(PREFIX)) {
                reply = Reply.error(404, "unknown path " + rawPath);
            } else {
                reply = answer(new Request(exchange.getRequestMethod(), rawPath.substring(PREFIX.length()),
                        query(exchange.getRequestURI().getRawQuery()), body(exchange)));
            }
        } catch (RuntimeException | IOException e) {
            reply = Reply.error(500, String.valueOf(e));
        }
        byte[] bytes = reply.json == null ? new byte[0] : reply.json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private Reply answer(Request request) throws IOException {
        for (Map.Entry<String, Handler> route : routes.entrySet()) {
            if (matches(route.getKey(), request)) {
                Reply reply = route.getValue().handle(this, request);
                if (reply != null) {
                    return reply;
                }
            }
        }
        switch (request.method) {
            case "GET": {
                JsonElement body = read(request.path);
                return body == null ? Reply.error(404, "no data for " + request.path) : Reply.ok(body);
            }
            case "PUT":
            case "POST":
                keep(request.path, request.body == null ? new JsonObject() : request.body);
                return Reply.ok(request.body == null ? new JsonObject() : request.body);
            case "DELETE":
                forget(request.path);
                return new Reply(200, "{}");
            default:
                return Reply.error(405, request.method);
        }
    }

    private static boolean matches(String key, Request request) {
        String[] parts = key.split(" ", 2);
        if (!parts[0].equals(request.method)) {
            return false;
        }
        String[] pattern = parts[1].split("/");
        if (pattern.length != request.segments.length) {
            return false;
        }
        for (int i = 0; i < pattern.length; i++) {
            if (!pattern[i].equals("*") && !pattern[i].equals(request.segments[i])) {
                return false;
            }
        }
        return true;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static JsonElement body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            byte[] bytes = in.readAllBytes();
            if (bytes.length == 0) {
                return null;
            }
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && !type.contains("json")) {
                // multipart uploads: kept as their size only
                JsonObject upload = new JsonObject();
                upload.addProperty("size", bytes.length);
                return upload;
            }
            return JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
        }
    }

    /** A list of the values stored under a collection path ("profile/1/feedbacks/"). */
    public JsonArray storedUnder(String prefix) {
        List<String> keys = new ArrayList<>();
        for (String key : store.keySet()) {
            if (key.startsWith(prefix) && key.indexOf('/', prefix.length()) < 0) {
                keys.add(key);
            }
        }
        keys.sort((a, b) -> Integer.compare(a.length(), b.length()) != 0
                ? Integer.compare(a.length(), b.length()) : a.compareTo(b));
        JsonArray list = new JsonArray();
        for (String key : keys) {
            list.add(store.get(key));
        }
        return list;
    }

    static final Gson GSON = new Gson();
}
