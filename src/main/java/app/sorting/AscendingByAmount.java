/*
 * Orders offers by amount, smallest first; the <= test puts equal amounts left of the pivot.
 */
package app.sorting;

import app.model.offer.PackageOffer;

import java.util.List;

public final class AscendingByAmount extends ListSorter {
    @Override
    public boolean precedes(List<PackageOffer> array, PackageOffer pivot, int j) {
        return array.get(j).getAmount() <= pivot.getAmount();
    }
}
