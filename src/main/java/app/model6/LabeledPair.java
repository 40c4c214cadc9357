package app.model6;

/**
 * Plain holder of two labels and three integer values.
 */
public final class LabeledPair {
    /**
     * Fields are public and mutable, and no values are checked here.
     */
    public String first;
    public String second;
    public int    firstValue;
    public int    secondValue;
    public int    flags;
}
