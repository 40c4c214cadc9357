package android.support.v4.media;

/**
 * Joins a text and a number, e.g. ("id=", 5) gives "id=5".
 */
public final class c_2 {

    public static String a(String text, int number) {
        return text + number;
    }
}
