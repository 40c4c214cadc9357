package app.payment2;

import androidx.collection.ArrayMap;

import java.util.Map;

import org.json.JSONObject;
import com.android.volley.Response;
import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.JsonObjectRequest;

public final class AppVersionRequest extends JsonObjectRequest {

    public AppVersionRequest(String URL, JSONObject jsonObj, Response.Listener listener, Response.ErrorListener errorListener) {
        super(URL, jsonObj, listener, errorListener);
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> params = new ArrayMap<>();
        params.put("appVersion", "1.7");
        return params;
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }
}
