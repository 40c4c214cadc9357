/*
 * Forwards each observed value to a static handler on BackupRestoreFragment chosen by kind: kind 0
 * passes it as a Boolean loading flag, and any other kind passes it as an ErrorInfo. A value of
 * the wrong type fails its cast.
 */
package backup;

import androidx.lifecycle.Observer;

import com.prilavel.backup.ui.BackupRestoreFragment;

import ui.error.ErrorInfo;

public final class BackupProgressObserver implements Observer {
    // selects which fragment handler receives the observed value
    public final int kind;
    public final BackupRestoreFragment fragment;

    public BackupProgressObserver(BackupRestoreFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                BackupRestoreFragment.forwardLoadingProgress(this.fragment, (Boolean) obj);
                return;
            default:
                BackupRestoreFragment.onErrorInfoChanged(this.fragment, (ErrorInfo) obj);
                return;
        }
    }
}
