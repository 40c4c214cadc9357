/*
 * Relays a payment launch: reads a type and a token from the starting intent, starts
 * PaymentInitiator for types "1", "2" or "3", and closes for any other type. Whatever result comes
 * back is posted as an IntentAction through the migrator's store, and then the activity finishes.
 * That includes result code 10001, which is used when starting PaymentInitiator throws.
 */
package com.prilavel.activity;

import android.content.Intent;
import android.os.Bundle;

import app.model8.IntentAction;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseActivity;
import com.telnono.lib.mpl.view.PaymentInitiator;

import event.EventObservable;
import storage.AppDataMigrator;

public class ParsianMPLActivity extends BaseActivity {

    public static final String KEY_TYPE = "type";
    public static final String KEY_TOKEN = "token";

    private String type;
    private String token;

    /**
     * Locks on the shared migrator while posting, and requires its store to be an EventObservable,
     * since the cast fails otherwise.
     */
    private void emitInfo(IntentAction intentAction) {
        AppDataMigrator migrator = AppDataMigrator.getInstance();
        synchronized (migrator) {
            ((EventObservable) migrator.store).post(intentAction);
        }
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            token = bundle.getString(KEY_TOKEN, "");
            type = bundle.getString(KEY_TYPE, "");
        }
    }

    private void manageType() {
        switch (type) {
            case "1":
            case "2":
            case "3":
                startActivityParsian(token, type);
                break;
            default:
                finish();
                break;
        }
    }

    /**
     * If starting fails, onActivityResult is called directly with result code 10001 and an
     * empty-action intent, so listeners still receive one IntentAction and the screen still
     * closes.
     */
    private void startActivityParsian(String token, String type) {
        try {
            Intent intent = new Intent(this, PaymentInitiator.class);
            intent.putExtra("Type", type);
            intent.putExtra("Token", token);
            intent.putExtra("TSPEnabled", 1);
            startActivityForResult(intent, 1);
        } catch (Exception e) {
            e.printStackTrace();
            onActivityResult(1, 10001, new Intent(""));
        }
    }

    @Override
    public void onActivityResult(int requestCodePDT, int resultCodePDT, Intent DataPDT) {
        super.onActivityResult(requestCodePDT, resultCodePDT, DataPDT);
        emitInfo(new IntentAction(resultCodePDT, DataPDT));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.parsian_mpl_activity, "View_ParsianMPL");
        initBundle();
        manageType();
    }


}
