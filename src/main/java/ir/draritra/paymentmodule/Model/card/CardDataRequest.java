package ir.draritra.paymentmodule.Model.card;

import android.content.Context;

import b.b_2;

import ir.draritra.paymentmodule.Model.request.BaseRequest;
import ir.draritra.paymentmodule.Rest.RestClientFactory;

/**
 * Card details for one card holder. CVV2, expiry and card number go through the session's encrypt;
 * the user id and extra data are kept as given.
 */
public final class CardDataRequest extends BaseRequest {

    @b_2(a = "CardHolderUserID")
    public Long cardHolderUserId;

    @b_2(a = "CVV2")
    public String cvv2;


    @b_2(a = "ExpireDate")
    public String expireDate;


    @b_2(a = "PrimaryAccNo")
    public String primaryAccNo;

    @b_2(a = "ExtraData")
    public String extraData;


    public CardDataRequest(Context context, Long cardHolderUserId, String cvv2, String expireDate, String primaryAccNo,
                           String extraData) {
        super(context);
        this.cardHolderUserId = cardHolderUserId;

        // A null cvv2 throws here. An empty one stays empty instead of being encrypted.
        if (cvv2.equals("")) {
            this.cvv2 = "";
        } else {
            this.cvv2 = RestClientFactory.getSession().encrypt(cvv2);
        }

        // RestClientFactory.getSession() must already return a session, or this call throws.
        this.expireDate = RestClientFactory.getSession().encrypt(expireDate);

        this.primaryAccNo = RestClientFactory.getSession().encrypt(primaryAccNo);


        this.extraData = extraData;
    }


}
