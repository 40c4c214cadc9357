/*
 * Gson-mapped record for one item of a configuration payload, with a type id, counts, a start and
 * end time, a title and several integer attributes. Each field is bound to a short JSON key. Two
 * constructors build a record with all attributes and one builds a reduced record. An in-memory
 * synced flag is kept beside them.
 */
package app.model.remote;

import com.google.gson.annotations.SerializedName;

public final class ItemRecord {
    @SerializedName("xa")
    private int typeId;
    @SerializedName("xb")
    private int count;
    @SerializedName("xc")
    private long startTime;
    @SerializedName("xd")
    private long endTime;
    @SerializedName("xe")
    private String title;
    @SerializedName("xf")
    private int rank;
    @SerializedName("xg")
    private int priority;
    @SerializedName("xh")
    private int level;
    @SerializedName("xi")
    private int flags;
    @SerializedName("xj")
    private int weight;
    @SerializedName("xk")
    private int stage;
    @SerializedName("xl")
    private int limit;
    /**
     * sequence and lastSync are assigned by no constructor; they get values only from Gson or from
     * their setters.
     */
    @SerializedName("xx")
    private int sequence;
    @SerializedName("xz")
    private long lastSync;
    /**
     * Transient, so Gson skips it and deserialized records hold false.
     */
    public transient boolean synced;

    public ItemRecord() {
    }

    public ItemRecord(int typeId, int count, long startTime, long endTime, String title, int rank, int priority, int level, int flags, int weight, int stage, int limit, boolean synced) {
        this.typeId = typeId;
        this.count = count;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.rank = rank;
        this.priority = priority;
        this.level = level;
        this.flags = flags;
        this.weight = weight;
        this.stage = stage;
        this.limit = limit;
        this.synced = false;
    }

    /**
     * Reduced constructor: count, startTime, weight, stage, limit, sequence and lastSync keep
     * their default 0.
     */
    public ItemRecord(int typeId, long endTime, String title, int rank, int priority, int level, int flags) {
        this.typeId = typeId;
        this.endTime = endTime;
        this.title = title;
        this.rank = rank;
        this.priority = priority;
        this.level = level;
        this.flags = flags;
    }

    /**
     * Sets the same twelve fields as the thirteen-argument constructor and leaves synced
     * untouched, so it stays false.
     */
    public ItemRecord(int typeId, int count, long startTime, long endTime, String title, int rank, int priority, int level, int flags, int weight, int stage, int limit) {
        this.typeId = typeId;
        this.count = count;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.rank = rank;
        this.priority = priority;
        this.level = level;
        this.flags = flags;
        this.weight = weight;
        this.stage = stage;
        this.limit = limit;
    }

    public final int getPriority() {
        return priority;
    }

    public final String getTitle() {
        return title;
    }

    public final int getCount() {
        return count;
    }

    public final int getWeight() {
        return weight;
    }

    public final int getRank() {
        return rank;
    }

    public final long getEndTime() {
        return endTime;
    }

    public final int getTypeId() {
        return typeId;
    }

    public final int getStage() {
        return stage;
    }

    public final long getStartTime() {
        return startTime;
    }

    public final int getFlags() {
        return flags;
    }

    public final int getLimit() {
        return limit;
    }

    public final int getLevel() {
        return level;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * Writes -1 instead of 0, so a reset record differs from one built by the reduced constructor,
     * whose count is 0.
     */
    public final void resetCount() {
        count = -1;
    }

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public final void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public final void setLastSync(long lastSync) {
        this.lastSync = lastSync;
    }

    public final void setSequence(int sequence) {
        this.sequence = sequence;
    }
}
