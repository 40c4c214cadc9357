/*
 * Receives a finished transaction's details: store, order, card, trace and reference numbers,
 * dates, amount, bank and terminal, plus a success flag. Public fields are read directly. Private
 * ones, such as status, return URL and card number, have no accessors in this class.
 */
package ir.draritra.paymentmodule.Model.response;

import android.os.Bundle;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransactionResponse extends ResultResponse implements Serializable {

    @SerializedName("AdditionalData")
    public String additionalData;

    @SerializedName("Status")
    private String status;

    @SerializedName("StoreName")
    public String storeName;

    @SerializedName("OrderId")
    public String orderId;

    @SerializedName("ReturnUrl")
    private String returnUrl;

    @SerializedName("PrimaryAccNo")
    private String primaryAccNo;

    @SerializedName("SystemTraceNo")
    public String systemTraceNo;

    @SerializedName("TransactionDate")
    public String transactionDate;

    @SerializedName("PersianTransactionDate")
    private String persianTransactionDate;

    /**
     * Keys such as "RetrivalRefNo" and "AmountSeprated" must keep this exact spelling, because
     * Gson matches names literally. Renaming only the Java field leaves the mapping intact.
     */
    @SerializedName("RetrivalRefNo")
    public String retrivalRefNo;

    /**
     * Both the amount and its separated form are Strings, not numbers.
     */
    @SerializedName("Amount")
    public String amount;

    @SerializedName("AmountSeprated")
    public String amountSeprated;

    @SerializedName("TransactionType")
    private String transactionType;

    @SerializedName("TransactionTypeName")
    public String transactionTypeName;

    /**
     * Stays false when the key is missing from the JSON.
     */
    @SerializedName("IsSuccessful")
    public boolean isSuccessful;

    @SerializedName("ClientCode")
    private String clientCode;

    @SerializedName("EnableRetryPayment")
    private boolean enableRetryPayment;

    @SerializedName("CardAcqId")
    public String cardAcqId;

    @SerializedName("IssBankCode")
    private String issBankCode;

    @SerializedName("IssBankName")
    public String issBankName;

    @SerializedName("Token")
    public String token;

    @SerializedName("TerminalId")
    public String terminalId;

    @SerializedName("StoreUrl")
    private String storeUrl;

    /**
     * The only field in this class without a SerializedName annotation.
     */
    public Bundle extras;


}
