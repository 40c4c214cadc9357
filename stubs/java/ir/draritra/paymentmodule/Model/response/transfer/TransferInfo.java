// Stand-in for the Sadad bank SDK's TransferInfo, which no registry serves: what the authorize call tells about a card-to-card transfer before its one-time code is asked (source card's title, destination card's owner).
package ir.draritra.paymentmodule.Model.response.transfer;

import com.google.gson.annotations.SerializedName;

public class TransferInfo {
    /** The source card's bank or holder, as the bank names it. */
    @SerializedName("Title")
    public String title;
    @SerializedName("DestinationOwner")
    public String destinationOwner;
    @SerializedName("DestinationBank")
    public String destinationBank;
}
