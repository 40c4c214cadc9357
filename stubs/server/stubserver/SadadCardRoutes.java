package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Endpoints of the Sadad bank module's card-to-card screen (the bank's hosts, which
 * RestClientFactory.server points here, the path under each host kept). The session it opens
 * first (settings, merchant, device registration, saved cards) is SadadRoutes', shared with the
 * payment screen; the registration keeps the session key card numbers are encrypted with in
 * {@link #sessionKeys}, by device id. Here: the source banks the service takes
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
