package app.city;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the "##"-separated text assets (mth.da/...), and holds the stream and key cache the request
 * token code (CryptoUtil.loadKey) works with. The scrambled key constants are not part of this
 * build: they stay empty and decodeKey refuses, so CryptoUtil takes its own fallback (a signed
 * token).
 */
public final class AssetTextReader {
    public static final byte[] scrambledBytesA = new byte[0];
    public static final byte[] scrambledBytesB = new byte[0];
    public static String cachedKey;

    private static AssetTextReader instance;
    public final Context context;
    public InputStream stream;

    public AssetTextReader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AssetTextReader getInstance(Context context) {
        if (instance == null)
            instance = new AssetTextReader(context);
        return instance;
    }

    /**
     * Entry pos of the asset, trimmed: "a ## b" with pos 1 gives "b". "" when the asset or the entry
     * is missing.
     */
    public String readEntry(int pos, String fileName) {
        try (InputStream is = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = is.read(buffer)) != -1)
                out.write(buffer, 0, n);
            String[] entries = out.toString("UTF-8").trim().split("##");
            return pos < entries.length ? entries[pos].trim() : "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public void closeStream() {
        try {
            if (stream != null)
                stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        stream = null;
    }

    public String decodeKey(byte[] scrambled) {
        throw new IllegalStateException("the card key is not part of this build");
    }
}
