/*
 * Holds the step-counter screen's state as LiveData for observers and routes user actions to the
 * repository or the event bus. Construction sends pending step logs when the settings flag allows
 * it. Toggling the play state starts the service from scratch when the stored state is STOPPED;
 * otherwise it posts a bus event with the current state. The start, stop and bind methods load the
 * unfinished step into lorsaNoActiveModel, which updateStepCounter needs, and resetInfo clears
 * every LiveData.
 */
package com.prilavel.lorsano.ui.activity;

import android.app.Application;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.prilavel.base.mvvm.BaseViewModel;
import com.prilavel.lorsano.ui.notification.LorsaNoNotificationState.NotificationStatus;

import app.delegate.EventBus;
import app.gift.LorsaNo;
import event.BusEvent;
import lorsano.LorsaNoRepository;
import lorsano.sync.LorsaNoSender;

public class LorsaNoActivityViewModel extends BaseViewModel<LorsaNoRepository> {

    private final MutableLiveData<Boolean> bindServiceConnection = new MutableLiveData<>();
    private final MutableLiveData<NotificationStatus> startService = new MutableLiveData<>();
    /**
     * The pair is (triggers counted so far, steps remaining), as built in updateStepCounter.
     */
    private final MutableLiveData<Pair<Integer, Integer>> stepCount = new MutableLiveData<>();
    private final MutableLiveData<NotificationStatus> changePlayState = new MutableLiveData<>();
    private final MutableLiveData<Boolean> saveStepCounts = new MutableLiveData<>();
    private final LorsaNoSender stepCounterLogSender;

    //Model for current step
    private LorsaNo lorsaNoActiveModel;

    public LorsaNoActivityViewModel(
            Application application,
            LorsaNoRepository repository,
            LorsaNoSender stepCounterLogSender) {
        super(application);
        this.stepCounterLogSender = stepCounterLogSender;
        setRepository(repository);
        // This runs inside the constructor, so setRepository must come before it.
        sendStepCounterLogs();
    }

    private void sendStepCounterLogs() {
        // Every exception here, including a null settings part, is caught and only printed, so a
        // failed send never stops the ViewModel from being built.
        try {
            if (getRepository().getSettings().getSendPlace().getOpenFeature())
                stepCounterLogSender.sendPendingLogs();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public MutableLiveData<Boolean> getBindServiceConnection() {
        return bindServiceConnection;
    }

    public MutableLiveData<NotificationStatus> getChangePlayState() {
        return changePlayState;
    }

    public MutableLiveData<Boolean> getSaveStepCounts() {
        return saveStepCounts;
    }

    public MutableLiveData<NotificationStatus> getStartService() {
        return startService;
    }

    public MutableLiveData<Pair<Integer, Integer>> getStepCount() {
        return stepCount;
    }

    /**
     * This emits true on every call; setValue here and in the other setters needs the main thread.
     */
    public void saveStepCounts() {
        saveStepCounts.setValue(true);
    }

    public void setStepCounterEnable(NotificationStatus status) {
        getRepository().setStepCounterState(status);
    }

    /**
     * This function will decide if current step counter must be
     * stopped or started by checking the current state of step counter.
     */
    public void changePlayStateByUserAction() {
        NotificationStatus current =
                getRepository().getStepCounterState();

        // The states are compared by enum name, and any state other than STOPPED takes the bus
        // path.
        if (current.name().equals(NotificationStatus.STOPPED.name()))
            startServiceFromScratch();
        else {
            //Service is already running, so only forward the current play state to it
            BusEvent event = new BusEvent<>(
                    getRepository().getStepCounterState(),
                    "changePlayStateFromFragment",
                    "LorsaNo"
            );

            // The event carries the state read again from the repository, tagged
            // changePlayStateFromFragment and LorsaNo.
            EventBus.getInstance().post(event);
        }
    }

    public void onlyBindServiceConnectionIfWeHaveActiveStepCounter() {
        // A null result leaves bindServiceConnection untouched, so observers see no binding
        // request.
        lorsaNoActiveModel = getRepository().getUnfinishedStep();
        if (lorsaNoActiveModel != null) {
            bindServiceConnection.setValue(true);
        }
    }

    public void resetInfo() {
        // Observers are notified with null for each field, which clears stale values.
        bindServiceConnection.setValue(null);
        startService.setValue(null);
        stepCount.setValue(null);
        changePlayState.setValue(null);
        saveStepCounts.setValue(null);
    }

    public void startServiceFromScratch() {
        lorsaNoActiveModel = getRepository().getUnfinishedStep();
        // The state is stored as IN_PROGRESS before startService emits, so a later toggle sees the
        // counter as running and posts a bus event instead.
        getRepository().setStepCounterState(NotificationStatus.IN_PROGRESS);
        startService.setValue(NotificationStatus.IN_PROGRESS);
    }

    public void stopService(){
        // The unfinished step is fetched only when none is cached, keeping any model that start or
        // bind already loaded.
        if (lorsaNoActiveModel == null){
            lorsaNoActiveModel = getRepository().getUnfinishedStep();
        }
        startService.setValue(NotificationStatus.STOPPED);
    }

    public void updateStepCounter(int triggerCounts) {

        // Needs lorsaNoActiveModel set first. A total of 1000 with 250 triggers publishes (250,
        // 750).
        int remainingStep = lorsaNoActiveModel.getTotalCount() - triggerCounts;

        stepCount.setValue(new Pair<>(triggerCounts, remainingStep));
    }

    public void updatePlayState() {
        // This republishes the repository's stored state; nothing is toggled here.
        changePlayState.setValue(getRepository().getStepCounterState());
    }
}
