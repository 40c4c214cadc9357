/*
 * Request model for a payment that carries a subject, a payment type and either meta details or a
 * service type. The four-argument constructor stores its second argument in callbackUrl, along
 * with the details and payment type, and leaves serviceType null. The two-argument constructor
 * sets serviceType and fixes paymentType to "ipg_payment".
 */
package app.payment.model;

import app.payment.details.PaymentDetails.PaymentMeta;

public final class PaymentRequest {

    public PaymentMeta details=null;
    public String callbackUrl = null;
    public String subject = null;

    public String paymentType = null;

    public String serviceType = null;

    public PaymentRequest(String subject, final String serviceType, PaymentMeta details,String pay) {
        this.details = details;
        this.callbackUrl = serviceType;
        this.subject = subject;
        this.paymentType=pay;
    }

    public PaymentRequest(String subject,final String serviceType) {
        this.serviceType=serviceType;
        this.subject = subject;
        this.paymentType="ipg_payment";
    }

}
