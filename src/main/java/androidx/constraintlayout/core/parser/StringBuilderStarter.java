/*
 * Creates fresh builders preloaded with one or five strings, for callers to keep appending to.
 */
package androidx.constraintlayout.core.parser;

/**
 * Starts a builder with the given strings.
 */
public final class StringBuilderStarter {

    public static StringBuilder start(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }

    /**
     * Appends the five parts in argument order and returns the builder itself, not its text.
     */
    public static StringBuilder start(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }
}
