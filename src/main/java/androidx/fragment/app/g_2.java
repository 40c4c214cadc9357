package androidx.fragment.app;

/**
 * Appends four strings to a builder.
 */
public final class g_2 {

    public static void b(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
}
