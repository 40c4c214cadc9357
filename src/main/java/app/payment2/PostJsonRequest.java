package app.payment2;

import org.json.JSONObject;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

public final class PostJsonRequest extends JsonObjectRequest {

    public PostJsonRequest(String URL, JSONObject jsonObj, Response.Listener listener, Response.ErrorListener errorListener) {
        super(URL, jsonObj, listener, errorListener);
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }
}
