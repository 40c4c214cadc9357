/*
 * Mutable order record with id, title, date string and status, plus Item entries.
 */
package app.model4;

import java.util.ArrayList;

public final class Order {
    public String id;
    public String title;
    public String date;
    public String status;

    public ArrayList<Item> entries = new ArrayList<Item>();
}
