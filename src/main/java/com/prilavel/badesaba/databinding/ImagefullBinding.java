/*
 * Inflates or wraps the imagefull layout and exposes its RelativeLayout root with seven required
 * children: a PhotoView, a FrameLayout, a ProgressBar, a second RelativeLayout and three
 * ImageButtons. Both inflate overloads hand the inflated root to bind, which checks the ids in
 * declaration order. bind either returns a fully populated binding or throws a
 * NullPointerException naming the first missing id. The binding only holds references; it sets no
 * listeners or state on the views.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.general.component.photoview.PhotoView;

public final class ImagefullBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PhotoView imageView1;

    @NonNull
    public final FrameLayout imageView1Fl;

    @NonNull
    public final ProgressBar loading1;

    /**
     * A RelativeLayout distinct from the root, found by id beneath it.
     */
    @NonNull
    public final RelativeLayout rlButton;

    @NonNull
    public final ImageButton saveBtn;

    @NonNull
    public final ImageButton zoomInBtn;

    @NonNull
    public final ImageButton zoomOutBtn;

    private ImagefullBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView imageView1,
            @NonNull FrameLayout imageView1Fl, @NonNull ProgressBar loading1,
            @NonNull RelativeLayout rlButton, @NonNull ImageButton saveBtn,
            @NonNull ImageButton zoomInBtn, @NonNull ImageButton zoomOutBtn) {
        this.rootView = rootView;
        this.imageView1 = imageView1;
        this.imageView1Fl = imageView1Fl;
        this.loading1 = loading1;
        this.rlButton = rlButton;
        this.saveBtn = saveBtn;
        this.zoomInBtn = zoomInBtn;
        this.zoomOutBtn = zoomOutBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImagefullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImagefullBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the inflated root rather than parent, which
        // bind needs.
        View root = inflater.inflate(R.layout.imagefull, parent, false);
        if (attachToParent) {
            // parent must be non-null here; a null parent with attachToParent true throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImagefullBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the first missing view.
        int id;
        missingId: {
            // Lookups run in the order imageView1, imageView1_fl, loading1, rlButton, saveBtn,
            // zoomInBtn, zoomOutBtn; that order decides which id the error names when several are
            // absent.
            id = R.id.imageView1;
            PhotoView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.imageView1_fl;
            FrameLayout imageView1Fl = ViewBindings.findChildViewById(rootView, id);
            if (imageView1Fl == null) {
                break missingId;
            }

            id = R.id.loading1;
            ProgressBar loading1 = ViewBindings.findChildViewById(rootView, id);
            if (loading1 == null) {
                break missingId;
            }

            id = R.id.rlButton;
            RelativeLayout rlButton = ViewBindings.findChildViewById(rootView, id);
            if (rlButton == null) {
                break missingId;
            }

            id = R.id.saveBtn;
            ImageButton saveBtn = ViewBindings.findChildViewById(rootView, id);
            if (saveBtn == null) {
                break missingId;
            }

            // Example: if both zoomInBtn and zoomOutBtn are absent, the first five checks pass,
            // this one breaks out with id at zoomInBtn, and zoomOutBtn is never looked up, so the
            // message names zoomInBtn only.
            id = R.id.zoomInBtn;
            ImageButton zoomInBtn = ViewBindings.findChildViewById(rootView, id);
            if (zoomInBtn == null) {
                break missingId;
            }

            id = R.id.zoomOutBtn;
            ImageButton zoomOutBtn = ViewBindings.findChildViewById(rootView, id);
            if (zoomOutBtn == null) {
                break missingId;
            }

            // The root is cast only here, after all seven children were found, so a wrong root
            // type surfaces as ClassCastException rather than as a missing view.
            return new ImagefullBinding((RelativeLayout) rootView, imageView1, imageView1Fl,
                    loading1, rlButton, saveBtn, zoomInBtn, zoomOutBtn);
        }
        // id still holds the failing lookup's value; getResourceName turns it into the
        // package:type/name string appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
