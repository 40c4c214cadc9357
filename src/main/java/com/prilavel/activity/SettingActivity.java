/*
 * Hosts the settings screens in a single container and chooses the first screen from a
 * KEY_FRAGMENT extra or from the data URI. Every screen change goes through switchFragment, which
 * the hosted fragments also reach through onSwitch. onActivityResult stores a picked ringtone URI
 * in AppPreferences and uses the request-code range to choose where it goes.
 */
package com.prilavel.activity;

import app.callback.PreferenceWriter;

import app.util.FragmentSwitchListener;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prilavel.backup.ui.BackupRestoreFragment;
import com.prilavel.badesaba.play.R;
import com.prilavel.powersaving.ui.logsreport.AdhanLogsReportFragment;
import com.prilavel.setting.privacy.ui.ManagePrivacyFragment;
import com.prilavel.setting.ui.fragment.AlarmEventFragment;
import com.prilavel.setting.ui.fragment.CityAndTimeSettingFragment;
import com.prilavel.setting.ui.fragment.MainSettingFragment;
import com.prilavel.setting.ui.fragment.ManageAppAndNotify;
import com.prilavel.setting.ui.fragment.ManageNotificationDate;
import com.prilavel.setting.ui.fragment.ManageNotificationPrayTimes;
import com.prilavel.setting.ui.fragment.SimpleSettingPrayTime_Frg;

import dagger.hilt.android.AndroidEntryPoint;

import app.prefs.AppPreferences;

@AndroidEntryPoint
public class SettingActivity extends Hilt_SettingActivity implements FragmentSwitchListener {

    /**
     * Holds one of the int screen ids below; when the extra is missing, MAIN_SETTING is used.
     */
    public static final String KEY_FRAGMENT = "keyFragment";

    public static final int MAIN_SETTING = 1;
    public static final int AZAN_SETTING = 2;
    public static final int PLACE_TIME_SETTING = 3;
    public static final int PROGRAM_MANAGE_SETTING = 4;
    public static final int NOTIFICATION_DATE_MANAGE_SETTING = 6;
    public static final int NOTIFICATION_PRAY_TIME_MANAGE_SETTING = 7;
    public static final int BACKUP_RESTORE_MANAGE_SETTING = 8;
    private static final int MANAGE_PRIVACY = 10;
    public static final int ALARM_EVENT_SETTING = 11;
    public static final int ADHAN_LOG_REPORT = 12;
    public static final String SIMPLE_SETTING = "simple";
    public static final String ADVANCED_SETTING = "advanced";
    /**
     * The screen to show first. initBundle sets it, and initShowFragment must run after it to read
     * it.
     */
    private int id;

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt falls back to MAIN_SETTING when the key is absent from the extras.
            id = bundle.getInt(KEY_FRAGMENT, MAIN_SETTING);
        } else {
            id = MAIN_SETTING;
        }

        Uri data = getIntent().getData();

        if (data != null) {
            // The URI overrides the extra and uses the text after the first '='. For example,
            // "x?id=7" gives 7, the prayer-time notification screen. A URI without a number after
            // '=' keeps the id chosen above.
            try {
                id = Integer.parseInt(data.toString().split("=")[1]);
            } catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
                // keep the id from the extras
            }
        }
    }

    private void initShowFragment() {

        String prevFragName = "";
        Fragment destFragment;

        // Reuses a fragment already committed with the empty tag instead of creating a new one.
        // The azan settings screen is tagged SIMPLE_SETTING, so it is never found here and is created
        // anew.
        if (manageFragmentOrientation() != null) {
            // A found fragment is shown again with the push animations and is not added to the
            // back stack.
            switchFragment(manageFragmentOrientation(), false, null, true);
        } else {
            switch (id) {
                // default falls through to MAIN_SETTING, so an unlisted id such as 5 or 9 opens
                // the main screen.
                default:
                case MAIN_SETTING:
                    destFragment = MainSettingFragment.newInstance();
                    break;

                case AZAN_SETTING:
                    destFragment = SimpleSettingPrayTime_Frg.newInstance();
                    prevFragName = SIMPLE_SETTING;
                    break;

                case PLACE_TIME_SETTING:
                    destFragment = CityAndTimeSettingFragment.newInstance();
                    break;

                case PROGRAM_MANAGE_SETTING:
                    destFragment = ManageAppAndNotify.newInstance();
                    break;

                case NOTIFICATION_DATE_MANAGE_SETTING:
                    destFragment = ManageNotificationDate.newInstance();
                    break;

                case NOTIFICATION_PRAY_TIME_MANAGE_SETTING:
                    destFragment = ManageNotificationPrayTimes.newInstance();
                    break;

                case BACKUP_RESTORE_MANAGE_SETTING:
                    destFragment = BackupRestoreFragment.newInstance();
                    break;

                case MANAGE_PRIVACY:
                    destFragment = ManagePrivacyFragment.newInstance();
                    break;

                case ALARM_EVENT_SETTING:
                    destFragment = AlarmEventFragment.newInstance();
                    break;

                case ADHAN_LOG_REPORT:
                    destFragment = AdhanLogsReportFragment.newInstance();
                    break;
            }
            // nav is false, so the first screen is not put on the back stack.
            switchFragment(destFragment, false, prevFragName, false);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result with a picked ringtone URI is stored; a cancelled picker changes
        // nothing.
        if (resultCode == Activity.RESULT_OK) {
            Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            if (uri != null) {
                String patch = uri.toString();
                AppPreferences preferences = AppPreferences.getInstance(this);
                // the request code carries the sound slot as an offset from its range start
                if (requestCode >= 5000 &&
                        requestCode < 10000) {
                    // SoundFragment.onFragmentClosed reads these two fields as the picked sound
                    AppPreferences.defaultCityName = patch;
                    // For example, request code 5003 stores the path in azan slot 3.
                    int type = requestCode - 5000;
                    preferences.setPatchAzAt(type, patch);
                } else if (requestCode >= 10000) {
                    AppPreferences.defaultCityEnName = patch;
                    // For example, request code 10002 stores the path in slot 2 through
                    // setPatchReAt.
                    int type = requestCode - 10000;
                    preferences.setPatchReAt(type, patch);
                } else {
                    // Request codes below 5000 store the path under the "patch_note" key.
                    PreferenceWriter.putString(preferences.preferences, "patch_note", patch);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setLayoutView(R.layout.setting_app, "View_Setting");

        initBundle();
        initShowFragment();
    }

    /**
     * Replaces whatever is in the container. When nav is true the change is added to the back
     * stack under the same tag. When isPush is true the four slide animations cover enter, exit,
     * pop-enter and pop-exit.
     */
    public void switchFragment(Fragment newFragment, boolean nav, String tag, boolean isPush) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (isPush)
            transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right,
                    R.anim.slide_in_right, R.anim.slide_out_left);

        transaction.replace(R.id.container, newFragment, tag);

        if (nav)
            transaction.addToBackStack(tag);

        transaction.commit();
    }

    /**
     * On a fresh start nothing has been committed yet, so the lookup returns null and
     * initShowFragment builds the screen for the id.
     */
    private Fragment manageFragmentOrientation() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        String tag = "";
        return fragmentManager.findFragmentByTag(tag);
    }

    /**
     * Hosted fragments change screens through this FragmentSwitchListener callback, so every
     * transaction follows the same rules.
     */
    @Override
    public void onSwitch(Fragment fragment, boolean nav, String tag, boolean isPush) {
        switchFragment(fragment, nav, tag, isPush);
    }
}
