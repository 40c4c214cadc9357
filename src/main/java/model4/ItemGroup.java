/*
 * Pairs a name with a list of reminder records; the no-argument constructor starts with an empty
 * ArrayList, and the other stores the given list reference.
 */
package model4;

import calendar.model.ReminderRecord;

import java.util.ArrayList;
import java.util.List;

public final class ItemGroup {
    public String name;
    public List<ReminderRecord> items;

    public ItemGroup() {
        this.items = new ArrayList<>();
    }

    public ItemGroup(
            String name,
            List<ReminderRecord> items) {
        this.name = name;
        this.items = items;
    }
}
