/*
 * Empties the destination field and clears resultShown. A submit then needs a typed 16-digit
 * destination and sends no destination token.
 */
package app.callback3;

import android.view.View;

public final class ClearCardClickListener implements View.OnClickListener {
    public CardToCardDialog act;

    public ClearCardClickListener(CardToCardDialog activity) {
        act = activity;
    }

    @Override
    public final void onClick(View v) {
        act.destCardInput.setText("");
        CardToCardDialog.resultShown = false;
    }
}
