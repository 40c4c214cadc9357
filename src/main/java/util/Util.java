package util;

/**
 * Sizes for bitmaps drawn in code.
 */
public final class Util {

    /**
     * A measured size in pixels as a whole bitmap size, rounded up so nothing is cut off.
     */
    public static int toPixels(float size) {
        return (int) Math.ceil(size);
    }
}
