/*
 * Counts down 120 seconds in one-second ticks on AppConfig's otpViews timer text. At the end it
 * restores the label and enables resendButton.
 */
package app.callback3;

import android.os.CountDownTimer;

public final class OtpCountDownTimer extends CountDownTimer {
    public AppConfig config;

    public OtpCountDownTimer(AppConfig app) {
        super(120000, 1000);
        config = app;
    }

    @Override
    public final void onFinish() {
        config.otpViews.timerText.setText("رمز پویا");
        config.otpViews.resendButton.setEnabled(true);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        long millis = millisUntilFinished / 1000;
        String strSecond = String.valueOf(millis % 60);
        String strMinute = String.valueOf(millis / 60);
        // For example, 75000 ms left gives 75 s, shown as 01 : 15; 65000 ms gets a padded second,
        // shown as 01 : 05. The minute always gets a fixed leading 0.
        String showText = "0" + strMinute + " : " + strSecond;
        if (millis % 60 < 10) {
            showText = "0" + strMinute + " : 0" + strSecond;
        }
        config.otpViews.timerText.setText(showText);
    }
}
