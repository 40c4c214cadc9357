/*
 * Binds the popup_menu layout, exposing its LinearLayout root and a RecyclerView found under it.
 * Unlike the other children, popupMenuLlRoot is not looked up by id: bind casts rootView itself,
 * so it and getRoot() return the same view.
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

public final class PopupMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, assigned from the cast in bind rather than found by id.
     */
    @NonNull
    public final LinearLayout popupMenuLlRoot;

    @NonNull
    public final RecyclerView popupMenuRecycler;

    private PopupMenuBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout popupMenuLlRoot,
            @NonNull RecyclerView popupMenuRecycler
    ) {
        this.rootView = rootView;
        this.popupMenuLlRoot = popupMenuLlRoot;
        this.popupMenuRecycler = popupMenuRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupMenuBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated with attach false so the result is the layout root; addView requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupMenuBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException before the recycler is searched, and the later cast in the return
            // cannot fail.
            LinearLayout popupMenuLlRoot = (LinearLayout) rootView;

            // popup_menu_recycler is the only id checked, so it is the only name the missing-view
            // exception can carry.
            id = R.id.popup_menu_recycler;
            RecyclerView popupMenuRecycler = ViewBindings.findChildViewById(rootView, id);
            if (popupMenuRecycler == null) {
                break missingId;
            }

            return new PopupMenuBinding((LinearLayout) rootView, popupMenuLlRoot, popupMenuRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
