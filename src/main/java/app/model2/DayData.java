package app.model2;

import java.util.ArrayList;

import json.JsonKey;

/**
 * JSON model of one day. Each field is read from the short key in its JsonKey annotation, so the
 * Java names can change while the keys stay fixed.
 */
@SuppressWarnings("unused")
public final class DayData {

    @JsonKey("v")
    private TimeSlot startTime;

    @JsonKey("d")
    private TimeSlot endTime;

    /**
     * Starts at -1 and stays -1 unless the data sets it.
     */
    @JsonKey("a")
    private int type = -1;

    /**
     * The list fields have no initial value, so their getters return null unless the data set
     * them. Each getter returns the stored list itself, not a copy.
     */
    @JsonKey("o")
    private ArrayList<String> holidayNames;

    @JsonKey("c")
    private ArrayList<String> categories;

    @JsonKey("y")
    private ArrayList<String> sections;

    @JsonKey("l")
    private ArrayList<String> eventNames;

    @JsonKey("gt")
    private ArrayList<String> tagNames;

    @JsonKey("k")
    private ArrayList<Integer> lunarDays;

    @JsonKey("m")
    private ArrayList<Integer> monthDays;

    @JsonKey("x")
    private ArrayList<Integer> moonDays;

    @JsonKey("n")
    private ArrayList<Integer> weekDays;

    @JsonKey("p")
    private ReadingInfo prayerTimes;

    @JsonKey("e")
    private ArrayList<Integer> eventIds;

    @JsonKey("s")
    private ArrayList<Integer> sessions;

    public DayData() {
    }

    public TimeSlot getStartTime() {
        return startTime;
    }

    public TimeSlot getEndTime() {
        return endTime;
    }

    public int getType() {
        return type;
    }

    public ArrayList<String> getHolidayNames() {
        return holidayNames;
    }

    public ArrayList<String> getCategories() {
        return categories;
    }

    public ArrayList<String> getSections() {
        return sections;
    }

    public ArrayList<String> getEventNames() {
        return eventNames;
    }

    public ArrayList<String> getTagNames() {
        return tagNames;
    }

    public ArrayList<Integer> getLunarDays() {
        return lunarDays;
    }

    public ArrayList<Integer> getMonthDays() {
        return monthDays;
    }

    public ArrayList<Integer> getMoonDays() {
        return moonDays;
    }

    public ArrayList<Integer> getWeekDays() {
        return weekDays;
    }

    public ReadingInfo getPrayerTimes() {
        return prayerTimes;
    }

    public ArrayList<Integer> getEventIds() {
        return eventIds;
    }

    public ArrayList<Integer> getSessions() {
        return sessions;
    }
}
