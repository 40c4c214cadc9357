/*
 * Wraps the custom_tab layout, whose root is itself an IranSansRegularTextView. The binding
 * therefore holds no child fields, and getRoot returns that text view. inflate inflates the layout
 * detached, and bind only checks and casts the root.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

import java.util.Objects;

public final class CustomTabBinding implements ViewBinding {
    @NonNull
    private final IranSansRegularTextView rootView;

    private CustomTabBinding(@NonNull IranSansRegularTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public IranSansRegularTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomTabBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        android.view.View root = inflater.inflate(R.layout.custom_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomTabBinding bind(@NonNull View rootView) {
        // With no child lookups, null is the only failure checked here; the NullPointerException
        // carries the message rootView.
        Objects.requireNonNull(rootView, "rootView");

        // Throws ClassCastException if the view passed in is not an IranSansRegularTextView.
        return new CustomTabBinding((IranSansRegularTextView) rootView);
    }
}
