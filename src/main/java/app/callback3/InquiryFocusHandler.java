/*
 * Applies the same steps as InquiryClickListener, but when its view gains focus. It clears a
 * picked saved destination, hides the keyboard, resets the inquiry button, shows the clear button,
 * and opens the destination drop-down 100 ms later.
 */
package app.callback3;

import android.os.Handler;
import android.view.View;

import com.telnono.lib.mpl.R;

public final class InquiryFocusHandler implements View.OnFocusChangeListener, Runnable {
    public CardToCardDialog act;

    public InquiryFocusHandler(CardToCardDialog activity) {
        act = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Losing focus does nothing.
        if (hasFocus) {
            if (CardToCardDialog.resultShown) {
                act.destCardInput.setText("");
                CardToCardDialog.resultShown = false;
            }
            act.getWindow().setSoftInputMode(2);
            act.inquiryButton.setText(R.string.inq_btn);
            act.clearButton.setVisibility(View.VISIBLE);
            new Handler().postDelayed(this, 100);
        }
    }

    @Override
    public final void run() {
        act.destCardInput.showDropDown();
    }
}
