/*
 * Counts how the azans of the days before today went. loadLogs runs read on an io thread. read
 * walks the period's AdhanLog rows in due order, builds a flat list of date headers and play
 * records, and tallies an AdhanLogStatusCount. Its results stay in logs and period, and the
 * callback built in loadLogs is subscribed on the main thread after it finishes. dateHelper and
 * adhanLogDao have to be set before loadLogs, because read dereferences both.
 */
package adhanlog;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.calendar.date.StructDate;
import app.prefs.AppPreferences;
import app.reminder.ReminderStore;
import app.util.DateHelper;
import dao.AdhanLogDao;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import valnonix.AzanNotice;
import valnonix.AzanPlayRecord;

/**
 * Reads the AdhanLog rows of the last days (one date row, then that day's azans) and counts how
 * they went; the result reaches listener on the main thread.
 */
public final class AdhanLogsOverPeriodProvider {
    /**
     * An azan played up to this many seconds after its time counts as on time.
     */
    private static final int ON_TIME_SECONDS = 60;

    public final Context context;
    public DateHelper dateHelper;
    public AppPreferences preference;
    public AdhanLogDao adhanLogDao;
    public ReminderStore reminderStore;
    public LogsListener listener;
    /**
     * Result of the last read: a date header notice, then that day's play records, for each day;
     * it is replaced whole on every load.
     */
    public List<AzanNotice> logs;
    public AdhanLogStatusCount period;

    public interface LogsListener {
        void onLogsLoaded(List<AzanNotice> logs, AdhanLogStatusCount statusCount);
    }

    /**
     * The same listener under the name the power-saving warning's callback gives it.
     */
    public interface OnLogsReadyListener extends LogsListener {
        void saveAzanReport(List logs, AdhanLogStatusCount logsCount);

        /**
         * Forwards to saveAzanReport, so implementers supply only that method.
         */
        @Override
        default void onLogsLoaded(List<AzanNotice> logs, AdhanLogStatusCount statusCount) {
            saveAzanReport(logs, statusCount);
        }
    }

    public AdhanLogsOverPeriodProvider(Context context) {
        this.context = context;
    }

    /**
     * Loads the logs of the last days days, today excluded.
     */
    public final void loadLogs(int days) {
        // The callable returns TRUE only to give the Single a value; read does the work and leaves
        // its results in the fields.
        Single.fromCallable(() -> {
            read(days);
            return Boolean.TRUE;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((io.reactivex.functions.Consumer<Boolean>) new androidx.core.view.inputmethod.LogsResultCallback(this, 15)::onResult);
    }

    private void read(int days) {
        // end is the start of today, so today's rows are left out; with days 7, start is seven
        // whole days of milliseconds earlier.
        long end = dateHelper.startOfDay(System.currentTimeMillis());
        long start = end - TimeUnit.DAYS.toMillis(days);
        // Rows due at or after this, the day before today, also feed the last-day counts.
        long lastDay = end - TimeUnit.DAYS.toMillis(1);
        List<AzanNotice> notices = new ArrayList<>();
        AdhanLogStatusCount count = new AdhanLogStatusCount();
        // -1 matches no day start, so the first row always opens a date header.
        long shownDay = -1;
        try (Cursor cursor = adhanLogDao.getDatabase().rawQuery(
                "SELECT * FROM AdhanLog WHERE due_date >= ? AND due_date < ? ORDER BY due_date",
                new String[]{String.valueOf(start), String.valueOf(end)})) {
            while (cursor.moveToNext()) {
                int eventId = cursor.getInt(cursor.getColumnIndexOrThrow("event_id"));
                long due = cursor.getLong(cursor.getColumnIndexOrThrow("due_date"));
                long played = cursor.getLong(cursor.getColumnIndexOrThrow("play_date"));
                long day = dateHelper.startOfDay(due);
                StructDate date = dateHelper.millisToDate(due);
                if (day != shownDay) {
                    notices.add(new AzanNotice(date));
                    shownDay = day;
                }
                // An unplayed row (play_date 0) gets -1; others get the delay in whole seconds,
                // clamped at 0. For example, due 12:00:00 and played 12:00:45 gives 45, and a play
                // before its time gives 0.
                int seconds = played == 0 ? -1 : (int) Math.max(0, (played - due) / 1000);
                AzanPlayRecord record = new AzanPlayRecord(eventId, seconds, seconds, due, ON_TIME_SECONDS);
                notices.add(new AzanNotice(record, date));
                count.registeredCount++;
                if (day >= lastDay) {
                    count.lastRegisteredCount++;
                }
                // Unplayed rows add only to the registered totals; continue skips every played
                // tally.
                if (record.status == AzanPlayRecord.PlayStatus.NOT_PLAY) {
                    count.notPlayedCount++;
                    continue;
                }
                count.playedCount++;
                if (day >= lastDay) {
                    count.lastPlayedCount++;
                }
                // Any played status other than ON_TIME counts as delayed.
                if (record.status == AzanPlayRecord.PlayStatus.ON_TIME) {
                    count.onTimeCount++;
                } else {
                    count.delayCount++;
                }
            }
        }
        // Assigned only after the cursor closes, so a failing query leaves the previous results in
        // place.
        logs = notices;
        period = count;
    }
}
