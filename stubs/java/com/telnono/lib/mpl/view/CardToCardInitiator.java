// Stand-in for the Parsian bank SDK's CardToCardInitiator, which no registry serves: the card-to-card screen; it asks the token call for the session and opens the card-to-card dialog, or closes unpaid.
package com.telnono.lib.mpl.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import app.callback2.NoticeListener;
import app.callback2.PackStatusListener;
import app.callback3.CardToCardDialog;
import app.payment2.CardTransferManager;
import app.token.TokenData;

import com.google.android.play.core.assetpacks.CardToCardSession;

public class CardToCardInitiator extends Activity implements PackStatusListener, NoticeListener {

    /** Preset destination card number, "" for none. */
    public static String f = "";
    /** Preset amount, -1 for none. */
    public static long g = -1;

    public ProgressDialog progressDialog;
    public String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        token = intent.getStringExtra("Token");
        String dest = intent.getStringExtra("DestCardNo");
        f = dest == null ? "" : dest;
        g = intent.getLongExtra("Amount", -1);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("در حال دریافت اطلاعات");
        progressDialog.setCancelable(false);
        progressDialog.show();

        TokenData tokenData = new TokenData();
        tokenData.token = token;
        tokenData.clientIp = "";
        tokenData.platform = "Android";
        tokenData.deviceId = android.provider.Settings.Secure.getString(getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
        tokenData.userAgent = System.getProperty("http.agent");
        CardTransferManager.getInstance(this).sendTokenRequest(tokenData);
    }

    @Override
    public void onPackStatus(CardToCardSession status, int pct) {
        if (status == null || pct != 0) {
            progressDialog.dismiss();
            Intent data = new Intent();
            data.putExtra("status", pct == 0 ? -1 : pct);
            data.putExtra("errorType", 1);
            data.putExtra("message", "not paid");
            setResult(RESULT_OK, data);
            finish();
            return;
        }
        new CardToCardDialog(this, this, status, token, this).show();
    }

    /**
     * The dialog's end: 201 when the user left it, else the transfer's result code (0 paid) with
     * the bank's message and receipt title. Goes back to the caller as the payment screen does.
     */
    @Override
    public void onSuccess(String message, String title, int code) {
        Intent data = new Intent();
        data.putExtra("status", code);
        data.putExtra("errorType", code == 0 ? 0 : 1);
        data.putExtra("message", code == 201 ? "cancelled" : message);
        if (title != null) data.putExtra("title", title);
        setResult(RESULT_OK, data);
        finish();
    }
}
