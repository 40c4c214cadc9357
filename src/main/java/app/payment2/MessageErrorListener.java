/*
 * Reports any Volley error to its handler as a fixed Persian connection-failure message with
 * status -1. The handler is cast to ResultMessageHandler, so it must be one.
 */
package app.payment2;

import app.callback2.ResultListener;

public final class MessageErrorListener implements com.android.volley.Response.ErrorListener {

    public ResultListener responseHandler;

    public MessageErrorListener(ResultListener responseHandler) {
        this.responseHandler = responseHandler;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        ((ResultMessageHandler) responseHandler).onResult("مشکل در برقراری ارتباط با سرور", -1);
    }
}
