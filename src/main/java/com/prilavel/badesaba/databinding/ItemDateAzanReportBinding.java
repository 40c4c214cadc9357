/*
 * Binds a report row layout with a ConstraintLayout root holding a guideline, a horizontal line
 * view and a date text view. Both inflate overloads hand the inflated root to bind. bind finds the
 * three children in order and returns a binding only if all are present; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

/**
 * Keeps the three child references and the root; it holds no other state.
 */
public final class ItemDateAzanReportBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final View hLine;

    @NonNull
    public final IranSansRegularTextView tvDate;

    /**
     * Private so that bind is the only caller, and only after all three lookups succeed.
     */
    private ItemDateAzanReportBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline, @NonNull View hLine,
            @NonNull IranSansRegularTextView tvDate) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.hLine = hLine;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDateAzanReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDateAzanReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only for layout params, so bind receives the row's own root rather than
        // the parent.
        View root = inflater.inflate(R.layout.item_date_azan_report, parent, false);
        // A non-null parent is required here when attachToParent is true, since addView is called
        // on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDateAzanReportBinding bind(@NonNull View rootView) {
        // Uses nested checks instead of a labeled block: id is reassigned before each lookup, so
        // when a check fails it still holds the id that failed. For example, with the guideline
        // present but hLine absent, the error names hLine.
        int id = R.id.guideline;
        Guideline guideline = ViewBindings.findChildViewById(rootView, id);
        if (guideline != null) {

            id = R.id.hLine;
            View hLine = ViewBindings.findChildViewById(rootView, id);
            if (hLine != null) {

                id = R.id.tvDate;
                IranSansRegularTextView tvDate = ViewBindings.findChildViewById(rootView, id);
                if (tvDate != null) {
                    // Reached only when all three lookups found views; the root must also be a
                    // ConstraintLayout or the cast throws ClassCastException.
                    return new ItemDateAzanReportBinding((ConstraintLayout) rootView, guideline,
                            hLine, tvDate);
                }
            }
        }
        // Turns the id into its resource name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
