/*
 * Runs the internet-pack purchase from its deep link. The change-package button loads the config,
 * the first SIM type requests the operator's prepaid packs, and the first pack opens the payment
 * factor. The pay button then starts an activity whose data URL points at the stub server's
 * gateway. Server-log checks tie each UI step to the request it sends: config, pack list, then
 * POST internet-packages. Midway the test reopens the SIM type sheet from the selected pack's
 * title and dismisses it, which checks that the detail view can lead back to it.
 */
package com.prilavel.payment.telmelin;

import static com.prilavel.payment.PaymentJobs.find;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.activity.PaymentServiceActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.payment.PaymentJobs;
import com.prilavel.payment.telmelin.ui.packlist.InternetPackListFragment;
import com.prilavel.payment.telmelin.ui.simtype.SimTypeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;

import start.StartApp;
import stubserver.StubServer;

/** Internet pack from badesaba://paymentService?tab=internet&tel=..: SIM type, the operator's packs, pay at the gateway. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainInternetFragmentTest {

    @Test
    public void packIsChosenAndPaidAtGateway() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            PaymentJobs.signIn();
            PaymentServiceActivity activity = PaymentJobs.open("tab=internet&tel=09351234567").get();
            activity.findViewById(R.id.changeInternetPackageBtn).performClick();
            // Tapping the button must first fetch the packages config from the server.
            assertTrue(StartApp.waitFor(() -> server.log.contains("GET /internet-packages/config")));
            assertTrue(StartApp.waitFor(() -> find(activity, SimTypeFragment.class) != null
                    && ((RecyclerView) find(activity, SimTypeFragment.class).getView().findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0) != null));
            RecyclerView simTypes = find(activity, SimTypeFragment.class).getView().findViewById(R.id.recyclerView);
            simTypes.findViewHolderForAdapterPosition(0).itemView.performClick();
            // The first SIM row is the prepaid one, and the query names it; the expected path
            // fails if the row order changes.
            assertTrue(StartApp.waitFor(() -> server.log.contains("GET /common/internet-package/irancell?simType=prepaid")));
            // Row 0 holds the period and SIM buttons, then one row per pack.
            assertTrue(StartApp.waitFor(() -> find(activity, InternetPackListFragment.class) != null
                    && ((RecyclerView) find(activity, InternetPackListFragment.class).getView().findViewById(R.id.internetPackRv)).getAdapter().getItemCount() == 5));
            RecyclerView list = find(activity, InternetPackListFragment.class).getView().findViewById(R.id.internetPackRv);
            // Laying out the list makes the holder at position 1 available; without it, the lookup
            // returns null.
            PaymentJobs.layOut(list);
            // Position 1 is the first pack, because position 0 holds the buttons.
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            // The payment factor's button appears only once a pack is chosen.
            assertTrue(StartApp.waitFor(() -> activity.findViewById(R.id.payment_factor_btn) != null));
            // The chosen pack's details (its title tapped) offer the SIM types again.
            assertTrue(StartApp.waitFor(() -> activity.findViewById(R.id.selectedInternetDetail).isShown() && find(activity, SimTypeFragment.class) == null));
            StartApp.tap(activity.findViewById(R.id.selectedInternetPackageTitle));
            assertTrue(StartApp.waitFor(() -> find(activity, SimTypeFragment.class) != null));
            ((androidx.fragment.app.DialogFragment) find(activity, SimTypeFragment.class)).dismissNow();
            activity.findViewById(R.id.payment_factor_btn).performClick();
            // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity can
            // still take it on the next line.
            assertTrue(StartApp.waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null));
            Intent gateway = Shadows.shadowOf(activity).getNextStartedActivity();
            // The gateway is opened by URL, so the check compares the data string's prefix with
            // the stub server's address.
            assertTrue(gateway.getDataString().startsWith(server.url() + "gateway/"));
            // By the time the gateway opens, the purchase must have been posted.
            assertTrue(server.log.contains("POST /internet-packages"));
        }
    }
}
