/*
 * Builds a device activation request from an activation code, device type, IMEI, random key and
 * reagent number. Optional data and merchant ID are left for the caller to fill.
 */
package ir.draritra.paymentmodule.Model.device;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import ir.draritra.paymentmodule.Model.request.BaseRequest;

public final class DeviceActivationRequest extends BaseRequest {

    /**
     * These two fields are public and outside the constructor, so they stay null unless assigned
     * afterwards.
     */
    @SerializedName("OptionalData")
    public String optionalData;
    @SerializedName("MerchantId")
    public String merchantId;
    @SerializedName("ActivationCode")
    private String activationCode;

    @SerializedName("Imei")
    private String imei;


    @SerializedName("DeviceType")
    private String deviceType;

    @SerializedName("ReagentNo")
    private String reagentNo;

    @SerializedName("RandomKey")
    private String randomKey;

    /**
     * All five parameters are Strings in an order unlike the field declarations, so a swapped
     * argument compiles silently.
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
