package com.prilavel.base.chipsfilter.adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import chips.ChipModel;

/**
 * Chips are the same item when their keys are equal. Their contents match only when text, key and
 * the selected flag are all equal.
 */
public class FilterDiffUtil extends DiffUtil.Callback {

    private final List<ChipModel> oldList;
    private final List<ChipModel> newList;

    public FilterDiffUtil(List<ChipModel> oldList, List<ChipModel> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }


    //Declares whether the two objects both represent the same Item.
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return checkItemTheSame(oldItemPosition, newItemPosition);

    }


    //Checks whether the two Items have the same data.
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return checkContentsTheSame(oldItemPosition, newItemPosition);
    }


    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    //check every field of new and old object if is the same
    private boolean checkContentsTheSame(int oldItemPosition, int newItemPosition) {
        // text and key of the old item must be non-null, since equals is called on them.
        return oldList.get(oldItemPosition).text.equals(newList.get(newItemPosition).text) &&
                oldList.get(oldItemPosition).value.equals(newList.get(newItemPosition).value)
                && Boolean.compare(newList.get(newItemPosition).selected, oldList.get(oldItemPosition).selected) == 0;
    }

    //check if it is the same Item for find diff
    private boolean checkItemTheSame(int oldItemPosition, int newItemPosition) {
        // Equal keys count as the same chip, so a chip that changes position is dispatched as a
        // move, not as a remove and insert.
        return oldList.get(oldItemPosition).value
                .equals(newList.get(newItemPosition).value);
    }
}
