/*
 * Passes the response's Message and Status to the handler, cast to ResultMessageHandler. If either
 * field is missing, it sends a fixed Persian unknown-error text with status -2, which stays
 * distinct from the -1 that MessageErrorListener sends.
 */
package app.payment2;

import app.callback2.ResultListener;

import org.json.JSONObject;

public final class MessageResponseListener implements com.android.volley.Response.Listener {

    public ResultListener responseHandler;

    public MessageResponseListener(ResultListener responseHandler) {
        this.responseHandler = responseHandler;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject result = (JSONObject) response;
        try {
            ((ResultMessageHandler) responseHandler).onResult(result.getString("Message"), result.getInt("Status"));
        } catch (Exception ex) {
            ex.printStackTrace();
            ((ResultMessageHandler) responseHandler).onResult("خطای ناشناخته", -2);
        }
    }
}
