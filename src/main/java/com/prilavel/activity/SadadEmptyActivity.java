/*
 * Takes payment details from the launching intent, hands them to the payment SDK as either a token
 * purchase or a bill payment, and reports the outcome as a ResponseHolder posted on the event
 * observable held by AnalyticsHelper's delegate. onCreate picks the flow from the "type" extra,
 * and each start method reads its extras and calls the matching setup method. If the SDK rejects
 * the input at once, an error holder is posted and the activity finishes. Otherwise the result
 * comes back through onActivityResult, which turns the result intent's extras into JSON, posts
 * them and finishes.
 */
package com.prilavel.activity;

import response.ResponseHolder;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseActivity;

import ir.draritra.paymentmodule.Exceptions.AmountException;
import ir.draritra.paymentmodule.Exceptions.BillException;
import ir.draritra.paymentmodule.Exceptions.BillIdException;
import ir.draritra.paymentmodule.Exceptions.BuyTokenException;
import ir.draritra.paymentmodule.Exceptions.MerchantIdException;
import ir.draritra.paymentmodule.Exceptions.NullActivityException;
import ir.draritra.paymentmodule.Exceptions.PayIdException;
import ir.draritra.paymentmodule.Exceptions.PhoneNumberException;
import ir.draritra.paymentmodule.Exceptions.TerminalIdException;
import ir.draritra.paymentmodule.SadadPay;

import java.util.Set;

import app.analytics.AnalyticsHelper;
import event.EventObservable;

public class SadadEmptyActivity extends BaseActivity {

    private static final int PAYMENT_SUCCESS = 0;
    public static final String TYPE = "type";
    public static final String PAYEMNT_TYPE = "payment";
    public static final String BILL_TYPE = "bill";

    public static final String BILL_ID = "bill_id";
    public static final String PAY_ID = "payId";
    public static final String ORDER_ID = "orderId";
    public static final String TERMINAL = "terminal";
    public static final String MERCHANT = "merchant";
    public static final String TOKEN = "token";
    public static final String TEL = "tel";
    public static final String GET_TOKEN_TO_ADVICE = "getTokenToAdvice";
    public static final String AMOUNT = "amount";

    // Payment module constants
    public static final int INFO_INVALID = -5;
    public static final int USER_CANCEL = -6;
    public static final int TIME_UP = -7;
    public static final int TRANSACTION_FAILED = -1;

