/*
 * Binds the filter_dialog_item_day_night view tree, a RelativeLayout root holding a
 * FontIconTextView and an IranSansRegularTextView. It uses the same child ids, field names and
 * root type as FilterDialogItemBinding, so bind here also accepts any view meeting those checks,
 * and the two classes differ only in which layout inflate loads. bind resolves the two children in
 * order and throws on the first one missing.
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

public final class FilterDialogItemDayNightBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FontIconTextView filterDialogItemIv;

    @NonNull
    public final IranSansRegularTextView filterDialogItemTv;

    private FilterDialogItemDayNightBinding(@NonNull RelativeLayout rootView,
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
    public static FilterDialogItemDayNightBinding bind(@NonNull View rootView) {
        int id;
        // Exiting this labeled block by break means a child was missing, and id names it for the
        // message.
        missingId: {
            id = R.id.filter_dialog_item_iv;
            FontIconTextView filterDialogItemIv = ViewBindings.findChildViewById(rootView, id);
            if (filterDialogItemIv == null) {
                break missingId;
            }

            // A failure at this lookup always reports filter_dialog_item_tv, since the icon lookup
            // already succeeded.
            id = R.id.filter_dialog_item_tv;
            IranSansRegularTextView filterDialogItemTv = ViewBindings.findChildViewById(rootView, id);
            if (filterDialogItemTv == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; any other root type throws
            // ClassCastException here.
            return new FilterDialogItemDayNightBinding((RelativeLayout) rootView, filterDialogItemIv,
                    filterDialogItemTv);
        }
        // getResourceName converts the failing id into its readable "package:type/name" form for
        // the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FilterDialogItemDayNightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterDialogItemDayNightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, the inflater returns the inflated root rather than
        // parent; addView below attaches it only when attachToParent is true.
        View root = inflater.inflate(R.layout.filter_dialog_item_day_night, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
