/*
 * Holds one card as Gson reads it from JSON: IssuerBIN fills issuerBin and TwoStepVerification
 * fills twoStepVerification, and Gson uses the no-argument constructor to create it.
 */
package ir.draritra.paymentmodule.Screen.CardToCard;

import com.google.gson.annotations.SerializedName;

public final class CardInfo {
    @SerializedName("IssuerBIN")
    public String issuerBin;
    @SerializedName("TwoStepVerification")
    public boolean twoStepVerification;

    public CardInfo() {
    }

    public CardInfo(String issuerBin, boolean twoStepVerification) {
        this.issuerBin = issuerBin;
        this.twoStepVerification = twoStepVerification;
    }
}
