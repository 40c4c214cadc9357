/*
 * Wraps a single token string in a request body under the JSON key "Token". It is set once by the
 * constructor and has no accessor.
 */
package ir.draritra.paymentmodule.Model.device;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import ir.draritra.paymentmodule.Model.request.BaseRequest;

public final class TokenRequest extends BaseRequest {

    @SerializedName("Token")
    private String token;


    public TokenRequest(Context activity , String token) {
        super(activity);
        this.token = token;
    }
}
