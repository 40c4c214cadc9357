package adhansettings;

/**
 * Logs the on/off state of each azan to AdhanSettingLog. The event ids are the azan alarm modes
 * that PrayTimeReceiver plays (modes 1-6, azan flags 0-5).
 */
public final class AdhanSettingsLogHelper {

    public static final int[] ids = {1, 2, 3, 4, 5, 6};

}
