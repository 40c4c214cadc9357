/*
 * Binds the fragment_power_saving_info layout, a ScrollView holding ten text views that come in
 * pairs: a heading in the medium font and an explanatory text in the light font. The inflate
 * overloads inflate the layout without attaching it through the inflater and pass the root to
 * bind. bind looks each of the ten ids up in turn, breaking out at the first one not found and
 * turning that id into a NullPointerException message. When all ten are present it casts the root
 * to ScrollView and hands everything to the private constructor, which only assigns fields.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;

public final class FragmentPowerSavingInfoBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Headings are IranSansMediumTextView and each matching ...InfoText field is an
     * IranSansLightTextView; swapping a widget class in the layout would make the typed lookup in
     * bind fail with ClassCastException.
     */
    @NonNull
    public final IranSansMediumTextView tvAdhanLogs;

    /**
     * Info text paired with the tvAdhanLogs heading.
     */
    @NonNull
    public final IranSansLightTextView tvAdhanLogsInfoText;

    /**
     * Info text paired with tvAdhanSettingLogs, even though it is declared before that heading.
     */
    @NonNull
    public final IranSansLightTextView tvAdhanSettingInfoText;

    @NonNull
    public final IranSansMediumTextView tvAdhanSettingLogs;

    @NonNull
    public final IranSansMediumTextView tvAlarmLog;

    @NonNull
    public final IranSansLightTextView tvAlarmLogInfoText;

    @NonNull
    public final IranSansMediumTextView tvPermissionLog;

    @NonNull
    public final IranSansLightTextView tvPermissionLogInfoText;

    @NonNull
    public final IranSansMediumTextView tvWarningAlarm;

    @NonNull
    public final IranSansLightTextView tvWarningAlarmInfoText;

    private FragmentPowerSavingInfoBinding(@NonNull ScrollView rootView,
            @NonNull IranSansMediumTextView tvAdhanLogs,
            @NonNull IranSansLightTextView tvAdhanLogsInfoText,
            @NonNull IranSansLightTextView tvAdhanSettingInfoText,
            @NonNull IranSansMediumTextView tvAdhanSettingLogs,
            @NonNull IranSansMediumTextView tvAlarmLog,
            @NonNull IranSansLightTextView tvAlarmLogInfoText,
            @NonNull IranSansMediumTextView tvPermissionLog,
            @NonNull IranSansLightTextView tvPermissionLogInfoText,
            @NonNull IranSansMediumTextView tvWarningAlarm,
            @NonNull IranSansLightTextView tvWarningAlarmInfoText) {
        this.rootView = rootView;
        this.tvAdhanLogs = tvAdhanLogs;
        this.tvAdhanLogsInfoText = tvAdhanLogsInfoText;
        this.tvAdhanSettingInfoText = tvAdhanSettingInfoText;
        this.tvAdhanSettingLogs = tvAdhanSettingLogs;
        this.tvAlarmLog = tvAlarmLog;
        this.tvAlarmLogInfoText = tvAlarmLogInfoText;
        this.tvPermissionLog = tvPermissionLog;
        this.tvPermissionLogInfoText = tvPermissionLogInfoText;
        this.tvWarningAlarm = tvWarningAlarm;
        this.tvWarningAlarmInfoText = tvWarningAlarmInfoText;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Convenience overload: null parent, no attachment.
     */
    @NonNull
    public static FragmentPowerSavingInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPowerSavingInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view equal to the layout root,
        // which is what bind expects; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_power_saving_info, parent, false);
        // addView is called directly on parent, so passing true with a null parent is not allowed.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPowerSavingInfoBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; after a break it is the first id that was not found.
        int id;
        // The ten checks run in the order written; with tv_adhan_logs and tv_warning_alarm both
        // missing, only tv_adhan_logs is reported.
        missingId: {
            id = R.id.tv_adhan_logs;
            IranSansMediumTextView tvAdhanLogs = ViewBindings.findChildViewById(rootView, id);
            if (tvAdhanLogs == null) {
                break missingId;
            }

            id = R.id.tv_adhan_logs_info_text;
            IranSansLightTextView tvAdhanLogsInfoText = ViewBindings.findChildViewById(rootView, id);
            if (tvAdhanLogsInfoText == null) {
                break missingId;
            }

            // The setting info text is checked before its heading, tv_adhan_setting_logs, so a
            // layout missing both reports the info text.
            id = R.id.tv_adhan_setting_info_text;
            IranSansLightTextView tvAdhanSettingInfoText = ViewBindings.findChildViewById(rootView, id);
            if (tvAdhanSettingInfoText == null) {
                break missingId;
            }

            id = R.id.tv_adhan_setting_logs;
            IranSansMediumTextView tvAdhanSettingLogs = ViewBindings.findChildViewById(rootView, id);
            if (tvAdhanSettingLogs == null) {
                break missingId;
            }

            id = R.id.tv_alarm_log;
            IranSansMediumTextView tvAlarmLog = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarmLog == null) {
                break missingId;
            }

            id = R.id.tv_alarm_log_info_text;
            IranSansLightTextView tvAlarmLogInfoText = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarmLogInfoText == null) {
                break missingId;
            }

            id = R.id.tv_permission_log;
            IranSansMediumTextView tvPermissionLog = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionLog == null) {
                break missingId;
            }

            id = R.id.tv_permission_log_info_text;
            IranSansLightTextView tvPermissionLogInfoText = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionLogInfoText == null) {
                break missingId;
            }

            id = R.id.tv_warning_alarm;
            IranSansMediumTextView tvWarningAlarm = ViewBindings.findChildViewById(rootView, id);
            if (tvWarningAlarm == null) {
                break missingId;
            }

            id = R.id.tv_warning_alarm_info_text;
            IranSansLightTextView tvWarningAlarmInfoText = ViewBindings.findChildViewById(rootView, id);
            if (tvWarningAlarmInfoText == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root must really be a ScrollView or
            // the cast throws.
            return new FragmentPowerSavingInfoBinding((ScrollView) rootView, tvAdhanLogs, tvAdhanLogsInfoText,
                    tvAdhanSettingInfoText, tvAdhanSettingLogs, tvAlarmLog, tvAlarmLogInfoText, tvPermissionLog,
                    tvPermissionLogInfoText, tvWarningAlarm, tvWarningAlarmInfoText);
        }
        // Converts the failed numeric id to its resource name so the exception message identifies
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails hard rather than returning a binding with a null field, keeping every public field
        // non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
