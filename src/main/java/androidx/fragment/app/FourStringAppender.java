/*
 * Appends four strings in order to a builder the caller owns and reads afterwards; nothing is
 * returned.
 */
package androidx.fragment.app;

/**
 * Appends four strings to a builder.
 */
public final class FourStringAppender {

    public static void append(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
}
