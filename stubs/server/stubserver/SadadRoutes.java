package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Sadad bank's server (its host's api/0/, which RestClientFactory.server points here) as the
 * SDK's payment screen (View_Main) calls it, beyond the session endpoints it shares with the
 * card-to-card screen (SdkConfig, VerifyMerchant, BaleRegisteration, Card/List: SadadCardRoutes):
 * the merchant check by an order token (VerifyMerchant/Token), the dynamic password (Otp/Request:
 * not sent, this server has no SMS), the top-up catalog (Topup/Services, empty) and the payments.
 * Every payment request and verification (Purchase|Bill|Charge|Topup|Organization ...) is refused
 * (response code "51", not paid) and kept in "sadad-payments" with status "failed": no payment is
 * ever made.
 */
final class SadadRoutes {

    static final String NOT_PAID = "پرداخت انجام نشد";

    private SadadRoutes() {
    }

    static void register(StubServer s) {
        s.on("POST", "api/0/VerifyMerchant/Token", r -> StubServer.Reply.status(200, verified(!str(body(r), "Token").isEmpty())));

        // No SMS is sent: the replacement server has no way to reach the card holder.
        s.on("POST", "api/0/Otp/Request", r -> StubServer.Reply.status(200,
                Map.of("ResponseCode", "91", "Message", "ارسال رمز پویا ممکن نیست")));

        s.on("POST", "api/0/Topup/Services", r -> StubServer.Reply.status(200,
                Map.of("ErrorCode", 0, "Operators", List.of())));

        for (String kind : new String[]{"Purchase", "Bill", "Charge", "Topup", "Organization"}) {
            for (String step : new String[]{"Request", "Verify", "Payment", "Tracking", "Inquiry"}) {
                s.on("POST", "api/0/" + kind + "/" + step, r -> refuse(s, kind + "/" + step, r));
            }
        }
    }

    /** A payment step is refused: nothing is paid. */
    static StubServer.Reply refuse(StubServer s, String what, StubServer.Request r) {
        Map<String, Object> payment = new HashMap<>();
        payment.put("request", what);
        payment.put("status", "failed");
        payment.put("body", r.body);
        s.collection("sadad-payments").add(payment);
        return StubServer.Reply.status(200, Map.of("ResponseCode", "51", "Message", NOT_PAID, "ErrorCode", 51));
    }

    static Map<String, Object> verified(boolean known) {
        Map<String, Object> reply = new HashMap<>();
        reply.put("ErrorCode", known ? 0 : 1);
        reply.put("Status", Map.of("Success", known));
        reply.put("Merchant", Map.of());
        return reply;
    }

    static JsonObject body(StubServer.Request r) {
        JsonElement json = r.json();
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
