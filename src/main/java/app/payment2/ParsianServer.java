package app.payment2;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Base64;

/**
 * Where the Parsian managers send a call whose host is hidden text (decoded to nothing here): the
 * server kept in the setting "parsian" (Base64, as the app's other URL keys), plus the call's path.
 */
public final class ParsianServer {

    public static String base = "";

    private ParsianServer() {
    }

    public static void load(Context context) {
        String stored = PreferenceManager.getDefaultSharedPreferences(context).getString("parsian", null);
        if (stored != null) {
            base = new String(Base64.decode(stored, Base64.NO_WRAP)).replaceAll("/+$", "");
        }
    }

    /** The hidden URL if it decoded to something, else the set server's path. */
    public static String url(String hidden, String path) {
        if (hidden != null && !hidden.isEmpty()) {
            return hidden;
        }
        return base + "/" + path;
    }
}
