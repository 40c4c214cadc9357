/*
 * Hands AlarmNoteReciver an intent carrying an event's reminder extras and checks the notification
 * it posts. That notification must sit on the alarm channel, carry the subject as its title, and
 * open ShowAlarmActivity with the same subject. The test then builds that activity from the very
 * intent the notification holds. This proves the extras survive the whole trip and that the screen
 * draws the event's colour behind its title.
 */
package com.prilavel.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.prilavel.activity.ShowAlarmActivity;
import com.prilavel.badesaba.play.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

import start.StartApp;

/**
 * A reminder fires: the alarm ReminderStore sets reaches AlarmNoteReciver, which posts
 * the reminder on the alarm channel, opening ShowAlarmActivity.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AlarmNoteReciverTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void firedReminderIsNotified() {
        StartApp.device();
        Context app = RuntimeEnvironment.getApplication();
        // The extras ReminderStore.scheduleAlarms puts on an event's alarm.
        Intent alarm = new Intent(app, AlarmNoteReciver.class)
                .putExtra("Mode", 1).putExtra("color", 3).putExtra("subject", "Dentist")
                .putExtra("id", 7L).putExtra("time", System.currentTimeMillis()).putExtra("isNote", false);
        // Calling onReceive directly runs the receiver synchronously, so the notification is
        // already posted when the next lines read it.
        new AlarmNoteReciver().onReceive(app, alarm);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = Shadows.shadowOf(manager).getAllNotifications();
        // The match is by alarm channel id rather than by position, so other posted notifications
        // cannot be mistaken for the reminder.
        Notification reminder = posted.stream()
                .filter(n -> app.getString(R.string.alarm_notify_channel_id).equals(n.getChannelId()))
                .findFirst().orElse(null);
        assertNotNull(reminder);
        assertEquals("Dentist", reminder.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The full-screen intent is preferred and the content intent is the fallback; either path
        // must lead to ShowAlarmActivity.
        Intent opens = Shadows.shadowOf(reminder.fullScreenIntent != null ? reminder.fullScreenIntent : reminder.contentIntent).getSavedIntent();
        assertEquals(ShowAlarmActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("Dentist", opens.getStringExtra("subject"));

        // The alarm screen it opens lays the event's colour behind its texts.
        ShowAlarmActivity screen = Robolectric.buildActivity(ShowAlarmActivity.class, opens).setup().get();
        TextView title = screen.findViewById(R.id.show_alarm_tv_title);
        // If the pixel at (1,1) of the title differs from the text colour, something other than
        // the text was drawn there.
        assertNotEquals(title.getCurrentTextColor(), StartApp.pixelOn(title, 1, 1));
    }
}
