/*
 * Covers the saved-bills list reached from the bill page, in two tests that each use their own
 * stub server, closed by try-with-resources. Each test signs in and opens the bill page through
 * PaymentJobs.open. It then waits for the first GET /bill-manager and for the progress bar to go
 * before tapping the list icon. One test adds a bill through the add dialog and checks both the
 * list's adapter and the server's bills collection. The other seeds a bill over HTTP, then renames
 * and deletes it, checking the server log, the row and the collection after each reply.
 */
package com.prilavel.payment.billpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/** Saved bills: from the bill page's list icon, the saved bills (GET bill-manager); adding one (POST bill-manager). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FavoriteListFragmentTest {

    @Test
    public void billIsSavedAndListed() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            PaymentJobs.signIn();
            PaymentServiceActivity activity = PaymentJobs.open("tab=bill").get();
            // Both must hold, the page's load requested and its progress bar gone, so the list
            // icon is tapped on a settled page.
            assertTrue(StartApp.waitFor(() -> server.log.contains("GET /bill-manager")
                    && activity.findViewById(R.id.bill_payment_pb).getVisibility() != android.view.View.VISIBLE));
            StartApp.tap(activity.findViewById(R.id.fragment_payment_service_fave_list_iv));
            assertTrue(StartApp.waitFor(() -> activity.findViewById(R.id.add_bill_id_fb) != null));
            // The saved bills' list comes back empty.
            assertTrue(StartApp.waitFor(() -> server.log.stream().filter("GET /bill-manager"::equals).count() >= 2
                    && activity.findViewById(R.id.fragment_saving_bill_message_empty_tv).getVisibility() == android.view.View.VISIBLE));
            // The add button shows its sign.
            assertTrue(((android.widget.ImageView) activity.findViewById(R.id.add_bill_id_fb)).getDrawable() != null);
            StartApp.tap(activity.findViewById(R.id.add_bill_id_fb));
            // Idling the main looper lets the add dialog show before getLatestDialog picks it up.
            PaymentJobs.idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.dialog_bill_id_et)).setText("912123456750");
            ((EditText) dialog.findViewById(R.id.dialog_bill_name_et)).setText("Home phone");
            dialog.findViewById(R.id.confirm_btn).performClick();
            assertTrue(StartApp.waitFor(() -> server.log.contains("POST /bill-manager")));
            RecyclerView list = activity.findViewById(R.id.saving_bill_rv);
            // The adapter can still be null while the reply is pending, so it is checked before
            // its count.
            assertTrue(StartApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
            assertEquals(1, server.collection("bills").size());
        }
    }

    @Test
    public void savedBillIsRenamedThenDeleted() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            PaymentJobs.signIn();
            // Seeds one bill with the same token signIn stores, "token", so the list's GET can
            // return it for this user.
            PaymentJobs.post(server, "bill-manager", "token", "{\"billId\":\"912123456750\",\"billName\":\"Home phone\",\"billType\":\"phone\"}");
            PaymentServiceActivity activity = PaymentJobs.open("tab=bill").get();
            assertTrue(StartApp.waitFor(() -> server.log.contains("GET /bill-manager")
                    && activity.findViewById(R.id.bill_payment_pb).getVisibility() != android.view.View.VISIBLE));
            StartApp.tap(activity.findViewById(R.id.fragment_payment_service_fave_list_iv));
            assertTrue(StartApp.waitFor(() -> activity.findViewById(R.id.saving_bill_rv) != null));
            RecyclerView list = activity.findViewById(R.id.saving_bill_rv);
            // The edit icon exists only once a row is bound; with one bill, findViewById finds
            // that row's icons.
            assertTrue(StartApp.waitFor(() -> list.findViewById(R.id.saving_bill_edit_iv) != null));
            StartApp.tap(list.findViewById(R.id.saving_bill_edit_iv));
            PaymentJobs.idle();
            Dialog edit = ShadowDialog.getLatestDialog();
            ((EditText) edit.findViewById(R.id.dialog_bill_name_et)).setText("Office phone");
            edit.findViewById(R.id.confirm_btn).performClick();
            // The row shows the new name once the reply is in, and only then is it tapped again.
            assertTrue(StartApp.waitFor(() -> server.log.stream().anyMatch(l -> l.startsWith("PUT /bill-manager/"))
                    && ((TextView) list.findViewById(R.id.saving_bill_name_tv)).getText().toString().equals("Office phone")));
            // The server's stored record must carry the new name, not only the row on screen.
            assertEquals("Office phone", ((com.google.gson.JsonObject) server.collection("bills").get(0)).get("billName").getAsString());

            StartApp.tap(list.findViewById(R.id.saving_bill_delete_iv));
            PaymentJobs.idle();
            ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
            // Both the DELETE request and an empty adapter are awaited, and the server's
            // collection must then be empty too.
            assertTrue(StartApp.waitFor(() -> server.log.stream().anyMatch(l -> l.startsWith("DELETE /bill-manager/"))
                    && list.getAdapter().getItemCount() == 0));
            assertTrue(server.collection("bills").isEmpty());
        }
    }
}
