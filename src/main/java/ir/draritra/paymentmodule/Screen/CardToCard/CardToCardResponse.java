/*
 * Gson model in which the "Results" JSON array fills the CardInfo list.
 */
package ir.draritra.paymentmodule.Screen.CardToCard;

import java.util.ArrayList;

public class CardToCardResponse {
    @com.google.gson.annotations.SerializedName("Results")
    public ArrayList<CardInfo> results;
}
