package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Payment endpoints: starting a top-up (POST charge), the payment record and its
 * status (GET payments/{id}), aborting a payment left at the web gateway (PUT
 * /payments/aborting/{id}), finishing an in-app gateway payment (PUT charge|bill|internet-packages|
 * charities/{id}), the top-up prices (GET charge/config), the payment log
 * (GET payments) and the recent payments (GET payments/recent: top-ups, charities and internet
 * packs), each listing the caller's own payments. Payments are kept in the "payments" collection.
 * The web gateway page (GET gateway/{id}) takes no money: a payment left there stays unpaid, and
 * the in-app gateways' stand-ins answer unpaid too, so no payment here ever reaches "done". Bills:
 * BillRoutes; internet packs and charities: InternetCharityRoutes.
 */
final class PaymentRoutes {

    private PaymentRoutes() {
    }

    static void register(StubServer s) {
        s.on("POST", "charge", r -> {
            JsonObject body = r.json().getAsJsonObject();
            String cellphone = str(body, "cellphone");
            long amount = body.has("amount") ? body.get("amount").getAsLong() : 0;
            List<Map<String, Object>> errors = new ArrayList<>();
            if (!cellphone.matches("09\\d{9}")) {
                errors.add(Map.of("field", "cellphone", "message", "mobile number is not valid", "code", 422));
            }
            if (amount <= 0) {
                errors.add(Map.of("field", "amount", "message", "amount is not valid", "code", 422));
            }
            if (!errors.isEmpty()) return StubServer.Reply.status(422, errors);
            StubServer.Reply refused = InternetCharityRoutes.roundUpRefused(body);
            if (refused != null) return refused;
            JsonObject meta = new JsonObject();
            meta.addProperty("operator", str(body, "operator"));
            meta.addProperty("phoneNumber", cellphone);
            JsonObject details = new JsonObject();
            details.addProperty("operator", str(body, "operator"));
            details.addProperty("chargeType", str(body, "chargeType"));
            details.addProperty("mobileNumber", cellphone);
            long tax = 0;
            JsonElement prices = StubServer.data("payment-charge-config.json").getAsJsonObject().getAsJsonObject("priceConfig").get(str(body, "operator"));
            for (JsonElement p : prices == null ? new com.google.gson.JsonArray() : prices.getAsJsonArray()) {
                if (p.getAsJsonObject().get("price").getAsLong() == amount) tax = amount * p.getAsJsonObject().get("tax").getAsLong() / 100;
            }
            // The price with its tax, as the top-up screen shows it, plus the round-up donation.
            long total = amount + tax + InternetCharityRoutes.roundUp(body, details, amount + tax);
            meta.addProperty("amount", total);
            JsonObject payment = newPayment(s, r, "charge", total, meta, details);
            return StubServer.Reply.status(201, start(s, payment));
        });

        s.on("GET", "charge/config", r -> StubServer.data("payment-charge-config.json"));

        s.on("GET", "gateway/{id}", r -> StubServer.Reply.text(
                "<html><body><p>Test gateway: no payment is taken here.</p></body></html>"));

        // The recent page draws top-ups, charities and internet packs (RecentPaymentsAdapter): the
        // caller's latest ten of those.
        s.on("GET", "payments/recent", r -> {
            List<JsonObject> recent = new ArrayList<>(list(s, r, 0, Integer.MAX_VALUE));
            recent.removeIf(p -> !List.of("charge", "charity", "internet").contains(str(p, "type")));
            return StubServer.Reply.status(200, recent.subList(0, Math.min(10, recent.size())));
        });

        s.on("GET", "payments/{id}", r -> {
            JsonObject payment = find(s, r.params.get("id"));
            return payment == null ? notFound() : StubServer.Reply.status(200, payment);
        });

        s.on("GET", "payments", r -> {
            int skip = intParam(r.param("skip"), 0);
            int limit = intParam(r.param("limit"), 10);
            return StubServer.Reply.status(200, list(s, r, skip, limit));
        });

        // The user came back from the web gateway without paying: a payment still "started" is
        // marked "aborted"; one that already ended keeps its status.
        s.on("PUT", "payments/aborting/{id}", r -> {
            JsonObject payment = find(s, r.params.get("id"));
            if (payment == null) return notFound();
            synchronized (payment) {
                if ("started".equals(str(payment, "status"))) setStatus(payment, "aborted");
            }
            return StubServer.Reply.status(200, Map.of("status", str(payment, "status")));
        });

        // An in-app gateway's answer: status 0 with a receipt (enData) would be a payment, but the
        // gateways' stand-ins never give one, so the payment ends "failed".
        for (String type : new String[]{"charge", "bill", "internet-packages", "charities"}) {
            s.on("PUT", type + "/{id}", r -> finish(s, r));
        }
        BillRoutes.register(s);
        InternetCharityRoutes.register(s);
    }

