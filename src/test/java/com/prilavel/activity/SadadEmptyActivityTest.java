/*
 * Tests a bill payment that passes from PaymentServiceActivity through SadadEmptyActivity to the
 * activity it starts for a result. The test builds each of these activities itself and hands the
 * last one's answer back by hand. It then reads the stub server's request log and its payments
 * collection to see the reported outcome.
 */
package com.prilavel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.prilavel.badesaba.play.R;
import com.prilavel.payment.PaymentJobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import start.StartApp;
import stubserver.StubServer;

/**
 * A water bill, which the server sends to the in-app Sadad gateway: SadadEmptyActivity hands it to the
 * bank's SDK, whose stand-in answers unpaid; the answer reaches the waiting bill screen, which
 * reports it (PUT bill/{id}) and the payment ends failed.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SadadEmptyActivityTest {

    @Test
    public void sadadAnswersUnpaidAndTheBillFails() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            PaymentJobs.signIn();
            PaymentServiceActivity activity = PaymentJobs.open("tab=bill&bid=1234567890117&pid=1130182").get();
            // Both conditions are needed: the bill must be fetched and its progress bar gone
            // before the pay button acts on loaded bill data.
            assertTrue(StartApp.waitFor(() -> server.log.contains("GET /bill-manager")
                    && activity.findViewById(R.id.bill_payment_pb).getVisibility() != android.view.View.VISIBLE));
            activity.findViewById(R.id.payment_btn_tv).performClick();
            PaymentJobs.idle();
            // The payment only goes on once the latest dialog's cancel button is pressed; the next
            // line waits for the screen to start an activity.
            ShadowDialog.getLatestDialog().findViewById(R.id.cancel_btn).performClick();
            assertTrue(StartApp.waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null));
            Intent toSadad = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(SadadEmptyActivity.class.getName(), toSadad.getComponent().getClassName());

            SadadEmptyActivity relay = Robolectric.buildActivity(SadadEmptyActivity.class, toSadad).setup().get();
            ShadowActivity.IntentForResult toBank = Shadows.shadowOf(relay).getNextStartedActivityForResult();
            // The class to build is read from the intent's component, so the test follows whatever
            // activity the relay names. asSubclass throws if that class is not an Activity.
            Activity bank = Robolectric.buildActivity(Class.forName(toBank.intent.getComponent().getClassName()).asSubclass(Activity.class), toBank.intent).setup().get();
            // Robolectric does not pass results between activities the test builds, so the
            // answering activity's code and data are handed to the relay here.
            Shadows.shadowOf(relay).receiveResult(toBank.intent, Shadows.shadowOf(bank).getResultCode(), Shadows.shadowOf(bank).getResultIntent());

            // Only the report request shows that the answer reached the bill screen, so the test
            // waits for it before reading the stored status.
            assertTrue(StartApp.waitFor(() -> server.log.contains("PUT /bill/1")));
            JsonObject payment = (JsonObject) server.collection("payments").get(0);
            assertEquals("failed", payment.get("status").getAsString());
        }
    }
}
