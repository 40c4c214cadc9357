/*
 * Contract whose merge takes an object and two lists and returns an Object array.
 */
package app.calendar.config;

import java.util.List;

public interface ObjectArrayMerger {
    public Object[] merge(Object object, List list, List list2);
}
