// Stand-in for the Sadad bank SDK's BankListResponse as its card-to-card screen reads it, which no registry serves: the holder's saved cards (the same answer as Model.response.card.BankListResponse), taken as transfer sources.
package ir.draritra.paymentmodule.Model.response.bank;

import com.google.gson.annotations.SerializedName;

import ir.draritra.paymentmodule.Model.response.BaseResponse;
import ir.draritra.paymentmodule.Model.response.savedcard.SavedCard;

import java.util.ArrayList;

public class BankListResponse extends BaseResponse {
    @SerializedName("Success")
    public boolean success;

    @SerializedName("Banks")
    public ArrayList<SavedCard> items;
}
