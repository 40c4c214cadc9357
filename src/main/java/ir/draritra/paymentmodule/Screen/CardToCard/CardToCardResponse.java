package ir.draritra.paymentmodule.Screen.CardToCard;

import java.util.ArrayList;

/**
 * Card list passed to showCards; null when the bank list request fails.
 */
public class CardToCardResponse {
    @b.b_2(a = "Results")
    public ArrayList<CardInfo> results;
}
