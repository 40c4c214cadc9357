/*
 * Wraps a layout whose LinearLayout root has no bound children, so the binding carries only the
 * root view. inflate builds the view and passes it to bind.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.play.R;

import java.util.Objects;

public final class ParsianMplActivityBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private ParsianMplActivityBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static ParsianMplActivityBinding bind(@NonNull View view) {
        // bind looks up no children, so the only checks are that view is non-null and that the
        // cast to LinearLayout succeeds.
        Objects.requireNonNull(view, "rootView");
        return new ParsianMplActivityBinding((LinearLayout) view);
    }

    @NonNull
    public static ParsianMplActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ParsianMplActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // false keeps the return value as the inflated view, and attachToParent is applied
        // separately below, which then requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.parsian_mpl_activity, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
