/*
 * Declares typed view fields for the setting_bottom_sheet_permission layout on top of the data
 * binding library's ViewDataBinding. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads that take one. Those overloads call
 * ViewDataBinding.bind or inflateInternal with this layout id and cast the result to this type.
 * The constructor hands the root and the local field count to the superclass, then stores the
 * button and the nested binding of the included permission-help layout.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonMedium;

public abstract class SettingBottomSheetPermissionBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButtonMedium btnNavigateToSettings;
    /**
     * A binding of an included layout rather than a plain view, so that layout's own views are
     * reached through this object's fields.
     */
    @NonNull
    public final LayoutGrantPermissionHelpBinding layoutRequestPermission;

    public static SettingBottomSheetPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingBottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingBottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingBottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // The cast assumes the binding the library produces for this layout id is a
        // SettingBottomSheetPermissionBinding; any other type throws ClassCastException here.
        return (SettingBottomSheetPermissionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setting_bottom_sheet_permission, viewGroup, attachToRoot, dataBindingComponent);
    }

    @Deprecated
    public static SettingBottomSheetPermissionBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        return (SettingBottomSheetPermissionBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.setting_bottom_sheet_permission);
    }

    /**
     * _localFieldCount tells the superclass how many observable local fields this binding tracks.
     * The implementation below passes 0.
     */
    public SettingBottomSheetPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButtonMedium btnNavigateToSettings, LayoutGrantPermissionHelpBinding layoutRequestPermission) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNavigateToSettings = btnNavigateToSettings;
        this.layoutRequestPermission = layoutRequestPermission;
    }

    @NonNull
    @Deprecated
    public static SettingBottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        return (SettingBottomSheetPermissionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setting_bottom_sheet_permission, null, false, dataBindingComponent);
    }
}
