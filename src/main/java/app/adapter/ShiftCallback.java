/*
 * Single-method callback through which code receives a ShiftActivity to bind to.
 */
package app.adapter;

import com.prilavel.activity.ShiftActivity;

public interface ShiftCallback {

    void bindShift(ShiftActivity activity);
}
