// Stand-in for the Sadad bank SDK's SavedCard, which no registry serves: a card the holder saved with the bank (masked number and the token paid with instead of the number).
package ir.draritra.paymentmodule.Model.response.savedcard;

import com.google.gson.annotations.SerializedName;

public class SavedCard {
    @SerializedName("MaskedPan")
    public String maskedPan;
    @SerializedName("Token")
    public String token;
    /** The bank keeps the expiry of this card, so none is asked. */
    @SerializedName("ExpireDateOptional")
    public boolean expireDateOptional;

    /** The masked number, as the suggestion list and the card field show it. */
    @Override
    public String toString() {
        return maskedPan == null ? "" : maskedPan;
    }
}
