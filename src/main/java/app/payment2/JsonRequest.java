package app.payment2;

import org.json.JSONObject;

public final class JsonRequest extends m0.g_2 {

    public JsonRequest(String URL, JSONObject jsonObj, l0.o_2.b_2 listener, l0.o_2.a_2 errorListener) {
        super(URL, jsonObj, listener, errorListener);
    }

    @Override
    public final String j() {
        return "application/json";
    }
}
