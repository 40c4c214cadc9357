package com.prilavel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.prilavel.badesaba.play.R;
import com.prilavel.payment.PaymentJobs;
import com.telnono.lib.mpl.view.PaymentInitiator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

import app.prefs.AppPreferences;
import start.StartApp;
import stubserver.StubServer;

/**
 * An MCI top-up (Parsian's charge gateway) or a donation (its in-app gateway), which the server
 * sends to Parsian: ParsianMPLActivity opens the gateway's screen, whose stand-in answers unpaid; the
 * answer travels back to the waiting screen, which reports it to the server (PUT charge|charities/{id})
 * and the payment ends failed.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ParsianMPLActivityTest {

    @Test
    public void parsianAnswersUnpaidAndTheTopUpFails() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            PaymentJobs.signIn();
            AppPreferences.getInstance(RuntimeEnvironment.getApplication()).preferences.edit()
                    .putBoolean("charge_price_list_need_update", true).commit();
            PaymentServiceActivity activity = PaymentJobs.open("tab=charge&tel=09121234567&price=1").get();
            assertTrue(StartApp.waitFor(() -> server.log.contains("GET /charge/config")));
            // The server's first MCI price, 10,000, with its 10% tax.
            assertTrue(StartApp.waitFor(() -> PaymentJobs.shows(activity.findViewById(R.id.payment_factor_btn), "11,000")));
            activity.findViewById(R.id.payment_factor_btn).performClick();
            paidThroughParsian(activity, server, "PUT /charge/1");
        }
    }

    /** A donation to the food bank, which the server sends to Parsian's in-app gateway (mpg-pec). */
    @Test
    public void parsianInAppAnswersUnpaidAndTheDonationFails() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            PaymentJobs.signIn();
            paidThroughParsian(PaymentJobs.donate("c3", "Food bank"), server, "PUT /charities/1");
        }
    }

    /**
     * The payment the screen started goes to ParsianMPLActivity, which opens the gateway with the
     * server's token; the gateway's unpaid answer comes back and the screen reports it, so the
     * payment ends failed.
     */
    private static void paidThroughParsian(Activity activity, StubServer server, String report) throws Exception {
        assertTrue(StartApp.waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null));
        Intent toParsian = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ParsianMPLActivity.class.getName(), toParsian.getComponent().getClassName());

        ParsianMPLActivity relay = Robolectric.buildActivity(ParsianMPLActivity.class, toParsian).setup().get();
        ShadowActivity.IntentForResult toGateway = Shadows.shadowOf(relay).getNextStartedActivityForResult();
        assertEquals("token-1", toGateway.intent.getStringExtra("Token"));
        Activity gateway = Robolectric.buildActivity(PaymentInitiator.class, toGateway.intent).setup().get();
        // The gateway asks the server (bill info, then the payment) before it answers.
        assertTrue(StartApp.waitFor(gateway::isFinishing));
        Shadows.shadowOf(relay).receiveResult(toGateway.intent, Shadows.shadowOf(gateway).getResultCode(), Shadows.shadowOf(gateway).getResultIntent());

        assertTrue(StartApp.waitFor(() -> server.log.contains(report)));
        assertEquals("failed", ((JsonObject) server.collection("payments").get(0)).get("status").getAsString());
    }
}
