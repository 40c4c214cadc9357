package app.model3;

import com.google.gson.annotations.SerializedName;

/**
 * One error of a server reply (a list of these is the body of a 4xx answer), or one made by the
 * network layer: 700 timeout, 701 general error, 702 no connection.
 */
public class ValidationError {

    @SerializedName("field")
    public String field;
    @SerializedName("message")
    public String message;
    @SerializedName("code")
    public int errorCode;

    public ValidationError() {
    }

    public ValidationError(String field, String message, int errorCode) {
        this.field = field;
        this.message = message;
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
