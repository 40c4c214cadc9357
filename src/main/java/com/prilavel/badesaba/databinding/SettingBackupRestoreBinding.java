/*
 * Binds the inflated setting_backup_restore layout to typed view fields, so callers reach its
 * backup, restore, reset and voice-warning views without repeated lookups. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up each required child by id in a
 * fixed order and builds the binding only when every one is found. If any lookup fails, bind
 * throws and names the first missing id, so a partly filled binding is never returned.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;

/**
 * Holds one final reference per view, and the private constructor sets each of them once, so
 * instances come only from bind or inflate.
 */
public final class SettingBackupRestoreBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind fills it from the same LinearLayout that it passes for
     * settingAlarmEventLlRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final IranSansLightTextView VoiceWarningDetailsTv;
    @NonNull
    public final IranSansLightTextView VoiceWarningTv;
    @NonNull
    public final FontIconTextView WarningEventOnIv;
    /**
     * Always the same object as rootView, because bind fills it with the root LinearLayout instead
     * of a child found by id.
     */
    @NonNull
    public final LinearLayout settingAlarmEventLlRoot;
    @NonNull
    public final RelativeLayout settingBackupRestoreBackupNowRl;
    @NonNull
    public final IranSansLightTextView settingBackupRestoreBackupTitleTv;
    @NonNull
    public final IranSansLightTextView settingBackupRestoreDetailResetSettingTv;
    @NonNull
    public final LinearLayout settingBackupRestoreLlMainContent;
    @NonNull
    public final RelativeLayout settingBackupRestoreResetRl;
    @NonNull
    public final IranSansLightTextView settingBackupRestoreResetSettingTv;
    @NonNull
    public final IranSansLightTextView settingBackupRestoreRestoreDetailsTv;
    @NonNull
    public final FontIconTextView settingBackupRestoreRestoreIconIv;
    @NonNull
    public final RelativeLayout settingBackupRestoreRestoreRl;
    @NonNull
    public final IranSansLightTextView settingBackupRestoreRestoreTitleTv;
    @NonNull
    public final IranSansLightTextView settingBackupRestoreRestoreTv;
    @NonNull
    public final LinearLayout settingManageAppLlResetSetting;
    @NonNull
    public final FontIconTextView tvResetIcon;

    /**
     * Only stores the references and checks nothing, so bind is the one place where the views are
     * confirmed to be present.
     */
    private SettingBackupRestoreBinding(@NonNull LinearLayout rootView, @NonNull IranSansLightTextView VoiceWarningDetailsTv, @NonNull IranSansLightTextView VoiceWarningTv, @NonNull FontIconTextView WarningEventOnIv, @NonNull LinearLayout settingAlarmEventLlRoot, @NonNull RelativeLayout settingBackupRestoreBackupNowRl, @NonNull IranSansLightTextView settingBackupRestoreBackupTitleTv, @NonNull IranSansLightTextView settingBackupRestoreDetailResetSettingTv, @NonNull LinearLayout settingBackupRestoreLlMainContent, @NonNull RelativeLayout settingBackupRestoreResetRl, @NonNull IranSansLightTextView settingBackupRestoreResetSettingTv, @NonNull IranSansLightTextView settingBackupRestoreRestoreDetailsTv, @NonNull FontIconTextView settingBackupRestoreRestoreIconIv, @NonNull RelativeLayout settingBackupRestoreRestoreRl, @NonNull IranSansLightTextView settingBackupRestoreRestoreTitleTv, @NonNull IranSansLightTextView settingBackupRestoreRestoreTv, @NonNull LinearLayout settingManageAppLlResetSetting, @NonNull FontIconTextView tvResetIcon) {
        this.rootView = rootView;
        this.VoiceWarningDetailsTv = VoiceWarningDetailsTv;
        this.VoiceWarningTv = VoiceWarningTv;
        this.WarningEventOnIv = WarningEventOnIv;
        this.settingAlarmEventLlRoot = settingAlarmEventLlRoot;
        this.settingBackupRestoreBackupNowRl = settingBackupRestoreBackupNowRl;
        this.settingBackupRestoreBackupTitleTv = settingBackupRestoreBackupTitleTv;
        this.settingBackupRestoreDetailResetSettingTv = settingBackupRestoreDetailResetSettingTv;
        this.settingBackupRestoreLlMainContent = settingBackupRestoreLlMainContent;
        this.settingBackupRestoreResetRl = settingBackupRestoreResetRl;
        this.settingBackupRestoreResetSettingTv = settingBackupRestoreResetSettingTv;
        this.settingBackupRestoreRestoreDetailsTv = settingBackupRestoreRestoreDetailsTv;
        this.settingBackupRestoreRestoreIconIv = settingBackupRestoreRestoreIconIv;
        this.settingBackupRestoreRestoreRl = settingBackupRestoreRestoreRl;
        this.settingBackupRestoreRestoreTitleTv = settingBackupRestoreRestoreTitleTv;
        this.settingBackupRestoreRestoreTv = settingBackupRestoreRestoreTv;
        this.settingManageAppLlResetSetting = settingManageAppLlResetSetting;
        this.tvResetIcon = tvResetIcon;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SettingBackupRestoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's XML layout params are not
        // applied and the caller must add the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingBackupRestoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
        // params and the explicit addView does the attaching. This returns the layout root, not
        // the parent, which is the view bind expects.
        View root = inflater.inflate(R.layout.setting_backup_restore, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true, otherwise addView
        // is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingBackupRestoreBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so when a lookup yields null, control
        // falls through the nesting to the throw with id still naming that view. Example: if
        // Voice_Warning_tv is absent, the first check passes, id becomes R.id.Voice_Warning_tv,
        // the second check fails and the message names that id.
        int id = R.id.Voice_Warning_Details_tv;
        // findChildViewById searches beneath rootView and returns null instead of throwing when no
        // view has the id. The cast assumes the layout declares the matching widget type.
        IranSansLightTextView voiceWarningDetailsTv = (IranSansLightTextView) ViewBindings.findChildViewById(rootView, R.id.Voice_Warning_Details_tv);
        if (voiceWarningDetailsTv != null) {
            id = R.id.Voice_Warning_tv;
            IranSansLightTextView voiceWarningTv = (IranSansLightTextView) ViewBindings.findChildViewById(rootView, R.id.Voice_Warning_tv);
            if (voiceWarningTv != null) {
                id = R.id.Warning_Event_on_iv;
                FontIconTextView warningEventOnIv = (FontIconTextView) ViewBindings.findChildViewById(rootView, R.id.Warning_Event_on_iv);
                if (warningEventOnIv != null) {
                    // The root is cast, not looked up, so a root that is not a LinearLayout throws
                    // ClassCastException here, after the first three lookups have already
                    // succeeded.
                    LinearLayout rootView2 = (LinearLayout) rootView;
                    id = R.id.setting_backup_restore_backupNow_Rl;
                    RelativeLayout settingBackupRestoreBackupNowRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.setting_backup_restore_backupNow_Rl);
                    if (settingBackupRestoreBackupNowRl != null) {
                        id = R.id.setting_backup_restore_backupTitle_tv;
                        IranSansLightTextView settingBackupRestoreBackupTitleTv = (IranSansLightTextView) ViewBindings.findChildViewById(rootView, R.id.setting_backup_restore_backupTitle_tv);
                        if (settingBackupRestoreBackupTitleTv != null) {
                            id = R.id.setting_backup_restore_detail_reset_setting_tv;
                            IranSansLightTextView settingBackupRestoreDetailResetSettingTv = (IranSansLightTextView) ViewBindings.findChildViewById(rootView, R.id.setting_backup_restore_detail_reset_setting_tv);
                            if (settingBackupRestoreDetailResetSettingTv != null) {
                                // The order of these checks decides which id is reported when
                                // several views are absent: the earliest one in this sequence
                                // wins.
                                id = R.id.setting_backup_restore_ll_main_content;
                                LinearLayout settingBackupRestoreLlMainContent = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.setting_backup_restore_ll_main_content);
                                if (settingBackupRestoreLlMainContent != null) {
                                    id = R.id.setting_backup_restore_reset_rl;
                                    RelativeLayout settingBackupRestoreResetRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.setting_backup_restore_reset_rl);
                                    if (settingBackupRestoreResetRl != null) {
                                        id = R.id.setting_backup_restore_reset_setting_tv;
                                        IranSansLightTextView settingBackupRestoreResetSettingTv = (IranSansLightTextView) ViewBindings.findChildViewById(rootView, R.id.setting_backup_restore_reset_setting_tv);
                                        if (settingBackupRestoreResetSettingTv != null) {
                                            id = R.id.setting_backup_restore_restore_details_tv;
                                            IranSansLightTextView settingBackupRestoreRestoreDetailsTv = (IranSansLightTextView) ViewBindings.findChildViewById(rootView, R.id.setting_backup_restore_restore_details_tv);
                                            if (settingBackupRestoreRestoreDetailsTv != null) {
                                                id = R.id.setting_backup_restore_restoreIcon_iv;
                                                FontIconTextView settingBackupRestoreRestoreIconIv = (FontIconTextView) ViewBindings.findChildViewById(rootView, R.id.setting_backup_restore_restoreIcon_iv);
                                                if (settingBackupRestoreRestoreIconIv != null) {
                                                    id = R.id.setting_backup_restore_restore_rl;
                                                    RelativeLayout settingBackupRestoreRestoreRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.setting_backup_restore_restore_rl);
                                                    if (settingBackupRestoreRestoreRl != null) {
                                                        id = R.id.setting_backup_restore_restoreTitle_tv;
                                                        IranSansLightTextView settingBackupRestoreRestoreTitleTv = (IranSansLightTextView) ViewBindings.findChildViewById(rootView, R.id.setting_backup_restore_restoreTitle_tv);
                                                        if (settingBackupRestoreRestoreTitleTv != null) {
                                                            id = R.id.setting_backup_restore_restore_tv;
                                                            IranSansLightTextView settingBackupRestoreRestoreTv = (IranSansLightTextView) ViewBindings.findChildViewById(rootView, R.id.setting_backup_restore_restore_tv);
                                                            if (settingBackupRestoreRestoreTv != null) {
                                                                id = R.id.setting_manage_app_ll_reset_setting;
                                                                LinearLayout settingManageAppLlResetSetting = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.setting_manage_app_ll_reset_setting);
                                                                if (settingManageAppLlResetSetting != null) {
                                                                    id = R.id.tv_reset_icon;
                                                                    FontIconTextView tvResetIcon = (FontIconTextView) ViewBindings.findChildViewById(rootView, R.id.tv_reset_icon);
                                                                    if (tvResetIcon != null) {
                                                                        // Reached only when all sixteen lookups returned
                                                                        // views. The arguments must follow the constructor's
                                                                        // parameter order exactly, because many parameters
                                                                        // share a type and a swapped pair would still
                                                                        // compile.
                                                                        return new SettingBackupRestoreBinding(rootView2, voiceWarningDetailsTv, voiceWarningTv, warningEventOnIv, rootView2, settingBackupRestoreBackupNowRl, settingBackupRestoreBackupTitleTv, settingBackupRestoreDetailResetSettingTv, settingBackupRestoreLlMainContent, settingBackupRestoreResetRl, settingBackupRestoreResetSettingTv, settingBackupRestoreRestoreDetailsTv, settingBackupRestoreRestoreIconIv, settingBackupRestoreRestoreRl, settingBackupRestoreRestoreTitleTv, settingBackupRestoreRestoreTv, settingManageAppLlResetSetting, tvResetIcon);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // This line runs only after some lookup has returned null.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers of bind and inflate need no throws clause; it signals
        // a layout that does not match this binding's fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
