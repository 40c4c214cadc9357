/*
 * Holds the bottom sheet's message text and a dismiss flag as LiveData that the fragment and its
 * layout observe. Both setters use setValue, which LiveData requires to run on the main thread.
 */
package com.prilavel.wizard.ui.gps;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.prilavel.base.mvvm.BaseViewModel;

import repository.LanguageRepository;

public class LocationSetViewModel extends BaseViewModel<LanguageRepository> {

    private MutableLiveData<String> message = new MutableLiveData<>();
    private MutableLiveData<Boolean> dismiss = new MutableLiveData<>();

    public LocationSetViewModel(Application application) {
        super(application);
    }


    public void dismissBottomSheet() {
        dismiss.setValue(true);
    }

    public MutableLiveData<Boolean> getDismiss() {
        return dismiss;
    }

    public void setDismiss(boolean dismissValue) {
        this.dismiss.setValue(dismissValue);
    }

    public MutableLiveData<String> getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message.setValue(message);
    }
}
