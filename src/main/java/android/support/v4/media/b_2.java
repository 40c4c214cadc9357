package android.support.v4.media;

/**
 * Appends two strings to a builder and returns its text.
 */
public final class b_2 {

    public static String a(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
