package playmode;

import android.content.Context;

import com.prilavel.badesaba.play.R;

import java.io.File;

import app.calendar.db.MoazenDao;
import app.prefs.AppPreferences;
import app.util.FileUtils;
import model.DownloadedAzanItem;
import util.holder.ValueHolder;

/**
 * Maps an alarm status (PrayTimeReceiver's "Mode" 1-20) to its play mode and to the sound chosen
 * for it in the settings. Play mode 0 is an azan (statuses 1, 2, 3, 5, 6), 4 the fixed alarm
 * before maghrib (status 4), 7 a reminder (statuses 8-15); every other status (the nightly
 * refresh, the ringer restores, or -1 for a screen not opened by an alarm) gives -1.
 */
public final class PlayModeResolver {
    public final Context context;
    public final String azanFolder;
    public final String remindFolder;

    public PlayModeResolver(Context context, String azanFolder, String remindFolder) {
        this.context = context;
        this.azanFolder = azanFolder;
        this.remindFolder = remindFolder;
    }

    public static int resolveMode(int status) {
        switch (status) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
                return 0;
            case 4:
                return 4;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return 7;
            default:
                return -1;
        }
    }

    /**
     * The sound for this status: kind 1 with a raw resource id for the bundled default (and when
     * the chosen file is missing), kind 2 with a file path for a downloaded sound or the
     * ringtone URI the user picked (id 0).
     */
    public ValueHolder resolve(int status) {
        AppPreferences prefs = AppPreferences.getInstance(context);
        File storage = FileUtils.getStorageDir(context, 1);
        String baseDir = storage == null ? "" : storage.getAbsolutePath();
        if (resolveMode(status) == 0) {
            // Azan slots follow azan_on: status 1-6 is slot status - 1.
            int slot = status - 1;
            int id = prefs.getAzanId(slot);
            if (id == 0 && prefs.getPatchAzValue(slot).length() > 0) {
                return new ValueHolder(prefs.getPatchAzValue(slot));
            }
            if (id != 0 && id != AppPreferences.defaultOnFlags[slot]) {
                DownloadedAzanItem item = new MoazenDao(context).getMoazen(id);
                if (item.fileName != null) {
                    File file = new File(baseDir + File.separator + azanFolder, item.fileName);
                    if (file.exists()) return new ValueHolder(file.getAbsolutePath());
                }
            }
            return new ValueHolder(R.raw.moazenzade);
        }
        // Reminder slots: 8-15 is slot status - 8; the alarm before maghrib uses maghrib's slot.
        int slot = status == 4 ? 5 : Math.max(0, Math.min(7, status - 8));
        int id = prefs.getRemindIdAt(slot);
        if (id == 0 && prefs.getPatchReValue(slot).length() > 0) {
            return new ValueHolder(prefs.getPatchReValue(slot));
        }
        if (id != 0 && id != AppPreferences.remindDefaults[slot]) {
            DownloadedAzanItem item = new MoazenDao(context).getRemind(id);
            if (item.fileName != null) {
                File file = new File(baseDir + File.separator + remindFolder, item.fileName);
                if (file.exists()) return new ValueHolder(file.getAbsolutePath());
            }
        }
        return new ValueHolder(R.raw.rabanaa);
    }
}
