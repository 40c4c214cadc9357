package weather;

/**
 * How long a signed weather-page address stays valid, in milliseconds.
 */
public final class CacheConfig {
    public static final long validityDuration = 5 * 60000;
}
