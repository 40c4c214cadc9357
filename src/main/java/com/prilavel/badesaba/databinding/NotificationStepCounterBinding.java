/*
 * Turns one notification_step_counter view tree into typed references to a progress frame, a
 * progress bar, a step count text and three icons. Each one is checked for presence before a
 * binding is returned. Both inflate methods pass their result to bind, so there is one checking
 * path.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

/**
 * Binds R.layout.notification_step_counter. Its root is exposed twice, as rootView and as
 * RlActiveLorsaNoNotification.
 */
public final class NotificationStepCounterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Set from a cast of the root with no lookup or null check, so it can never be the view
     * reported as missing.
     */
    @NonNull
    public final RelativeLayout RlActiveLorsaNoNotification;

    @NonNull
    public final FrameLayout frProgress;

    @NonNull
    public final ImageView ivPlayState;

    @NonNull
    public final ImageView ivReceiverName;

    @NonNull
    public final ImageView ivStepCounted;

    @NonNull
    public final ProgressBar pbStepCounter;

    @NonNull
    public final TextView tvStepCountedNumber;

    private NotificationStepCounterBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout RlActiveLorsaNoNotification,
                                           @NonNull FrameLayout frProgress, @NonNull ImageView ivPlayState,
                                           @NonNull ImageView ivReceiverName, @NonNull ImageView ivStepCounted,
                                           @NonNull ProgressBar pbStepCounter, @NonNull TextView tvStepCountedNumber) {
        this.rootView = rootView;
        this.RlActiveLorsaNoNotification = RlActiveLorsaNoNotification;
        this.frProgress = frProgress;
        this.ivPlayState = ivPlayState;
        this.ivReceiverName = ivReceiverName;
        this.ivStepCounted = ivStepCounted;
        this.pbStepCounter = pbStepCounter;
        this.tvStepCountedNumber = tvStepCountedNumber;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationStepCounterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the inflater builds no layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationStepCounterBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here. Passing the parent still lets the inflater create layout
        // params of the parent's type.
        View root = inflater.inflate(R.layout.notification_step_counter, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView, after
        // inflation has run.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate routes end in bind, so a missing ID fails here, possibly after the view was
        // added to the parent.
        return bind(root);
    }

    @NonNull
    public static NotificationStepCounterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a RelativeLayout throws
            // ClassCastException before any missing child could be reported.
            RelativeLayout RlActiveLorsaNoNotification = (RelativeLayout) rootView;

            // Each step sets id first and breaks out of the labeled block on null. For example, if
            // frProgress is found and ivPlayState is not, id is R.id.ivPlayState when the message
            // is built.
            id = R.id.frProgress;
            // A view with this ID but another class throws ClassCastException at the assignment
            // rather than giving null.
            FrameLayout frProgress = ViewBindings.findChildViewById(rootView, id);
            if (frProgress == null) {
                break missingId;
            }

            id = R.id.ivPlayState;
            ImageView ivPlayState = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayState == null) {
                break missingId;
            }

            id = R.id.ivReceiverName;
            ImageView ivReceiverName = ViewBindings.findChildViewById(rootView, id);
            if (ivReceiverName == null) {
                break missingId;
            }

            id = R.id.ivStepCounted;
            ImageView ivStepCounted = ViewBindings.findChildViewById(rootView, id);
            if (ivStepCounted == null) {
                break missingId;
            }

            id = R.id.pbStepCounter;
            ProgressBar pbStepCounter = ViewBindings.findChildViewById(rootView, id);
            if (pbStepCounter == null) {
                break missingId;
            }

            id = R.id.tvStepCountedNumber;
            TextView tvStepCountedNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvStepCountedNumber == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The root is cast again and is the same
            // object as the alias.
            return new NotificationStepCounterBinding((RelativeLayout) rootView, RlActiveLorsaNoNotification,
                    frProgress, ivPlayState, ivReceiverName, ivStepCounted, pbStepCounter, tvStepCountedNumber);
        }
        // Only a break reaches this line. The ID's resource name, in package:type/entry form, goes
        // into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
