/*
 * Opens the app's tool screens under Robolectric, mostly through StartApp.open with a deep link,
 * and checks how each answers what a user would do: proximity readings and screen taps on the
 * rakat counter, a click in the Islamic tools list, checklist edits, copying and sharing SMS texts
 * and service codes, the emergency number list, the share link and the adhan log of the test
 * screen. Every test starts with StartApp.device(), and those sending sensor readings also call
 * StartApp.sensors first. Two helpers measure and lay out RecyclerViews at fixed sizes so their
 * rows exist as children before they are searched or clicked. Most tests idle the main looper
 * after an action so posted work runs before the assertions.
 */
package com.prilavel.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static start.StartApp.open;
import static start.StartApp.texts;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.AppPreferences;

import com.prilavel.activity.IslamicToolsActivity;
import com.prilavel.activity.PracticalToolsActivity;
import com.prilavel.activity.RakatShomarActivity;
import com.prilavel.activity.ShareActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.rakatshomar.ui.RakatViewModel;
import com.prilavel.test.ui.activity.TestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import start.StartApp;

/**
 * The tool screens as the menus and deep links open them: the rakat counter, the
 * Islamic tools hub, the practical tools, the share link and the test screen.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ToolsScreensTest {

    /** Taps a practical tools topic and lays out the list that then shows its rows. */
    private static RecyclerView openTopic(Activity activity, String title) {
        // Finds the first touchable view whose trimmed text equals the title exactly and clicks
        // it; once list is set, later matches are skipped. It then walks up the parent chain from
        // that view to the enclosing RecyclerView, which is returned.
        RecyclerView list = null;
        for (View topic : activity.getWindow().getDecorView().getTouchables())
            if (list == null && texts(topic).trim().equals(title)) {
                topic.performClick();
                View parent = topic;
                while (!(parent instanceof RecyclerView)) parent = (View) parent.getParent();
                list = (RecyclerView) parent;
            }
        // Idling runs the click's posted work so the topic's rows are in the adapter before
        // layout.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // An exact 480 by 8000 pixel measure makes the RecyclerView bind as many rows as fit in
        // 8000 pixels, so their text can be read without scrolling.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
        return list;
    }

    private static void clickItem(Activity activity, String title) {
        // Lays out the tools list at 480 by 4000 so its rows are bound as children, then clicks
        // each child whose text contains the title; several rows can be clicked if several match.
        RecyclerView list = activity.findViewById(R.id.rv_practical_tools);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).contains(title)) list.getChildAt(i).performClick();
        // Idling afterwards lets the click's work run, so a started activity is recorded before
        // the caller reads it.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rakatCounterCountsASajdeFromTheProximitySensor() {
        StartApp.device();
        Application app = RuntimeEnvironment.getApplication();
        StartApp.sensors(app);
        RakatShomarActivity activity = open(RakatShomarActivity.class, "badesaba://rakatShomar");
        // The first start explains the counter; counting begins once the help is closed.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        // Readings go through the shadow SensorManager to the listeners the activity registered:
        // far (5) then near (0), a change from uncovered to covered; both events carry timestamp
        // 1.
        SensorManager manager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor proximity = manager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        for (float distance : new float[]{5f, 0f}) {
            Shadows.shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(proximity).setValues(new float[]{distance}).setTimestamp(1).build());
        }
        // Two seconds of looper time let delayed handling of the readings run before the view
        // model is read.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A ViewModelProvider on the same activity returns the instance the screen uses; after one
        // counted sajde its tertiary drawable is the one for rakat 1, sajde 1.
        RakatViewModel viewModel = new ViewModelProvider(activity).get(RakatViewModel.class);
        assertEquals(R.drawable.ic_rakat_shomar_rakat1_sajde1, viewModel.loadRakatSource().getValue().tertiary);
    }

    /** Left and come back to before the sensor's first reading, the counter still counts a sajde from it. */
    @Test
    public void rakatCounterCountsAfterAPauseBeforeTheFirstReading() {
        StartApp.device();
        Application app = RuntimeEnvironment.getApplication();
        StartApp.sensors(app);
        // The controller is kept, unlike with open, so pause and resume can be driven below;
        // setClass aims the deep-link intent at the activity.
        org.robolectric.android.controller.ActivityController<RakatShomarActivity> screen = org.robolectric.Robolectric.buildActivity(
                RakatShomarActivity.class, new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("badesaba://rakatShomar"))
                        .setClass(app, RakatShomarActivity.class)).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        // The pause and resume fall after the help is closed but before any reading, the case
        // named above the test.
        screen.pause().resume();
        SensorManager manager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor proximity = manager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        for (float distance : new float[]{5f, 0f}) {
            Shadows.shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(proximity).setValues(new float[]{distance}).setTimestamp(1).build());
        }
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RakatViewModel viewModel = new ViewModelProvider(screen.get()).get(RakatViewModel.class);
        assertEquals(R.drawable.ic_rakat_shomar_rakat1_sajde1, viewModel.loadRakatSource().getValue().tertiary);
    }

    /** Counting by touch (as an earlier run chose it): a finger on the screen counts a sajde. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void rakatCounterInTouchModeCountsATapOnTheScreen() {
        StartApp.device();
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so rakat_automate_mode is false before the activity reads
        // it at start.
        AppPreferences.getInstance(app).preferences.edit().putBoolean("rakat_automate_mode", false).commit();
        RakatShomarActivity activity = open(RakatShomarActivity.class, "badesaba://rakatShomar");
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();

        // In this mode a tap on the main background is the counting input, checked below as one
        // sajde.
        StartApp.tap(activity.findViewById(R.id.bg_main_rakat_shomar_rl));

        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RakatViewModel viewModel = new ViewModelProvider(activity).get(RakatViewModel.class);
        assertEquals(R.drawable.ic_rakat_shomar_rakat1_sajde1, viewModel.loadRakatSource().getValue().tertiary);
    }

    @Test
    public void islamicToolsOpenTheRakatCounter() {
        StartApp.device();
        IslamicToolsActivity activity = open(IslamicToolsActivity.class, null);
        // clickItem matches rows by the rakatShomar string; the intent the activity then started
        // is read from its shadow and must name RakatShomarActivity.
        clickItem(activity, activity.getString(R.string.rakatShomar));
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(RakatShomarActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void practicalToolsLinkShowsTheSmsTextsOfTheAsset() {
        StartApp.device();
        PracticalToolsActivity activity = open(PracticalToolsActivity.class, "badesaba://practicaltools?tab=sms");
        // A word the SMS asset holds must appear anywhere in the window, showing the "sms" tab
        // query opened the SMS page.
        assertTrue(texts(activity.getWindow().getDecorView()).contains("نوروز"));
    }

    /** The Eid checklist: a typed topic is added by a finger on the add control, and removed by its row's delete control once confirmed. */
    @Test
    public void eidChecklistAddsAndDeletesATopic() {
        StartApp.device();
        PracticalToolsActivity activity = open(PracticalToolsActivity.class, "badesaba://practicaltools?tab=task_before");
        RecyclerView list = activity.findViewById(R.id.items_list);
        // The count before adding is kept, so the checks below compare with it rather than a fixed
        // number.
        int topics = list.getAdapter().getItemCount();
        ((TextView) activity.findViewById(R.id.title_tv)).setText("Gifts");

        StartApp.tap(activity.findViewById(R.id.add_iv));

        assertEquals(topics + 1, list.getAdapter().getItemCount());
        View added = null;
        // The loop keeps the last child whose text has "Gifts"; that row's delete control is
        // tapped next.
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).contains("Gifts")) added = list.getChildAt(i);
        StartApp.tap(added.findViewById(R.id.delete_iv));
        // Removal only happens once the dialog's confirm button is clicked; idling then lets it
        // reach the adapter.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(topics, list.getAdapter().getItemCount());
        assertTrue(!texts(list).contains("Gifts"));
    }

    /** The list scrolls above the title field: topics are typed in it and added by taps up to a ninth. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void ninthChecklistTopicIsTypedBelowTheList() {
        StartApp.device();
        PracticalToolsActivity activity = open(PracticalToolsActivity.class, "badesaba://practicaltools?tab=task_before");
        RecyclerView list = activity.findViewById(R.id.items_list);
        TextView title = activity.findViewById(R.id.title_tv);
        android.graphics.Rect shown = new android.graphics.Rect();
        // The loop starts one past the current count, so it adds just enough topics to reach nine:
        // with three topics present it adds topics 4 to 9, six adds; with nine or more it adds
        // none.
        for (int topic = list.getAdapter().getItemCount() + 1; topic <= 9; topic++) {
            StartApp.tap(title);
            // getGlobalVisibleRect returns true only when some of the field shows, and the height
            // match requires the whole field to show, so the field stays reachable as the list
            // grows.
            assertTrue(title.getGlobalVisibleRect(shown) && shown.height() == title.getHeight() && shown.height() > 0);
            title.setText("Topic " + topic);
            StartApp.tap(activity.findViewById(R.id.add_iv));
        }
        assertEquals(9, list.getAdapter().getItemCount());
    }

    /** An SMS text of a topic: a finger on its copy control puts the text on the clipboard, on its share control shares it. */
    @Test
    public void smsTextIsCopiedAndSharedByItsControls() {
        StartApp.device();
        PracticalToolsActivity activity = open(PracticalToolsActivity.class, "badesaba://practicaltools?tab=sms");
        RecyclerView topics = activity.findViewById(R.id.items_list);
        // Tapping the first topic row changes the list's rows to that topic's texts, which carry
        // sms_tv, so the list is read again by id.
        StartApp.tap(topics.getChildAt(0));
        RecyclerView list = activity.findViewById(R.id.items_list);
        View row = list.getChildAt(0);
        String text = ((TextView) row.findViewById(R.id.sms_tv)).getText().toString();

        StartApp.tap(row.findViewById(R.id.text_copy_image));
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getText().toString());

        StartApp.tap(row.findViewById(R.id.text_share_image));
        Intent share = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        // When the started intent carries EXTRA_INTENT, as a chooser does, the inner intent holds
        // the text; otherwise the started intent is used as is.
        share = share.hasExtra(Intent.EXTRA_INTENT) ? share.getParcelableExtra(Intent.EXTRA_INTENT) : share;
        // startsWith lets the shared text carry more after the SMS text.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(text));
    }

    /** An SMS topic's delete, once confirmed, takes the topic out of the texts' database. */
    @Test
    public void smsTopicIsDeletedOnceConfirmed() {
        StartApp.device();
        PracticalToolsActivity activity = open(PracticalToolsActivity.class, "badesaba://practicaltools?tab=sms");
        // Searches one level of child fragments under each top-level fragment for SmsFragment,
        // keeping the last match.
        com.prilavel.practicaltools.view.SmsFragment sms = null;
        for (androidx.fragment.app.Fragment tab : activity.getSupportFragmentManager().getFragments())
            for (androidx.fragment.app.Fragment f : tab.getChildFragmentManager().getFragments())
                if (f instanceof com.prilavel.practicaltools.view.SmsFragment) sms = (com.prilavel.practicaltools.view.SmsFragment) f;
        android.database.sqlite.SQLiteDatabase db = app.services.db.MthDatabaseHelper.instance.database;
        // Exactly one row with sub_id 4 must exist first, so the zero at the end shows a removal
        // and not a row that was never there.
        assertEquals(1, android.database.DatabaseUtils.queryNumEntries(db, "TABLE_NAME_SUB_SMS", "sub_id = 4"));

        // onDeleteItem is called directly with id 4 rather than through a row; the confirm dialog
        // it raises is then tapped.
        sms.onDeleteItem(4);
        StartApp.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));

        assertEquals(0, android.database.DatabaseUtils.queryNumEntries(db, "TABLE_NAME_SUB_SMS", "sub_id = 4"));
    }

    /** A service code's share control, reached by a finger, shares the code's title and its dial code. */
    @Test
    public void serviceCodeIsSharedByItsControl() throws Exception {
        StartApp.device();
        PracticalToolsActivity activity = open(PracticalToolsActivity.class, "badesaba://practicaltools?tab=service");
        android.widget.ExpandableListView groups = activity.findViewById(R.id.expandableListView);
        // Tapping the first child, a group header, opens the group; its first code then sits at
        // child index 1.
        StartApp.tap(groups.getChildAt(0));
        // The group opens on the next layout.
        assertTrue(StartApp.waitFor(() -> groups.getChildAt(1).findViewById(R.id.item_title) != null));
        View code = groups.getChildAt(1);
        String title = ((TextView) code.findViewById(R.id.item_title)).getText().toString();

        StartApp.tap(code.findViewById(R.id.service_iv_share));

        Intent share = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        share = share.hasExtra(Intent.EXTRA_INTENT) ? share.getParcelableExtra(Intent.EXTRA_INTENT) : share;
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text must hold the code's title and its dial line, "ussd: *100#" as the app
        // writes it.
        assertTrue(text, text.contains(title) && text.contains("ussd: *100#"));
    }

    /** The emergency numbers list (tools link, tel tab) offers only the numbers the asset holds. */
    @Test
    public void phoneListsOfferOnlyTheAssetsNumbers() {
        StartApp.device();
        PracticalToolsActivity activity = open(PracticalToolsActivity.class, "badesaba://practicaltools?tab=tel");
        // openTopic finds the topic by its exact title text.
        RecyclerView list = openTopic(activity, "تلفن های ضروری");
        // The asset's three numbers; the list's other rows are blank, with no number to dial.
        assertEquals(48, list.getAdapter().getItemCount());
        // Names alternate with their numbers, one per line, in this order.
        assertEquals("آتش نشانی\n125\nاورژانس\n115\nپلیس\n110", texts(list).trim());
    }

    @Test
    public void videoShareLinkSharesTitleAndLink() {
        StartApp.device();
        // The title in the link is URL-encoded: %20 decodes to the space in "Hello video".
        ShareActivity activity = open(ShareActivity.class, "badesaba://share?page=video_share&link=http://v.example/7&title=Hello%20video");
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.hasExtra(Intent.EXTRA_INTENT) ? chooser.getParcelableExtra(Intent.EXTRA_INTENT) : chooser;
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(text.contains("Hello video") && text.contains("http://v.example/7"));
        // The activity finishes itself once it has started the share.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void testScreenShowsTheLogTables() {
        StartApp.device();
        // An adhan the scheduler logged and the log upload sent, which never played.
        android.content.ContentValues row = new android.content.ContentValues();
        row.put("event_id", 3);
        row.put("city", "Isfahan");
        row.put("due_date", System.currentTimeMillis());
        // play_date 0 is the never-played value the log must repeat as "play date: 0".
        row.put("play_date", 0);
        // send_status 1 is the value the screen shows as "Sent: sent".
        row.put("send_status", 1);
        new dao.AdhanLogDao(4).getDatabase().insert("AdhanLog", null, row);
        TestActivity activity = open(TestActivity.class, null);
        // The click on tvPowerSavingInfo, with a second of looper time after it, fills the adhan
        // log text read next.
        activity.findViewById(R.id.tvPowerSavingInfo).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String log = ((TextView) activity.findViewById(R.id.tv_adhan_logs_info_text)).getText().toString();
        // The log must begin with the event id and send status and must contain the play date and
        // city; the log is the failure message.
        assertTrue(log, log.startsWith("Event ID: 3\nSent: sent\n") && log.contains("play date: 0\nCity: Isfahan\n"));
    }
}
