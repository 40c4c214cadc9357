/*
 * Sends jsonObj to URL through Volley, as POST when it is non-null and GET when null.
 */
package app.payment2;

import org.json.JSONObject;

public final class CardTransferRequest extends com.android.volley.toolbox.JsonObjectRequest {

    public CardTransferRequest(String URL, JSONObject jsonObj, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(URL, jsonObj, listener, errorListener);
    }

    /**
     * Declares plain JSON, without the charset suffix of Volley's default.
     */
    @Override
    public final String getBodyContentType() {
        return "application/json";
    }
}
