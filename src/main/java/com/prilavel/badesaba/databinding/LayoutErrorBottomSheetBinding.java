/*
 * Binds the views of layout_error_bottom_sheet, a ScrollView-rooted layout holding an error icon,
 * error text and a try-again area, into final fields. Both inflate overloads build the tree and
 * pass it to bind. bind looks up five children by ID in a fixed order and constructs the binding
 * only when all of them are found. The root serves both as getRoot's result and as errorLayoutSv,
 * and an absent child ends in a NullPointerException that names that child's resource.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class LayoutErrorBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final FontIconTextView errorIcon;

    @NonNull
    public final ScrollView errorLayoutSv;

    @NonNull
    public final IranSansRegularTextView errorTv;

    @NonNull
    public final ConstraintLayout errorView;

    @NonNull
    public final IranSansMediumTextView tryAgainTv;

    @NonNull
    public final LinearLayout tryAgainView;

    private LayoutErrorBottomSheetBinding(@NonNull ScrollView rootView,
            @NonNull FontIconTextView errorIcon, @NonNull ScrollView errorLayoutSv,
            @NonNull IranSansRegularTextView errorTv, @NonNull ConstraintLayout errorView,
            @NonNull IranSansMediumTextView tryAgainTv, @NonNull LinearLayout tryAgainView) {
        this.rootView = rootView;
        this.errorIcon = errorIcon;
        this.errorLayoutSv = errorLayoutSv;
        this.errorTv = errorTv;
        this.errorView = errorView;
        this.tryAgainTv = tryAgainTv;
        this.tryAgainView = tryAgainView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without layout params derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params here; attaching is left to the explicit addView
        // below.
        View root = inflater.inflate(R.layout.layout_error_bottom_sheet, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutErrorBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.error_icon;
            FontIconTextView errorIcon = ViewBindings.findChildViewById(rootView, id);
            if (errorIcon == null) {
                break missingId;
            }
            // Unlike the other views, this one is not looked up; the root is cast to ScrollView
            // instead. The cast runs after the errorIcon lookup, so a missing error_icon is
            // reported before a wrong root type is noticed.
            ScrollView errorLayoutSv = (ScrollView) rootView;
            id = R.id.errorTv;
            IranSansRegularTextView errorTv = ViewBindings.findChildViewById(rootView, id);
            if (errorTv == null) {
                break missingId;
            }
            id = R.id.error_view;
            ConstraintLayout errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }
            id = R.id.tryAgainTv;
            IranSansMediumTextView tryAgainTv = ViewBindings.findChildViewById(rootView, id);
            if (tryAgainTv == null) {
                break missingId;
            }
            id = R.id.tryAgainView;
            LinearLayout tryAgainView = ViewBindings.findChildViewById(rootView, id);
            if (tryAgainView == null) {
                break missingId;
            }
            return new LayoutErrorBottomSheetBinding((ScrollView) rootView, errorIcon,
                    errorLayoutSv, errorTv, errorView, tryAgainTv, tryAgainView);
        }
        // id keeps whichever ID failed. For example, if error_view is missing, the lookups for
        // error_icon and errorTv succeeded and the message names error_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
