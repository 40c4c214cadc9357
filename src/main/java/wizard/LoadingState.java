package wizard;

/**
 * Whether the GPS page's wait indicator shows.
 */
public enum LoadingState {
    VISIBLE,
    GONE;

    public int progress;
}
