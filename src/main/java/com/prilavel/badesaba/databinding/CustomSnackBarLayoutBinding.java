/*
 * Binds the custom_snack_bar_layout layout, rooted in a FrameLayout, to three typed child views.
 * inflate inflates the layout detached and passes its root to bind. bind looks up btnClose,
 * snack_Button_tv and snack_message_tv in that order and builds the binding only when all three
 * exist. The first missing one is reported in a NullPointerException.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class CustomSnackBarLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FontIconTextView btnClose;

    /**
     * Its layout id is snack_Button_tv; the field name is that id in camel case, so searching for
     * the field name will not find the id.
     */
    @NonNull
    public final IranSansMediumTextView snackButtonTv;

    @NonNull
    public final IranSansRegularTextView snackMessageTv;

    private CustomSnackBarLayoutBinding(
            @NonNull FrameLayout rootView,
            @NonNull FontIconTextView btnClose,
            @NonNull IranSansMediumTextView snackButtonTv,
            @NonNull IranSansRegularTextView snackMessageTv
    ) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.snackButtonTv = snackButtonTv;
        this.snackMessageTv = snackMessageTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomSnackBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomSnackBarLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates detached so a given parent only supplies layout params; addView below attaches
        // it, which requires parent to be non-null.
        android.view.View root = inflater.inflate(R.layout.custom_snack_bar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomSnackBarLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is set before each lookup, so a break leaves it on the failed view. If
        // snack_Button_tv is missing, the message names it and snack_message_tv is never looked
        // up.
        missingId: {
            id = R.id.btnClose;
            FontIconTextView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.snack_Button_tv;
            IranSansMediumTextView snackButtonTv = ViewBindings.findChildViewById(rootView, id);
            if (snackButtonTv == null) {
                break missingId;
            }

            id = R.id.snack_message_tv;
            IranSansRegularTextView snackMessageTv = ViewBindings.findChildViewById(rootView, id);
            if (snackMessageTv == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout.
            return new CustomSnackBarLayoutBinding((FrameLayout) rootView, btnClose, snackButtonTv,
                    snackMessageTv);
        }
        // Runs only after a break and turns the failing numeric id into a readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
