/*
 * Mutable holder for loading and error flags, a Gson JSON payload and a status code. Fields not
 * set start as false, null or zero.
 */
package response;

import com.google.gson.JsonObject;

public final class ResponseHolder {

    public boolean isLoading;
    public boolean hasError;
    public JsonObject payload;
    public int status;

    public ResponseHolder() {
    }

    public ResponseHolder(boolean hasError) {
        this.hasError = hasError;
    }
}
