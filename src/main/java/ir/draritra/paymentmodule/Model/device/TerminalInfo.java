package ir.draritra.paymentmodule.Model.device;

import b.b_2;

/**
 * Unlike the request classes, this does not extend BaseRequest and needs no Context.
 */
public final class TerminalInfo {

    public TerminalInfo(String terminalId, String merchantNo) {
        TerminalId = terminalId;
        MerchantNo = merchantNo;
    }

    @b_2(a = "TerminalId")
    private String TerminalId;

    @b_2(a = "MerchantNo")
    private String MerchantNo;
}
