package datetime;

/**
 * Opens the device's date and time settings when the user agrees to correct them.
 */
public interface GotoSettingListener {
    void gotoSettingDateTime();
}
