/*
 * Implements the item_language binding. The constructor maps the layout's three tagged views,
 * clears their tags and marks everything dirty. setModel and invalidateAll set bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings later takes and clears those bits in one step
 * and, when the model bit or the full-invalidate bit is set, copies model.text into languageTv and
 * shows or hides selectedFi from model.selected. Changes made inside an existing LanguageItem
 * appear only after setModel or invalidateAll is called again.
 */
package com.prilavel.badesaba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

import language.LanguageItem;

public class ItemLanguageBindingImpl extends ItemLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of three: index 0 is the root LinearLayout, index 1 the icon
        // view and index 2 the text view, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IranSansRegularTextView) bindings[2]
            , (FontIconTextView) bindings[1]
            );
        // The tags are cleared once the views are mapped; setRootTag then links the root view to
        // this binding.
        this.languageTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectedFi.setTag(null);
        setRootTag(root);
        // Forces an initial pass, so with no model yet the text is set to null and the icon is
        // hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It overwrites pending bits rather than adding
                // to them, and executeBindings treats 0x2 and 0x1 alike through its 0x3 mask.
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
        // 2 is the variable ID this class maps to the model; any other ID returns false so the
        // caller knows the variable was not handled here.
        if (2 == variableId) {
            setModel((LanguageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable LanguageItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2, the same ID setVariable accepts for the model, and
        // then schedules the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field changed; the binding was created with
        // zero local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset in one locked step, so a setModel that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelText = null;
        LanguageItem model = mModel;
        int modelSelectedViewVISIBLEViewINVISIBLE = 0;
        boolean modelSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, text stays null and selected stays false, so the icon ends up
                // INVISIBLE.
                if (model != null) {
                    // read model.text
                    modelText = model.text;
                    // read model.selected
                    modelSelected = model.selected;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.selected ? View.VISIBLE : View.INVISIBLE
                modelSelectedViewVISIBLEViewINVISIBLE = ((modelSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: a model with selected true and text "English" puts that string in languageTv
        // and makes the icon VISIBLE. With selected false the icon becomes INVISIBLE and keeps its
        // space in the layout.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.languageTv, modelText);
            this.selectedFi.setVisibility(modelSelectedViewVISIBLEViewINVISIBLE);
        }
    }
    /**
     * Java runs this initializer before the constructor body, which then narrows the flags to 0x2
     * through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
