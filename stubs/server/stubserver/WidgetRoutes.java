package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Endpoints of the widgets and background work (part D): the weather of the weather widget, the
 * settings report sent with a new push token, the news sync and the popup / banner zip downloads.
 */
final class WidgetRoutes {

    private WidgetRoutes() {
    }

    static void register(StubServer s) {
        // Weather for the asked city (or the default entry), as WeatherResponse reads it.
        s.on("GET", "api/weather/gplay", r -> {
            JsonObject cities = StubServer.data("widgets-weather.json").getAsJsonObject();
            String city = r.param("city");
            JsonObject weather = (city != null && cities.has(city) ? cities.get(city) : cities.get("default"))
                    .getAsJsonObject().deepCopy();
            JsonObject reply = new JsonObject();
            reply.add("weather", weather);
            reply.add("hourly", new JsonArray());
            reply.add("featureDay", new JsonArray());
            return reply;
        });

        // The app's settings report (city, cards, calendars, azan flags...), kept as posted.
        s.on("POST", "log/data", r -> {
            JsonElement body = r.json();
            if (!body.isJsonObject() || !body.getAsJsonObject().has("city")) {
                return StubServer.Reply.status(400, java.util.Map.of("error", "no settings"));
            }
            s.collection("trackData").add(body);
            return StubServer.Reply.text("ok");
        });

        // News sync: "##<hours to next sync>##<record>##..." with the type-5 records the app has
        // not listed among its last ids, fields joined by "~~".
        s.on("POST", "getNews.php", r -> {
            JsonObject city = r.json().getAsJsonObject();
            s.collection("newsRequests").add(city);
            Set<String> known = new HashSet<>();
            if (city.has("lastNewsIds")) known.addAll(Arrays.asList(city.get("lastNewsIds").getAsString().split("~")));
            StringBuilder out = new StringBuilder("##6");
            for (JsonElement e : StubServer.data("widgets-news.json").getAsJsonArray()) {
                JsonObject n = e.getAsJsonObject();
                if (known.contains(n.get("id").getAsString())) continue;
                String[] f = {"5", n.get("id").getAsString(), n.get("title").getAsString(), n.get("titr").getAsString(),
                        n.get("count").getAsString(), n.get("pic").getAsString(), n.get("url").getAsString(),
                        n.get("group").getAsString(), n.get("font").getAsString(), n.get("nt").getAsString(),
                        n.get("link").getAsString(), n.get("linkDesc").getAsString(), n.get("introPic").getAsString(),
                        n.get("video").getAsString(), n.get("introPicWeb").getAsString(), "434343", "ffffff", "1", "",
                        "1", "0", n.get("order").getAsString()};
                out.append("##").append(String.join("~~", f));
            }
            return StubServer.Reply.text(out.toString());
        });

        // Popup and banner content: a zip holding index.html with the item's id.
        s.on("GET", "popup/{file}", r -> zip(r.params.get("file")));
        s.on("GET", "pellator/{file}", r -> zip(r.params.get("file")));
    }

    private static StubServer.Reply zip(String name) throws java.io.IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("index.html"));
            zip.write(("<html><body><h1>" + name.replace(".zip", "") + "</h1></body></html>")
                    .getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return new StubServer.Reply(200, "application/zip", bytes.toByteArray());
    }
}
