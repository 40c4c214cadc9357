package model3;

/**
 * Mutable holder whose constructor sets every field except label, which stays null until it is
 * assigned.
 */
public final class Item {
    public int size;
    public String title;
    public String path;
    public String url;
    public String checksum;
    public String label;
    public int id;

    public Item(int id, String title, String path, String url, String checksum, int size) {
        this.id = id;
        this.title = title;
        this.path = path;
        this.url = url;
        this.checksum = checksum;
        this.size = size;
    }
}
