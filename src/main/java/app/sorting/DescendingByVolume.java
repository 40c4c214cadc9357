/*
 * Orders offers by volume in MB, largest first, and places equal volumes left of the pivot.
 */
package app.sorting;

import app.model.offer.PackageOffer;

import java.util.List;

public final class DescendingByVolume extends ListSorter {
    @Override
    public boolean precedes(List<PackageOffer> array, PackageOffer pivot, int j) {
        return array.get(j).getVolumeMBUnit() >= pivot.getVolumeMBUnit();
    }
}
