/*
 * Holds typed references to the seventeen child views of the layout_gift_step_active layout: step
 * texts and titles, a progress indicator, a list of last steps, two guidelines, a group and a line
 * view. The inflate overloads create the tree and defer to bind. bind resolves each child by ID in
 * field order and calls the private constructor only after all seventeen are found. No field
 * aliases the root, and a missing child aborts bind with a NullPointerException naming the first
 * absent ID.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class LayoutLorsaNoActiveBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clActiveStep;

    /**
     * Guideline and Group are ConstraintLayout helpers; they are bound like ordinary children so
     * callers can reach them directly.
     */
    @NonNull
    public final Guideline glEnd;

    @NonNull
    public final Guideline glStart;

    /**
     * A ConstraintLayout Group controls the visibility of the views it references, so changes made
     * through this field reach several views at once.
     */
    @NonNull
    public final Group gpLastSteps;

    @NonNull
    public final CircularProgressIndicator pbSteps;

    /**
     * Bound only as a view; nothing here sets an adapter or a layout manager, so the caller must
     * supply both before any rows appear.
     */
    @NonNull
    public final RecyclerView rvLastSteps;

    @NonNull
    public final FontIconTextView tvActiveMore;

    @NonNull
    public final IranSansMediumTextView tvLastStepsTitle;

    @NonNull
    public final IranSansRegularTextView tvSteps;

    @NonNull
    public final IranSansRegularTextView tvStepsForTitle;

    @NonNull
    public final FontIconTextView tvStepsImage;

    @NonNull
    public final IranSansRegularTextView tvStepsPassed;

    @NonNull
    public final IranSansRegularTextView tvStepsReceiver;

    @NonNull
    public final IranSansRegularTextView tvStepsRemain;

    @NonNull
    public final IranSansRegularTextView tvStepsRemnantTitle;

    @NonNull
    public final IranSansRegularTextView tvStepsTitle;

    /**
     * Declared as plain View, so any view class carrying the vLine ID satisfies the lookup.
     */
    @NonNull
    public final View vLine;

    /**
     * Private, so only bind creates instances, and bind calls it only after every lookup returned
     * non-null.
     */
    private LayoutLorsaNoActiveBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clActiveStep, @NonNull Guideline glEnd,
            @NonNull Guideline glStart, @NonNull Group gpLastSteps,
            @NonNull CircularProgressIndicator pbSteps, @NonNull RecyclerView rvLastSteps,
            @NonNull FontIconTextView tvActiveMore,
            @NonNull IranSansMediumTextView tvLastStepsTitle,
            @NonNull IranSansRegularTextView tvSteps,
            @NonNull IranSansRegularTextView tvStepsForTitle,
            @NonNull FontIconTextView tvStepsImage,
            @NonNull IranSansRegularTextView tvStepsPassed,
            @NonNull IranSansRegularTextView tvStepsReceiver,
            @NonNull IranSansRegularTextView tvStepsRemain,
            @NonNull IranSansRegularTextView tvStepsRemnantTitle,
            @NonNull IranSansRegularTextView tvStepsTitle, @NonNull View vLine) {
        this.rootView = rootView;
        this.clActiveStep = clActiveStep;
        this.glEnd = glEnd;
        this.glStart = glStart;
        this.gpLastSteps = gpLastSteps;
        this.pbSteps = pbSteps;
        this.rvLastSteps = rvLastSteps;
        this.tvActiveMore = tvActiveMore;
        this.tvLastStepsTitle = tvLastStepsTitle;
        this.tvSteps = tvSteps;
        this.tvStepsForTitle = tvStepsForTitle;
        this.tvStepsImage = tvStepsImage;
        this.tvStepsPassed = tvStepsPassed;
        this.tvStepsReceiver = tvStepsReceiver;
        this.tvStepsRemain = tvStepsRemain;
        this.tvStepsRemnantTitle = tvStepsRemnantTitle;
        this.tvStepsTitle = tvStepsTitle;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLorsaNoActiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root that has no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLorsaNoActiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; a given parent only shapes the layout params, and
        // attaching happens below when asked.
        View root = inflater.inflate(R.layout.layout_gift_step_active, parent, false);
        // parent must not be null when attachToParent is true, since addView is invoked on it
        // unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLorsaNoActiveBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the error path below while id
        // still holds the failing ID.
        missingId: {
            // Lookups run in field order, which decides which ID is reported when several are
            // missing.
            id = R.id.clActiveStep;
            ConstraintLayout clActiveStep = ViewBindings.findChildViewById(rootView, id);
            if (clActiveStep == null) {
                break missingId;
            }
            id = R.id.glEnd;
            Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
            if (glEnd == null) {
                break missingId;
            }
            id = R.id.glStart;
            Guideline glStart = ViewBindings.findChildViewById(rootView, id);
            if (glStart == null) {
                break missingId;
            }
            id = R.id.gpLastSteps;
            Group gpLastSteps = ViewBindings.findChildViewById(rootView, id);
            if (gpLastSteps == null) {
                break missingId;
            }
            id = R.id.pbSteps;
            CircularProgressIndicator pbSteps = ViewBindings.findChildViewById(rootView, id);
            if (pbSteps == null) {
                break missingId;
            }
            id = R.id.rvLastSteps;
            RecyclerView rvLastSteps = ViewBindings.findChildViewById(rootView, id);
            if (rvLastSteps == null) {
                break missingId;
            }
            id = R.id.tvActiveMore;
            FontIconTextView tvActiveMore = ViewBindings.findChildViewById(rootView, id);
            if (tvActiveMore == null) {
                break missingId;
            }
            id = R.id.tvLastStepsTitle;
            IranSansMediumTextView tvLastStepsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLastStepsTitle == null) {
                break missingId;
            }
            id = R.id.tvSteps;
            IranSansRegularTextView tvSteps = ViewBindings.findChildViewById(rootView, id);
            if (tvSteps == null) {
                break missingId;
            }
            id = R.id.tvStepsForTitle;
            IranSansRegularTextView tvStepsForTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStepsForTitle == null) {
                break missingId;
            }
            id = R.id.tvStepsImage;
            FontIconTextView tvStepsImage = ViewBindings.findChildViewById(rootView, id);
            if (tvStepsImage == null) {
                break missingId;
            }
            id = R.id.tvStepsPassed;
            IranSansRegularTextView tvStepsPassed = ViewBindings.findChildViewById(rootView, id);
            if (tvStepsPassed == null) {
                break missingId;
            }
            // This ID is spelled with underscores, unlike its neighbours, and the lookup uses
            // R.id.tv_steps_receiver exactly, so renaming the view ID in the layout means changing
            // this line too.
            id = R.id.tv_steps_receiver;
            IranSansRegularTextView tvStepsReceiver = ViewBindings.findChildViewById(rootView, id);
            if (tvStepsReceiver == null) {
                break missingId;
            }
            id = R.id.tvStepsRemain;
            IranSansRegularTextView tvStepsRemain = ViewBindings.findChildViewById(rootView, id);
            if (tvStepsRemain == null) {
                break missingId;
            }
            id = R.id.tvStepsRemnantTitle;
            IranSansRegularTextView tvStepsRemnantTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStepsRemnantTitle == null) {
                break missingId;
            }
            id = R.id.tvStepsTitle;
            IranSansRegularTextView tvStepsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStepsTitle == null) {
                break missingId;
            }
            // Last check; control reaches the constructor only once this passes.
            id = R.id.vLine;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }
            // The root is cast only here, after all the lookups, so a root of another type
            // surfaces as ClassCastException only when every child exists.
            return new LayoutLorsaNoActiveBinding((ConstraintLayout) rootView, clActiveStep,
                    glEnd, glStart, gpLastSteps, pbSteps, rvLastSteps, tvActiveMore,
                    tvLastStepsTitle, tvSteps, tvStepsForTitle, tvStepsImage, tvStepsPassed,
                    tvStepsReceiver, tvStepsRemain, tvStepsRemnantTitle, tvStepsTitle, vLine);
        }
        // For example, if tvStepsPassed is absent, the eleven lookups before it succeeded, id
        // holds R.id.tvStepsPassed, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
