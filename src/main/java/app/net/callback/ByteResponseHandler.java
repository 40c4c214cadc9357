package app.net.callback;

import java.util.List;

import network.ResponseCallback;

/**
 * A ResponseCallback for network requests that deliver raw bytes.
 *
 * onSuccess() converts the String response to bytes, stores the 200 status
 * code and forwards both via notifyResponse(). A failed request reports
 * status 503 with a null payload.
 */
public final class ByteResponseHandler implements ResponseCallback {

    public OnResponseListener listener;
    public int statusCode = 0;

    public void notifyResponse(byte[] res, int statusCode) {
        if (listener != null) {
            listener.onResponse(statusCode, res);
        }
    }

    @Override
    public void onError(List params, int statusCode, String message) {
        // The incoming status code is ignored; failures always record and report 503 with null
        // bytes.
        this.statusCode = 503;
        if (listener != null) {
            listener.onResponse(503, null);
        }
    }

    @Override
    public void onSuccess(Object params, int statusCode, String message) {
        // Success always records 200 whatever code arrives; params must be a String, encoded with
        // the platform default charset.
        this.statusCode = 200;
        notifyResponse(((String) params).getBytes(), this.statusCode);
    }

    /**
     * Receives the outcome of a completed byte-oriented network call.
     * A statusCode of 503 indicates the request failed and res is null.
     */
    public interface OnResponseListener {
        void onResponse(int statusCode, byte[] res);
    }
}
