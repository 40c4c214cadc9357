/*
 * Binds the donate layout, a LinearLayout root holding a text view, an included header and a
 * ScrollView, to typed fields. Both inflate overloads funnel into bind. bind looks the children up
 * one by one, wraps the included header in its own LayoutHeaderBinding, and throws naming the
 * first id it could not find.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class DonateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView donateImg;

    /**
     * Holds the nested binding of the included header rather than a raw View, so the header's
     * views are reached through it.
     */
    @NonNull
    public final LayoutHeaderBinding headeIn;

    @NonNull
    public final ScrollView linearLayout;

    private DonateBinding(@NonNull LinearLayout rootView, @NonNull TextView donateImg,
            @NonNull LayoutHeaderBinding headeIn, @NonNull ScrollView linearLayout) {
        this.rootView = rootView;
        this.donateImg = donateImg;
        this.headeIn = headeIn;
        this.linearLayout = linearLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DonateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DonateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false returns the inflated LinearLayout, which bind
        // casts, and lets the parent shape its layout params. The parent.addView below does the
        // attaching.
        View root = inflater.inflate(R.layout.donate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DonateBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.donate_img;
            TextView donateImg = ViewBindings.findChildViewById(rootView, id);
            if (donateImg == null) {
                break missingId;
            }

            id = R.id.heade_in;
            View headeIn = ViewBindings.findChildViewById(rootView, id);
            if (headeIn == null) {
                break missingId;
            }
            // The header binding is built before linear_layout is looked up, so anything it throws
            // comes first.
            LayoutHeaderBinding binding_headeIn = LayoutHeaderBinding.bind(headeIn);

            id = R.id.linear_layout;
            ScrollView linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast fails even after all three lookups
            // passed.
            return new DonateBinding((LinearLayout) rootView, donateImg, binding_headeIn, linearLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
