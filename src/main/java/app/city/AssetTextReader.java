package app.city;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Reads the "##"-separated text assets (mth.da/...).
 */
public final class AssetTextReader {
    private static AssetTextReader instance;
    public final Context context;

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
}
