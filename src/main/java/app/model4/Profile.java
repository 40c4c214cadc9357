/*
 * Mutable profile record with display fields, a Boolean flag that may be null, tags and Item
 * entries starting empty.
 */
package app.model4;

import java.util.ArrayList;
import java.util.List;

public final class Profile {
    public String id;
    public String title;
    public String subtitle;
    public String link;
    public Boolean enabled;
    public List<String> tags;

    public ArrayList<Item> items = new ArrayList<Item>();
}
