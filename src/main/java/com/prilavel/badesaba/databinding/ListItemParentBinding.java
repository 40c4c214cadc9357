/*
 * Wraps the views of the list_item_parent layout. inflate builds the view tree and hands it to
 * bind, which finds each required child by id and either returns a binding holding them or throws
 * naming the first missing id. The root must be a CardView and also fills the aboutCardSecond
 * field, so both fields hold the same object.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class ListItemParentBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView aboutCardSecond;

    @NonNull
    public final ImageView expandIv;

    @NonNull
    public final TextView groupTitle;

    @NonNull
    public final ImageView itemParentIvMap;

    @NonNull
    public final RelativeLayout listItemParentRlParent;

    private ListItemParentBinding(@NonNull CardView rootView, @NonNull CardView aboutCardSecond,
            @NonNull ImageView expandIv, @NonNull TextView groupTitle, @NonNull ImageView itemParentIvMap,
            @NonNull RelativeLayout listItemParentRlParent) {
        this.rootView = rootView;
        this.aboutCardSecond = aboutCardSecond;
        this.expandIv = expandIv;
        this.groupTitle = groupTitle;
        this.itemParentIvMap = itemParentIvMap;
        this.listItemParentRlParent = listItemParentRlParent;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and stays detached.
     */
    @NonNull
    public static ListItemParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params for that parent while
        // still returning the layout's own root. Attaching happens next only when asked, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemParentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break out of this labeled block skips the return and falls through to the throw. For
        // example, if group_title is absent, expand_iv has already been found, id is left at
        // R.id.group_title, and the message carries that resource's full name.
        missingId: {
            // No lookup here, because the root itself is this view. A root that is not a CardView
            // fails with ClassCastException before any child is checked.
            CardView aboutCardSecond = (CardView) rootView;

            id = R.id.expand_iv;
            ImageView expandIv = ViewBindings.findChildViewById(rootView, id);
            if (expandIv == null) {
                break missingId;
            }

            id = R.id.group_title;
            TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
            if (groupTitle == null) {
                break missingId;
            }

            id = R.id.item_parent_iv_map;
            ImageView itemParentIvMap = ViewBindings.findChildViewById(rootView, id);
            if (itemParentIvMap == null) {
                break missingId;
            }

            id = R.id.list_item_parent_rl_parent;
            RelativeLayout listItemParentRlParent = ViewBindings.findChildViewById(rootView, id);
            if (listItemParentRlParent == null) {
                break missingId;
            }

            return new ListItemParentBinding((CardView) rootView, aboutCardSecond, expandIv, groupTitle,
                    itemParentIvMap, listItemParentRlParent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
