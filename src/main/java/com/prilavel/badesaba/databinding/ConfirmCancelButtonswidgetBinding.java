/*
 * Wraps the confirm_cancel_buttonswidget layout, a LinearLayout holding a cancel and a confirm
 * button. inflate builds the tree and hands it to bind, which finds both buttons and returns them
 * with the root, or throws naming the first button that is missing.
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
import com.prilavel.base.customwidget.button.MaterialButtonMedium;

public final class ConfirmCancelButtonswidgetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButtonMedium cancelBtn;

    @NonNull
    public final MaterialButtonMedium confirmBtn;

    private ConfirmCancelButtonswidgetBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButtonMedium cancelBtn, @NonNull MaterialButtonMedium confirmBtn) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfirmCancelButtonswidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfirmCancelButtonswidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed to the inflater so the call returns the inflated root even when
        // attaching; the root is then added to parent, which must be non-null in that case.
        View root = inflater.inflate(R.layout.confirm_cancel_buttonswidget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConfirmCancelButtonswidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cancel button is looked up first, so if both buttons are missing the message
            // names cancel_btn.
            id = R.id.cancel_btn;
            MaterialButtonMedium cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.confirm_btn;
            MaterialButtonMedium confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            return new ConfirmCancelButtonswidgetBinding((LinearLayout) rootView, cancelBtn, confirmBtn);
        }
        // Reached only through a break, when id holds the id of the button that was not found; its
        // resource name is appended to the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
