package app.payment2;

import app.callback3.CardToCardDialog;
import app.model4.Server;

/**
 * Answer of deleting a destination contact: the dialog drops the card at its position when the
 * status is 0.
 */
public final class ResponseHandler implements com.android.volley.Response.Listener {

    public CardToCardDialog listener;
    public Server card;

    public ResponseHandler(CardToCardDialog listener, Server card) {
        this.listener = listener;
        this.card = card;
    }

    @Override
    public void onResponse(Object response) {
        listener.onDestRemoved(DeleteCardResponseListener.status(response), card.port);
    }
}
