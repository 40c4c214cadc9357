/*
 * Binds the two children of the layout_gift_step_have_no_sensor layout, an image and a text view,
 * to final fields on a ConstraintLayout root. The inflate overloads create the tree and call bind,
 * which looks up the image and then the text by ID and constructs the binding only when both
 * exist.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;

public final class LayoutLorsaNoHaveNoSensorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivHaveNotStepSensorImage;

    @NonNull
    public final IranSansMediumTextView tvHaveNotStepSensorText;

    private LayoutLorsaNoHaveNoSensorBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivHaveNotStepSensorImage,
            @NonNull IranSansMediumTextView tvHaveNotStepSensorText) {
        this.rootView = rootView;
        this.ivHaveNotStepSensorImage = ivHaveNotStepSensorImage;
        this.tvHaveNotStepSensorText = tvHaveNotStepSensorText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLorsaNoHaveNoSensorBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root that has no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLorsaNoHaveNoSensorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; when requested, addView below does it and needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.layout_gift_step_have_no_sensor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLorsaNoHaveNoSensorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The image is checked before the text, so if both are absent the error names
            // ivHaveNotStepSensorImage.
            id = R.id.ivHaveNotStepSensorImage;
            AppCompatImageView ivHaveNotStepSensorImage = ViewBindings.findChildViewById(rootView, id);
            if (ivHaveNotStepSensorImage == null) {
                break missingId;
            }
            id = R.id.tvHaveNotStepSensorText;
            IranSansMediumTextView tvHaveNotStepSensorText = ViewBindings.findChildViewById(rootView, id);
            if (tvHaveNotStepSensorText == null) {
                break missingId;
            }
            // The root cast happens only here, after both children are found, so a wrong root type
            // shows up only when both IDs resolve.
            return new LayoutLorsaNoHaveNoSensorBinding((ConstraintLayout) rootView,
                    ivHaveNotStepSensorImage, tvHaveNotStepSensorText);
        }
        // getResourceName turns the failed ID into its full resource name for the message, of the
        // form package:id/tvHaveNotStepSensorText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
