package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's own server (not the real one): a plain JDK HTTP server on 127.0.0.1, and
 * the same endpoints over https on a second port (self-signed certificate data/https.p12, for
 * 127.0.0.1) for the links the app fetches over https only (news images, azan banner zips).
 * The app reaches it because the start command stores its address under every URL key
 * (AppPreferences.getUrl). Each part of the app registers the endpoints its jobs call in a
 * *Routes class of this package; they work on the server's own data: what was posted is kept in
 * {@link #store}, lists come from the JSON files in stubs/server/data.
 *
 * Run: mvn -q exec:java -Dexec.mainClass=stubserver.StubServer -Dexec.classpathScope=test [-Dexec.args=PORT]
 */
public class StubServer implements AutoCloseable {

    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    public static final class Request {
        public String method;
        public String path;
        public String body;
        /** The body as received, for binary uploads. */
        public byte[] raw;
        public final Map<String, String> query = new HashMap<>();
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();

        /** A path parameter ({name} in the route), a query parameter, or a form field of the body. */
        public String param(String name) {
            if (params.containsKey(name)) return params.get(name);
            if (query.containsKey(name)) return query.get(name);
            return form().get(name);
        }

        public Map<String, String> form() {
            Map<String, String> m = new HashMap<>();
            if (body != null && !body.trim().startsWith("{") && !body.trim().startsWith("[")) parse(body, m);
            return m;
        }

        public JsonElement json() {
            return JsonParser.parseString(body == null || body.isEmpty() ? "{}" : body);
        }
    }

    /** A reply with a status other than 200, or a body that is not JSON. */
    public static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        public Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        public static Reply text(String text) {
            return new Reply(200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        public static Reply status(int status, Object json) {
            return new Reply(status, "application/json", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
        }
    }

    public static final Gson GSON = new Gson();
    public static final Path DATA = Paths.get(System.getProperty("stub.data", "stubs/server/data"));

    private final HttpServer server;
    private final HttpsServer https;
    private final List<Object[]> routes = new ArrayList<>();
    /** What the app posted, by collection name. */
    public final Map<String, List<Object>> store = new ConcurrentHashMap<>();
    public final List<String> log = new java.util.concurrent.CopyOnWriteArrayList<>();

    public StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls()));
        https.createContext("/", this::serve);
        register(this);
    }

    /** Each part's endpoints. */
    static void register(StubServer s) {
        CalendarRoutes.register(s);
        ToolsRoutes.register(s);
        PrayerRoutes.register(s);
        EventRoutes.register(s);
        WidgetRoutes.register(s);
        NewsRoutes.register(s);
        PaymentRoutes.register(s);
        SadadCardRoutes.register(s);
        SadadRoutes.register(s);
        ParsianCardRoutes.register(s);
        ParsianRoutes.register(s);
    }

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.server.start();
        s.https.start();
        return s;
    }

    public void stop() {
        server.stop(0);
        https.stop(0);
    }

    /** Stops the server (a test's try-with-resources). */
    @Override
    public void close() {
        stop();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Host and port of the https side, e.g. "127.0.0.1:40123": the https links the app is given. */
    public String httpsHost() {
        return "127.0.0.1:" + https.getAddress().getPort();
    }

    /** The certificate's keystore (made with keytool: EC key, CN and IP name 127.0.0.1, password "stubserver"). */
    public static final Path KEYSTORE = DATA.resolve("https.p12");

    private static javax.net.ssl.SSLContext tls() throws IOException {
        try {
            java.security.KeyStore keys = java.security.KeyStore.getInstance("PKCS12");
            try (java.io.InputStream in = Files.newInputStream(KEYSTORE)) {
                keys.load(in, "stubserver".toCharArray());
            }
            javax.net.ssl.KeyManagerFactory kmf = javax.net.ssl.KeyManagerFactory.getInstance(javax.net.ssl.KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, "stubserver".toCharArray());
            javax.net.ssl.SSLContext tls = javax.net.ssl.SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            return tls;
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** Registers a route; it replaces one of the same method and pattern (a test's own reply). The pattern matches the end of the path, segment by segment; {x} takes a segment. */
    public void on(String method, String pattern, Handler handler) {
        String[] segments = pattern.replaceAll("^/+", "").split("/");
        routes.removeIf(route -> route[0].equals(method) && java.util.Arrays.equals((String[]) route[1], segments));
        routes.add(new Object[]{method, segments, handler});
    }

    public List<Object> collection(String name) {
        return store.computeIfAbsent(name, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    /** A data file's JSON. */
    public static JsonElement data(String file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(DATA.resolve(file)), StandardCharsets.UTF_8));
    }

    private void serve(HttpExchange ex) throws IOException {
        Request r = new Request();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath();
        if (ex.getRequestURI().getRawQuery() != null) parse(ex.getRequestURI().getRawQuery(), r.query);
        r.raw = ex.getRequestBody().readAllBytes();
        r.body = new String(r.raw, StandardCharsets.UTF_8);
        ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.get(0)));
        log.add(r.method + " " + ex.getRequestURI());
        Reply reply;
        try {
            Handler h = match(r);
            Object result = h == null ? null : h.handle(r);
            if (h == null) reply = Reply.status(404, Map.of("error", "no such endpoint: " + r.path));
            else if (result instanceof Reply) reply = (Reply) result;
            else reply = new Reply(200, "application/json", GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            reply = Reply.status(500, Map.of("error", String.valueOf(e)));
        }
        System.out.println("[stub server] " + r.method + " " + ex.getRequestURI() + " -> " + reply.status);
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Handler match(Request r) {
        String[] path = r.path.replaceAll("^/+|/+$", "").split("/");
        for (Object[] route : routes) {
            String[] p = (String[]) route[1];
            if (!route[0].equals(r.method) || p.length > path.length) continue;
            Map<String, String> params = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < p.length && ok; i++) {
                String seg = path[path.length - p.length + i];
                if (p[i].startsWith("{")) params.put(p[i].substring(1, p[i].length() - 1), seg);
                else ok = p[i].equals(seg);
            }
            if (ok) {
                r.params.putAll(params);
                return (Handler) route[2];
            }
        }
        return null;
    }

    static void parse(String s, Map<String, String> into) {
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                into.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server at " + s.url() + " and https://" + s.httpsHost() + "/");
        Thread.currentThread().join();
    }
}
