package source;

/**
 * Stand-in: one source of CalendarCardBuilder's list form, an item factory and a provider whose
 * results that form lists side by side.
 */
public class CardSource {
    public Factory item;
    public Provider provider;

    public interface Factory {
        Object create();
    }

    public interface Provider {
        Object provide();
    }
}
