/*
 * Holds the state for the counter screen's unfinished goal. setupActiveStepInfo loads the goal
 * from the repository, tags it with the stored play state, publishes a description that embeds the
 * primary color as a hex string, and then publishes the goal itself, or null when there is none.
 * changePlayState publishes the opposite of the stored state. stopLorsaNoActive writes the final
 * counts, sends pending logs when settings allow, and publishes the goal id. The loaded goal is
 * kept in a field between calls, so setupActiveStepInfo must run before stopLorsaNoActive.
 */
package com.prilavel.lorsano.ui.counter;

import android.app.Application;
import android.content.ContentValues;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.MyApplication;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseViewModel;
import com.prilavel.lorsano.ui.notification.LorsaNoNotificationState.NotificationStatus;

import app.reminder.NoteDatabase;
import app.gift.LorsaNo;
import lorsano.sync.LorsaNoSender;
import lorsano.LorsaNoRepository;
import app.util.ToastHelper;

public class LorsaNoCounterViewModel extends BaseViewModel<LorsaNoRepository> {

    /**
     * This field is set by setupActiveStepInfo and read by stopLorsaNoActive, which dereferences
     * it without a null check.
     */
    private LorsaNo lorsaNoActiveModel;

    //LiveData
    private final MutableLiveData<String> giftStepsDescription = new MutableLiveData<>();
    private final MutableLiveData<LorsaNo> lorsaNoCounterInfo = new MutableLiveData<>();
    /**
     * The fragment clears this value before observing it, so a value left over from an earlier
     * view is not replayed.
     */
    private final MutableLiveData<NotificationStatus> stepCounterplayState = new MutableLiveData<>();
    private final MutableLiveData<Integer> stopStepCounter = new MutableLiveData<>();

    public LorsaNoSender stepCounterLogSender;

    public LorsaNoCounterViewModel(Application application, LorsaNoRepository repository,
                                    LorsaNoSender stepCounterLogSender) {
        super(application);

        this.stepCounterLogSender = stepCounterLogSender;
        setRepository(repository);
    }

    private void sendStepCounterLogs() {
        try {
            // Logs are sent only when the settings flag for finishing steps is set. Any exception
            // is printed and swallowed, so the stop flow still publishes its result.
            if (getRepository().getSettings().getSendPlace().getFinishSteps()) {
                stepCounterLogSender.sendPendingLogs();
            }
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    public void setupActiveStepInfo() {
        lorsaNoActiveModel = getRepository().getUnfinishedStep();
        if (lorsaNoActiveModel != null) {
            // The play state lives in the repository, not in the goal record, so it is copied onto
            // the model each time the goal is loaded.
            lorsaNoActiveModel.notificationType = getRepository().getStepCounterState();
            final int primaryColor = ContextCompat.getColor(MyApplication.getAppContext(), R.color.colorPrimary);
            // The mask drops the alpha byte. For example, ARGB 0xFF3F51B5 becomes "#3F51B5"; %06X
            // keeps leading zeros, so 0x00FF00 gives "#00FF00".
            String hexColor = String.format("#%06X", (0xFFFFFF & primaryColor));

            giftStepsDescription.setValue(String.format(getString(R.string.gift_step_counter_subject), ToastHelper.formatNumber(lorsaNoActiveModel.getTotalCount()), lorsaNoActiveModel.getReceiverName(), hexColor));
        }
        // Published even when null, because the fragment treats a null goal as the signal to
        // return to the main screen.
        lorsaNoCounterInfo.setValue(lorsaNoActiveModel);
    }


    public void stopLorsaNoActive(int passedCounts) {
        NoteDatabase lorsaNoDatabase = getRepository().database;
        String where = "id = " + lorsaNoActiveModel.getGiftId();
        ContentValues values = new ContentValues();
        values.put("PassedCount", passedCounts);
        // The total is overwritten with the passed count, so the stored goal counts as complete at
        // whatever was walked; with 80 passed, both columns become 80.
        values.put("TotalCount", passedCounts);
        lorsaNoDatabase.getDatabase().update("lorsaNo", values, where, null);
        sendStepCounterLogs();
        // Posted last, after the database write and the log send, so the finish screen opens only
        // once the stored counts are final.
        stopStepCounter.setValue(lorsaNoActiveModel.getGiftId());
    }

    public void changePlayState() {
        // This toggles the stored state rather than the button shown on screen: IN_PROGRESS yields
        // STOPPED, and any other state yields IN_PROGRESS.
        stepCounterplayState.setValue(getRepository().getStepCounterState().equals(NotificationStatus.IN_PROGRESS) ? NotificationStatus.STOPPED : NotificationStatus.IN_PROGRESS);
    }

    public MutableLiveData<LorsaNo> getLorsaNoCounterInfo() {
        return lorsaNoCounterInfo;
    }

    public MutableLiveData<String> getGiftStepsDescription() {
        return giftStepsDescription;
    }

    public MutableLiveData<NotificationStatus> getStepCounterPlayState() {
        return stepCounterplayState;
    }

    public MutableLiveData<Integer> getStopStepCounter() {
        return stopStepCounter;
    }
}
