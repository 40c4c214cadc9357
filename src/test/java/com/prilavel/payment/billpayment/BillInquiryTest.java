package com.prilavel.payment.billpayment;

import static org.junit.Assert.assertEquals;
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

    @Test
    public void mobileInquiryFillsBillIds() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            PaymentJobs.signIn();
            PaymentServiceActivity activity = PaymentJobs.open("tab=bill").get();
            assertTrue(StartApp.waitFor(() -> server.log.contains("GET /bill-manager")
                    && activity.findViewById(R.id.bill_payment_pb).getVisibility() != android.view.View.VISIBLE));
            StartApp.tap(activity.findViewById(R.id.inquiry_ln));
            PaymentJobs.idle();
            Dialog inquiry = ShadowDialog.getLatestDialog();
            // Picking "mobile bill" in the type list, as Android reports it with the picked row's view.
            Spinner types = inquiry.findViewById(R.id.bill_spinner);
            types.getOnItemSelectedListener().onItemSelected(types, types.getAdapter().getView(1, null, types), 1, 1);
            ((EditText) inquiry.findViewById(R.id.mobileNumber_inquiry_dialog_et)).setText("09121234567");
            inquiry.findViewById(R.id.confirm_btn).performClick();
            assertTrue(StartApp.waitFor(() -> server.log.contains("GET /bill/inquiry/mci?cellphone=09121234567")));
            assertTrue(StartApp.waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.lastTermBill_rl) != null));
            Dialog result = ShadowDialog.getLatestDialog();
            result.findViewById(R.id.lastTermBill_rl).performClick();
            result.findViewById(R.id.confirm_btn).performClick();
            PaymentJobs.idle();
            assertEquals("912123456750", ((TextView) activity.findViewById(R.id.bill_id_ac)).getText().toString());
            assertEquals("7730181", ((TextView) activity.findViewById(R.id.pay_id_et)).getText().toString());
        }
    }
}
