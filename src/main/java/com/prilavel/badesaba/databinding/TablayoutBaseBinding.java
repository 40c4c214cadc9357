/*
 * Binds the tablayout_base layout: a LinearLayout root holding a TabLayout and a ViewPager2, each
 * found by id. inflate passes the inflated root to bind, which returns a binding with both
 * children and the root or throws, naming the first missing id. This code does not connect the
 * tabs to the pages; the caller does that.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prilavel.badesaba.play.R;

/**
 * A view hold id references for each widget in tablayout_base.xml
 */
public final class TablayoutBaseBinding implements ViewBinding {

    /**
     * The same LinearLayout instance as tabLayoutMainLinear.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root layout of the tab layout.
     */
    @NonNull
    public final LinearLayout tabLayoutMainLinear;

    /**
     * mediator id is {@link R.id#tab_layout_sliding_tabs}
     */
    @NonNull
    public final TabLayout tabLayoutSlidingTabs;

    /**
     * mediator id is {@link R.id#tab_layout_view_pager}
     */
    @NonNull
    public final ViewPager2 tabLayoutViewPager;

    private TablayoutBaseBinding(@NonNull LinearLayout rootView,
                                 @NonNull LinearLayout tabLayoutMainLinear, @NonNull TabLayout tabLayoutSlidingTabs,
                                 @NonNull ViewPager2 tabLayoutViewPager) {
        this.rootView = rootView;
        this.tabLayoutMainLinear = tabLayoutMainLinear;
        this.tabLayoutSlidingTabs = tabLayoutSlidingTabs;
        this.tabLayoutViewPager = tabLayoutViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TablayoutBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TablayoutBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root, not the parent;
        // attachToParent true then requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.tablayout_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TablayoutBaseBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // A root that is not a LinearLayout fails here with ClassCastException, before any
            // child lookup.
            LinearLayout tabLayoutMainLinear = (LinearLayout) rootView;

            id = R.id.tab_layout_sliding_tabs;
            // The result is assigned as a TabLayout, so a view of another class under this id
            // throws ClassCastException instead of returning null.
            TabLayout tabLayoutSlidingTabs = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutSlidingTabs == null) {
                break missingId;
            }

            id = R.id.tab_layout_view_pager;
            ViewPager2 tabLayoutViewPager = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutViewPager == null) {
                break missingId;
            }

            return new TablayoutBaseBinding((LinearLayout) rootView, tabLayoutMainLinear, tabLayoutSlidingTabs,
                    tabLayoutViewPager);
        }
        // id is whichever of the two ids failed first; tab_layout_sliding_tabs is checked before
        // tab_layout_view_pager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
