/*
 * Maps each log kind to the lowercase string held in its final value field.
 */
package alarm.types;

public enum LogFileName {

    CALENDAR("calendar"), BASE_ACTIVITY("base_activity"), POWER_SAVING_WARN_LOG("power_saving_warn_log"), ADHAN_REPORT("adhan_report");

    public final String value;

    LogFileName(String value) {
        this.value = value;
    }
}
