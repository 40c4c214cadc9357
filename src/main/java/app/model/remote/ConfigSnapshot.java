/*
 * Gson-mapped payload holding the version numbers and the item, segment and timed record lists
 * under the same JSON keys "v" to "z" that ConfigBundle uses. Gson skips unknown keys by default,
 * so one JSON object can be read as either type.
 */
package app.model.remote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ConfigSnapshot {
    @SerializedName("v")
    private Integer version;
    @SerializedName("w")
    private Integer minVersion;
    @SerializedName("x")
    private List<ItemRecord> items = null;
    @SerializedName("y")
    private List<SegmentRecord> segments = null;
    @SerializedName("z")
    private List<TimedRecord> triggers = null;

    public final void setItems(List<ItemRecord> list) {
        this.items = list;
    }

    public final void setSegments(List<SegmentRecord> list) {
        this.segments = list;
    }

    public final void setMinVersion(Integer num) {
        this.minVersion = num;
    }

    public final void setVersion(Integer num) {
        this.version = num;
    }

    public final void setTriggers(List<TimedRecord> list) {
        this.triggers = list;
    }
}
