package com.prilavel.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.activity.SettingActivity;
import com.prilavel.activity.SettingPrayTimeActivity;
import com.prilavel.badesaba.play.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import adhansettings.AdhanSettingsLogHelper;
import app.prefs.AppPreferences;
import start.StartApp;
import stubserver.StubServer;

/**
 * Settings: each settings page opens from its deep link badesaba://setting?keyFragment=N.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SettingActivityTest {

    @Test
    public void eachDeepLinkShowsItsPage() {
        StartApp.device();
        // The wizard's end writes the first azan-settings log, which the adhan report starts from.
        new AdhanSettingsLogHelper(RuntimeEnvironment.getApplication()).add();
        int[] ids = {1, 2, 3, 4, 6, 7, 10, 11, 12};
        List<String> shown = new ArrayList<>();
        for (int id : ids) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://setting?keyFragment=" + id))
                    .setClass(RuntimeEnvironment.getApplication(), SettingActivity.class);
            try {
                SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.container);
                shown.add(id + ":" + page.getClass().getSimpleName());
            } catch (RuntimeException e) {
                shown.add(id + ":" + e);
            }
        }
        assertEquals("[1:MainSettingFragment, 2:SimpleSettingPrayTime_Frg, 3:CityAndTimeSettingFragment, "
                + "4:ManageAppAndNotify, 6:ManageNotificationDate, 7:ManageNotificationPrayTimes, "
                + "10:ManagePrivacyFragment, 11:AlarmEventFragment, 12:AdhanLogsReportFragment]", shown.toString());
    }

    /** The deep link without a page number opens the main settings page. */
    @Test
    public void deepLinkWithoutPageOpensMainSettings() {
        StartApp.device();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://setting"))
                .setClass(RuntimeEnvironment.getApplication(), SettingActivity.class);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        idle();
        assertEquals("MainSettingFragment", page(activity).getClass().getSimpleName());
    }

    private static SettingActivity openPage(int id) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://setting?keyFragment=" + id))
                .setClass(RuntimeEnvironment.getApplication(), SettingActivity.class);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static Fragment page(SettingActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void clickRow(RecyclerView list, int position, int viewId) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        idle();
    }

    /** The city-and-time page: a tap on the city row opens the city screen. */
    @Test
    public void cityRowOpensTheCityScreen() {
        StartApp.device();
        SettingActivity activity = openPage(3);
        StartApp.tap(activity.findViewById(R.id.Select_City_RL));
        assertEquals(com.prilavel.activity.MyCityActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Main settings: a tap on the privacy row below opens its page; manage app, its event-alarm row, then the tone row open the tone picker. */
    @Test
    public void settingRowsOpenTheirPages() {
        StartApp.device();
        SettingActivity activity = openPage(1);
        StartApp.tap(activity.findViewById(R.id.privacy_management_RL));
        idle();
        assertEquals("ManagePrivacyFragment", page(activity).getClass().getSimpleName());
        activity = openPage(1);
        StartApp.tap(activity.findViewById(R.id.Manage_App_RL));
        idle();
        StartApp.tap(page(activity).getView().findViewById(R.id.Ma_Warning_Event_RL));
        idle();
        StartApp.tap(page(activity).getView().findViewById(R.id.Voice_Warning_Event_Rl));
        assertEquals(android.media.RingtoneManager.ACTION_RINGTONE_PICKER,
                Shadows.shadowOf(activity).getNextStartedActivity().getAction());
    }

    /** The date-notification page: a tap on its row switches the date notification off. */
    @Test
    public void dateNotificationRowSwitchesItOff() {
        StartApp.device();
        SettingActivity activity = openPage(6);
        assertTrue(((android.widget.CheckBox) activity.findViewById(R.id.Display_date_notif_checkBox)).isChecked());
        StartApp.tap(activity.findViewById(R.id.Display_date_notification_RL));
        assertFalse(((android.widget.CheckBox) activity.findViewById(R.id.Display_date_notif_checkBox)).isChecked());
        assertFalse(AppPreferences.getInstance(activity).isNotifyDate());
    }

    /** Manage app: the phone reminder box shows the stored setting, and a tap on its row turns it off. */
    @Test
    public void phoneReminderRowShowsAndFlipsTheStoredSetting() {
        StartApp.device();
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).preferences.edit().putBoolean("usePhoneRemind", true).commit();
        SettingActivity activity = openPage(4);
        assertTrue(((android.widget.CheckBox) activity.findViewById(R.id.Use_Calender_Phone_Checkbox)).isChecked());
        StartApp.tap(activity.findViewById(R.id.Use_Calendar_Phone_RL));
        idle();
        assertFalse(((android.widget.CheckBox) activity.findViewById(R.id.Use_Calender_Phone_Checkbox)).isChecked());
        assertFalse(AppPreferences.getInstance(activity).preferences.getBoolean("usePhoneRemind", true));
    }

    /** The prayer-time notification page: a tap on its row switches it off, and the Asr/Isha row goes with it. */
    @Test
    public void prayerNotificationRowHidesAsrIsha() {
        StartApp.device();
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).preferences.edit().putBoolean("notifyPray", true).commit();
        SettingActivity activity = openPage(7);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.display_az_Asr_Esha_notifiction_RL).getVisibility());
        StartApp.tap(activity.findViewById(R.id.display_oghat_notifiction_RL));
        assertFalse(AppPreferences.getInstance(activity).isNotifyPray());
        assertEquals(View.GONE, activity.findViewById(R.id.display_az_Asr_Esha_notifiction_RL).getVisibility());
    }

    /** The muezzin row opens the sound list; a sound not yet on the device is downloaded from the server, then chosen. */
    @Test
    public void muezzinIsDownloadedAndChosen() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            SettingActivity activity = openPage(2);
            StartApp.tap(activity.findViewById(R.id.simolesetting_tv_azan));
            idle();
            Fragment sounds = page(activity);
            assertEquals("SoundFragment", sounds.getClass().getSimpleName());
            RecyclerView list = sounds.getView().findViewById(R.id.list_azan);
            assertEquals(3, list.getAdapter().getItemCount());
            // The second muezzin is not on the device: a tap downloads it.
            StartApp.tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.root_view));
            idle();
            StartApp.waitFor(() -> server.log.toString().contains("files/azan/"));
            java.io.File[] file = {null};
            StartApp.waitFor(() -> {
                java.io.File dir = new java.io.File(app.util.FileUtils.getStorageDir(activity, 1), "azan");
                String[] names = dir.list();
                if (names != null) for (String n : names) if (n.startsWith("moazen2") && !n.endsWith(".tmp")) file[0] = new java.io.File(dir, n);
                return file[0] != null;
            });
            assertTrue("moazen2 downloaded", file[0] != null && file[0].length() > 0);
            idle();
            // Downloaded, a tap chooses it; leaving the list stores the choice.
            StartApp.tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.root_view));
            idle();
            activity.onBackPressed();
            idle();
            assertEquals(2, AppPreferences.getInstance(activity).getAzanId(0));
        }
    }

    /** A muezzin being played and then deleted stops playing. */
    @Test
    public void deletedMuezzinStopsPlaying() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            StartApp.mediaPlayer();
            SettingActivity activity = openPage(2);
            StartApp.tap(activity.findViewById(R.id.simolesetting_tv_azan));
            idle();
            RecyclerView list = page(activity).getView().findViewById(R.id.list_azan);
            // The second muezzin is downloaded, then played by its sound sign.
            StartApp.tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.root_view));
            java.io.File dir = new java.io.File(app.util.FileUtils.getStorageDir(activity, 1), "azan");
            StartApp.waitFor(() -> {
                String[] names = dir.list();
                if (names != null) for (String n : names) if (n.startsWith("moazen2") && !n.endsWith(".tmp")) return true;
                return false;
            });
            idle();
            StartApp.tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.sound_item_action));
            idle();
            org.robolectric.shadows.ShadowAudioManager audio = Shadows.shadowOf(
                    (android.media.AudioManager) activity.getSystemService(android.content.Context.AUDIO_SERVICE));
            assertTrue(audio.getLastAudioFocusRequest() != null && audio.getLastAbandonedAudioFocusListener() == null);
            // Chosen by a long press and deleted, it gives the sound back.
            list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.root_view).performLongClick();
            StartApp.tap(activity.findViewById(R.id.delete_action_mode));
            idle();
            StartApp.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));
            idle();
            assertTrue(audio.getLastAbandonedAudioFocusListener() != null);
        }
    }

    /** With "Azan for all" switched off, the one muezzin row is disabled: a tap on it opens no sound list. */
    @Test
    public void muezzinRowIsOffWithAzanForAllOff() {
        StartApp.device();
        SettingActivity activity = openPage(2);
        StartApp.tap(activity.findViewById(R.id.simplesetting_rl_SetAzanforall));
        StartApp.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));
        assertFalse(AppPreferences.getInstance(activity).preferences.getBoolean("PublicSettingAzan", true));
        StartApp.tap(activity.findViewById(R.id.simolesetting_tv_azan));
        idle();
        assertEquals("SimpleSettingPrayTime_Frg", page(activity).getClass().getSimpleName());
    }

    /** The Simple/Advanced toggle opens the advanced azan settings, whose rows change the settings. */
    @Test
    public void advancedAzanSettingsAreChanged() {
        StartApp.device();
        SettingActivity activity = openPage(2);
        StartApp.tap(activity.findViewById(R.id.toolbar_left_layout));
        idle();
        assertEquals("AdvanceSettingPrayTime_Frg", page(activity).getClass().getSimpleName());
        AppPreferences prefs = AppPreferences.getInstance(activity);
        boolean silent = prefs.isPlySilentAv();
        View advanced = page(activity).getView();
        StartApp.tap(advanced.findViewById(R.id.Play_Silent_RL));
        assertEquals(!silent, prefs.isPlySilentAv());
        assertEquals(!silent, ((android.widget.CheckBox) advanced.findViewById(R.id.Ma_Play_Silent_checkBox)).isChecked());

        // The asr method: the second choice of its list, confirmed.
        StartApp.tap(advanced.findViewById(R.id.Calculation_Kind_Time_Asr_RL));
        idle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        clickRow(dialog.findViewById(R.id.list), 1, 0);
        dialog.findViewById(R.id.confirm_btn).performClick();
        idle();
        assertEquals("1", prefs.preferences.getString("asr_type", "0"));
    }

    /** In the advanced azan settings a prayer's row opens that prayer's own page, whose confirm closes it. */
    @Test
    public void prayerRowOpensItsAzanPage() {
        StartApp.device();
        // The azan may notify, so confirming saves.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        // Exact alarms allowed (as the permission screen asks): the azans are set as alarm clocks,
        // which the simple page, left for the advanced one, cancels and sets anew.
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true);
        SettingActivity activity = openPage(2);
        StartApp.tap(activity.findViewById(R.id.toolbar_left_layout));
        idle();
        StartApp.tap(page(activity).getView().findViewById(R.id.Azan_Zohr_RL));
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingPrayTimeActivity.class.getName(), next.getComponent().getClassName());
        SettingPrayTimeActivity prayer = Robolectric.buildActivity(SettingPrayTimeActivity.class, next).setup().get();
        idle();
        // Ticking the reminder shows its rows; its time moves by the plus sign; the muezzin's play sign plays it.
        StartApp.tap(prayer.findViewById(R.id.active_remind));
        android.widget.SeekBar remind = prayer.findViewById(R.id.seekbar);
        int before = remind.getProgress();
        StartApp.tap(prayer.findViewById(R.id.negEnd));
        assertEquals(before + 1, remind.getProgress());
        StartApp.tap(prayer.findViewById(R.id.azan_pl_iv));
        assertEquals(prayer.getString(R.string.bs_circle_pause), ((android.widget.TextView) prayer.findViewById(R.id.azan_pl_iv)).getText().toString());
        StartApp.tap(prayer.findViewById(R.id.confirm_btn));
        assertTrue(prayer.isFinishing());
    }

    /** App notifications' news row opens the news groups; switching a group off is saved. */
    @Test
    public void newsGroupsAreSaved() {
        StartApp.device();
        // The news row shows for the first language (Persian) only.
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).preferences.edit().putInt("language", 0).commit();
        app.calendar.config.AppSettings.languageIndex = 0;
        SettingActivity settings = openPage(4);
        StartApp.tap(page(settings).getView().findViewById(R.id.News_Settings_RL));
        Intent next = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals("com.prilavel.activity.GroupSettingActivity", next.getComponent().getClassName());
        android.app.Activity groups = Robolectric.buildActivity(com.prilavel.activity.GroupSettingActivity.class, next).setup().get();
        idle();
        RecyclerView list = groups.findViewById(R.id.wizard_news_rv);
        assertEquals(6, list.getAdapter().getItemCount());
        // The first row is group 2: switched off, the five others stay chosen.
        clickRow(list, 0, 0);
        assertEquals("3,4,5,6,8", AppPreferences.getInstance(groups).preferences.getString("group_key", ""));
        // Below the header, the list scrolls to its last group (8); a finger's tap on it switches it off.
        list.scrollToPosition(5);
        idle();
        StartApp.tap(list.findViewHolderForAdapterPosition(5).itemView);
        assertEquals("3,4,5,6", AppPreferences.getInstance(groups).preferences.getString("group_key", ""));
    }

    /** The simple azan page scrolls: its rows below hold their check boxes and switches, and a finger's tap flips them. */
    @Test
    public void simplePageRowsAreTapped() {
        StartApp.device();
        SettingActivity activity = openPage(2);
        android.widget.CheckBox screenOn = activity.findViewById(R.id.simplesetting_ch_screen);
        boolean was = screenOn.isChecked();
        StartApp.tap(activity.findViewById(R.id.simolesetting_ll_screenonsetting));
        assertEquals(!was, AppPreferences.getInstance(activity).preferences.getBoolean("bright_azan_type", was));
        android.widget.CheckBox dhuhr = activity.findViewById(R.id.simplesetting_ch_azansetting_zohr);
        was = dhuhr.isChecked();
        StartApp.tap(dhuhr);
        assertEquals(!was, dhuhr.isChecked());
        StartApp.tap(activity.findViewById(R.id.simplesetting_rl_SetAzanforall));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Without azan notifications allowed, the simple page turns screen-on back off when ticked, and saves it off. */
    @Test
    public void screenOnStaysOffWithoutAzanNotifications() {
        StartApp.device();
        SettingActivity activity = openPage(2);
        android.widget.CheckBox screenOn = activity.findViewById(R.id.simplesetting_ch_screen);
        // On at first: the first tap switches it off, the second is turned back.
        StartApp.tap(activity.findViewById(R.id.simolesetting_ll_screenonsetting));
        StartApp.tap(activity.findViewById(R.id.simolesetting_ll_screenonsetting));
        assertFalse(screenOn.isChecked());
        assertFalse(AppPreferences.getInstance(activity).isBrightAzanType());
    }

    /** The simple azan page's play sign plays the bundled azan holding the audio focus (so a ringing call pauses it), again after a stop. */
    @Test
    public void azanPreviewHoldsTheAudioFocus() {
        StartApp.device();
        SettingActivity activity = openPage(2);
        org.robolectric.shadows.ShadowAudioManager audio = Shadows.shadowOf(
                (android.media.AudioManager) activity.getSystemService(android.content.Context.AUDIO_SERVICE));
        StartApp.tap(activity.findViewById(R.id.azan_pl_iv));
        org.robolectric.shadows.ShadowAudioManager.AudioFocusRequest first = audio.getLastAudioFocusRequest();
        assertTrue(first != null);
        // A second tap stops it, a third plays it again.
        StartApp.tap(activity.findViewById(R.id.azan_pl_iv));
        assertEquals(activity.getString(R.string.bs_circle_play), ((android.widget.TextView) activity.findViewById(R.id.azan_pl_iv)).getText().toString());
        StartApp.tap(activity.findViewById(R.id.azan_pl_iv));
        assertTrue(audio.getLastAudioFocusRequest() != first);
    }

    /** The language list's dialog keeps its buttons below the list: a finger picks another language and confirms, and the change is offered. */
    @Test
    public void languageIsPickedAndConfirmed() {
        StartApp.device();
        SettingActivity activity = openPage(1);
        StartApp.tap(activity.findViewById(R.id.Manage_Language_RL));
        idle();
        android.app.Dialog list = ShadowDialog.getLatestDialog();
        RecyclerView rows = list.findViewById(R.id.list);
        assertTrue(!StartApp.texts(rows).contains(activity.getString(R.string.ctl_choose)));
        // A shown row other than the current language.
        View other = rows.getChildAt(0);
        if (rows.getChildAdapterPosition(other) == AppPreferences.getInstance(activity).getLanguage()) other = rows.getChildAt(1);
        StartApp.tap(other);
        StartApp.tap(list.findViewById(R.id.confirm_btn));
        assertTrue(ShadowDialog.getLatestDialog() != list && ShadowDialog.getLatestDialog().isShowing());
    }
}
