package com.prilavel.payment;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prilavel.activity.PaymentServiceActivity;
import com.prilavel.badesaba.play.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.prefs.AppPreferences;
import start.StartApp;

/** What the payment tests share: a signed-in user, the deep link, a donation, the screen's fragments. */
public final class PaymentJobs {

    private PaymentJobs() {
    }

    /** A signed-in user, as the login leaves one. */
    public static void signIn() {
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setMobile("09121112233");
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setToken("token");
    }

    /** What the app posts to the server as the user with this token, done before a screen opens. */
    public static void post(stubserver.StubServer server, String path, String token, String json) throws Exception {
        java.net.http.HttpClient.newHttpClient().send(java.net.http.HttpRequest.newBuilder(java.net.URI.create(server.url() + path))
                .header("Authorization", token).POST(java.net.http.HttpRequest.BodyPublishers.ofString(json)).build(),
                java.net.http.HttpResponse.BodyHandlers.ofString());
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

    /** A donation of 50,000 on the page of charity id (deep link tab=charity&id=..), once it shows the charity's name. */
    public static PaymentServiceActivity donate(String id, String name) throws InterruptedException {
        PaymentServiceActivity activity = open("tab=charity&id=" + id).get();
        org.junit.Assert.assertTrue(StartApp.waitFor(() -> shows(activity.findViewById(R.id.container), name)));
        ((EditText) activity.findViewById(R.id.charity_pay_et)).setText("50000");
        activity.findViewById(R.id.payment_btn_bt).performClick();
        return activity;
    }

    /** A fragment of this type on the payment screen, or nested in one of its fragments; null when none. */
    public static Fragment find(PaymentServiceActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
            for (Fragment c : f.getChildFragmentManager().getFragments()) if (type.isInstance(c)) return c;
        }
        return null;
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

    /** The colour the window draws just inside a button's start edge at mid height: its fill, not its text. */
    public static int fill(View button) {
        return StartApp.pixelOn(button, 8, button.getHeight() / 2);
    }

    public static boolean dialogShows(String text) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && shows(d.getWindow().getDecorView(), text);
    }
}
