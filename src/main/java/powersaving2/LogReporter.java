/*
 * Picks the send-log flag that matches the asking page and returns unless that flag is true. It
 * then reads every unsent row of four log tables on a new thread, puts them into one JSON object
 * together with the page value, seals that with CryptoUtil.buildToken and passes it to
 * PowerSavingLogWebService. The caller gets no result or error back.
 */
package powersaving2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prilavel.powersaving.data.remote.PowerSavingLogWebService;

import alarm.types.LogFileName;
import alarm.types.SentState;
import app.config.SendLogFlags;
import app.notification2.TypedData;
import app.prefs.AppPreferences;
import app.storage2.TableHelper;
import app.util.CryptoUtil;

/**
 * Sends the adhan, alarm, permission and adhan-setting logs not yet sent, when the server's
 * send-log config (AppPreferences.getSendLogConfig) turns sending on for the page asking.
 * PowerSavingLogWebService marks the rows sent once the server accepts them.
 */
public final class LogReporter {
    public final Context context;

    public LogReporter(Context context) {
        this.context = context;
    }

    public final void sendLogs(LogFileName logFileName) {
        SendLogFlags flags = AppPreferences.getInstance(context).getSendLogConfig();
        Boolean enabled;
        // CALENDAR, BASE_ACTIVITY and POWER_SAVING_WARN_LOG each have their own flag; every other
        // page falls back to the adhan report flag.
        switch (logFileName) {
            case CALENDAR:
                enabled = flags.getCalendarPage();
                break;
            case BASE_ACTIVITY:
                enabled = flags.getBaseActivity();
                break;
            case POWER_SAVING_WARN_LOG:
                enabled = flags.getPowerSavingWarnLog();
                break;
            default:
                enabled = flags.getAdhanReport();
                break;
        }
        // A null flag counts as off, the same as false.
        if (enabled == null || !enabled) {
            return;
        }
        // The database reads and the network call run on a new plain thread on each call, so
        // sendLogs returns at once.
        new Thread(() -> {
            JsonObject logs = new JsonObject();
            logs.addProperty("page", logFileName.value);
            SQLiteDatabase database = new TableHelper(7).getDatabase();
            logs.add("adhan", readUnsent(database, "AdhanLog", "send_status"));
            // The alarm table names its status column sendStatus, while the other three use
            // send_status.
            logs.add("alarm", readUnsent(database, "AppAlarmLog", "sendStatus"));
            logs.add("permission", readUnsent(database, "PermissionsLog", "send_status"));
            logs.add("adhanSetting", readUnsent(database, "AdhanSettingLog", "send_status"));
            TypedData typedData = CryptoUtil.buildToken(logs.toString(), context, CryptoUtil.KeyType.HEADER);
            PowerSavingLogWebService.newInstance(context).sendAlarmLogs(typedData);
        }).start();
    }

    /**
     * Copies each matching row column by column as strings under the column names; a NULL column
     * becomes JSON null, and a table with no unsent rows gives an empty array that is still sent.
     */
    private static JsonArray readUnsent(SQLiteDatabase database, String table, String statusColumn) {
        JsonArray rows = new JsonArray();
        try (Cursor cursor = database.query(table, null, statusColumn + " = ?",
                new String[]{String.valueOf(SentState.NOT_SENT.value)}, null, null, null)) {
            while (cursor.moveToNext()) {
                JsonObject row = new JsonObject();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    row.addProperty(cursor.getColumnName(i), cursor.getString(i));
                }
                rows.add(row);
            }
        }
        return rows;
    }
}
