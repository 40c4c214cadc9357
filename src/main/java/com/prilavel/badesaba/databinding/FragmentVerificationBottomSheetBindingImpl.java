/*
 * Connects a VerificationViewModel to the verification bottom sheet: the code field, the resend
 * countdown text, the resend controls and the phone number button. Changes are recorded as bits in
 * mDirtyFlags: 0x1 is the countdown LiveData, 0x2 the code LiveData, 0x4 the resend-enabled
 * LiveData, 0x8 a new view model and 0x10 a full refresh. The bits are set by setViewModel,
 * invalidateAll and onFieldChange, and requestRebind leads to executeBindings, which copies and
 * clears them and updates only the views whose masks they hit. User edits flow back through
 * edtVerificationCodeandroidTextAttrChanged, and clicks reach the model through
 * _internalCallbackOnClick.
 */
package com.prilavel.badesaba.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.customwidget.button.MaterialButtonMediumWithFontIcon;
import com.prilavel.base.customwidget.edittext.IranSansMediumEditText;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;
import com.prilavel.login.ui.verification.VerificationViewModel;

import callback.ClickCallback;

public class FragmentVerificationBottomSheetBindingImpl extends FragmentVerificationBottomSheetBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps the ids of six views to slots 7 to 12 of the array built by mapBindings. Slots 0 to 6
     * hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * The countdown text view from slot 4. It has no public field, so only executeBindings writes
     * to it.
     */
    @NonNull
    private final IranSansRegularTextView mboundView4;

    /**
     * Slot 5 asks for a new code when clicked. It is visible only while resending is enabled.
     */
    @NonNull
    private final LinearLayout mboundView5;

    /**
     * mCallback4 carries source id 3, mCallback2 carries id 1 and mCallback3 carries id 2.
     * _internalCallbackOnClick switches on these ids.
     */
    @Nullable
    private final View.OnClickListener mCallback4;

    @Nullable
    private final View.OnClickListener mCallback2;

    @Nullable
    private final View.OnClickListener mCallback3;

    /**
     * Called when the code field's text changes; it writes that text into
     * viewModel.verificationCode. With no view model, or a null LiveData, the typed text is not
     * stored anywhere. Together with the 0x1a branch of executeBindings, which copies the LiveData
     * value into the field, this makes the field two-way.
     */
    private InverseBindingListener edtVerificationCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verificationCode.getValue()
            //         is viewModel.verificationCode.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtVerificationCode);
            VerificationViewModel viewModel = mViewModel;
            // viewModel.verificationCode != null
            boolean viewModelVerificationCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verificationCode
            MutableLiveData<String> viewModelVerificationCode = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelVerificationCode = viewModel.verificationCode;

                viewModelVerificationCodeJavaLangObjectNull = (viewModelVerificationCode) != (null);
                if (viewModelVerificationCodeJavaLangObjectNull) {
                    viewModelVerificationCode.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings reports true before any pass. The
     * constructor's invalidateAll then replaces this value with 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTv, 7);
        sViewsWithIds.put(R.id.enterCodeTitleTv, 8);
        sViewsWithIds.put(R.id.enterCodeDescriptionTv, 9);
        sViewsWithIds.put(R.id.edt_layout_verificationCode, 10);
        sViewsWithIds.put(R.id.resendFi, 11);
        sViewsWithIds.put(R.id.resendTv, 12);
    }

    public FragmentVerificationBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 to 12: the seven tagged views plus the six listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentVerificationBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots, matching local field ids 0, 1 and 2 in
        // onFieldChange. Each cast takes a view from its slot; for example, bindings[10] is the
        // TextInputLayout of the code field.
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[0]
            , (MaterialButtonMedium) bindings[6]
            , (TextInputLayout) bindings[10]
            , (IranSansMediumEditText) bindings[2]
            , (IranSansRegularTextView) bindings[9]
            , (IranSansRegularTextView) bindings[8]
            , (MaterialButtonMediumWithFontIcon) bindings[1]
            , (LinearLayout) bindings[3]
            , (FontIconTextView) bindings[11]
            , (IranSansMediumTextView) bindings[12]
            , (IranSansMediumTextView) bindings[7]
            );
        // These views were located through their tags, which are cleared once each view is held in
        // a field. setRootTag then ties the root view to this binding.
        this.bottomSheet.setTag(null);
        this.btnConfirm.setTag(null);
        this.edtVerificationCode.setTag(null);
        this.mboundView4 = (IranSansRegularTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.phoneNumberTv.setTag(null);
        this.resendContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickCallback(this, 3);
        mCallback2 = new ClickCallback(this, 1);
        mCallback3 = new ClickCallback(this, 2);
        // Schedules the first binding pass with only the full-refresh bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x10 is part of every mask
                // executeBindings tests. All views are refreshed and the one-time listener setup
                // runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled here. Any other id leaves the binding untouched and
        // returns false, so the caller can tell the variable was not set.
        if (3 == variableId) {
            setViewModel((VerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VerificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of the phone, countdown, code and resend masks, so a new model refreshes
            // all of them. It does not repeat the 0x10 listener setup, which only invalidateAll
            // triggers.
            mDirtyFlags |= 0x8L;
        }
        // Announces the change to listeners of the @Bindable viewModel property before the rebind
        // is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration: 0
        // for the countdown, 1 for the code and 2 for resend-enabled. An unknown slot returns
        // false, meaning nothing became dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecondCountLeftToResend((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelVerificationCode((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelActionEnableResend((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSecondCountLeftToResend(MutableLiveData<Integer> ViewModelSecondCountLeftToResend, int fieldId) {
        // fieldId 0 is how a change of the whole LiveData value is reported. Any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCode(MutableLiveData<String> ViewModelVerificationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionEnableResend(LiveData<Boolean> ViewModelActionEnableResend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets mDirtyFlags again. That change triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPhoneNumber = null;
        LiveData<Boolean> viewModelActionEnableResend = null;
        MutableLiveData<Integer> viewModelSecondCountLeftToResend = null;
        Integer viewModelSecondCountLeftToResendGetValue = null;
        String viewModelVerificationCodeGetValue = null;
        MutableLiveData<String> viewModelVerificationCode = null;
        boolean viewModelActionEnableResendGetValue = false;
        Spanned viewModelSecondCountLeftToResendViewModelSecondCountLeftToResendGetValueResendLoginDialogJavaLangObjectViewModelSecondCountLeftToResendGetValueGetStringR_string_resend_login_dialogMboundView4GetResourcesString = null;
        VerificationViewModel viewModel = mViewModel;

        // 0x1f covers every input bit; if none is set, no view model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // The phone number is read through a plain getter with no observer. It is read again
            // only when the view model is replaced or a full refresh runs (mask 0x18).
            if ((dirtyFlags & 0x18L) != 0) {
                    // read viewModel?.phoneNumber
                    viewModelPhoneNumber = null;
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel?.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondCountLeftToResend
                        viewModelSecondCountLeftToResend = viewModel.secondCountLeftToResend;
                    }
                    // The registration runs even when the LiveData is null, which drops an
                    // observer left on a previous model's LiveData. After setViewModel(null), the
                    // old model's changes no longer mark this binding dirty.
                    updateLiveDataRegistration(0, viewModelSecondCountLeftToResend);

                    if (viewModelSecondCountLeftToResend != null) {
                        // read viewModel.secondCountLeftToResend.getValue()
                        viewModelSecondCountLeftToResendGetValue = viewModelSecondCountLeftToResend.getValue();
                    }

                    // For example, a value of 30 is formatted into the resend_login_dialog string,
                    // and the result is parsed as HTML so its markup shows as styling. With no
                    // view model, null is passed as the value.
                    viewModelSecondCountLeftToResendViewModelSecondCountLeftToResendGetValueResendLoginDialogJavaLangObjectViewModelSecondCountLeftToResendGetValueGetStringR_string_resend_login_dialogMboundView4GetResourcesString = Html.fromHtml(String.format(mboundView4.getResources().getString(R.string.resend_login_dialog), viewModelSecondCountLeftToResendGetValue));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verificationCode
                        viewModelVerificationCode = viewModel.verificationCode;
                    }
                    // Slot 1 keeps this binding observing the code LiveData, so programmatic
                    // changes to it reach the field.
                    updateLiveDataRegistration(1, viewModelVerificationCode);

                    if (viewModelVerificationCode != null) {
                        // read viewModel.verificationCode.getValue()
                        viewModelVerificationCodeGetValue = viewModelVerificationCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getActionEnableResend()
                        viewModelActionEnableResend = viewModel.getActionEnableResend();
                    }
                    updateLiveDataRegistration(2, viewModelActionEnableResend);

                    if (viewModelActionEnableResend != null) {
                        // read viewModel.getActionEnableResend().getValue()
                        viewModelActionEnableResendGetValue = ViewDataBinding.safeUnbox(viewModelActionEnableResend.getValue());
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelActionEnableResendGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // 0x10 only comes from invalidateAll. The click listeners, the 5-character limit and the
        // text watcher are therefore set once per full refresh, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnConfirm.setOnClickListener(mCallback4);
            TextViewBindingAdapter.setMaxLength(this.edtVerificationCode, 5);
            // The watcher calls the inverse listener on every edit. The three null callbacks add
            // no other text handling.
            TextViewBindingAdapter.setTextWatcher(this.edtVerificationCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtVerificationCodeandroidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback3);
            this.phoneNumberTv.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.edtVerificationCode, viewModelVerificationCodeGetValue);
        }
        // For example, a change only to secondCountLeftToResend sets 0x1, so only this text is
        // rewritten. The phone, code and visibility blocks are skipped.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelSecondCountLeftToResendViewModelSecondCountLeftToResendGetValueResendLoginDialogJavaLangObjectViewModelSecondCountLeftToResendGetValueGetStringR_string_resend_login_dialogMboundView4GetResourcesString);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // INVISIBLE keeps each view's space in the layout, and the two views are always set
            // opposite. When resending is enabled, mboundView5 is shown and resendContainer
            // hidden; when disabled, the reverse.
            this.mboundView5.setVisibility(((viewModelActionEnableResendGetValue) ? (View.VISIBLE) : (View.INVISIBLE)));
            this.resendContainer.setVisibility(((viewModelActionEnableResendGetValue) ? (View.INVISIBLE) : (View.VISIBLE)));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.phoneNumberTv, viewModelPhoneNumber);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The model is read at click time, so a model set after the listeners were attached still
        // receives clicks. With no model set, a click does nothing.
        VerificationViewModel viewModel = mViewModel;

        switch(sourceId) {
            // Source 3 is mCallback4, the listener on btnConfirm.
            case 3: {
                // viewModel.verifyCode()
                if (viewModel != null) {
                    viewModel.verifyCode();
                }
                break;
            }
            // Source 1 is mCallback2, the listener on phoneNumberTv.
            case 1: {
                // viewModel.editPhoneNumber()
                if (viewModel != null) {
                    viewModel.editPhoneNumber();
                }
                break;
            }
            // Source 2 is mCallback3, the listener on mboundView5. Any other id matches no case
            // and does nothing.
            case 2: {
                // viewModel.resendVerificationCode()
                if (viewModel != null) {
                    viewModel.resendVerificationCode();
                }
                break;
            }
        }
    }
}
