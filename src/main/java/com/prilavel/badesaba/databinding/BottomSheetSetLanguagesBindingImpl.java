/*
 * Concrete binding for the languages bottom sheet. The constructor maps the inflated hierarchy
 * into a three-slot array, takes the root FrameLayout from slot 0 and the two id views from slots
 * 1 and 2, then marks bindings dirty and requests a rebind. setViewModel stores the view model,
 * but no expression reads it, so executeBindings only clears the dirty flags.
 */
package com.prilavel.badesaba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilavel.badesaba.play.R;

public class BottomSheetSetLanguagesBindingImpl extends BottomSheetSetLanguagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; the slots match the
        // casts bindings[1] and bindings[2] in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.heatherTitleTV, 1);
        sViewsWithIds.put(R.id.languagesRV, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;

    public BottomSheetSetLanguagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BottomSheetSetLanguagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prilavel.base.customwidget.textview.IranSansMediumTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sets one dirty bit; executeBindings resets it to 0, after which
                // hasPendingBindings returns false.
                mDirtyFlags = 0x2L;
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
        // Variable id 3 routes to the view model; any other id returns false so the caller knows
        // this layout has no such variable.
        if (3 == variableId) {
            setViewModel((com.prilavel.wizard.ui.languagecalendar.setLanguagesBottomSheet.SetLanguageBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prilavel.wizard.ui.languagecalendar.setLanguagesBottomSheet.SetLanguageBottomSheetViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
