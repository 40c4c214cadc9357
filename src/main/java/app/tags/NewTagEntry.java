package app.tags;

/**
 * A menu item key and whether the user has seen it; an unseen item shows the "new" tag.
 */
public final class NewTagEntry {

    public String key;
    public boolean seen;

    public NewTagEntry(String key, boolean seen) {
        this.key = key;
        this.seen = seen;
    }
}
