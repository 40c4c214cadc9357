package com.prilavel.payment.billpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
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

    /** The bill page's inquiry dialog, opened by a tap. */
    private static Dialog openInquiry(StubServer server, PaymentServiceActivity activity) throws Exception {
        assertTrue(StartApp.waitFor(() -> server.log.contains("GET /bill-manager")
                && activity.findViewById(R.id.bill_payment_pb).getVisibility() != android.view.View.VISIBLE));
        StartApp.tap(activity.findViewById(R.id.inquiry_ln));
        PaymentJobs.idle();
        return ShadowDialog.getLatestDialog();
    }

    /** The bill page's inquiry dialog, opened by a tap, with this bill type picked and its number typed, then confirmed. */
    private static PaymentServiceActivity inquiry(StubServer server, int type, int field, String number) throws Exception {
        PaymentJobs.signIn();
        PaymentServiceActivity activity = PaymentJobs.open("tab=bill").get();
        Dialog inquiry = openInquiry(server, activity);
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

    /** A finger opens the bill-type list and picks gas: the list shows its name, and the dialog only the gas number field. */
    @Test
    public void billTypePickedFromItsList() throws Exception {
        // As on a device, the picked row reaches the listener after the list's layout, with its view
        // (Robolectric's spinner otherwise calls it at once, with no view).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try (StubServer server = StartApp.deviceAndServer()) {
            PaymentJobs.signIn();
            PaymentServiceActivity activity = PaymentJobs.open("tab=bill").get();
            Dialog inquiry = openInquiry(server, activity);
            Spinner types = inquiry.findViewById(R.id.bill_spinner);
            StartApp.tap(types);
            java.util.List<View> windows = android.view.WindowManagerGlobal.getInstance().getWindowViews();
            View list = windows.get(windows.size() - 1);
            while (!(list instanceof ListView)) list = ((ViewGroup) list).getChildAt(0);
            StartApp.tap(((ListView) list).getChildAt(5));
            String gas = activity.getString(R.string.bill) + " " + activity.getString(R.string.bill_gas);
            assertTrue(StartApp.waitFor(() -> gas.equals(((TextView) types.getSelectedView().findViewById(R.id.bill_list_item_name_tv)).getText().toString())));
            assertTrue(types.getSelectedView().findViewById(R.id.bill_list_item_name_tv).getGlobalVisibleRect(new Rect()));
            assertTrue(inquiry.findViewById(R.id.gas_inquiry_dialog_et).isShown());
            for (int field : new int[]{R.id.mobileNumber_inquiry_dialog_et, R.id.phone_inquiry_dialog_et, R.id.areaCode_inquiry_dialog_et, R.id.bill_id_billPaymentActivity_auto_tv})
                assertFalse(inquiry.findViewById(field).isShown());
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

    /** A gas bill of 3,000,000,000 rials, above the 32-bit range: its info page and, after its confirm, the bill page show the amount. */
    @Test
    public void amountAboveIntRangeIsShown() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            server.on("POST", "bill/inquiry", r -> com.google.gson.JsonParser.parseString("{\"billId\":\"3456789012339\",\"amount\":\"3000000000\","
                    + "\"billParameter\":\"1234567890123\",\"customerName\":\"Customer 0123\",\"companyName\":\"gas company\",\"address\":\"Street 13\",\"date\":\"1403/01/15\"}"));
            PaymentServiceActivity activity = inquiry(server, 5, R.id.gas_inquiry_dialog_et, "1234567890123");
            assertTrue(StartApp.waitFor(() -> activity.findViewById(R.id.inquiry_info_confirm_btn) != null));
            assertTrue(PaymentJobs.shows(activity.findViewById(R.id.container), "3,000,000,000"));
            StartApp.tap(activity.findViewById(R.id.inquiry_info_confirm_btn));
            assertTrue(StartApp.waitFor(() -> activity.findViewById(R.id.inquiry_info_confirm_btn) == null));
            assertTrue(PaymentJobs.shows(activity.findViewById(R.id.container), "3,000,000,000"));
        }
    }
}
