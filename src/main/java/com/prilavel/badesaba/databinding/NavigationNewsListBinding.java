/*
 * Binds the navigation_news_list layout, exposing its lvItems RecyclerView and, under a second
 * name, its LinearLayout root. inflate creates the tree unattached, optionally adds it to parent,
 * and defers to bind. bind needs only one id lookup because the other field is the root itself.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class NavigationNewsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView lvItems;

    /**
     * This is the same object as rootView. It is cast from the root rather than searched for, so
     * it can never cause a missing-view error.
     */
    @NonNull
    public final LinearLayout navigationNewsListLlRoot;

    private NavigationNewsListBinding(@NonNull LinearLayout rootView,
                                      @NonNull RecyclerView lvItems,
                                      @NonNull LinearLayout navigationNewsListLlRoot) {
        this.rootView = rootView;
        this.lvItems = lvItems;
        this.navigationNewsListLlRoot = navigationNewsListLlRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavigationNewsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavigationNewsListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the flag below; when attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.navigation_news_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavigationNewsListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId:
        {
            // This is the only lookup. If lvItems is absent, id keeps this value and the exception
            // names it.
            id = R.id.lvItems;
            RecyclerView lvItems = ViewBindings.findChildViewById(rootView, id);
            if (lvItems == null) {
                break missingId;
            }

            // Casting the root here and again below both require a LinearLayout root; any other
            // type throws ClassCastException.
            LinearLayout navigationNewsListLlRoot = (LinearLayout) rootView;

            return new NavigationNewsListBinding((LinearLayout) rootView, lvItems, navigationNewsListLlRoot);
        }
        // Converts the failed id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
