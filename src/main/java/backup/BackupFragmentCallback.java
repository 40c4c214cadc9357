/*
 * Lets an implementer receive the BackupRestoreFragment it works with.
 */
package backup;

import com.prilavel.backup.ui.BackupRestoreFragment;

public interface BackupFragmentCallback {
    void bindFragment(BackupRestoreFragment backupRestoreFragment);
}
