/*
 * Binds the item_azan_report layout, a ConstraintLayout, to typed fields for a guideline, an image
 * view and two text views. Either inflate method builds the tree without letting the inflater
 * attach it, then calls bind. bind checks the four children in turn and builds the binding only
 * when all of them are present. A missing child raises a NullPointerException naming its resource,
 * so callers never get a partly filled binding.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class ItemAzanReportBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Required like the others: a layout without this guideline fails in bind even if every
     * visible view exists.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView ivAdhanStatus;

    @NonNull
    public final IranSansRegularTextView tvAdhanName;

    @NonNull
    public final IranSansRegularTextView tvAdhanStatus;

    private ItemAzanReportBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull Guideline guideline,
                                  @NonNull AppCompatImageView ivAdhanStatus,
                                  @NonNull IranSansRegularTextView tvAdhanName,
                                  @NonNull IranSansRegularTextView tvAdhanStatus) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.ivAdhanStatus = ivAdhanStatus;
        this.tvAdhanName = tvAdhanName;
        this.tvAdhanStatus = tvAdhanStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAzanReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree: with no parent there are no parent-specific layout params, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAzanReportBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false keeps the returned view as the layout root. The
        // explicit addView then needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_azan_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAzanReportBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // A null result breaks to the code after this block, with id left at the lookup that
        // failed.
        missingId: {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.ivAdhanStatus;
            AppCompatImageView ivAdhanStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivAdhanStatus == null) {
                break missingId;
            }

            id = R.id.tvAdhanName;
            IranSansRegularTextView tvAdhanName = ViewBindings.findChildViewById(rootView, id);
            if (tvAdhanName == null) {
                break missingId;
            }

            id = R.id.tvAdhanStatus;
            IranSansRegularTextView tvAdhanStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvAdhanStatus == null) {
                break missingId;
            }

            // The root cast comes last, so a root that is not a ConstraintLayout throws
            // ClassCastException only after all four children have been found.
            return new ItemAzanReportBinding((ConstraintLayout) rootView, guideline, ivAdhanStatus,
                    tvAdhanName, tvAdhanStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
