// Stand-in for the Sadad bank SDK's TelecomOperator, which no registry serves: a mobile operator in the top-up catalog.
package ir.draritra.paymentmodule.Model.response.charge.topup;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TelecomOperator {
    @SerializedName("Id")
    public int id;
    @SerializedName("Title")
    public String title;
    @SerializedName("Services")
    public ArrayList<FixedService> services;
}
