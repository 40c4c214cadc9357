package config;

/**
 * Stand-in: the shared default configuration kept by CalendarCardBuilder's config form.
 */
public final class DefaultConfig {
    public static final DefaultConfig DEFAULT = new DefaultConfig();
}
