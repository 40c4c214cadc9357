/*
 * Gson model of a bill summary with two optional parts, a last-term bill and a mid-term bill, each
 * holding amount, bill id and payment id as strings. Either getter returns null when its key is
 * absent from the JSON.
 */
package app.billing;

import com.google.gson.annotations.SerializedName;

public final class BillSummary {

    @SerializedName(("lastTermBill"))
    private LastTermBill lastTermBill;
    @SerializedName(("midTermBill"))
    private MidTermBill midTermBill;

    public final LastTermBill getLastTermBill() {
        return lastTermBill;
    }

    public final MidTermBill getMidTermBill() {
        return midTermBill;
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing BillSummary.
     */
    public final class LastTermBill {

        @SerializedName(("amount"))
        private String amount;
        @SerializedName(("billId"))
        private String billId;
        @SerializedName(("paymentId"))
        private String paymentId;

        public final String getAmount() {
            return amount;
        }

        public final String getBillId() {
            return billId;
        }

        public final String getPaymentId() {
            return paymentId;
        }
    }

    /**
     * Same keys and shape as LastTermBill but a distinct type, so the two terms cannot be passed
     * for each other.
     */
    public final class MidTermBill {

        @SerializedName(("amount"))
        private String amount;
        @SerializedName(("billId"))
        private String billId;
        @SerializedName(("paymentId"))
        private String paymentId;

        public final String getAmount() {
            return amount;
        }

        public final String getBillId() {
            return billId;
        }

        public final String getPaymentId() {
            return paymentId;
        }
    }
}
