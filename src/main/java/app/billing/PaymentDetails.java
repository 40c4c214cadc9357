/*
 * Gson model of a payment response. It parses the same customer and bill fields as BillDetails
 * plus paymentId and url.
 */
package app.billing;

import com.google.gson.annotations.SerializedName;

public final class PaymentDetails {

    @SerializedName(("address"))
    private String address;
    @SerializedName(("amount"))
    private String amount;
    @SerializedName(("amper"))
    private String amper;
    @SerializedName(("billId"))
    private String billId;
    @SerializedName(("billParameter"))
    private String billParameter;
    @SerializedName(("companyName"))
    private String companyName;
    @SerializedName(("customerName"))
    private String customerName;
    @SerializedName(("customerType"))
    private String customerType;
    @SerializedName(("date"))
    private String date;
    /**
     * paymentId and url are the only values readable from outside; Gson fills the other fields,
     * but this class never reads them.
     */
    @SerializedName(("paymentId"))
    private String paymentId;
    @SerializedName(("phase"))
    private String phase;
    @SerializedName(("serialNumber"))
    private String serialNumber;
    @SerializedName(("tariffType"))
    private String tariffType;
    @SerializedName(("url"))
    private String url;

    public final String getPaymentId() {
        return paymentId;
    }

    public final String getUrl() {
        return url;
    }
}
