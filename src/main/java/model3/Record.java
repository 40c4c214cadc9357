package model3;

/**
 * Mutable holder with two constructors: the no-argument one leaves every field at its default, and
 * the other sets all fields except flagged, which stays false.
 */
public final class Record {
    public int width;
    public int height;
    public boolean flagged;

    public Record() {
    }

    public Record(int id, String title, String path, String url, String checksum, boolean enabled, int width, int height) {
        this.id = id;
        this.title = title;
        this.path = path;
        this.url = url;
        this.checksum = checksum;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
    }

    public int id;

    public String title;

    public String path;

    public String url;

    public String checksum;

    public boolean enabled;

}
