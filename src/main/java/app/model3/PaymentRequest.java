package app.model3;

import com.google.gson.annotations.SerializedName;
import app.payment.details.PaymentDetails.PaymentMeta;

/**
 * The server answer when a payment starts (POST charge, bill, internet-packages,
 * charities/payment): the payment id, the gateway to open, its input and the meta data the gateway
 * needs.
 */
public class PaymentRequest {
    @SerializedName("paymentId")
    private String paymentId;
    @SerializedName("paymentType")
    private String paymentType;
    @SerializedName("paymentData")
    private String paymentData;
    @SerializedName("paymentMeta")
    private PaymentMeta paymentMeta;

    public String getPaymentId() { return paymentId; }
    /** ipg, mpg-pec, mpg-pec-charge or mpg-sadad: the gateway that takes the payment. */
    public String getPaymentType() { return paymentType; }
    /** The gateway's input: the page address for ipg, the token for the in-app gateways. */
    public String getPaymentData() { return paymentData; }
    public PaymentMeta getPaymentMeta() { return paymentMeta; }
}
