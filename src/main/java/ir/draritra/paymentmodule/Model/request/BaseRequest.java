/*
 * Common envelope for requests. The constructor fills the app id, user id, phone number, device id
 * and last server timestamp from helpers, so every subclass that calls super(context) sends them.
 * The values are read once, at construction, and are not refreshed afterwards.
 */
package ir.draritra.paymentmodule.Model.request;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import ir.draritra.paymentmodule.Helper.DeviceInfo;
import ir.draritra.paymentmodule.Helper.SessionHelper;

/**
 * BaseRequest transaction model
 */
public class BaseRequest
{
    @SerializedName("ApplicationName")
    public String applicationName = "SDK;Android;3;SAMPLEAPP_22";
    @SerializedName("AppId")
    public String appId;

    @SerializedName("Version")
    private String version;

    @SerializedName("UserId")
    public Long userId;

    @SerializedName("PhoneNumber")
    public String phoneNumber;

    @SerializedName("PhoneNo")
    public String phoneNo;

    @SerializedName("ServerTimeStamp")
    public long serverTimeStamp;

    @SerializedName("DeviceId")
    private String deviceId;

    public BaseRequest(Context context) {
        this.appId = DeviceInfo.getAppId(context);
        this.userId = DeviceInfo.getUserId(context);
        this.phoneNumber = DeviceInfo.getPhoneNumber(context);
        // The same phone number is written under both the PhoneNumber key and the PhoneNo key.
        this.phoneNo = DeviceInfo.getPhoneNumber(context);
        this.deviceId = DeviceInfo.getDeviceId(context);
        this.serverTimeStamp = SessionHelper.getServerTimeStamp();
        this.version = "2";
    }
}
