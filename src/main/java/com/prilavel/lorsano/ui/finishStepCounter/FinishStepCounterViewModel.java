/*
 * Holds the finished step-counter record for its screen and turns share requests into LiveData
 * events. setUpBundle reads the id, loads the record from the repository and publishes it.
 * shareWithMessage republishes the same record on a second stream, and shareInSocialMedia
 * publishes the id on a third. The fragment's observers decide what each event does.
 */
package com.prilavel.lorsano.ui.finishStepCounter;

import app.util.DateHelper;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.prilavel.base.mvvm.BaseViewModel;

import app.gift.LorsaNo;
import lorsano.LorsaNoRepository;
import app.gift2.LorsaNoProvider;

public class FinishStepCounterViewModel extends BaseViewModel<LorsaNoRepository> {
    private final MutableLiveData<LorsaNo> lorsaNoModelMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<LorsaNo> shareLorsaNoModelMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> shareInSocialMedia = new MutableLiveData<>();

    private final LorsaNoProvider defaultDestinationInfo;
    /**
     * -1 marks a missing argument. The field stays 0 until setUpBundle runs.
     */
    private int lorsaNoID;
    /**
     * Cached so that the SMS share can republish it without another lookup. It is null when the id
     * was -1 or the repository returned nothing.
     */
    private LorsaNo lorsaNoModel;

    public FinishStepCounterViewModel(Application application, LorsaNoRepository repository,
                                      DateHelper dateHelper, LorsaNoProvider defaultDestinationInfo) {
        super(application);
        this.defaultDestinationInfo = defaultDestinationInfo;
        setRepository(repository);
    }

    /**
     * Skips the lookup for -1. setViewData uses setValue, which must run on the main thread, so
     * this path must be called from it.
     */
    private void getLorsaNoModelById() {
        if (lorsaNoID != -1) {
            lorsaNoModel = getRepository().getStepById(lorsaNoID);
            setViewData();
        }
    }

    private void setViewData() {
        if (lorsaNoModel != null) {
            lorsaNoModelMutableLiveData.setValue(lorsaNoModel);
        }
    }

    public MutableLiveData<LorsaNo> getLorsaNoModelMutableLiveData() {
        return lorsaNoModelMutableLiveData;
    }

    public MutableLiveData<LorsaNo> getShareLorsaNoModelMutableLiveData() {
        return shareLorsaNoModelMutableLiveData;
    }

    public MutableLiveData<Integer> getShareInSocialMedia() {
        return shareInSocialMedia;
    }

    public void setUpBundle(Bundle bundle) {
        // If the key is missing, -1 comes back and no lookup happens.
        lorsaNoID = bundle.getInt(FinishStepCounterFragment.KEY_STEP_COUNTER_ID, -1);
        getLorsaNoModelById();
    }

    /**
     * Does nothing while no record is loaded, so confirming an SMS share before a record exists
     * sends nothing.
     */
    public void shareWithMessage() {
        if (lorsaNoModel != null) {
            shareLorsaNoModelMutableLiveData.setValue(lorsaNoModel);
        }
    }

    public void shareInSocialMedia() {
        // Publishes the id even when no record was loaded, for example -1 when the argument was
        // absent.
        shareInSocialMedia.setValue(lorsaNoID);
    }
}
