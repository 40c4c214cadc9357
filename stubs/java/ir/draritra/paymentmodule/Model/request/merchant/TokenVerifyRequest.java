// Stand-in for the Sadad bank SDK's TokenVerifyRequest, which no registry serves: a merchant check by an order token.
package ir.draritra.paymentmodule.Model.request.merchant;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import ir.draritra.paymentmodule.Model.request.BaseRequest;

public class TokenVerifyRequest extends BaseRequest {
    @SerializedName("Token")
    public String token;

    public TokenVerifyRequest(Context context, String token) {
        super(context);
        this.token = token;
    }
}
