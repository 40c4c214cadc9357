/*
 * Implements the permission bottom-sheet binding for a layout that handles no binding variables,
 * so its work is locating the views once and keeping the dirty-flag bookkeeping. The public
 * constructor has mapBindings fill a four-slot array, and sViewsWithIds places the included layout
 * in slot 2 and the button in slot 3. The private constructor reads the views from those slots,
 * then requests a rebind. executeBindings only clears the flags, leaving nothing pending.
 */
package com.prilavel.badesaba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonMedium;

public class SettingBottomSheetPermissionBindingImpl extends SettingBottomSheetPermissionBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set; invalidateAll sets it to 1 and executeBindings resets it to 0, and
     * hasPendingBindings reports whether it is non-zero.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout constraintLayout;
    @NonNull
    private final ScrollView scrollView;

    static {
        sViewsWithIds.put(R.id.layoutRequestPermission, 2);
        sViewsWithIds.put(R.id.btnNavigateToSettings, 3);
    }

    public SettingBottomSheetPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SettingBottomSheetPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButtonMedium) bindings[3], bindings[2] != null ? LayoutGrantPermissionHelpBinding.bind((View) bindings[2]) : null);
        // Slots 0 and 1 hold the ScrollView and the ConstraintLayout, and each view's tag is
        // cleared once it has been mapped.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, since no variable feeds executeBindings.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes a count of 0), so a field
        // change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
