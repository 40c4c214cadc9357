package com.prilavel.payment.billpayment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.prilavel.activity.PaymentServiceActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.payment.PaymentJobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import start.StartApp;
import stubserver.StubServer;

/** A bill from badesaba://paymentService?tab=bill&bid=..&pid=..: ids checked, amount shown, paying opens the gateway. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BillMainFragmentTest {

    @Test
    public void billFromDeepLinkIsPaidAtGateway() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            PaymentJobs.signIn();
            PaymentServiceActivity activity = PaymentJobs.open("tab=bill&bid=912123456750&pid=7730181").get();
            // The saved bills load first; the page takes no payment while a request is running.
            assertTrue(StartApp.waitFor(() -> server.log.contains("GET /bill-manager")
                    && activity.findViewById(R.id.bill_payment_pb).getVisibility() != android.view.View.VISIBLE));
            // The amount comes from the pay id: 77 x 1000 (the last five digits are year, period and two check digits).
            assertTrue(((TextView) activity.findViewById(R.id.price_pay_tv)).getText().toString(),
                    ((TextView) activity.findViewById(R.id.price_pay_tv)).getText().toString().contains("77,000"));
            activity.findViewById(R.id.payment_btn_tv).performClick();
            PaymentJobs.idle();
            // The valid ids tick "save this bill", so the save dialog comes first: skip and pay.
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.cancel_btn).performClick();
            assertTrue(StartApp.waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null));
            Intent gateway = Shadows.shadowOf(activity).getNextStartedActivity();
            assertTrue(gateway.getDataString().startsWith(server.url() + "gateway/"));
            assertTrue(server.log.contains("POST /bill"));
        }
    }

    @Test
    public void mismatchedPayIdIsRefusedBeforeTheServer() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            PaymentJobs.signIn();
            // The pay id's own check digit (8) holds; its last digit, the pair's, does not.
            PaymentServiceActivity activity = PaymentJobs.open("tab=bill&bid=912123456750&pid=7730182").get();
            activity.findViewById(R.id.payment_btn_tv).performClick();
            assertTrue(StartApp.waitFor(() -> activity.getString(R.string.error_pay_id_bill_id_mis_match).equals(ShadowToast.getTextOfLatestToast())));
            assertFalse(server.log.contains("POST /bill"));
        }
    }
}
