package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The Sadad bank's server (its host's api/0/, which RestClientFactory.server points here) as the
 * SDK's payment screen (View_Main) calls it: the SDK configuration (SdkConfig), the merchant check
 * (VerifyMerchant, VerifyMerchant/Token), the device registration (BaleRegisteration, kept in
 * "sadad-devices"), the holder's saved cards (Card/List, Card/Add, kept in "sadad-cards"), the
 * dynamic password (Otp/Request, not sent: no SMS), the top-up catalog (Topup/Services, empty) and
 * the payments. The first four serve the card-to-card screen too (SadadCardRoutes, registered
 * before these): the answers carry its fields as well (Enabled/Token, Result.Valid,
 * SessionKey/Expiry, Cards), and the session key handed out goes to its sessionKeys. Every payment
 * request and verification (Purchase|Bill|Charge|Topup|Organization ...) is refused (response
 * code "51", not paid) and kept in "sadad-payments" with status "failed": no payment is ever made.
 */
final class SadadRoutes {

    static final String NOT_PAID = "پرداخت انجام نشد";

    private SadadRoutes() {
    }

    static void register(StubServer s) {
        s.on("POST", "api/0/SdkConfig", r -> {
            JsonObject body = body(r);
            long now = System.currentTimeMillis();
            Map<String, Object> config = new HashMap<>();
            config.put("ErrorCode", 0);
            config.put("SdkEnable", true);
            config.put("ServerTime", String.valueOf(now));
            config.put("ServerTimeStamp", now);
            config.put("BillPaymentType", 1);
            config.put("ChargePaymentType", 1);
            config.put("OtpTimer", 120);
            config.put("Enabled", true);
            config.put("Token", UUID.randomUUID().toString().replace("-", ""));
            config.put("PrimaryKey", UUID.randomUUID().toString());
            config.put("SecondaryKey", UUID.randomUUID().toString());
            return StubServer.Reply.status(200, config);
        });

        s.on("POST", "api/0/VerifyMerchant", r -> {
            JsonObject body = body(r);
            boolean known = str(body, "TerminalId").matches("\\d{8}") && str(body, "MerchantNo").matches("\\d{6,15}");
            return StubServer.Reply.status(200, verified(known));
        });

        s.on("POST", "api/0/VerifyMerchant/Token", r -> StubServer.Reply.status(200, verified(!str(body(r), "Token").isEmpty())));

        s.on("POST", "api/0/BaleRegisteration", r -> {
            JsonObject body = body(r);
            List<Object> devices = s.collection("sadad-devices");
            long userId;
            synchronized (devices) {
                userId = devices.size() + 1;
                Map<String, Object> device = new HashMap<>();
                device.put("userId", userId);
                device.put("phoneNumber", str(body, "PhoneNumber"));
                device.put("deviceId", str(body, "DeviceId"));
                device.put("merchantId", str(body, "MerchantId"));
                devices.add(device);
            }
            String key = UUID.randomUUID().toString().replace("-", "");
            SadadCardRoutes.sessionKeys.put(str(body, "DeviceId"), key);
            String expiry = String.valueOf(System.currentTimeMillis() + 3_600_000L);
            Map<String, Object> token = new HashMap<>();
            token.put("ErrorCode", 0);
            token.put("Status", 0);
            token.put("SessionKey", key);
            token.put("Expiry", expiry);
            token.put("AccessToken", key);
            token.put("ExpiresAt", expiry);
            token.put("UserId", userId);
            return StubServer.Reply.status(200, token);
        });

        s.on("POST", "api/0/Card/List", r -> {
            JsonObject body = body(r);
            String holder = str(body, "CardHolderUserId");
            List<Object> banks = new ArrayList<>();
            for (Object o : s.collection("sadad-cards")) {
                @SuppressWarnings("unchecked") Map<String, Object> card = (Map<String, Object>) o;
                if (holder.equals(String.valueOf(card.get("holder")))) banks.add(card.get("card"));
            }
            return StubServer.Reply.status(200, Map.of("ErrorCode", 0, "Success", true, "Banks", banks, "Cards", List.of()));
        });

        s.on("POST", "api/0/Card/Add", r -> {
            JsonObject body = body(r);
            String pan = str(body, "PrimaryAccNo");
            Map<String, Object> card = new HashMap<>();
            card.put("Pan", pan.length() >= 10 ? pan.substring(0, 6) + "-****-" + pan.substring(pan.length() - 4) : pan);
            card.put("Token", UUID.randomUUID().toString());
            card.put("ExpireDateStored", !str(body, "ExpireDate").isEmpty());
            s.collection("sadad-cards").add(Map.of("holder", str(body, "CardHolderUserID"), "card", card));
            return StubServer.Reply.status(200, Map.of("ErrorCode", 0));
        });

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
        reply.put("ErrorCode", 0);
        reply.put("Result", Map.of("Valid", known));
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
