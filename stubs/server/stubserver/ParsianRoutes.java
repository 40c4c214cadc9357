package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The Parsian gateway's calls (the SDK's PaymentManager and CardTransferManager), which the app
 * sends here through the setting "parsian": the bill info of a payment token (POST parsian/token),
 * the payment itself (POST parsian/pay, answered with the URL and method the bill info named); the
 * card-to-card session (POST parsian/cardtoken) is ParsianCardRoutes'. Each token is kept in the collection
 * "parsian" with its state; a payment is never made: it is answered unpaid (Status 1).
 */
final class ParsianRoutes {

    private ParsianRoutes() {
    }

    static void register(StubServer s) {
        s.on("POST", "parsian/token", r -> {
            String token = PaymentRoutes.str(r.json().getAsJsonObject(), "Token");
            if (token.isEmpty()) return answer(1, "توکن نامعتبر است", null);
            JsonObject payment = find(s, token);
            if (payment == null) {
                payment = new JsonObject();
                payment.addProperty("token", token);
                s.collection("parsian").add(payment);
            }
            payment.addProperty("status", "started");
            JsonObject data = new JsonObject();
            data.addProperty("Nonce", "n-" + s.collection("parsian").size());
            data.addProperty("MethodName", "pay");
            data.addProperty("RsaPublicKey", "");
            data.addProperty("URL", s.url() + "parsian");
            data.addProperty("Amount", "0");
            data.addProperty("EShopName", "");
            data.addProperty("UtilityTypeId", "0");
            data.addProperty("Force4Factor", false);
            data.addProperty("FourFactorBins", "[]");
            data.addProperty("LogoURL", "");
            data.addProperty("BillOrgLogoUrl", "--");
            data.addProperty("CardList", "[]");
            return answer(0, "", data);
        });

        s.on("POST", "parsian/pay", r -> {
            String token = PaymentRoutes.str(r.json().getAsJsonObject(), "Token");
            JsonObject payment = find(s, token);
            if (payment == null) return answer(1, "توکن نامعتبر است", null);
            payment.addProperty("status", "unpaid");
            return answer(1, "پرداخت انجام نشد", null);
        });

        s.on("POST", "parsian/owner", r -> answer(1, "انتقال وجه انجام نمی شود", null));
    }

    private static JsonObject find(StubServer s, String token) {
        for (Object o : s.collection("parsian")) {
            JsonObject p = (JsonObject) o;
            if (p.get("token").getAsString().equals(token)) return p;
        }
        return null;
    }

    private static JsonObject answer(int status, String message, JsonElement data) {
        JsonObject out = new JsonObject();
        out.addProperty("Status", status);
        out.addProperty("Message", message);
        if (data != null) out.add("Data", data);
        return out;
    }
}
