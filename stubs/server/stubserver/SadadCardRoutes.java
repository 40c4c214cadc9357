package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Endpoints of the Sadad bank module's card-to-card screen (the bank's hosts, which
 * RestClientFactory.server points here, the path under each host kept). The session it opens
 * first, shared with the payment screen (whose own endpoints are SadadRoutes'): the settings
 * (POST api/0/SdkConfig), the merchant check (api/0/VerifyMerchant), the device registration
 * (api/0/BaleRegisteration, which keeps the session key card numbers are encrypted with in
 * {@link #sessionKeys}, by device id) and the holder's saved cards (api/0/Card/List, Card/Add).
 * Then the source banks the service takes
 * (GET CardToCard/Banks, from data/sadad-ctc-banks.json), the transfer's check (POST
 * CardToCard/AppBlock: answers the tokens the next calls are signed with), the authorize step
 * (POST CardToCard/Authorize: names the source and destination cards' banks from their BINs and
 * "sends" a one-time code, printed here as the login code is), the transfer (POST
 * CardToCard/Transfer) and its state (POST CardToCard/Status). No money moves: every transfer
 * answers failed, and is kept failed in the "cardToCard" collection.
 */
final class SadadCardRoutes {

    /** Session keys handed out (device registration), by device id. */
    static final Map<String, String> sessionKeys = new java.util.concurrent.ConcurrentHashMap<>();

    private static final SecureRandom RANDOM = new SecureRandom();

    private SadadCardRoutes() {
    }

    static void register(StubServer s) {
        // The session both of the module's screens open first (the payment screen's own endpoints
        // are SadadRoutes'): the module's settings, the merchant's terminal, the device's
        // registration (kept in "sadad-devices"; its session key goes to sessionKeys) and the
        // holder's saved cards (kept in "sadad-cards").
        s.on("POST", "api/0/SdkConfig", r -> {
            long now = System.currentTimeMillis();
            Map<String, Object> config = new HashMap<>();
            config.put("ErrorCode", 0);
            config.put("SdkEnable", true);
            config.put("ServerTime", String.valueOf(now));
            config.put("ServerTimeStamp", now);
            config.put("BillPaymentType", 1);
            config.put("ChargePaymentType", 1);
            config.put("OtpTimer", 120);
            config.put("PrimaryKey", UUID.randomUUID().toString());
            config.put("SecondaryKey", UUID.randomUUID().toString());
            return StubServer.Reply.status(200, config);
        });

        // A terminal id of 8 digits with a merchant number of 6 to 15 digits is a known merchant.
        s.on("POST", "api/0/VerifyMerchant", r -> {
            JsonObject body = SadadRoutes.body(r);
            boolean known = SadadRoutes.str(body, "TerminalId").matches("\\d{8}")
                    && SadadRoutes.str(body, "MerchantNo").matches("\\d{6,15}");
            return StubServer.Reply.status(200, SadadRoutes.verified(known));
        });

        s.on("POST", "api/0/BaleRegisteration", r -> {
            JsonObject body = SadadRoutes.body(r);
            List<Object> devices = s.collection("sadad-devices");
            long userId;
            synchronized (devices) {
                userId = devices.size() + 1;
                Map<String, Object> device = new HashMap<>();
                device.put("userId", userId);
                device.put("phoneNumber", SadadRoutes.str(body, "PhoneNumber"));
                device.put("deviceId", SadadRoutes.str(body, "DeviceId"));
                device.put("merchantId", SadadRoutes.str(body, "MerchantId"));
                devices.add(device);
            }
            String key = UUID.randomUUID().toString().replace("-", "");
            sessionKeys.put(SadadRoutes.str(body, "DeviceId"), key);
            Map<String, Object> token = new HashMap<>();
            token.put("ErrorCode", 0);
            token.put("Status", 0);
            token.put("AccessToken", key);
            token.put("ExpiresAt", String.valueOf(System.currentTimeMillis() + 3_600_000L));
            token.put("UserId", userId);
            return StubServer.Reply.status(200, token);
        });

        s.on("POST", "api/0/Card/List", r -> {
            String holder = SadadRoutes.str(SadadRoutes.body(r), "CardHolderUserId");
            List<Object> banks = new ArrayList<>();
            for (Object o : s.collection("sadad-cards")) {
                @SuppressWarnings("unchecked") Map<String, Object> card = (Map<String, Object>) o;
                if (holder.equals(String.valueOf(card.get("holder")))) banks.add(card.get("card"));
            }
            return StubServer.Reply.status(200, Map.of("ErrorCode", 0, "Success", true, "Banks", banks));
        });

        s.on("POST", "api/0/Card/Add", r -> {
            JsonObject body = SadadRoutes.body(r);
            String pan = SadadRoutes.str(body, "PrimaryAccNo");
            Map<String, Object> card = new HashMap<>();
            card.put("Pan", pan.length() >= 10 ? pan.substring(0, 6) + "-****-" + pan.substring(pan.length() - 4) : pan);
            card.put("Token", UUID.randomUUID().toString());
            card.put("ExpireDateStored", !SadadRoutes.str(body, "ExpireDate").isEmpty());
            s.collection("sadad-cards").add(Map.of("holder", SadadRoutes.str(body, "CardHolderUserID"), "card", card));
            return StubServer.Reply.status(200, Map.of("ErrorCode", 0));
        });

        // A transfer's state: none is ever made.
        s.on("POST", "CardToCard/Status", r -> {
            JsonObject transfer = find(s, PaymentRoutes.str(r.json().getAsJsonObject(), "CTCToken"));
            JsonObject answer = new JsonObject();
            answer.addProperty("Status", "Failed");
            answer.addProperty("Message", transfer == null ? "درخواست انتقال معتبر نیست" : "انتقال وجه انجام نشد");
            return answer;
        });

        s.on("GET", "CardToCard/Banks", r -> {
            JsonArray results = new JsonArray();
            for (JsonElement bank : StubServer.data("sadad-ctc-banks.json").getAsJsonObject().getAsJsonArray("banks")) {
                JsonObject card = new JsonObject();
                card.addProperty("IssuerBIN", bank.getAsJsonObject().get("IssuerBIN").getAsString());
                card.addProperty("TwoStepVerification", bank.getAsJsonObject().get("TwoStepVerification").getAsBoolean());
                results.add(card);
            }
            JsonObject answer = new JsonObject();
            answer.add("Results", results);
            return answer;
        });

        // The transfer's check: a request without the device's credentials or with an amount out of
        // the service's range is refused; otherwise the transfer is kept and its tokens handed out.
        s.on("POST", "CardToCard/AppBlock", r -> {
            if (!r.headers.getOrDefault("authorization", "").startsWith("Basic ")) {
                return StubServer.Reply.status(401, Map.of("error", "no credentials"));
            }
            JsonObject body = r.json().getAsJsonObject();
            JsonObject param = body.has("CardToCardTransferParam") ? body.getAsJsonObject("CardToCardTransferParam") : new JsonObject();
            long amount = parseAmount(PaymentRoutes.str(param, "Amount"));
            JsonObject answer = new JsonObject();
            if (amount < 10000 || amount > 500000000L) {
                answer.addProperty("Result", "Failed");
                return answer;
            }
            JsonObject transfer = new JsonObject();
            transfer.addProperty("ctcToken", token());
            transfer.addProperty("authToken", token());
            transfer.addProperty("trackingCode", String.valueOf(100000000L + RANDOM.nextInt(900000000)));
            transfer.addProperty("amount", amount);
            transfer.addProperty("device", deviceOf(r));
            transfer.addProperty("sourcePan", PaymentRoutes.str(param, "SourcePan"));
            transfer.addProperty("destinationPan", PaymentRoutes.str(param, "DestinationPan"));
            transfer.addProperty("expireDate", String.valueOf(decrypt(deviceOf(r), PaymentRoutes.str(param, "ExpireDate"))));
            transfer.addProperty("status", "checked");
            s.collection("cardToCard").add(transfer);
            answer.addProperty("Result", "Success");
            answer.addProperty("AuthToken", transfer.get("authToken").getAsString());
            answer.addProperty("TrackingCode", transfer.get("trackingCode").getAsString());
            answer.addProperty("CTCToken", transfer.get("ctcToken").getAsString());
            return answer;
        });

        // Signed with the check's AuthToken. Names the destination's bank (from its BIN) and sends
        // the one-time code.
        s.on("POST", "CardToCard/Authorize", r -> {
            JsonObject transfer = find(s, PaymentRoutes.str(r.json().getAsJsonObject(), "CTCToken"));
            JsonObject answer = new JsonObject();
            if (transfer == null || !transfer.get("authToken").getAsString().equals(r.headers.get("sign-data"))) {
                answer.addProperty("Result", "Failed");
                answer.addProperty("Description", "درخواست انتقال معتبر نیست");
                return answer;
            }
            String code = String.valueOf(10000 + RANDOM.nextInt(90000));
            synchronized (transfer) {
                transfer.addProperty("code", code);
                transfer.addProperty("status", "authorized");
            }
            System.out.println("[stub server] card-to-card code for transfer " + transfer.get("trackingCode").getAsString() + ": " + code);
            answer.addProperty("Result", "Success");
            String device = transfer.get("device").getAsString();
            String source = bankName(decrypt(device, transfer.get("sourcePan").getAsString()));
            if (source != null) answer.addProperty("Title", source);
            String destination = bankName(decrypt(device, transfer.get("destinationPan").getAsString()));
            if (destination != null) answer.addProperty("DestinationBank", destination);
            return answer;
        });

        // Signed with the tracking code. No money moves here: a wrong code is refused, and a right
        // one answers failed too (the transfer is not made).
        s.on("POST", "CardToCard/Transfer", r -> {
            JsonObject request = r.json().getAsJsonObject();
            JsonObject transfer = find(s, PaymentRoutes.str(request, "CTCToken"));
            JsonObject answer = new JsonObject();
            answer.addProperty("Status", "Failed");
            if (transfer == null || !transfer.get("trackingCode").getAsString().equals(r.headers.get("sign-data"))
                    || !transfer.has("code")) {
                answer.addProperty("Message", "درخواست انتقال معتبر نیست");
                return answer;
            }
            synchronized (transfer) {
                if (!transfer.get("code").getAsString().equals(PaymentRoutes.str(request, "verificationCode"))) {
                    answer.addProperty("Message", "کد تایید صحیح نیست");
                    return answer;
                }
                transfer.addProperty("status", "failed");
            }
            answer.addProperty("Message", "انتقال وجه انجام نشد");
            return answer;
        });
    }

    static JsonObject find(StubServer s, String ctcToken) {
        for (Object o : s.collection("cardToCard")) {
            JsonObject t = (JsonObject) o;
            if (t.get("ctcToken").getAsString().equals(ctcToken)) return t;
        }
        return null;
    }

    /** "1,500,000" -> 1500000; -1 when it is no amount. */
    static long parseAmount(String text) {
        String digits = text == null ? "" : text.replaceAll("[,\u066c\u060c]", "").trim();
        return digits.matches("\\d{1,12}") ? Long.parseLong(digits) : -1;
    }

    /** The device id of the request's Basic credentials ("id:signature"). */
    static String deviceOf(StubServer.Request r) {
        try {
            String basic = r.headers.getOrDefault("authorization", "").replaceFirst("^Basic ", "");
            String pair = new String(Base64.getDecoder().decode(basic), StandardCharsets.UTF_8);
            return pair.substring(0, pair.indexOf(':'));
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** A card number the device encrypted under its session key (AES-CBC, zero IV, key from SHA-256); null when unreadable. */
    static String decrypt(String device, String encrypted) {
        String key = sessionKeys.get(device);
        if (key == null || encrypted == null) return null;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(digest, 0, 16, "AES"), new IvParameterSpec(new byte[16]));
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** The bank of a card number, from the banks data; null when not listed. */
    static String bankName(String pan) throws java.io.IOException {
        if (pan == null || pan.length() < 6) return null;
        for (JsonElement bank : StubServer.data("sadad-ctc-banks.json").getAsJsonObject().getAsJsonArray("banks")) {
            if (pan.startsWith(bank.getAsJsonObject().get("IssuerBIN").getAsString())) {
                return bank.getAsJsonObject().get("Name").getAsString();
            }
        }
        return null;
    }

    private static String token() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }
}
