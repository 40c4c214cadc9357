/*
 * The answer type of CardToCard/AppBlock: a Result text on top of the fields of AuthorizeResponse.
 */
package ir.draritra.paymentmodule.Model.response.service;

import com.google.gson.annotations.SerializedName;

import ir.draritra.paymentmodule.Model.response.transfer.AuthorizeResponse;

/**
 * A plain service answer.
 */
public class ServiceResponse extends AuthorizeResponse {
    @SerializedName("Result")
    public String result;
}
