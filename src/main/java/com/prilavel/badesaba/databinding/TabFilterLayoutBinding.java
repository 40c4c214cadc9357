/*
 * Binds the tab_filter_layout layout: its ConstraintLayout root plus a RecyclerView and a
 * separator view found by id. inflate passes the inflated root to bind, which returns a binding
 * holding all three or throws when a child id has no view.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

/**
 * A view hold id references for each widget in tab_filter_layout.xml
 */
public final class TabFilterLayoutBinding implements ViewBinding {

    /**
     * Also stored as clTabFilter, because bind passes the root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The root layout of the tab filter.
     */
    @NonNull
    public final ConstraintLayout clTabFilter;

    /**
     * mediator id is {@link R.id#tab_filter_rv}
     */
    @NonNull
    public final RecyclerView tabFilterRv;

    /**
     * mediator Id is {@link R.id#toolbar_public_view_separator}
     */
    @NonNull
    public final View toolbarPublicViewSeparator;

    private TabFilterLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTabFilter,
                                   @NonNull RecyclerView tabFilterRv, @NonNull View toolbarPublicViewSeparator) {
        this.rootView = rootView;
        this.clTabFilter = clTabFilter;
        this.tabFilterRv = tabFilterRv;
        this.toolbarPublicViewSeparator = toolbarPublicViewSeparator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabFilterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflated with attachToRoot false so the layout root comes back; when attachToParent is
        // true it is then added by hand, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.tab_filter_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabFilterLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The root cast comes first, so a root that is not a ConstraintLayout throws
            // ClassCastException before either child is looked up.
            ConstraintLayout clTabFilter = (ConstraintLayout) rootView;

            id = R.id.tab_filter_rv;
            RecyclerView tabFilterRv = ViewBindings.findChildViewById(rootView, id);
            if (tabFilterRv == null) {
                break missingId;
            }

            // The separator is held as a plain View, so any view class under this id is accepted.
            id = R.id.toolbar_public_view_separator;
            View toolbarPublicViewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (toolbarPublicViewSeparator == null) {
                break missingId;
            }

            return new TabFilterLayoutBinding((ConstraintLayout) rootView, clTabFilter, tabFilterRv,
                    toolbarPublicViewSeparator);
        }
        // Reached only after a break, with id naming tab_filter_rv or
        // toolbar_public_view_separator, whichever lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
