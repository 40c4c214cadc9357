package app.callback3;

import android.os.CountDownTimer;

/**
 * Two-minute countdown that ticks each second and shows on the dynamic PIN label; the button is
 * re-enabled when it ends.
 */
public final class CardCountdownTimer extends CountDownTimer {

    public CardToCardDialog owner;

    @Override
    public final void onFinish() {
        owner.keyboard.hbtText.setText("رمز پویا");
        owner.keyboard.harimButton.setEnabled(true);
    }

    @Override
    public final void onTick(long ms) {

        long s = ms / 1000;
        long m = s / 60;
        s %= 60;


        // For example, 65000 ms shows as 01 : 05. The leading 0 on minutes holds because they
        // never exceed 2.
        String currentTime = "0" + m + " : " + s;


        if (s < 10)
            currentTime = "0" + m + " : 0" + s;

        owner.keyboard.hbtText.setText(currentTime);
    }

    public CardCountdownTimer(CardToCardDialog CardToCardDialog) {
        super(120000, 1000);
        owner = CardToCardDialog;
    }
}