    static Object finish(StubServer s, StubServer.Request r) {
        {
            JsonObject payment = find(s, r.params.get("id"));
            if (payment == null) return notFound();
            JsonObject body = r.json().getAsJsonObject();
            boolean paid = body.has("status") && !body.get("status").isJsonNull() && "0".equals(body.get("status").getAsString())
                    && body.has("enData") && !body.get("enData").isJsonNull() && !body.get("enData").getAsString().isEmpty();
            synchronized (payment) {
                if ("started".equals(str(payment, "status"))) setStatus(payment, paid ? "pending" : "failed");
            }
            return StubServer.Reply.status(200, payment);
        }
    }

    static JsonObject newPayment(StubServer s, StubServer.Request r, String type, long amount, JsonObject meta, JsonObject details) {
        List<Object> payments = s.collection("payments");
        synchronized (payments) {
            String id = String.valueOf(payments.size() + 1);
            JsonObject p = new JsonObject();
            p.addProperty("key", id);
            p.addProperty("type", type);
            p.addProperty("user", user(s, r));
            p.addProperty("title", type);
            p.addProperty("amount", amount);
            p.addProperty("date", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(java.time.LocalDateTime.now(java.time.ZoneOffset.UTC)));
            p.add("paymentMeta", meta);
            p.add("details", details);
            // The gateway's record: an order number from the start; no card and no reference until paid.
            JsonObject transaction = new JsonObject();
            transaction.addProperty("orderId", id);
            transaction.addProperty("cardNumber", "");
            transaction.addProperty("referenceNumber", "");
            p.add("transaction", transaction);
            setStatus(p, "started");
            payments.add(p);
            return p;
        }
    }

    /**
     * The answer to a start: the web gateway's page for this payment, or, where
     * data/payment-gateways.json hands this purchase to an in-app gateway (mpg-pec, mpg-pec-charge
     * or mpg-sadad), that gateway's token. The first entry whose fields all equal the payment's
     * (type, or a field of its details: operator, chargeType, billType, charityId) names the
     * gateway; with none, the web gateway (ipg).
     */
    static JsonObject start(StubServer s, JsonObject payment) throws java.io.IOException {
        JsonObject reply = new JsonObject();
        String type = "ipg";
        for (JsonElement e : StubServer.data("payment-gateways.json").getAsJsonArray()) {
            boolean match = true;
            for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) {
                JsonObject of = "type".equals(field.getKey()) ? payment : payment.getAsJsonObject("details");
                match &= "gateway".equals(field.getKey()) || str(of, field.getKey()).equals(field.getValue().getAsString());
            }
            if (match) {
                type = e.getAsJsonObject().get("gateway").getAsString();
                break;
            }
        }
        reply.addProperty("paymentId", str(payment, "key"));
        reply.addProperty("paymentType", type);
        reply.addProperty("paymentData", "ipg".equals(type) ? s.url() + "gateway/" + str(payment, "key") : "token-" + str(payment, "key"));
        if (!"ipg".equals(type)) {
            // What an in-app gateway needs to know: this shop's terminal and merchant, the order.
            JsonObject meta = payment.getAsJsonObject("paymentMeta");
            meta.addProperty("terminalId", "98765432");
            meta.addProperty("merchantId", "000000140330001");
            meta.addProperty("orderId", Long.parseLong(str(payment, "key")));
            meta.addProperty("tokenToAdvice", false);
        }
        reply.add("paymentMeta", payment.get("paymentMeta"));
        return reply;
    }

    private static void setStatus(JsonObject payment, String status) {
        payment.addProperty("status", status);
        payment.addProperty("statusText", status);
        payment.addProperty("message", "done".equals(status) ? "payment done" : "payment " + status + ", nothing was paid");
    }

    static JsonObject find(StubServer s, String id) {
        List<Object> payments = s.collection("payments");
        synchronized (payments) {
            for (Object o : payments) {
                JsonObject p = (JsonObject) o;
                if (str(p, "key").equals(id)) return p;
            }
        }
        return null;
    }

    /** The caller's payments, the latest first, optionally of one type (purpose), from skip, at most limit. */
    private static List<JsonObject> list(StubServer s, StubServer.Request r, int skip, int limit) {
        List<JsonObject> out = new ArrayList<>();
        String purpose = r.param("purpose"), user = user(s, r);
        List<Object> payments = s.collection("payments");
        synchronized (payments) {
            for (int i = payments.size() - 1; i >= 0; i--) {
                JsonObject p = (JsonObject) payments.get(i);
                if (user.equals(str(p, "user")) && (purpose == null || purpose.isEmpty() || purpose.equals(str(p, "type")))) out.add(p);
            }
        }
        return out.subList(Math.min(skip, out.size()), Math.min(skip + limit, out.size()));
    }

    /** The caller: the phone number its token (Authorization) was given to at login, else the token as sent. */
    static String user(StubServer s, StubServer.Request r) {
        String token = r.headers.getOrDefault("authorization", "");
        List<Object> codes = s.collection("loginCodes");
        synchronized (codes) {
            for (Object o : codes) {
                if (token.equals(str((JsonObject) o, "token"))) return str((JsonObject) o, "cellphone");
            }
        }
        return token;
    }

    private static int intParam(String value, int def) {
        try {
            return value == null ? def : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static StubServer.Reply notFound() {
        return StubServer.Reply.status(404, List.of(Map.of("message", "payment not found")));
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
