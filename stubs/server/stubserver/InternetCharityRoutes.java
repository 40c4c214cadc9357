package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * Internet-pack and charity endpoints, on the catalogue in
 * data/payment-catalog.json: the SIM types per operator (GET internet-packages/config), the packs
 * of an operator and SIM type (GET common/internet-package/{operator}), buying a pack (POST
 * internet-packages), the charity pages (GET api/core/charity/...: main, category, tag, search,
 * one charity), the round-up donation set-up (GET api/charity/app/roundConfig) that a top-up or
 * pack purchase may add (roundUp) and a donation (POST charities/payment). Purchases start an
 * unpaid payment as PaymentRoutes does.
 */
final class InternetCharityRoutes {

    private InternetCharityRoutes() {
    }

    static final List<String> OPERATORS = List.of("hamrahe-avval", "irancell", "rightel");

    static void register(StubServer s) {
        s.on("GET", "internet-packages/config", r -> {
            JsonArray out = new JsonArray();
            for (String operator : OPERATORS) {
                JsonObject item = new JsonObject();
                item.addProperty("operator", operator);
                item.add("simTypes", catalog().get("simTypes"));
                out.add(item);
            }
            return out;
        });

        s.on("GET", "common/internet-package/{operator}", r -> {
            String operator = r.params.get("operator"), simType = r.param("simType");
            if (!OPERATORS.contains(operator)) return StubServer.Reply.status(404, List.of(Map.of("message", "no such operator", "code", 404)));
            JsonArray out = new JsonArray();
            for (JsonElement e : catalog().getAsJsonArray("packs")) {
                JsonObject pack = e.getAsJsonObject().deepCopy();
                pack.addProperty("operator", operator);
                pack.addProperty("operatorName", operator);
                pack.addProperty("simType", simType == null || simType.isEmpty() ? "prepaid" : simType);
                pack.addProperty("billAmount", pack.get("amount").getAsInt() * 110 / 100);
                out.add(pack);
            }
            return out;
        });

        s.on("POST", "internet-packages", r -> {
            JsonObject body = r.json().getAsJsonObject();
            String cellphone = PaymentRoutes.str(body, "cellphone");
            JsonObject pack = null;
            for (JsonElement e : catalog().getAsJsonArray("packs")) {
                if (PaymentRoutes.str(e.getAsJsonObject(), "packageId").equals(PaymentRoutes.str(body, "code"))) pack = e.getAsJsonObject();
            }
            if (!cellphone.matches("09\\d{9}") || pack == null || !OPERATORS.contains(PaymentRoutes.str(body, "operator"))) {
                return StubServer.Reply.status(422, List.of(Map.of("field", pack == null ? "code" : "cellphone", "message", "request is not valid", "code", 422)));
            }
            long amount = pack.get("amount").getAsLong();
            StubServer.Reply refused = roundUpRefused(body);
            if (refused != null) return refused;
            JsonObject meta = new JsonObject();
            meta.addProperty("operator", PaymentRoutes.str(body, "operator"));
            meta.addProperty("phoneNumber", cellphone);
            JsonObject details = new JsonObject();
            details.addProperty("operator", PaymentRoutes.str(body, "operator"));
            details.addProperty("mobileNumber", cellphone);
            details.addProperty("title", pack.get("title").getAsString());
            // The pack's price with its tax (its billAmount, as the pack screen shows it), plus the round-up donation.
            long total = amount * 110 / 100 + roundUp(body, details, amount * 110 / 100);
            meta.addProperty("amount", total);
            JsonObject payment = PaymentRoutes.newPayment(s, r, "internet", total, meta, details);
            payment.add("packRequest", body);
            return StubServer.Reply.status(201, PaymentRoutes.start(s, payment));
        });

        s.on("GET", "api/charity/app/roundConfig", r -> catalog().get("roundConfig"));

        s.on("GET", "api/core/charity/main", r -> {
            JsonObject home = new JsonObject();
            home.add("slider", catalog().get("slider"));
            JsonArray sections = new JsonArray();
            JsonObject section = new JsonObject();
            section.addProperty("title", "Charities");
            section.addProperty("type", "list");
            section.add("list", page(catalog().getAsJsonArray("charities"), r, null));
            sections.add(section);
            // The tag tiles: a "category" section's items show their tag and open that tag's charities.
            JsonObject tags = new JsonObject();
            tags.addProperty("title", "Categories");
            tags.addProperty("type", "category");
            tags.add("list", catalog().getAsJsonArray("tags"));
            sections.add(tags);
            home.add("category", sections);
            return home;
        });
        s.on("GET", "api/core/charity/category/tag", r -> page(catalog().getAsJsonArray("tags"), r, null));
        s.on("GET", "api/core/charity/category", r -> page(catalog().getAsJsonArray("charities"), r,
                c -> r.param("tag") == null || r.param("tag").isEmpty() || c.getAsJsonArray("tags").contains(new com.google.gson.JsonPrimitive(r.param("tag")))));
        s.on("GET", "api/core/charity/search", r -> page(catalog().getAsJsonArray("charities"), r,
                c -> r.param("searchText") != null && (c.get("title").getAsString() + " " + c.get("field").getAsString()).toLowerCase().contains(r.param("searchText").toLowerCase())));
        s.on("GET", "api/core/charity/{id}", r -> {
            JsonObject c = charity(r.params.get("id"));
            return c == null ? PaymentRoutes.notFound() : c;
        });

        s.on("POST", "charities/payment", r -> {
            JsonObject body = r.json().getAsJsonObject();
            JsonObject c = charity(PaymentRoutes.str(body, "charityId"));
            long amount = body.has("amount") ? body.get("amount").getAsLong() : 0;
            if (c == null || amount <= 0) {
                return StubServer.Reply.status(422, List.of(Map.of("field", c == null ? "charityId" : "amount", "message", "request is not valid", "code", 422)));
            }
            JsonObject meta = new JsonObject();
            meta.addProperty("id", c.get("id").getAsString());
            meta.addProperty("title", c.get("title").getAsString());
            meta.addProperty("amount", amount);
            JsonObject details = new JsonObject();
            details.addProperty("charityId", c.get("id").getAsString());
            details.addProperty("title", c.get("title").getAsString());
            JsonObject payment = PaymentRoutes.newPayment(s, r, "charity", amount, meta, details);
            return StubServer.Reply.status(201, PaymentRoutes.start(s, payment));
        });
    }

