/*
 * Wraps the layout inflated from item_no_active_azan_report, whose root is a ConstraintLayout with
 * one required Guideline child. inflate builds the layout and passes its root to bind, which finds
 * the guideline by id or throws a NullPointerException naming that id.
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

public final class ItemNoActiveAzanReportBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline;

    private ItemNoActiveAzanReportBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline) {
        this.rootView = rootView;
        this.guideline = guideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNoActiveAzanReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoActiveAzanReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached so the call returns the layout's own root. If attachToParent is
        // true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.item_no_active_azan_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoActiveAzanReportBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            // Requires the layout's root to be a ConstraintLayout; any other type throws
            // ClassCastException, even though the guideline was found.
            return new ItemNoActiveAzanReportBinding((ConstraintLayout) rootView, guideline);
        }
        // getResourceName gives the id's package:type/entry name for the message, or throws
        // Resources.NotFoundException for an invalid id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
