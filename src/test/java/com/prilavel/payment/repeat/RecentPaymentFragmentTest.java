/*
 * Seeds one charity payment on the stub server for the signed-in user, then opens the hub and
 * follows its recent-payments row to the list page and back. The payment is posted before the hub
 * opens, so that GET payments/recent has an entry to return. The back tap is checked by the
 * container holding the hub fragment again.
 */
package com.prilavel.payment.repeat;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.activity.PaymentServiceActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.payment.PaymentJobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import start.StartApp;
import stubserver.StubServer;

/** Recent payments: the hub's row lists the signed-in user's latest payments from the server (GET payments/recent); the page's back leads to the hub. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RecentPaymentFragmentTest {

    @Test
    public void hubOpensRecentPayments() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            PaymentJobs.signIn();
            // Without this 30000 payment, the recent list would stay empty and the item-count wait
            // below would fail.
            PaymentJobs.post(server, "charities/payment", "token", "{\"charityId\":\"c1\",\"amount\":30000}");
            PaymentServiceActivity activity = PaymentJobs.open("tab=main").get();
            activity.findViewById(R.id.payment_recent_ll).performClick();
            // The request is asserted apart from the list, so a failure shows whether the request
            // was sent at all.
            assertTrue(StartApp.waitFor(() -> server.log.contains("GET /payments/recent")));
            // The view, its adapter and a positive count are checked in turn, and the null checks
            // keep the poll from throwing while the page is still loading.
            assertTrue(StartApp.waitFor(() -> activity.findViewById(R.id.recent_payment_list_items_rv) != null
                    && ((RecyclerView) activity.findViewById(R.id.recent_payment_list_items_rv)).getAdapter() != null
                    && ((RecyclerView) activity.findViewById(R.id.recent_payment_list_items_rv)).getAdapter().getItemCount() > 0));
            // The page's header takes the user back to the hub.
            StartApp.tap(activity.findViewById(R.id.backFI));
            assertTrue(StartApp.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container)
                    instanceof com.prilavel.payment.paymentservice.view.PaymentServiceFragment));
        }
    }
}
