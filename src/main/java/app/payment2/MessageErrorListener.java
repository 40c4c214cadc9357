package app.payment2;

import app.callback2.ResultListener;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class MessageErrorListener implements Response.ErrorListener {

    public ResultListener responseHandler;

    public MessageErrorListener(ResultListener responseHandler) {
        this.responseHandler = responseHandler;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ((ResultMessageHandler) responseHandler).onResult("مشکل در برقراری ارتباط با سرور", -1);
    }
}
