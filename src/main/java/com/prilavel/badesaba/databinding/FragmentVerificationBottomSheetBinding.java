/*
 * Declares the typed view fields and the view model variable for the
 * fragment_verification_bottom_sheet layout, while a concrete subclass fills them and writes
 * values into the views. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id, and the result is cast to this type. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). Callers set a
 * VerificationViewModel through setViewModel, and getViewModel returns whatever was last stored in
 * mViewModel, which is null until then.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.customwidget.button.MaterialButtonMediumWithFontIcon;
import com.prilavel.base.customwidget.edittext.IranSansMediumEditText;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;
import com.prilavel.login.ui.verification.VerificationViewModel;

public abstract class FragmentVerificationBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout bottomSheet;

    @NonNull
    public final MaterialButtonMedium btnConfirm;

    @NonNull
    public final TextInputLayout edtLayoutVerificationCode;

    @NonNull
    public final IranSansMediumEditText edtVerificationCode;

    @NonNull
    public final IranSansRegularTextView enterCodeDescriptionTv;

    @NonNull
    public final IranSansRegularTextView enterCodeTitleTv;

    @NonNull
    public final MaterialButtonMediumWithFontIcon phoneNumberTv;

    @NonNull
    public final LinearLayout resendContainer;

    @NonNull
    public final FontIconTextView resendFi;

    @NonNull
    public final IranSansMediumTextView resendTv;

    @NonNull
    public final IranSansMediumTextView titleTv;

    @Bindable
    public VerificationViewModel mViewModel;

    public FragmentVerificationBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bottomSheet, MaterialButtonMedium btnConfirm, TextInputLayout edtLayoutVerificationCode, IranSansMediumEditText edtVerificationCode, IranSansRegularTextView enterCodeDescriptionTv, IranSansRegularTextView enterCodeTitleTv, MaterialButtonMediumWithFontIcon phoneNumberTv, LinearLayout resendContainer, FontIconTextView resendFi, IranSansMediumTextView resendTv, IranSansMediumTextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheet = bottomSheet;
        this.btnConfirm = btnConfirm;
        this.edtLayoutVerificationCode = edtLayoutVerificationCode;
        this.edtVerificationCode = edtVerificationCode;
        this.enterCodeDescriptionTv = enterCodeDescriptionTv;
        this.enterCodeTitleTv = enterCodeTitleTv;
        this.phoneNumberTv = phoneNumberTv;
        this.resendContainer = resendContainer;
        this.resendFi = resendFi;
        this.resendTv = resendTv;
        this.titleTv = titleTv;
    }

    /**
     * The implementation shown stores the model, sets a dirty bit and requests a rebind, so the
     * views pick up the model's values on the next binding pass.
     */
    public abstract void setViewModel(@Nullable VerificationViewModel viewModel);

    @Nullable
    public VerificationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToParent true attaches the inflated root to parent, so a parent must then be given.
     */
    @NonNull
    public static FragmentVerificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVerificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is handed through unchanged to the binding that inflateInternal creates. The
     * non-deprecated overloads fill it with the default component.
     */
    @Deprecated
    @NonNull
    public static FragmentVerificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<FragmentVerificationBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_verification_bottom_sheet, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FragmentVerificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentVerificationBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_verification_bottom_sheet, null, false, component);
    }

    /**
     * Unlike inflate, this binds a view tree that already exists for this layout. The cast assumes
     * that the layout id maps to this binding type.
     */
    public static FragmentVerificationBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVerificationBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVerificationBottomSheetBinding)bind(component, view, R.layout.fragment_verification_bottom_sheet);
    }
}
