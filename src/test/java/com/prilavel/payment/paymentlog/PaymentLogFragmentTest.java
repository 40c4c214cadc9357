/*
 * Checks the payment log tab against payments placed on the server beforehand with
 * PaymentJobs.post. charge posts a top-up under the token. logWithCharge posts a charge, opens the
 * log, waits for a single bound row, and hands the activity back through a one-slot array. The
 * tests unfold a row, share it as a picture or as text, repeat it into the charge page, check a
 * bill's pay id, and tap the filter chips and the header back. One test also reopens the log
 * offline, reading it from the local table.
 */
package com.prilavel.payment.paymentlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.activity.PaymentServiceActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.payment.PaymentJobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import start.StartApp;
import stubserver.StubServer;

/** the payment log from badesaba://paymentService?tab=log lists the signed-in user's payments from
 * the server, and from the local table when offline. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PaymentLogFragmentTest {

    @Test
    public void logListsServerPayments() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            PaymentJobs.signIn();
            charge(server, "token");
            PaymentServiceActivity activity = PaymentJobs.open("tab=log").get();
            // The first request asks for ten rows starting at offset zero.
            assertTrue(StartApp.waitFor(() -> server.log.contains("GET /payments?skip=0&limit=10")));
            RecyclerView list = activity.findViewById(R.id.log_recycler);
            assertTrue(StartApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));

            // Leaving the log keeps what it showed in the local paymentLog table; offline, the log comes from there.
            activity.onBackPressed();
            // Exactly one stored row must match the one payment posted by charge.
            assertTrue(StartApp.waitFor(() -> payment.PaymentLogStore.getInstance(activity).getPaymentLogs().size() == 1));
            android.net.ConnectivityManager cm = (android.net.ConnectivityManager) activity.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
            // The network is cut in two ways, with no active NetworkInfo and no active default
            // network, before the log is opened again.
            org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(null);
            org.robolectric.Shadows.shadowOf(cm).setDefaultNetworkActive(false);
            // Clearing the log lets the last assertion show that the offline page made no request
            // at all.
            server.log.clear();
            PaymentServiceActivity offline = PaymentJobs.open("tab=log").get();
            RecyclerView offlineList = offline.findViewById(R.id.log_recycler);
            assertTrue(StartApp.waitFor(() -> offlineList.getAdapter() != null && offlineList.getAdapter().getItemCount() == 1));
            assertTrue(server.log.isEmpty());
        }
    }

    /** An earlier top-up of the user with this token, left at the gateway. */
    private static void charge(StubServer server, String token) throws Exception {
        PaymentJobs.post(server, "charge", token, "{\"cellphone\":\"09351234567\",\"amount\":20000,\"operator\":\"irancell\"}");
    }

    /**
     * The one-slot array lets the caller read back the opened activity, because the method's
     * return value is already the list.
     */
    private static RecyclerView logWithCharge(StubServer server, PaymentServiceActivity[] out) throws Exception {
        charge(server, "token");
        out[0] = PaymentJobs.open("tab=log").get();
        RecyclerView list = out[0].findViewById(R.id.log_recycler);
        // A child count of 1 as well as an item count of 1 means the row is bound and laid out, so
        // its views can be found under the list.
        assertTrue(StartApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1));
        return list;
    }

    /** A tap on a row's arrow unfolds its details (the number, Share, Repeat); a second tap folds them. */
    @Test
    public void rowUnfoldsAndFoldsByATap() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            PaymentJobs.signIn();
            PaymentServiceActivity[] activity = new PaymentServiceActivity[1];
            RecyclerView list = logWithCharge(server, activity);
            // Both views are found before unfolding; the wait then requires the details to be tall
            // enough to contain the share row's bottom edge, and the share row to have a height.
            android.view.View details = list.findViewById(R.id.moreInfo_ll), share = list.findViewById(R.id.share_ll);
            // While folded, the row hides the phone number, so the number showing later proves
            // that the row unfolded.
            assertFalse(PaymentJobs.shows(list, "09351234567"));
            StartApp.tap(list.findViewById(R.id.dropdown_icon));
            assertTrue(StartApp.waitFor(() -> PaymentJobs.shows(list, "09351234567") && details.getHeight() >= share.getBottom() && share.getHeight() > 0));
            StartApp.tap(list.findViewById(R.id.dropdown_icon));
            assertTrue(StartApp.waitFor(() -> !PaymentJobs.shows(list, "09351234567")));
        }
    }

    /** Taps the item's share button, then the given choice of its dialog (0 picture, 1 text), confirming if asked. */
    private static void share(RecyclerView list, int choice) {
        StartApp.tap(list.findViewById(R.id.dropdown_icon));
        StartApp.tap(list.findViewById(R.id.share_ll));
        PaymentJobs.idle();
        // The share dialog is the latest dialog; its options are a RecyclerView that must be laid
        // out before getChildAt can find a row.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        RecyclerView options = dialog.findViewById(R.id.list);
        PaymentJobs.layOut(options);
        options.getChildAt(choice).performClick();
        PaymentJobs.idle();
        // If the same dialog is still showing after the choice, it is asking for confirmation, and
        // confirm_btn is pressed on it.
        if (dialog.isShowing()) dialog.findViewById(R.id.confirm_btn).performClick();
    }

    @Test
    public void itemIsSharedAsPicture() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            PaymentJobs.signIn();
            PaymentServiceActivity[] activity = new PaymentServiceActivity[1];
            RecyclerView list = logWithCharge(server, activity);
            share(list, 0);
            android.content.Intent[] chooser = new android.content.Intent[1];
            // The assignment inside the wait keeps the first started Intent, the chooser, for the
            // checks below; the array lets a lambda make that assignment.
            assertTrue(StartApp.waitFor(() -> (chooser[0] = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
            // The chooser wraps the real send Intent in EXTRA_INTENT, and a picture share must
            // carry an EXTRA_STREAM.
            android.content.Intent send = chooser[0].getParcelableExtra(android.content.Intent.EXTRA_INTENT);
            assertTrue(send.getParcelableExtra(android.content.Intent.EXTRA_STREAM) != null);
        }
    }

    @Test
    public void itemIsSharedAsText() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            PaymentJobs.signIn();
            PaymentServiceActivity[] activity = new PaymentServiceActivity[1];
            RecyclerView list = logWithCharge(server, activity);
            share(list, 1);
            // For text, the chooser is read right after idle without a wait, so it must already
            // have been started by then.
            PaymentJobs.idle();
            android.content.Intent chooser = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            android.content.Intent send = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
            assertEquals(android.content.Intent.ACTION_SEND, send.getAction());
            assertTrue(send.getStringExtra(android.content.Intent.EXTRA_TEXT).contains("09351234567"));
        }
    }

    @Test
    public void repeatOpensChargeWithSameNumber() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            PaymentJobs.signIn();
            PaymentServiceActivity[] activity = new PaymentServiceActivity[1];
            RecyclerView list = logWithCharge(server, activity);
            StartApp.tap(list.findViewById(R.id.dropdown_icon));
            StartApp.tap(list.findViewById(R.id.repeat_ll));
            // The charge page is recognised by its amazingChargeSwitch view, and the number must
            // already be filled in from the logged payment.
            assertTrue(StartApp.waitFor(() -> activity[0].findViewById(R.id.amazingChargeSwitch) != null));
            assertTrue(PaymentJobs.shows(activity[0].findViewById(R.id.container), "09351234567"));
        }
    }

    /** A bill's row shows its pay id, and the page no empty-list words over its rows. */
    @Test
    public void billRowShowsPayId() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            PaymentJobs.signIn();
            PaymentJobs.post(server, "bill", "token", "{\"billId\":\"912123456750\",\"paymentId\":\"7730181\"}");
            PaymentServiceActivity activity = PaymentJobs.open("tab=log").get();
            RecyclerView list = activity.findViewById(R.id.log_recycler);
            assertTrue(StartApp.waitFor(() -> list.getChildCount() == 1));
            StartApp.tap(list.findViewById(R.id.dropdown_icon));
            // The pay id is checked only after the row has been unfolded.
            assertTrue(PaymentJobs.shows(list, "7730181"));
            assertFalse(PaymentJobs.shows(activity.findViewById(R.id.container), activity.getString(R.string.noData)));
        }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void headerBackAndFilterAreTapped() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            PaymentJobs.signIn();
            PaymentServiceActivity activity = PaymentJobs.open("tab=main").get();
            // The log is reached from the main tab's entry rather than through tab=log, so back
            // later returns to PaymentServiceFragment.
            StartApp.tap(activity.findViewById(R.id.payment_log_ll));
            assertTrue(StartApp.waitFor(() -> server.log.contains("GET /payments?skip=0&limit=10")));
            RecyclerView chips = activity.findViewById(R.id.chips_filter_rv);
            StartApp.tap(chips.getChildAt(1));
            // Tapping the second chip sends a new request, and the last logged line must be a
            // payments query that carries a purpose parameter.
            assertTrue(StartApp.waitFor(() -> server.log.size() > 1 && server.log.get(server.log.size() - 1).startsWith("GET /payments?") && server.log.get(server.log.size() - 1).contains("purpose")));
            // The chosen chip is drawn unlike the others.
            assertNotEquals(PaymentJobs.fill(chips.getChildAt(0)), PaymentJobs.fill(chips.getChildAt(1)));
            StartApp.tap(activity.findViewById(R.id.backFI));
            assertTrue(StartApp.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container)
                    instanceof com.prilavel.payment.paymentservice.view.PaymentServiceFragment));
        }
    }
}
