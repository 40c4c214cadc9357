package app.payment.details;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Holder of the payment meta data the server sends with a payment.
 */
public final class PaymentDetails {
    private PaymentDetails() {
    }

    /**
     * What the server sends with a payment it started or logged: the gateway ids (merchant,
     * terminal, order, advice token), the bill ids, the top-up operator and number, and for a
     * charity the charity's card.
     */
    public static class PaymentMeta implements Serializable {
        @SerializedName("merchantId")
        private String merchantId;
        @SerializedName("terminalId")
        private String terminalId;
        @SerializedName("orderId")
        private long orderId;
        @SerializedName("tokenToAdvice")
        private boolean tokenToAdvice;
        @SerializedName("amount")
        private int amount;
        @SerializedName("billId")
        private String billId;
        @SerializedName("payId")
        private String payId;
        @SerializedName("operator")
        private String operator;
        @SerializedName("phoneNumber")
        public String phoneNumber;
        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String title;
        @SerializedName("image")
        private String image;
        @SerializedName("tags")
        private List<String> tags;
        @SerializedName("code")
        private String code;
        @SerializedName("localities")
        private String localities;
        @SerializedName("address")
        private String address;

        public String getMerchantId() { return merchantId; }
        public String getTerminalId() { return terminalId; }
        public long getOrderId() { return orderId; }
        public boolean getTokenToAdvice() { return tokenToAdvice; }
        public int getAmount() { return amount; }
        public String getBillId() { return billId; }
        public String getPayId() { return payId; }
        public String getOperator() { return operator; }
        public String getId() { return id; }
        public String getTitle() { return title; }
        public String getImage() { return image; }
        public List<String> getTags() { return tags; }
        public String getCode() { return code; }
        public String getLocalities() { return localities; }
        public String getAddress() { return address; }
    }
}
