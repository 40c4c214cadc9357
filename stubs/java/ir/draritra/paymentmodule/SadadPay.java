package ir.draritra.paymentmodule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;

import ir.draritra.paymentmodule.Exceptions.AmountException;
import ir.draritra.paymentmodule.Exceptions.BillException;
import ir.draritra.paymentmodule.Exceptions.BillIdException;
import ir.draritra.paymentmodule.Exceptions.BuyTokenException;
import ir.draritra.paymentmodule.Exceptions.MerchantIdException;
import ir.draritra.paymentmodule.Exceptions.NullActivityException;
import ir.draritra.paymentmodule.Exceptions.PayIdException;
import ir.draritra.paymentmodule.Exceptions.PhoneNumberException;
import ir.draritra.paymentmodule.Exceptions.TerminalIdException;
import ir.draritra.paymentmodule.Model.ChargeItem;
import ir.draritra.paymentmodule.Screen.Main.View_Main;

/**
 * Stand-in for the Sadad payment SDK's entry point (an outside bank gateway no registry serves).
 * It checks the arguments the app hands it, then opens the SDK's payment screen
 * ({@link View_Main}) for result (request code 100 for a purchase, 200 for a bill). The screen
 * talks to the bank's server (the replacement server, which answers every payment unpaid) and
 * reports the outcome as its result: RESULT_OK only when paid, else a negative code
 * ({@link #RESULT_NOT_PAID} when the user cancels). No payment is ever made.
 */
public final class SadadPay {

    public static final int REQUEST_BUY = 100;
    public static final int REQUEST_BILL = 200;
    /** The SDK's "user cancelled" code: nothing was paid. */
    public static final int RESULT_NOT_PAID = -6;

    /** Receives the top-up items the bank offers. */
    public interface GetAvailableChargeItemsCallback {
        void onGetAvailableChargeItemsCallbackSuccess(ArrayList<ChargeItem> items);

        void onGetAvailableChargeItemsCallbackError(String error);
    }

    private SadadPay() {
    }

    public static void setup_buy_withToken(Activity activity, String token, String terminalId, String merchantId,
                                           String phoneNumber, long amount, boolean getTokenToAdvice)
            throws PhoneNumberException, AmountException, NullActivityException, BuyTokenException,
            MerchantIdException, TerminalIdException {
        checkCommon(activity, phoneNumber, merchantId, terminalId);
        if (amount <= 0) throw new AmountException("amount must be positive");
        if (TextUtils.isEmpty(token)) throw new BuyTokenException("token is empty");
        Intent intent = paymentScreen(activity, 4, terminalId, merchantId, phoneNumber);
        intent.putExtra("amount", amount);
        intent.putExtra("orderId", 0L);
        intent.putExtra("buyToken", token);
        intent.putExtra("getTokenToAdvice", getTokenToAdvice);
        activity.startActivityForResult(intent, REQUEST_BUY);
    }

    public static void setup_bill(Activity activity, String phoneNumber, String billId, String payId, long orderId,
                                  String terminalId, String merchantId, String token)
            throws PhoneNumberException, NullActivityException, MerchantIdException, TerminalIdException,
            PayIdException, BillIdException, BillException {
        checkCommon(activity, phoneNumber, merchantId, terminalId);
        if (TextUtils.isEmpty(billId) || !TextUtils.isDigitsOnly(billId)) throw new BillIdException("bill id");
        if (TextUtils.isEmpty(payId) || !TextUtils.isDigitsOnly(payId)) throw new PayIdException("pay id");
        if (TextUtils.isEmpty(token)) throw new BillException("token is empty");
        Intent intent = paymentScreen(activity, 2, terminalId, merchantId, phoneNumber);
        intent.putExtra("billId", billId);
        intent.putExtra("payId", payId);
        intent.putExtra("orderId", orderId);
        intent.putExtra("paymentToken", token);
        activity.startActivityForResult(intent, REQUEST_BILL);
    }

    /**
     * The SDK's payment screen (View_Main) with the extras it reads: the service type (4 a purchase
     * by token, 2 a bill), the caller's app id, the terminal, the merchant and the payer's number.
     */
    private static Intent paymentScreen(Activity activity, int type, String terminalId, String merchantId, String phoneNumber) {
        Intent intent = new Intent(activity, View_Main.class);
        intent.putExtra("type", type);
        intent.putExtra("appId", activity.getPackageName());
        intent.putExtra("terminalId", terminalId);
        intent.putExtra("merchantId", merchantId);
        intent.putExtra("phoneNumber", phoneNumber);
        return intent;
    }

    private static void checkCommon(Activity activity, String phoneNumber, String merchantId, String terminalId)
            throws NullActivityException, PhoneNumberException, MerchantIdException, TerminalIdException {
        if (activity == null) throw new NullActivityException("activity is null");
        if (phoneNumber == null || !phoneNumber.matches("09\\d{9}")) throw new PhoneNumberException("phone number");
        if (TextUtils.isEmpty(merchantId)) throw new MerchantIdException("merchant id is empty");
        if (TextUtils.isEmpty(terminalId)) throw new TerminalIdException("terminal id is empty");
    }
}
