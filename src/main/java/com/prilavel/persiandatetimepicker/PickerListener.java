package com.prilavel.persiandatetimepicker;

/**
 * What the picker reports its choice to; the confirm button hands it back to the dialog that
 * opened the picker (BaseDialog.DateTimeSelectionListener).
 */
public interface PickerListener {
}
