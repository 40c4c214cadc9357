package app.payment2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NotifyErrorListener implements Response.ErrorListener {

    public StatusNotifier statusNotifier;

    public NotifyErrorListener(StatusNotifier statusNotifier) {
        this.statusNotifier = statusNotifier;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        statusNotifier.notifyListeners(-1, true);
    }
}
