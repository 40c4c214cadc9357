// Stand-in for the Parsian bank SDK's PaymentInitiator, which no registry serves: the payment screen; it hands the token to the SDK's PaymentManager (bill info, then the payment) and returns the server's answer.
package com.telnono.lib.mpl.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import app.callback2.ActionListener;
import app.callback2.DownloadListener;
import app.model4.Account;
import app.model4.Draft;
import app.model4.Header;
import app.model4.RecordEntry;
import app.model4.TokenRequestData;
import app.payment2.PaymentManager;

/**
 * Started for result with the extras Type, Token and TSPEnabled. The bill info of the token is
 * asked from the server (PaymentManager.requestBillInfo), then the payment is sent to the URL and
 * method the server named (sendPaymentRequest). This screen takes no card details, so it sends
 * none. The result carries the server's status (0 only for a paid payment), its message, enData
 * (the server's data) only when paid, and errorType 1 for a failed call.
 */
public class PaymentInitiator extends Activity implements ActionListener, DownloadListener {

    public static final int STATUS_NOT_PAID = 1;

    private PaymentManager manager;
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        token = getIntent().getStringExtra("Token");
        manager = PaymentManager.getInstance(this);
        manager.billListeners.add(this);
        TokenRequestData request = new TokenRequestData(0);
        request.text = token;
        manager.requestBillInfo(request);
    }

    /** The bill info: on status 0 the payment goes to the server's URL and method. */
    @Override
    public void onSuccess(RecordEntry entry, String message, int status) {
        manager.billListeners.remove(this);
        if (status != 0 || entry == null || !(entry.value instanceof Account)) {
            answer(status == 0 ? STATUS_NOT_PAID : status, message, null, 0);
            return;
        }
        Account bill = (Account) entry.value;
        Draft draft = new Draft();
        draft.name = token;
        draft.label = "";
        manager.paymentListeners.add(this);
        manager.sendPaymentRequest(draft, bill.title, bill.subtitle, Boolean.TRUE.equals(bill.enabled));
    }

    /** The payment's answer. */
    @Override
    public void onSuccess(RecordEntry entry, String message, int status, ArrayList<Header> items, boolean error, int code) {
        manager.paymentListeners.remove(this);
        answer(status, message, status == 0 && entry != null ? entry.summary : null, 0);
    }

    /** A failed call (2 timeout, 1000 no connection, 1001 server error, 1002 network error). */
    @Override
    public void onFailure(int code) {
        manager.billListeners.remove(this);
        manager.paymentListeners.remove(this);
        answer(STATUS_NOT_PAID, "خطا در ارتباط با سرور", null, 1);
    }

    private void answer(int status, String message, String enData, int errorType) {
        Intent data = new Intent();
        data.putExtra("status", status);
        data.putExtra("errorType", errorType);
        data.putExtra("message", message);
        if (enData != null) {
            data.putExtra("enData", enData);
        }
        setResult(RESULT_OK, data);
        finish();
    }
}
