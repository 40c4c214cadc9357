/*
 * Drives the OTP and captcha dialogs of a CardToCardDialog. A click opens a PreOtpDialog once a
 * saved source card is picked or a full number is typed. Its callbacks then either show a result
 * message, which may start a countdown, or open a CaptchaDialog built from the source card,
 * session token and amount. Each dialog is sized after show(), when its window exists, to four
 * fifths of the screen width with wrap-content height.
 */
package app.callback3;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import app.model4.DeviceSecurity;
import callbacks.OtpResultCallback;
import callbacks.SubmitCallback;
import dialogs.CaptchaDialog;
import dialogs.PreOtpDialog;
import dialogs.ResultDialog;

import com.telnono.lib.mpl.R;

public final class DialogLauncher implements View.OnClickListener, OtpResultCallback, SubmitCallback {
    public CardToCardDialog act;

    public DialogLauncher(CardToCardDialog activity) {
        act = activity;
    }

    @Override
    public final void onClick(View v) {
        // 19 characters is a formatted 16-digit number such as 1234-5678-9012-3456.
        if ((CardToCardDialog.inputCleared) || act.sourceCardInput.getText().length() >= 19) {
            boolean pole = false;
            if (!CardToCardDialog.inputCleared) {
                // Index 7 of the formatted text is the seventh digit; for 1234-5638-9012-3456 it
                // is 3, so pole becomes true. With a saved source card, pole stays false.
                String s = act.sourceCardInput.getText().toString().substring(7, 8);
                if (s.equals("2") || s.equals("3")) {
                    pole = true;
                }
            }
            Dialog dialog = new PreOtpDialog(act.context, pole, this);
            dialog.show();
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            Window window = dialog.getWindow();
            lp.copyFrom(window.getAttributes());
            Point point = new Point();
            ((WindowManager) act.context.getSystemService("window")).getDefaultDisplay().getSize(point);
            // On a 1080-pixel-wide display the dialog is 864 pixels wide; -2 is WRAP_CONTENT.
            lp.width = (point.x * 4) / 5;
            lp.height = -2;
            window.setAttributes(lp);
            return;
        }
        Toast.makeText(act.context, "ابتدا شماره کارت را وارد کنید", Toast.LENGTH_SHORT).show();
        act.sourceCardInput.startAnimation(AnimationUtils.loadAnimation(act.context, R.anim.wrong_field));
    }

    @Override
    public final void onOtpRequested(String message, int retryHelp) {
        Dialog dialog = new ResultDialog(act.context, message);
        dialog.show();
        // The result dialog cannot be closed with the back key or by touching outside it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        Point point = new Point();
        ((WindowManager) act.context.getSystemService("window")).getDefaultDisplay().getSize(point);
        lp.width = (point.x * 4) / 5;
        lp.height = -2;
        window.setAttributes(lp);
        // Only when retryHelp is 0 is the keyboard's harimButton disabled and a CardCountdownTimer
        // started; other values just show the message.
        if (retryHelp == 0) {
            act.keyboard.harimButton.setEnabled(false);
            new CardCountdownTimer(act).start();
        }
    }

    @Override
    public final void showReceiptDialog() {
        // With a saved source card, the stored token sourceText is passed; otherwise the typed
        // number is passed with its dashes removed.
        Dialog dialog = new CaptchaDialog(act.context, new DeviceSecurity(CardToCardDialog.inputCleared, CardToCardDialog.inputCleared ? act.sourceText : act.sourceCardInput.getText().toString().replaceAll("-", ""), act.sessionToken, act.selectedInfo.amount), this);
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        Point point = new Point();
        ((WindowManager) act.context.getSystemService("window")).getDefaultDisplay().getSize(point);
        lp.width = (point.x * 4) / 5;
        lp.height = -2;
        window.setAttributes(lp);
    }
}
