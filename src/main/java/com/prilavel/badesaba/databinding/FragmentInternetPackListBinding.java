/*
 * Wraps an inflated internet pack list layout and gives typed, non-null references to its views.
 * The root is a CoordinatorLayout holding an app bar, a collapsing toolbar, a progress bar, a
 * RecyclerView and four included sub-layouts. Callers get an instance from either inflate
 * overload, which inflates the layout and passes its root to bind, or by calling bind on a view
 * that is already inflated. bind looks up each required id in a fixed order and throws at the
 * first one it cannot find, so every field is set once the constructor runs.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prilavel.badesaba.play.R;

public final class FragmentInternetPackListBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CollapsingToolbarLayout collapseToolbar;

    /**
     * Included layouts are held as their own binding objects, not raw views, so their children are
     * reached through this field.
     */
    @NonNull
    public final LayoutErrorBottomSheetBinding errorLayout;

    @NonNull
    public final AppBarLayout homeAppBarLayout;

    @NonNull
    public final EmptyListLayoutBinding includeEmptyList;

    @NonNull
    public final TabFilterLayoutBinding includeTabFilter;

    @NonNull
    public final LayoutPublicHeaderBinding includeToolbar;

    @NonNull
    public final ProgressBar internetPackPb;

    @NonNull
    public final RecyclerView internetPackRv;

    /**
     * Private, so instances only come from bind, which has already checked every argument against
     * null.
     */
    private FragmentInternetPackListBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CollapsingToolbarLayout collapseToolbar,
            @NonNull LayoutErrorBottomSheetBinding errorLayout,
            @NonNull AppBarLayout homeAppBarLayout,
            @NonNull EmptyListLayoutBinding includeEmptyList,
            @NonNull TabFilterLayoutBinding includeTabFilter,
            @NonNull LayoutPublicHeaderBinding includeToolbar,
            @NonNull ProgressBar internetPackPb,
            @NonNull RecyclerView internetPackRv) {
        this.rootView = rootView;
        this.collapseToolbar = collapseToolbar;
        this.errorLayout = errorLayout;
        this.homeAppBarLayout = homeAppBarLayout;
        this.includeEmptyList = includeEmptyList;
        this.includeTabFilter = includeTabFilter;
        this.includeToolbar = includeToolbar;
        this.internetPackPb = internetPackPb;
        this.internetPackRv = internetPackRv;
    }

    /**
     * Returns the view passed to bind, cast to CoordinatorLayout; this is the view to place in a
     * hierarchy.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from a parent and is not attached to
     * one.
     */
    @NonNull
    public static FragmentInternetPackListBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInternetPackListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root rather than the parent, while a
        // non-null parent still supplies layout params; attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_internet_pack_list, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInternetPackListBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it still names the view that was not
        // found.
        int id;
        // A null lookup breaks out of this labeled block, which skips the return and reaches the
        // throw; if collapse_toolbar is found but errorLayout is not, id equals R.id.errorLayout
        // at the break.
        missingId: {
            id = R.id.collapse_toolbar;
            CollapsingToolbarLayout collapseToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapseToolbar == null) {
                break missingId;
            }

            id = R.id.errorLayout;
            View errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }
            // The include is found as a plain View, then wrapped by its layout's binding class,
            // which is what the errorLayout field exposes.
            LayoutErrorBottomSheetBinding binding_errorLayout = LayoutErrorBottomSheetBinding.bind(errorLayout);

            id = R.id.homeAppBarLayout;
            AppBarLayout homeAppBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (homeAppBarLayout == null) {
                break missingId;
            }

            id = R.id.includeEmptyList;
            View includeEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (includeEmptyList == null) {
                break missingId;
            }
            EmptyListLayoutBinding binding_includeEmptyList = EmptyListLayoutBinding.bind(includeEmptyList);

            id = R.id.includeTabFilter;
            View includeTabFilter = ViewBindings.findChildViewById(rootView, id);
            if (includeTabFilter == null) {
                break missingId;
            }
            TabFilterLayoutBinding binding_includeTabFilter = TabFilterLayoutBinding.bind(includeTabFilter);

            id = R.id.includeToolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            LayoutPublicHeaderBinding binding_includeToolbar = LayoutPublicHeaderBinding.bind(includeToolbar);

            id = R.id.internetPack_pb;
            ProgressBar internetPackPb = ViewBindings.findChildViewById(rootView, id);
            if (internetPackPb == null) {
                break missingId;
            }

            id = R.id.internetPackRv;
            RecyclerView internetPackRv = ViewBindings.findChildViewById(rootView, id);
            if (internetPackRv == null) {
                break missingId;
            }

            // The cast expects the layout root to be a CoordinatorLayout; a root of any other type
            // raises ClassCastException here.
            return new FragmentInternetPackListBinding((CoordinatorLayout) rootView, collapseToolbar,
                    binding_errorLayout, homeAppBarLayout, binding_includeEmptyList,
                    binding_includeTabFilter, binding_includeToolbar, internetPackPb,
                    internetPackRv);
        }
        // Converts the numeric id to its resource name, so the exception names the missing view
        // instead of giving an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
