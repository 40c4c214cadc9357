package app.callback3;

import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import com.telnono.lib.mpl.R;

/**
 * Focus handler for the source card field; it acts only on gaining focus. It clears the field and
 * the remembered values when the shared inputCleared flag is set, resets the inquiry button, shows
 * the clear button, then opens the drop-down from run after 100 ms.
 */
public final class SourceFocusListener implements View.OnFocusChangeListener, Runnable {
    public CardToCardDialog owner;

    public SourceFocusListener(CardToCardDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus does nothing, so typed text and the drop-down state are left as they are.
        if (hasFocus) {
            if (CardToCardDialog.inputCleared) {
                owner.sourceCardInput.setText("");
                CardToCardDialog.inputCleared = false;
                owner.lastCardNumber = owner.lastAmount = "";
            }
            owner.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            owner.inquiryButton.setText(R.string.inq_btn);
            owner.clearButton.setVisibility(View.VISIBLE);
            new Handler().postDelayed(this, 100);
        }
    }

    @Override
    public void run() {
        owner.sourceCardInput.showDropDown();

    }
}
