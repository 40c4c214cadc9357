package storage;

import android.content.Context;

import java.io.File;

import app.calendar.date.DateTime;
import app.calendar.date.StructDate;
import app.util.FileUtils;

/**
 * Where backups live: the backup folder in the app's external files directory holds the .bkps
 * (preferences) and .bkf (database) files of a backup while it is built, then only their zip,
 * which is also what is uploaded and downloaded. A zip to restore is unpacked into the restore
 * folder beside it.
 */
public final class BackupPathUtil {

    private static final String BACKUP_FOLDER = "backup";
    private static final String RESTORE_FOLDER = "restore";
    private static final String ZIP_NAME = "Backup.zip";

    /**
     * The backup folder, created when missing; "" when external storage is unavailable.
     */
    public static String getBackupDirectory(Context context) {
        return folder(context, BACKUP_FOLDER);
    }

    /**
     * The restore folder, created when missing; "" when external storage is unavailable.
     */
    public static String getBackupFolder(Context context) {
        return folder(context, RESTORE_FOLDER);
    }

    public static String getZipFilePath(Context context) {
        return getBackupDirectory(context) + File.separator + ZIP_NAME;
    }

    public static String getTempFilePath(Context context, String name) {
        return getBackupDirectory(context) + File.separator + name + ".tmp";
    }

    /**
     * "Manual_year_month_day_hour_minute", the layout the restore screen parses back.
     */
    public static String getBackupName(StructDate date, DateTime time) {
        return "Manual_" + date.year + "_" + date.month + "_" + date.day + "_" + time.hour + "_" + time.minute;
    }

    private static String folder(Context context, String name) {
        File root = FileUtils.getStorageDir(context, 1);
        if (root == null) {
            return "";
        }
        File dir = new File(root, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
