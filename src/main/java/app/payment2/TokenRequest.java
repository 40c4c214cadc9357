package app.payment2;

import androidx.collection.ArrayMap;

import java.util.Map;

import org.json.JSONObject;

import network.NetworkCallbacks;
import network.PaymentException;
import toolbox.BaseRequest;

public final class TokenRequest extends BaseRequest {
    public TokenRequest(String url, JSONObject param, NetworkCallbacks.Listener responseListener,
                        NetworkCallbacks.ErrorListener errorListener) {
        super(url, param, responseListener, errorListener);
    }
    
    @Override
    public Map<String, String> getHeaders() throws PaymentException {
        Map<String, String> map = new ArrayMap<>();
        map.put("appVersion", "1.7");
        return map;
    }
    
    @Override
    public String getBodyContentType() {
        return "application/json";
    }
}
