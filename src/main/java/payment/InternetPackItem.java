package payment;

import app.model.offer.PackageOffer;

/**
 * An internet pack payment to repeat, with the offer the server still sells under its package id.
 */
public class InternetPackItem extends PaymentRecord {
    /** The logged internet payment being repeated. */
    public CheckPaymentResponse response;
    /** The server's current offer with the same package id, or null when it is no longer sold. */
    public PackageOffer offer;

    public void init() {
        type = "internet";
        response = null;
        offer = null;
    }
}
