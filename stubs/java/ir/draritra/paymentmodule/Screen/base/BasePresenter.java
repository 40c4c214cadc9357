// Stand-in for the Sadad bank SDK's BasePresenter, which no registry serves: holds a screen's view and reports the screen's outcome to the app that opened it.
package ir.draritra.paymentmodule.Screen.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The outcome goes back as the activity's result: SUCCESS as RESULT_OK, every other state as its
 * own negative code (CANCELED is the SDK's "not paid" code, -6), with "status", "state" and
 * "message" extras plus whatever data the screen adds.
 */
public abstract class BasePresenter<V> {
    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    /** The screens' ResultState (PaymentPresenter.ResultState) by name. */
    public static int resultCode(Enum<?> state) {
        switch (state.name()) {
            case "SUCCESS": return Activity.RESULT_OK;
            case "DISABLED": return -2;
            case "EXPIRED": return -3;
            case "FAILED_INIT": return -4;
            case "FAILED_MERCHANT": return -5;
            case "CANCELED": return -6;
            default: return -7;
        }
    }

    public void setState(Enum<?> state, Bundle data) {
        if (!(view instanceof Activity)) return;
        Intent intent = new Intent();
        if (data != null) intent.putExtras(data);
        int code = resultCode(state);
        intent.putExtra("status", code);
        intent.putExtra("state", state.name());
        intent.putExtra("message", "SUCCESS".equals(state.name()) ? "paid" : "not paid");
        ((Activity) view).setResult(code, intent);
    }

    public void sendResult(Enum<?> state, Bundle data) {
        setState(state, data);
    }

    public void finishWithResult(Enum<?> state, Bundle data) {
        setState(state, data);
    }
}
