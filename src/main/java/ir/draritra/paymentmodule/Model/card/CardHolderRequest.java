/*
 * Wraps a single card holder ID in a request body.
 */
package ir.draritra.paymentmodule.Model.card;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import ir.draritra.paymentmodule.Model.request.BaseRequest;

public final class CardHolderRequest extends BaseRequest {

    /**
     * The key is "CardHolderUserId", which differs in case from CardDataRequest's
     * "CardHolderUserID", and JSON keys match case-sensitively.
     */
    @SerializedName("CardHolderUserId")
    public Long cardHolderUserId;

    public CardHolderRequest(Context activity, Long cardHolderUserId) {
        super(activity);
        this.cardHolderUserId = cardHolderUserId;
    }


}
