/*
 * Receives SMS Retriever broadcasts and forwards either the text of a received message or a
 * timeout to an attached SmsCodeListener. Broadcasts with any other action are ignored, and so are
 * results when no listener is set.
 */
package com.prilavel.login.util.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import otp.SmsCodeListener;

public class SmsBroadcastReceiver extends BroadcastReceiver {

    /**
     * Must be assigned before a broadcast arrives; while it is null, results are silently dropped.
     */
    public SmsCodeListener listener = null;

    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.d("SmsBroadcastReceiver", "onReceive: ");

        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()))
        {
            Bundle extras    = intent.getExtras();
            // Every SMS_RETRIEVED_ACTION broadcast is read as carrying both the extras bundle and
            // this status.
            Status status    = (Status) (extras.get(SmsRetriever.EXTRA_STATUS));
            int    statusCode = status.getStatusCode();
            switch (statusCode)
            {
                case CommonStatusCodes.SUCCESS:
                    String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);

                    if (listener != null)
                        listener.onMsgReceived(message);

                    return;

                // Any status other than success or timeout falls through to the default branch and
                // is ignored.
                case CommonStatusCodes.TIMEOUT:
                    if (listener != null)
                        listener.onOtpTimeout();
                default:
                    break;
            }
        }
    }
}
