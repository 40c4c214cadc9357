/*
 * Declares the view handles and factory methods for the phone-number login bottom sheet, and
 * leaves variable handling to a subclass. A caller gets an instance in one of two ways. inflate
 * builds the views from bottom_sheet_login_phone_number, and bind wraps views that were already
 * built from that layout. The overloads without a component argument pass DataBindingUtil's
 * default component. After that, the caller supplies a PhoneNumberViewModel through setViewModel,
 * which the subclass must implement so that the change reaches the views.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.customwidget.edittext.IranSansMediumEditText;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;
import com.prilavel.login.ui.phonenumber.PhoneNumberViewModel;

public abstract class BottomSheetLoginPhoneNumberBinding extends ViewDataBinding {
    
    /**
     * Every view field is final and is set exactly once by the constructor, from views the
     * subclass has already resolved out of the layout.
     */
    @NonNull
    public final MaterialButtonMedium btnContinue;
    @NonNull
    public final IranSansMediumEditText edtPhoneNumber;
    @NonNull
    public final TextInputLayout edtLayoutPhoneNumber;
    @NonNull
    public final IranSansRegularTextView txtDesc;
    @NonNull
    public final IranSansMediumTextView txtHeader;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final IranSansRegularTextView txtRules;
    @NonNull
    public final IranSansRegularTextView txtTitle;
    /**
     * Holds the model last given to setViewModel. Writing this field directly skips the setter's
     * dirty marking and rebind, so the views would not update.
     */
    @Bindable
    public PhoneNumberViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will track. The
     * subclass passes 2, one for phoneNumber and one for the progress flag.
     */
    public BottomSheetLoginPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              MaterialButtonMedium btnContinue, TextInputLayout edtLayoutPhoneNumber,
                                              IranSansMediumEditText edtPhoneNumber, ProgressBar pbLoading,
                                              IranSansRegularTextView txtDesc, IranSansMediumTextView txtHeader, IranSansRegularTextView txtRules,
                                              IranSansRegularTextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.edtLayoutPhoneNumber = edtLayoutPhoneNumber;
        this.edtPhoneNumber = edtPhoneNumber;
        this.pbLoading = pbLoading;
        this.txtDesc = txtDesc;
        this.txtHeader = txtHeader;
        this.txtRules = txtRules;
        this.txtTitle = txtTitle;
    }

    
    /**
     * Wraps a view that was already inflated from this layout elsewhere, using the default binding
     * component.
     */
    public static BottomSheetLoginPhoneNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    @NonNull
    public static BottomSheetLoginPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetLoginPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding tied to the given layout id, so the
        // result is cast to this type.
        return (BottomSheetLoginPhoneNumberBinding)bind(component, view, R.layout.bottom_sheet_login_phone_number);
    }
    @Deprecated
    @NonNull
    public static BottomSheetLoginPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_login_phone_number, root, attachToRoot, component);
    }
    @NonNull
    public static BottomSheetLoginPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetLoginPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_login_phone_number, null, false, component);
    }

    /**
     * An implementation must store the model and request a rebind. Storing the field alone would
     * leave the text and the progress bar stale.
     */
    public abstract void setViewModel(@Nullable PhoneNumberViewModel viewModel);
    @Nullable
    public PhoneNumberViewModel getViewModel() {return mViewModel;}
}
