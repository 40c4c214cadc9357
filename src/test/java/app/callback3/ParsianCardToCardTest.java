package app.callback3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.prilavel.payment.PaymentJobs;
import com.telnono.lib.mpl.view.CardToCardInitiator;

import dialogs.CaptchaDialog;
import dialogs.PreOtpDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import start.StartApp;
import stubserver.StubServer;

/**
 * The Parsian SDK's card-to-card screen (CardToCardInitiator, which the SDK opens with an intent)
 * asks the replacement server for the session and opens CardToCardDialog: a typed card, the
 * destination's inquiry, the card's PIN2 and expiry, and the transfer, which the server answers
 * unpaid; a dynamic PIN asked for the typed card; and an amount under the bank's minimum, which the dialog refuses before asking anyone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ParsianCardToCardTest {

    static CardToCardInitiator start() throws Exception {
        CardToCardDialog.inputCleared = false;
        CardToCardDialog.resultShown = false;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardToCardInitiator.class);
        intent.putExtra("Token", "parsian-token-1");
        CardToCardInitiator screen = Robolectric.buildActivity(CardToCardInitiator.class, intent).setup().get();
        assertTrue(StartApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CardToCardDialog
                && ((CardToCardDialog) ShadowDialog.getLatestDialog()).inquiryButton != null));
        return screen;
    }

    static void fill(CardToCardDialog dialog, String amount) {
        dialog.sourceCardInput.setText("6037991234567890");
        dialog.destCardInput.setText("6221061012345678");
        dialog.destEdit.setText(amount);
    }

    /** From the typed cards through the destination's inquiry to the PIN page. */
    static CardToCardDialog toPinPage() throws Exception {
        CardToCardDialog dialog = (CardToCardDialog) ShadowDialog.getLatestDialog();
        fill(dialog, "50000");
        StartApp.tap(dialog.inquiryButton);
        assertTrue(StartApp.waitFor(() -> dialog.pager.getCurrentItem() == 1));
        assertEquals("مریم احمدی", dialog.ownerText.getText().toString());
        assertEquals("50,000", dialog.amountText.getText().toString());

        View pay = dialog.findViewById(com.telnono.lib.mpl.R.id.CTCPayBtn);
        // The screen draws a frame: the pager's move to the page ends there (its computeScroll).
        StartApp.pixelOn(dialog.pager, 0, 0);
        StartApp.tap(pay);
        assertTrue(StartApp.waitFor(() -> dialog.pager.getCurrentItem() == 2 && dialog.keyboard != null));
        return dialog;
    }

    /** Types the card's PIN, CVV2 and expiry on the PIN page and pays; the result page shows. */
    static void transfer(CardToCardDialog dialog) throws Exception {
        dialog.keyboard.passwordField.setText("12345678");
        dialog.keyboard.cvv2Field.setText("123");
        dialog.keyboard.monthField.setText("08");
        dialog.keyboard.yearField.setText("05");
        dialog.submitButton.performClick();
        assertTrue(StartApp.waitFor(() -> dialog.pager.getCurrentItem() == 3));
    }

    /** The dialog takes the screen's width, so a finger reaches Pay at its place, which leads to the PIN page. */
    @Test
    public void payIsTappedOnADialogAsWideAsTheScreen() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            start();
            View window = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertEquals(window.getResources().getDisplayMetrics().widthPixels, window.getWidth());
            toPinPage();
        }
    }

    @Test
    public void aTypedCardIsTransferredUnpaid() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            CardToCardInitiator screen = start();
            CardToCardDialog dialog = toPinPage();
            transfer(dialog);
            assertTrue(server.log.contains("POST /parsian/c2c/CardTransfer"));
            assertEquals(View.VISIBLE, dialog.errorMark.getVisibility());
            assertEquals("تراکنش ناموفق: وجهی منتقل نشد", dialog.titleText.getText().toString());

            dialog.confirmButton.performClick();
            assertTrue(screen.isFinishing());
            Intent result = Shadows.shadowOf(screen).getResultIntent();
            assertEquals(1, result.getIntExtra("status", 0));
            assertEquals("پرداخت انجام نشد", result.getStringExtra("message"));
        }
    }

    /** A transfer the bank refuses (a one-digit expiry year) leaves Pay on, so the corrected card is sent again. */
    @Test
    public void aRefusedTransferIsSentAgainFromPay() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            start();
            CardToCardDialog dialog = toPinPage();
            dialog.keyboard.passwordField.setText("12345678");
            dialog.keyboard.cvv2Field.setText("123");
            dialog.keyboard.monthField.setText("08");
            dialog.keyboard.yearField.setText("5");
            StartApp.pixelOn(dialog.pager, 0, 0);
            StartApp.tap(dialog.submitButton);
            assertTrue(StartApp.waitFor(() -> "مشکلی پیش آمده است".equals(ShadowToast.getTextOfLatestToast())));
            assertEquals(2, dialog.pager.getCurrentItem());

            dialog.keyboard.yearField.setText("05");
            StartApp.tap(dialog.submitButton);
            assertTrue(StartApp.waitFor(() -> dialog.pager.getCurrentItem() == 3));
            assertEquals("تراکنش ناموفق: وجهی منتقل نشد", dialog.titleText.getText().toString());
        }
    }

    /** A paid transfer's receipt is shared from the app's own files through its provider, not from shared storage. */
    @Test
    public void aPaidTransfersReceiptIsSharedThroughTheAppsProvider() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            server.on("POST", "parsian/c2c/CardTransfer", r -> com.google.gson.JsonParser.parseString("{\"Status\":0,\"Message\":\"پرداخت انجام شد\","
                    + "\"Data\":{\"ResultCode\":0,\"Title\":\"تراکنش موفق\",\"Items\":[{\"Key\":\"مبلغ\",\"Value\":\"50000\"}]}}"));
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            CardToCardInitiator screen = start();
            CardToCardDialog dialog = toPinPage();
            transfer(dialog);
            StartApp.pixelOn(dialog.pager, 0, 0);
            dialog.shareButton.performClick();

            Intent chooser = Shadows.shadowOf(screen).getNextStartedActivity();
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            android.net.Uri receipt = share.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals("content", receipt.getScheme());
            assertEquals("com.prilavel.badesaba.play.provider", receipt.getAuthority());
            assertTrue(screen.getContentResolver().openInputStream(receipt).read() >= 0);
        }
    }

    /** The screen opened again after the user left the first gets the card dialog: the session answers the open screen. */
    @Test
    public void aScreenOpenedAgainGetsItsOwnSession() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardToCardInitiator.class);
            intent.putExtra("Token", "parsian-token-1");
            ActivityController<CardToCardInitiator> first = Robolectric.buildActivity(CardToCardInitiator.class, intent).setup();
            assertTrue(StartApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CardToCardDialog
                    && ((CardToCardDialog) ShadowDialog.getLatestDialog()).clearButton != null));
            CardToCardDialog left = (CardToCardDialog) ShadowDialog.getLatestDialog();
            StartApp.tap(left.clearButton);
            assertTrue(first.get().isFinishing());
            first.pause().stop().destroy();

            CardToCardInitiator second = Robolectric.buildActivity(CardToCardInitiator.class, intent).setup().get();
            assertTrue(StartApp.waitFor(() -> ShadowDialog.getLatestDialog() != left
                    && ShadowDialog.getLatestDialog() instanceof CardToCardDialog));
            assertSame(second, ((CardToCardDialog) ShadowDialog.getLatestDialog()).context);
        }
    }

    /** A session the bank refuses closes the screen unpaid with the bank's status; no empty card dialog opens. */
    @Test
    public void aRefusedSessionClosesTheScreenUnpaid() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            server.on("POST", "parsian/cardtoken", r -> com.google.gson.JsonParser.parseString("{\"Status\":5,\"Message\":\"توکن منقضی شده است\"}"));
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardToCardInitiator.class);
            intent.putExtra("Token", "parsian-token-1");
            CardToCardInitiator screen = Robolectric.buildActivity(CardToCardInitiator.class, intent).setup().get();
            assertTrue(StartApp.waitFor(() -> screen.isFinishing() || ShadowDialog.getLatestDialog() instanceof CardToCardDialog));
            assertFalse(ShadowDialog.getLatestDialog() instanceof CardToCardDialog);
            assertEquals(5, Shadows.shadowOf(screen).getResultIntent().getIntExtra("status", 0));
        }
    }

    /** A saved card whose bank has no logo still gets its delete button, which asks about that card. */
    @Test
    public void aSavedCardsDeleteAsksAboutThatCard() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            java.util.Map<String, Object> saved = new java.util.LinkedHashMap<>();
            saved.put("pan", "6037991234567890");
            saved.put("token", "saved-card-1");
            saved.put("expire", "0805");
            server.collection("parsian-cards").add(saved);
            start();
            CardToCardDialog dialog = (CardToCardDialog) ShadowDialog.getLatestDialog();
            StartApp.tap(dialog.sourceCardInput);
            assertTrue(StartApp.waitFor(dialog.sourceCardInput::isPopupShowing));
            java.util.List<View> windows = android.view.WindowManagerGlobal.getInstance().getWindowViews();
            View list = windows.get(windows.size() - 1);
            while (!(list instanceof android.widget.ListView)) list = ((android.view.ViewGroup) list).getChildAt(0);
            View row = ((android.widget.ListView) list).getChildAt(0);
            StartApp.tap(row.findViewById(com.telnono.lib.mpl.R.id.delete_card_btn));
            PaymentJobs.idle();
            Dialog ask = ShadowDialog.getLatestDialog();
            assertTrue(ask instanceof android.app.AlertDialog);
            assertTrue(Shadows.shadowOf((android.app.AlertDialog) ask).getMessage().toString().endsWith("6037-99**-****-7890"));
        }
    }

    /** An inquiry the bank answers without the card's details (its holder unknown) is told once, as failed. */
    @Test
    public void anUnknownHoldersInquiryIsToldOnce() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            start();
            CardToCardDialog dialog = (CardToCardDialog) ShadowDialog.getLatestDialog();
            fill(dialog, "50000");
            dialog.destCardInput.setText("6221061087654321");
            StartApp.tap(dialog.inquiryButton);
            assertTrue(StartApp.waitFor(() -> ShadowToast.shownToastCount() > 0));
            PaymentJobs.idle();
            assertEquals(1, ShadowToast.shownToastCount());
            assertEquals("دارنده کارت مقصد یافت نشد", ShadowToast.getTextOfLatestToast());
            assertEquals(0, dialog.pager.getCurrentItem());
        }
    }

    @Test
    public void aDynamicPinIsAskedForTheTypedCard() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            start();
            CardToCardDialog dialog = toPinPage();
            dialog.keyboard.harimButton.performClick();
            assertTrue(ShadowDialog.getLatestDialog() instanceof PreOtpDialog);
            button(ShadowDialog.getLatestDialog(), "ادامه").performClick();
            CaptchaDialog captcha = (CaptchaDialog) ShadowDialog.getLatestDialog();
            // The request names the typed card without its dashes, and the session.
            assertEquals("6037991234567890", captcha.request.first);
            assertEquals(dialog.sessionToken, captcha.request.second);
            // The captcha the dialog asked for arrives before the server stops, so no late failure reaches the next test.
            assertTrue(StartApp.waitFor(() -> !captcha.captchaId.isEmpty()));
        }
    }

    static View button(Dialog dialog, String label) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    @Test
    public void anAmountUnderTheBanksMinimumIsRefusedBeforeTheInquiry() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            start();
            CardToCardDialog dialog = (CardToCardDialog) ShadowDialog.getLatestDialog();
            fill(dialog, "5000");
            dialog.inquiryButton.performClick();
            PaymentJobs.idle();
            assertEquals("مبلغ وارد شده کمتر از حد مجاز است", ShadowToast.getTextOfLatestToast());
            assertEquals(0, dialog.pager.getCurrentItem());
            assertFalse(server.log.contains("POST /parsian/c2c/GetCardOwner"));
        }
    }
}
