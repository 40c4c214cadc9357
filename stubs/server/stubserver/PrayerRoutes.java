package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Endpoints of prayer times: azan cards, banners (their zips over https) and banner clicks, the server clock, city
 * search and city suggestions, sound and foreign-city download links, daylight saving periods, adhan log uploads
 * and the power-saving guide.
 */
final class PrayerRoutes {

    private PrayerRoutes() {
    }

    static void register(StubServer s) {
        // The azan screen's cards (content.ServiceGroup list) and banners (content.AdItem list).
        s.on("GET", "azan-cards/gplay", r -> StubServer.data("prayer-azan-cards.json"));
        // Each banner's zip is given as an https link of this server (the app downloads https links
        // only), with its exact size (the download must end at fileSize).
        s.on("GET", "banner/azan/gplay", r -> {
            com.google.gson.JsonArray banners = StubServer.data("prayer-azan-banners.json").getAsJsonArray();
            for (JsonElement e : banners) {
                JsonObject b = e.getAsJsonObject();
                b.addProperty("fileSize", bannerZip(b).length);
                b.addProperty("fileAddress", "https://" + s.httpsHost() + "/" + b.get("fileAddress").getAsString());
            }
            return banners;
        });
        // A banner's zip: its image (data/images/<id>.png) as index.jpeg ("photo") or index.gif ("gif"),
        // the file the azan screen shows.
        s.on("GET", "banners/{name}", r -> {
            for (JsonElement e : StubServer.data("prayer-azan-banners.json").getAsJsonArray()) {
                JsonObject b = e.getAsJsonObject();
                if (b.get("fileAddress").getAsString().endsWith("/" + r.param("name")))
                    return new StubServer.Reply(200, "application/zip", bannerZip(b));
            }
            return StubServer.Reply.status(404, Map.of("error", "no banner " + r.param("name")));
        });

        // A banner tap (content.BannerEntry); kept, no body in reply.
        s.on("POST", "banner/log/azan/gplay", r -> {
            s.collection("bannerClicks").add(r.json());
            return new StubServer.Reply(200, "application/json", new byte[0]);
        });

        // The server clock for the date-and-time check (servertime.TimeResponse).
        s.on("POST", "gettime.php", r -> new StubServer.Reply(200, "application/json",
                ("{\"time\":" + System.currentTimeMillis() + "}").getBytes(java.nio.charset.StandardCharsets.UTF_8)));

        // GPS city search: the nearest city of data/prayer-cities.json (ids of the app's bundled city
        // data) as "##%%##id~~flag", flag 1 for a city of the bundled Iranian list (TABLE_NAME_MINOR),
        // 0 for one of the foreign list; "##%%##%%" when none is within its radius (the app then
        // checks its own bounding box).
        s.on("POST", "citySearch.php", r -> {
            double lat = Double.parseDouble(r.param("la"));
            double lon = Double.parseDouble(r.param("lo"));
            JsonObject best = null;
            double bestKm = Double.MAX_VALUE;
            for (JsonElement e : StubServer.data("prayer-cities.json").getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject();
                double km = distanceKm(lat, lon, c.get("lat").getAsDouble(), c.get("lon").getAsDouble());
                if (km < bestKm) {
                    bestKm = km;
                    best = c;
                }
            }
            if (best == null || bestKm > best.get("radiusKm").getAsDouble()) {
                return StubServer.Reply.text("##%%##%%");
            }
            return StubServer.Reply.text("##%%##" + best.get("id").getAsInt() + "~~" + (best.get("iran").getAsBoolean() ? 1 : 0));
        });

        // A suggested city (name, coordinates, zone, country, state); kept and acknowledged.
        s.on("GET", "citySend.php", r -> {
            if (r.param("c") == null || r.param("la") == null || r.param("lo") == null) {
                return StubServer.Reply.text("##%%##");
            }
            s.collection("citySuggestions").add(Map.copyOf(r.query));
            return StubServer.Reply.text("##" + "City received: " + r.param("c") + "##");
        });

        // Download links as "##message##link##length" ("%%" for none).
        s.on("GET", "getdlazan.php", r -> soundLink(r, "azan", r.param("im")));
        s.on("GET", "getdlremind.php", r -> soundLink(r, "remind", r.param("ir")));
        s.on("GET", "getdlcity.php", r -> {
            byte[] zip = foreignCityZip();
            return StubServer.Reply.text("##%%##" + base(r) + "files/city/mth.df.zip##" + zip.length);
        });
        s.on("GET", "files/city/{name}", r -> new StubServer.Reply(200, "application/zip", foreignCityZip()));
        s.on("GET", "files/{kind}/{name}", r -> new StubServer.Reply(200, "audio/wav", tone()));

        // Daylight saving periods of a country (daylight.DayLightItem list); 404 when it has none.
        s.on("GET", "api/daylight/gplay", r -> {
            String country = r.param("country") == null ? "" : r.param("country").toLowerCase();
            JsonObject all = StubServer.data("prayer-daylight.json").getAsJsonObject();
            if (!all.has(country)) return StubServer.Reply.status(404, Map.of("error", "no periods for " + country));
            return all.get(country);
        });

        // Adhan log uploads (app.notification2.TypedData): kept by kind.
        s.on("POST", "api/v1/log/gplay", r -> {
            s.collection("alarmLogs").add(r.json());
            return new StubServer.Reply(201, "application/json", new byte[0]);
        });
        s.on("POST", "api/v1/log/share", r -> {
            s.collection("alarmLogsForSupport").add(r.json());
            return new StubServer.Reply(201, "application/json", new byte[0]);
        });

        // The power-saving guide (app.model.remote.PermissionWizardState) in the asked language,
        // English when there is none.
        s.on("GET", "api/power-saving/suggestion/gplay", r -> {
            JsonObject all = StubServer.data("prayer-power-saving.json").getAsJsonObject();
            String lang = r.param("phoneLang");
            return all.has(lang == null ? "" : lang) ? all.get(lang) : all.get("en");
        });
    }

