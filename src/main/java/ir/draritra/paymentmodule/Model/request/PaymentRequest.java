package ir.draritra.paymentmodule.Model.request;

import android.content.Context;
import android.text.TextUtils;

import b.b_2;

public class PaymentRequest
        extends BaseRequest
{
    @b_2(a = "PaymentTicket")
    private CardTicket paymentTicket;
    @b_2(a = "TerminalId")
    private String terminalId;
    @b_2(a = "CardAcqId")
    private String cardAcqId;
    @b_2(a = "WithToken")
    private boolean withToken;
    @b_2(a = "VpgToken")
    private String vpgToken;

    public PaymentRequest(
            Context context,
            CardTicket paymentTicket,
            String terminalId,
            String cardAcqId,
            String vpgToken)
    {
        super(context);
        this.paymentTicket = paymentTicket;
        this.terminalId = terminalId;
        this.cardAcqId = cardAcqId;
        this.vpgToken = vpgToken;
        // withToken follows vpgToken: null or "" gives false, and any other text such as "abc"
        // gives true. Callers never set it separately.
        this.withToken = !TextUtils.isEmpty(vpgToken);
    }
}
