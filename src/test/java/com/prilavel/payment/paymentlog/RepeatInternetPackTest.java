/*
 * Places an earlier purchase of pack 3 on the server, opens the log and taps Repeat on its single
 * row. The repeat must fetch the operator's pack list for that sim type. If pack 3 is still
 * listed, the pack page shows its description and number, and paying stores a second payment with
 * code 3. If the list no longer holds it, a dialog says so first, and after confirming, the pack
 * page opens without that pack.
 */
package com.prilavel.payment.paymentlog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.prilavel.activity.PaymentServiceActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.payment.PaymentJobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import start.StartApp;
import stubserver.StubServer;

/** Repeating an internet pack from the payment log re-checks the pack on the operator's list, then opens the pack page. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RepeatInternetPackTest {

    @Test
    public void repeatPaysTheSamePackAgain() throws Exception {
        try (StubServer server = server()) {
            PaymentServiceActivity activity = repeatFromLog(server);
            assertTrue(StartApp.waitFor(() -> activity.findViewById(R.id.selectedInternetPackageDescriptionTv) != null
                    && PaymentJobs.shows(activity.findViewById(R.id.container), "500 MB, valid thirty days")));
            assertTrue(PaymentJobs.shows(activity.findViewById(R.id.container), "09351234567"));
            activity.findViewById(R.id.payment_factor_btn).performClick();
            // Two payments are expected: the one posted by repeatFromLog and the new one.
            assertTrue(StartApp.waitFor(() -> server.collection("payments").size() == 2));
            // The second payment's JSON must carry the same pack code.
            assertTrue(server.collection("payments").get(1).toString().contains("\"code\":3"));
        }
    }

    @Test
    public void packNoLongerOfferedIsToldFirst() throws Exception {
        try (StubServer server = server()) {
            // The operator's list has changed since: only pack 1 is left.
            server.on("GET", "common/internet-package/{operator}", r -> JsonParser.parseString("[{\"packageId\":1,\"operator\":\"irancell\"}]"));
            PaymentServiceActivity activity = repeatFromLog(server);
            assertTrue(StartApp.waitFor(() -> PaymentJobs.dialogShows(activity.getString(R.string.internet_packs_invalid))));
            // Confirming the dialog moves on to the pack page, which the wait below recognises by
            // its change button.
            ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
            assertTrue(StartApp.waitFor(() -> activity.findViewById(R.id.changeInternetPackageBtn) != null));
            // The old pack's description must not be carried over to the page.
            assertFalse(PaymentJobs.shows(activity.findViewById(R.id.container), "500 MB, valid thirty days"));
        }
    }

    private static StubServer server() throws Exception {
        StubServer server = StartApp.deviceAndServer();
        PaymentJobs.signIn();
        return server;
    }

    /** An earlier purchase of pack 3 (500 MB for a month) left at the gateway, repeated from the log. */
    private static PaymentServiceActivity repeatFromLog(StubServer server) throws Exception {
        PaymentJobs.post(server, "internet-packages", "token", "{\"code\":3,\"amount\":13200,\"cellphone\":\"09351234567\",\"operator\":\"irancell\",\"simType\":\"prepaid\"}");
        PaymentServiceActivity activity = PaymentJobs.open("tab=log").get();
        RecyclerView list = activity.findViewById(R.id.log_recycler);
        assertTrue(StartApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        PaymentJobs.layOut(list);
        StartApp.tap(list.findViewById(R.id.dropdown_icon));
        StartApp.tap(list.findViewById(R.id.repeat_ll));
        // The repeat must put the operator in the path and take the sim type from the logged
        // payment; this exact string ties both to the posted values.
        assertTrue(StartApp.waitFor(() -> server.log.contains("GET /common/internet-package/irancell?simType=prepaid")));
        return activity;
    }
}
