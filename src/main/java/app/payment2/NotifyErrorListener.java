/*
 * On any Volley error, calls notifyListeners with id -1 and silent set to true, so no listener's
 * onFailure runs.
 */
package app.payment2;

public final class NotifyErrorListener implements com.android.volley.Response.ErrorListener {

    public StatusNotifier statusNotifier;

    public NotifyErrorListener(StatusNotifier statusNotifier) {
        this.statusNotifier = statusNotifier;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        statusNotifier.notifyListeners(-1, true);
    }
}
