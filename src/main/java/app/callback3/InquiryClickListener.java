/*
 * On a click, drops any picked saved destination by clearing the field and resultShown. It then
 * keeps the keyboard hidden, resets the inquiry button text, shows the clear button, and opens the
 * destination drop-down from run().
 */
package app.callback3;

import android.os.Handler;
import android.view.View;

import com.telnono.lib.mpl.R;

public final class InquiryClickListener implements View.OnClickListener, Runnable {
    public CardToCardDialog act;

    public InquiryClickListener(CardToCardDialog activity) {
        act = activity;
    }

    @Override
    public final void onClick(View v) {
        if (CardToCardDialog.resultShown) {
            act.destCardInput.setText("");
            CardToCardDialog.resultShown = false;
        }
        act.getWindow().setSoftInputMode(2);
        act.inquiryButton.setText(R.string.inq_btn);
        act.clearButton.setVisibility(View.VISIBLE);
        // The Handler is bound to the current thread's looper and calls run() on this same object
        // after 100 ms.
        new Handler().postDelayed(this, 100);
    }

    @Override
    public final void run() {
        act.destCardInput.showDropDown();
    }
}
