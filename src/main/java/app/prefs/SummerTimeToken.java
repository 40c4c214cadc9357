package app.prefs;

import dst.DstResult;
import com.google.gson.reflect.TypeToken;

/**
 * Created in getSummerTimeConfig, which passes its b field to Gson when parsing stored JSON.
 */
class SummerTimeToken extends TypeToken<DstResult> {
    public SummerTimeToken() {
    }
}
