/*
 * Holds two LiveData signals, one carrying an event id and one a boolean for page updates after a
 * delete. Observers get them only as read-only LiveData. The setters use setValue, so they must be
 * called on the main thread.
 */
package com.prilavel.eventnote.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class EventNoteActivityViewModel extends ViewModel {
    private final MutableLiveData<Long> UpdatePageByEventId = new MutableLiveData<>();
    private final MutableLiveData<Boolean> updatePageAfterDelete = new MutableLiveData<>();

    //region getters

    public LiveData<Boolean> getUpdatePageAfterDelete() {
        return updatePageAfterDelete;
    }

    public LiveData<Long> getUpdatePageByEventId() {
        return UpdatePageByEventId;
    }

    //endregion

    //region setters

    public void setUpdatePageAfterDelete(Boolean shouldUpdate) {
        updatePageAfterDelete.setValue(shouldUpdate);
    }

    public void setUpdatePageByEventId(Long eventId) {
        UpdatePageByEventId.setValue(eventId);
    }

    //endregion

}
