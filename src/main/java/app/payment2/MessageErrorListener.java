package app.payment2;

import app.callback2.ResultListener;

public final class MessageErrorListener implements l0.o_2.a_2 {

    public ResultListener responseHandler;

    public MessageErrorListener(ResultListener responseHandler) {
        this.responseHandler = responseHandler;
    }

    @Override
    public void a(l0.s_2 error) {
        ((ResultMessageHandler) responseHandler).onResult("مشکل در برقراری ارتباط با سرور", -1);
    }
}
