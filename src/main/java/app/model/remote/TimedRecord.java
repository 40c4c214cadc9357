/*
 * One timed entry of a configuration payload, with start and end seconds and a creation time under
 * JSON keys "za" to "zc", plus an in-memory state that Gson does not serialize.
 */
package app.model.remote;

import com.google.gson.annotations.SerializedName;

public final class TimedRecord {
    @SerializedName("za")
    private int startSec;
    @SerializedName("zb")
    private int endSec;
    @SerializedName("zc")
    private long createdAt;
    /**
     * Transient, so it stays 0 on records Gson builds and is set only by the constructors.
     */
    public transient int state;

    public TimedRecord() {
    }

    // the leading int is accepted but not stored
    public TimedRecord(int ignored, int startSec, int endSec, long createdAt, int state) {
        this.startSec = startSec;
        this.endSec = endSec;
        this.createdAt = createdAt;
        this.state = state;
    }

    /**
     * Same assignments as the five-argument constructor, without the unused leading argument.
     */
    public TimedRecord(int startSec, int endSec, long createdAt, int state) {
        this.startSec = startSec;
        this.endSec = endSec;
        this.createdAt = createdAt;
        this.state = state;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final int getStartSec() {
        return this.startSec;
    }

    public final int getEndSec() {
        return this.endSec;
    }
}
