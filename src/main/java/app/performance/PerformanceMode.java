/*
 * Two performance modes, declared with no fields or behaviour.
 */
package app.performance;

public enum PerformanceMode
{
    LOW_POWER,
    HIGH_SPEED;
}
