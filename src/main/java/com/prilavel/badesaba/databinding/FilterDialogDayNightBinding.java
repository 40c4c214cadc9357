/*
 * Binds the filter_dialog_day_night view tree, a LinearLayout root holding one RecyclerView, and
 * exposes that list as filterRvItem. The path matches FilterDialogBinding: inflate builds the
 * view, and bind looks the list up by id once and calls the private constructor.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class FilterDialogDayNightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView filterRvItem;

    private FilterDialogDayNightBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView filterRvItem) {
        this.rootView = rootView;
        this.filterRvItem = filterRvItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterDialogDayNightBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This uses the same filter_rv_item id as FilterDialogBinding, so only the root type
            // tells the two apart.
            id = R.id.filter_rv_item;
            RecyclerView filterRvItem = ViewBindings.findChildViewById(rootView, id);
            if (filterRvItem == null) {
                break missingId;
            }

            // A CardView root passes the lookup but fails this cast with ClassCastException, so
            // views inflated from filter_dialog cannot be bound with this class.
            return new FilterDialogDayNightBinding((LinearLayout) rootView, filterRvItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FilterDialogDayNightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterDialogDayNightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, parent only supplies layout parameters; the explicit addView
        // below attaches the root when asked.
        View root = inflater.inflate(R.layout.filter_dialog_day_night, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
