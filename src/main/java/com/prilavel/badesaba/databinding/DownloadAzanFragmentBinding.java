/*
 * Binds the download_azan_fragment layout: a RelativeLayout root with an included toolbar and a
 * RecyclerView. inflate inflates without attaching, optionally adds the root to the parent, then
 * calls bind. bind resolves include_toolbar and wraps it in a LayoutPublicHeaderBinding, then
 * resolves list_azan, and throws with the name of the first id not found.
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

public final class DownloadAzanFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Nested binding of the included toolbar layout; its own views are reached through it rather
     * than through this class.
     */
    @NonNull
    public final LayoutPublicHeaderBinding includeToolbar;

    @NonNull
    public final RecyclerView listAzan;

    private DownloadAzanFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull LayoutPublicHeaderBinding includeToolbar, @NonNull RecyclerView listAzan) {
        this.rootView = rootView;
        this.includeToolbar = includeToolbar;
        this.listAzan = listAzan;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DownloadAzanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DownloadAzanFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.download_azan_fragment, parent, false);
        // With attachToParent true, parent must be non-null, since the root is added to it here
        // after an unattached inflate that still let parent supply layout params.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DownloadAzanFragmentBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.include_toolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            LayoutPublicHeaderBinding binding_includeToolbar = LayoutPublicHeaderBinding.bind(includeToolbar);

            // id is reassigned before each lookup, so if list_azan is missing while the toolbar is
            // present, the exception names list_azan rather than include_toolbar.
            id = R.id.list_azan;
            RecyclerView listAzan = ViewBindings.findChildViewById(rootView, id);
            if (listAzan == null) {
                break missingId;
            }

            return new DownloadAzanFragmentBinding((RelativeLayout) rootView, binding_includeToolbar, listAzan);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
