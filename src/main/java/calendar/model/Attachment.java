/*
 * Serializable record of a named note with an id and start and end times, filled field by field or
 * all at once.
 */
package calendar.model;

import java.io.Serializable;

public final class Attachment implements Serializable {

    public long id;
    public long endTime;
    public long startTime;
    public String name;
    public String note;

    public Attachment() {
    }

    public Attachment(long id, String name, String note, long startTime, long endTime) {
        this.id = id;
        this.name = name;
        this.note = note;
        this.startTime = startTime;
        this.endTime = endTime;
    }

}
