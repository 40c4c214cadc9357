/*
 * One event entry of a configuration payload: a timestamp and three integers mapped to JSON keys
 * "ua" to "ud", plus an in-memory cursor.
 */
package app.model.remote;

import com.google.gson.annotations.SerializedName;

public final class EventRecord {
    @SerializedName("ua")
    private long timestamp;
    @SerializedName("ub")
    private int code;
    @SerializedName("uc")
    private int size;
    @SerializedName("ud")
    private int kind;
    /**
     * Transient, so Gson neither writes nor reads it; records built from JSON through the no-arg
     * constructor keep 0 here.
     */
    public transient int cursor;

    public EventRecord() {
    }

    /**
     * Full constructor, the only way besides direct field access to give cursor a starting value.
     */
    public EventRecord(long timestamp, int code, int size, int kind, int cursor) {
        this.timestamp = timestamp;
        this.code = code;
        this.size = size;
        this.kind = kind;
        this.cursor = cursor;
    }

    public final int getKind() {
        return this.kind;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final int getCode() {
        return this.code;
    }

    public final int getSize() {
        return this.size;
    }

    public final void setKind(int kind) {
        this.kind = kind;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setSize(int size) {
        this.size = size;
    }
}
