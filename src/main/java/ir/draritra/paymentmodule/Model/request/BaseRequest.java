package ir.draritra.paymentmodule.Model.request;

import android.content.Context;

import b.b_2;

import ir.draritra.paymentmodule.Helper.DeviceInfo;
import ir.draritra.paymentmodule.Helper.SessionHelper;

/**
 * BaseRequest transaction model
 */
public class BaseRequest
{
    @b_2(a = "ApplicationName")
    public String applicationName = "SDK;Android;3;SAMPLEAPP_22";
    @b_2(a = "AppId")
    public String appId;

    @b_2(a = "Version")
    private String version;

    @b_2(a = "UserId")
    public Long userId;

    @b_2(a = "PhoneNumber")
    public String phoneNumber;

    @b_2(a = "PhoneNo")
    public String phoneNo;

    @b_2(a = "ServerTimeStamp")
    public long serverTimeStamp;

    @b_2(a = "DeviceId")
    private String deviceId;

    /**
     * Every field is filled once here from DeviceInfo and SessionHelper, so each request carries
     * the values current when it is built.
     */
    public BaseRequest(Context context) {
        this.appId = DeviceInfo.getAppId(context);
        this.userId = DeviceInfo.getUserId(context);
        this.phoneNumber = DeviceInfo.getPhoneNumber(context);
        // The same phone number is stored twice, under PhoneNumber and PhoneNo.
        this.phoneNo = DeviceInfo.getPhoneNumber(context);
        this.deviceId = DeviceInfo.getDeviceId(context);
        this.serverTimeStamp = SessionHelper.getServerTimeStamp();
        this.version = "2";
    }
}
