/*
 * Reads Status from a response and hands transferInfo.port to notifyListeners. Status 0 is passed
 * as silent, so listeners hear nothing, while any other status makes each listener's onFailure
 * receive the port. A missing Status is only logged, and nothing is notified.
 */
package app.payment2;

import app.model4.Server;

import org.json.JSONObject;

public final class StatusResponseListener implements com.android.volley.Response.Listener {

    public StatusNotifier statusNotifier;
    public Server transferInfo;

    public StatusResponseListener(StatusNotifier statusNotifier, Server transferInfo) {
        this.statusNotifier = statusNotifier;
        this.transferInfo = transferInfo;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject result = (JSONObject) response;
        int status;
        try {
            status = result.getInt("Status");
            if (status == 0) {
                statusNotifier.notifyListeners(transferInfo.port, true);
            } else {
                statusNotifier.notifyListeners(transferInfo.port, false);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
