package config;

/**
 * Stand-in: the configuration builder kept by CalendarCardBuilder's config form.
 */
public final class ConfigBuilder {
}
