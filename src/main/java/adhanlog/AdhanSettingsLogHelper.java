package adhanlog;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import alarm.types.OnOffState;
import alarm.types.SentState;
import app.model.remote.SegmentRecord;
import app.prefs.AppPreferences;
import app.reminder.ReminderStore;

/**
 * Logs the on/off state of each azan (AppPreferences.getAzanOnFlags) into the AdhanSettingLog
 * table, so the adhan reports and the log upload can tell which azans were switched on when.
 */
public final class AdhanSettingsLogHelper {
    /**
     * The event ids logged: the azan slots of getAzanOnFlags, in the same order.
     */
    public static final int[] ids = {0, 1, 2, 3, 4, 5};
    public final Context context;
    public final ReminderStore logDao;

    public AdhanSettingsLogHelper(Context context) {
        this.context = context;
        this.logDao = new ReminderStore(10);
    }

    /**
     * Adds one row per azan with its current state, stamped now and not yet sent.
     */
    public final void save() {
        boolean[] flags = AppPreferences.getInstance(context).getAzanOnFlags();
        long now = System.currentTimeMillis();
        List<SegmentRecord> records = new ArrayList<>();
        for (int i = 0; i < ids.length && i < flags.length; i++) {
            int state = flags[i] ? OnOffState.STATE_ON.value : OnOffState.STATE_OFF.value;
            records.add(new SegmentRecord(ids[i], state, now, SentState.NOT_SENT.value));
        }
        if (!records.isEmpty()) {
            logDao.getDatabase().execSQL(logDao.buildInsertSql(records));
        }
    }

    public final List<SegmentRecord> getLogs() {
        return logDao.queryLogs("SELECT * FROM AdhanSettingLog");
    }
}
