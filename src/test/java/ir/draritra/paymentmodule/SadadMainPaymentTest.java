/*
 * Drives SadadEmptyActivity as a relay that starts View_Main for a result, then builds View_Main
 * by hand from that recorded intent. Each outcome is checked against the stub server's request log
 * and its stored sadad-payments collection. phone() overwrites Build's static fields so the
 * screen's device checks see phone values; the emulator test skips it and keeps Robolectric's
 * defaults. Card details are typed into EditText fields by id, and PaymentJobs.idle and
 * StartApp.waitFor let pending work run between steps.
 */
package ir.draritra.paymentmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.widget.EditText;

import com.prilavel.activity.SadadEmptyActivity;
import com.prilavel.payment.PaymentJobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import ir.draritra.paymentmodule.Component.MessageDialog;
import ir.draritra.paymentmodule.Screen.Main.View_Main;
import start.StartApp;
import stubserver.StubServer;

/**
 * The app hands a purchase to the Sadad SDK (SadadEmptyActivity → SadadPay): the SDK's payment
 * screen passes its device checks on a phone, configures itself with the bank's (replacement)
 * server, takes the card, and the server refuses the payment: the screen reports "not paid"
 * (FAILED_PAYMENT) back to the app. On an emulator the screen refuses to run and reports CANCELED.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SadadMainPaymentTest {

    /**
     * Called first in each test that expects the payment screen to run, before the relay or
     * View_Main is built.
     */
    private static void phone() {
        ReflectionHelpers.setStaticField(Build.class, "FINGERPRINT", "samsung/a51nsxx/a51:12/SP1A.210812.016/A515FXXU5FVK1:user/release-keys");
        ReflectionHelpers.setStaticField(Build.class, "MODEL", "SM-A515F");
        ReflectionHelpers.setStaticField(Build.class, "PRODUCT", "a51nsxx");
        ReflectionHelpers.setStaticField(Build.class, "HARDWARE", "exynos9611");
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "samsung");
        ReflectionHelpers.setStaticField(Build.class, "DEVICE", "a51");
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "samsung");
        ReflectionHelpers.setStaticField(Build.class, "TAGS", "release-keys");
    }

    /**
     * Builds the purchase intent used by the purchase tests. The bill test builds its own intent
     * with BILL_TYPE, BILL_ID and PAY_ID in place of AMOUNT.
     */
    private static Intent purchase() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SadadEmptyActivity.class);
        intent.putExtra(SadadEmptyActivity.TYPE, SadadEmptyActivity.PAYEMNT_TYPE);
        intent.putExtra(SadadEmptyActivity.TOKEN, "order-token-1");
        intent.putExtra(SadadEmptyActivity.TEL, "09121112233");
        intent.putExtra(SadadEmptyActivity.TERMINAL, "24000615");
        intent.putExtra(SadadEmptyActivity.MERCHANT, "000000140336964");
        intent.putExtra(SadadEmptyActivity.AMOUNT, 50000);
        return intent;
    }

    @Test
    public void aPurchaseTheServerRefusesComesBackUnpaid() throws Exception {
        phone();
        try (StubServer server = StartApp.deviceAndServer()) {
            SadadEmptyActivity relay = Robolectric.buildActivity(SadadEmptyActivity.class, purchase()).setup().get();
            // Robolectric only records an activity started for a result. The recorded intent is
            // checked here and then reused to build View_Main.
            ShadowActivity.IntentForResult toBank = Shadows.shadowOf(relay).getNextStartedActivityForResult();
            assertEquals(View_Main.class.getName(), toBank.intent.getComponent().getClassName());

            View_Main bank = Robolectric.buildActivity(View_Main.class, toBank.intent).setup().get();
            // Waiting for the saved-card list request in the log shows the screen passed its
            // device checks and configured itself with the stub server before any card is typed.
            assertTrue(StartApp.waitFor(() -> server.log.toString().contains("/api/0/Card/List")));
            PaymentJobs.idle();

            ((EditText) bank.findViewById(R.id.am_pan_Et)).setText("6037991234567893");
            ((EditText) bank.findViewById(R.id.am_pin2_Et)).setText("12345");
            ((EditText) bank.findViewById(R.id.am_cvv2_Et)).setText("123");
            ((EditText) bank.findViewById(R.id.am_expireDateMonth_Et)).setText("07");
            ((EditText) bank.findViewById(R.id.am_expireDateYear_Et)).setText("09");
            // After the click, the test waits for the dialog with the failure text.
            bank.findViewById(R.id.am_pay_Bt).performClick();
            assertTrue(StartApp.waitFor(() -> PaymentJobs.dialogShows("پرداخت انجام نشد")));
            // The cast is unchecked because the collection's entries are untyped. The first entry
            // is the request this purchase sent.
            @SuppressWarnings("unchecked") Map<String, Object> payment = (Map<String, Object>) server.collection("sadad-payments").get(0);
            assertEquals("Purchase/Request", payment.get("request"));

            Dialog exit = ShadowDialog.getLatestDialog();
            ((MessageDialog) exit).confirmButton.performClick();
            PaymentJobs.idle();
            assertTrue(bank.isFinishing());
            // The result code and the state extra are read from the shadow's record of the
            // screen's setResult.
            assertEquals(-7, Shadows.shadowOf(bank).getResultCode());
            assertEquals("FAILED_PAYMENT", Shadows.shadowOf(bank).getResultIntent().getStringExtra("state"));

            // Hands the screen's code and intent back to the relay as its activity result, after
            // which the relay must finish too.
            Shadows.shadowOf(relay).receiveResult(toBank.intent, Shadows.shadowOf(bank).getResultCode(), Shadows.shadowOf(bank).getResultIntent());
            assertTrue(relay.isFinishing());
        }
    }

    @Test
    public void onAnEmulatorThePaymentScreenRefusesAndReportsCanceled() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            SadadEmptyActivity relay = Robolectric.buildActivity(SadadEmptyActivity.class, purchase()).setup().get();
            Intent toBank = Shadows.shadowOf(relay).getNextStartedActivityForResult().intent;
            View_Main bank = Robolectric.buildActivity(View_Main.class, toBank).setup().get();
            // Without phone(), the Build fields keep Robolectric's defaults. Three seconds of
            // main-looper time let the screen's refusal and finish run.
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
            assertTrue(bank.isFinishing());
            assertEquals(SadadPay.RESULT_NOT_PAID, Shadows.shadowOf(bank).getResultCode());
            // No /api/0/ request appears, so the refusal happens before any server call.
            assertTrue(!server.log.toString().contains("/api/0/"));
        }
    }

    @Test
    public void aBillWithAMistypedCardIsNotSent() throws Exception {
        phone();
        try (StubServer server = StartApp.deviceAndServer()) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SadadEmptyActivity.class);
            intent.putExtra(SadadEmptyActivity.TYPE, SadadEmptyActivity.BILL_TYPE);
            intent.putExtra(SadadEmptyActivity.TOKEN, "bill-token-1");
            intent.putExtra(SadadEmptyActivity.TEL, "09121112233");
            intent.putExtra(SadadEmptyActivity.TERMINAL, "24000615");
            intent.putExtra(SadadEmptyActivity.MERCHANT, "000000140336964");
            intent.putExtra(SadadEmptyActivity.BILL_ID, "912123456750");
            intent.putExtra(SadadEmptyActivity.PAY_ID, "7730181");
            SadadEmptyActivity relay = Robolectric.buildActivity(SadadEmptyActivity.class, intent).setup().get();
            Intent toBank = Shadows.shadowOf(relay).getNextStartedActivityForResult().intent;
            // The bill intent must reach View_Main with type 2. The default of 0 makes a missing
            // extra fail the assertion.
            assertEquals(2, toBank.getIntExtra("type", 0));
            View_Main bank = Robolectric.buildActivity(View_Main.class, toBank).setup().get();
            assertTrue(StartApp.waitFor(() -> server.log.toString().contains("/api/0/Card/List")));
            // The bill's amount comes from its pay id: 77 thousand rials.
            assertTrue(PaymentJobs.shows(bank.getWindow().getDecorView(), "77,000"));

            EditText pan = bank.findViewById(R.id.am_pan_Et);
            pan.setText("6037991234567890"); // fails the card number check digit
            ((EditText) bank.findViewById(R.id.am_pin2_Et)).setText("12345");
            bank.findViewById(R.id.am_pay_Bt).performClick();
            // A fixed idle is used instead of waitFor, because the check is that nothing is sent,
            // so there is no event to wait for.
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            // The error must land on the card field, no payment may be stored, and the screen must
            // stay open for correction.
            assertTrue(pan.getError() != null);
            assertTrue(server.collection("sadad-payments").isEmpty());
            assertTrue(!bank.isFinishing());
        }
    }

    @Test
    public void rowsOfThePaymentScreenAreTapped() throws Exception {
        phone();
        try (StubServer server = StartApp.deviceAndServer()) {
            SadadEmptyActivity relay = Robolectric.buildActivity(SadadEmptyActivity.class, purchase()).setup().get();
            ShadowActivity.IntentForResult toBank = Shadows.shadowOf(relay).getNextStartedActivityForResult();
            View_Main bank = Robolectric.buildActivity(View_Main.class, toBank.intent).setup().get();
            assertTrue(StartApp.waitFor(() -> server.log.toString().contains("/api/0/Card/List")));
            // The dynamic password asks for the card first.
            StartApp.tap(bank.findViewById(R.id.ll_otp_request));
            // Tapping the dynamic-password row with an empty card field sets an error on that
            // field.
            assertTrue(((EditText) bank.findViewById(R.id.am_pan_Et)).getError() != null);
            // The save-card row checks its box.
            StartApp.tap(bank.findViewById(R.id.am_addCard_Ll));
            // getCreatedFromResId gives the drawable resource the checkbox image was built from,
            // so the checked state is compared by resource id.
            assertEquals(R.drawable.ic_check_on, Shadows.shadowOf(((android.widget.ImageView) bank.findViewById(R.id.iv_addCard_checkbox)).getDrawable()).getCreatedFromResId());
        }
    }
}
