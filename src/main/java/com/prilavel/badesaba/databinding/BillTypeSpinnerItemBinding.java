/*
 * Gives typed access to the bill_type_spinner_item layout: an icon ImageView, a name text view and
 * a separator view under a LinearLayout root. inflate creates the tree detached, adds it to the
 * parent when asked, and hands the root to bind. bind resolves the three children by ID in order
 * and throws a NullPointerException naming the first one missing.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;

public final class BillTypeSpinnerItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView billIconListItemIv;

    @NonNull
    public final IranSansLightTextView billListItemNameTv;

    @NonNull
    public final View separatorView;

    private BillTypeSpinnerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView billIconListItemIv,
            @NonNull IranSansLightTextView billListItemNameTv, @NonNull View separatorView) {
        this.rootView = rootView;
        this.billIconListItemIv = billIconListItemIv;
        this.billListItemNameTv = billListItemNameTv;
        this.separatorView = separatorView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BillTypeSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BillTypeSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached means the returned view is this item's root, not the parent, which
        // bind needs to cast to LinearLayout.
        View root = inflater.inflate(R.layout.bill_type_spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BillTypeSpinnerItemBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup so that leaving this block by break keeps the
        // failed view's ID for the error message below.
        missingId: {
            id = R.id.bill_icon_list_item_iv;
            ImageView billIconListItemIv = ViewBindings.findChildViewById(rootView, id);
            if (billIconListItemIv == null) {
                break missingId;
            }

            id = R.id.bill_list_item_name_tv;
            IranSansLightTextView billListItemNameTv = ViewBindings.findChildViewById(rootView, id);
            if (billListItemNameTv == null) {
                break missingId;
            }

            // The separator is typed as plain View, so any widget with this ID passes the lookup;
            // only its absence fails.
            id = R.id.separator_view;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            return new BillTypeSpinnerItemBinding((LinearLayout) rootView, billIconListItemIv, billListItemNameTv,
                    separatorView);
        }
        // Runs only when some lookup returned null; for example a missing separator_view produces
        // a message ending in that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
