/*
 * Binds the phone-number sheet to its view model. It routes taps on the continue button to login,
 * keeps the phone field and the phoneNumber LiveData in sync in both directions, and shows or
 * hides the progress bar from actionShowProgressBar. Setters and LiveData callbacks only OR bits
 * into mDirtyFlags under a lock and then request a rebind. executeBindings later takes and clears
 * all bits in one step, and touches only the views whose bits are set. Typing flows back through
 * the inverse listener into phoneNumber, which marks the text dirty again.
 */
package com.prilavel.badesaba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.customwidget.edittext.IranSansMediumEditText;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;
import com.prilavel.login.ui.phonenumber.PhoneNumberViewModel;

import callback.ClickCallback;

public class BottomSheetLoginPhoneNumberBindingImpl extends BottomSheetLoginPhoneNumberBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to slots 4 to 8 of the array that
        // mapBindings builds. The bound views occupy slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_header, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
        sViewsWithIds.put(R.id.txt_desc, 6);
        sViewsWithIds.put(R.id.edt_layout_phone_number, 7);
        sViewsWithIds.put(R.id.txt_rules, 8);
    }
    /**
     * Bit 0x1 means phoneNumber changed, 0x2 the progress flag changed, 0x4 the view model was
     * replaced, and 0x8 a full refresh. The constructor's invalidateAll replaces the starting
     * value of -1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Created once in the constructor and attached to btnContinue on each full refresh. Its clicks
     * end in _internalCallbackOnClick below.
     */
    @Nullable
    private final View.OnClickListener mCallback6;

    /**
     * This is the reverse half of the two-way text binding. It runs on every text change of
     * edtPhoneNumber and copies the current text into viewModel.phoneNumber. With no view model,
     * or a null LiveData, the typed text is not stored anywhere.
     */
    private InverseBindingListener edtPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String phoneNumber = TextViewBindingAdapter.getTextString(edtPhoneNumber);
            PhoneNumberViewModel viewModel1 = mViewModel;
            boolean viewModelHasObservable = (viewModel1 != null);
            if (viewModelHasObservable) {
                androidx.lifecycle.MutableLiveData<String> viewModelPhoneNumber = viewModel1.phoneNumber;
                
                boolean viewModelPhoneNumberHasObservers = (viewModelPhoneNumber != null);
                if (viewModelPhoneNumberHasObservers) {
                    
                    
                    // setValue fires this binding's own phoneNumber observer, which sets bit 0x1
                    // and re-runs setText with the same string. TextViewBindingAdapter.setText
                    // skips text equal to what is already shown, so the loop stops there.
                    viewModelPhoneNumber.setValue(phoneNumber);
                }
            }
        }
    };

    public BottomSheetLoginPhoneNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the view slot array, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomSheetLoginPhoneNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves observer slot 0 for phoneNumber and slot 1 for actionShowProgressBar. These
        // ids must match the ones used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
                , (MaterialButtonMedium) bindings[2]
                , (TextInputLayout) bindings[7]
                , (IranSansMediumEditText) bindings[1]
                , (ProgressBar) bindings[3]
                , (IranSansRegularTextView) bindings[6]
                , (IranSansMediumTextView) bindings[4]
                , (IranSansRegularTextView) bindings[8]
                , (IranSansRegularTextView) bindings[5]
        );
        // Clears the tags that the slot lookup used to find the bound views.
        this.btnContinue.setTag(null);
        this.edtPhoneNumber.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbLoading.setTag(null);
        setRootTag(root);
        
        mCallback6 = new ClickCallback(this, 1);
        // Schedules the first full pass so every view gets its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 alone is enough. Both masks used in executeBindings, 0xd and 0xe,
                // include it, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a full refresh, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the viewModel variable
        if (3 == variableId) {
            setViewModel((PhoneNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhoneNumberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Reports variable id 3 as changed to this binding's observers. requestRebind then
        // schedules executeBindings instead of running it at once.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelActionShowProgressBar((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<String> ViewModelPhoneNumber, int fieldId) {
        // Only fieldId 0 is treated as a change of the LiveData value. Returning true tells the
        // base class that a rebind is needed.
        if (fieldId == 0) {
            
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionShowProgressBar(androidx.lifecycle.LiveData<Boolean> ViewModelActionShowProgressBar, int fieldId) {
        if (fieldId == 0) {
            
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the same lock the setters use. A change that
            // arrives during the update therefore stays in mDirtyFlags for the next pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneNumberGetValue = null;
        int viewModelActionShowProgressBarViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<Boolean> viewModelActionShowProgressBar = null;
        androidx.lifecycle.MutableLiveData<String> viewModelPhoneNumber = null;
        boolean viewModelActionShowProgressBarInt0 = false;
        PhoneNumberViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x8, 0x4 and 0x1 combined, so the text is re-read on a full refresh, a
                // new view model or a phoneNumber change. Example: after setViewModel alone,
                // dirtyFlags is 0x4. This block and the 0xe block both run, but the 0x8 listener
                // setup below is skipped.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            
                            viewModelPhoneNumber = viewModel.phoneNumber;
                        }
                        // Moves the slot-0 observer to the current LiveData, or drops it when
                        // there is none. This way an old view model's LiveData no longer triggers
                        // rebinds.
                        updateLiveDataRegistration(0, viewModelPhoneNumber);


                        if (viewModelPhoneNumber != null) {
                            
                            viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                        }
                }
                // 0xe is 0x8, 0x4 and 0x2 combined, the progress counterpart of the text mask
                // above.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            
                            viewModelActionShowProgressBar = viewModel.getActionShowProgressBar();
                        }
                        updateLiveDataRegistration(1, viewModelActionShowProgressBar);


                        // safeUnbox turns a null Boolean, or a missing LiveData, into false. The
                        // bar is therefore GONE unless the flag holds true.
                        viewModelActionShowProgressBarInt0 = ViewDataBinding.safeUnbox(viewModelActionShowProgressBar != null ? viewModelActionShowProgressBar.getValue() : null);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelActionShowProgressBarInt0) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    viewModelActionShowProgressBarViewVISIBLEViewGONE = viewModelActionShowProgressBarInt0 ? View.VISIBLE : View.GONE;
                }
        }
        // Runs only on a full refresh. The click listener, the 11-character limit and the text
        // watcher do not depend on the view model, so variable changes do not redo them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnContinue.setOnClickListener(mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.edtPhoneNumber, 11);
            // The three null arguments leave the before, on and after text hooks empty. Only the
            // inverse listener is called on edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhoneNumber, null, null, null, edtPhoneNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhoneNumber, viewModelPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            
                    this.pbLoading.setVisibility(viewModelActionShowProgressBarViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // The view model is read at click time, so a later setViewModel takes effect without
        // re-attaching the listener. With no view model set, the tap does nothing.
        PhoneNumberViewModel viewModel1 = mViewModel;
        boolean viewModelHasObservable = (viewModel1 != null);
        if (viewModelHasObservable) {
            viewModel1.login();
        }
    }

}
