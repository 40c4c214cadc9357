/*
 * Ties the views of the progressbar layout to typed fields so callers can reach the title, labels,
 * progress bar and header without their own lookups. Callers either inflate the layout, which
 * leads into bind, or pass an already inflated root straight to bind. bind checks the required
 * children in a fixed order. It either builds the binding or throws with the first missing id, so
 * a built instance never holds a null view.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

/**
 * Instances are immutable: every view reference is set once in the private constructor, and only
 * bind calls that constructor.
 */
public final class ProgressbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IranSansRegularTextView dialogTitleTv;

    @NonNull
    public final TextView labelTv;

    @NonNull
    public final ProgressBar prSearch;

    @NonNull
    public final LinearLayout progressbarLlParentHeader;

    /**
     * This is not a child lookup but the root view itself cast to LinearLayout, so it is the same
     * object getRoot returns.
     */
    @NonNull
    public final LinearLayout progressbarLlRoot;

    @NonNull
    public final TextView tvProgress;

    private ProgressbarBinding(@NonNull LinearLayout rootView,
                               @NonNull IranSansRegularTextView dialogTitleTv,
                               @NonNull TextView labelTv,
                               @NonNull ProgressBar prSearch,
                               @NonNull LinearLayout progressbarLlParentHeader,
                               @NonNull LinearLayout progressbarLlRoot,
                               @NonNull TextView tvProgress) {
        this.rootView = rootView;
        this.dialogTitleTv = dialogTitleTv;
        this.labelTv = labelTv;
        this.prSearch = prSearch;
        this.progressbarLlParentHeader = progressbarLlParentHeader;
        this.progressbarLlRoot = progressbarLlRoot;
        this.tvProgress = tvProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating detached, with no parent and no attachment.
     */
    @NonNull
    public static ProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressbarBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Inflates with attachToRoot false so the returned View is the layout's own root rather
        // than the parent; a non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.progressbar, parent, false);
        // With attachToParent true the parent must not be null, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressbarBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.dialog_title_tv;
            IranSansRegularTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitleTv == null) {
                break missingId;
            }

            id = R.id.label_tv;
            TextView labelTv = ViewBindings.findChildViewById(rootView, id);
            if (labelTv == null) {
                break missingId;
            }

            id = R.id.prSearch;
            ProgressBar prSearch = ViewBindings.findChildViewById(rootView, id);
            if (prSearch == null) {
                break missingId;
            }

            id = R.id.progressbar_ll_parent_header;
            LinearLayout progressbarLlParentHeader = ViewBindings.findChildViewById(rootView, id);
            if (progressbarLlParentHeader == null) {
                break missingId;
            }

            // The cast uses no id, so a root that is not a LinearLayout fails with
            // ClassCastException rather than the missing-view message.
            LinearLayout progressbarLlRoot = (LinearLayout) rootView;

            id = R.id.tvProgress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            return new ProgressbarBinding((LinearLayout) rootView, dialogTitleTv, labelTv, prSearch,
                    progressbarLlParentHeader, progressbarLlRoot, tvProgress);
        }
        // Example: if label_tv is absent, id still holds R.id.label_tv here, getResourceName turns
        // it into its full package:type/entry name, and the exception message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
