/*
 * Binds the checkbox_layer layout: inflate creates the tree and passes it to bind, which fetches
 * the label and then the checkbox by id and packs them with the root into one object. topLayout is
 * the root LinearLayout itself, so it and getRoot refer to the same view.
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
import com.prilavel.base.customwidget.checkbox.MaterialCheckBoxLight;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class CheckboxLayerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IranSansRegularTextView acAzanLabel;

    @NonNull
    public final MaterialCheckBoxLight activeAzan;

    @NonNull
    public final LinearLayout topLayout;

    private CheckboxLayerBinding(@NonNull LinearLayout rootView,
            @NonNull IranSansRegularTextView acAzanLabel,
            @NonNull MaterialCheckBoxLight activeAzan, @NonNull LinearLayout topLayout) {
        this.rootView = rootView;
        this.acAzanLabel = acAzanLabel;
        this.activeAzan = activeAzan;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckboxLayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a container and the caller
        // must add it somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckboxLayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.checkbox_layer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckboxLayerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each id is stored before its lookup so that a break leaves id naming the absent
            // view; for example, a missing checkbox leaves id at R.id.active_azan.
            id = R.id.ac_azan_label;
            IranSansRegularTextView acAzanLabel = ViewBindings.findChildViewById(rootView, id);
            if (acAzanLabel == null) {
                break missingId;
            }

            id = R.id.active_azan;
            MaterialCheckBoxLight activeAzan = ViewBindings.findChildViewById(rootView, id);
            if (activeAzan == null) {
                break missingId;
            }

            // The root cast runs only after both children are found, so a missing child is
            // reported as NullPointerException even when the root type is also wrong.
            LinearLayout topLayout = (LinearLayout) rootView;

            return new CheckboxLayerBinding((LinearLayout) rootView, acAzanLabel, activeAzan,
                    topLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
