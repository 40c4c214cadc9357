/*
 * Holds restore state: the backup folder resolved once at construction, the listed backups and a
 * RestoreManager. It forwards each outcome, a count and a success flag, to an optional
 * RestoreResultListener and does nothing when none is set.
 */
package app.backup;

import android.content.Context;

import app.data.EventInfo;
import app.restore.RestoreManager;
import storage.BackupPathUtil;

public final class BackupRestorer implements RestoreManager.RestoreListener {

    public final Context context;
    public EventInfo[] backups;
    public RestoreResultListener listener;
    public RestoreManager restoreManager;
    public String folder;

    public BackupRestorer(Context context) {
        this.context = context;
        folder = BackupPathUtil.getBackupFolder(this.context);
    }

    public final void notifyRestoreResult(int count, boolean success) {

        if (listener != null)
            listener.onResultRestore(count, success);
    }

    public interface RestoreResultListener {
        void onResultRestore(int count, boolean success);
    }
}
