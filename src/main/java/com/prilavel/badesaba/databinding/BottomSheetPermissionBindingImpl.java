/*
 * Fills the permission sheet from a PermissionItem: the title, description, HTML button text and
 * image. Taps on the reload button go to the view model's callPowerSavingConfigWebService. Nothing
 * is observed, so the views change only when setBottomSheetModel is called again or the binding is
 * invalidated. Setters OR bits into mDirtyFlags and request a rebind. executeBindings then takes
 * and clears the bits and applies the model-driven views, the one-time click listener, or both,
 * depending on which bits are set.
 */
package com.prilavel.badesaba.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;
import com.prilavel.powersaving.ui.settingsbottomsheet.PermissionBottomSheetViewModel;

import callback.ClickCallback;

import app.model.remote.PermissionItem;

public class BottomSheetPermissionBindingImpl extends BottomSheetPermissionBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 9 hold views without expressions and are found by id. Slots 0 to 6 are the
        // views bound in this class.
        sViewsWithIds.put(R.id.infoLayout, 7);
        sViewsWithIds.put(R.id.cvBottomSheetPermissionImage, 8);
        sViewsWithIds.put(R.id.llBottomSheetPermissionReload, 9);
    }
    /**
     * Bit 0x1 means the view model was set, 0x2 the PermissionItem was set, and 0x4 a full
     * refresh.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @Nullable
    private final View.OnClickListener mCallback1;

    public BottomSheetPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomSheetPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observer slots, because only plain getters are read. The included layout in slot 7 is
        // wrapped in its own binding when present, and is null otherwise.
        super(bindingComponent, root, 0
                , (MaterialButtonMedium) bindings[5]
                , (MaterialButtonMedium) bindings[6]
                , (CardView) bindings[8]
                , bindings[7] != null ? IncludeWizardInfoBinding.bind((View) bindings[7]) : null
                , (AppCompatImageView) bindings[4]
                , (LinearLayout) bindings[9]
                , (IranSansRegularTextView) bindings[3]
                , (IranSansMediumTextView) bindings[2]
        );
        this.btBottomSheetPermissionReload.setTag(null);
        this.btnPermission.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvBottomSheetPermissionDescription.setTag(null);
        this.tvBottomSheetPermissionTitle.setTag(null);
        setRootTag(root);
        
        // Built once and attached to the reload button on each full refresh.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of the 0x6 mask, so a full refresh also re-reads the model.
                mDirtyFlags = 0x4L;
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
        // 3 and 1 are the binding ids of the viewModel and bottomSheetModel variables
        if (3 == variableId) {
            setViewModel((PermissionBottomSheetViewModel) variable);
        }
        else if (1 == variableId) {
            setBottomSheetModel((PermissionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PermissionBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setBottomSheetModel(@Nullable PermissionItem BottomSheetModel) {
        this.mBottomSheetModel = BottomSheetModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no LiveData or observable field is ever registered here.
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String bottomSheetModelDescription = null;
        String bottomSheetModelTitle = null;
        String bottomSheetModelImageUrl = null;
        String bottomSheetModelButtonText = null;
        android.text.Spanned btnPermissionAndroidTextHtmlFromHtmlBottomSheetModelButtonText = null;
        PermissionItem bottomSheetModel = mBottomSheetModel;

        // 0x6 is 0x4 and 0x2 combined. Setting only the view model gives dirtyFlags 0x1, which
        // matches neither this mask nor 0x4, so no view changes. The click handler reads
        // mViewModel directly instead.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model, all four strings stay null, so both texts and the button text
                // are cleared and Glide is given a null URL.
                if (bottomSheetModel != null) {
                    bottomSheetModelDescription = bottomSheetModel.getDescription();
                    bottomSheetModelTitle = bottomSheetModel.getTitle();
                    bottomSheetModelImageUrl = bottomSheetModel.getImage();
                    bottomSheetModelButtonText = bottomSheetModel.getButtonText();
                }


                // The button text is parsed as HTML so that markup in it shows as styling. A null
                // value stays null instead of being parsed.
                btnPermissionAndroidTextHtmlFromHtmlBottomSheetModelButtonText = bottomSheetModelButtonText != null ? Html.fromHtml(bottomSheetModelButtonText) : null;
        }
        // The listener does not depend on either variable, so it is attached only on a full
        // refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btBottomSheetPermissionReload.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.btnPermission, btnPermissionAndroidTextHtmlFromHtmlBottomSheetModelButtonText);
            // Glide loads the model's image URL into ivImage and shows theme_image_no_internet as
            // the placeholder while the load is pending.
            AppCompatImageView ivImage = this.ivImage;
            ((RequestBuilder) Glide.with(ivImage.getContext()).asDrawable().load(bottomSheetModelImageUrl).placeholder(R.drawable.theme_image_no_internet)).into(ivImage);
            TextViewBindingAdapter.setText(this.tvBottomSheetPermissionDescription, bottomSheetModelDescription);
            TextViewBindingAdapter.setText(this.tvBottomSheetPermissionTitle, bottomSheetModelTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // The view model is read at click time, so one set after the listener was attached is
        // still used. With none set, the tap does nothing.
        PermissionBottomSheetViewModel viewModel1 = mViewModel;
        boolean viewModelHasObservable = (viewModel1 != null);
        if (viewModelHasObservable) {
            viewModel1.callPowerSavingConfigWebService();
        }
    }

}
