// Stand-in for the Parsian bank SDK's card-to-card session, which no registry serves: what the token call answers with (key, URLs, nonce, bank limits, saved cards).
package com.google.android.play.core.assetpacks;

import java.util.ArrayList;
import java.util.HashMap;

public class CardToCardSession {
    /** PublicTransKey: the RSA key (XML) card data is encrypted with. */
    public Object publicTransKey;
    /** GetCardOwnerURL: base of the card-owner inquiry. */
    public Object cardOwnerUrl;
    /** MethodName of the inquiry. */
    public Object methodName;
    /** Nonce of the session. */
    public Object nonce;
    /** Bank bin to four-factor flag; its keys are the supported banks. */
    public Object fourFactorByBin = new HashMap<String, Boolean>();
    /** Bank bin to minimum amount. */
    public Object minAmountByBin = new HashMap<String, Integer>();
    /** Bank bin to maximum amount. */
    public Object maxAmountByBin = new HashMap<String, Integer>();
    /** Saved source cards (app.model4.Item). */
    public Object sourceCards = new ArrayList<Object>();
    /** Saved destination cards (app.model4.Endpoint). */
    public Object destinationCards = new ArrayList<Object>();
}
