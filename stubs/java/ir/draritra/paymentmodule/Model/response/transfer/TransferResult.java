// Stand-in for the Sadad bank SDK's TransferResult, which no registry serves: a card-to-card transfer the bank carried out (its reference numbers, amount and time).
package ir.draritra.paymentmodule.Model.response.transfer;

import com.google.gson.annotations.SerializedName;

public class TransferResult {
    @SerializedName("TraceNumber")
    public String traceNumber;
    @SerializedName("ReferenceNumber")
    public String referenceNumber;
    @SerializedName("Amount")
    public String amount;
    @SerializedName("DestinationPan")
    public String destinationPan;
    @SerializedName("DateTime")
    public String dateTime;
}
