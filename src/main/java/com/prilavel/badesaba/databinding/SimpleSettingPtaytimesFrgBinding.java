/*
 * Holds typed references to the views of the simple_setting_ptaytimes_frg layout, whose root is a
 * ConstraintLayout. Callers get an instance from one of the inflate methods or from bind on an
 * existing view tree. Both inflate paths end in bind. bind looks up each required view in a fixed
 * order and stops at the first missing one with a NullPointerException naming it. Many of the
 * views are custom button and text view types. Each lookup is cast to the type declared here, so
 * the field types must match the classes used in the layout.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;

public final class SimpleSettingPtaytimesFrgBinding implements ViewBinding {
    /**
     * Root of the layout returned by getRoot; simpleSettingPtaytimesFrgRlRoot points to this same
     * object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FontIconTextView backFI;

    /**
     * Found with the same generic lookup as the others. If the view with this id is not of this
     * button type, bind fails with ClassCastException at the assignment rather than with the
     * missing-view message.
     */
    @NonNull
    public final MaterialButtonRegular btnPowersavingReport;

    @NonNull
    public final IranSansMediumTextView headerActionAdvanceTv;

    @NonNull
    public final LinearLayout headerActionNavigationBack;

    @NonNull
    public final IranSansMediumTextView headerActionSimpleTv;

    @NonNull
    public final RelativeLayout settingPraytimesRlToolbar;

    /**
     * Typed as plain View, so any view class with the id setting_praytimes_view_separator passes
     * the lookup; only View methods are available through this field.
     */
    @NonNull
    public final View settingPraytimesViewSeparator;

    /**
     * Declared as RelativeLayout while the next field is a LinearLayout; each must match the class
     * used in the layout for its id, or bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout simolesettingLlAlarmsetting;

    @NonNull
    public final LinearLayout simolesettingLlAzansetting;

    @NonNull
    public final IranSansLightTextView simolesettingTvAlarmsetting;

    @NonNull
    public final IranSansLightTextView simolesettingTvAzansetting;

    @NonNull
    public final LinearLayout simpleSettingPtaytimesFrgLlHuawei;

    @NonNull
    public final LinearLayout simpleSettingPtaytimesFrgLlParentAlarmSetting;

    @NonNull
    public final LinearLayout simpleSettingPtaytimesFrgLlParentMainContent;

    @NonNull
    public final RelativeLayout simpleSettingPtaytimesFrgRlParentAzansettin;

    /**
     * Not looked up by id: bind assigns the root itself here, so this field and getRoot() return
     * the same instance.
     */
    @NonNull
    public final ConstraintLayout simpleSettingPtaytimesFrgRlRoot;

    @NonNull
    public final ScrollView simpleSettingPtaytimesFrgSvParentMainContent;

    @NonNull
    public final CardView simplesettingCvPowersavingReport;

    @NonNull
    public final ImageView simplesettingImAlarmsetting;

    @NonNull
    public final ImageView simplesettingImAzansetting;

    @NonNull
    public final FrameLayout simplesettingRlHeader;

    @NonNull
    public final IranSansLightTextView simplesettingTvHuawei;

    @NonNull
    public final IranSansLightTextView titleTV;

    @NonNull
    public final LinearLayout toolbarLeftLayout;

    /**
     * Only stores references; bind is its single caller and checks every child for null first, so
     * none of the arguments can be null.
     */
    private SimpleSettingPtaytimesFrgBinding(@NonNull ConstraintLayout rootView,
            @NonNull FontIconTextView backFI,
            @NonNull MaterialButtonRegular btnPowersavingReport,
            @NonNull IranSansMediumTextView headerActionAdvanceTv,
            @NonNull LinearLayout headerActionNavigationBack,
            @NonNull IranSansMediumTextView headerActionSimpleTv,
            @NonNull RelativeLayout settingPraytimesRlToolbar,
            @NonNull View settingPraytimesViewSeparator,
            @NonNull RelativeLayout simolesettingLlAlarmsetting,
            @NonNull LinearLayout simolesettingLlAzansetting,
            @NonNull IranSansLightTextView simolesettingTvAlarmsetting,
            @NonNull IranSansLightTextView simolesettingTvAzansetting,
            @NonNull LinearLayout simpleSettingPtaytimesFrgLlHuawei,
            @NonNull LinearLayout simpleSettingPtaytimesFrgLlParentAlarmSetting,
            @NonNull LinearLayout simpleSettingPtaytimesFrgLlParentMainContent,
            @NonNull RelativeLayout simpleSettingPtaytimesFrgRlParentAzansettin,
            @NonNull ConstraintLayout simpleSettingPtaytimesFrgRlRoot,
            @NonNull ScrollView simpleSettingPtaytimesFrgSvParentMainContent,
            @NonNull CardView simplesettingCvPowersavingReport,
            @NonNull ImageView simplesettingImAlarmsetting,
            @NonNull ImageView simplesettingImAzansetting,
            @NonNull FrameLayout simplesettingRlHeader,
            @NonNull IranSansLightTextView simplesettingTvHuawei,
            @NonNull IranSansLightTextView titleTV,
            @NonNull LinearLayout toolbarLeftLayout) {
        this.rootView = rootView;
        this.backFI = backFI;
        this.btnPowersavingReport = btnPowersavingReport;
        this.headerActionAdvanceTv = headerActionAdvanceTv;
        this.headerActionNavigationBack = headerActionNavigationBack;
        this.headerActionSimpleTv = headerActionSimpleTv;
        this.settingPraytimesRlToolbar = settingPraytimesRlToolbar;
        this.settingPraytimesViewSeparator = settingPraytimesViewSeparator;
        this.simolesettingLlAlarmsetting = simolesettingLlAlarmsetting;
        this.simolesettingLlAzansetting = simolesettingLlAzansetting;
        this.simolesettingTvAlarmsetting = simolesettingTvAlarmsetting;
        this.simolesettingTvAzansetting = simolesettingTvAzansetting;
        this.simpleSettingPtaytimesFrgLlHuawei = simpleSettingPtaytimesFrgLlHuawei;
        this.simpleSettingPtaytimesFrgLlParentAlarmSetting = simpleSettingPtaytimesFrgLlParentAlarmSetting;
        this.simpleSettingPtaytimesFrgLlParentMainContent = simpleSettingPtaytimesFrgLlParentMainContent;
        this.simpleSettingPtaytimesFrgRlParentAzansettin = simpleSettingPtaytimesFrgRlParentAzansettin;
        this.simpleSettingPtaytimesFrgRlRoot = simpleSettingPtaytimesFrgRlRoot;
        this.simpleSettingPtaytimesFrgSvParentMainContent = simpleSettingPtaytimesFrgSvParentMainContent;
        this.simplesettingCvPowersavingReport = simplesettingCvPowersavingReport;
        this.simplesettingImAlarmsetting = simplesettingImAlarmsetting;
        this.simplesettingImAzansetting = simplesettingImAzansetting;
        this.simplesettingRlHeader = simplesettingRlHeader;
        this.simplesettingTvHuawei = simplesettingTvHuawei;
        this.titleTV = titleTV;
        this.toolbarLeftLayout = toolbarLeftLayout;
    }

    /**
     * Returns the ConstraintLayout type rather than View, so callers can use layout-specific
     * methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleSettingPtaytimesFrgBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root gets no layout parameters from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleSettingPtaytimesFrgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the returned root is always the layout's own
        // root, which bind requires. Attaching, if asked for, is done below. attachToParent true
        // with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.simple_setting_ptaytimes_frg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleSettingPtaytimesFrgBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.backFI;
            // findChildViewById searches only the descendants of rootView, not rootView itself,
            // and returns null when no view has the id; a null here ends the block and reaches the
            // exception.
            FontIconTextView backFI = ViewBindings.findChildViewById(rootView, id);
            if (backFI == null) {
                break missingId;
            }

            id = R.id.btnPowersavingReport;
            MaterialButtonRegular btnPowersavingReport = ViewBindings.findChildViewById(rootView, id);
            if (btnPowersavingReport == null) {
                break missingId;
            }

            id = R.id.header_action_advance_tv;
            IranSansMediumTextView headerActionAdvanceTv = ViewBindings.findChildViewById(rootView, id);
            if (headerActionAdvanceTv == null) {
                break missingId;
            }

            id = R.id.header_action_navigation_back;
            LinearLayout headerActionNavigationBack = ViewBindings.findChildViewById(rootView, id);
            if (headerActionNavigationBack == null) {
                break missingId;
            }

            id = R.id.header_action_simple_tv;
            IranSansMediumTextView headerActionSimpleTv = ViewBindings.findChildViewById(rootView, id);
            if (headerActionSimpleTv == null) {
                break missingId;
            }

            id = R.id.setting_praytimes_rl_toolbar;
            RelativeLayout settingPraytimesRlToolbar = ViewBindings.findChildViewById(rootView, id);
            if (settingPraytimesRlToolbar == null) {
                break missingId;
            }

            id = R.id.setting_praytimes_view_separator;
            View settingPraytimesViewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (settingPraytimesViewSeparator == null) {
                break missingId;
            }

            id = R.id.simolesetting_ll_alarmsetting;
            RelativeLayout simolesettingLlAlarmsetting = ViewBindings.findChildViewById(rootView, id);
            if (simolesettingLlAlarmsetting == null) {
                break missingId;
            }

            id = R.id.simolesetting_ll_azansetting;
            LinearLayout simolesettingLlAzansetting = ViewBindings.findChildViewById(rootView, id);
            if (simolesettingLlAzansetting == null) {
                break missingId;
            }

            id = R.id.simolesetting_tv_alarmsetting;
            IranSansLightTextView simolesettingTvAlarmsetting = ViewBindings.findChildViewById(rootView, id);
            if (simolesettingTvAlarmsetting == null) {
                break missingId;
            }

            id = R.id.simolesetting_tv_azansetting;
            IranSansLightTextView simolesettingTvAzansetting = ViewBindings.findChildViewById(rootView, id);
            if (simolesettingTvAzansetting == null) {
                break missingId;
            }

            id = R.id.simple_setting_ptaytimes_frg_ll_huawei;
            LinearLayout simpleSettingPtaytimesFrgLlHuawei = ViewBindings.findChildViewById(rootView, id);
            if (simpleSettingPtaytimesFrgLlHuawei == null) {
                break missingId;
            }

            id = R.id.simple_setting_ptaytimes_frg_ll_parent_alarm_setting;
            LinearLayout simpleSettingPtaytimesFrgLlParentAlarmSetting = ViewBindings.findChildViewById(rootView, id);
            if (simpleSettingPtaytimesFrgLlParentAlarmSetting == null) {
                break missingId;
            }

            id = R.id.simple_setting_ptaytimes_frg_ll_parent_main_content;
            LinearLayout simpleSettingPtaytimesFrgLlParentMainContent = ViewBindings.findChildViewById(rootView, id);
            if (simpleSettingPtaytimesFrgLlParentMainContent == null) {
                break missingId;
            }

            id = R.id.simple_setting_ptaytimes_frg_rl_parent_azansettin;
            RelativeLayout simpleSettingPtaytimesFrgRlParentAzansettin = ViewBindings.findChildViewById(rootView, id);
            if (simpleSettingPtaytimesFrgRlParentAzansettin == null) {
                break missingId;
            }

            // The root cannot be found by its own id, because the search covers only descendants,
            // so it is taken by a cast instead. id is not updated here. A root that is not a
            // ConstraintLayout throws ClassCastException at this point, before the lookups that
            // follow.
            ConstraintLayout simpleSettingPtaytimesFrgRlRoot = (ConstraintLayout) rootView;

            // Lookups go on after the root cast. id is again set first, so a missing view from
            // here on is reported under its own name.
            id = R.id.simple_setting_ptaytimes_frg_sv_parent_main_content;
            ScrollView simpleSettingPtaytimesFrgSvParentMainContent = ViewBindings.findChildViewById(rootView, id);
            if (simpleSettingPtaytimesFrgSvParentMainContent == null) {
                break missingId;
            }

            id = R.id.simplesetting_cv_PowersavingReport;
            CardView simplesettingCvPowersavingReport = ViewBindings.findChildViewById(rootView, id);
            if (simplesettingCvPowersavingReport == null) {
                break missingId;
            }

            id = R.id.simplesetting_im_alarmsetting;
            ImageView simplesettingImAlarmsetting = ViewBindings.findChildViewById(rootView, id);
            if (simplesettingImAlarmsetting == null) {
                break missingId;
            }

            id = R.id.simplesetting_im_azansetting;
            ImageView simplesettingImAzansetting = ViewBindings.findChildViewById(rootView, id);
            if (simplesettingImAzansetting == null) {
                break missingId;
            }

            id = R.id.simplesetting_rl_header;
            FrameLayout simplesettingRlHeader = ViewBindings.findChildViewById(rootView, id);
            if (simplesettingRlHeader == null) {
                break missingId;
            }

            id = R.id.simplesetting_tv_huawei;
            IranSansLightTextView simplesettingTvHuawei = ViewBindings.findChildViewById(rootView, id);
            if (simplesettingTvHuawei == null) {
                break missingId;
            }

            id = R.id.titleTV;
            IranSansLightTextView titleTV = ViewBindings.findChildViewById(rootView, id);
            if (titleTV == null) {
                break missingId;
            }

            id = R.id.toolbar_left_layout;
            LinearLayout toolbarLeftLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLeftLayout == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly. Many neighbours
            // share a type, such as the LinearLayout or light text view fields. Swapping two of
            // them would still compile but would bind each field to the wrong view.
            return new SimpleSettingPtaytimesFrgBinding((ConstraintLayout) rootView, backFI, btnPowersavingReport,
                    headerActionAdvanceTv, headerActionNavigationBack, headerActionSimpleTv, settingPraytimesRlToolbar,
                    settingPraytimesViewSeparator, simolesettingLlAlarmsetting, simolesettingLlAzansetting,
                    simolesettingTvAlarmsetting, simolesettingTvAzansetting, simpleSettingPtaytimesFrgLlHuawei,
                    simpleSettingPtaytimesFrgLlParentAlarmSetting, simpleSettingPtaytimesFrgLlParentMainContent,
                    simpleSettingPtaytimesFrgRlParentAzansettin, simpleSettingPtaytimesFrgRlRoot,
                    simpleSettingPtaytimesFrgSvParentMainContent, simplesettingCvPowersavingReport,
                    simplesettingImAlarmsetting, simplesettingImAzansetting, simplesettingRlHeader,
                    simplesettingTvHuawei, titleTV, toolbarLeftLayout);
        }
        // Reached only through a break, with id holding the first view that was not found;
        // getResourceName turns that number into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
