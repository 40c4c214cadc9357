package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Tools endpoints: the gift step log upload, the support chat (send a message,
 * read the team's replies) and the phone-number login. The login sends no SMS: the code it accepts
 * is printed to stdout and kept in the "loginCodes" collection, where a test or the start command
 * reads it.
 */
final class ToolsRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();

    private ToolsRoutes() {
    }

    static void register(StubServer s) {
        // Gift step logs: the body is {type, data} with the step rows in data (encrypted or a
        // signed token, type 0 or 1); kept as posted. 201 marks the rows sent in the app.
        s.on("POST", "api/step-counter", r -> {
            JsonObject body = r.json().getAsJsonObject();
            if (!body.has("data") || body.get("data").getAsString().isEmpty() || !body.has("type")) {
                return StubServer.Reply.status(400, List.of(Map.of("message", "type and data are required")));
            }
            List<Object> logs = s.collection("stepCounterLogs");
            synchronized (logs) {
                logs.add(body);
            }
            return StubServer.Reply.status(201, Map.of());
        });

        // Support chat, a new message: n (name), me (message), p (phone with country code) as query
        // fields. The reply is "##" and the server id of the message; anything else is an error.
        s.on("POST", "suggest.php", r -> {
            String name = r.param("n");
            String message = r.param("me");
            String phone = r.param("p");
            if (name == null || name.trim().isEmpty() || message == null || message.trim().isEmpty()) {
                return StubServer.Reply.text("error: name and message are required");
            }
            List<Object> messages = s.collection("supportMessages");
            int id;
            synchronized (messages) {
                id = messages.size() + 1;
                JsonObject m = new JsonObject();
                m.addProperty("id", id);
                m.addProperty("name", name);
                m.addProperty("message", message);
                m.addProperty("phone", phone == null ? "" : phone);
                messages.add(m);
            }
            return StubServer.Reply.text("##" + id);
        });

        // Support chat, the team's replies to the message ids in cd (separated by any non-digit):
        // "##2~~id~~reply~~id~~reply...", with "%%" for a message that has no reply yet. Replies
        // are kept in the "supportReplies" collection as {id, reply}.
        s.on("GET", "getReply_suggest.php", r -> {
            String ids = r.param("cd");
            if (ids == null || ids.replaceAll("\\D", "").isEmpty()) {
                return StubServer.Reply.text("error: cd is required");
            }
            StringBuilder reply = new StringBuilder("##2");
            List<Object> replies = s.collection("supportReplies");
            for (String id : ids.split("\\D+")) {
                if (id.isEmpty()) continue;
                String text = "%%";
                synchronized (replies) {
                    for (Object o : replies) {
                        JsonObject e = (JsonObject) o;
                        if (e.get("id").getAsString().equals(id)) text = e.get("reply").getAsString();
                    }
                }
                reply.append("~~").append(id).append("~~").append(text);
            }
            return StubServer.Reply.text(reply.toString());
        });

        // The FAQ page of the support screen: the faq/azanFaq/rakatFaq address (the server's root
        // here) with key (azan, rakatShomar or none for all), b (brand), a (Android release) and
        // l (language). The questions are those of tools-faq.json under that key.
        s.on("GET", "", r -> {
            JsonObject faq = StubServer.data("tools-faq.json").getAsJsonObject();
            String key = r.param("key") == null ? "" : r.param("key");
            StringBuilder html = new StringBuilder("<html><body>");
            for (Map.Entry<String, JsonElement> section : faq.entrySet()) {
                if (!key.isEmpty() && !key.equals(section.getKey())) continue;
                for (JsonElement item : section.getValue().getAsJsonArray()) {
                    JsonObject qa = item.getAsJsonObject();
                    html.append("<h3>").append(qa.get("q").getAsString()).append("</h3><p>")
                            .append(qa.get("a").getAsString()).append("</p>");
                }
            }
            return new StubServer.Reply(200, "text/html; charset=utf-8",
                    html.append("</body></html>").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });

        // Login, step 1: {cellphone}. A mobile number (09 and nine digits) gets a validation token
        // and a five-digit code; the code is printed, not sent.
        s.on("POST", "auth/gplay", r -> {
            JsonElement phone = r.json().getAsJsonObject().get("cellphone");
            String cellphone = phone == null || phone.isJsonNull() ? "" : phone.getAsString();
            if (!cellphone.matches("09\\d{9}")) {
                return StubServer.Reply.status(422, List.of(Map.of("message", "invalid cellphone")));
            }
            String code = String.format("%05d", RANDOM.nextInt(100000));
            String token = UUID.randomUUID().toString();
            JsonObject entry = new JsonObject();
            entry.addProperty("cellphone", cellphone);
            entry.addProperty("verificationCode", code);
            entry.addProperty("validationToken", token);
            List<Object> codes = s.collection("loginCodes");
            synchronized (codes) {
                codes.add(entry);
            }
            System.out.println("login code for " + cellphone + ": " + code);
            JsonObject reply = new JsonObject();
            reply.addProperty("command", "verify");
            reply.addProperty("authMethod", "sms");
            reply.addProperty("validationToken", token);
            return reply;
        });

        // Login, step 2: {validationToken, verificationCode}. The right code for the token gives
        // the user's token; a wrong one is 422.
        s.on("PUT", "auth/gplay", r -> {
            JsonObject body = r.json().getAsJsonObject();
            String token = body.has("validationToken") ? body.get("validationToken").getAsString() : "";
            String code = body.has("verificationCode") ? body.get("verificationCode").getAsString() : "";
            List<Object> codes = s.collection("loginCodes");
            synchronized (codes) {
                for (Object o : codes) {
                    JsonObject e = (JsonObject) o;
                    if (e.get("validationToken").getAsString().equals(token)
                            && e.get("verificationCode").getAsString().equals(code)) {
                        String userToken = UUID.randomUUID().toString();
                        e.addProperty("token", userToken);
                        return Map.of("token", userToken);
                    }
                }
            }
            return StubServer.Reply.status(422, List.of(Map.of("message", "wrong verification code")));
        });
    }
}
