package com.prilavel.payment.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.prilavel.activity.PaymentServiceActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.payment.PaymentJobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import app.prefs.AppPreferences;
import org.robolectric.RuntimeEnvironment;
import start.StartApp;
import stubserver.StubServer;

/**
 * Top-up from badesaba://paymentService?tab=charge&tel=..: the operator comes from the number,
 * the price chips from the server's charge/config, paying starts a payment on the server and
 * opens its gateway page; coming back unpaid aborts the payment and shows its result.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChargeFragmentTest {

    @Test
    public void topUpGoesToGatewayAndComesBackUnpaid() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            PaymentJobs.signIn();
            // What the start's version check records when the server's price table is newer.
            AppPreferences.getInstance(RuntimeEnvironment.getApplication()).preferences.edit()
                    .putBoolean("charge_price_list_need_update", true).commit();
            ActivityController<PaymentServiceActivity> c = PaymentJobs.open("tab=charge&tel=09351234567&price=2");
            PaymentServiceActivity activity = c.get();
            assertTrue(PaymentJobs.waitFor(() -> server.log.contains("GET /charge/config")));
            MaterialButtonToggleGroup operators = activity.findViewById(R.id.operatorSelectionTb);
            assertEquals(R.id.mtn_buy_charge_ll, operators.getCheckedButtonId());

            activity.findViewById(R.id.payment_factor_btn).performClick();
            assertTrue(PaymentJobs.waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null));
            Intent gateway = Shadows.shadowOf(activity).getNextStartedActivity();
            assertTrue(gateway.getDataString(), gateway.getDataString().startsWith(server.url() + "gateway/"));
            assertTrue(server.log.toString(), server.log.contains("POST /charge"));

            c.pause().resume();
            assertTrue(PaymentJobs.waitFor(() -> server.log.contains("GET /payments/1")));
            assertTrue(server.log.contains("PUT /payments/aborting/1"));
            assertTrue(PaymentJobs.waitFor(() -> PaymentJobs.dialogShows("aborted")));
        }
    }

    @Test
    public void shortNumberIsRefusedBeforeTheServer() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            PaymentJobs.signIn();
            PaymentServiceActivity activity = PaymentJobs.open("tab=charge&tel=0935123&price=1").get();
            activity.findViewById(R.id.payment_factor_btn).performClick();
            PaymentJobs.waitFor(() -> false);
            assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
            assertTrue(!server.log.contains("POST /charge"));
        }
    }
}
