/*
 * Binds the bill_id_list_item layout, a LinearLayout holding an ImageView and two
 * IranSansLightTextView children, to typed public fields. inflate builds the view tree unattached,
 * adds it to the parent only when attachToParent is true, and returns bind's result. bind looks up
 * each required child by ID in a fixed order, then either builds the binding or throws naming the
 * first ID it could not find.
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

public final class BillIdListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView billIdListItemIv;

    @NonNull
    public final IranSansLightTextView billIdListItemNameTv;

    @NonNull
    public final IranSansLightTextView billIdListItemNumberTv;

    private BillIdListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView billIdListItemIv,
            @NonNull IranSansLightTextView billIdListItemNameTv,
            @NonNull IranSansLightTextView billIdListItemNumberTv) {
        this.rootView = rootView;
        this.billIdListItemIv = billIdListItemIv;
        this.billIdListItemNameTv = billIdListItemNameTv;
        this.billIdListItemNumberTv = billIdListItemNumberTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BillIdListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BillIdListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the return value as the inflated row root, which bind needs;
        // attaching is then done manually and requires a non-null parent.
        View root = inflater.inflate(R.layout.bill_id_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BillIdListItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves id naming the failed
        // view: if the name text view is absent, id holds bill_id_list_item_name_tv, the image
        // view already found is discarded, and the number view is never searched.
        missingId: {
            id = R.id.bill_id_list_item_iv;
            ImageView billIdListItemIv = ViewBindings.findChildViewById(rootView, id);
            if (billIdListItemIv == null) {
                break missingId;
            }

            id = R.id.bill_id_list_item_name_tv;
            IranSansLightTextView billIdListItemNameTv = ViewBindings.findChildViewById(rootView, id);
            if (billIdListItemNameTv == null) {
                break missingId;
            }

            id = R.id.bill_id_list_item_number_tv;
            IranSansLightTextView billIdListItemNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (billIdListItemNumberTv == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; changing the root
            // type in the XML makes this line throw ClassCastException.
            return new BillIdListItemBinding((LinearLayout) rootView, billIdListItemIv, billIdListItemNameTv,
                    billIdListItemNumberTv);
        }
        // Reached only after a break; getResourceName turns the integer ID into its resource name,
        // so a layout missing one of these views fails here at bind time with that name in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
