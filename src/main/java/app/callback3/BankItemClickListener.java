/*
 * Handles a pick from the saved source-card list of a CardToCardDialog. It copies the picked
 * Item's fields into the dialog's state, fills the source field, and shows a bank logo keyed by
 * the first six characters of the Item id. It also sets inputCleared, which tells DialogLauncher,
 * NextStepClickListener and PaymentSubmitListener to use the stored token and limits instead of a
 * typed card number.
 */
package app.callback3;

import android.view.View;
import android.widget.AdapterView;

import app.model4.Item;

import com.telnono.lib.mpl.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class BankItemClickListener implements AdapterView.OnItemClickListener {
    public CardToCardDialog act;

    public BankItemClickListener(CardToCardDialog activity) {
        act = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        act.sourceText = ((Item) ((ArrayList) act.sessionData.sourceCards).get(position)).label;
        // lastState and pendingIndex hold the min and max amount for this card's six-character
        // prefix, and PaymentSubmitListener reads them as limits while inputCleared is true. If a
        // prefix is missing from either map, get returns null and unboxing it throws.
        act.lastState = ((Integer) ((HashMap) act.sessionData.minAmountByBin).get(((Item) ((ArrayList) act.sessionData.sourceCards).get(position)).id.substring(0, 6))).intValue();
        act.pendingIndex = ((Integer) ((HashMap) act.sessionData.maxAmountByBin).get(((Item) ((ArrayList) act.sessionData.sourceCards).get(position)).id.substring(0, 6))).intValue();
        // lastAmount and lastCardNumber are kept only when link is set. NextStepClickListener
        // later passes them to the keyboard's month and year fields when lastAmount is non-empty.
        if (((Item) ((ArrayList) act.sessionData.sourceCards).get(position)).link != null) {
            act.lastAmount = ((Item) ((ArrayList) act.sessionData.sourceCards).get(position)).link;
            act.lastCardNumber = ((Item) ((ArrayList) act.sessionData.sourceCards).get(position)).text;
        }
        CardToCardDialog.inputCleared = true;
        act.sourceCardInput.setText(((Item) ((ArrayList) act.sessionData.sourceCards).get(position)).type);
        act.sourceClearIcon.setVisibility(View.VISIBLE);
        try {
            // For a prefix with no icon, get returns null and unboxing it throws, so the catch
            // shows the default bank logo.
            act.sourceClearIcon.setImageResource(act.bankIconsByPrefix.get((((Item) ((ArrayList) act.sessionData.sourceCards).get(position)).id.substring(0, 6))));
            ((HashMap) act.sessionData.fourFactorByBin).get(((Item) ((ArrayList) act.sessionData.sourceCards).get(position)).id.substring(0, 6));
        } catch (Exception e) {

            act.sourceClearIcon.setImageResource(R.drawable.default_bank_pec);
        }
        // 2 is the hidden soft-input state, so the keyboard stays closed after a pick.
        act.getWindow().setSoftInputMode(2);
    }
}
