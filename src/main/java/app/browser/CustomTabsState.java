package app.browser;

/**
 * The browser package chosen for Custom Tabs, found once and kept for the process.
 */
public final class CustomTabsState {
    public static String packageNameToUse;
}
