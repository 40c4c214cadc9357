package com.prilavel.payment.billpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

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

/** Bill inquiry: a mobile bill looked up by number (GET bill/inquiry/mci); the chosen term's ids fill the bill page. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BillInquiryTest {

    /** The bill page's inquiry dialog, opened by a tap, with this bill type picked and its number typed, then confirmed. */
    private static PaymentServiceActivity inquiry(StubServer server, int type, int field, String number) throws Exception {
        PaymentJobs.signIn();
        PaymentServiceActivity activity = PaymentJobs.open("tab=bill").get();
        assertTrue(StartApp.waitFor(() -> server.log.contains("GET /bill-manager")
                && activity.findViewById(R.id.bill_payment_pb).getVisibility() != android.view.View.VISIBLE));
        StartApp.tap(activity.findViewById(R.id.inquiry_ln));
        PaymentJobs.idle();
        Dialog inquiry = ShadowDialog.getLatestDialog();
        // Picking the bill type in the type list, as Android reports it with the picked row's view.
        Spinner types = inquiry.findViewById(R.id.bill_spinner);
        types.getOnItemSelectedListener().onItemSelected(types, types.getAdapter().getView(type, null, types), type, type);
        ((EditText) inquiry.findViewById(field)).setText(number);
        inquiry.findViewById(R.id.confirm_btn).performClick();
        return activity;
    }

    @Test
    public void mobileInquiryFillsBillIds() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            PaymentServiceActivity activity = inquiry(server, 1, R.id.mobileNumber_inquiry_dialog_et, "09121234567");
            assertTrue(StartApp.waitFor(() -> server.log.contains("GET /bill/inquiry/mci?cellphone=09121234567")));
            assertTrue(StartApp.waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.lastTermBill_rl) != null));
            Dialog result = ShadowDialog.getLatestDialog();
            assertFalse(PaymentJobs.dialogShows("Neutral"));
            StartApp.tap(result.findViewById(R.id.lastTermBill_rl));
            StartApp.tap(result.findViewById(R.id.confirm_btn));
            assertEquals("912123456750", ((TextView) activity.findViewById(R.id.bill_id_ac)).getText().toString());
            assertEquals("7730181", ((TextView) activity.findViewById(R.id.pay_id_et)).getText().toString());
        }
    }

    /** A gas bill looked up by its subscription number (POST bill/inquiry): its info page's confirm brings its amount to the bill page. */
    @Test
    public void gasInquiryIsConfirmed() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            PaymentServiceActivity activity = inquiry(server, 5, R.id.gas_inquiry_dialog_et, "1234567890123");
            assertTrue(StartApp.waitFor(() -> activity.findViewById(R.id.inquiry_info_confirm_btn) != null));
            StartApp.tap(activity.findViewById(R.id.inquiry_info_confirm_btn));
            assertTrue(StartApp.waitFor(() -> activity.findViewById(R.id.inquiry_info_confirm_btn) == null));
            assertTrue(PaymentJobs.shows(activity.findViewById(R.id.container), "43,000"));
        }
    }
}
