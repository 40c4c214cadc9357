/*
 * Wraps a list item layout whose ConstraintLayout root holds two guidelines and a name text view.
 * The inflate overloads build the view and defer to bind, which looks up all three children in a
 * fixed order and throws if any is absent. The guidelines are exposed as fields like the text
 * view, so callers can reach them through the binding.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class PackagePeriodItemListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final IranSansRegularTextView nameTv;

    private PackagePeriodItemListBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull IranSansRegularTextView iranSansRegularTextView) {
        this.rootView = constraintLayout;
        this.guidelineEnd = guideline;
        this.guidelineStart = guideline2;
        this.nameTv = iranSansRegularTextView;
    }

    @NonNull
    public static PackagePeriodItemListBinding bind(@NonNull View view) {
        // Each lookup first sets missingId, so a failure reports the child it stopped at. For
        // example, if guideline_end is found but guideline_start is not, the message names
        // guideline_start and name_tv is never searched.
        int missingId = R.id.guideline_end;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, missingId);
        if (guideline != null) {
            missingId = R.id.guideline_start;
            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, missingId);
            if (guideline2 != null) {
                missingId = R.id.name_tv;
                IranSansRegularTextView iranSansRegularTextView = (IranSansRegularTextView) ViewBindings.findChildViewById(view, missingId);
                if (iranSansRegularTextView != null) {
                    // The root is cast to ConstraintLayout, so any other view type throws
                    // ClassCastException.
                    return new PackagePeriodItemListBinding((ConstraintLayout) view, guideline, guideline2, iranSansRegularTextView);
                }
            }
        }
        // The resource name is resolved from missingId at throw time, so the message shows the
        // ID's name rather than its number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static PackagePeriodItemListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and no attaching, so the returned root is detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PackagePeriodItemListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here so the inflater returns the inflated root, not the
        // parent, and bind receives the view it expects. The parent, if given, only supplies
        // layout params.
        View inflate = layoutInflater.inflate(R.layout.package_period_item_list, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null whenever attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
