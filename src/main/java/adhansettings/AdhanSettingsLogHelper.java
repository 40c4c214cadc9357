package adhansettings;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import alarm.types.AlarmEvent;
import alarm.types.OnOffState;
import alarm.types.SentState;
import app.model.remote.SegmentRecord;
import app.prefs.AppPreferences;
import app.reminder.ReminderStore;

/**
 * Keeps the AdhanSettingLog table: a row per azan with its on/off state at a moment, which the
 * adhan report reads to tell which azans were switched on during a period.
 */
public final class AdhanSettingsLogHelper {
    /**
     * The azan events whose setting is logged; event id - 1 is the slot in "azan_on".
     */
    public static final int[] ids = {AlarmEvent.AZAN_SOBH_ID.eventId, AlarmEvent.AZAN_ZOHR_ID.eventId,
            AlarmEvent.AZAN_ASR_ID.eventId, AlarmEvent.AZAN_MAGHREB_ID.eventId, AlarmEvent.AZAN_ESHA_ID.eventId};

    public final Context context;
    public final ReminderStore logDao;

    public AdhanSettingsLogHelper(Context context) {
        this.context = context;
        // Mode 10 opens the store on the AdhanSettingLog table and creates it when missing.
        this.logDao = new ReminderStore(10);
    }

    /**
     * Adds the current state of every logged azan, stamped now and not yet sent.
     */
    public void add() {
        boolean[] azanOn = AppPreferences.getInstance(context).getAzanOnFlags();
        long now = System.currentTimeMillis();
        List<SegmentRecord> records = new ArrayList<>();
        for (int id : ids) {
            OnOffState state = azanOn[id - 1] ? OnOffState.STATE_ON : OnOffState.STATE_OFF;
            records.add(new SegmentRecord(id, state.value, now, SentState.NOT_SENT.value));
        }
        logDao.getDatabase().execSQL(logDao.buildInsertSql(records));
    }

    public List<SegmentRecord> getLogs() {
        return logDao.queryLogs("SELECT * FROM AdhanSettingLog");
    }
}
