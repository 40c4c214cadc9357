/*
 * Adds ItemRecord entries marked NOT_PLAY to the records list. A given entry is reused with its
 * sequence overwritten. Otherwise a new record gets its type id from the notice, a reset count,
 * and an end time from DateHelper for the notice's date. records must be assigned before collect
 * is called, because the constructor leaves it null.
 */
package app.payment;

import alarm.types.PlayStatus;
import app.model.remote.ItemRecord;
import app.util.DateHelper;
import valnonix.AzanNotice;

import java.util.ArrayList;

public final class PlayStatusCollector {
    public final DateHelper store;
    public ArrayList<ItemRecord> records;

    public PlayStatusCollector(DateHelper store) {
        this.store = store;
    }

    public void collect(AzanNotice playItem, ItemRecord playStatusEntry) {
        ItemRecord entry;

        // The caller's entry is changed in place and added, so the caller's reference also sees
        // NOT_PLAY.
        if (playStatusEntry != null) {
            entry = playStatusEntry;

            entry.setSequence(PlayStatus.NOT_PLAY.status);
        } else {
            entry = new ItemRecord();
            entry.setSequence(PlayStatus.NOT_PLAY.status);
            entry.setTypeId(playItem.info.azanId);
            entry.resetCount();
            entry.setEndTime(store.dateToStartMillis(playItem.date));
        }

        records.add(entry);
    }
}
