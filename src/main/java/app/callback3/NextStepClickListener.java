/*
 * Moves the dialog's pager one page forward after copying the source card text into passwordEdit.
 * It shows bankListLayout only for a typed card, passes the stored lastAmount and lastCardNumber
 * to the keyboard's month and year fields, and reuses the source bank logo for helpIcon.
 */
package app.callback3;

import android.view.View;

public final class NextStepClickListener implements View.OnClickListener {
    public CardToCardDialog act;

    public NextStepClickListener(CardToCardDialog activity) {
        act = activity;
    }

    @Override
    public final void onClick(View v) {
        act.passwordEdit.setText(act.sourceCardInput.getText());
        if (!CardToCardDialog.inputCleared) {
            act.bankListLayout.setVisibility(View.VISIBLE);
        } else {
            act.bankListLayout.setVisibility(View.GONE);
        }
        // lastAmount is empty after ClearFieldsClickListener runs or when the picked Item had no
        // link; in that case the keyboard fields are left alone.
        if (!act.lastAmount.equals("")) {
            act.keyboard.setMonthF(act.lastAmount);
            act.keyboard.setYearF(act.lastCardNumber);
        }
        act.helpIcon.setImageDrawable(act.sourceClearIcon.getDrawable());
        act.pager.setCurrentItem(act.pager.getCurrentItem() + 1);
    }
}
