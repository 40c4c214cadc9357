package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Bill endpoints: paying a bill by its ids (POST bill, checked with the
 * bills' mod-11 check digits; the amount is the pay id's leading digits x 1000), the inquiry of a
 * gas, water or power bill by its subscription number (POST bill/inquiry, then POST
 * bill/inquiry/pay), the landline and mobile inquiries (GET bill/inquiry/telecom, bill/inquiry/mci)
 * and the saved bills (bill-manager). An inquiry makes a bill for the number it is given: the same
 * number always gives the same bill ids and amount. Saved bills are kept in "bills", each under the
 * user who saved it (as PaymentRoutes.user names the caller): a user lists, edits and deletes only
 * their own.
 */
final class BillRoutes {

    private BillRoutes() {
    }

    static final Map<String, Integer> TYPE_DIGIT = Map.of("water", 1, "electricity", 2, "gas", 3, "phone", 4, "cellphone", 5);

    static void register(StubServer s) {
        s.on("POST", "bill", r -> {
            JsonObject body = r.json().getAsJsonObject();
            String billId = PaymentRoutes.str(body, "billId"), payId = PaymentRoutes.str(body, "paymentId");
            if (!validPair(billId, payId)) {
                return StubServer.Reply.status(422, List.of(Map.of("field", "paymentId", "message", "bill id and pay id do not match", "code", 422)));
            }
            long amount = Long.parseLong(strip(payId).substring(0, Math.max(1, strip(payId).length() - 5))) * 1000;
            JsonObject meta = new JsonObject();
            meta.addProperty("billId", billId);
            meta.addProperty("payId", payId);
            meta.addProperty("amount", amount);
            JsonObject details = new JsonObject();
            details.addProperty("billId", billId);
            details.addProperty("payId", payId);
            details.addProperty("paymentId", payId);
            details.addProperty("billType", typeOf(billId));
            JsonObject payment = PaymentRoutes.newPayment(s, r, "bill", amount, meta, details);
            return StubServer.Reply.status(201, PaymentRoutes.start(s, payment));
        });

        s.on("POST", "bill/inquiry/pay", r -> {
            JsonObject body = r.json().getAsJsonObject();
            JsonObject bill = inquiry(PaymentRoutes.str(body, "billType"), PaymentRoutes.str(body, "billParameter"));
            if (bill == null) return badParameter();
            JsonObject details = new JsonObject();
            details.addProperty("billId", bill.get("billId").getAsString());
            details.addProperty("payId", bill.get("paymentId").getAsString());
            details.addProperty("paymentId", bill.get("paymentId").getAsString());
            details.addProperty("billType", PaymentRoutes.str(body, "billType"));
            JsonObject payment = PaymentRoutes.newPayment(s, r, "bill", bill.get("amount").getAsLong(), details.deepCopy(), details);
            JsonObject start = PaymentRoutes.start(s, payment);
            bill.addProperty("url", start.get("paymentData").getAsString());
            bill.addProperty("paymentId", PaymentRoutes.str(payment, "key"));
            return StubServer.Reply.status(201, bill);
        });

        s.on("POST", "bill/inquiry", r -> {
            JsonObject body = r.json().getAsJsonObject();
            JsonObject bill = inquiry(PaymentRoutes.str(body, "billType"), PaymentRoutes.str(body, "billParameter"));
            if (bill == null) return badParameter();
            bill.remove("paymentId");
            return bill;
        });

        s.on("GET", "bill/inquiry/telecom", r -> summary("phone", r.param("areaCode") + r.param("phone"),
                r.param("areaCode") != null && r.param("areaCode").matches("0\\d{2,3}") && r.param("phone") != null && r.param("phone").matches("\\d{8}")));
        s.on("GET", "bill/inquiry/mci", r -> summary("cellphone", r.param("cellphone"),
                r.param("cellphone") != null && r.param("cellphone").matches("09\\d{9}")));

        s.on("GET", "bill-manager", r -> {
            List<Object> bills = s.collection("bills");
            List<Object> own = new ArrayList<>();
            String user = PaymentRoutes.user(s, r);
            synchronized (bills) {
                for (Object o : bills) {
                    if (user.equals(PaymentRoutes.str((JsonObject) o, "userId"))) own.add(o);
                }
            }
            return Map.of("count", own.size(), "bills", own);
        });
        s.on("POST", "bill-manager", r -> {
            JsonObject body = r.json().getAsJsonObject();
            if (checkBillId(PaymentRoutes.str(body, "billId")) != 0) {
                return StubServer.Reply.status(422, List.of(Map.of("field", "billId", "message", "bill id is not valid", "code", 422)));
            }
            List<Object> bills = s.collection("bills");
            synchronized (bills) {
                JsonObject bill = body.deepCopy();
                bill.addProperty("_id", "b" + (bills.size() + 1) + "-" + System.nanoTime() % 100000);
                bill.addProperty("userId", PaymentRoutes.user(s, r));
                bill.addProperty("createdAt", java.time.LocalDateTime.now().withNano(0).toString());
                bill.addProperty("updatedAt", bill.get("createdAt").getAsString());
                bills.add(bill);
                return StubServer.Reply.status(201, bill);
            }
        });
        s.on("PUT", "bill-manager/{id}", r -> {
            JsonObject bill = findBill(s, r, r.params.get("id"));
            if (bill == null) return PaymentRoutes.notFound();
            JsonObject body = r.json().getAsJsonObject();
            for (String key : new String[]{"billId", "billName", "billType"}) {
                if (body.has(key)) bill.add(key, body.get(key));
            }
            bill.addProperty("updatedAt", java.time.LocalDateTime.now().withNano(0).toString());
            return bill;
        });
        s.on("DELETE", "bill-manager/{id}", r -> {
            JsonObject bill = findBill(s, r, r.params.get("id"));
            if (bill == null) return StubServer.Reply.status(404, Map.of("result", false, "message", "bill not found"));
            s.collection("bills").remove(bill);
            return Map.of("result", true, "message", "bill deleted");
        });
    }

