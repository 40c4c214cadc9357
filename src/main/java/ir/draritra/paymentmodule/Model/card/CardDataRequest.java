/*
 * Builds a card-data request body in which CVV2, expiry date and account number pass through the
 * session's encrypt call before being stored. The holder ID and the extra data stay exactly as
 * given.
 */
package ir.draritra.paymentmodule.Model.card;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import ir.draritra.paymentmodule.Model.request.BaseRequest;
import ir.draritra.paymentmodule.Rest.RestClientFactory;

public final class CardDataRequest extends BaseRequest {

    @SerializedName("CardHolderUserID")
    public Long cardHolderUserId;

    @SerializedName("CVV2")
    public String cvv2;


    @SerializedName("ExpireDate")
    public String expireDate;


    @SerializedName("PrimaryAccNo")
    public String primaryAccNo;

    @SerializedName("ExtraData")
    public String extraData;


    public CardDataRequest(Context context, Long cardHolderUserId, String cvv2, String expireDate, String primaryAccNo,
                           String extraData) {
        super(context);
        this.cardHolderUserId = cardHolderUserId;

        // cvv2 must not be null, since equals is called on it. An empty CVV2 stays empty rather
        // than being encrypted, whereas expireDate and primaryAccNo are always encrypted.
        if (cvv2.equals("")) {
            this.cvv2 = "";
        } else {
            this.cvv2 = RestClientFactory.getSession().encrypt(cvv2);
        }

        this.expireDate = RestClientFactory.getSession().encrypt(expireDate);

        this.primaryAccNo = RestClientFactory.getSession().encrypt(primaryAccNo);


        this.extraData = extraData;
    }


}
