/*
 * Plain Gson model with no constructor logic. It sends the application name, version, phone number
 * under two keys, package name, terminal id and card acquirer id.
 */
package ir.draritra.paymentmodule.Model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Client transaction model
 */
public final class ClientInfo
{
    @SerializedName("ApplicationName")
    public String applicationName = "SDK;Android;3;SAMPLEAPP_22";
    @SerializedName("Version")
    public String version;
    @SerializedName("PhoneNumber")
    public String phoneNumber;
    @SerializedName("PhoneNo")
    public String phoneNo;
    @SerializedName("PackageName")
    public String packageName;
    @SerializedName("TerminalId")
    public String terminalId;
    @SerializedName("CardAcqId")
    public String cardAcqId;
}
