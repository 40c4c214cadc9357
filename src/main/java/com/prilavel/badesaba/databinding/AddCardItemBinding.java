/*
 * Gives typed access to the add_card_item layout, whose RelativeLayout root also serves as one of
 * the two exposed views. bind needs just one child lookup, so it checks that lookup directly
 * instead of using a labeled block. inflate builds the layout before handing its top view to bind.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;

public final class AddCardItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * R.id.item_shortcut_small_add_iv_left
     */
    @NonNull
    public final FontIconTextView itemShortcutSmallAddIvLeft;

    /**
     * The root layout itself.
     */
    @NonNull
    public final RelativeLayout itemShortcutSmallAddRlParentLeft;

    private AddCardItemBinding(@NonNull RelativeLayout rootView,
            @NonNull FontIconTextView itemShortcutSmallAddIvLeft,
            @NonNull RelativeLayout itemShortcutSmallAddRlParentLeft) {
        this.rootView = rootView;
        this.itemShortcutSmallAddIvLeft = itemShortcutSmallAddIvLeft;
        this.itemShortcutSmallAddRlParentLeft = itemShortcutSmallAddRlParentLeft;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.add_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddCardItemBinding bind(@NonNull View rootView) {
        // ViewBindings.findChildViewById searches beneath rootView, which is why the root itself
        // is taken by cast below instead of by lookup.
        FontIconTextView itemShortcutSmallAddIvLeft =
            ViewBindings.findChildViewById(rootView, R.id.item_shortcut_small_add_iv_left);
        // This is the only required child; without it bind throws with the id's resource name and
        // no binding is created.
        if (itemShortcutSmallAddIvLeft == null) {
            String missingId =
                rootView.getResources().getResourceName(R.id.item_shortcut_small_add_iv_left);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // This field and rootView end up pointing at the same object, so either can be used to
        // reach the root.
        RelativeLayout itemShortcutSmallAddRlParentLeft = (RelativeLayout) rootView;

        // The cast requires the layout's root to be a RelativeLayout, or it throws
        // ClassCastException.
        return new AddCardItemBinding((RelativeLayout) rootView, itemShortcutSmallAddIvLeft,
            itemShortcutSmallAddRlParentLeft);
    }
}
