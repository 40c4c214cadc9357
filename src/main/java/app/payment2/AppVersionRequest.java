/*
 * Volley JSON-object request that replaces the default headers with a single appVersion header and
 * declares the body as plain application/json, instead of Volley's default JSON type with a
 * charset suffix.
 */
package app.payment2;

import androidx.collection.ArrayMap;

import java.util.Map;

import org.json.JSONObject;

public final class AppVersionRequest extends com.android.volley.toolbox.JsonObjectRequest {

    public AppVersionRequest(String URL, JSONObject jsonObj, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(URL, jsonObj, listener, errorListener);
    }

    @Override
    public final Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
        // Builds a new map on each call holding only appVersion 1.7, so no other header is sent
        // with this request.
        Map<String, String> params = new ArrayMap<>();
        params.put("appVersion", "1.7");
        return params;
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }
}
