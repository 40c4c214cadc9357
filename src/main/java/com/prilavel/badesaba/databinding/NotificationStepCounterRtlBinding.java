/*
 * Binds the notification_step_counter_rtl layout, turning its view tree into typed references to a
 * progress frame, a progress bar, a step count text and three icons. It exposes the root twice,
 * through getRoot and as RlActiveLorsaNoNotification. Either inflate method ends in bind, which
 * checks every child before returning.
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
 * Instances come only from bind, since the constructor is private, and every field is fixed once
 * built.
 */
public final class NotificationStepCounterRtlBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Not looked up: bind casts the root view into this field, so it is the same object getRoot
     * returns.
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

    private NotificationStepCounterRtlBinding(@NonNull RelativeLayout rootView,
                                              @NonNull RelativeLayout RlActiveLorsaNoNotification,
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
    public static NotificationStepCounterRtlBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching: the root gets no layout params from the inflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationStepCounterRtlBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false, so inflate returns the inflated root rather than the parent,
        // which bind then searches.
        View root = inflater.inflate(R.layout.notification_step_counter_rtl, parent, false);
        // A true attachToParent requires a non-null parent; with null, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The view may already be in the parent when bind throws for a missing ID.
        return bind(root);
    }

    @NonNull
    public static NotificationStepCounterRtlBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before any lookup: a root of another type fails with ClassCastException, not
            // with the missing-ID exception.
            RelativeLayout RlActiveLorsaNoNotification = (RelativeLayout) rootView;

            // id is set before each search so the throw below can name the child that failed. For
            // example, if ivStepCounted is absent, id is R.id.ivStepCounted and pbStepCounter is
            // never looked up.
            id = R.id.frProgress;
            // The typed assignment casts the found view, so a wrong view class throws
            // ClassCastException rather than yielding null.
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

            // Reached only after all six lookups return non-null. The root cast here gives the
            // same object as RlActiveLorsaNoNotification.
            return new NotificationStepCounterRtlBinding((RelativeLayout) rootView, RlActiveLorsaNoNotification,
                    frProgress, ivPlayState, ivReceiverName, ivStepCounted, pbStepCounter, tvStepCountedNumber);
        }
        // Only a break leads here. The resource name of the last ID tried goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
