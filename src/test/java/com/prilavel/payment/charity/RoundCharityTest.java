/*
 * Checks the round-up donation offered on the pay page of a top-up and of an internet pack. Each
 * test opens the page and turns the charity option on through its switch or its title. It then
 * either picks a charity and a step in the bottom sheet or keeps the defaults, and reads the
 * charity amount and the total on the pay button. pay starts the purchase, after which the first
 * stored payment's details must carry the chosen charityId. A cancelled sheet must leave the
 * switch off and the price unchanged.
 */
package com.prilavel.payment.charity;

import static com.prilavel.payment.PaymentJobs.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prilavel.activity.PaymentServiceActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.payment.PaymentJobs;
import com.prilavel.payment.charity.ui.roundcharity.RoundCharityBottomSheetFragment;
import com.prilavel.payment.telmelin.ui.packlist.InternetPackListFragment;
import com.prilavel.payment.telmelin.ui.simtype.SimTypeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;

import start.StartApp;
import stubserver.StubServer;

/**
 * Round-up: on a top-up or an internet pack, the charity switch opens the sheet; the chosen
 * charity and step round the price with its tax up, and the payment names the chosen charity.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RoundCharityTest {

    @Test
    public void packPaymentCarriesTheRoundUpDonation() throws Exception {
        try (StubServer server = server()) {
            PaymentServiceActivity activity = PaymentJobs.open("tab=internet&tel=09351234567").get();
            // The tel query supplies the number, but the sim type and the pack are chosen through
            // the UI: the change button, then the first sim type, then a pack.
            activity.findViewById(R.id.changeInternetPackageBtn).performClick();
            assertTrue(StartApp.waitFor(() -> find(activity, SimTypeFragment.class) != null));
            RecyclerView simTypes = find(activity, SimTypeFragment.class).getView().findViewById(R.id.recyclerView);
            StartApp.waitFor(() -> simTypes.findViewHolderForAdapterPosition(0) != null);
            simTypes.findViewHolderForAdapterPosition(0).itemView.performClick();
            // Waiting for exactly five items makes sure the pack list has fully loaded before any
            // position is clicked.
            assertTrue(StartApp.waitFor(() -> find(activity, InternetPackListFragment.class) != null
                    && ((RecyclerView) find(activity, InternetPackListFragment.class).getView().findViewById(R.id.internetPackRv)).getAdapter().getItemCount() == 5));
            RecyclerView packs = find(activity, InternetPackListFragment.class).getView().findViewById(R.id.internetPackRv);
            PaymentJobs.layOut(packs);
            // The most economical pack first: 500 MB at 12,000 (13,200 with tax).
            packs.findViewHolderForAdapterPosition(1).itemView.performClick();
            // The charity block is waited for until it is shown after the pack is chosen, and only
            // then is its switch clicked.
            assertTrue(StartApp.waitFor(() -> activity.findViewById(R.id.charity_include) != null && activity.findViewById(R.id.charity_include).isShown()));

            activity.findViewById(R.id.charity_switch).performClick();
            assertTrue(StartApp.waitFor(() -> find(activity, RoundCharityBottomSheetFragment.class) != null));
            View sheet = find(activity, RoundCharityBottomSheetFragment.class).getView();
            RecyclerView charities = sheet.findViewById(R.id.recyclerView), steps = sheet.findViewById(R.id.chips_filter_rv);
            PaymentJobs.layOut(charities);
            PaymentJobs.layOut(steps);
            // Position 1 in each list is the second charity and the second step; the assertions
            // below expect c3 and the 20,000 step.
            charities.findViewHolderForAdapterPosition(1).itemView.performClick();
            steps.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_filter_name).performClick();
            sheet.findViewById(R.id.btn_charity_list_bottom_sheet_ok).performClick();
            // idle lets the sheet's result reach the pay page before its labels are read.
            PaymentJobs.idle();
            // 13,200 down to 10,000 plus the 20,000 step: 30,000, so 16,800 goes to the charity.
            assertTrue(((TextView) activity.findViewById(R.id.payment_factor_charity_amount_tv)).getText().toString().contains("16,800"));
            assertTrue(PaymentJobs.shows(activity.findViewById(R.id.payment_factor_btn), "30,000"));

            pay(activity);
            assertEquals("c3", ((JsonObject) server.collection("payments").get(0)).getAsJsonObject("details").get("charityId").getAsString());
        }
    }

    @Test
    public void topUpCarriesTheRoundUpDonation() throws Exception {
        try (StubServer server = server()) {
            // 10,000 on irancell, 10,900 with its 9% tax.
            PaymentServiceActivity activity = PaymentJobs.open("tab=charge&tel=09351234567&price=2").get();
            assertTrue(StartApp.waitFor(() -> activity.findViewById(R.id.charity_include).isShown()));
            // A tap on the title opens the same sheet that the switch opens in the other tests.
            StartApp.tap(activity.findViewById(R.id.title_charity_tv));
            assertTrue(StartApp.waitFor(() -> find(activity, RoundCharityBottomSheetFragment.class) != null));
            // OK is pressed with nothing chosen, so the sheet's defaults apply: charity c1 and the
            // 10,000 step.
            find(activity, RoundCharityBottomSheetFragment.class).getView().findViewById(R.id.btn_charity_list_bottom_sheet_ok).performClick();
            PaymentJobs.idle();
            // The first charity and step: 10,900 down to 10,000 plus 10,000, so 9,100 goes to the charity.
            assertTrue(((TextView) activity.findViewById(R.id.payment_factor_charity_amount_tv)).getText().toString().contains("9,100"));
            assertTrue(PaymentJobs.shows(activity.findViewById(R.id.payment_factor_btn), "20,000"));
            pay(activity);
            assertEquals("c1", ((JsonObject) server.collection("payments").get(0)).getAsJsonObject("details").get("charityId").getAsString());
        }
    }

    @Test
    public void sheetCancelledBeforeChoosingLeavesNoDonation() throws Exception {
        try (StubServer server = server()) {
            PaymentServiceActivity activity = PaymentJobs.open("tab=charge&tel=09351234567&price=2").get();
            assertTrue(StartApp.waitFor(() -> activity.findViewById(R.id.charity_include).isShown()));
            activity.findViewById(R.id.charity_switch).performClick();
            assertTrue(StartApp.waitFor(() -> find(activity, RoundCharityBottomSheetFragment.class) != null));
            find(activity, RoundCharityBottomSheetFragment.class).getView().findViewById(R.id.btn_charity_list_bottom_sheet_cancel).performClick();
            PaymentJobs.idle();
            // The switch was clicked on, yet after the cancel it must read unchecked, so
            // cancelling undoes the switch as well as closing the sheet.
            assertFalse(((android.widget.CompoundButton) activity.findViewById(R.id.charity_switch)).isChecked());
            // With no donation the button shows the taxed price alone: 10,000 plus 9% is 10,900.
            assertTrue(PaymentJobs.shows(activity.findViewById(R.id.payment_factor_btn), "10,900"));
            // pay still asserts that the gateway opens, so a purchase without a donation must also
            // go through.
            pay(activity);
        }
    }

    /** Pays: the purchase starts on the server and its gateway page opens. */
    private static void pay(PaymentServiceActivity activity) throws Exception {
        activity.findViewById(R.id.payment_factor_btn).performClick();
        // The started Intent is only peeked and not taken, so a later peek would see the same
        // Intent again.
        assertTrue(StartApp.waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null));
    }

    private static StubServer server() throws Exception {
        StubServer server = StartApp.deviceAndServer();
        // Every test in this class needs a signed-in user, so signing in is part of starting the
        // server.
        PaymentJobs.signIn();
        return server;
    }
}
