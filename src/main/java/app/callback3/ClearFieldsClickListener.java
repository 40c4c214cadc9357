/*
 * Empties the source field, clears inputCleared, and blanks the stored lastCardNumber and
 * lastAmount. Later steps then treat the source as a typed card number.
 */
package app.callback3;

import android.view.View;

public final class ClearFieldsClickListener implements View.OnClickListener {
    public CardToCardDialog act;

    public ClearFieldsClickListener(CardToCardDialog activity) {
        act = activity;
    }

    @Override
    public final void onClick(View v) {
        act.sourceCardInput.setText("");
        CardToCardDialog.inputCleared = false;
        act.lastCardNumber = "";
        act.lastAmount = "";
    }
}
