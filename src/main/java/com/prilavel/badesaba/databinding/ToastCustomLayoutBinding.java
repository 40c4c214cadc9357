/*
 * Binds the toast_custom_layout layout: a LinearLayout root and one light text view for the
 * message. inflate builds the layout and passes it to bind, which returns the binding or throws
 * when toast_message is missing.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;

/**
 * A view hold id references for each widget in toast_custom_layout.xml
 */
public final class ToastCustomLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * mediator Id is {@link R.id#toast_message}
     */
    @NonNull
    public final IranSansLightTextView toastMessage;

    private ToastCustomLayoutBinding(@NonNull LinearLayout rootView,
                                     @NonNull IranSansLightTextView toastMessage) {
        this.rootView = rootView;
        this.toastMessage = toastMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout parameters the layout file sets on the root are not applied;
        // pass a parent to the other overload to keep them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastCustomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.toast_custom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastCustomLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Only this lookup can break out of the block, so the exception always names
            // toast_message.
            id = R.id.toast_message;
            IranSansLightTextView toastMessage = ViewBindings.findChildViewById(rootView, id);
            if (toastMessage == null) {
                break missingId;
            }

            // The root is cast only after toast_message is found, so a missing message view is
            // reported before a wrong root type.
            return new ToastCustomLayoutBinding((LinearLayout) rootView, toastMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
