package app.payment2;

import app.callback3.CardToCardDialog;

/**
 * No answer to deleting a destination contact: the dialog keeps the card and says so.
 */
public final class ContactErrorHandler implements com.android.volley.Response.ErrorListener {

    public CardToCardDialog listener;

    public ContactErrorHandler(CardToCardDialog listener) {
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        listener.onDestRemoved(-1, -1);
    }
}
