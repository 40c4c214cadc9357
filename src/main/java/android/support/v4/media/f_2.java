package android.support.v4.media;

/**
 * String concatenation helpers.
 */
public final class f_2 {

    public static String a(String first, String second) {
        return first + second;
    }

    public static String b(String first, String second, String third) {
        return first + second + third;
    }
}
