/*
 * Holds one Parsian payment result: status, message, enData, errorType, a state code and a
 * paymentId. ParsianMP builds it from the extras of the result intent and puts the event code into
 * state. Every field can be changed through its setter.
 */
package com.prilavel.payment.sdk.parsian.model;

import ir.draritra.paymentmodule.Model.response.BaseResponse;

public class PaymentResponse extends BaseResponse {
    private int status;
    private String message;
    private String enData;
    private String paymentId;
    private int errorType;
    private int state;

    /**
     * paymentId is not a constructor argument, so it stays null until setPaymentId is called. The
     * arguments run enData first and state last, not in field order.
     */
    public PaymentResponse(String enData, String message, int status, int errorType, int state) {
        super();

        this.enData = enData;
        this.message = message;
        this.status = status;
        this.errorType = errorType;
        this.state = state;
    }

    public String getEnData() {
        return enData;
    }

    public void setEnData(String enData) {
        this.enData = enData;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getErrorType() {
        return errorType;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }
}
