/*
 * Gson fills this from the Card/List answer: the Success flag and the Banks array, one BankItem
 * per entry.
 */
package ir.draritra.paymentmodule.Model.response.card;

import com.google.gson.annotations.SerializedName;
import ir.draritra.paymentmodule.Model.response.BaseResponse;

/**
 * The saved cards of a card holder.
 */
public class BankListResponse extends BaseResponse {
    @SerializedName("Success")
    public boolean success;

    @SerializedName("Banks")
    public java.util.ArrayList<BankItem> banks;
}
