/*
 * Gson reads the Items array into ChargeItem objects; the list stays null when the answer has no
 * Items key.
 */
package ir.draritra.paymentmodule.Model.response.charge;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import ir.draritra.paymentmodule.Model.ChargeItem;
import ir.draritra.paymentmodule.Model.response.BaseResponse;

/**
 * The top-up items the bank offers.
 */
public class ChargeItemsResponse extends BaseResponse {
    @SerializedName("Items")
    public ArrayList<ChargeItem> items;
}
