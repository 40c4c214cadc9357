/*
 * Binds the news_list layout, a DrawerLayout root holding a content frame and an included drawer,
 * to typed fields. inflate builds the tree and passes it to bind, which also binds the drawer's
 * own views through NavigationNewsListBinding.bind. A missing id ends in a NullPointerException
 * that names it.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class NewsListBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final FrameLayout contentFrame;

    /**
     * Refers to the same object as the root returned by getRoot; bind gets it by casting the root,
     * not by an id lookup.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final NavigationNewsListBinding navigationDrawerRight;

    private NewsListBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout contentFrame,
            @NonNull DrawerLayout drawerLayout,
            @NonNull NavigationNewsListBinding navigationDrawerRight) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.drawerLayout = drawerLayout;
        this.navigationDrawerRight = navigationDrawerRight;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams for the root here; attaching, which needs a
        // non-null parent, happens on the next lines.
        View root = inflater.inflate(R.layout.news_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsListBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so the exception names the first missing view.
        int id;
        missingId: {
            id = R.id.content_frame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            // No lookup or null check here, because the root itself is the DrawerLayout; a root of
            // another class throws ClassCastException at this cast, after content_frame was
            // already found.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.navigationDrawerRight;
            View navigationDrawerRight = ViewBindings.findChildViewById(rootView, id);
            if (navigationDrawerRight == null) {
                break missingId;
            }
            // The nested bind checks the drawer's own child views and throws its own missing-view
            // exception, which names an id inside that included layout rather than one of this
            // layout's.
            NavigationNewsListBinding binding_navigationDrawerRight = NavigationNewsListBinding.bind(navigationDrawerRight);

            return new NewsListBinding((DrawerLayout) rootView, contentFrame, drawerLayout,
                binding_navigationDrawerRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
