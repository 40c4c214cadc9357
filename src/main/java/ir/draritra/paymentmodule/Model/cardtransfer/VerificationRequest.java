package ir.draritra.paymentmodule.Model.cardtransfer;

import android.content.Context;

import b.b_2;

import ir.draritra.paymentmodule.Model.request.BaseRequest;

import java.io.Serializable;

public final class VerificationRequest extends BaseRequest implements Serializable {

    @b_2(a = "CTCToken")
    private String ctcToken;

    @b_2(a = "description")
    private String description;

    @b_2(a = "verificationCode")
    public String verificationCode;

    /**
     * Only ctcToken is set here. verificationCode is public for the caller to fill in, and
     * description is never assigned in this class.
     */
    public VerificationRequest(Context activity , String ctcToken) {
        super(activity);
        this.ctcToken = ctcToken;
    }

}
