package util;

/**
 * Appends a number and three strings to a query being built.
 */
public final class SqlBuilder {

    public static void append(StringBuilder builder, int value, String first, String second, String third) {
        builder.append(value);
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }
}