    private static Object soundLink(StubServer.Request r, String kind, String id) throws Exception {
        JsonObject sounds = StubServer.data("prayer-sounds.json").getAsJsonObject().getAsJsonObject(kind);
        if (id == null || !sounds.has(id)) return StubServer.Reply.text("##" + "Sound not found##%%##%%");
        return StubServer.Reply.text("##%%##" + base(r) + "files/" + kind + "/" + sounds.get(id).getAsString()
                + "##" + tone().length);
    }

    private static String base(StubServer.Request r) {
        return "http://" + r.headers.getOrDefault("host", "127.0.0.1") + "/";
    }

    private static byte[] bannerZip(JsonObject banner) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            ZipEntry entry = new ZipEntry("index" + (banner.get("type").getAsString().equals("gif") ? ".gif" : ".jpeg"));
            // A fixed time, so that each answer has the same bytes (the size given in the list).
            entry.setTime(1700000000000L);
            zip.putNextEntry(entry);
            zip.write(Files.readAllBytes(StubServer.DATA.resolve("images").resolve(banner.get("_id").getAsString() + ".png")));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    /** The foreign-city database (the app's own mth.df asset) zipped as mth.df. */
    private static byte[] foreignCityZip() throws Exception {
        Path db = Paths.get(System.getProperty("stub.assets", "src/main/assets"), "mth.df");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("mth.df"));
            zip.write(Files.readAllBytes(db));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    /** One second of a 440 Hz tone, 8 kHz 16-bit mono WAV: the downloadable sound. */
    private static byte[] tone() {
        int rate = 8000;
        ByteBuffer b = ByteBuffer.allocate(44 + rate * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + rate * 2).put("WAVE".getBytes()).put("fmt ".getBytes())
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(rate * 2);
        for (int i = 0; i < rate; i++) b.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / rate)));
        return b.array();
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
