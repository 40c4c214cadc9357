/*
 * Gson model of one day's data. It maps one- or two-letter JSON keys to time slots, a type code,
 * string lists, integer lists and a ReadingInfo. Fields are private and have getters only, so
 * their values come from deserialization. Absent keys leave lists and objects null.
 */
package app.model2;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public final class DayData {

    @SerializedName("v")
    private TimeSlot startTime;

    @SerializedName("d")
    private TimeSlot endTime;

    /**
     * Default kept when key "a" is missing from the JSON.
     */
    @SerializedName("a")
    private int type = -1;

    @SerializedName("o")
    private ArrayList<String> holidayNames;

    @SerializedName("c")
    private ArrayList<String> categories;

    @SerializedName("y")
    private ArrayList<String> sections;

    @SerializedName("l")
    private ArrayList<String> eventNames;

    @SerializedName("gt")
    private ArrayList<String> tagNames;

    @SerializedName("k")
    private ArrayList<Integer> lunarDays;

    @SerializedName("m")
    private ArrayList<Integer> monthDays;

    @SerializedName("x")
    private ArrayList<Integer> moonDays;

    @SerializedName("n")
    private ArrayList<Integer> weekDays;

    /**
     * Nested object read from key "p"; it is null when the key is absent.
     */
    @SerializedName("p")
    private ReadingInfo prayerTimes;

    @SerializedName("e")
    private ArrayList<Integer> eventIds;

    @SerializedName("s")
    private ArrayList<Integer> sessions;

    /**
     * The no-arg constructor lets Gson run field initializers, which is what gives type its -1
     * default.
     */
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
