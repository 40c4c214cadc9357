package app.payment2;

import androidx.collection.ArrayMap;

import java.util.Map;

import org.json.JSONObject;

import app.model4.Draft;
import network.NetworkCallbacks;
import network.PaymentException;
import toolbox.BaseRequest;

public final class PaymentRequest extends BaseRequest {
    public Draft request;
    
    public PaymentRequest(String url, JSONObject param, NetworkCallbacks.Listener responseListener,
                        NetworkCallbacks.ErrorListener errorListener, Draft request) {
        super(url, param, responseListener, errorListener);
        this.request = request;
    }
    
    @Override
    public Map<String, String> getHeaders() throws PaymentException {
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
