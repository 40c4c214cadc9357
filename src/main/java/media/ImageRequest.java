/*
 * Describes an image fetch by its source plus either a label or a numeric limit, depending on the
 * constructor used. The unused field keeps its default (null or 0), and enabled always starts
 * false.
 */
package media;

public final class ImageRequest {
    public ImageSource source;
    public String label;
    public int limit;
    public boolean enabled;
    public ImageRequest(ImageSource source, String label) {
        enabled = false;
        this.source = source;
        this.label = label;
    }

    public ImageRequest(ImageSource source, int limit) {
        enabled = false;
        this.source = source;
        this.limit = limit;
    }
}
