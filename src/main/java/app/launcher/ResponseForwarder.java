/*
 * Relays a byte response to a ResponseListener and adds the session id fixed at construction. The
 * listener is assigned through the public field. The constructor casts the context to
 * AppCompatActivity to post a task to the UI thread, so other context types fail there.
 */
package app.launcher;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import app.net.callback.ByteResponseHandler;

public final class ResponseForwarder implements ByteResponseHandler.OnResponseListener {
    public Context context;
    public int requestId;
    public int sessionId;
    public ResponseListener listener;

    public ResponseForwarder(Context context, int requestId, int sessionId) {
        this.context = context;
        this.requestId = requestId;
        this.sessionId = sessionId;
        ((AppCompatActivity) this.context).runOnUiThread(() -> initNetwork());
    }

    private void initNetwork() {
    }

    @Override
    public void onResponse(int requestId, byte[] bytes) {
        // Responses that arrive before a listener is assigned are dropped. The forwarded request
        // id is the one passed to onResponse, not the requestId field.
        if (listener != null) {
            listener.onResponseHit(requestId, bytes, sessionId);
        }
    }

    public interface ResponseListener {
        void onResponseHit(int requestId, byte[] bytes, int sessionId);
    }
}
