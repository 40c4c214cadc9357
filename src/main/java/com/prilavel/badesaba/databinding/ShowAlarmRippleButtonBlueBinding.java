/*
 * Binds the show_alarm_ripple_button_blue layout and looks up the same two IDs as
 * ShowAlarmRippleButtonBinding, differing only in the layout resource it inflates. Its
 * LinearLayout root must contain a RippleBackground and a FontIconTextView, which bind stores in
 * final fields. A missing child makes bind throw a NullPointerException naming it.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.skyfishjy.library.RippleBackground;

public final class ShowAlarmRippleButtonBlueBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RippleBackground rippleBackground;

    @NonNull
    public final FontIconTextView showAlarmIbAction;

    private ShowAlarmRippleButtonBlueBinding(@NonNull LinearLayout rootView,
            @NonNull RippleBackground rippleBackground, @NonNull FontIconTextView showAlarmIbAction) {
        this.rootView = rootView;
        this.rippleBackground = rippleBackground;
        this.showAlarmIbAction = showAlarmIbAction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShowAlarmRippleButtonBlueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShowAlarmRippleButtonBlueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; attaching is done below, so the returned
        // view is always the inflated root, and a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.show_alarm_ripple_button_blue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShowAlarmRippleButtonBlueBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in order, rippleBackground first; a missing view breaks out with id
        // still set to its ID, and only the return leaves the block normally.
        missingId: {
            id = R.id.rippleBackground;
            RippleBackground rippleBackground = ViewBindings.findChildViewById(rootView, id);
            if (rippleBackground == null) {
                break missingId;
            }

            id = R.id.show_alarm_ib_action;
            FontIconTextView showAlarmIbAction = ViewBindings.findChildViewById(rootView, id);
            if (showAlarmIbAction == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout here, so any other root type fails with
            // ClassCastException rather than the missing-view error.
            return new ShowAlarmRippleButtonBlueBinding((LinearLayout) rootView, rippleBackground,
                    showAlarmIbAction);
        }
        // The failing numeric ID is turned into its full resource name so the exception message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
