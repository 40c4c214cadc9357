/*
 * Implements TimeProvider by returning wall-clock time in milliseconds since the Unix epoch.
 */
package app.clock;

public final class SystemTimeProvider implements TimeProvider {
    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
