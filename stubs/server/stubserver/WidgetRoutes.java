package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Endpoints of the widgets and background work: the weather of the weather widget, the
 * settings report sent with a new push token, the news sync, the scheduled popups and the popup /
 * banner zip downloads.
 */
final class WidgetRoutes {

    private WidgetRoutes() {
    }

    static void register(StubServer s) {
        // Weather for the asked city (or the default entry), as WeatherResponse reads it: the
        // current weather, its hours and the coming days. Each iconSmall (an image of data/images)
        // is given as its address on the server's https side, as the news images are.
        s.on("GET", "api/weather/gplay", r -> {
            JsonObject cities = StubServer.data("widgets-weather.json").getAsJsonObject();
            String city = r.param("city");
            JsonObject weather = (city != null && cities.has(city) ? cities.get(city) : cities.get("default"))
                    .getAsJsonObject().deepCopy();
            weather.addProperty("iconSmall", iconAddress(weather, s));
            for (String list : new String[]{"hourly", "featureDay"})
                for (JsonElement e : weather.getAsJsonArray(list))
                    e.getAsJsonObject().addProperty("iconSmall", iconAddress(e.getAsJsonObject(), s));
            JsonObject reply = new JsonObject();
            reply.add("hourly", weather.remove("hourly"));
            reply.add("featureDay", weather.remove("featureDay"));
            reply.add("weather", weather);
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

        // News sync: the type-1 records of the items the app has not listed among its last ids.
        s.on("POST", "getNews.php", r -> NewsRoutes.newsReply(s, r));

        // Scheduled popups (PopupUpdater): each item of widgets-popups.json, shown showInMinutes
        // after the request, with the address and byte size of its content zip.
        s.on("GET", "popup/gplay/v1", r -> {
            JsonArray popups = new JsonArray();
            for (JsonElement item : StubServer.data("widgets-popups.json").getAsJsonArray()) {
                JsonObject popup = item.getAsJsonObject().deepCopy();
                popup.addProperty("showAt", System.currentTimeMillis()
                        + popup.remove("showInMinutes").getAsLong() * 60000L);
                String file = "popup" + popup.get("id").getAsString() + ".zip";
                popup.addProperty("link", s.url() + "popup/" + file);
                popup.addProperty("size", zip(file, "popupdata/").body.length);
                popups.add(popup);
            }
            JsonObject reply = new JsonObject();
            reply.add("popups", popups);
            return reply;
        });

        // Popup and banner content: a zip holding index.html with the item's id; the popup's page
        // in popupdata/, where PopupActivity opens it.
        s.on("GET", "popup/{file}", r -> zip(r.params.get("file"), "popupdata/"));
        s.on("GET", "pellator/{file}", r -> zip(r.params.get("file"), ""));
    }

    /** The address of a weather entry's iconSmall (an image of data/images) on the server's https side. */
    static String iconAddress(JsonObject weather, StubServer s) {
        return "https://" + s.httpsHost() + "/" + weather.get("iconSmall").getAsString();
    }

    private static StubServer.Reply zip(String name, String folder) throws java.io.IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(folder + "index.html"));
            zip.write(("<html><body><h1>" + name.replace(".zip", "") + "</h1></body></html>")
                    .getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return new StubServer.Reply(200, "application/zip", bytes.toByteArray());
    }
}
