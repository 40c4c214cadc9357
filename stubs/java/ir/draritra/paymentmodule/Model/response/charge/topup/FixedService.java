// Stand-in for the Sadad bank SDK's FixedService, which no registry serves: a service of an operator in the top-up catalog, with its items.
package ir.draritra.paymentmodule.Model.response.charge.topup;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FixedService {
    @SerializedName("Id")
    public int id;
    @SerializedName("Items")
    public ArrayList<ServiceItem> items;
}