    /** A round-up donation whose charity or step is not in the round-up set-up: 422, else null. */
    static StubServer.Reply roundUpRefused(JsonObject body) throws java.io.IOException {
        if (!body.has("isRoundedCharity") || !body.get("isRoundedCharity").getAsBoolean()) return null;
        JsonObject config = catalog().getAsJsonObject("roundConfig");
        boolean known = false;
        for (JsonElement c : config.getAsJsonArray("charities")) known |= PaymentRoutes.str(c.getAsJsonObject(), "_id").equals(PaymentRoutes.str(body, "charityId"));
        boolean step = body.has("charityRoundTo") && config.getAsJsonArray("roundToList").contains(body.get("charityRoundTo"));
        return known && step ? null : StubServer.Reply.status(422, List.of(Map.of("field", known ? "charityRoundTo" : "charityId", "message", "request is not valid", "code", 422)));
    }

    /**
     * The round-up donation on a purchase of this price (tax included), noted in the payment's
     * details: the price down to whole 10,000s plus the chosen step, less the price, as the app's
     * price breakdown shows it; 0 without one.
     */
    static long roundUp(JsonObject body, JsonObject details, long price) {
        if (!body.has("isRoundedCharity") || !body.get("isRoundedCharity").getAsBoolean()) return 0;
        long donation = price / 10000 * 10000 + body.get("charityRoundTo").getAsLong() - price;
        details.addProperty("charityId", PaymentRoutes.str(body, "charityId"));
        details.addProperty("charityAmount", donation);
        return donation;
    }

    private static JsonObject catalog() throws java.io.IOException {
        return StubServer.data("payment-catalog.json").getAsJsonObject();
    }

    private static JsonObject charity(String id) throws java.io.IOException {
        for (JsonElement e : catalog().getAsJsonArray("charities")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The items passing the filter, from skip, at most limit. */
    private static JsonArray page(JsonArray all, StubServer.Request r, java.util.function.Predicate<JsonObject> filter) {
        int skip = parse(r.param("skip"), 0), limit = parse(r.param("limit"), 20);
        JsonArray out = new JsonArray();
        int seen = 0;
        for (JsonElement e : all) {
            if (filter != null && !filter.test(e.getAsJsonObject())) continue;
            if (seen++ >= skip && out.size() < limit) out.add(e);
        }
        return out;
    }

    private static int parse(String value, int def) {
        try {
            return value == null ? def : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
