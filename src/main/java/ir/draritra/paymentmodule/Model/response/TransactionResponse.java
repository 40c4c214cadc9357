package ir.draritra.paymentmodule.Model.response;

import android.os.Bundle;

import b.b_2;

import java.io.Serializable;

/**
 * Amount arrives twice as Strings, plain and in AmountSeprated, and neither is parsed to a number
 * here.
 */
public class TransactionResponse extends ResultResponse implements Serializable {

    @b_2(a = "AdditionalData")
    public String additionalData;

    @b_2(a = "Status")
    private String status;

    @b_2(a = "StoreName")
    public String storeName;

    @b_2(a = "OrderId")
    public String orderId;

    @b_2(a = "ReturnUrl")
    private String returnUrl;

    @b_2(a = "PrimaryAccNo")
    private String primaryAccNo;

    @b_2(a = "SystemTraceNo")
    public String systemTraceNo;

    @b_2(a = "TransactionDate")
    public String transactionDate;

    @b_2(a = "PersianTransactionDate")
    private String persianTransactionDate;

    @b_2(a = "RetrivalRefNo")
    public String retrivalRefNo;

    @b_2(a = "Amount")
    public String amount;

    @b_2(a = "AmountSeprated")
    public String amountSeprated;

    @b_2(a = "TransactionType")
    private String transactionType;

    @b_2(a = "TransactionTypeName")
    public String transactionTypeName;

    /**
     * False unless assigned, so a missing value reads as an unsuccessful transaction.
     */
    @b_2(a = "IsSuccessful")
    public boolean isSuccessful;

    @b_2(a = "ClientCode")
    private String clientCode;

    /**
     * Also false unless assigned.
     */
    @b_2(a = "EnableRetryPayment")
    private boolean enableRetryPayment;

    @b_2(a = "CardAcqId")
    public String cardAcqId;

    @b_2(a = "IssBankCode")
    private String issBankCode;

    @b_2(a = "IssBankName")
    public String issBankName;

    @b_2(a = "Token")
    public String token;

    @b_2(a = "TerminalId")
    public String terminalId;

    @b_2(a = "StoreUrl")
    private String storeUrl;

    /**
     * The only field in this class without a b_2 annotation.
     */
    public Bundle extras;


}
