/*
 * Binds the chips_grid_layout layout: inflate creates its ConstraintLayout tree and bind fetches
 * the single RecyclerView, failing with NullPointerException when it is absent.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class ChipsGridLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView chipsFilterRv;

    private ChipsGridLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView chipsFilterRv) {
        this.rootView = rootView;
        this.chipsFilterRv = chipsFilterRv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChipsGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller places getRoot in a
        // container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChipsGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chips_grid_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChipsGridLayoutBinding bind(@NonNull View rootView) {
        // The list is found through the id chips_filter_rv, the same id ChipsFilterLayoutBinding
        // uses, and is exposed under the field name chipsFilterRv.
        int id = R.id.chips_filter_rv;
        RecyclerView chipsFilterRv = ViewBindings.findChildViewById(rootView, id);
        if (chipsFilterRv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast only after the child check, so a missing list is reported before a
        // wrong root type would throw ClassCastException.
        return new ChipsGridLayoutBinding((ConstraintLayout) rootView, chipsFilterRv);
    }
}
