/*
 * Carries a CTC token and a verification code in a request body.
 */
package ir.draritra.paymentmodule.Model.cardtransfer;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import ir.draritra.paymentmodule.Model.request.BaseRequest;

import java.io.Serializable;

public final class VerificationRequest extends BaseRequest implements Serializable {

    @SerializedName("CTCToken")
    private String ctcToken;

    @SerializedName("description")
    private String description;

    /**
     * Not set by the constructor, so callers assign it after construction. description has no
     * setter here and stays null.
     */
    @SerializedName("verificationCode")
    public String verificationCode;

    public VerificationRequest(Context activity , String ctcToken) {
        super(activity);
        this.ctcToken = ctcToken;
    }

}
