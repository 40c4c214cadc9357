package app.payment2;

import app.callback3.CardToCardDialog;
import app.model4.Server;

import org.json.JSONObject;

/**
 * Answer of deleting a saved source card: the dialog drops the card at its position when the
 * status is 0.
 */
public final class DeleteCardResponseListener implements com.android.volley.Response.Listener {

    public CardToCardDialog listener;
    public Server card;

    public DeleteCardResponseListener(CardToCardDialog listener, Server card) {
        this.listener = listener;
        this.card = card;
    }

    @Override
    public void onResponse(Object response) {
        listener.onSourceRemoved(status(response), card.port);
    }

    /** The answer's Status; -2 for an answer without one. */
    static int status(Object response) {
        try {
            return ((JSONObject) response).getInt("Status");
        } catch (Exception ex) {
            return -2;
        }
    }
}
