/*
 * Decides which state the step-counter home screen shows and emits the data for it. Without an
 * accelerometer it signals the no-sensor page. Otherwise it reads the unfinished step from the
 * repository and all finished gifts from the database. It signals the introduction page when both
 * are absent, and otherwise pushes them through loadContent. The Void LiveData carry no value;
 * they act only as signals and are set to null.
 */
package com.prilavel.lorsano.ui.main;

import android.app.Application;
import android.content.pm.PackageManager;
import android.database.Cursor;

import androidx.lifecycle.MutableLiveData;

import com.prilavel.base.mvvm.BaseViewModel;

import app.gift.LorsaNo;

import app.reminder.NoteDatabase;

import lorsano.LorsaNoRepository;

import java.util.ArrayList;
import java.util.List;

public class LorsaNoMainViewModel extends BaseViewModel<LorsaNoRepository> {

    private final MutableLiveData<Void> introductionPageState = new MutableLiveData<>();

    private final MutableLiveData<Void> noSensorPageState = new MutableLiveData<>();
    private final MutableLiveData<LorsaNo> activeStepInfo = new MutableLiveData<>();
    private final MutableLiveData<List<LorsaNo>> finishedLorsaNoList = new MutableLiveData<>();
    private List<LorsaNo> finishedStepList;
    private LorsaNo lorsaNoActiveModel;

    public LorsaNoMainViewModel(Application application, LorsaNoRepository myRepository) {
        super(application);
        setRepository(myRepository);
    }

    public boolean isSensorEnable() {
        return getApplication().getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER);
    }

    /**
     * The active step is emitted even when null, so observers can hide its card. The finished list
     * is emitted only when non-empty, so an empty result leaves any earlier value in place.
     */
    public void loadContent() {
        activeStepInfo.setValue(lorsaNoActiveModel);
        if (finishedStepList != null && !finishedStepList.isEmpty())
            finishedLorsaNoList.setValue(finishedStepList);
    }

    /**
     * Runs the query synchronously and calls setValue, so it must be called on the main thread.
     */
    public void setFragmentState() {
        if (isSensorEnable()) {
            lorsaNoActiveModel = getRepository().getUnfinishedStep();
            NoteDatabase database = getRepository().database;
            // Finished gifts are the ones whose passed count reached the total count
            ArrayList<LorsaNo> list = new ArrayList<>();
            // Rows come newest id first. On an empty result the cursor is already after the last
            // row, so the loop adds nothing.
            Cursor cursor = database.getDatabase()
                    .rawQuery("SELECT * FROM lorsaNo WHERE TotalCount = PassedCount ORDER BY id DESC", null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                list.add(database.readGift(cursor));
                cursor.moveToNext();
            }
            cursor.close();
            finishedStepList = list;
            if (lorsaNoActiveModel == null && finishedStepList.isEmpty())
                introductionPageState.setValue(null);
            else loadContent();
        } else {
            noSensorPageState.setValue(null);
        }

    }


    public MutableLiveData<Void> getIntroductionPageState() {
        return introductionPageState;
    }

    public MutableLiveData<LorsaNo> getActiveStepInfo() {
        return activeStepInfo;
    }

    public MutableLiveData<List<LorsaNo>> getFinishedLorsaNoList() {
        return finishedLorsaNoList;
    }

    public MutableLiveData<Void> getHasNoSensorLiveData() {
        return noSensorPageState;
    }
}
