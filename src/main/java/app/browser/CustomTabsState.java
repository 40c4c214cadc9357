package app.browser;

/**
 * The Custom Tabs package CustomTabsHelper.openUrl found; null until found, and again when no
 * browser supports Custom Tabs.
 */
public final class CustomTabsState {
    public static String packageNameToUse;
}
