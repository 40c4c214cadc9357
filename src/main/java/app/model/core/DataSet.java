/*
 * Serializable holder of two strings, a long timestamp and a raw-typed list; the list reference is
 * final, but its contents can still be changed.
 */
package app.model.core;

import java.io.Serializable;
import java.util.ArrayList;

public final class DataSet implements Serializable {
    public String title;
    public String label;
    public long timestamp;
    public final ArrayList items = new ArrayList<>();
}
