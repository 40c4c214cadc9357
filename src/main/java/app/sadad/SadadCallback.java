/*
 * Receives the outcome of a Sadad request: a ResponseHolder on success, or a message and status
 * code.
 */
package app.sadad;

import response.ResponseHolder;

public interface SadadCallback {

    void onSuccessSadad(ResponseHolder data);

    void onErrorSadad(String msg, int statusCode);
}
