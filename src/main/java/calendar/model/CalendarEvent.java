/*
 * Gson-mapped calendar event holding timing, a recurrence rule, reminder flags, a display color
 * and text fields. Values are set once through the constructor and read through getters; nothing
 * is validated.
 */
package calendar.model;

import com.google.gson.annotations.SerializedName;

public final class CalendarEvent {
    /**
     * Each SerializedName matches its field name, so renaming a field keeps the JSON key fixed.
     */
    @SerializedName("color")
    private int color;
    @SerializedName("occasion")
    private int occasion;
    @SerializedName("endTime")
    private long endTime;
    @SerializedName("startTime")
    private long startTime;
    @SerializedName("hasRemind")
    private boolean hasRemind;
    /**
     * One flag per reminder slot; the constructor accepts any length, including null.
     */
    @SerializedName("remind")
    private boolean[] remind;
    @SerializedName("rrule")
    private String rrule;
    @SerializedName("duration")
    private String duration;
    @SerializedName("description")
    private String description;
    @SerializedName("link")
    private String link;
    @SerializedName("location")
    private String location;
    @SerializedName("title")
    private String title;
    @SerializedName("baseId")
    private String baseId;

    /**
     * Argument order differs from field order, and occasion and color are both int, as are
     * startTime and endTime both long, so swapped arguments still compile.
     */
    public CalendarEvent(
            String baseId, String title, boolean hasRemind, boolean[] remind,
            String rrule, int occasion, int color, long startTime, long endTime,
            String duration, String description, String link,
            String location
    ) {
        this.baseId = baseId;
        this.title = title;
        this.hasRemind = hasRemind;
        this.remind = remind;
        this.rrule = rrule;
        this.occasion = occasion;
        this.color = color;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.description = description;
        this.link = link;
        this.location = location;
    }

    public final int getColor() {
        return color;
    }

    public final String getDescription() {
        return description;
    }

    public final String getDuration() {
        return duration;
    }

    public final long getEndTime() {
        return endTime;
    }

    public final String getLink() {
        return link;
    }

    public final String getLocation() {
        return location;
    }

    public final int getOccasion() {
        return occasion;
    }

    /**
     * Returns the stored array itself, so writes by a caller change this event.
     */
    public final boolean[] getRemind() {
        return remind;
    }

    public final String getRrule() {
        return rrule;
    }

    public final long getStartTime() {
        return startTime;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean getHasRemind() {
        return hasRemind;
    }

}
