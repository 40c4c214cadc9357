package app.payment2;

import app.callback2.ResultListener;

import org.json.JSONObject;

public final class MessageResponseListener implements l0.o_2.b_2 {

    public ResultListener responseHandler;

    public MessageResponseListener(ResultListener responseHandler) {
        this.responseHandler = responseHandler;
    }

    @Override
    public void a(Object response) {
        JSONObject result = (JSONObject) response;
        try {
            ((ResultMessageHandler) responseHandler).onResult(result.getString("Message"), result.getInt("Status"));
        } catch (Exception ex) {
            ex.printStackTrace();
            ((ResultMessageHandler) responseHandler).onResult("خطای ناشناخته", -2);
        }
    }
}
