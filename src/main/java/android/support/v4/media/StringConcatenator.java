/*
 * Joins two or three strings in order by plain concatenation.
 */
package android.support.v4.media;

/**
 * String concatenation helpers.
 */
public final class StringConcatenator {

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * A null part appears as "null".
     */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
