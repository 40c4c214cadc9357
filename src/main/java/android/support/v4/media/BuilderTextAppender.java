package android.support.v4.media;

/**
 * Appends two strings to a builder and returns its text.
 */
public final class BuilderTextAppender {

    public static String appendTwoAndGetText(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
