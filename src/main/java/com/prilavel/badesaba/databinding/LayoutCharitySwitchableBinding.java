/*
 * Wraps the views of the layout_charity_switchable layout in final fields, so callers reach the
 * switch, the edit icon and the two text views without repeated lookups. Either inflate overload
 * builds the view tree and hands it to bind. bind resolves each child by ID, checks it for null,
 * and builds the instance through the private constructor only after all four children are found.
 * The root doubles as charityContainer, so both fields point at the same ConstraintLayout, and a
 * missing child makes bind throw instead of returning a partly filled binding.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class LayoutCharitySwitchableBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout charityContainer;

    @NonNull
    public final SwitchMaterial charitySwitch;

    @NonNull
    public final FontIconTextView editCharityFI;

    @NonNull
    public final IranSansLightTextView selectedCharityNameTv;

    @NonNull
    public final IranSansRegularTextView titleCharityTv;

    private LayoutCharitySwitchableBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout charityContainer, @NonNull SwitchMaterial charitySwitch,
            @NonNull FontIconTextView editCharityFI, @NonNull IranSansLightTextView selectedCharityNameTv,
            @NonNull IranSansRegularTextView titleCharityTv) {
        this.rootView = rootView;
        this.charityContainer = charityContainer;
        this.charitySwitch = charitySwitch;
        this.editCharityFI = editCharityFI;
        this.selectedCharityNameTv = selectedCharityNameTv;
        this.titleCharityTv = titleCharityTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCharitySwitchableBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCharitySwitchableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so a given parent only supplies layout
        // params; attaching is done by hand below, and bind sees the same root either way.
        View root = inflater.inflate(R.layout.layout_charity_switchable, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCharitySwitchableBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root itself becomes charityContainer. This cast runs before any lookup, so a
            // root that is not a ConstraintLayout fails with ClassCastException rather than with
            // the missing-ID error.
            ConstraintLayout charityContainer = (ConstraintLayout) rootView;
            id = R.id.charity_switch;
            SwitchMaterial charitySwitch = ViewBindings.findChildViewById(rootView, id);
            if (charitySwitch == null) {
                break missingId;
            }
            id = R.id.edit_charity_FI;
            FontIconTextView editCharityFI = ViewBindings.findChildViewById(rootView, id);
            if (editCharityFI == null) {
                break missingId;
            }
            id = R.id.selected_charity_name_tv;
            IranSansLightTextView selectedCharityNameTv = ViewBindings.findChildViewById(rootView, id);
            if (selectedCharityNameTv == null) {
                break missingId;
            }
            id = R.id.title_charity_tv;
            IranSansRegularTextView titleCharityTv = ViewBindings.findChildViewById(rootView, id);
            if (titleCharityTv == null) {
                break missingId;
            }
            return new LayoutCharitySwitchableBinding((ConstraintLayout) rootView,
                    charityContainer, charitySwitch, editCharityFI, selectedCharityNameTv,
                    titleCharityTv);
        }
        // id still holds the last ID tried, so the message names the first child missing in lookup
        // order. For example, if edit_charity_FI is absent, the charity_switch lookup succeeded
        // and the name of R.id.edit_charity_FI is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
