package recurrence;

/**
 * Colour codes and reminder offsets shared by the reminder classes.
 */
public final class ReminderConstants {

    /**
     * Colour strings in #RRGGBB form.
     */
    public static final String[] colors = {
            "#F44336", "#30af50", "#fdd835", "#2196f3", "#FFFFFF"
    };

    /**
     * Offsets in minutes: 24 * 60 = 1440 is one day and 24 * 7 * 60 = 10080 is one week.
     */
    public static final int[] reminderOffsets = new int[]{0, 10, 30, 60, 120, 24 * 60, 24 * 7 * 60};
    public static final int reminderOffsetCount = reminderOffsets.length;

}
