package app.state;

/**
 * One step of the rakat counter: primary and secondary are string resources (rakat and sajde
 * texts), tertiary the drawable shown, enabled whether the change is animated.
 */
public final class FlagValues {
    public int primary;
    public int secondary;
    public int tertiary;
    public boolean enabled;

    public FlagValues(int primary, int secondary, int tertiary, boolean enabled) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.enabled = enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
