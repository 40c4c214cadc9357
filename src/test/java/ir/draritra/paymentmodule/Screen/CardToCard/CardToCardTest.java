package ir.draritra.paymentmodule.Screen.CardToCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prilavel.payment.PaymentJobs;

import ir.draritra.paymentmodule.R;
import ir.draritra.paymentmodule.Screen.CardToCard.Dialogs.OtpDialog;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import start.StartApp;
import stubserver.StubServer;

/**
 * The Sadad module's card-to-card screen, opened as the bank's SDK opens it (an intent to
 * View_CardToCard with the merchant's credentials and the payer's phone): it loads its session and
 * the source banks from the bank's server (the replacement server), takes the cards and the amount,
 * asks the one-time code and sends the transfer, which the server answers failed.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CardToCardTest {

    private StubServer server;

    @Before
    public void phone() throws Exception {
        // A phone, not an emulator: the screen's device checks stay on.
        ShadowBuild.setFingerprint("samsung/a52qnsxx/a52q:13/TP1A.220624.014/A525FXXU4DWB1:user/release-keys");
        ShadowBuild.setModel("SM-A525F");
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setBrand("samsung");
        ShadowBuild.setDevice("a52q");
        ShadowBuild.setProduct("a52qnsxx");
        ShadowBuild.setHardware("qcom");
        ShadowBuild.setTags("release-keys");
        server = StartApp.deviceAndServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The intent the SDK starts the screen with. */
    static Intent sdkIntent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), View_CardToCard.class);
        intent.putExtra("appId", "app-7");
        intent.putExtra("userName", "merchant-user");
        intent.putExtra("password", "merchant-pass");
        intent.putExtra("cardToCardToken", "ctc-app-token");
        intent.putExtra("phoneNumber", "09121112233");
        intent.putExtra("terminalId", "24000615");
        intent.putExtra("merchantId", "000000140212149");
        return intent;
    }

    private View_CardToCard open() throws Exception {
        View_CardToCard screen = Robolectric.buildActivity(View_CardToCard.class, sdkIntent()).setup().get();
        // The source banks' list the screen asked for has come.
        assertTrue(StartApp.waitFor(() -> screen.allowedCards != null));
        return screen;
    }

    private static void fill(View_CardToCard screen, String sourcePan) {
        ((TextView) screen.findViewById(R.id.am_pan_Et)).setText(sourcePan);
        ((EditText) screen.findViewById(R.id.am_pin2_Et)).setText("12345");
        ((EditText) screen.findViewById(R.id.am_cvv2_Et)).setText("123");
        ((EditText) screen.findViewById(R.id.am_expireDateMonth_Et)).setText("12");
        ((EditText) screen.findViewById(R.id.am_expireDateYear_Et)).setText("08");
        ((EditText) screen.findViewById(R.id.am_panTo_Et)).setText("6104331234567890");
        ((EditText) screen.findViewById(R.id.am_amount_Et)).setText("250000");
    }

    @Test
    public void transferIsAnsweredFailed() throws Exception {
        View_CardToCard screen = open();
        // The source banks came from the server: a Melli card is taken.
        assertEquals(7, screen.allowedCards.size());
        fill(screen, "6037991234567893");
        screen.findViewById(R.id.am_pay_Bt).performClick();

        assertTrue(StartApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof OtpDialog));
        JsonObject transfer = (JsonObject) server.collection("cardToCard").get(0);
        assertEquals(250000, transfer.get("amount").getAsLong());
        OtpDialog otp = (OtpDialog) ShadowDialog.getLatestDialog();
        assertTrue(PaymentJobs.shows(otp.getWindow().getDecorView(), "بانک ملت"));
        otp.codeInput.setText(transfer.get("code").getAsString());
        otp.confirmButton.performClick();

        assertTrue(StartApp.waitFor(() -> ShadowDialog.getLatestDialog() != otp));
        Dialog answer = ShadowDialog.getLatestDialog();
        assertTrue(PaymentJobs.shows(answer.getWindow().getDecorView(), "انتقال وجه انجام نشد"));
        assertEquals("failed", transfer.get("status").getAsString());
    }

    @Test
    public void aMistypedSourceCardIsNotSent() throws Exception {
        View_CardToCard screen = open();
        // One digit off: the card number's check digit does not match.
        fill(screen, "6037991234567890");
        screen.findViewById(R.id.am_pay_Bt).performClick();
        TextView pan = screen.findViewById(R.id.am_pan_Et);
        assertTrue(StartApp.waitFor(() -> pan.getError() != null));

        CharSequence error = pan.getError();
        assertTrue(error.toString().contains("شماره کارت صحیح نیست"));
        assertFalse(server.log.stream().anyMatch(l -> l.contains("CardToCard/AppBlock")));
    }

    @Test
    public void openedWithoutExtrasItReportsFailedInit() throws Exception {
        Intent bare = new Intent(RuntimeEnvironment.getApplication(), View_CardToCard.class);
        View_CardToCard screen = Robolectric.buildActivity(View_CardToCard.class, bare).setup().get();
        assertTrue(screen.isFinishing());
        assertEquals("FAILED_INIT", Shadows.shadowOf(screen).getResultIntent().getStringExtra("state"));
    }

    @Test
    public void onAnEmulatorItClosesWithoutAskingTheServer() throws Exception {
        ShadowBuild.setFingerprint("generic/sdk_gphone64_x86_64/emu64x:13/TE1A.220922.010/9314315:user/release-keys");
        View_CardToCard screen = Robolectric.buildActivity(View_CardToCard.class, sdkIntent()).setup().get();
        // The toast is read for 2 s, then the screen closes; a request it sent has reached the server by then.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        Thread.sleep(1000);
        assertTrue(screen.isFinishing());
        assertEquals("CANCELED", Shadows.shadowOf(screen).getResultIntent().getStringExtra("state"));
        assertFalse(server.log.toString().contains("/api/0/"));
    }

    @Test
    public void aSavedCardSendsTheExpiryTypedForIt() throws Exception {
        // A card the payer saved earlier (kept under the payer's phone), whose expiry is asked for.
        server.collection("sadad-cards").add(Map.of("holder", "9121112233",
                "card", Map.of("Pan", "603799-****-7893", "Token", "saved-card-1")));
        View_CardToCard screen = open();
        TextView pan = screen.findViewById(R.id.am_pan_Et);
        fill(screen, "");
        ((android.widget.AutoCompleteTextView) pan).getOnItemClickListener().onItemClick(null, pan, 0, 0);
        ((EditText) screen.findViewById(R.id.am_pin2_Et)).setText("12345");
        ((EditText) screen.findViewById(R.id.am_expireDateMonth_Et)).setText("12");
        ((EditText) screen.findViewById(R.id.am_expireDateYear_Et)).setText("08");
        screen.findViewById(R.id.am_pay_Bt).performClick();

        assertTrue(StartApp.waitFor(() -> !server.collection("cardToCard").isEmpty()));
        JsonObject transfer = (JsonObject) server.collection("cardToCard").get(0);
        assertEquals("0812", transfer.get("expireDate").getAsString());
    }
}
