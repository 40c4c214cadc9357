// Stand-in for the Sadad bank SDK's SavedCard, which no registry serves: a saved card as the card-to-card screen takes it as the source (a BankItem whose expiry may be left out).
package ir.draritra.paymentmodule.Model.response.savedcard;

import com.google.gson.annotations.SerializedName;

import ir.draritra.paymentmodule.Model.response.card.BankItem;

public class SavedCard extends BankItem {
    /** The bank takes a transfer from this card without its expiry date (a fixed one is sent). */
    @SerializedName("ExpireDateOptional")
    public boolean expireDateOptional;
}
