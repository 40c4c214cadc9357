/*
 * A NumberPicker that sets a typeface on each child view added through any of the three overridden
 * addView forms. Calling getActivity applies it to the whole root view. The typeface is the
 * dialog's shared fontTypeface, or the bundled font asset when that is null, and it is applied
 * through ReminderStore.
 */
package com.prilavel.persiandatetimepicker.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import app.reminder.ReminderStore;

import com.prilavel.persiandatetimepicker.PersianDatePickerDialog;

public class MthNumberPicker extends NumberPicker {

    public MthNumberPicker(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Reapplies the typeface starting from the root view, then redraws.
     */
    public final void getActivity() {
        applyTypeface(getRootView());
        super.invalidate();
    }

    @Override
    public final void addView(View view) {
        super.addView(view);
        applyTypeface(view);
    }

    // Uses the dialog's shared typeface, falling back to the bundled font asset.
    public final void applyTypeface(View view) {
        ReminderStore reminderStore = new ReminderStore(9, null);
        Context context = getContext();
        Context viewContext = view.getContext();
        Typeface typeface = PersianDatePickerDialog.fontTypeface;
        if (typeface == null) {
            // While the shared typeface is null, this loads the font from the child view's assets
            // on every call. The result is not stored back into fontTypeface.
            typeface = Typeface.createFromAsset(viewContext.getAssets(), "fonts/iransans_fa.ttf");
        }
        reminderStore.applyTypeface(context, view, typeface);
    }

    @Override
    public final void addView(View view, int index, ViewGroup.LayoutParams layoutParams) {
        super.addView(view, index, layoutParams);
        applyTypeface(view);
    }

    @Override
    public final void addView(View view, ViewGroup.LayoutParams layoutParams) {
        super.addView(view, layoutParams);
        applyTypeface(view);
    }
}
