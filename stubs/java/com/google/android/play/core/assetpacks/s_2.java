// Stand-in for the Parsian bank SDK's s_2, which no registry serves: the card-to-card session the token call answers with (key, URLs, nonce, bank limits, saved cards).
package com.google.android.play.core.assetpacks;

import java.util.ArrayList;
import java.util.HashMap;

public class s_2 {
    /** PublicTransKey: the RSA key (XML) card data is encrypted with. */
    public Object a;
    /** GetCardOwnerURL: base of the card-owner inquiry. */
    public Object b;
    /** MethodName of the inquiry. */
    public Object c;
    /** Nonce of the session. */
    public Object d;
    /** Bank bin to four-factor flag; its keys are the supported banks. */
    public Object e = new HashMap<String, Boolean>();
    /** Bank bin to minimum amount. */
    public Object f = new HashMap<String, Integer>();
    /** Bank bin to maximum amount. */
    public Object g = new HashMap<String, Integer>();
    /** Saved source cards (app.model4.Item). */
    public Object h = new ArrayList<Object>();
    /** Saved destination cards (app.model4.Endpoint). */
    public Object i = new ArrayList<Object>();
}
