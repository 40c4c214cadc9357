/*
 * Inflates or wraps the image_slider layout and exposes its RelativeLayout root with one ImageView
 * and one ProgressBar beneath it. bind requires both children, checking the image first, and
 * throws a NullPointerException naming the first absent id; otherwise it returns a binding whose
 * final fields never change.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class ImageSliderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageSliderIvPhoto;

    @NonNull
    public final ProgressBar imageSliderPbPhoto;

    private ImageSliderBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageSliderIvPhoto, @NonNull ProgressBar imageSliderPbPhoto) {
        this.rootView = rootView;
        this.imageSliderIvPhoto = imageSliderIvPhoto;
        this.imageSliderPbPhoto = imageSliderPbPhoto;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent is given and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root LayoutParams derived from the
        // parent while still returning the root itself; when attachToParent is true, parent must
        // be non-null.
        View root = inflater.inflate(R.layout.image_slider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageSliderBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the first missing view.
        int id;
        missingId: {
            id = R.id.image_slider_iv_photo;
            ImageView imageSliderIvPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imageSliderIvPhoto == null) {
                break missingId;
            }

            // Reached only once the image lookup succeeded, so a missing progress bar is reported
            // only when the image view exists.
            id = R.id.image_slider_pb_photo;
            ProgressBar imageSliderPbPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imageSliderPbPhoto == null) {
                break missingId;
            }

            // The RelativeLayout cast runs after both lookups, so a root of another type that has
            // both children fails here with ClassCastException.
            return new ImageSliderBinding((RelativeLayout) rootView, imageSliderIvPhoto,
                    imageSliderPbPhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
