package times;

/**
 * Slots of the eight prayer-time items (fajr, sunrise, dhuhr, asr, sunset, maghrib, isha,
 * midnight) in the per-azan settings ("azan_on", "azan_id", "silent": six slots, slot 3 being the
 * alarm before maghrib) and in the per-reminder settings ("remind_on", "remind_id", "re_value":
 * eight slots). Items without an azan (sunrise, sunset, midnight) are shown without azan settings
 * and keep slot 0 here.
 */
public final class PrayerIndex {
    public static final int[] azanIndexes = {0, 0, 1, 2, 0, 4, 5, 0};
    public static final int[] remindIndexes = {0, 1, 2, 3, 4, 5, 6, 7};

    private PrayerIndex() {
    }
}
