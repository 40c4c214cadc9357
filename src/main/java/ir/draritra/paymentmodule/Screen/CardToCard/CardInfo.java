package ir.draritra.paymentmodule.Screen.CardToCard;

import b.b_2;

public final class CardInfo {
    @b_2(a = "IssuerBIN")
    public String issuerBin;
    @b_2(a = "TwoStepVerification")
    public boolean twoStepVerification;

    /**
     * With this constructor, issuerBin stays null and twoStepVerification stays false.
     */
    public CardInfo() {
    }

    public CardInfo(String issuerBin, boolean twoStepVerification) {
        this.issuerBin = issuerBin;
        this.twoStepVerification = twoStepVerification;
    }
}
