package ir.draritra.paymentmodule.Model.topup.charge;

import android.content.Context;

import b.b_2;

import ir.draritra.paymentmodule.Model.request.CardTicket;
import ir.draritra.paymentmodule.Model.request.PaymentRequest;

public final class TopupRequest extends PaymentRequest {

    @b_2(a = "Amount")
    private long amount;

    @b_2(a = "ChargeAmount")
    private long chargeAmount;

    @b_2(a = "ProviderId")
    private String providerId;

    @b_2(a = "TopupTargetPhoneNumber")
    private String topupTargetPhoneNumber;

    @b_2(a = "ServiceCode")
    private int serviceCode;

    @b_2(a = "ServiceCategoryCode")
    private int serviceCategoryCode;

    @b_2(a = "RequestType")
    private int requestType;

    /**
     * Parameter order differs from field order. amount and chargeAmount are both long, so swapping
     * them at a call site still compiles.
     */
    public TopupRequest(Context context, CardTicket cardTicket, String sdkServerUserName, String sdkServerPassword, String AppToken, int serviceCode, int serviceCategoryCode, String topupTargetPhoneNumber, long amount, long chargeAmount, String providerId) {
        super(context, cardTicket, sdkServerUserName, sdkServerPassword, AppToken);

        this.serviceCode = serviceCode;
        this.serviceCategoryCode = serviceCategoryCode;
        this.topupTargetPhoneNumber = topupTargetPhoneNumber;
        this.amount = amount;
        this.chargeAmount = chargeAmount;
        this.providerId = providerId;
        // Always 2 for this class, never taken from the caller.
        requestType = 2;
    }
}
