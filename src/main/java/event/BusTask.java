package event;

/**
 * A card task: the card item it concerns and the action, e.g. (cardItem, "click").
 */
public final class BusTask {

    public final Object value;
    public final String action;

    public BusTask(Object value, String action) {
        this.value = value;
        this.action = action;
    }
}
