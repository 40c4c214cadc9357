/*
 * Gives EventQuery as the model type to the shared base view model and adds nothing beyond passing
 * the Application to its parent.
 */
package com.prilavel.eventnote.ui.event.alarm;

import android.app.Application;

import com.prilavel.base.mvvm.BaseViewModel;

import calendar.events.EventQuery;

public class ShowAlarmViewModel extends BaseViewModel<EventQuery> {

    public ShowAlarmViewModel(Application application) {
        super(application);
    }

}
