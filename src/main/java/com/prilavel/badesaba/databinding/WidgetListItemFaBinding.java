/*
 * Binds the widget_list_item_fa layout to typed fields for its root and three required children.
 * inflate builds the tree and passes its root to bind. bind checks item_rl, item_seperator_tv and
 * title_tv in that order and returns a binding only when all three exist, else throws naming the
 * first absent id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class WidgetListItemFaBinding implements ViewBinding {
    /**
     * Same object as listItemRl; bind hands the cast root to both constructor slots.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Expected to be a LinearLayout here, so a layout that declares item_rl as another view type
     * fails the cast in bind.
     */
    @NonNull
    public final LinearLayout itemRl;
    @NonNull
    public final TextView itemSeperatorTv;
    @NonNull
    public final LinearLayout listItemRl;
    @NonNull
    public final TextView titleTv;

    private WidgetListItemFaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemRl,  @NonNull TextView itemSeperatorTv,   @NonNull LinearLayout listItemRl,  @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.itemRl = itemRl;
        this.itemSeperatorTv = itemSeperatorTv;
        this.listItemRl = listItemRl;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WidgetListItemFaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetListItemFaBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; attachment happens in the
        // explicit addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.widget_list_item_fa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetListItemFaBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name
        int id = R.id.item_rl;
        LinearLayout itemRl = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.item_rl);
        if (itemRl != null) {
            id = R.id.item_seperator_tv;
            TextView itemSeperatorTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_seperator_tv);
            if (itemSeperatorTv != null) {
                LinearLayout listItemRl = (LinearLayout) rootView;
                id = R.id.title_tv;
                TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_tv);
                if (titleTv != null) {
                    return new WidgetListItemFaBinding(listItemRl, itemRl, itemSeperatorTv, listItemRl, titleTv);
                }
            }
        }
        // For example, with item_rl and item_seperator_tv present but title_tv absent, id is
        // R.id.title_tv here and its resource name ends the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
