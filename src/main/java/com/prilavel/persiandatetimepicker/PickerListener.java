package com.prilavel.persiandatetimepicker;

/**
 * Set on a PersianDatePickerDialog to receive the picked date and time; the confirm button hands
 * them to the owner of the BaseDialog.DateTimeSelectionListener it is given.
 */
public interface PickerListener {
}
