package app.payment2;

import app.callback2.InquiryCallback;
import app.model4.TransferInfo;

/**
 * No answer to the card-owner inquiry: the dialog gets the Volley error's code (2 timeout, 1000 no
 * connection, 1001 server error, 1002 network error) and a connection message.
 */
public final class CardTransferErrorListener implements com.android.volley.Response.ErrorListener {

    public InquiryCallback listener;

    public CardTransferErrorListener(InquiryCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        int errorCode = error instanceof com.android.volley.TimeoutError ? 2
                : error instanceof com.android.volley.NoConnectionError ? 1000
                : error instanceof com.android.volley.ServerError ? 1001
                : error instanceof com.android.volley.NetworkError ? 1002 : -1;
        listener.showInquiryResult(new TransferInfo(), errorCode, "مشکل در برقراری ارتباط با سرور");
    }
}
