/*
 * Orders offers by volume in MB, lowest first; the strict < test leaves ties right of the pivot.
 */
package app.sorting;

import app.model.offer.PackageOffer;

import java.util.List;

public final class AscendingByVolume extends ListSorter {
    @Override
    public boolean precedes(List<PackageOffer> array, PackageOffer pivot, int j) {
        return array.get(j).getVolumeMBUnit() < pivot.getVolumeMBUnit();
    }
}
