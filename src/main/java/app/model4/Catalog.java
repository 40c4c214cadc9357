/*
 * Mutable catalog record with display fields, a count, free text, a nullable Boolean flag and
 * tags, plus Item entries starting empty.
 */
package app.model4;

import java.util.ArrayList;
import java.util.List;

public final class Catalog {
    public String id;
    public String title;
    public String subtitle;
    public String link;
    public int count;
    public String text;
    public Boolean enabled;
    public List<String> tags;

    public ArrayList<Item> items = new ArrayList<Item>();
}
