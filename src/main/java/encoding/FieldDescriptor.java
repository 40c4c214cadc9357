/*
 * Pairs a name with a map of properties keyed by class, and gives the pair value equality over
 * both parts.
 */
package encoding;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    @NonNull
    public static FieldDescriptor of(@NonNull String name) {
        // A descriptor made here equals any other descriptor with the same name and an empty
        // property map.
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor that = (FieldDescriptor) o;

        return name.equals(that.name) && properties.equals(that.properties);
    }

    @Override
    public int hashCode() {
        // Hashes both parts that equals compares, so equal descriptors hash equal; with no
        // properties the result is 31 times the name hash, because an empty map hashes to 0.
        return 31 * name.hashCode() + properties.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        // Prints only the property values, without their class keys.
        return "FieldDescriptor{"
                + "name="
                + name
                + ", properties="
                + properties.values()
                + "}";
    }
}