    /** The caller's saved bill of this id; another user's is not found. */
    private static JsonObject findBill(StubServer s, StubServer.Request r, String id) {
        for (Object o : s.collection("bills")) {
            JsonObject bill = (JsonObject) o;
            if (PaymentRoutes.str(bill, "_id").equals(id) && PaymentRoutes.str(bill, "userId").equals(PaymentRoutes.user(s, r))) return bill;
        }
        return null;
    }

    private static StubServer.Reply badParameter() {
        return StubServer.Reply.status(422, List.of(Map.of("field", "billParameter", "message", "no bill for this number", "code", 422)));
    }

    /** The bill of a gas (subscription number, 5+ digits), water or power (bill id) account. */
    private static JsonObject inquiry(String type, String parameter) {
        // Any 5 to 13 digit number of a known type gets a bill in this stub, built from the number
        // alone. A real inquiry service answers from the utility's own records and finds no bill
        // for a number that has no account.
        if (!TYPE_DIGIT.containsKey(type) || parameter == null || !parameter.matches("\\d{5,13}")) return null;
        JsonObject bill = makeBill(type, parameter);
        bill.addProperty("billParameter", parameter);
        bill.addProperty("customerName", "Customer " + parameter.substring(parameter.length() - 4));
        bill.addProperty("companyName", type + " company");
        bill.addProperty("address", "Street " + parameter.length());
        bill.addProperty("date", "1403/01/15");
        return bill;
    }

    /** A landline or mobile bill: this term's and the previous term's ids. */
    private static Object summary(String type, String number, boolean valid) {
        if (!valid) return StubServer.Reply.status(422, List.of(Map.of("field", "phone", "message", "phone number is not valid", "code", 422)));
        JsonObject last = makeBill(type, number.substring(Math.max(0, number.length() - 10)));
        JsonObject mid = makeBill(type, "1" + number.substring(Math.max(0, number.length() - 9)));
        JsonObject out = new JsonObject();
        out.add("lastTermBill", last);
        out.add("midTermBill", mid);
        return out;
    }

    /** Bill id: the number in 11 digits, the type digit, a check digit; pay id: amount/1000, year, period, two check digits. */
    static JsonObject makeBill(String type, String number) {
        String digits = number.replaceAll("\\D", "");
        String base = String.format("%011d", Long.parseLong(digits.substring(Math.max(0, digits.length() - 11)))) + TYPE_DIGIT.get(type);
        String billId = strip(base + checkDigit(base));
        long amount = 10000 + (Long.parseLong(digits) % 90) * 1000;
        String payBase = (amount / 1000) + "3" + "01";
        String c1 = checkDigit(payBase);
        String c2 = checkDigit(billId + payBase + c1);
        JsonObject bill = new JsonObject();
        bill.addProperty("billId", billId);
        bill.addProperty("paymentId", payBase + c1 + c2);
        bill.addProperty("amount", String.valueOf(amount));
        return bill;
    }

    /** Weighted mod-11 over the digits, weights 2..7 from the right: remainder 0 or 1 gives 0, else 11 - remainder. */
    static String checkDigit(String digits) {
        int sum = 0;
        for (int i = digits.length() - 1, w = 2; i >= 0; i--, w = w == 7 ? 2 : w + 1) {
            sum += (digits.charAt(i) - '0') * w;
        }
        int rest = sum % 11;
        return String.valueOf(rest < 2 ? 0 : 11 - rest);
    }

    /** 0 when the bill id's last digit checks the rest. */
    static int checkBillId(String billId) {
        if (billId == null || !billId.matches("\\d{5,13}")) return 1;
        String b = strip(billId);
        return b.length() > 1 && checkDigit(b.substring(0, b.length() - 1)).equals(b.substring(b.length() - 1)) ? 0 : 2;
    }

    static boolean validPair(String billId, String payId) {
        if (checkBillId(billId) != 0 || payId == null || !payId.matches("\\d{6,13}")) return false;
        String p = strip(payId);
        String c1 = checkDigit(p.substring(0, p.length() - 2));
        String all = strip(billId) + p;
        return c1.equals(p.substring(p.length() - 2, p.length() - 1))
                && checkDigit(all.substring(0, all.length() - 1)).equals(all.substring(all.length() - 1));
    }

    static String typeOf(String billId) {
        String b = String.format("%13s", strip(billId)).replace(' ', '0');
        int digit = b.charAt(11) - '0';
        for (Map.Entry<String, Integer> e : TYPE_DIGIT.entrySet()) {
            if (e.getValue() == digit) return e.getKey();
        }
        return "";
    }

    static String strip(String id) {
        return id.replaceFirst("^0+(?!$)", "");
    }
}
