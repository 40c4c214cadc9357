/*
 * Gson type token that getSummerTimeConfig uses to parse stored DstResult JSON.
 */
package app.prefs;

import app.dst.model.DstResult;
import com.google.gson.reflect.TypeToken;

class SummerTimeToken extends TypeToken<DstResult> {
    public SummerTimeToken() {
    }
}
