/*
 * Holds one gift record that Gson reads from JSON. The serialized fields carry ids, names, phones,
 * counts, a destination index and a register time in milliseconds, while the transient fields hold
 * values derived for display. formatRegisterDate turns the register time into a zero-padded
 * year/month/day string, choosing the date conversion by the calendar type setting.
 * loadDescription loads the step groups from LorsaNoProvider, picks the group at destination and
 * the step at stepIndex, and formats that step's text with totalCount. The constructors run these
 * derivations after assigning fields, so destination and stepIndex must already hold valid
 * indexes.
 */
package app.gift;

import app.calendar.config.AppSettings;
import app.calendar.date.StructDate;
import app.gift2.LorsaNoProvider;
import app.util.DateHelper;

import com.MyApplication;
import com.prilavel.lorsano.ui.notification.LorsaNoNotificationState;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class LorsaNo {
    /**
     * Not serialized and never assigned in this class, so it stays null unless other code sets it.
     */
    public transient LorsaNoNotificationState.NotificationStatus notificationType;
    @SerializedName("id")
    private int id;
    @SerializedName("phoneVerification")
    private boolean phoneVerification;
    @SerializedName("donatorName")
    private String donatorName;
    @SerializedName("donatorPhone")
    private String donatorPhone;
    @SerializedName("destination")
    private int destination;
    @SerializedName("receiverName")
    private String receiverName;
    @SerializedName("receiverPhone")
    private String receiverPhone;
    @SerializedName("passedCount")
    private int passedCount;
    @SerializedName("totalCount")
    private int totalCount;
    @SerializedName("registerDate")
    private long registerDate;
    /**
     * Transient display fields are skipped by Gson, so after deserialization they stay at their
     * defaults, stepIndex included, until the derivation methods or callers fill them.
     */
    public transient boolean done;
    public transient String registerDateText;
    public transient String descriptionText;
    public transient int stepIndex;

    /**
     * Builds registerDateText as year/month/day with month and day padded to two digits. Calendar
     * type 1 converts with normalizedDateOf and any other value with millisToDate; for example,
     * year 1402, month 3, day 7 gives 1402/03/07.
     */
    public final void formatRegisterDate() {
        StructDate date;
        DateHelper calendarHelper = new DateHelper();
        if (AppSettings.calendarType == 1) {
            date = calendarHelper.normalizedDateOf(this.registerDate);
        } else {
            date = calendarHelper.millisToDate(this.registerDate);
        }
        int day = date.day;
        // A single-digit value gets a leading zero, while 10 and above are used as is.
        String dayText = day < 10 ? androidx.constraintlayout.core.parser.StringBuilderStarter.start("0").append(date.day).toString() : String.valueOf(day);
        int month = date.month;
        String monthText = month < 10 ? androidx.constraintlayout.core.parser.StringBuilderStarter.start("0").append(date.month).toString() : String.valueOf(month);
        this.registerDateText = String.valueOf(date.year) + "/" + monthText + "/" + dayText;
    }

    /**
     * Reloads the step groups on every call. destination indexes the group and stepIndex its step,
     * so an index out of range throws. The step text is a format string whose only argument is
     * totalCount; for example, text with a %d placeholder shows 5 when totalCount is 5.
     */
    public final void loadDescription() {
        List stepGroups = new LorsaNoProvider(MyApplication.getAppContext()).loadGiftSteps();
        this.descriptionText = String.format(((StepGroup) stepGroups.get(this.destination)).steps.get(this.stepIndex).text, new Object[]{Integer.valueOf(this.totalCount)});
    }

    public final long getRegisterDate() {
        return this.registerDate;
    }

    public final int getDestination() {
        return this.destination;
    }

    public final String getDonatorName() {
        return this.donatorName;
    }

    public final String getDonatorPhone() {
        return this.donatorPhone;
    }

    public final int getGiftId() {
        return this.id;
    }

    public final int getPassedCount() {
        return this.passedCount;
    }

    public final String getReceiverName() {
        return this.receiverName;
    }

    public final String getReceiverPhone() {
        return this.receiverPhone;
    }

    /**
     * Total minus passed, so 10 total and 3 passed gives 7; the result is not clamped, so a passed
     * count above the total gives a negative value.
     */
    public final int getRemainingCount() {
        return this.totalCount - this.passedCount;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    public final boolean isPhoneVerified() {
        return this.phoneVerification;
    }

    public final void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    /**
     * Sets every field first and only then derives both display texts, because the derivations
     * read registerDate, destination, stepIndex and totalCount.
     */
    public LorsaNo(int id, String donatorName, String donatorPhone, String receiverName, String receiverPhone, int passedCount, int totalCount, long registerDate, int destination, int stepIndex, boolean phoneVerification, boolean done) {
        this.id = id;
        this.donatorName = donatorName;
        this.donatorPhone = donatorPhone;
        this.receiverName = receiverName;
        this.receiverPhone = receiverPhone;
        this.passedCount = passedCount;
        this.totalCount = totalCount;
        this.registerDate = registerDate;
        this.destination = destination;
        this.stepIndex = stepIndex;
        this.phoneVerification = phoneVerification;
        this.done = done;
        formatRegisterDate();
        loadDescription();
    }

    /**
     * For a new record: id stays 0, passedCount starts at 0 and done at false, and then both
     * display texts are derived.
     */
    public LorsaNo(String donatorName, String donatorPhone, String receiverName, String receiverPhone, int totalCount, long registerDate, int destination, int stepIndex, boolean phoneVerification) {
        this.donatorName = donatorName;
        this.donatorPhone = donatorPhone;
        this.receiverName = receiverName;
        this.receiverPhone = receiverPhone;
        this.passedCount = 0;
        this.totalCount = totalCount;
        this.registerDate = registerDate;
        this.destination = destination;
        this.stepIndex = stepIndex;
        this.phoneVerification = phoneVerification;
        this.done = false;
        formatRegisterDate();
        loadDescription();
    }

    /**
     * Leaves registerDate and destination at 0 and derives only the description. As a result,
     * registerDateText stays null and the step group at index 0 is used.
     */
    public LorsaNo(int id, String donatorName, String donatorPhone, String receiverName, String receiverPhone, int totalCount, int stepIndex, boolean phoneVerification) {
        this.id = id;
        this.donatorName = donatorName;
        this.donatorPhone = donatorPhone;
        this.receiverName = receiverName;
        this.receiverPhone = receiverPhone;
        this.totalCount = totalCount;
        this.stepIndex = stepIndex;
        this.phoneVerification = phoneVerification;
        loadDescription();
    }

    /**
     * Leaves every field at its default and derives nothing.
     */
    public LorsaNo() {
    }
}
