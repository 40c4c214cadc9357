/*
 * A Gson-mapped reply with result and message fields; only result has a getter.
 */
package bill;

import com.google.gson.annotations.SerializedName;

public final class ApiResponse {

    @SerializedName("result")
    private boolean result;

    @SerializedName("message")
    private String message;

    public boolean isResult() {
        return result;
    }
}
