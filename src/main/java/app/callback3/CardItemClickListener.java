/*
 * Handles a pick from the saved destination list. It stores the Endpoint's scheme as the
 * destination token, sets resultShown, shows the host in the destination field, and shows a bank
 * logo for the first six characters of query.
 */
package app.callback3;

import android.view.View;
import android.widget.AdapterView;

import app.model4.Endpoint;

import com.telnono.lib.mpl.R;

import java.util.ArrayList;

public final class CardItemClickListener implements AdapterView.OnItemClickListener {
    public CardToCardDialog act;

    public CardItemClickListener(CardToCardDialog activity) {
        act = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // destText is sent as DestCardToken on submit, and only while CardToCardDialog.resultShown stays true.
        act.destText = ((Endpoint) ((ArrayList) act.sessionData.destinationCards).get(position)).scheme;
        // Setting resultShown also lets PaymentSubmitListener accept a destination field that does
        // not hold 16 digits.
        CardToCardDialog.resultShown = true;
        act.destCardInput.setText(((Endpoint) ((ArrayList) act.sessionData.destinationCards).get(position)).host);
        act.destClearIcon.setVisibility(View.VISIBLE);
        try {
            // For a prefix with no icon, get returns null and unboxing it throws, so the catch
            // falls back to the default logo.
            act.destClearIcon.setImageResource(act.bankIconsByPrefix.get((((Endpoint) ((ArrayList) act.sessionData.destinationCards).get(position)).query.substring(0, 6))));
        } catch (Exception e) {

            act.destClearIcon.setImageResource(R.drawable.default_bank_pec);
        }
        act.getWindow().setSoftInputMode(2);
    }
}
