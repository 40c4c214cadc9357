package ir.draritra.paymentmodule.Model.card;

import android.content.Context;

import b.b_2;

import ir.draritra.paymentmodule.Model.request.BaseRequest;

/**
 * Carries only the card holder user id. Nothing here checks it, so the Long may be null.
 */
public final class CardHolderRequest extends BaseRequest {

    @b_2(a = "CardHolderUserId")
    public Long cardHolderUserId;

    public CardHolderRequest(Context activity, Long cardHolderUserId) {
        super(activity);
        this.cardHolderUserId = cardHolderUserId;
    }


}
