// Stand-in for the Sadad bank SDK's ServiceCatalog, which no registry serves: the top-up catalog: operators, each with its services and their items.
package ir.draritra.paymentmodule.Model.response.charge.topup;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ir.draritra.paymentmodule.Model.response.BaseResponse;

public class ServiceCatalog extends BaseResponse {
    @SerializedName("Operators")
    public ArrayList<TelecomOperator> operators;
}
