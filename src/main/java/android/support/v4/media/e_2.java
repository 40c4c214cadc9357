package android.support.v4.media;

/**
 * Starts a builder with two strings.
 */
public final class e_2 {

    public static StringBuilder b(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }
}
