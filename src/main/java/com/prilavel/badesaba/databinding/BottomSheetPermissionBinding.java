/*
 * Declares the view handles, two bindable variables and the factory methods for the permission
 * bottom sheet, and leaves variable handling to a subclass. A caller gets an instance in one of
 * two ways. inflate builds the views from bottom_sheet_permission, and bind wraps views that were
 * already built from that layout. The overloads without a component argument use DataBindingUtil's
 * default component. The caller then supplies a PermissionBottomSheetViewModel and a
 * PermissionItem through the abstract setters, whose implementations decide which views each one
 * refreshes.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;
import com.prilavel.powersaving.ui.settingsbottomsheet.PermissionBottomSheetViewModel;

import app.model.remote.PermissionItem;

public abstract class BottomSheetPermissionBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButtonMedium btBottomSheetPermissionReload;

    @NonNull
    public final MaterialButtonMedium btnPermission;

    @NonNull
    public final CardView cvBottomSheetPermissionImage;

    /**
     * This is a binding for an included layout rather than a single view, so its inner views are
     * reached through it.
     */
    @NonNull
    public final IncludeWizardInfoBinding infoLayout;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final LinearLayout llBottomSheetPermissionReload;

    @NonNull
    public final IranSansRegularTextView tvBottomSheetPermissionDescription;

    @NonNull
    public final IranSansMediumTextView tvBottomSheetPermissionTitle;
    /**
     * Writing these two fields directly skips the subclass setters, so nothing is redrawn. Use
     * setViewModel and setBottomSheetModel instead.
     */
    @Bindable
    public PermissionBottomSheetViewModel mViewModel;
    @Bindable
    public PermissionItem mBottomSheetModel;

    /**
     * The views arrive already resolved. The constructor stores them after the base class has
     * recorded the root and the observer count.
     */
    public BottomSheetPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           MaterialButtonMedium btBottomSheetPermissionReload, MaterialButtonMedium btnPermission,
                                           CardView cvBottomSheetPermissionImage, IncludeWizardInfoBinding infoLayout,
                                           AppCompatImageView ivImage, LinearLayout llBottomSheetPermissionReload,
                                           IranSansRegularTextView tvBottomSheetPermissionDescription,
                                           IranSansMediumTextView tvBottomSheetPermissionTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBottomSheetPermissionReload = btBottomSheetPermissionReload;
        this.btnPermission = btnPermission;
        this.cvBottomSheetPermissionImage = cvBottomSheetPermissionImage;
        this.infoLayout = infoLayout;
        this.ivImage = ivImage;
        this.llBottomSheetPermissionReload = llBottomSheetPermissionReload;
        this.tvBottomSheetPermissionDescription = tvBottomSheetPermissionDescription;
        this.tvBottomSheetPermissionTitle = tvBottomSheetPermissionTitle;
    }

    
    /**
     * Wraps a view that was already inflated from this layout elsewhere, using the default
     * component.
     */
    public static BottomSheetPermissionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    
    @NonNull
    public static BottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetPermissionBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding for the given layout id, hence the cast.
        return (BottomSheetPermissionBinding)bind(component, view, R.layout.bottom_sheet_permission);
    }
    @Deprecated
    @NonNull
    public static BottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_permission, root, attachToRoot, component);
    }
    @NonNull
    public static BottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must add the root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_permission, null, false, component);
    }

    /**
     * Both setters are abstract. An implementation must store the value and request a rebind, or
     * the sheet keeps showing the old values.
     */
    public abstract void setViewModel(@Nullable PermissionBottomSheetViewModel viewModel);
    @Nullable
    public PermissionBottomSheetViewModel getViewModel() {return mViewModel;};

    public abstract void setBottomSheetModel(@Nullable PermissionItem bottomSheetModel);
    @Nullable
    public PermissionItem getBottomSheetModel() {return mBottomSheetModel;};
}
