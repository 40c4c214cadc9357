/*
 * Extends NewsDataStruct with a start and an end integer value.
 */
package app.city2;

public final class RangeItem extends NewsDataStruct {
    public int startValue;
    public int endValue;
}
