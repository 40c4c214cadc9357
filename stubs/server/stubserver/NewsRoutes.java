package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Endpoints of news, polls, media and ads. News items come from data/news-items.json; likes, page
 * views and poll votes are kept and counted here. Replies are the app's plain-text records: "##"
 * then fields, records joined by "##", fields of a record by "~~". Item images are given as
 * "host:port/images/name" of the server's https side (the app fetches them as "https://" + link);
 * a type-5 item's page (data/news-pages) is given as "http://host/tiket/name".
 */
final class NewsRoutes {

    private NewsRoutes() {
    }

    static final Map<Integer, Integer> likes = new ConcurrentHashMap<>();
    static final Map<Integer, Integer> visits = new ConcurrentHashMap<>();
    /** Votes per news id, per option (1-based). */
    static final Map<Integer, int[]> votes = new ConcurrentHashMap<>();

    static void register(StubServer s) {
        // Like: "##<likes now>".
        s.on("GET", "hit.php", r -> {
            JsonObject n = item(r.param("id"));
            if (n == null) return StubServer.Reply.status(404, Map.of("error", "no news " + r.param("id")));
            int id = n.get("id").getAsInt();
            if (r.param("li") != null) {
                int count = likes.merge(id, 1, Integer::sum);
                return StubServer.Reply.text("##" + (n.get("likeCount").getAsInt() + count));
            }
            visits.merge(id, 1, Integer::sum);
            return StubServer.Reply.text("##");
        });

        // Poll results: "##%%##v1@v2..." (no message, then the votes of each option).
        s.on("GET", "showPoll.php", r -> {
            JsonObject n = item(r.param("id"));
            if (n == null || n.get("poll").getAsString().isEmpty()) return StubServer.Reply.text("##" + "no poll");
            int[] v = votes(n);
            StringBuilder out = new StringBuilder("##%%##");
            for (int i = 0; i < v.length; i++) out.append(i == 0 ? "" : "@").append(v[i]);
            return StubServer.Reply.text(out.toString());
        });

        // A vote for option op (1-based): "##<message>".
        s.on("GET", "sendPoll.php", r -> {
            JsonObject n = item(r.param("id"));
            if (n == null || n.get("poll").getAsString().isEmpty()) return StubServer.Reply.text("##" + "no poll");
            int[] v = votes(n);
            int op;
            try {
                op = Integer.parseInt(r.param("op"));
            } catch (NumberFormatException e) {
                op = 0;
            }
            if (op < 1 || op > v.length) return StubServer.Reply.text("##" + "unknown option");
            v[op - 1]++;
            s.collection("pollVotes").add(Map.of("id", n.get("id").getAsInt(), "op", op));
            return StubServer.Reply.text("##" + "vote saved");
        });

        // One item by id (or by hash): "##1~~id~~hash~~..." as updatetype1 reads it, "##" if none.
        s.on("GET", "getupdateNews.php", r -> {
            JsonObject n = item(r.param("id"));
            if (n == null) n = byHash(r.param("h"));
            if (n == null) return StubServer.Reply.text("##");
            return StubServer.Reply.text("##" + String.join("~~", update(n, base(r), s.httpsHost())));
        });

        // Video address of the item whose video image has this name (without its extension, as the
        // app sends it): "##<link>", "##%%" when it has none.
        s.on("GET", "getVideoLink.php", r -> {
            String name = r.param("n");
            for (JsonElement e : StubServer.data("news-items.json").getAsJsonArray()) {
                String video = e.getAsJsonObject().get("video").getAsString();
                String image = e.getAsJsonObject().get("image1").getAsString();
                String imageName = image.substring(image.lastIndexOf('/') + 1).replaceAll("\\.[^.]*$", "");
                if (!video.isEmpty() && imageName.equals(name))
                    return StubServer.Reply.text("##" + base(r) + video);
            }
            return StubServer.Reply.text("##%%");
        });

        // Link clicks in an item, counted.
        s.on("GET", "RL.php", r -> {
            s.collection("linkClicks").add(Map.of("id", String.valueOf(r.param("id")), "link", String.valueOf(r.param("ln"))));
            return StubServer.Reply.text("##");
        });

        // Related items of the one with this hash, as RelatedNewsJson reads them.
        s.on("GET", "getRelatedNews.php", r -> {
            JsonObject n = byHash(r.param("hid"));
            JsonArray list = new JsonArray();
            if (n != null) {
                for (JsonElement h : n.getAsJsonArray("related")) {
                    JsonObject other = byHash(h.getAsString());
                    if (other == null) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("hid", other.get("hash").getAsString());
                    o.addProperty("title", other.get("title").getAsString());
                    o.addProperty("iLink1", imageLink(other.get("image1").getAsString(), s.httpsHost()));
                    list.add(o);
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("rlNews", list);
            return reply;
        });

        // The pages the app's web views open, each under its URL key's name. The weather page
        // needs the page's signed token (xm): it shows the weather of the token's city and calls
        // the app back with badesaba://weather?action=update&city&icon&temp&lat&lon, the icon
        // being the address of its image, which the weather widget loads.
        s.on("GET", "weatherweb", r -> r.param("xm") == null
                ? new StubServer.Reply(401, "text/html; charset=utf-8", "<html><body>no token</body></html>".getBytes(StandardCharsets.UTF_8))
                : weatherPage(r.param("xm"), s));
        // Radio, TV, live and the video pages: the videos of the news items, each linked as the app
        // opens its video player (badesaba://media?tab=video_show&link=<video address>). The app
        // reads the link as it stands (UriParams decodes nothing), so only the HTML's own
        // characters are escaped in it.
        for (String key : new String[]{"radioWeb", "tvWeb", "videoWeb", "favVideoWeb", "liveWeb"}) {
            s.on("GET", key, r -> {
                StringBuilder html = new StringBuilder("<html><body><h3>" + key + "</h3><ul>");
                for (JsonElement e : StubServer.data("news-items.json").getAsJsonArray()) {
                    JsonObject n = e.getAsJsonObject();
                    if (n.get("video").getAsString().isEmpty()) continue;
                    html.append("<li><a href=\"badesaba://media?tab=video_show&amp;link=")
                            .append((base(r) + n.get("video").getAsString()).replace("&", "&amp;").replace("\"", "&quot;")).append("\">")
                            .append(n.get("title").getAsString()).append("</a></li>");
                }
                return html(html.append("</ul></body></html>").toString());
            });
        }

        // The app config a manual news check asks for: the versions of the popups and the daylight config.
        s.on("GET", "api/app-config/gplay", r -> StubServer.data("calendar-app-config.json").getAsJsonObject().get("appConfig"));

        // The news images (data/images), for the image viewer.
        s.on("GET", "images/{name}", r -> {
            java.nio.file.Path file = StubServer.DATA.resolve("images").resolve(r.param("name")).normalize();
            if (!file.startsWith(StubServer.DATA.resolve("images")) || !java.nio.file.Files.isRegularFile(file))
                return StubServer.Reply.status(404, Map.of("error", "no image " + r.param("name")));
            return new StubServer.Reply(200, "image/png", java.nio.file.Files.readAllBytes(file));
        });

        // A type-5 item's page (data/news-pages), as given ("tiket/name") and as the app saves it
        // for reading offline ("tiket/89/name").
        for (String route : new String[]{"tiket/{name}", "tiket/89/{name}"}) {
            s.on("GET", route, r -> {
                java.nio.file.Path file = StubServer.DATA.resolve("news-pages").resolve(r.param("name")).normalize();
                if (!file.startsWith(StubServer.DATA.resolve("news-pages")) || !java.nio.file.Files.isRegularFile(file))
                    return StubServer.Reply.status(404, Map.of("error", "no page " + r.param("name")));
                return html(new String(java.nio.file.Files.readAllBytes(file), StandardCharsets.UTF_8));
            });
        }

        // Ads: an ad service, not rebuilt. No banner, no calendar-page ad (popups: WidgetRoutes).
        s.on("GET", "banner/ads/gplay", r -> new JsonObject());
        s.on("GET", "banner/main/ads/gplay", r -> new JsonArray());
        s.on("POST", "banner/log/gplay", r -> {
            s.collection("adClicks").add(r.json());
            return StubServer.Reply.text("ok");
        });
    }

    /**
     * The getNews.php sync reply: "##<hours to next sync>" and a record of each item the app has
     * not listed among its last ids: type 1 (26 fields) or type 5 (22 fields), as NewsChecker
     * reads them.
     */
    static StubServer.Reply newsReply(StubServer s, StubServer.Request r) throws IOException {
        JsonObject city = r.json().getAsJsonObject();
        s.collection("newsRequests").add(city);
        Set<String> known = new HashSet<>();
        if (city.has("lastNewsIds")) known.addAll(Arrays.asList(city.get("lastNewsIds").getAsString().split("~")));
        StringBuilder out = new StringBuilder("##6");
        for (JsonElement e : StubServer.data("news-items.json").getAsJsonArray()) {
            JsonObject n = e.getAsJsonObject();
            if (known.contains(n.get("id").getAsString())) continue;
            out.append("##").append(String.join("~~", update(n, base(r), s.httpsHost())));
        }
        return StubServer.Reply.text(out.toString());
    }

    /**
     * Type 1: type, id, hash, titleNotify, title, comment, date, isNotify, likeCount, countVisitor, image1@type, content, image2@type, content2, image3@type, source, statusIc, repeated, timeRepeated, backColor, fontColor, groupType, poll, typeNotify, isInboxNotify, showPollPermission.
     * Type 5 (a page): the same up to content, then the page's link (base + "tiket/" + page) in place of image2..timeRepeated.
     * The sync (NewsChecker) and the item's update (getupdateNews.php) read the same places.
     */
    static List<String> update(JsonObject n, String base, String imageHost) {
        int id = n.get("id").getAsInt();
        boolean page = n.get("type").getAsInt() == 5;
        List<String> f = new ArrayList<>();
        f.add(page ? "5" : "1");
        f.add(String.valueOf(id));
        for (String k : new String[]{"hash", "titleNotify", "title", "comment", "date", "isNotify"})
            f.add(n.get(k).getAsString());
        f.add(String.valueOf(n.get("likeCount").getAsInt() + likes.getOrDefault(id, 0)));
        f.add(String.valueOf(n.get("countVisitor").getAsInt() + visits.getOrDefault(id, 0)));
        f.add(image(n, "image1", imageHost));
        f.add(n.get("content").getAsString());
        if (page) {
            f.add(base + "tiket/" + n.get("page").getAsString());
        } else {
            f.add(image(n, "image2", imageHost));
            f.add(n.get("content2").getAsString());
            f.add(image(n, "image3", imageHost));
        }
        for (String k : page ? new String[]{"source", "statusIc", "backColor", "fontColor", "groupType", "poll",
                "typeNotify", "isInboxNotify", "showPollPermission"}
                : new String[]{"source", "statusIc", "repeated", "timeRepeated", "backColor", "fontColor",
                "groupType", "poll", "typeNotify", "isInboxNotify", "showPollPermission"})
            f.add(n.get(k).getAsString());
        return f;
    }

    /** "link@type": type 2 (a video's image) for the first image of an item with a video, else 0 (an image). */
    private static String image(JsonObject n, String key, String imageHost) {
        String link = n.get(key).getAsString();
        if (link.isEmpty()) return "";
        boolean video = key.equals("image1") && !n.get("video").getAsString().isEmpty();
        return imageLink(link, imageHost) + (video ? "@2" : "@0");
    }

    /** An image of data/images as the app takes it: host and path, no scheme. */
    private static String imageLink(String link, String imageHost) {
        return link.isEmpty() ? "" : imageHost + "/" + link;
    }

    /** The address the request reached, e.g. "http://127.0.0.1:8080/". */
    private static String base(StubServer.Request r) {
        return "http://" + r.headers.getOrDefault("host", "127.0.0.1") + "/";
    }

    /** The weather page for the city in the token's subject; an expired or unreadable token gets 401. */
    static StubServer.Reply weatherPage(String token, StubServer s) throws IOException {
        JsonObject subject;
        try {
            String[] parts = token.split("\\.");
            JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            if (claims.has("exp") && claims.get("exp").getAsLong() * 1000 < System.currentTimeMillis())
                return new StubServer.Reply(401, "text/html; charset=utf-8", "<html><body>expired</body></html>".getBytes(StandardCharsets.UTF_8));
            subject = JsonParser.parseString(claims.get("sub").getAsString()).getAsJsonObject();
        } catch (RuntimeException e) {
            return new StubServer.Reply(401, "text/html; charset=utf-8", "<html><body>bad token</body></html>".getBytes(StandardCharsets.UTF_8));
        }
        String city = subject.has("xq") ? subject.get("xq").getAsString() : "";
        String name = cityName(city, subject.has("xo") ? subject.get("xo").getAsInt() : 1);
        JsonObject cities = StubServer.data("widgets-weather.json").getAsJsonObject();
        JsonObject w = (cities.has(name) ? cities.get(name) : cities.get("default")).getAsJsonObject();
        String update = "badesaba://weather?action=update&city=" + URLEncoder.encode(city, StandardCharsets.UTF_8)
                + "&icon=" + URLEncoder.encode(WidgetRoutes.iconAddress(w, s), StandardCharsets.UTF_8)
                + "&temp=" + w.get("temp").getAsInt()
                + "&lat=" + (subject.has("xk") ? subject.get("xk").getAsString() : "0")
                + "&lon=" + (subject.has("xl") ? subject.get("xl").getAsString() : "0");
        return html("<html><body><h3>" + name + "</h3><p>" + w.get("description").getAsString() + " "
                + w.get("temp").getAsInt() + "&deg;" + w.get("unit").getAsString() + "</p><a id=\"update\" href=\""
                + update + "\">update</a><script>location.href = document.getElementById('update').href;</script></body></html>");
    }

    /**
     * The city's name as the app reads its stored city record (the weather worker's, a city JSON):
     * the custom name, else the name in the language (0: Persian first, else English first); a
     * plain name as it is.
     */
    private static String cityName(String city, int language) {
        if (!city.trim().startsWith("{")) return city;
        JsonObject c = JsonParser.parseString(city).getAsJsonObject();
        String custom = c.get("cityCustomName").getAsString(), fa = c.get("cityFaName").getAsString(),
                en = c.get("cityEnName").getAsString();
        if (!custom.isEmpty()) return custom;
        return language == 0 ? (fa.isEmpty() ? en : fa) : (en.isEmpty() ? fa : en);
    }

    private static StubServer.Reply html(String page) {
        return new StubServer.Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static int[] votes(JsonObject n) {
        int options = n.get("poll").getAsString().split("@").length - 1;
        return votes.computeIfAbsent(n.get("id").getAsInt(), k -> new int[Math.max(options, 0)]);
    }

    private static JsonObject item(String id) throws IOException {
        if (id == null) return null;
        for (JsonElement e : StubServer.data("news-items.json").getAsJsonArray())
            if (e.getAsJsonObject().get("id").getAsString().equals(id.trim())) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject byHash(String hash) throws IOException {
        if (hash == null) return null;
        for (JsonElement e : StubServer.data("news-items.json").getAsJsonArray())
            if (e.getAsJsonObject().get("hash").getAsString().equals(hash.trim())) return e.getAsJsonObject();
        return null;
    }
}
