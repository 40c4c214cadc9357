package com.prilavel.payment;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilavel.activity.PaymentServiceActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.prefs.AppPreferences;

/** What the payment tests share: a signed-in user, the deep link, waiting for replies. */
public final class PaymentJobs {

    private PaymentJobs() {
    }

    /** A signed-in user, as the login leaves one. */
    public static void signIn() {
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setMobile("09121112233");
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setToken("token");
    }

    /** PaymentServiceActivity started by the app's deep link badesaba://paymentService?... */
    public static ActivityController<PaymentServiceActivity> open(String query) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://paymentService?" + query));
        ActivityController<PaymentServiceActivity> c = Robolectric.buildActivity(PaymentServiceActivity.class, intent).setup();
        idle();
        return c;
    }

    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Lets server replies arrive (they come on background threads, then post to the main thread). */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            idle();
            if (done.getAsBoolean()) return true;
            Thread.sleep(100);
        }
        return done.getAsBoolean();
    }

    /** Lays a list out on a tall screen, so that its rows below the fold get holders too. */
    public static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
    }

    /** Whether a shown view under root (any window) holds this text. */
    public static boolean shows(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return false;
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    public static boolean dialogShows(String text) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && shows(d.getWindow().getDecorView(), text);
    }
}
