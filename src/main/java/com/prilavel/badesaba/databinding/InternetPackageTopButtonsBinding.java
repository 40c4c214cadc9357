/*
 * Binds the views of the internet_package_top_buttons layout to typed fields so callers can reach
 * them without doing their own lookups. A caller either uses one of the two inflate methods, which
 * build the tree and hand it to bind, or passes an already inflated tree straight to bind. bind
 * fetches each required child by id in a fixed order. The private constructor runs only after
 * every lookup has succeeded, so a returned binding never holds a null view.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;

public final class InternetPackageTopButtonsBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed through getRoot typed as a
     * ConstraintLayout rather than a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IranSansMediumTextView btnSelectPackPeriod;

    @NonNull
    public final IranSansMediumTextView btnSelectSimType;

    @NonNull
    public final ImageView imgSelectPeriodArrow;

    @NonNull
    public final LinearLayout llSelectPackPeriod;

    @NonNull
    public final LinearLayout llSimType;

    private InternetPackageTopButtonsBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull IranSansMediumTextView btnSelectPackPeriod, @NonNull IranSansMediumTextView btnSelectSimType,
                                             @NonNull ImageView imgSelectPeriodArrow, @NonNull LinearLayout llSelectPackPeriod,
                                             @NonNull LinearLayout llSimType) {
        this.rootView = rootView;
        this.btnSelectPackPeriod = btnSelectPackPeriod;
        this.btnSelectSimType = btnSelectSimType;
        this.imgSelectPeriodArrow = imgSelectPeriodArrow;
        this.llSelectPackPeriod = llSelectPackPeriod;
        this.llSimType = llSimType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InternetPackageTopButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because the new root is added to it
     * directly.
     */
    @NonNull
    public static InternetPackageTopButtonsBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout's own root rather than
        // the parent, which is the view bind expects. Passing parent still lets the root's layout
        // params fit that parent.
        View root = inflater.inflate(R.layout.internet_package_top_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InternetPackageTopButtonsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Any failed lookup jumps out of this block to the error path below, and only a full set
        // of views reaches the return inside it. Every break follows an assignment to id, so a new
        // lookup added here must set id before it can break.
        missingId: {
            id = R.id.btnSelectPackPeriod;
            IranSansMediumTextView btnSelectPackPeriod = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectPackPeriod == null) {
                break missingId;
            }

            id = R.id.btnSelectSimType;
            IranSansMediumTextView btnSelectSimType = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectSimType == null) {
                break missingId;
            }

            id = R.id.imgSelectPeriodArrow;
            ImageView imgSelectPeriodArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgSelectPeriodArrow == null) {
                break missingId;
            }

            id = R.id.llSelectPackPeriod;
            LinearLayout llSelectPackPeriod = ViewBindings.findChildViewById(rootView, id);
            if (llSelectPackPeriod == null) {
                break missingId;
            }

            id = R.id.llSimType;
            LinearLayout llSimType = ViewBindings.findChildViewById(rootView, id);
            if (llSimType == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, and that
            // happens only after all five lookups have passed.
            return new InternetPackageTopButtonsBinding((ConstraintLayout) rootView,
                    btnSelectPackPeriod, btnSelectSimType, imgSelectPeriodArrow, llSelectPackPeriod,
                    llSimType);
        }
        // Only the first missing view in check order is named. If btnSelectSimType and llSimType
        // are both absent, the message names btnSelectSimType, since its lookup runs and fails
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
