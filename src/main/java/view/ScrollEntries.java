/*
 * Holds a list of view entries and an int position starting at 0.
 */
package view;

import java.util.ArrayList;

public final class ScrollEntries {

    public ArrayList<ViewEntry> entries = new ArrayList<>();
    public int position = 0;
}
