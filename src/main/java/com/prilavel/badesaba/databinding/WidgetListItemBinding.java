/*
 * Binds the widget_list_item layout to typed fields so callers reach its child views without
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * searches below that root for each required child in a fixed order. It returns a binding only
 * when all are found, and otherwise throws naming the first missing id. The private constructor
 * assigns every field once, and only bind calls it.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class WidgetListItemBinding implements ViewBinding {

    /**
     * Holds the same LinearLayout object as listItemRl, because bind passes the cast root for both
     * parameters.
     */
    @NonNull

    private final LinearLayout rootView;

    @NonNull
    public final ImageView isDoneIv;

    @NonNull
    public final RelativeLayout itemRl;

    @NonNull
    public final TextView itemSeperatorTv;

    @NonNull
    public final LinearLayout listItemRl;

    @NonNull
    public final LinearLayout textLayout;

    @NonNull

    public final TextView titleTv;

    private WidgetListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView isDoneIv, @NonNull RelativeLayout itemRl, @NonNull TextView itemSeperatorTv, @NonNull LinearLayout listItemRl, @NonNull LinearLayout textLayout, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.isDoneIv = isDoneIv;
        this.itemRl = itemRl;
        this.itemSeperatorTv = itemSeperatorTv;
        this.listItemRl = listItemRl;
        this.textLayout = textLayout;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull

    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull

    public static WidgetListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the tree is built detached and its root gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull

    public static WidgetListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params for it
        // while the attachment stays in the step below; attachToParent true with a null parent
        // makes addView fail.
        View root = inflater.inflate(R.layout.widget_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static WidgetListItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name
        int id = R.id.isDone_iv;
        ImageView isDoneIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.isDone_iv);
        if (isDoneIv != null) {
            id = R.id.item_rl;
            RelativeLayout itemRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.item_rl);
            if (itemRl != null) {
                id = R.id.item_seperator_tv;
                TextView itemSeperatorTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_seperator_tv);
                if (itemSeperatorTv != null) {
                    // The root itself is listItemRl, and id is not updated here, so a root that is
                    // not a LinearLayout ends in a ClassCastException instead of the missing-view
                    // message.
                    LinearLayout listItemRl = (LinearLayout) rootView;
                    id = R.id.text_layout;
                    LinearLayout textLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.text_layout);
                    if (textLayout != null) {
                        id = R.id.title_tv;
                        TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_tv);
                        if (titleTv != null) {
                            return new WidgetListItemBinding(listItemRl, isDoneIv, itemRl, itemSeperatorTv, listItemRl, textLayout, titleTv);
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null: if isDone_iv is found but item_rl is not, id
        // still holds R.id.item_rl and the exception names that resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
