// Stand-in for the Sadad bank SDK's ServiceItem, which no registry serves: an item of the top-up catalog (a fixed price or a range, plus tax).
package ir.draritra.paymentmodule.Model.response.charge.topup;

import com.google.gson.annotations.SerializedName;

public class ServiceItem {
    @SerializedName("Id")
    public int id;
    @SerializedName("Title")
    public String title;
    @SerializedName("Fixed")
    public boolean fixed;
    @SerializedName("Amount")
    public Long amount;
    @SerializedName("MinAmount")
    public long minAmount;
    @SerializedName("MaxAmount")
    public long maxAmount;
    @SerializedName("TaxPercent")
    public int taxPercent;
}
