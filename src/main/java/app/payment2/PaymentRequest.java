/*
 * Builds the Volley JSON request for the payment step. It keeps the Draft so that getHeaders can
 * send its name as a "Token" header next to a fixed appVersion header. It also declares the body
 * as JSON.
 */
package app.payment2;

import androidx.collection.ArrayMap;

import java.util.Map;

import org.json.JSONObject;

import app.model4.Draft;
import com.android.volley.Response;
import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.JsonObjectRequest;

public final class PaymentRequest extends JsonObjectRequest {
    public Draft request;
    
    public PaymentRequest(String url, JSONObject param, Response.Listener responseListener,
                        Response.ErrorListener errorListener, Draft request) {
        super(url, param, responseListener, errorListener);
        this.request = request;
    }
    
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> map = new ArrayMap<>();
        map.put("appVersion", "1.7");
        map.put("Token",request.name);
        return map;
    }
    
    @Override
    public String getBodyContentType() {
        return "application/json";
    }
}
