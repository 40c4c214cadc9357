package callback;

/**
 * The screen a toolbar's second icon reports its clicks to.
 */
public final class ActivityRef {
    public final Object target;

    public ActivityRef(Object target) {
        this.target = target;
    }
}
