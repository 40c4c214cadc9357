/*
 * Implements the location-set bottom-sheet binding: it maps the inflated views into the parent's
 * fields, records changed inputs in a bit mask, and on executeBindings writes the view model's
 * message LiveData into the description and wires the continue button. setViewModel and LiveData
 * changes set bits under a lock and request a rebind; executeBindings takes and clears the mask
 * under that lock, then applies only the affected updates. A continue click comes back through
 * ClickCallback and calls dismissBottomSheet on the current view model.
 */
package com.prilavel.badesaba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallback;

public class BottomSheetLocationSetBindingImpl extends BottomSheetLocationSetBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts heatherTitleTV at slot 3 of the array mapBindings builds; the constructor reads
        // slots 0 to 3.
        sViewsWithIds.put(com.prilavel.badesaba.play.R.id.heatherTitleTV, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback5;

    public BottomSheetLocationSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views indexed by slot: 0 root FrameLayout, 1 description, 2
        // continue button, 3 header title, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomSheetLocationSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the message LiveData, registered as field 0
        // in executeBindings.
        super(bindingComponent, root, 1
            , (com.prilavel.base.customwidget.button.MaterialButtonMedium) bindings[2]
            , (com.prilavel.base.customwidget.textview.IranSansRegularTextView) bindings[1]
            , (com.prilavel.base.customwidget.textview.IranSansMediumTextView) bindings[3]
            );
        // initialize components
        this.btnContinue.setTag(null);
        this.descriptionTV.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickCallback(this, 1);
        invalidateAll();
    }

    // dirty flags: 0x1L viewModel.message, 0x2L viewModel, 0x4L initial binding
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves just the initial-binding bit 0x4; the 0x7 masks in executeBindings
                // include it, so a full pass reruns every view update.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the viewModel variable's ID; other IDs return false so the caller knows this layout
        // has no such variable.
        if (3 == variableId) {
            setViewModel((com.prilavel.wizard.ui.gps.LocationSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prilavel.wizard.ui.gps.LocationSetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        // Observers of property 3 are told the model changed; the rebind then picks up the 0x2
        // bit.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the message LiveData; any other field ID is ignored and returns
                // false.
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        // Only fieldId 0 marks the message dirty with 0x1; returning true reports that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a change arriving mid-pass sets fresh bits
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.prilavel.wizard.ui.gps.LocationSetViewModel viewModel = mViewModel;
        java.lang.String viewModelMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;

        // Any of the three bits re-reads the message; after setViewModel the mask is 0x2, and 0x2
        // & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
                // Called even with null so the observer on a replaced or cleared model's LiveData
                // is dropped.
                updateLiveDataRegistration(0, viewModelMessage);


                if (viewModelMessage != null) {
                    // read viewModel.message.getValue()
                    viewModelMessageGetValue = viewModelMessage.getValue();
                }
        }
        // Attached only on the initial pass, since mCallback5 never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnContinue.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The value stays null when the model, its LiveData or the LiveData's value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTV, viewModelMessageGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.prilavel.wizard.ui.gps.LocationSetViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so a setViewModel(null) between this check and the
        // call cannot make it throw.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.dismissBottomSheet();
        }
    }
}
