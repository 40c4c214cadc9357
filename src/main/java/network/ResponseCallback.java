/*
 * Listener contract for ApiObserver: success receives the raw body as Object, errors arrive as a
 * list, and CompleteListener is told when the stream ends.
 */
package network;

import java.util.List;

public interface ResponseCallback<T> {

    void onSuccess(Object data, int responseCode, String requestTag);

    void onError(List<T> errors, int responseCode, String requestTag);

    interface CompleteListener {
        void onComplete();
    }
}
