/*
 * File helpers for existence checks, copying and deleting under a path, plus locating the app's
 * external or internal files directory. deleteStorageFile builds a directory from getStorageDir
 * and a string resource, then passes the full path to deleteFile. deleteFolder drives
 * deleteRecursive and reports the outcome as a code. Failures are logged or returned as values,
 * not thrown.
 */
package app.util;

import android.content.Context;

import com.prilavel.badesaba.play.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;

public final class FileUtils {

    public static boolean fileExists(String pathName) {
        File file = new File(pathName);
        return file.exists();
    }

    /**
     * Returns true only when the source exists and a single transferTo call moves all of its
     * bytes, so a 4096-byte source needs transferTo to return 4096. A missing source or any
     * exception gives false.
     */
    public final boolean copyFile(String source, String dest) {
        FileChannel src = null;
        File srcFile = new File(source);
        File destFile = new File(dest);
        FileChannel dst = null;
        boolean status = false;
        try {
            if (srcFile.exists()) {
                // Checks whether destination file exists, if yes then delete the file
                if (destFile.exists()) {
                    destFile.delete();
                }

                destFile.createNewFile();

                dst = new FileOutputStream(destFile).getChannel();
                src = new FileInputStream(srcFile).getChannel();
                long count = src.size();
                boolean copied = src.transferTo(0, count, dst) == count;
                // Closing here and again in finally does no harm, because closing an already
                // closed channel has no effect. The finally covers the paths where an exception
                // skipped these lines.
                src.close();
                dst.close();
                status = copied;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (src != null)
                    src.close();
                if (dst != null)
                    dst.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return status;
    }

    /**
     * @return 1 if successfully deleted everything,
     * 2 if deleted some and got stuck on something and
     * 3 if it did not find the specified folder
     */
    public final int deleteFolder(String path) {
        // Starts at 3, so a missing path, or a path that is a regular file rather than a
        // directory, reports not found.
        int num = 3;
        File folder = new File(path);
        if (folder.exists() && folder.isDirectory()) {
            deleteRecursive(folder);
            //Checks that the folder has not been deleted
            if (folder.exists())
                num = 2;
            else
                num = 1;
        }
        return num;
    }

    /**
     * Works depth first, removing children before their directory, because a directory can only be
     * deleted once it is empty. Individual delete failures are ignored, so callers check existence
     * afterwards, as deleteFolder does.
     */
    public final void deleteRecursive(File file) {

        if (!file.exists())
            return;


        if (file.isDirectory()) {
            for (File child : file.listFiles()) {
                deleteRecursive(child);
            }
        }

        file.delete();
    }

    public final int deleteFile(String path) {
        // Uses the same codes as deleteFolder. 1 means deleted, 2 means present but the delete
        // failed (for example a non-empty directory), and 3 means not found.
        int re = 3;
        File file = new File(path);
        if (file.exists()) {
            if (file.delete())
                re = 1;
            else
                re = 2;
        }
        return re;
    }

    /**
     * which == 1 selects the folder named by azan_path_str and any other value the one named by
     * remind_path_str, both under the external files directory. The deleteFile result is
     * discarded.
     */
    public final void deleteStorageFile(Context baseContext, String fileName, int which) {
        StringBuilder destFile;
        //find path
        File dirApp = getStorageDir(baseContext, 1);
        String dirStr = "";
        String dirDestStr;

        if (which == 1)
            dirDestStr = baseContext.getString(R.string.azan_path_str);
        else
            dirDestStr = baseContext.getString(R.string.remind_path_str);

        if (dirApp != null)
            dirStr = dirApp.getAbsolutePath();

        destFile = new StringBuilder(dirStr + "/" + dirDestStr);

        //delete file from destFile
        String filePath = destFile + File.separator + fileName;

        deleteFile(filePath);
    }

    /**
     * storage == 1 picks the app-specific external files directory and any other value the
     * internal files directory. The external one can be null when storage is unavailable, and null
     * is then returned as is. A directory that doesn't exist yet is created.
     */
    public static File getStorageDir(Context context, int storage) {
        File sdDir;
        if (storage == 1)
            sdDir = context.getExternalFilesDir(null);
        else
            sdDir = context.getFilesDir();
        if (sdDir != null && !sdDir.exists())
            sdDir.mkdirs();

        return sdDir;
    }


}
