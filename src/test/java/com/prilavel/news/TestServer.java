package com.prilavel.news;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import start.StartApp;
import stubserver.StubServer;

/**
 * The replacement server for the tests of news, media and weather: one per test run, since the
 * app's singletons keep what they first read.
 */
public final class TestServer {

    private static StubServer server;

    private TestServer() {
    }

    /**
     * Starts the server once and points the app's URL settings at it. The settings and news
     * database singletons are dropped first: an earlier test's instances read that test's files.
     */
    public static synchronized StubServer start() throws IOException {
        StartApp.device();
        app.prefs.AppPreferences.instance = null;
        app.database2.LlDatabase.instance = null;
        app.db.NewsDao.instance = null;
        if (server == null) server = StubServer.start(0);
        StartApp.useServer(RuntimeEnvironment.getApplication(), server.url());
        return server;
    }

    /** Lets the server's replies reach the main thread until done (at most ten seconds). */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            if (done.getAsBoolean()) return true;
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        return false;
    }

    /** The texts of a view tree, one a line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }
}
