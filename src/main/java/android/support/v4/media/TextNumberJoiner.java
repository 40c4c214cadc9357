package android.support.v4.media;

/**
 * Joins a text and a number, e.g. ("id=", 5) gives "id=5".
 */
public final class TextNumberJoiner {

    public static String join(String text, int number) {
        return text + number;
    }
}
