/*
 * Binds the payment_service_item_list layout, whose root is a LinearLayout, to typed references
 * for an icon, an inner LinearLayout and a title text view. The inflate overloads create the tree
 * and pass it to bind, which resolves the three children in order and throws naming the first one
 * missing.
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
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class PaymentServiceItemListBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind casts the view it receives to LinearLayout when
     * constructing.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconPaymentServiceIv;

    /**
     * Found among the root's descendants by id, so it is a different view from rootView even
     * though both are LinearLayouts.
     */
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final IranSansRegularTextView titlePaymentServiceTv;

    private PaymentServiceItemListBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView iconPaymentServiceIv,
            @NonNull LinearLayout linearLayout,
            @NonNull IranSansRegularTextView titlePaymentServiceTv
    ) {
        this.rootView = rootView;
        this.iconPaymentServiceIv = iconPaymentServiceIv;
        this.linearLayout = linearLayout;
        this.titlePaymentServiceTv = titlePaymentServiceTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentServiceItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentServiceItemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent but attached by hand, so bind gets the layout root;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.payment_service_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentServiceItemListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Lookups run in the order iconPaymentService_iv, linear_layout, titlePaymentService_tv,
        // so if the first and last are both absent, the exception names only
        // iconPaymentService_iv.
        missingId: {
            id = R.id.iconPaymentService_iv;
            ImageView iconPaymentServiceIv = ViewBindings.findChildViewById(rootView, id);
            if (iconPaymentServiceIv == null) {
                break missingId;
            }

            id = R.id.linear_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.titlePaymentService_tv;
            IranSansRegularTextView titlePaymentServiceTv = ViewBindings.findChildViewById(rootView, id);
            if (titlePaymentServiceTv == null) {
                break missingId;
            }

            // The rootView cast happens only after all three children are found, so a root that is
            // not a LinearLayout throws ClassCastException here.
            return new PaymentServiceItemListBinding((LinearLayout) rootView, iconPaymentServiceIv,
                    linearLayout, titlePaymentServiceTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
