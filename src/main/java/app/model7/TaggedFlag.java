package app.model7;

/**
 * Label with a boolean flag
 */
public final class TaggedFlag {
    /**
     * Both fields are public and mutable, and the constructor does no validation.
     */
    public String label;
    public boolean selected;

    public TaggedFlag(String label, boolean selected) {
        this.label = label;
        this.selected = selected;
    }
}
