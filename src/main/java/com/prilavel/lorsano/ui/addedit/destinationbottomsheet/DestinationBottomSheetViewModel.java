/*
 * Holds the destination list for the bottom sheet. preparePage loads destinations from the
 * provider, flags the starting row and publishes the list through LiveData that the fragment
 * observes.
 */
package com.prilavel.lorsano.ui.addedit.destinationbottomsheet;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.prilavel.base.mvvm.BaseViewModel;

import app.gift.StatusInfo;

import java.util.List;

import lorsano.LorsaNoRepository;

import app.gift2.LorsaNoProvider;

public class DestinationBottomSheetViewModel extends BaseViewModel<LorsaNoRepository> {

    private final MutableLiveData<List<StatusInfo>> destinationListLiveData = new MutableLiveData<>();
    private final LorsaNoProvider defaultDestinationInfo;

    public DestinationBottomSheetViewModel(Application application, LorsaNoRepository lorsaNoRepository, LorsaNoProvider lorsaNoProvider) {
        super(application);
        setRepository(lorsaNoRepository);
        defaultDestinationInfo = lorsaNoProvider;
    }

    /**
     * A negative position leaves every row unflagged, and a position at or past the list size
     * throws IndexOutOfBoundsException. setValue requires the main thread, so preparePage must be
     * called there.
     */
    public void preparePage(int selectedPosition) {
        List<StatusInfo> destinationNameModels = defaultDestinationInfo.loadDestinations();
        if (selectedPosition >= 0)
            destinationNameModels.get(selectedPosition).success = true;
        destinationListLiveData.setValue(destinationNameModels);
    }

    public MutableLiveData<List<StatusInfo>> getDestinationList() {
        return destinationListLiveData;
    }
}
