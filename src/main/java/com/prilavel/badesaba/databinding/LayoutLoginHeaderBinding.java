/*
 * Binds a LinearLayout header to typed references for its four icon views and to the root row
 * itself. The inflate overloads create the tree from R.layout.layout_login_header and pass it to
 * bind. bind finds the icons by id and either throws an exception naming the first missing id or
 * returns the filled holder.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;

public final class LayoutLoginHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FontIconTextView fragmentPaymentServiceFaveListIv;
    @NonNull
    public final FontIconTextView fragmentPaymentServiceLoginIv;
    /**
     * Not looked up: bind stores the root LinearLayout here, so this field is the same object that
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout fragmentPaymentServiceLoginLl;
    @NonNull
    public final FontIconTextView headerActionSearch;
    @NonNull
    public final FontIconTextView repeatPaymentTv;

    private LayoutLoginHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull FontIconTextView fragmentPaymentServiceFaveListIv,
            @NonNull FontIconTextView fragmentPaymentServiceLoginIv,
            @NonNull LinearLayout fragmentPaymentServiceLoginLl, @NonNull FontIconTextView headerActionSearch,
            @NonNull FontIconTextView repeatPaymentTv) {
        this.rootView = rootView;
        this.fragmentPaymentServiceFaveListIv = fragmentPaymentServiceFaveListIv;
        this.fragmentPaymentServiceLoginIv = fragmentPaymentServiceLoginIv;
        this.fragmentPaymentServiceLoginLl = fragmentPaymentServiceLoginLl;
        this.headerActionSearch = headerActionSearch;
        this.repeatPaymentTv = repeatPaymentTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoginHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoginHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here. parent only supplies layout params, and the explicit
        // addView below attaches when asked, so the root stays the inflated view.
        View root = inflater.inflate(R.layout.layout_login_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoginHeaderBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was
        // absent.
        int id;
        missingId: {
            id = R.id.fragment_payment_service_fave_list_iv;
            FontIconTextView fragmentPaymentServiceFaveListIv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPaymentServiceFaveListIv == null) {
                break missingId;
            }

            id = R.id.fragment_payment_service_login_iv;
            FontIconTextView fragmentPaymentServiceLoginIv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPaymentServiceLoginIv == null) {
                break missingId;
            }

            // The root is cast because the id lookup searches its descendants, not the root. A
            // root that is not a LinearLayout throws ClassCastException.
            LinearLayout fragmentPaymentServiceLoginLl = (LinearLayout) rootView;

            id = R.id.header_action_search;
            FontIconTextView headerActionSearch = ViewBindings.findChildViewById(rootView, id);
            if (headerActionSearch == null) {
                break missingId;
            }

            // This is the last of four checks. For example, with header_action_search present but
            // this view absent, id is R.id.repeat_payment_tv when control leaves the block.
            id = R.id.repeat_payment_tv;
            FontIconTextView repeatPaymentTv = ViewBindings.findChildViewById(rootView, id);
            if (repeatPaymentTv == null) {
                break missingId;
            }

            return new LayoutLoginHeaderBinding((LinearLayout) rootView, fragmentPaymentServiceFaveListIv,
                    fragmentPaymentServiceLoginIv, fragmentPaymentServiceLoginLl, headerActionSearch, repeatPaymentTv);
        }
        // Builds the message from the resource name of the first missing id and aborts instead of
        // returning a holder with a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
