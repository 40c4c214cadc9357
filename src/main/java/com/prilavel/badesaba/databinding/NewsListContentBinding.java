/*
 * Binds the news_list_content layout, a RelativeLayout root with an included header and a
 * RecyclerView, to typed fields. inflate builds the tree and calls bind. bind turns the header
 * view into its own LayoutNewsListHeaderBinding before it looks up the list. Any missing id ends
 * in a NullPointerException naming it.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class NewsListContentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the binding built from the view under id inHeader, not that view itself.
     */
    @NonNull
    public final LayoutNewsListHeaderBinding inHeader;

    @NonNull
    public final RecyclerView newsListContentRecycler;

    /**
     * Same object as the root from getRoot, kept under a second name; bind sets it by a cast
     * rather than a lookup.
     */
    @NonNull
    public final RelativeLayout newsListContentRlRoot;

    private NewsListContentBinding(@NonNull RelativeLayout rootView,
            @NonNull LayoutNewsListHeaderBinding inHeader,
            @NonNull RecyclerView newsListContentRecycler,
            @NonNull RelativeLayout newsListContentRlRoot) {
        this.rootView = rootView;
        this.inHeader = inHeader;
        this.newsListContentRecycler = newsListContentRecycler;
        this.newsListContentRlRoot = newsListContentRlRoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsListContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsListContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false gives the root LayoutParams from that
        // parent but returns the root itself for bind; attachToParent true then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.news_list_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsListContentBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so the exception names the first missing view.
        int id;
        missingId: {
            id = R.id.inHeader;
            View inHeader = ViewBindings.findChildViewById(rootView, id);
            if (inHeader == null) {
                break missingId;
            }
            // The header is bound at once, before the recycler lookup, so a view missing inside
            // the header throws from the nested bind even when news_list_content_recycler is
            // missing too.
            LayoutNewsListHeaderBinding binding_inHeader = LayoutNewsListHeaderBinding.bind(inHeader);

            id = R.id.news_list_content_recycler;
            RecyclerView newsListContentRecycler = ViewBindings.findChildViewById(rootView, id);
            if (newsListContentRecycler == null) {
                break missingId;
            }

            // This cast, repeated in the constructor call, throws ClassCastException if rootView
            // is not a RelativeLayout; that check comes only after both lookups succeed.
            RelativeLayout newsListContentRlRoot = (RelativeLayout) rootView;

            return new NewsListContentBinding((RelativeLayout) rootView, binding_inHeader,
                newsListContentRecycler, newsListContentRlRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
