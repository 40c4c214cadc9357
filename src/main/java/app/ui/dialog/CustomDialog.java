/*
 * A BaseDialog that adds nothing of its own. One constructor takes date and time picker listeners,
 * the other a date listener with a dateOnly flag.
 */
package app.ui.dialog;

import android.content.Context;

public final class CustomDialog extends BaseDialog {
    public CustomDialog(Context context, BaseDialog.DatePickerListener datePickerListener, BaseDialog.TimePickerListener dialogCallback, String title, boolean solar) {
        super(context, datePickerListener, dialogCallback, title, solar);
    }

    public CustomDialog(Context context, BaseDialog.DatePickerListener datePickerListener, String title, boolean dateOnly, boolean solar) {
        super(context, datePickerListener, title, dateOnly, solar);
    }
}
