package ir.draritra.paymentmodule.Model;

import b.b_2;

import ir.draritra.paymentmodule.Model.response.BaseResponse;

/**
 * response model of Init transaction
 */
public final class InitResponse
        extends BaseResponse
{
    @b_2(a = "SdkExpireTime")
    public String sdkExpireTime;
    @b_2(a = "SdkEnable")
    public boolean sdkEnable;
    @b_2(a = "BillPaymentType")
    public int billPaymentType;
    @b_2(a = "ChargePaymentType")
    public int chargePaymentType;
    /**
     * ServerTime is text while ServerTimeStamp is a long. Primitive fields that are never set stay
     * at false or 0.
     */
    @b_2(a = "ServerTime")
    public String serverTime;
    @b_2(a = "ServerTimeStamp")
    public long serverTimeStamp;
    @b_2(a = "OtpTimer")
    public int otpTimer;
    @b_2(a = "RegistrationUrl")
    public String registrationUrl;
}
