package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Endpoints of the start path and the main calendar screen: the remote config the splash fetches,
 * the version check, the card list, the lunar month lengths, companion-app download links and the
 * official calendar file.
 */
final class CalendarRoutes {

    /** The URL keys (app.config2.UrlKey) the remote config points at this server's address. */
    static final String[] URL_KEYS = {"ads", "weather", "backup", "cards", "general", "config", "version",
            "relatedNews", "cityUrl", "download", "etc", "news", "support", "policy", "site", "loginRules",
            "newsArchive", "azanFaq", "rakatFaq", "charity", "faq", "siteco", "weatherWidgetPic", "alarmLogs",
            "stepCounterLogs", "azanPrivacyPolicy", "stepCounterShare"};

    /** The URL keys of web pages, answered with the page's own address. */
    static final String[] PAGE_KEYS = {"weatherweb", "radioWeb", "tvWeb", "videoWeb", "favVideoWeb", "liveWeb"};

    private CalendarRoutes() {
    }

    static void register(StubServer s) {
        // Remote config: "bu" is a Base64 JSON object of URL key to URL (all this server), "h" its
        // hash; the app stores each URL under its key when the hash changed.
        s.on("GET", "api/v1/rc/gplay", r -> {
            // Without a trailing slash: the app adds "/" to the stored address itself.
            String base = "http://" + r.headers.getOrDefault("host", "127.0.0.1");
            Map<String, String> urls = new LinkedHashMap<>();
            for (String key : URL_KEYS) urls.put(key, base);
            // The weather and media web pages: each page under its key's name (NewsRoutes).
            for (String key : PAGE_KEYS) urls.put(key, base + "/" + key);
            String json = StubServer.GSON.toJson(urls);
            JsonObject bu = new JsonObject();
            bu.addProperty("d", Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8)));
            bu.addProperty("h", sha1(json));
            JsonObject reply = new JsonObject();
            reply.addProperty("xx", "1");
            reply.add("bu", bu);
            return reply;
        });

        // Version check: the stored config, with the locale the app reports kept as asked.
        s.on("GET", "api/app-config/gplay/initial", r -> StubServer.data("calendar-app-config.json"));

        // The card list the home screen merges into its card table: the app's own cards (as its
        // bundled table holds them) and the server's.
        s.on("GET", "cards/gplay/v1", r -> StubServer.data("calendar-cards.json"));

        // Lunar month lengths (MonthDataLoader): "##id,<per year: 13 month lengths, the lunar
        // month and day on the solar year's first day, the solar year>##"; "##" when the app's id
        // is already newer.
        s.on("GET", "getMonths.php", r -> {
            JsonObject months = StubServer.data("calendar-months.json").getAsJsonObject();
            int id = months.get("id").getAsInt();
            if (r.param("id") != null && Integer.parseInt(r.param("id")) > id) return StubServer.Reply.text("##");
            StringBuilder out = new StringBuilder("##").append(id);
            for (JsonElement e : months.getAsJsonArray("years")) {
                JsonObject year = e.getAsJsonObject();
                for (JsonElement length : year.getAsJsonArray("monthLengths")) out.append(',').append(length.getAsInt());
                out.append(',').append(year.get("lunarMonth").getAsInt()).append(',').append(year.get("lunarDay").getAsInt())
                        .append(',').append(year.get("year").getAsInt());
            }
            return StubServer.Reply.text(out.append("##").toString());
        });

        // A companion app's download link by its prefix (h, b, k, n, mthapps), as "##link##2##"
        // text (type 2: a link the app opens); an unknown app gets an empty body.
        s.on("GET", "aDir.php", r -> {
            String app = r.param("app");
            JsonObject apps = StubServer.data("calendar-apps.json").getAsJsonObject();
            if (app == null || !apps.has(app)) return StubServer.Reply.text("");
            String base = "http://" + r.headers.getOrDefault("host", "127.0.0.1") + "/";
            return StubServer.Reply.text("##" + base + apps.get(app).getAsString() + "##2##");
        });

        // The official calendar: its download link and size, then the file itself
        // (stubs/server/data/calendar.db when present).
        s.on("GET", "calendars/official_calendar/data", r -> {
            Path db = StubServer.DATA.resolve("calendar.db");
            JsonObject info = new JsonObject();
            boolean present = Files.exists(db);
            info.addProperty("link", present ? "http://" + r.headers.getOrDefault("host", "127.0.0.1") + "/calendars/official_calendar/calendar.db" : "");
            info.addProperty("fileSize", present ? Files.size(db) : 0);
            return info;
        });
        s.on("GET", "calendars/official_calendar/calendar.db", r -> {
            Path db = StubServer.DATA.resolve("calendar.db");
            if (!Files.exists(db)) return StubServer.Reply.status(404, Map.of("error", "no calendar.db"));
            return new StubServer.Reply(200, "application/octet-stream", Files.readAllBytes(db));
        });
    }

    private static String sha1(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
