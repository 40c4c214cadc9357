/*
 * Tells DiffUtil how an old and a new list of share messages differ, treating two entries as the
 * same item, and as having the same content, exactly when their templates are equal.
 */
package com.prilavel.lorsano.ui.addedit.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.gift.ShareMessageModel;

import java.util.List;

public class LorsaNoShareTextDiffUtil extends DiffUtil.Callback {

    private final List<ShareMessageModel> newList;
    private final List<ShareMessageModel> oldList;

    public LorsaNoShareTextDiffUtil(List<ShareMessageModel> oldList, List<ShareMessageModel> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return checkItemTheSame(oldItemPosition, newItemPosition);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return checkContentsTheSame(oldItemPosition, newItemPosition);
    }

    private boolean checkItemTheSame(int oldItemPosition, int newItemPosition) {
        // Calls equals on the old entry's template, so an old entry with a null template throws
        // NullPointerException during the diff.
        return oldList.get(oldItemPosition).template.equals(newList.get(newItemPosition).template);
    }

    private boolean checkContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Matches the item check, so any matched pair counts as unchanged and no change is
        // reported when only the arguments or the selected flag differ.
        return oldList.get(oldItemPosition).template.equals(newList.get(newItemPosition).template);
    }
}
