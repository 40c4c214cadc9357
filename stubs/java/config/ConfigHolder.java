package config;

/**
 * Stand-in: the configuration holder that CalendarCardBuilder's config form keeps (library code
 * merged into that class; no caller builds this form).
 */
public class ConfigHolder {
}
