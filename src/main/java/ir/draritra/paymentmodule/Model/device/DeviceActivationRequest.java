package ir.draritra.paymentmodule.Model.device;

import android.content.Context;

import b.b_2;

import ir.draritra.paymentmodule.Model.request.BaseRequest;

public final class DeviceActivationRequest extends BaseRequest {

    @b_2(a = "ActivationCode")
    private String activationCode;

    @b_2(a = "Imei")
    private String imei;


    @b_2(a = "DeviceType")
    private String deviceType;

    @b_2(a = "ReagentNo")
    private String reagentNo;

    @b_2(a = "RandomKey")
    private String randomKey;

    /**
     * All five arguments are Strings, in a different order from the fields (code, type, imei,
     * random key, reagent number). A swapped argument still compiles.
     */
    public DeviceActivationRequest(Context activity, String activationCode, String deviceType, String imei, String randomKey,
                                   String reagentNo) {
        super(activity);
        this.activationCode = activationCode;
        this.deviceType = deviceType;
        this.imei = imei;
        this.randomKey = randomKey;
        this.reagentNo = reagentNo;
    }
}
