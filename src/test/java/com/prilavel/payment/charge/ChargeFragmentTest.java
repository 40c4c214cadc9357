/*
 * Opens PaymentServiceActivity by deep link in five tests, each with its own stub server closed by
 * try-with-resources. Two of them first run signedInAfterPriceTableFound, which builds
 * CalendarActivity and waits for its version check to set charge_price_list_need_update. It then
 * clears the activities that screen started, so the next started activity the tests read comes
 * from the payment screen. These flows check the operator toggle picked from the number, the chip
 * count, the pay button's total and the gateway intent after paying. They also check the
 * pause-resume return, which fetches the payment and then aborts it, or, once the stub marks it
 * done, stores it in the local payment history with its contact name. The rest check a short
 * number refused before any request, and the operator buttons, contact picker, history list and
 * repeat link.
 */
package com.prilavel.payment.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.prilavel.activity.CalendarActivity;
import com.prilavel.activity.PaymentServiceActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.payment.PaymentJobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
 * the price chips from the server's charge/config (newer than the built-in table, as the main
 * screen's version check finds), paying starts a payment on the server and opens its gateway
 * page; coming back unpaid aborts the payment and shows its result.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChargeFragmentTest {

    /** Signs in; then a later run opens the main screen, whose version check finds the server's price table newer. */
    private static void signedInAfterPriceTableFound() throws Exception {
        PaymentJobs.signIn();
        // The controller is not kept; only the preference its version check writes is used.
        Robolectric.buildActivity(CalendarActivity.class).setup();
        // The flag's default is false, so the wait holds until the main screen's check writes
        // true.
        assertTrue(StartApp.waitFor(() -> AppPreferences.getInstance(RuntimeEnvironment.getApplication())
                .preferences.getBoolean("charge_price_list_need_update", false)));
        // What the main screen started is left behind; the user goes to the top-up next.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @Test
    public void topUpGoesToGatewayAndComesBackUnpaid() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            signedInAfterPriceTableFound();
            ActivityController<PaymentServiceActivity> c = PaymentJobs.open("tab=charge&tel=09351234567&price=2");
            PaymentServiceActivity activity = c.get();
            assertTrue(StartApp.waitFor(() -> server.log.contains("GET /charge/config")));
            MaterialButtonToggleGroup operators = activity.findViewById(R.id.operatorSelectionTb);
            assertEquals(R.id.mtn_buy_charge_ll, operators.getCheckedButtonId());
            // The server's four Irancell prices (the built-in table has eight); the first chosen: 10,000 with 9% tax.
            RecyclerView chips = activity.findViewById(R.id.chips_filter_rv);
            assertTrue(StartApp.waitFor(() -> chips.getAdapter() != null && chips.getAdapter().getItemCount() == 4));
            // Worked: 10,000 plus 9% is 10,000 + 900 = 10,900 on the pay button.
            assertTrue(StartApp.waitFor(() -> PaymentJobs.shows(activity.findViewById(R.id.payment_factor_btn), "10,900")));

            activity.findViewById(R.id.payment_factor_btn).performClick();
            // peekNextStartedActivity leaves the intent queued, and getNextStartedActivity on the
            // next line takes it.
            assertTrue(StartApp.waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null));
            Intent gateway = Shadows.shadowOf(activity).getNextStartedActivity();
            // The failure messages carry the gateway URL and the whole server log.
            assertTrue(gateway.getDataString(), gateway.getDataString().startsWith(server.url() + "gateway/"));
            assertTrue(server.log.toString(), server.log.contains("POST /charge"));

            // Pausing and resuming stands for coming back from the gateway; the payment is then
            // fetched and, still unpaid, aborted.
            c.pause().resume();
            assertTrue(StartApp.waitFor(() -> server.log.contains("GET /payments/1")));
            assertTrue(server.log.contains("PUT /payments/aborting/1"));
            assertTrue(StartApp.waitFor(() -> PaymentJobs.dialogShows("aborted")));
        }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void hamrahAvalHundredThousandChipIsTapped() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            signedInAfterPriceTableFound();
            PaymentServiceActivity activity = PaymentJobs.open("tab=charge&tel=09121234567").get();
            // The server's four Hamrah aval prices: the grid shows them all, 100,000 on its second row.
            RecyclerView chips = activity.findViewById(R.id.chips_filter_rv);
            assertTrue(StartApp.waitFor(() -> chips.getAdapter() != null && chips.getAdapter().getItemCount() == 4));
            // Position 3 is the fourth chip, the 100,000 one, and the asserted total for it is
            // 110,000.
            StartApp.tap(chips.getLayoutManager().findViewByPosition(3));
            assertTrue(PaymentJobs.shows(activity.findViewById(R.id.payment_factor_btn), "110,000"));
        }
    }

    @Test
    public void shortNumberIsRefusedBeforeTheServer() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            PaymentJobs.signIn();
            // The number 0935123 has seven digits, against eleven in the other links.
            PaymentServiceActivity activity = PaymentJobs.open("tab=charge&tel=0935123&price=1").get();
            activity.findViewById(R.id.payment_factor_btn).performClick();
            String tooShort = activity.getString(R.string.error_mobile_short_enter);
            assertTrue(StartApp.waitFor(() -> tooShort.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
            // No POST /charge in the log means the number was refused on the device.
            assertTrue(!server.log.contains("POST /charge"));
        }
    }

    /** A number taken from the numbers paid for before keeps its name: the paid top-up to it is kept under that name. */
    @Test
    public void numberFromHistoryKeepsItsNameForThePaidTopUp() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            PaymentJobs.signIn();
            // An internet pack paid earlier for Ali's number.
            cashpayment.CashPaymentDatabase history = cashpayment.CashPaymentDatabase.getInstance(RuntimeEnvironment.getApplication());
            android.content.ContentValues ali = new android.content.ContentValues();
            ali.put("mobile", "09351112233");
            ali.put("contactName", "Ali");
            // Typed internet, not charge, so this row does not itself satisfy the charge lookup
            // awaited below.
            ali.put("type", "internet");
            history.getWritableDatabase().insert("cashPayment", null, ali);
            // The link's number differs from Ali's, and the charge entry awaited below is for
            // Ali's number.
            ActivityController<PaymentServiceActivity> c = PaymentJobs.open("tab=charge&tel=09351234567&price=1");
            PaymentServiceActivity activity = c.get();
            RecyclerView chips = activity.findViewById(R.id.chips_filter_rv);
            assertTrue(StartApp.waitFor(() -> chips.getAdapter() != null && chips.getAdapter().getItemCount() > 0));
            activity.findViewById(R.id.phonesHistoryFi).performClick();
            // find also looks inside each fragment's child manager, so the history list is found
            // even when nested.
            assertTrue(StartApp.waitFor(() -> PaymentJobs.find(activity, com.prilavel.payment.charge.ui.ContactHistoryListFragment.class) != null));
            RecyclerView numbers = PaymentJobs.find(activity, com.prilavel.payment.charge.ui.ContactHistoryListFragment.class).getView().findViewById(R.id.contact_history_list_recyclerView);
            // Laid out on a tall screen so the list's rows have views before row 0 is tapped.
            PaymentJobs.layOut(numbers);
            numbers.getChildAt(0).performClick();
            PaymentJobs.idle();

            activity.findViewById(R.id.payment_factor_btn).performClick();
            assertTrue(StartApp.waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null));
            // The gateway takes the money.
            ((com.google.gson.JsonObject) server.collection("payments").get(0)).addProperty("status", "done");
            c.pause().resume();
            assertTrue(StartApp.waitFor(() -> !history.findByMobile("09351112233", "charge").isEmpty()));
            // get(0) is the first saved payment info, and its name must be the one carried over
            // from the history row.
            assertEquals("Ali", history.getVerifyInfoModel().get(0).contactName);
        }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void phoneRowAndRepeatAreTapped() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            PaymentJobs.signIn();
            PaymentServiceActivity activity = PaymentJobs.open("tab=charge&tel=09351234567").get();
            StartApp.tap(activity.findViewById(R.id.rtl_buy_charge_ll));
            assertEquals(R.id.rtl_buy_charge_ll, ((MaterialButtonToggleGroup) activity.findViewById(R.id.operatorSelectionTb)).getCheckedButtonId());
            // The chosen operator is drawn unlike the others, and the longest name reads whole.
            assertNotEquals(PaymentJobs.fill(activity.findViewById(R.id.mci_buy_charge_ll)), PaymentJobs.fill(activity.findViewById(R.id.rtl_buy_charge_ll)));
            android.text.Layout name = ((android.widget.Button) activity.findViewById(R.id.mci_buy_charge_ll)).getLayout();
            // Zero ellipsized characters on the last line means the mci name is not cut.
            assertEquals(0, name.getEllipsisCount(name.getLineCount() - 1));
            StartApp.tap(activity.findViewById(R.id.phoneContactFi));
            // The contact icon's tap must start an ACTION_PICK intent, which
            // getNextStartedActivity also takes off the queue.
            assertEquals(Intent.ACTION_PICK, Shadows.shadowOf(activity).getNextStartedActivity().getAction());
            StartApp.tap(activity.findViewById(R.id.phonesHistoryFi));
            assertTrue(StartApp.waitFor(() -> PaymentJobs.find(activity, com.prilavel.payment.charge.ui.ContactHistoryListFragment.class) != null));
            ((androidx.fragment.app.DialogFragment) PaymentJobs.find(activity, com.prilavel.payment.charge.ui.ContactHistoryListFragment.class)).dismiss();
            StartApp.tap(activity.findViewById(R.id.repeat_payment_tv));
            // The repeat link asks the server for recent payments with purpose charge.
            assertTrue(StartApp.waitFor(() -> server.log.contains("GET /payments/recent?purpose=charge")));
        }
    }
}
