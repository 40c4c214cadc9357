/*
 * Binds a layout made of a single MaterialButtonRegular, so the root and btnFilterName are the
 * same view. Both inflate overloads end in bind, which casts the root.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonRegular;

public final class ItemChipsFilterBinding implements ViewBinding {
    @NonNull
    private final MaterialButtonRegular rootView;

    @NonNull
    public final MaterialButtonRegular btnFilterName;

    /**
     * Private; bind passes the same object for both arguments.
     */
    private ItemChipsFilterBinding(@NonNull MaterialButtonRegular rootView,
            @NonNull MaterialButtonRegular btnFilterName) {
        this.rootView = rootView;
        this.btnFilterName = btnFilterName;
    }

    @Override
    @NonNull
    public MaterialButtonRegular getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChipsFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChipsFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chips_filter, parent, false);
        // A non-null parent is required when attachToParent is true, because addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChipsFilterBinding bind(@NonNull View rootView) {
        // Without this guard a null root would pass both casts and yield a binding whose fields
        // are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is made: the button is the root, so a root of any other type throws
        // ClassCastException here.
        MaterialButtonRegular btnFilterName = (MaterialButtonRegular) rootView;

        return new ItemChipsFilterBinding((MaterialButtonRegular) rootView, btnFilterName);
    }
}
