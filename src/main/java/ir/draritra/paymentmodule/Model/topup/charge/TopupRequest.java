/*
 * Extends the shared payment request with top-up details: service and category codes, target phone
 * number, provider ID, an amount, a separate charge amount and a fixed request type of 2. All
 * these fields are private and are set only by the constructor.
 */
package ir.draritra.paymentmodule.Model.topup.charge;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import ir.draritra.paymentmodule.Model.request.CardTicket;
import ir.draritra.paymentmodule.Model.request.PaymentRequest;

public final class TopupRequest extends PaymentRequest {

    @SerializedName("Amount")
    private long amount;

    @SerializedName("ChargeAmount")
    private long chargeAmount;

    @SerializedName("ProviderId")
    private String providerId;

    @SerializedName("TopupTargetPhoneNumber")
    private String topupTargetPhoneNumber;

    @SerializedName("ServiceCode")
    private int serviceCode;

    @SerializedName("ServiceCategoryCode")
    private int serviceCategoryCode;

    @SerializedName("RequestType")
    private int requestType;

    /**
     * serviceCode and serviceCategoryCode are both int, and amount and chargeAmount are both long,
     * so swapping either pair compiles silently. The two amounts are sent under separate keys.
     */
    public TopupRequest(Context context, CardTicket cardTicket, String sdkServerUserName, String sdkServerPassword, String AppToken, int serviceCode, int serviceCategoryCode, String topupTargetPhoneNumber, long amount, long chargeAmount, String providerId) {
        super(context, cardTicket, sdkServerUserName, sdkServerPassword, AppToken);

        this.serviceCode = serviceCode;
        this.serviceCategoryCode = serviceCategoryCode;
        this.topupTargetPhoneNumber = topupTargetPhoneNumber;
        this.amount = amount;
        this.chargeAmount = chargeAmount;
        this.providerId = providerId;
        requestType = 2;
    }
}
