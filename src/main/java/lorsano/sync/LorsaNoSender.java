/*
 * Collects step-counter logs that are ready to upload and sends them in the background.
 * sendPendingLogs fills the shared pendingLogs field from the database and, when it has changed,
 * the running step log. SendTask then serializes that field off the main thread, and the resulting
 * token goes to the web service together with activeStepCounter. repository and sendLogService
 * must be assigned before sendPendingLogs runs, since the constructor sets only the context.
 */
package lorsano.sync;

import android.content.Context;
import android.database.Cursor;

import com.google.gson.Gson;
import com.prilavel.lorsano.data.remote.StepCounterSendLogWebService;

import alarm.types.SentState;

import app.gift.LorsaNo;
import app.gift.LorsaNoResponse;

import app.util.CryptoUtil;

import async.BackgroundTaskRunner;

import app.reminder.NoteDatabase;
import app.notification2.TypedData;

import lorsano.LorsaNoRepository;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LorsaNoSender {

    public ArrayList pendingLogs;

    public final Context context;

    public LorsaNoRepository repository;

    public StepCounterSendLogWebService sendLogService;

    public int activeStepCounter;

    public LorsaNoSender(Context context) {
        this.context = context;
    }

    public final void sendPendingLogs() {

        NoteDatabase table = repository.database;

        // logs not sent yet whose passed count has reached the total count
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT * FROM lorsaNo WHERE IsSend = ");
        builder.append(SentState.NOT_SENT.value).append(" AND ").append("PassedCount").append(" = ");
        // The finished query reads SELECT * FROM lorsaNo WHERE IsSend = <not-sent value> AND
        // PassedCount = TotalCount, which compares the two columns to each other.
        String query = builder.append("TotalCount").toString();

        ArrayList logsNotSent = new ArrayList<>();
        Cursor cursor = table.getDatabase().rawQuery(query, null);
        cursor.moveToFirst();
        // Walks the cursor by its row count, reading one row per step, so an empty result leaves
        // the list empty.
        for (int i = 0; i < cursor.getCount(); i++) {
            logsNotSent.add(table.readGift(cursor));
            cursor.moveToNext();
        }
        cursor.close();
        pendingLogs = logsNotSent;

        boolean isActiveStepExists = repository.getSettings().isSendActiveStepCounter();

        if (isActiveStepExists) {
            LorsaNo activeStepLog = repository.getUnfinishedStep();
            if (activeStepLog != null) {
                int lastTotalCount = repository.settingsStore.preferences.getInt("activeStepCounterNumberInSendLog", 0);
                // The running log is added only when its passed count differs from the count
                // stored at the last send, which is 0 if none is stored. For example, stored 120
                // and passed 150 adds the log and sets activeStepCounter to 150, while passed 120
                // skips it.
                if (activeStepLog.getPassedCount() != lastTotalCount) {
                    activeStepCounter = activeStepLog.getPassedCount();
                    pendingLogs.add(activeStepLog);
                }
            }
        }

        // SendTask reads pendingLogs when it runs, so it serializes whatever list the field holds
        // at that moment.
        if (pendingLogs.size() > 0) {
            BackgroundTaskRunner taskRunner = new BackgroundTaskRunner();
            taskRunner.execute(new SendTask(), token -> sendLogService.sendStepCounterLogs(activeStepCounter, (TypedData) token));
        }

    }

    /**
     * The JSON sent is a LorsaNoResponse wrapping pendingLogs, then turned into a token with the
     * CARD key type.
     */
    public final class SendTask implements Callable {

        @Override
        public final Object call() throws Exception {

            LorsaNoResponse response = new LorsaNoResponse();
            response.setStepData(pendingLogs);
            Gson g = new Gson();
            String json = g.toJson(response);

            return CryptoUtil.buildToken(json, context, CryptoUtil.KeyType.CARD);
        }
    }

}
