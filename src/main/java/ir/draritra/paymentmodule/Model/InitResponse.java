/*
 * Receives the reply to the Init call through Gson. On top of the fields inherited from
 * BaseResponse it holds the server time, timers, payment types, policy and feature strings, two
 * keys and a registration URL, under the JSON keys shown.
 */
package ir.draritra.paymentmodule.Model;

import com.google.gson.annotations.SerializedName;

import ir.draritra.paymentmodule.Model.response.BaseResponse;

/**
 * response model of Init transaction
 */
public final class InitResponse
        extends BaseResponse
{
    @SerializedName("SdkExpireTime")
    public String sdkExpireTime;
    @SerializedName("SdkEnable")
    public boolean sdkEnable;
    @SerializedName("BillPaymentType")
    public int billPaymentType;
    @SerializedName("ChargePaymentType")
    public int chargePaymentType;
    @SerializedName("ServerTime")
    public String serverTime;
    /**
     * A primitive long, so it reads as zero rather than null when the key is missing. The same
     * holds for sdkEnable, the two payment types and otpTimer.
     */
    @SerializedName("ServerTimeStamp")
    public long serverTimeStamp;
    @SerializedName("OtpTimer")
    public int otpTimer;
    @SerializedName("Policy")
    public String policy;
    @SerializedName("Features")
    public String features;
    @SerializedName("PrimaryKey")
    public String primaryKey;
    @SerializedName("SecondaryKey")
    public String secondaryKey;
    @SerializedName("RegistrationUrl")
    public String registrationUrl;
}
