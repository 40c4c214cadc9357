/*
 * Holds typed references to the views of the showtext layout, whose root is a RelativeLayout. Both
 * inflate methods and outside callers end up in bind. bind looks up each required child once, so
 * callers never search the tree again. The header child is not stored as a plain view: it is
 * wrapped in its own LayoutHeaderBinding, so its children are checked and bound in the same call.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class ShowtextBinding implements ViewBinding {
    /**
     * Root of the layout, reached by callers only through getRoot; bind fills it with the view it
     * was given, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Binding for the included header, built from the child with id heade_in instead of being a
     * bare view reference.
     */
    @NonNull
    public final LayoutHeaderBinding headeIn;

    @NonNull
    public final ImageView ivNextItem;

    @NonNull
    public final ImageView ivPrevItem;

    @NonNull
    public final ScrollView linearLayout;

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final RelativeLayout rlNextPrev;

    @NonNull
    public final TextView showText;

    private ShowtextBinding(@NonNull RelativeLayout rootView,
            @NonNull LayoutHeaderBinding headeIn,
            @NonNull ImageView ivNextItem,
            @NonNull ImageView ivPrevItem,
            @NonNull ScrollView linearLayout,
            @NonNull LinearLayout llHeader,
            @NonNull RelativeLayout rlNextPrev,
            @NonNull TextView showText) {
        this.rootView = rootView;
        this.headeIn = headeIn;
        this.ivNextItem = ivNextItem;
        this.ivPrevItem = ivPrevItem;
        this.linearLayout = linearLayout;
        this.llHeader = llHeader;
        this.rlNextPrev = rlNextPrev;
        this.showText = showText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShowtextBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout parameters from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShowtextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so bind always receives the inflated
        // root itself; attaching is done by hand below. When attachToParent is true, parent must
        // be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.showtext, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShowtextBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.heade_in;
            // findChildViewById looks only among the descendants of rootView, never at rootView
            // itself, and returns null when no view has the id.
            View headeIn = ViewBindings.findChildViewById(rootView, id);
            if (headeIn == null) {
                break missingId;
            }
            // LayoutHeaderBinding.bind checks the header's own children and can throw before the
            // remaining lookups here run.
            LayoutHeaderBinding binding_headeIn = LayoutHeaderBinding.bind(headeIn);

            id = R.id.ivNextItem;
            ImageView ivNextItem = ViewBindings.findChildViewById(rootView, id);
            if (ivNextItem == null) {
                break missingId;
            }

            id = R.id.ivPrevItem;
            ImageView ivPrevItem = ViewBindings.findChildViewById(rootView, id);
            if (ivPrevItem == null) {
                break missingId;
            }

            id = R.id.linear_layout;
            ScrollView linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.llHeader;
            LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
            if (llHeader == null) {
                break missingId;
            }

            id = R.id.rlNextPrev;
            RelativeLayout rlNextPrev = ViewBindings.findChildViewById(rootView, id);
            if (rlNextPrev == null) {
                break missingId;
            }

            id = R.id.showText;
            TextView showText = ViewBindings.findChildViewById(rootView, id);
            if (showText == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a RelativeLayout, even when every
            // child was found.
            return new ShowtextBinding((RelativeLayout) rootView, binding_headeIn, ivNextItem, ivPrevItem, linearLayout,
                    llHeader, rlNextPrev, showText);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
