package ir.draritra.paymentmodule.Model.request;

import b.b_2;

/**
 * Client transaction model
 */
public final class ClientInfo
{
    /**
     * This is the same applicationName literal as in BaseRequest; keep the two in step if it
     * changes.
     */
    @b_2(a = "ApplicationName")
    public String applicationName = "SDK;Android;3;SAMPLEAPP_22";
    @b_2(a = "Version")
    public String version;
    @b_2(a = "PhoneNumber")
    public String phoneNumber;
    @b_2(a = "PhoneNo")
    public String phoneNo;
    @b_2(a = "PackageName")
    public String packageName;
    @b_2(a = "TerminalId")
    public String terminalId;
    @b_2(a = "CardAcqId")
    public String cardAcqId;
}
