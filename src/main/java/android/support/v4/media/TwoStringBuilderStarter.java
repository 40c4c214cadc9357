/*
 * Creates a new builder holding two strings, for the caller to keep appending to.
 */
package android.support.v4.media;

/**
 * Starts a builder with two strings.
 */
public final class TwoStringBuilderStarter {

    public static StringBuilder start(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }
}
