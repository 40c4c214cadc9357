package response;

import com.google.gson.j_2;

/**
 * Mutable response state. The empty constructor leaves both flags false and status 0.
 */
public final class ResponseHolder {

    public boolean isLoading;
    public boolean hasError;
    public j_2 payload;
    public int status;

    public ResponseHolder() {
    }

    public ResponseHolder(boolean isLoading) {
        this.isLoading = isLoading;
    }
}
