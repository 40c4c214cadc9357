/*
 * Wraps the poll_layout view tree behind typed fields: a LinearLayout root holding a LinearLayout
 * with id linear and a title text view with id pollTitle_tv. Instances come from inflate, which
 * hands the new tree to bind, or from bind on a view already inflated. bind fails with a
 * NullPointerException naming the first of the two ids it cannot find.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;

public final class PollLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linear;

    @NonNull
    public final IranSansLightTextView pollTitleTv;

    private PollLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout linear,
            @NonNull IranSansLightTextView pollTitleTv
    ) {
        this.rootView = rootView;
        this.linear = linear;
        this.pollTitleTv = pollTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PollLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PollLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent supplies layout params for the root, but attach is always false, so the call
        // returns the layout root. The manual addView then needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.poll_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PollLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // linear is checked before pollTitle_tv, so a layout missing both reports linear.
            id = R.id.linear;
            LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
            if (linear == null) {
                break missingId;
            }

            id = R.id.pollTitle_tv;
            IranSansLightTextView pollTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (pollTitleTv == null) {
                break missingId;
            }

            // Casting rootView after the lookups means a root of another type fails with
            // ClassCastException, not with the missing-view error.
            return new PollLayoutBinding((LinearLayout) rootView, linear, pollTitleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
