/*
 * Drives the payment hub end to end under Robolectric: a stub server comes up with the device, the
 * user is signed in, and the hub opens on its main tab. The test checks the four service rows and
 * the signed-in header text. It then logs out through the header's confirmation dialog and taps
 * the first row to reach the top-up screen. Order matters: sign-in comes before opening, so the
 * header shows the validated text, and the logout checks read preferences only after the dialog is
 * confirmed.
 */
package com.prilavel.payment.paymentservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.activity.PaymentServiceActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.payment.PaymentJobs;
import com.prilavel.payment.charge.ui.ChargeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import app.prefs.AppPreferences;
import start.StartApp;
import stubserver.StubServer;

/** The payments hub from badesaba://paymentService?tab=main lists the four services, logs out
 * from its header and opens a service. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PaymentServiceFragmentTest {

    @Test
    public void hubListsServicesAndOpensTopUp() throws Exception {
        // Try-with-resources closes the stub server even when an assertion throws.
        try (StubServer server = StartApp.deviceAndServer()) {
            PaymentJobs.signIn();
            PaymentServiceActivity activity = PaymentJobs.open("tab=main").get();
            RecyclerView list = activity.findViewById(R.id.recyclerViewPaymentService_rv);
            // One row per service; this fails if a service is added or hidden.
            assertEquals(4, list.getAdapter().getItemCount());
            assertTrue(PaymentJobs.shows(activity.findViewById(R.id.container), activity.getString(R.string.bs_person_validated)));
            // Logout from the header: the token and the number go.
            activity.findViewById(R.id.fragment_payment_service_login_ll).performClick();
            // The click's queued work is settled first, so that getLatestDialog finds the logout
            // confirmation.
            PaymentJobs.idle();
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
            // After confirmation, both the stored mobile number and the token read back as empty
            // strings.
            assertEquals("", AppPreferences.getInstance(RuntimeEnvironment.getApplication()).getMobile());
            assertEquals("", AppPreferences.getInstance(RuntimeEnvironment.getApplication()).getToken());
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            PaymentJobs.idle();
            // Row 0 must be the top-up service, because the container's fragment is expected to be
            // a ChargeFragment.
            assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ChargeFragment);
        }
    }
}
