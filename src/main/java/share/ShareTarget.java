package share;

/**
 * Entry point for initiating share actions with chosen share type
 */
public interface ShareTarget {
    /**
     * type picks the channel, one of the ShareType values.
     */
    void shareWith(ShareType type);
}
