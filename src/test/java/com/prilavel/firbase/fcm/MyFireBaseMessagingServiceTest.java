/*
 * Drives the messaging service directly under Robolectric. Each test prepares the app through
 * StartApp, builds the service with create(), and hands it either RemoteMessages built from
 * key/value bundles or a new token. It then inspects the shadowed NotificationManager or the stub
 * server's collections. Notifications are read only after the main looper is idled, so anything
 * queued on the main thread has already run.
 */
package com.prilavel.firbase.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

import start.StartApp;
import stubserver.StubServer;

/**
 * Push messages: a data message and a notification message each post a notification
 * with their title; a new token is reported to the server; a data message whose condition is not
 * a JSON array shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MyFireBaseMessagingServiceTest {

    /**
     * Reads the varargs as pairs: key, value, key, value. For example, message("title", "A") gives
     * a one-entry bundle with title=A. An odd count throws ArrayIndexOutOfBoundsException when the
     * last key is read.
     */
    private static RemoteMessage message(String... keyValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) bundle.putString(keyValues[i], keyValues[i + 1]);
        return new RemoteMessage(bundle);
    }

    /**
     * Drains the main looper first, then copies the shadow's list of posted notifications. The
     * removeIf runs on that copy, so the shadow's own list is left as it was.
     */
    private static List<Notification> posted() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The messages' notifications; the date notification that an install's first start shows is left aside.
        List<Notification> all = new java.util.ArrayList<>(Shadows.shadowOf(manager).getAllNotifications());
        all.removeIf(n -> "date_notify".equals(n.getChannelId()));
        return all;
    }

    @Test
    public void dataAndNotificationMessagesArePosted() {
        StartApp.device();
        MyFireBaseMessagingService service = Robolectric.buildService(MyFireBaseMessagingService.class).create().get();

        // Plain keys only, so this is a data message whose title must show up as the notification
        // title.
        service.onMessageReceived(message("title", "New feature", "description", "See it", "uri", "badesaba://showremind?"));
        // The gcm.n. keys form the notification part of the message instead of plain data.
        service.onMessageReceived(message("gcm.n.e", "1", "gcm.n.title", "Holiday", "gcm.n.body", "Tomorrow"));

        List<Notification> notifications = posted();
        // Exactly two, one per message; an extra or missing notification from either fails here.
        assertEquals(2, notifications.size());
        assertTrue(notifications.stream().anyMatch(n -> "New feature".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))));
        assertTrue(notifications.stream().anyMatch(n -> "Holiday".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))));
    }

    @Test
    public void malformedConditionShowsNothing() {
        StartApp.device();
        MyFireBaseMessagingService service = Robolectric.buildService(MyFireBaseMessagingService.class).create().get();

        // This is the first test's data message plus a condition that is not a JSON array, so only
        // the condition differs from a message that does post.
        service.onMessageReceived(message("title", "New feature", "description", "See it", "uri", "badesaba://showremind?",
                "condition", "not json"));

        assertEquals(0, posted().size());
    }

    @Test
    public void newTokenIsReportedToServer() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            // onNewToken is called straight on the created service.
            Robolectric.buildService(MyFireBaseMessagingService.class).create().get().onNewToken("token-1");
            // The report may reach the server later than the call returns, so the test polls the
            // stub collection before counting.
            StartApp.waitFor(() -> !server.collection("trackData").isEmpty());
            // One token must give exactly one trackData entry.
            assertEquals(1, server.collection("trackData").size());
        }
    }
}
