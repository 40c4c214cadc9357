/*
 * Gives typed access to the activity_wizard layout: a ViewPager2 plus two included sub-layouts,
 * each wrapped in its own binding. inflate builds the layout and feeds its top view to bind. bind
 * finds the three children by id in order, builds the nested bindings from the included views, and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.prilavel.badesaba.play.R;

public final class ActivityWizardBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * R.id.include_button
     */
    @NonNull
    public final IncludeWizardButtonBinding includeButton;

    /**
     * R.id.include_progressBar
     */
    @NonNull
    public final IncludeWizardHeaderBinding includeProgressBar;

    /**
     * R.id.viewPager
     */
    @NonNull
    public final ViewPager2 viewPager;

    private ActivityWizardBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeWizardButtonBinding includeButton,
            @NonNull IncludeWizardHeaderBinding includeProgressBar,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.includeButton = includeButton;
        this.includeProgressBar = includeProgressBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps root as the layout's own top view rather than the parent, which is what bind
        // expects; the view is attached by hand below when requested.
        View root = inflater.inflate(R.layout.activity_wizard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWizardBinding bind(@NonNull View rootView) {
        // Holds the id of the last lookup, so after a break it identifies the missing view. For
        // example, a missing viewPager leaves it at R.id.viewPager after both includes were bound.
        int id;
        missingId: {
            id = R.id.include_button;
            View includeButton = ViewBindings.findChildViewById(rootView, id);
            if (includeButton == null) {
                break missingId;
            }
            // Built only after the null check above; an exception from the nested bind leaves the
            // later lookups unrun.
            IncludeWizardButtonBinding binding_includeButton = IncludeWizardButtonBinding.bind(includeButton);

            id = R.id.include_progressBar;
            View includeProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (includeProgressBar == null) {
                break missingId;
            }
            IncludeWizardHeaderBinding binding_includeProgressBar = IncludeWizardHeaderBinding.bind(includeProgressBar);

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root, matching the type getRoot returns.
            return new ActivityWizardBinding((ConstraintLayout) rootView, binding_includeButton,
                    binding_includeProgressBar, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
