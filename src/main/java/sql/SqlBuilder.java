package sql;

/**
 * Appends parts of a WHERE clause to a query being built.
 */
public final class SqlBuilder {

    /**
     * Appends value, then the separator, the next column and its operator, e.g. (5, " AND ", "day",
     * " = ") appends "5 AND day = ".
     */
    public static void appendClause(StringBuilder builder, int value, String separator, String column, String operator) {
        builder.append(value);
        builder.append(separator);
        builder.append(column);
        builder.append(operator);
    }
}
