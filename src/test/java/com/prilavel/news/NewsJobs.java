package com.prilavel.news;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Shadows;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the tests of news, media and weather share: waiting for the server's replies, a screen's texts. */
public final class NewsJobs {

    private NewsJobs() {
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
