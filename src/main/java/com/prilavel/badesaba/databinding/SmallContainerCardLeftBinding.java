/*
 * Wraps the small_container_card_left layout, whose root FrameLayout is the only view it exposes.
 * getRoot and smallContainer return that same object. Both inflate overloads end in bind, so bind
 * is the one place where the view is cast.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.play.R;

public final class SmallContainerCardLeftBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout smallContainer;

    private SmallContainerCardLeftBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout smallContainer) {
        this.rootView = rootView;
        this.smallContainer = smallContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmallContainerCardLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmallContainerCardLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false so the parent only supplies layout params; the addView below does any
        // attaching, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.small_container_card_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmallContainerCardLeftBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The container is the root itself, so no child lookup can fail; a root that is not a
        // FrameLayout throws ClassCastException.
        FrameLayout smallContainer = (FrameLayout) rootView;

        return new SmallContainerCardLeftBinding((FrameLayout) rootView, smallContainer);
    }
}
