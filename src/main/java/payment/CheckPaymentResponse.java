package payment;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import app.payment.details.PaymentDetails.PaymentMeta;

/**
 * A payment as the server reports it (GET payments, payments/{id}, payments/recent) and as the
 * payment log keeps it: status and message, amount and date, what was paid for, the bank's record
 * and the meta data to repeat it.
 */
public class CheckPaymentResponse extends PaymentRecord {
    @SerializedName("key")
    private String key;
    @SerializedName("title")
    private String title;
    @SerializedName("status")
    private String status;
    @SerializedName("statusText")
    private String statusText;
    @SerializedName("message")
    private String message;
    @SerializedName("priceType")
    private int priceType;
    @SerializedName("amount")
    private int amount;
    @SerializedName("date")
    private String date;
    @SerializedName("repeatHidden")
    private boolean repeatHidden;
    @SerializedName("details")
    private PaymentDetails details;
    @SerializedName("transaction")
    private TransactionInfo transaction;
    @SerializedName("paymentMeta")
    private PaymentMeta paymentMeta;
    @SerializedName("packRequest")
    private PackRequest packRequest;
    /** Whether the log row is opened; the screen's own state, not the server's. */
    public transient boolean expanded;

    public String getKey() { return key; }
    /** The service's name as shown on a receipt. */
    public String getTitle() { return title; }
    /** started, pending, paid, done, failed, canceled or aborted. */
    public String getStatus() { return status; }
    public String getStatusText() { return statusText; }
    public String getMessage() { return message; }
    /** 1-based index of the price chosen among the top-up prices. */
    public int getPriceType() { return priceType; }
    public int getAmount() { return amount; }
    public String getDate() { return date; }
    public boolean isRepeatHidden() { return repeatHidden; }
    public PaymentDetails getDetails() { return details; }
    /** The item paid for (its title is the bill, pack or charity name). */
    public PaymentDetails getItem() { return details; }
    public TransactionInfo getTransactionInfo() { return transaction; }
    public PaymentMeta getPaymentMeta() { return paymentMeta; }
    public PackRequest getPackRequest() { return packRequest; }

    /** What was paid for. */
    public static class PaymentDetails implements Serializable {
        @SerializedName("title")
        private String title;
        @SerializedName("name")
        private String name;
        @SerializedName("imageUrl")
        private String imageUrl;
        @SerializedName("operator")
        private String operator;
        @SerializedName("chargeType")
        private String chargeType;
        @SerializedName("mobileNumber")
        public String mobileNumber;
        @SerializedName("billId")
        private String billId;
        @SerializedName("payId")
        private String payId;
        @SerializedName("billType")
        private String billType;
        @SerializedName("customerId")
        private String customerId;
        @SerializedName("charityId")
        private String charityId;
        @SerializedName("paymentId")
        private String paymentId;

        public String getTitle() { return title; }
        public String getName() { return name; }
        public String getImageUrl() { return imageUrl; }
        public String getOperator() { return operator; }
        public String getChargeType() { return chargeType; }
        public String getBillId() { return billId; }
        public String getPayId() { return payId; }
        public String getBillType() { return billType; }
        public String getCustomerId() { return customerId; }
        public String getCharityId() { return charityId; }
        public String getPaymentId() { return paymentId; }
    }

    /** The bank's record of the payment. */
    public static class TransactionInfo implements Serializable {
        @SerializedName("cardNumber")
        private String cardNumber;
        @SerializedName("orderId")
        private String orderId;
        @SerializedName("referenceNumber")
        private String referenceNumber;

        public String getCardNumber() { return cardNumber; }
        public String getOrderId() { return orderId; }
        public String getReferenceNumber() { return referenceNumber; }
    }

    /**
     * The internet pack bought, as its purchase asked for it: the package code, and the operator
     * and SIM type whose pack list a repeat checks it against (read there as getPhoneNumber and
     * getToken).
     */
    public static class PackRequest implements Serializable {
        @SerializedName("code")
        private String code;
        @SerializedName("operator")
        private String phoneNumber;
        @SerializedName("simType")
        private String token;

        public String getCode() { return code; }
        public String getPhoneNumber() { return phoneNumber; }
        public String getToken() { return token; }
    }
}
