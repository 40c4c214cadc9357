package app.ui.dialog;

import android.content.Context;

/**
 * Adds no behavior; both constructors pass their arguments straight to BaseDialog.
 */
public final class CustomDialog extends BaseDialog {
    public CustomDialog(Context context, BaseDialog.DatePickerListener datePickerListener, BaseDialog.TimePickerListener dialogCallback, String str, boolean z) {
        super(context, datePickerListener, dialogCallback, str, z);
    }

    public CustomDialog(Context context, BaseDialog.DatePickerListener datePickerListener, String str, boolean z, boolean z2) {
        super(context, datePickerListener, str, z, z2);
    }
}
