package app.model6;

/**
 * Plain holder of a label and three integer values.
 */
public final class LabeledRange {
    /**
     * Fields are public and mutable, and no values are checked here.
     */
    public String label;
    public int    start;
    public int    end;
    public int    count;
}
