/*
 * Groups a StructDate, a path and an int version in public mutable fields set by the constructor.
 */
package app.request;

import app.calendar.date.StructDate;

public final class ApiCall {
    public StructDate endpoint;
    public String path;
    public int version;

    public ApiCall(StructDate endpoint, String path, int version) {
        this.endpoint = endpoint;
        this.path = path;
        this.version = version;
    }
}
