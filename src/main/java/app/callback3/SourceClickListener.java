package app.callback3;

import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import com.telnono.lib.mpl.R;

/**
 * Click handler for the source card field. If the shared inputCleared flag is set, it first
 * empties the field and the remembered card and amount. It then resets the inquiry button, shows
 * the clear button and opens the suggestion drop-down from run after 100 ms.
 */
public final class SourceClickListener implements View.OnClickListener, Runnable {
    public CardToCardDialog owner;

    public SourceClickListener(CardToCardDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(View v) {
        if (CardToCardDialog.inputCleared) {
            owner.sourceCardInput.setText("");
            // The flag is reset so that later clicks keep what the user has typed.
            CardToCardDialog.inputCleared = false;
            owner.lastCardNumber = owner.lastAmount = "";
        }
        owner.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        owner.inquiryButton.setText(R.string.inq_btn);
        owner.clearButton.setVisibility(View.VISIBLE);
        new Handler().postDelayed(this, 100);
    }

    @Override
    public void run() {
        owner.sourceCardInput.showDropDown();
    }
}
