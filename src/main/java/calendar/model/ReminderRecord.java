/*
 * Serializable reminder entry; each constructor sets a different type code.
 */
package calendar.model;

import java.io.Serializable;

public final class ReminderRecord implements Serializable {

    public long id;
    public String title;
    public long time;
    public int state;
    public int type;
    public boolean dismissed;
    public boolean active;
    public int offset;

    public ReminderRecord() {

    }

    /**
     * Type 3 with offset -1, state 0, inactive and not dismissed.
     */
    public ReminderRecord(long id, String title, long time) {
        this.id = id;
        this.title = title;
        this.offset = -1;
        this.state = 0;
        this.time = time;
        this.dismissed = false;
        this.active = false;
        this.type = 3;
    }

    /**
     * Type 2; the second string and final int are not stored, and offset stays 0.
     */
    public ReminderRecord(long id, String title, String ignored, long time, int ignoredInt) {
        this.id = id;
        this.title = title;
        this.time = time;
        this.type = 2;
    }

}
