/*
 * Binds the filter_dialog_item view tree, a RelativeLayout root holding a FontIconTextView and an
 * IranSansRegularTextView, and exposes both as final fields. inflate builds the layout and passes
 * it to bind, which resolves each child by id in order and then calls the private constructor. A
 * missing child makes bind throw instead of returning a partly filled binding.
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
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class FilterDialogItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FontIconTextView filterDialogItemIv;

    @NonNull
    public final IranSansRegularTextView filterDialogItemTv;

    private FilterDialogItemBinding(@NonNull RelativeLayout rootView,
            @NonNull FontIconTextView filterDialogItemIv,
            @NonNull IranSansRegularTextView filterDialogItemTv) {
        this.rootView = rootView;
        this.filterDialogItemIv = filterDialogItemIv;
        this.filterDialogItemTv = filterDialogItemTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterDialogItemBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this labeled block with id set to the child that was not
        // found.
        missingId: {
            id = R.id.filter_dialog_item_iv;
            FontIconTextView filterDialogItemIv = ViewBindings.findChildViewById(rootView, id);
            if (filterDialogItemIv == null) {
                break missingId;
            }

            // This line is reached only after the first lookup succeeded, so a failure here always
            // reports filter_dialog_item_tv.
            id = R.id.filter_dialog_item_tv;
            IranSansRegularTextView filterDialogItemTv = ViewBindings.findChildViewById(rootView, id);
            if (filterDialogItemTv == null) {
                break missingId;
            }

            // This throws ClassCastException if rootView is not a RelativeLayout, even when both
            // children were found.
            return new FilterDialogItemBinding((RelativeLayout) rootView, filterDialogItemIv,
                    filterDialogItemTv);
        }
        // The message uses the readable resource name from getResourceName rather than the raw
        // integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FilterDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterDialogItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the RelativeLayout itself; attaching happens
        // below through addView, so bind always gets the item root.
        View root = inflater.inflate(R.layout.filter_dialog_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
