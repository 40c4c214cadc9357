/*
 * Binds one reflective Field to a fixed target object and an expected type, and turns any
 * reflection failure into a FileStorageRuntimeException.
 */
package app.calendar.config;

import java.lang.reflect.Field;

public class FieldAccessor {

    public final Object target;
    public final Field field;
    public final Class fieldType;

    public FieldAccessor(Object obj, Field field, Class cls) {
        this.target = obj;
        this.field = field;
        this.fieldType = cls;
    }

    public final Object getValue() {
        try {
            // The value read is passed through fieldType.cast, so a wrong type surfaces as a
            // ClassCastException wrapped in the runtime exception. Null passes the cast.
            return this.fieldType.cast(field.get(this.target));
        } catch (Exception e) {
            throw new FileStorageRuntimeException(String.format("Failed to get value of field %s of type %s on object of type %s", field.getName(), this.target.getClass().getName(), this.fieldType.getName()), e);
        }
    }

    public final void setValue(Object obj) {
        try {
            // No type check is done here; Field.set itself rejects a value that the field's
            // declared type cannot hold.
            field.set(this.target, obj);
        } catch (Exception e) {
            throw new FileStorageRuntimeException(String.format("Failed to set value of field %s of type %s on object of type %s", field.getName(), this.target.getClass().getName(), this.fieldType.getName()), e);
        }
    }
}
