/*
 * Gson-mapped container for a configuration payload: a label, window bounds, lists of event, item,
 * segment and timed records, and version and minimum-version numbers. Each field is bound to a
 * short JSON key by @SerializedName. The class offers only setters, so values arrive either
 * through Gson or through those setters.
 */
package app.model.remote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ConfigBundle {
    @SerializedName("s")
    private String label;
    @SerializedName("t")
    private WindowBounds window;
    @SerializedName("u")
    private List<EventRecord> events = null;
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

    public final void setWindow(WindowBounds windowBounds) {
        this.window = windowBounds;
    }

    public final void setSegments(List<SegmentRecord> list) {
        this.segments = list;
    }

    public final void setEvents(List<EventRecord> list) {
        this.events = list;
    }

    public final void setMinVersion(Integer num) {
        this.minVersion = num;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setVersion(Integer num) {
        this.version = num;
    }

    public final void setTriggers(List<TimedRecord> list) {
        this.triggers = list;
    }
}
