package app.browser;

/**
 * The browser package chosen for Custom Tabs, found once by CustomTabsHelper and kept for the
 * process; null while none was found.
 */
public final class CustomTabsState {
    public static String packageNameToUse;
}
