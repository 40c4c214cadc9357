/*
 * Holds a terminal ID and a merchant number for serialization. The values are set only through the
 * constructor, since the fields are private and have no setters.
 */
package ir.draritra.paymentmodule.Model.device;

import com.google.gson.annotations.SerializedName;

public final class TerminalInfo {

    public TerminalInfo(String terminalId, String merchantNo) {
        TerminalId = terminalId;
        MerchantNo = merchantNo;
    }

    @SerializedName("TerminalId")
    private String TerminalId;

    @SerializedName("MerchantNo")
    private String MerchantNo;
}
