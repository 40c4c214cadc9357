/*
 * Gives typed access to the four required children of the fragment_payment_service layout, whose
 * root is a LinearLayout. Both inflate overloads inflate that layout unattached and delegate to
 * bind. bind checks header, payment_log_ll, payment_recent_ll and recyclerViewPaymentService_rv in
 * that order and stops at the first one missing. Only after all four are found does the private
 * constructor store them, so an instance never holds a null view.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;

public final class FragmentPaymentServiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final LinearLayout paymentLogLl;

    @NonNull
    public final LinearLayout paymentRecentLl;

    @NonNull
    public final RecyclerView recyclerViewPaymentServiceRv;

    private FragmentPaymentServiceBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout header,
            @NonNull LinearLayout paymentLogLl, @NonNull LinearLayout paymentRecentLl,
            @NonNull RecyclerView recyclerViewPaymentServiceRv) {
        this.rootView = rootView;
        this.header = header;
        this.paymentLogLl = paymentLogLl;
        this.paymentRecentLl = paymentRecentLl;
        this.recyclerViewPaymentServiceRv = recyclerViewPaymentServiceRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with no parent and no attachment.
     */
    @NonNull
    public static FragmentPaymentServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root; a true attachToParent
        // then adds it by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_payment_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentServiceBinding bind(@NonNull View rootView) {
        // Kept outside the block so the failing id survives the break and reaches the error
        // message below.
        int id;
        // If both header and payment_recent_ll are missing, the reported id is header because it
        // is checked first.
        missingId: {
            id = R.id.header;
            RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.payment_log_ll;
            LinearLayout paymentLogLl = ViewBindings.findChildViewById(rootView, id);
            if (paymentLogLl == null) {
                break missingId;
            }

            id = R.id.payment_recent_ll;
            LinearLayout paymentRecentLl = ViewBindings.findChildViewById(rootView, id);
            if (paymentRecentLl == null) {
                break missingId;
            }

            id = R.id.recyclerViewPaymentService_rv;
            RecyclerView recyclerViewPaymentServiceRv = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPaymentServiceRv == null) {
                break missingId;
            }

            // A root of any type other than LinearLayout raises ClassCastException here even
            // though every child was found.
            return new FragmentPaymentServiceBinding((LinearLayout) rootView, header, paymentLogLl, paymentRecentLl,
                    recyclerViewPaymentServiceRv);
        }
        // getResourceName maps the id back to its resource name, and the NullPointerException
        // carries it, so no binding with a null field is ever returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
