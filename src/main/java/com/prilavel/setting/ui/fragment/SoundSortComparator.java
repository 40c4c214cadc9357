/*
 * Orders sound items by Collator order of name for sortType 0, or by ascending downloadStatus for
 * 1. Items with id 0 go first, and other sort types leave items equal.
 */
package com.prilavel.setting.ui.fragment;

import model.DownloadedAzanItem;

import java.text.Collator;
import java.util.Comparator;

public final class SoundSortComparator implements Comparator {

    private final int sortType;
    private final Collator collator;

    public SoundSortComparator(int sortType, Collator collator) {
        this.sortType = sortType;
        this.collator = collator;
    }

    @Override
    public int compare(Object first, Object second) {
        DownloadedAzanItem firstItem = (DownloadedAzanItem) first;
        DownloadedAzanItem secondItem = (DownloadedAzanItem) second;

        //Move item with id 0 to top
        if (firstItem.id == 0)
            return -1;
        // The first item is checked first, so when both have id 0 the result is -1.
        if (secondItem.id == 0)
            return 1;

        switch (sortType) {
            case 0: // alphabet sort
                return collator.compare(firstItem.name, secondItem.name);

            case 1: // downloaded sort
                // DOWNLOADED_FILE (1) is below NO_DOWNLOADED_FILE (2), so downloaded items come
                // first.
                if (firstItem.downloadStatus < secondItem.downloadStatus)
                    return -1;
                else if (firstItem.downloadStatus > secondItem.downloadStatus) {
                    return 1;
                } else {
                    return 0;
                }
        }
        // Collections.sort is stable, so other sort types keep the existing order except for
        // moving id-0 items.
        return 0;
    }
}
