/*
 * Binds the day layout, whose root is a FrameLayout, to an ImageView, two text views and the root
 * itself under the name llDay. inflate inflates the layout detached and calls bind. bind looks up
 * ivEvent, tvDay and tvShift in that order and builds the binding only when all three exist.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;

public final class DayBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivEvent;

    /**
     * The same object as rootView; bind fills it by casting the root, not by id.
     */
    @NonNull
    public final FrameLayout llDay;

    @NonNull
    public final IranSansMediumTextView tvDay;

    @NonNull
    public final IranSansMediumTextView tvShift;

    private DayBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView ivEvent,
            @NonNull FrameLayout llDay,
            @NonNull IranSansMediumTextView tvDay,
            @NonNull IranSansMediumTextView tvShift
    ) {
        this.rootView = rootView;
        this.ivEvent = ivEvent;
        this.llDay = llDay;
        this.tvDay = tvDay;
        this.tvShift = tvShift;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DayBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates detached so a given parent only supplies layout params; addView attaches
        // afterward when requested.
        android.view.View root = inflater.inflate(R.layout.day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DayBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // If ivEvent is found but tvDay is not, id is R.id.tvDay at the break, so the message
        // names tvDay and tvShift is never searched.
        missingId: {
            id = R.id.ivEvent;
            ImageView ivEvent = ViewBindings.findChildViewById(rootView, id);
            if (ivEvent == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout.
            FrameLayout llDay = (FrameLayout) rootView;

            id = R.id.tvDay;
            IranSansMediumTextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tvShift;
            IranSansMediumTextView tvShift = ViewBindings.findChildViewById(rootView, id);
            if (tvShift == null) {
                break missingId;
            }

            return new DayBinding((FrameLayout) rootView, ivEvent, llDay, tvDay, tvShift);
        }
        // Converts the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
