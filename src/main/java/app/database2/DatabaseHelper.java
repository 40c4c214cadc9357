/*
 * Keeps one SQLite database that ships as an app asset. open() first makes sure a copy exists
 * under the directory from FileUtils.getStorageDir(context, version), then opens that copy
 * read-write and caches the handle in database. Subclasses must set assetName and version before
 * open() runs, because copyFromAssets builds the path from both. open() and close() are
 * synchronized on the instance, and after close() the next open() reopens the existing file
 * without copying it again.
 */
package app.database2;

import app.util.FileUtils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseHelper {

    public final Context context;
    public SQLiteDatabase database;
    /**
     * Stays null until copyFromAssets finds a storage directory; open() passes it to openDatabase
     * unchanged.
     */
    public String path = null;
    public int version;
    public String assetName = "";

    public DatabaseHelper(Context ctx) {
        this.context = ctx;
    }

    /**
     * Returns true only when a handle was held, and clears the cached field so a later open()
     * opens the database again.
     */
    public final synchronized boolean close() {
        boolean result = false;
        if (database != null) {
            database.close();
            database = null;
            result = true;
        }

        return result;
    }

    public final boolean copyFromAssets() {
        boolean status = false;
        File dir = FileUtils.getStorageDir(context, version);
        if (dir != null) {
            path = dir.getPath() + File.separator + assetName;
            // An existing file is kept as it is, so a different asset is never copied over a file
            // already at this path.
            status = new File(path).exists();
        }

        if (!status && path != null) {
            File dbFile = new File(path);
            try (InputStream is = context.getAssets().open(assetName);
                 OutputStream os = new FileOutputStream(dbFile)) {
                // Copies in 100 KB chunks. A failure partway deletes the partial file, so the next
                // call copies from the start again.
                byte[] buffer = new byte[1024 * 100];
                int length;
                while ((length = is.read(buffer)) != -1) {
                    os.write(buffer, 0, length);
                }
                os.flush();
                status = true;
            } catch (Exception e) {
                e.printStackTrace();
                dbFile.delete();
                status = false;
            }
        }
        return status;
    }

    public final boolean isOpen() {
        return database != null && database.isOpen();
    }

    public final synchronized SQLiteDatabase open() {
        if (isOpen())
            return database;

        // The copy result is ignored: opening is still attempted, and any exception from
        // openDatabase leaves database null.
        copyFromAssets();
        try {
            database = SQLiteDatabase.openDatabase(path, null,
                    SQLiteDatabase.OPEN_READWRITE);
        } catch (Exception e) {
            System.out.println(e.getMessage());
            database = null;
        }

        return database;
    }

    /**
     * The database, opened on demand; null when opening fails, as with open().
     */
    public SQLiteDatabase getDatabase() {
        return open();
    }
}
