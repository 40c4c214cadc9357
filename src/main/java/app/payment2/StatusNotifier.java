/*
 * Shared, lazily created holder of a default Volley queue and a set of CodeListener callbacks,
 * which notifyListeners calls through onFailure unless told to stay silent. It also carries a
 * string decoder that XORs each character with one slot of a four-char key that
 * AppHelpers.advanceKey updates at every position.
 */
package app.payment2;

import android.content.Context;

import app.callback2.CodeListener;
import callbacks.Bootstrap;

import com.google.android.play.core.assetpacks.AppHelpers;

import java.util.HashSet;

public final class StatusNotifier {

    public static StatusNotifier instance;
    // Step counters for the opaque branch checks of the callers
    public static int branchState, branchSeed;

    public com.android.volley.RequestQueue requestQueue;
    /**
     * A set, so a listener registered twice is called only once; null entries are skipped when
     * notifying.
     */
    public HashSet<CodeListener> listeners = new HashSet<>();

    public StatusNotifier(Context context) {
        this.requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(context);
        new Bootstrap();
    }

    // Decodes each character by XOR with a key stream that is advanced per position.
    public static String unscramble(char seed, int offset, String data, String key) {

        // Padded with zero chars to at least four, so key slots 0 to 3 always exist.
        final char[] keyChars = java.util.Arrays.copyOf(key.toCharArray(), Math.max(4, key.length())); // hidden key
        final char[] dataChars = data.toCharArray();
        final char[] state = new char[4]; // hidden key

        keyChars[0] ^= seed;
        // state[2] starts at offset, so the same key with different offsets yields different
        // streams.
        state[2] += offset;

        char[] result = new char[dataChars.length];
        for (int i = 0; i < dataChars.length; i++) {
            AppHelpers.advanceKey(keyChars, state, i);
            // The key slot cycles 3, 0, 1, 2 as i grows; the result keeps only the low 16 bits of
            // the XOR with the constant.
            result[i] = (char) ((long) (dataChars[i] ^ keyChars[(i + 3) % 4]) ^ -1498522355);
        }
        return new String(result);
    }

    public static StatusNotifier getInstance(Context context) {
        if (instance == null)
            instance = new StatusNotifier(context);

        return instance;
    }

    public final void notifyListeners(int id, boolean silent) {

        if (listeners != null) {
            for (CodeListener listener : listeners) {
                // When silent is true no listener is called; otherwise each non-null listener gets
                // onFailure(id).
                if (!silent && listener != null) {
                    listener.onFailure(id);
                }
            }
        }
    }
}
