package com.telnono.lib.mpl.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the Parsian mobile payment library's payment screen (an outside bank gateway no
 * registry serves). Started for result with the extras Type, Token and TSPEnabled, it answers
 * "not paid" at once: status 1 (not 0), no enData (no receipt), a message and errorType 1, then
 * closes. No payment is ever made.
 */
public class PaymentInitiator extends Activity {

    public static final int STATUS_NOT_PAID = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra("status", STATUS_NOT_PAID);
        data.putExtra("errorType", 1);
        data.putExtra("message", "not paid");
        setResult(RESULT_OK, data);
        finish();
    }
}
