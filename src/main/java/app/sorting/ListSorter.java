/*
 * Recursive in-place quicksort over an ArrayList of offers, using Lomuto partitioning with the
 * last element as pivot. Subclasses supply precedes, which decides whether element j belongs left
 * of the pivot and so sets the sort order.
 */
package app.sorting;

import app.model.offer.PackageOffer;

import java.util.ArrayList;
import java.util.List;

public abstract class ListSorter {
    public abstract boolean precedes(List<PackageOffer> array, PackageOffer pivot, int j);

    /**
     * Sorts startIndex through endIndex inclusive and returns the same list; a range of zero or
     * one element returns at once.
     */
    public final ArrayList<PackageOffer> sortRange(ArrayList<PackageOffer> array, int startIndex, int endIndex) {

        PackageOffer pivot;
        int i, j;

        if (startIndex < endIndex) {

            pivot = array.get(endIndex);
            // i marks the last slot holding an element that precedes the pivot, and it starts one
            // before the range.
            i = startIndex - 1;
            PackageOffer temp;
            for (j = startIndex; j < endIndex; j++) {
                //if the j element belongs before the pivot element
                if (precedes(array, pivot, j)) {
                    //increment index of the last element placed before the pivot
                    i++;
                    temp = array.get(i);
                    array.set(i, array.get(j));
                    array.set(j, temp);
                }
            }
            // Swaps the pivot into i+1, its final slot. For example, [3,1,2] ascending with pivot
            // 2 moves 1 to index 0, then the swap gives [1,2,3].
            temp = array.get(i + 1);
            array.set(i + 1, array.get(endIndex));
            array.set(endIndex, temp);

            i = i + 1;
            // Recurses on both sides and excludes the pivot, which is already in place.
            sortRange(array, startIndex, i - 1);
            sortRange(array, i + 1, endIndex);
        }
        return array;
    }
}
