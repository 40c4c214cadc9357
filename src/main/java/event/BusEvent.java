package event;

/**
 * An app event: the value it carries and the action it stands for, e.g. ("oghatCard", "update").
 * The three-part form also names the channel, e.g. (bannerRowId, "bannerDownload",
 * "downloadComplete").
 */
public final class BusEvent<T> {

    public final T value;
    public final String action;
    public final String name;

    public BusEvent(T value, String action) {
        this(value, null, action);
    }

    public BusEvent(T value, String name, String action) {
        this.value = value;
        this.name = name;
        this.action = action;
    }
}
