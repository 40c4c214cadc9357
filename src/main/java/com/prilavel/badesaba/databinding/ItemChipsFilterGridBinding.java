/*
 * Binds a grid filter item whose whole layout is one MaterialButtonRegular, exposed both as the
 * root and as btnFilterName. The inflate overloads and bind all end in the same cast of the root.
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

public final class ItemChipsFilterGridBinding implements ViewBinding {
    @NonNull
    private final MaterialButtonRegular rootView;

    @NonNull
    public final MaterialButtonRegular btnFilterName;

    /**
     * Private; bind hands in the same object for both parameters, so getRoot and btnFilterName
     * always match.
     */
    private ItemChipsFilterGridBinding(@NonNull MaterialButtonRegular rootView,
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
    public static ItemChipsFilterGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChipsFilterGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params; attaching, if asked for, happens next so bind
        // gets the button itself.
        View root = inflater.inflate(R.layout.item_chips_filter_grid, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChipsFilterGridBinding bind(@NonNull View rootView) {
        // Casting null would succeed silently, so this check is what turns a null root into an
        // immediate failure.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a MaterialButtonRegular fails here with ClassCastException.
        MaterialButtonRegular btnFilterName = (MaterialButtonRegular) rootView;

        return new ItemChipsFilterGridBinding((MaterialButtonRegular) rootView, btnFilterName);
    }
}
