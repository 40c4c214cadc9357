/*
 * Forwards each observed value to a static handler on BackupRestoreFragment chosen by kind: kind 0
 * casts the value to LabeledValue, and any other kind casts it to Boolean as the backup flag. A
 * value of the other type fails its cast with a ClassCastException.
 */
package backup;

import androidx.lifecycle.Observer;

import app.notification2.LabeledValue;

import com.prilavel.backup.ui.BackupRestoreFragment;

public final class BackupDataObserver implements Observer {
    // selects which fragment handler receives the observed value
    public final int kind;
    public final BackupRestoreFragment fragment;

    public BackupDataObserver(BackupRestoreFragment backupRestoreFragment, int kind) {
        this.kind = kind;
        this.fragment = backupRestoreFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                BackupRestoreFragment.onLabeledValueChanged(this.fragment, (LabeledValue) obj);
                return;
            default:
                BackupRestoreFragment.onBackupFlagChanged(this.fragment, (Boolean) obj);
                return;
        }
    }
}
