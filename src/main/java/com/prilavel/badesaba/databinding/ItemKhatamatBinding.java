/*
 * Binds the item_khatamat layout to typed fields. The inflate overloads build the tree and hand
 * its root to bind, which looks up six required children by ID and wraps them, with the root, in
 * an immutable holder. The root itself is cast rather than looked up, so rootView and
 * itemKhatamatLlRoot refer to the same LinearLayout. A missing child makes bind throw with that
 * child's resource name.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;

public final class ItemKhatamatBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView; bind fills it from its cast of the root.
     */
    @NonNull
    public final LinearLayout itemKhatamatLlRoot;

    @NonNull
    public final RelativeLayout itemKhatamatRlDownPart;

    @NonNull
    public final TextView itemTitle;

    @NonNull
    public final FontIconTextView serviceIvShare;

    @NonNull
    public final FontIconTextView serviceIvType;

    @NonNull
    public final TextView serviceTvExplian;

    /**
     * A required child like the others: bind throws if no view with this ID exists, although it is
     * typed only as a plain View.
     */
    @NonNull
    public final View view2;

    private ItemKhatamatBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout itemKhatamatLlRoot,
            @NonNull RelativeLayout itemKhatamatRlDownPart,
            @NonNull TextView itemTitle, @NonNull FontIconTextView serviceIvShare,
            @NonNull FontIconTextView serviceIvType, @NonNull TextView serviceTvExplian,
            @NonNull View view2) {
        this.rootView = rootView;
        this.itemKhatamatLlRoot = itemKhatamatLlRoot;
        this.itemKhatamatRlDownPart = itemKhatamatRlDownPart;
        this.itemTitle = itemTitle;
        this.serviceIvShare = serviceIvShare;
        this.serviceIvType = serviceIvType;
        this.serviceTvExplian = serviceTvExplian;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemKhatamatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKhatamatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand below so bind receives the layout root, not the parent;
        // parent is still passed so the root's layout attributes are resolved against it.
        View root = inflater.inflate(R.layout.item_khatamat, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKhatamatBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is taken by cast because findChildViewById searches only below rootView and
            // never returns rootView itself. A root that is not a LinearLayout fails here with a
            // ClassCastException.
            LinearLayout itemKhatamatLlRoot = (LinearLayout) rootView;

            // Lookups run in this order and stop at the first failure, so when several views are
            // missing only the first one in this sequence is reported.
            id = R.id.item_khatamat_rl_down_part;
            RelativeLayout itemKhatamatRlDownPart = ViewBindings.findChildViewById(rootView, id);
            if (itemKhatamatRlDownPart == null) {
                break missingId;
            }

            id = R.id.item_title;
            TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            id = R.id.service_iv_share;
            FontIconTextView serviceIvShare = ViewBindings.findChildViewById(rootView, id);
            if (serviceIvShare == null) {
                break missingId;
            }

            id = R.id.service_iv_type;
            FontIconTextView serviceIvType = ViewBindings.findChildViewById(rootView, id);
            if (serviceIvType == null) {
                break missingId;
            }

            id = R.id.service_tv_explian;
            TextView serviceTvExplian = ViewBindings.findChildViewById(rootView, id);
            if (serviceTvExplian == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            return new ItemKhatamatBinding((LinearLayout) rootView, itemKhatamatLlRoot,
                    itemKhatamatRlDownPart, itemTitle, serviceIvShare, serviceIvType,
                    serviceTvExplian, view2);
        }
        // Example: if every view up to service_iv_type is found but service_tv_explian is not, id
        // holds R.id.service_tv_explian and the message ends in id/service_tv_explian.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
