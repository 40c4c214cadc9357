/*
 * Carries an event between the database, the expander and the screens. The no-argument constructor
 * leaves the text fields empty rather than null. The full constructor sets neither id, exDate nor
 * allDay, so they keep their defaults.
 */
package calendar.model;

import java.io.Serializable;

/**
 * One row of event_table. Booleans are stored as 1 or -1; rrule is "" for a one-off event.
 * schedule and nextOccurrence are not stored: EventExpander.computeRuleEnds and
 * EventQuery.getEventById fill them.
 */
public final class EventModel implements Serializable {

    public long id;
    public String title = "";
    public String description = "";
    public String location = "";
    public String link = "";
    public String rrule = "";
    public String duration = "";
    public String exDate = "";
    public int occasion = -1;
    public int color;
    public long startTime;
    public long endTime;
    public boolean hasRemind;
    public boolean allDay;
    /**
     * The constructor keeps the caller's array itself, so changes made through either reference
     * show in both.
     */
    public boolean[] remind;
    /**
     * Being transient, the schedule is left out of Java serialization, so a deserialized model has
     * it null until it is computed again.
     */
    public transient Schedule schedule;
    public long nextOccurrence;

    public EventModel() {
    }

    public EventModel(String title, String description, String location, String link, String rrule,
                      String duration, int occasion, int color, long startTime, long endTime,
                      boolean hasRemind, boolean[] remind) {
        this.title = title;
        this.description = description;
        this.location = location;
        this.link = link;
        this.rrule = rrule;
        this.duration = duration;
        this.occasion = occasion;
        this.color = color;
        this.startTime = startTime;
        this.endTime = endTime;
        this.hasRemind = hasRemind;
        this.remind = remind;
    }
}
