package com.telnono.lib.mpl.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.prilavel.payment.PaymentJobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;

import start.StartApp;
import stubserver.StubServer;

/**
 * The Parsian gateway as ParsianMPLActivity starts it (extras Type, Token, TSPEnabled): the SDK's
 * PaymentManager asks the replacement server for the token's bill info, sends the payment to the
 * URL and method the server named, and the server's unpaid answer comes back as the result.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PaymentInitiatorTest {

    @Test
    public void paymentThroughPaymentManagerAnswersUnpaid() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            Intent start = new Intent(RuntimeEnvironment.getApplication(), PaymentInitiator.class);
            start.putExtra("Type", "3");
            start.putExtra("Token", "token-7");
            start.putExtra("TSPEnabled", 1);
            PaymentInitiator gateway = Robolectric.buildActivity(PaymentInitiator.class, start).setup().get();

            assertTrue(PaymentJobs.waitFor(gateway::isFinishing));
            assertTrue(server.log.contains("POST /parsian/token"));
            assertTrue(server.log.contains("POST /parsian/pay"));
            Intent result = Shadows.shadowOf(gateway).getResultIntent();
            assertEquals(1, result.getIntExtra("status", 0));
            assertEquals("پرداخت انجام نشد", result.getStringExtra("message"));
            assertFalse(result.hasExtra("enData"));
            JsonObject payment = (JsonObject) server.collection("parsian").get(0);
            assertEquals("token-7", payment.get("token").getAsString());
            assertEquals("unpaid", payment.get("status").getAsString());
        }
    }

    @Test
    public void refusedTokenEndsWithoutAPayment() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            Intent start = new Intent(RuntimeEnvironment.getApplication(), PaymentInitiator.class);
            start.putExtra("Type", "3");
            start.putExtra("Token", "");
            PaymentInitiator gateway = Robolectric.buildActivity(PaymentInitiator.class, start).setup().get();

            assertTrue(PaymentJobs.waitFor(gateway::isFinishing));
            assertTrue(server.log.contains("POST /parsian/token"));
            assertFalse(server.log.contains("POST /parsian/pay"));
            Intent result = Shadows.shadowOf(gateway).getResultIntent();
            assertEquals(1, result.getIntExtra("status", 0));
            assertEquals("توکن نامعتبر است", result.getStringExtra("message"));
            assertTrue(server.collection("parsian").isEmpty());
        }
    }
}
