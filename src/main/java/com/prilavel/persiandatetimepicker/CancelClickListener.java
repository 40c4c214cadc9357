/*
 * Handles the picker's cancel button by dismissing the dialog it was built with. No date or time
 * is passed to the owner's callbacks, and the dialog closes whether or not a selection listener is
 * set.
 */
package com.prilavel.persiandatetimepicker;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import java.util.Objects;

public final class CancelClickListener implements View.OnClickListener {
    public final PersianDatePickerDialog pickerDialog;
    public final AppCompatDialog appCompatDialog;

    public CancelClickListener(PersianDatePickerDialog persianDatePickerDialog, AppCompatDialog
            appCompatDialog) {
        this.pickerDialog = persianDatePickerDialog;
        this.appCompatDialog = appCompatDialog;
    }

    @Override
    public final void onClick(View view) {
        PickerListener listener = this.pickerDialog.selectionListener;
        if (listener != null) {
            Objects.requireNonNull(listener);
        }

        this.appCompatDialog.dismiss();
    }
}
