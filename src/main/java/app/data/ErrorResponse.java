package app.data;

import q5.b_2;

public final class ErrorResponse {
    /**
     * Only this field's name is given in the annotation; keep it if the field is renamed.
     */
    @b_2("message")
    private String message;

    /**
     * Returns null when no message was ever set.
     */
    public final String getMessage() {
        return message;
    }
}
