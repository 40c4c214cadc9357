package app.prefs;

import app.dst.model.DstResult;

/**
 * Created in getSummerTimeConfig, which passes its b field to Gson when parsing stored JSON.
 */
class SummerTimeToken extends s5.a_2<DstResult> {
    public SummerTimeToken() {
    }
}
