package ir.draritra.paymentmodule.Model.device;

import android.content.Context;

import b.b_2;

import ir.draritra.paymentmodule.Model.request.BaseRequest;

/**
 * Holds one token as given. The Context is used only by BaseRequest.
 */
public final class TokenRequest extends BaseRequest {

    @b_2(a = "Token")
    private String token;


    public TokenRequest(Context activity , String token) {
        super(activity);
        this.token = token;
    }
}
