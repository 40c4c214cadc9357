package repository;

import app.config2.UrlKey;
import app.header.AppHeader;

import com.prilavel.backup.data.remote.BackupApiHandler;

/**
 * The backup screen's server calls, made on the address stored under the backup URL key.
 */
public final class BackupRepository {

    public BackupApiHandler getBackupApi() {
        return AppHeader.getInstance(UrlKey.BACKUP_URL_KEY.key).create(BackupApiHandler.class);
    }
}
