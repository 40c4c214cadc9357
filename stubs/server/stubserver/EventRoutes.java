package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Endpoints of events and backup: sharing an event as a link, reading a shared event
 * back, and the cloud copy of the user's backup zip.
 */
final class EventRoutes {

    private EventRoutes() {
    }

    static void register(StubServer s) {
        // Share an event: the posted event (calendar.model.CalendarEvent as JSON) is kept under a
        // new id, or under its baseId when it was shared before; the reply gives the link the app
        // hands out, the id and a token. 201 is what the app takes as success.
        s.on("POST", "event/share", r -> {
            JsonObject event = r.json().getAsJsonObject();
            if (!event.has("title") || event.get("title").getAsString().trim().isEmpty()) {
                return StubServer.Reply.status(400, List.of(Map.of("message", "title is required")));
            }
            String id = event.has("baseId") && !event.get("baseId").getAsString().isEmpty()
                    ? event.get("baseId").getAsString() : UUID.randomUUID().toString();
            event.addProperty("baseId", id);
            List<Object> events = s.collection("sharedEvents");
            synchronized (events) {
                events.removeIf(e -> id.equals(((JsonObject) e).get("baseId").getAsString()));
                events.add(event);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("link", "badesaba://showremind/" + id);
            reply.addProperty("baseId", id);
            reply.addProperty("token", UUID.randomUUID().toString());
            return StubServer.Reply.status(201, reply);
        });

        // A shared event by its id, as the app posted it; an unknown id is 404.
        s.on("POST", "event/get/{id}", r -> {
            String id = r.param("id");
            List<Object> events = s.collection("sharedEvents");
            synchronized (events) {
                for (Object e : events) {
                    JsonObject event = (JsonObject) e;
                    if (event.get("baseId").getAsString().equalsIgnoreCase(id)) return event;
                }
            }
            return StubServer.Reply.status(404, List.of(Map.of("message", "no shared event " + id)));
        });

        // Cloud backup: the uploaded file part of the multipart body is kept per user (the
        // request's authorization header), and handed back whole on download.
        s.on("POST", "api/backup", r -> {
            byte[] file = filePart(r);
            if (file == null) {
                return StubServer.Reply.status(400, List.of(Map.of("message", "no file")));
            }
            List<Object> backups = s.collection("backups");
            synchronized (backups) {
                backups.removeIf(b -> user(r).equals(((Object[]) b)[0]));
                backups.add(new Object[]{user(r), file});
            }
            return StubServer.Reply.status(201, Map.of("message", "saved"));
        });
        s.on("GET", "api/backup", r -> {
            List<Object> backups = s.collection("backups");
            synchronized (backups) {
                for (Object b : backups) {
                    if (user(r).equals(((Object[]) b)[0])) {
                        return new StubServer.Reply(200, "application/zip", (byte[]) ((Object[]) b)[1]);
                    }
                }
            }
            return StubServer.Reply.status(404, List.of(Map.of("message", "no backup")));
        });
    }

    private static String user(StubServer.Request r) {
        return r.headers.getOrDefault("authorization", r.headers.getOrDefault("token", ""));
    }

    /**
     * The content of the first part of a multipart/form-data body that carries a filename.
     */
    static byte[] filePart(StubServer.Request r) {
        String type = r.headers.getOrDefault("content-type", "");
        int b = type.indexOf("boundary=");
        if (b < 0 || r.raw == null) return null;
        byte[] boundary = ("--" + type.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        String body = new String(r.raw, StandardCharsets.ISO_8859_1);
        String sep = new String(boundary, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(sep))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0 || !part.substring(0, headerEnd).contains("filename=")) continue;
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            return content.getBytes(StandardCharsets.ISO_8859_1);
        }
        return null;
    }
}
