// Stand-in for the Sadad bank SDK's BankItem, which no registry serves: a card the holder saved with the bank (shown masked, paid with by its token).
package ir.draritra.paymentmodule.Model.response.card;

import com.google.gson.annotations.SerializedName;

public class BankItem {
    /** The card number as the server shows it (masked). */
    @SerializedName("Pan")
    public String pan;
    @SerializedName("Token")
    public String token;
    @SerializedName("IssuerBin")
    public String issuerBin;
    /** The server keeps the card's expiry date, so it need not be typed again. */
    @SerializedName("ExpireDateStored")
    public boolean expireDateStored;

    @Override
    public String toString() {
        return pan == null ? "" : pan;
    }
}
