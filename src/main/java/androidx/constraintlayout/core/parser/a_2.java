package androidx.constraintlayout.core.parser;

/**
 * Starts a builder with the given strings.
 */
public final class a_2 {

    public static StringBuilder a(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }

    public static StringBuilder b(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }
}
