package app.callback3;

import android.widget.Button;
import android.widget.TextView;

import app.callback2.CodeListener;

/**
 * Settings of the Parsian payment shared by its requests (saved-card token, auto confirm, card
 * number formatting), and the payment screen's OTP views that the OTP timer updates. Told when a
 * saved card could not be deleted.
 */
public class AppConfig implements CodeListener {
    public static boolean cardTokenEnabled;
    public static String cardToken;
    public static boolean autoConfirm;
    public static boolean cardFormattingDisabled;

    public OtpViews otpViews = new OtpViews();

    public static class OtpViews {
        public TextView timerText;
        public Button resendButton;
    }

    @Override
    public void onFailure(int code) {
        if (otpViews.resendButton != null) {
            otpViews.resendButton.setEnabled(true);
        }
    }
}
