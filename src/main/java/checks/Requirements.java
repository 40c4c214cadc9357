package checks;

import dagger.internal.Preconditions;

/**
 * Argument checks used while the dependency graph is built.
 */
public final class Requirements {

    private Requirements() {
    }

    /**
     * Throws IllegalStateException naming the module when a builder was not given it.
     */
    public static <T> void checkBuilderRequirement(T requirement, Class<T> clazz) {
        Preconditions.checkBuilderRequirement(requirement, clazz);
    }

    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
