/*
 * Binds the empty_list_layout layout, whose ScrollView root holds a Lottie animation view, a
 * button, a text view and a ConstraintLayout. The inflate overloads inflate the layout unattached,
 * optionally add it to a parent, and pass the root to bind. bind looks up four children in order,
 * reuses the root for emptyLayoutSv, and throws naming the first id it did not find.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class EmptyListLayoutBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LottieAnimationView animatedBadeSabaView;

    /**
     * Refers to the same ScrollView as rootView; bind assigns it by casting the root, not by
     * searching.
     */
    @NonNull
    public final ScrollView emptyLayoutSv;

    @NonNull
    public final MaterialButtonMedium emptyListButton;

    @NonNull
    public final IranSansRegularTextView emptyListTv;

    @NonNull
    public final ConstraintLayout emptyListView;

    private EmptyListLayoutBinding(@NonNull ScrollView rootView,
            @NonNull LottieAnimationView animatedBadeSabaView, @NonNull ScrollView emptyLayoutSv,
            @NonNull MaterialButtonMedium emptyListButton, @NonNull IranSansRegularTextView emptyListTv,
            @NonNull ConstraintLayout emptyListView) {
        this.rootView = rootView;
        this.animatedBadeSabaView = animatedBadeSabaView;
        this.emptyLayoutSv = emptyLayoutSv;
        this.emptyListButton = emptyListButton;
        this.emptyListTv = emptyListTv;
        this.emptyListView = emptyListView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so the inflated root gets layout params suited to it. With
        // attachToRoot false, the call returns the ScrollView itself, which bind needs for its
        // casts.
        View root = inflater.inflate(R.layout.empty_list_layout, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyListLayoutBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.animatedBadeSaba_view;
            LottieAnimationView animatedBadeSabaView = ViewBindings.findChildViewById(rootView, id);
            if (animatedBadeSabaView == null) {
                break missingId;
            }

            // The root is cast rather than looked up. If it is not a ScrollView, this throws
            // ClassCastException after animatedBadeSaba_view was already found, instead of the
            // missing-id exception.
            ScrollView emptyLayoutSv = (ScrollView) rootView;

            id = R.id.empty_list_button;
            MaterialButtonMedium emptyListButton = ViewBindings.findChildViewById(rootView, id);
            if (emptyListButton == null) {
                break missingId;
            }

            id = R.id.empty_list_tv;
            IranSansRegularTextView emptyListTv = ViewBindings.findChildViewById(rootView, id);
            if (emptyListTv == null) {
                break missingId;
            }

            // Last lookup: if every earlier view exists but empty_list_view does not, id still
            // holds R.id.empty_list_view and the message ends in id/empty_list_view.
            id = R.id.empty_list_view;
            ConstraintLayout emptyListView = ViewBindings.findChildViewById(rootView, id);
            if (emptyListView == null) {
                break missingId;
            }

            return new EmptyListLayoutBinding((ScrollView) rootView, animatedBadeSabaView, emptyLayoutSv,
                    emptyListButton, emptyListTv, emptyListView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
