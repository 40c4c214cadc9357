/*
 * Wraps the big_container_card layout, whose root view is itself the LinearLayout container, in a
 * view-binding object. Both inflate overloads inflate the layout without attaching it, add it to
 * the parent when asked, and pass the root to bind, which stores that one view as both the root
 * and bigContainer.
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

public final class BigContainerCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bigContainer;

    private BigContainerCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bigContainer) {
        this.rootView = rootView;
        this.bigContainer = bigContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BigContainerCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BigContainerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here, so inflate returns the layout root rather than the parent,
        // and bind receives that root; when attachToParent is true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.big_container_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BigContainerCardBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // No child lookup is done because the container is the root itself; a root of another type
        // fails this cast with ClassCastException.
        LinearLayout bigContainer = (LinearLayout) rootView;

        return new BigContainerCardBinding((LinearLayout) rootView, bigContainer);
    }
}
