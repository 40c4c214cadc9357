package app.payment2;

import androidx.collection.ArrayMap;

import java.util.Map;

import org.json.JSONObject;

public final class AppVersionRequest extends m0.g_2 {

    public AppVersionRequest(String URL, JSONObject jsonObj, l0.o_2.b_2 listener, l0.o_2.a_2 errorListener) {
        super(URL, jsonObj, listener, errorListener);
    }

    @Override
    public final Map<String, String> n() throws l0.a_2 {
        Map<String, String> params = new ArrayMap<>();
        params.put("appVersion", "1.7");
        return params;
    }

    @Override
    public final String j() {
        return "application/json";
    }
}
