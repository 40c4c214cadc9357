/*
 * Builds the Volley JSON request for the bill-info step. It sends only the fixed appVersion
 * header, since the token already travels in the JSON body. It declares the content type as bare
 * application/json.
 */
package app.payment2;

import androidx.collection.ArrayMap;

import java.util.Map;

import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.JsonObjectRequest;

public final class TokenRequest extends JsonObjectRequest {
    public TokenRequest(String url, JSONObject param, Response.Listener responseListener,
                        Response.ErrorListener errorListener) {
        super(url, param, responseListener, errorListener);
    }
    
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> map = new ArrayMap<>();
        map.put("appVersion", "1.7");
        return map;
    }
    
    @Override
    public String getBodyContentType() {
        return "application/json";
    }
}
