/*
 * View model over EventQuery whose constructor only passes the application to BaseViewModel,
 * without calling setRepository as AddEventViewModel does.
 */
package com.prilavel.eventnote.ui.event.add;

import android.app.Application;

import androidx.annotation.NonNull;

import com.prilavel.base.mvvm.BaseViewModel;

import calendar.events.EventQuery;

public class RecurrenceCustomViewModel extends BaseViewModel<EventQuery> {
    public RecurrenceCustomViewModel(@NonNull Application application) {
        super(application);
    }
}
