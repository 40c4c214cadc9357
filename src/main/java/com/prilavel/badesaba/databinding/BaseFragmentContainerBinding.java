/*
 * Binds the base_fragment_container layout, a LinearLayout root holding a FrameLayout under
 * R.id.container, to typed fields. Both inflate overloads inflate detached and end in bind, which
 * requires only the container child and reuses the root for llMain.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class BaseFragmentContainerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout container;

    /**
     * Same object as rootView and getRoot(), because bind passes the cast root for both.
     */
    @NonNull
    public final LinearLayout llMain;

    @NonNull
    private final LinearLayout rootView;

    private BaseFragmentContainerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container, @NonNull LinearLayout llMain) {
        this.rootView = rootView;
        this.container = container;
        this.llMain = llMain;
    }

    @NonNull
    public static BaseFragmentContainerBinding bind(@NonNull View view) {
        // container is the only child looked up, so the exception below can name R.id.container
        // directly without tracking an ID variable.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.container);
        if (frameLayout != null) {
            // If the top element is not a LinearLayout, this cast throws ClassCastException
            // instead of the missing-view message.
            LinearLayout linearLayout = (LinearLayout) view;
            return new BaseFragmentContainerBinding(linearLayout, frameLayout, linearLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.container)));
    }

    @NonNull
    public static BaseFragmentContainerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BaseFragmentContainerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With z true, viewGroup must be non-null because addView is called on it; otherwise it
        // only shapes the root's layout params.
        View inflate = layoutInflater.inflate(R.layout.base_fragment_container, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
