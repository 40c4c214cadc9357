/*
 * Binds the internet purchase screen layout, whose LinearLayout root holds a scroll view, a
 * constraint layout, a title, a change-package button and five included sub-layouts. The inflate
 * overloads inflate the layout and hand its root to bind, which finds the ten ids in order and
 * either builds the binding or throws, naming the first id it did not find. Included sections such
 * as the payment factor, phone detail, charity switch, login header and selected package come back
 * as nested binding objects. Their views are reached through these nested bindings, not looked up
 * again by the caller.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonMediumWithFontIcon;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;

public final class FragmentMainInternetBinding implements ViewBinding {
    /**
     * The root is a LinearLayout here, unlike the other screens; bind casts to this type, so the
     * layout root has to match.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButtonMediumWithFontIcon changeInternetPackageBtn;

    /**
     * Each included section is held as its own binding, so its children are reached through this
     * field.
     */
    @NonNull
    public final LayoutCharitySwitchableBinding charityInclude;

    @NonNull
    public final IranSansMediumTextView internetAmountTitle;

    @NonNull
    public final ConstraintLayout internetCl;

    @NonNull
    public final LayoutLoginHeaderBinding loginHeaderInclude;

    @NonNull
    public final LayoutPaymentFactorBinding paymentFactor;

    @NonNull
    public final LayoutPaymentPhoneNumberDetailBinding phoneLayout;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final LayoutInternetSelectedPackageBinding selectedInternetDetail;

    /**
     * Only bind calls this, and only after every lookup and every include binding has succeeded.
     */
    private FragmentMainInternetBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButtonMediumWithFontIcon changeInternetPackageBtn,
            @NonNull LayoutCharitySwitchableBinding charityInclude,
            @NonNull IranSansMediumTextView internetAmountTitle,
            @NonNull ConstraintLayout internetCl,
            @NonNull LayoutLoginHeaderBinding loginHeaderInclude,
            @NonNull LayoutPaymentFactorBinding paymentFactor,
            @NonNull LayoutPaymentPhoneNumberDetailBinding phoneLayout,
            @NonNull ScrollView scrollView,
            @NonNull LayoutInternetSelectedPackageBinding selectedInternetDetail) {
        this.rootView = rootView;
        this.changeInternetPackageBtn = changeInternetPackageBtn;
        this.charityInclude = charityInclude;
        this.internetAmountTitle = internetAmountTitle;
        this.internetCl = internetCl;
        this.loginHeaderInclude = loginHeaderInclude;
        this.paymentFactor = paymentFactor;
        this.phoneLayout = phoneLayout;
        this.scrollView = scrollView;
        this.selectedInternetDetail = selectedInternetDetail;
    }

    /**
     * Gives back the LinearLayout that bind was called on.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent, so no attachment takes place and no parent layout params are
     * applied.
     */
    @NonNull
    public static FragmentMainInternetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainInternetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself; when attachToRoot is
        // true, inflate returns the parent instead, which bind could not use.
        View root = inflater.inflate(R.layout.fragment_main_internet, parent, false);
        // The caller must supply a non-null parent to request attachment, since addView is called
        // on it unguarded.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainInternetBinding bind(@NonNull View rootView) {
        // Remembers the last id tried, so that after a break it identifies the missing view.
        int id;
        // Every lookup below breaks out of this block when it finds nothing, so the return is
        // skipped and the throw after the block runs; if scrollView is absent, id is
        // R.id.scrollView at that point.
        missingId: {
            id = R.id.changeInternetPackageBtn;
            MaterialButtonMediumWithFontIcon changeInternetPackageBtn = ViewBindings.findChildViewById(rootView, id);
            if (changeInternetPackageBtn == null) {
                break missingId;
            }

            id = R.id.charity_include;
            View charityInclude = ViewBindings.findChildViewById(rootView, id);
            if (charityInclude == null) {
                break missingId;
            }
            // The charity include is found as a View, then turned into its layout's binding, which
            // the charityInclude field exposes.
            LayoutCharitySwitchableBinding binding_charityInclude = LayoutCharitySwitchableBinding.bind(charityInclude);

            id = R.id.internetAmountTitle;
            IranSansMediumTextView internetAmountTitle = ViewBindings.findChildViewById(rootView, id);
            if (internetAmountTitle == null) {
                break missingId;
            }

            id = R.id.internet_cl;
            ConstraintLayout internetCl = ViewBindings.findChildViewById(rootView, id);
            if (internetCl == null) {
                break missingId;
            }

            // The lookup is scoped to this root, so the same id used in another layout's binding
            // does not clash.
            id = R.id.loginHeaderInclude;
            View loginHeaderInclude = ViewBindings.findChildViewById(rootView, id);
            if (loginHeaderInclude == null) {
                break missingId;
            }
            LayoutLoginHeaderBinding binding_loginHeaderInclude = LayoutLoginHeaderBinding.bind(loginHeaderInclude);

            id = R.id.payment_factor;
            View paymentFactor = ViewBindings.findChildViewById(rootView, id);
            if (paymentFactor == null) {
                break missingId;
            }
            LayoutPaymentFactorBinding binding_paymentFactor = LayoutPaymentFactorBinding.bind(paymentFactor);

            id = R.id.phoneLayout;
            View phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }
            LayoutPaymentPhoneNumberDetailBinding binding_phoneLayout = LayoutPaymentPhoneNumberDetailBinding.bind(phoneLayout);

            // This id names a plain ScrollView in this layout, not an include, so it is stored
            // directly.
            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.selectedInternetDetail;
            View selectedInternetDetail = ViewBindings.findChildViewById(rootView, id);
            if (selectedInternetDetail == null) {
                break missingId;
            }
            // The last include is bound the same way as the others before the constructor receives
            // all ten values.
            LayoutInternetSelectedPackageBinding binding_selectedInternetDetail = LayoutInternetSelectedPackageBinding.bind(selectedInternetDetail);

            // The cast assumes the root passed to bind is a LinearLayout; any other type fails
            // here with ClassCastException.
            return new FragmentMainInternetBinding((LinearLayout) rootView,
                    changeInternetPackageBtn, binding_charityInclude, internetAmountTitle,
                    internetCl, binding_loginHeaderInclude, binding_paymentFactor,
                    binding_phoneLayout, scrollView, binding_selectedInternetDetail);
        }
        // Resolves the failing id to its resource name so that the exception message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
