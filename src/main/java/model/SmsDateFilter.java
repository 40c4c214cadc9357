package model;

/**
 * A date the SMS categories are filtered by: month, day and calendar type.
 */
public final class SmsDateFilter {
    public int month;
    public int day;
    public int type;

    public SmsDateFilter(int month, int day, int type) {
        this.month = month;
        this.day = day;
        this.type = type;
    }
}
