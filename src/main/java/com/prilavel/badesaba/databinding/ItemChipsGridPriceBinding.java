/*
 * Binds a price chip layout consisting of a single IranSansMediumButton, which serves as both the
 * root and btnFilterName. Inflation goes through bind, which only casts the root and does no child
 * lookups.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.IranSansMediumButton;

public final class ItemChipsGridPriceBinding implements ViewBinding {
    @NonNull
    private final IranSansMediumButton rootView;

    @NonNull
    public final IranSansMediumButton btnFilterName;

    /**
     * Private; the single view arrives twice, once for each field.
     */
    private ItemChipsGridPriceBinding(@NonNull IranSansMediumButton rootView,
            @NonNull IranSansMediumButton btnFilterName) {
        this.rootView = rootView;
        this.btnFilterName = btnFilterName;
    }

    @Override
    @NonNull
    public IranSansMediumButton getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChipsGridPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChipsGridPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only shapes layout params; bind must receive the button itself, so attaching is
        // done after inflating.
        View root = inflater.inflate(R.layout.item_chips_grid_price, parent, false);
        // Requires a non-null parent whenever attachToParent is true, because addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChipsGridPriceBinding bind(@NonNull View rootView) {
        // Guards against a null root, which the casts below would otherwise accept and store.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is any other type than
        // IranSansMediumButton.
        IranSansMediumButton btnFilterName = (IranSansMediumButton) rootView;

        return new ItemChipsGridPriceBinding((IranSansMediumButton) rootView, btnFilterName);
    }
}