    public static final int THIS_VERSION_IS_DEACTIVE = 5;
    public static final int PREPARE_ERROR = 1;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.sadad_empty_activty, "View_Sadad");

        Intent intent = getIntent();
        String type = intent.getStringExtra(TYPE);
        // The comparison is called on the constant, so a missing type extra is null and matches
        // neither branch; the activity then stays open with no payment started.
        if (PAYEMNT_TYPE.equalsIgnoreCase(type)) {
            startSadadPayment();
        } else if (BILL_TYPE.equalsIgnoreCase(type)) {
            startSadadBillPayment();
        }
    }

    private void startSadadBillPayment() {
        //immediately start payment
        Intent intent = getIntent();
        String token = intent.getStringExtra(TOKEN);
        String tel = intent.getStringExtra(TEL);

        String terminal = intent.getStringExtra(TERMINAL);
        String merchant = intent.getStringExtra(MERCHANT);


        String billId = intent.getStringExtra(BILL_ID);
        String payId = intent.getStringExtra(PAY_ID);
        // A missing order id becomes 0 and is passed to the SDK unchanged.
        long orderId = intent.getLongExtra(ORDER_ID, 0);

        setupBillPaymentSadad(this, tel, billId, payId, orderId, terminal, merchant, token);
    }

    private void startSadadPayment() {
        //immediately start payment
        Intent intent = getIntent();
        String token = intent.getStringExtra(TOKEN);
        String tel = intent.getStringExtra(TEL);
        String terminal =
                intent.getStringExtra(TERMINAL);
        String merchant = intent.getStringExtra(MERCHANT);

        // A missing amount becomes 0; the int is widened to the long parameter of
        // setupPaymentSadad.
        int amount = intent.getIntExtra(AMOUNT, 0);
        boolean getTokenToAdvice = intent.getBooleanExtra(GET_TOKEN_TO_ADVICE, false);
        setupPaymentSadad(this, token,
                terminal, merchant, tel, amount, getTokenToAdvice);
    }


    /**
     * Any of the seven caught SDK exceptions emits a single error response and closes the activity.
     */
    public void setupBillPaymentSadad(AppCompatActivity appCompatActivity, String tel, String billId
            , String payId, long orderId
            , String terminal, String merchant, String token) {
        // Set only by the catch blocks; when the SDK call returns normally the flag stays false
        // and the result arrives later through onActivityResult.
        boolean hasError = false;
        try {
            SadadPay.setup_bill(appCompatActivity, tel, billId, payId, orderId, terminal, merchant, token);
            hasError = false;
        } catch (PhoneNumberException e) {
            hasError = true;
            e.printStackTrace();
        } catch (NullActivityException e) {
            hasError = true;
            e.printStackTrace();
        } catch (MerchantIdException e) {
            hasError = true;
            e.printStackTrace();
        } catch (TerminalIdException e) {
            hasError = true;
            e.printStackTrace();
        } catch (PayIdException e) {
            hasError = true;
            e.printStackTrace();
        } catch (BillIdException e) {
            hasError = true;
            e.printStackTrace();
        } catch (BillException e) {
            hasError = true;
            e.printStackTrace();
        }

        if (hasError) {
            // This holder carries only the error flag, with no status or payload, unlike the
            // holders built by generateData.
            ResponseHolder responseHolder = new ResponseHolder(hasError);
            emitInfo(responseHolder);
            // The activity closes at once instead of waiting for a result from the SDK.
            finish();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //for any payment
        if (requestCode == 100
                || requestCode == 300
                || requestCode == 200)
        {
            emitInfo(generateData(resultCode, data));
        }

        finish();
    }


    /**
     * Works like setupBillPaymentSadad: any of the six caught SDK exceptions posts a single error
     * holder and closes the activity.
     */
    public void setupPaymentSadad(final AppCompatActivity appCompatActivity, String token,
                                  String terminal, String merchant, String tel, long amount, boolean getTokenToAdvice) {
        boolean hasError = false;
        try {
            SadadPay.setup_buy_withToken(appCompatActivity, token, terminal, merchant, tel, amount, getTokenToAdvice);
            hasError = false;
        } catch (PhoneNumberException e) {
            hasError = true;
            e.printStackTrace();
        } catch (AmountException e) {
            hasError = true;
            e.printStackTrace();
        } catch (NullActivityException e) {
            hasError = true;
            e.printStackTrace();
        } catch (BuyTokenException e) {
            hasError = true;
            e.printStackTrace();
        } catch (MerchantIdException e) {
            hasError = true;
            e.printStackTrace();
        } catch (TerminalIdException e) {
            hasError = true;
            e.printStackTrace();
        }

        if (hasError) {
            ResponseHolder responseHolder = new ResponseHolder(hasError);
            emitInfo(responseHolder);
            finish();
        }
    }

    /**
     * Status is the raw result code, copied unchanged. isLoading is true exactly when a result
     * intent exists, and only then is the payload set; with a null intent the payload keeps the
     * ResponseHolder default.
     */
    private ResponseHolder generateData(int resultCode, Intent data) {

        ResponseHolder responseHolder = new ResponseHolder();
        responseHolder.status = resultCode;

        if (data != null) {
            responseHolder.isLoading = true;
            JsonObject jsonData = convertDataToJson(data.getExtras());
            responseHolder.payload = jsonData;
        } else {
            responseHolder.isLoading = false;
        }

        return responseHolder;
    }

    /**
     * Every value is turned into text by concatenating it with "", so an int extra 5 becomes "5"
     * and a null value becomes "null". A null bundle gives an empty JSON object.
     */
    private JsonObject convertDataToJson(Bundle bundle) {
        JsonObject jsonObject = new JsonObject();
        if (bundle != null) {
            Set<String> keys = bundle.keySet();
            for (String key : keys) {
                jsonObject.addProperty(key, bundle.get(key) + "");
            }
        }
        return jsonObject;
    }


    /**
     * Posting is serialized with any other code that locks the same AnalyticsHelper instance.
     */
    private void emitInfo(ResponseHolder responseHolder) {
        AnalyticsHelper helper = AnalyticsHelper.getInstance();
        synchronized (helper) {
            ((EventObservable) helper.delegate).post(responseHolder);
        }
    }
}
