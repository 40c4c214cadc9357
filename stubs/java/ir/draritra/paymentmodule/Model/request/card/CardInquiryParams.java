// Stand-in for the Sadad bank SDK's CardInquiryParams, which no registry serves: the extra data (as JSON) sent with a card inquiry.
package ir.draritra.paymentmodule.Model.request.card;

import com.google.gson.annotations.SerializedName;

public class CardInquiryParams {
    @SerializedName("Platform")
    public String platform = "Android";
    @SerializedName("OsVersion")
    public String osVersion = android.os.Build.VERSION.RELEASE;
}
