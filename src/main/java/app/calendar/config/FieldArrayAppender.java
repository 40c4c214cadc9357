/*
 * Grows an array-typed field by adding a collection's elements at its end or its start, reading
 * and writing the field through FieldAccessor.
 */
package app.calendar.config;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Iterator;

public final class FieldArrayAppender extends FieldAccessor {
    public FieldArrayAppender(Object object, Field field, Class cls) {
        // The expected type is the array class of cls, so getValue accepts only a cls[] or null.
        super(object, field, Array.newInstance(cls, 0).getClass());
    }

    public final void appendAll(Collection collection) {
        int length;
        Object[] current = (Object[]) getValue();
        if (current == null) {
            length = 0;
        } else {
            length = current.length;
        }
        // The new array's element type comes from the field's declared type, not from cls. Storing
        // an element it cannot hold throws ArrayStoreException.
        Object[] merged = (Object[]) Array.newInstance(field.getType().getComponentType(), collection.size() + length);
        if (current != null) {
            System.arraycopy(current, 0, merged, 0, current.length);
        }
        Iterator it = collection.iterator();
        int index = length;
        while (it.hasNext()) {
            merged[index] = it.next();
            index++;
        }
        setValue(merged);
    }

    public final void prependAll(Collection collection) {
        int length;
        int index = 0;
        Object[] current = (Object[]) getValue();
        if (current == null) {
            length = 0;
        } else {
            length = current.length;
        }
        Object[] merged = (Object[]) Array.newInstance(field.getType().getComponentType(), collection.size() + length);
        if (current != null) {
            // Old elements shift right by the collection size. For example, [a, b] with [c] gives
            // [c, a, b], while appendAll would give [a, b, c].
            System.arraycopy(current, 0, merged, collection.size(), current.length);
        }
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            merged[index] = it.next();
            index++;
        }
        setValue(merged);
    }
}
