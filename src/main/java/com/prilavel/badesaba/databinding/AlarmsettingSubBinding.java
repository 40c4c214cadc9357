/*
 * Holds typed references to the views of the alarmsetting_sub layout: text views, a font-icon
 * view, a SwitchMaterial, nested layouts and several plain View entries. Both inflate overloads
 * inflate that layout and pass its root to bind. bind checks fifteen children in turn and builds
 * the binding through the private constructor only when all are present. A missing child makes
 * bind throw NullPointerException with the resource name of the first id that failed; later ids
 * are not checked. The root is cast rather than looked up and is held both in rootView and in
 * simolesettingLlAlarmsettingSub.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;

public final class AlarmsettingSubBinding implements ViewBinding {
    /**
     * The layout root, also stored in simolesettingLlAlarmsettingSub; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FontIconTextView alarmPlIv;

    @NonNull
    public final FrameLayout alarmSettingSubFlParentRemind;

    @NonNull
    public final RelativeLayout alarmSettingSubRlAppointmentRemind;

    /**
     * Declared as plain View, so a view of any class under this id satisfies the lookup; only its
     * presence is required.
     */
    @NonNull
    public final View alarmSettingSubViewSeparatorSecond;

    @NonNull
    public final View alarmSettingSubViewSeparatorThird;

    @NonNull
    public final IranSansLightTextView alarmTv;

    @NonNull
    public final View alarmsettingSubViewFirstSeparator;

    @NonNull
    public final IranSansLightTextView durationAlarmTv;

    @NonNull
    public final LinearLayout llAlarm;

    @NonNull
    public final LinearLayout simolesettingLlAlarmsettingSub;

    @NonNull
    public final IranSansLightTextView simolesettingTvAlarm;

    @NonNull
    public final SwitchMaterial simplesettingChSetAlarmforall;

    @NonNull
    public final LinearLayout simplesettingLlSutsetalarmforall;

    @NonNull
    public final RelativeLayout simplesettingRlSetAlarmforall;

    @NonNull
    public final IranSansLightTextView simplesettingTvSetAlarmforall;

    /**
     * Also a plain View, so bind checks only that a view with this id exists, not its class.
     */
    @NonNull
    public final View simplesettingViewDisableAlarm;

    /**
     * Private: instances come only from bind, after all fifteen lookups succeeded, so every field
     * is non-null.
     */
    private AlarmsettingSubBinding(@NonNull LinearLayout rootView,
            @NonNull FontIconTextView alarmPlIv,
            @NonNull FrameLayout alarmSettingSubFlParentRemind,
            @NonNull RelativeLayout alarmSettingSubRlAppointmentRemind,
            @NonNull View alarmSettingSubViewSeparatorSecond,
            @NonNull View alarmSettingSubViewSeparatorThird, @NonNull IranSansLightTextView alarmTv,
            @NonNull View alarmsettingSubViewFirstSeparator,
            @NonNull IranSansLightTextView durationAlarmTv, @NonNull LinearLayout llAlarm,
            @NonNull LinearLayout simolesettingLlAlarmsettingSub,
            @NonNull IranSansLightTextView simolesettingTvAlarm,
            @NonNull SwitchMaterial simplesettingChSetAlarmforall,
            @NonNull LinearLayout simplesettingLlSutsetalarmforall,
            @NonNull RelativeLayout simplesettingRlSetAlarmforall,
            @NonNull IranSansLightTextView simplesettingTvSetAlarmforall,
            @NonNull View simplesettingViewDisableAlarm) {
        this.rootView = rootView;
        this.alarmPlIv = alarmPlIv;
        this.alarmSettingSubFlParentRemind = alarmSettingSubFlParentRemind;
        this.alarmSettingSubRlAppointmentRemind = alarmSettingSubRlAppointmentRemind;
        this.alarmSettingSubViewSeparatorSecond = alarmSettingSubViewSeparatorSecond;
        this.alarmSettingSubViewSeparatorThird = alarmSettingSubViewSeparatorThird;
        this.alarmTv = alarmTv;
        this.alarmsettingSubViewFirstSeparator = alarmsettingSubViewFirstSeparator;
        this.durationAlarmTv = durationAlarmTv;
        this.llAlarm = llAlarm;
        this.simolesettingLlAlarmsettingSub = simolesettingLlAlarmsettingSub;
        this.simolesettingTvAlarm = simolesettingTvAlarm;
        this.simplesettingChSetAlarmforall = simplesettingChSetAlarmforall;
        this.simplesettingLlSutsetalarmforall = simplesettingLlSutsetalarmforall;
        this.simplesettingRlSetAlarmforall = simplesettingRlSetAlarmforall;
        this.simplesettingTvSetAlarmforall = simplesettingTvSetAlarmforall;
        this.simplesettingViewDisableAlarm = simplesettingViewDisableAlarm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view that was passed to bind, typed as LinearLayout because bind casts
        // it.
        return rootView;
    }

    @NonNull
    public static AlarmsettingSubBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the returned binding's root is attached to nothing until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlarmsettingSubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced false so the inflater returns the layout root that bind needs,
        // while a non-null parent still supplies layout params; attaching is done by hand below.
        // Passing true with a null parent fails in addView.
        View root = inflater.inflate(R.layout.alarmsetting_sub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlarmsettingSubBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported below.
        int id;
        // Every failed lookup breaks out of this labeled block, skipping the return and landing at
        // the throw; reaching the return means all fifteen children were found.
        missingId: {
            id = R.id.alarm_pl_iv;
            // The result is cast to the declared type at this assignment, so a view of another
            // class under this id throws ClassCastException instead of the missing-view exception.
            FontIconTextView alarmPlIv = ViewBindings.findChildViewById(rootView, id);
            if (alarmPlIv == null) {
                break missingId;
            }

            id = R.id.alarm_setting_sub_fl_parent_remind;
            FrameLayout alarmSettingSubFlParentRemind = ViewBindings.findChildViewById(rootView, id);
            if (alarmSettingSubFlParentRemind == null) {
                break missingId;
            }

            id = R.id.alarm_setting_sub_rl_appointment_remind;
            RelativeLayout alarmSettingSubRlAppointmentRemind = ViewBindings.findChildViewById(rootView, id);
            if (alarmSettingSubRlAppointmentRemind == null) {
                break missingId;
            }

            id = R.id.alarm_setting_sub_view_separator_second;
            View alarmSettingSubViewSeparatorSecond = ViewBindings.findChildViewById(rootView, id);
            if (alarmSettingSubViewSeparatorSecond == null) {
                break missingId;
            }

            id = R.id.alarm_setting_sub_view_separator_third;
            View alarmSettingSubViewSeparatorThird = ViewBindings.findChildViewById(rootView, id);
            if (alarmSettingSubViewSeparatorThird == null) {
                break missingId;
            }

            id = R.id.alarm_tv;
            IranSansLightTextView alarmTv = ViewBindings.findChildViewById(rootView, id);
            if (alarmTv == null) {
                break missingId;
            }

            id = R.id.alarmsetting_sub_view_first_separator;
            View alarmsettingSubViewFirstSeparator = ViewBindings.findChildViewById(rootView, id);
            if (alarmsettingSubViewFirstSeparator == null) {
                break missingId;
            }

            id = R.id.duration_alarm_tv;
            IranSansLightTextView durationAlarmTv = ViewBindings.findChildViewById(rootView, id);
            if (durationAlarmTv == null) {
                break missingId;
            }

            id = R.id.ll_alarm;
            LinearLayout llAlarm = ViewBindings.findChildViewById(rootView, id);
            if (llAlarm == null) {
                break missingId;
            }

            // The root is used for this field directly; a root that is not a LinearLayout fails
            // this cast before any later lookup runs.
            LinearLayout simolesettingLlAlarmsettingSub = (LinearLayout) rootView;

            id = R.id.simolesetting_tv_alarm;
            IranSansLightTextView simolesettingTvAlarm = ViewBindings.findChildViewById(rootView, id);
            if (simolesettingTvAlarm == null) {
                break missingId;
            }

            id = R.id.simplesetting_ch_SetAlarmforall;
            SwitchMaterial simplesettingChSetAlarmforall = ViewBindings.findChildViewById(rootView, id);
            if (simplesettingChSetAlarmforall == null) {
                break missingId;
            }

            id = R.id.simplesetting_ll_sutsetalarmforall;
            LinearLayout simplesettingLlSutsetalarmforall = ViewBindings.findChildViewById(rootView, id);
            if (simplesettingLlSutsetalarmforall == null) {
                break missingId;
            }

            id = R.id.simplesetting_rl_SetAlarmforall;
            RelativeLayout simplesettingRlSetAlarmforall = ViewBindings.findChildViewById(rootView, id);
            if (simplesettingRlSetAlarmforall == null) {
                break missingId;
            }

            id = R.id.simplesetting_tv_SetAlarmforall;
            IranSansLightTextView simplesettingTvSetAlarmforall = ViewBindings.findChildViewById(rootView, id);
            if (simplesettingTvSetAlarmforall == null) {
                break missingId;
            }

            id = R.id.simplesetting_view_disable_alarm;
            View simplesettingViewDisableAlarm = ViewBindings.findChildViewById(rootView, id);
            if (simplesettingViewDisableAlarm == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; rootView effectively goes in
            // twice, once as the root and once as simolesettingLlAlarmsettingSub.
            return new AlarmsettingSubBinding((LinearLayout) rootView, alarmPlIv, alarmSettingSubFlParentRemind,
                    alarmSettingSubRlAppointmentRemind, alarmSettingSubViewSeparatorSecond,
                    alarmSettingSubViewSeparatorThird, alarmTv, alarmsettingSubViewFirstSeparator,
                    durationAlarmTv, llAlarm, simolesettingLlAlarmsettingSub, simolesettingTvAlarm,
                    simplesettingChSetAlarmforall, simplesettingLlSutsetalarmforall,
                    simplesettingRlSetAlarmforall, simplesettingTvSetAlarmforall,
                    simplesettingViewDisableAlarm);
        }
        // id holds the last value assigned before the break, which is the failing lookup. For
        // example, a missing duration_alarm_tv leaves id at R.id.duration_alarm_tv after seven
        // earlier lookups succeeded, so the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
