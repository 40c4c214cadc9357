package app.payment2;

import app.callback3.CardToCardDialog;

/**
 * No answer to deleting a saved source card: the dialog keeps the card and says so.
 */
public final class DeleteCardErrorListener implements com.android.volley.Response.ErrorListener {

    public CardToCardDialog listener;

    public DeleteCardErrorListener(CardToCardDialog listener) {
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        listener.onSourceRemoved(-1, -1);
    }
}
