/*
 * One segment of a configuration payload, pairing a start id and an end id with a duration under
 * JSON keys "ya" to "yc", plus an in-memory index.
 */
package app.model.remote;

import com.google.gson.annotations.SerializedName;

public final class SegmentRecord {
    @SerializedName("ya")
    private int startId;
    @SerializedName("yb")
    private int endId;
    @SerializedName("yc")
    private long duration;
    /**
     * Transient: Gson skips it, so only the four-argument constructor sets it and deserialized
     * records keep 0.
     */
    public transient int index;

    public SegmentRecord() {
    }

    public SegmentRecord(int startId, int endId, long duration, int index) {
        this.startId = startId;
        this.endId = endId;
        this.duration = duration;
        this.index = index;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final int getStartId() {
        return this.startId;
    }

    public final int getEndId() {
        return this.endId;
    }
}
