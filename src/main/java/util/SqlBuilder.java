package util;

/**
 * Appends the pieces of a SQL statement to a builder in order.
 */
public final class SqlBuilder {
    private SqlBuilder() {
    }

    public static StringBuilder append(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
