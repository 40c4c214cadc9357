/*
 * RecyclerView adapter for single-choice filter chips. Each row's button holds its view holder as
 * its tag and uses the adapter as its click listener. On a click, onClick finds the row's
 * position, moves the selection from preSelectedChips to that row, refreshes both rows and reports
 * the position to the callback. setFilterList takes the selected index from the new list and
 * applies it through a DiffUtil diff, and setSelectedItem performs the same selection switch and
 * callback from code.
 */
package com.prilavel.base.chipsfilter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.play.R;
import com.prilavel.theme.changeTheme.model.StructThem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.ui.common.ItemClickListener;

import chips.ChipModel;

import theme.ThemeManager;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> implements View.OnClickListener {

    public final Context context;
    public StructThem dataThemeStruct;
    /**
     * Index of the selected chip; it must be a valid index into filterList whenever a selection
     * switch happens.
     */
    public int preSelectedChips = 0;
    private final ItemClickListener mOnItemClickCallback;
    private List<ChipModel> filterList = new ArrayList<>();

    public FilterAdapter(Context context, ItemClickListener onItemClickCallback) {
        this.context = context;
        mOnItemClickCallback = onItemClickCallback;
    }

    /**
     * Example: with preSelectedChips 0, selecting 2 clears item 0, marks item 2, rebinds both rows
     * and stores 2; selecting the already selected chip changes nothing. Both indices must be in
     * range, or get throws IndexOutOfBoundsException.
     */
    private void manageChipsSelectSwitch(int selectedChips) {
        if (preSelectedChips != selectedChips) {
            filterList.get(preSelectedChips).selected = false;
            notifyItemChanged(preSelectedChips);

            filterList.get(selectedChips).selected = true;
            notifyItemChanged(selectedChips);

            //record last it
            preSelectedChips = selectedChips;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_filter_name:
                // The tag holds the view holder that onBindViewHolder put there.
                int position = ((FilterViewHolder) v.getTag()).getAdapterPosition();
                // NO_POSITION occurs when the holder's row was just removed or a layout is
                // pending, so the click is ignored.
                if (position == RecyclerView.NO_POSITION) break;
                manageChipsSelectSwitch(position);
                // The callback runs even when the chip was already selected, because only the
                // switch above checks for a change.
                mOnItemClickCallback.onItemClick(position);
                break;
        }
    }

    public void updateAdapter(String search) {

    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = android.support.v4.media.ItemViewInflater.inflate(parent, R.layout.item_chips_filter, parent, false);

        ThemeManager themeManager = ThemeManager.getInstance();
        StructThem mDataThemeStruct = dataThemeStruct;
        // Throws NullPointerException if the theme singleton was never created; the assignment
        // back to dataThemeStruct leaves the field as it was.
        Objects.requireNonNull(themeManager);
        dataThemeStruct = mDataThemeStruct;

        return new FilterViewHolder(view);
    }

    public void setFilterList(List<ChipModel> list) {

        // The first selected chip wins. If none is selected, preSelectedChips keeps its previous
        // value while it is still in range, else it returns to 0.
        if (preSelectedChips >= list.size()) {
            preSelectedChips = 0;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).selected) {
                preSelectedChips = i;
                break;
            }
        }

        // The diff must be computed against the old list before the swap, and dispatched after it,
        // so RecyclerView animates only the rows that changed.
        final DiffUtil.DiffResult diffChipsResult = DiffUtil.calculateDiff(new FilterDiffUtil(filterList, list));
        // The adapter keeps the caller's list itself, so later changes to it reach the rows only
        // through a notify call.
        filterList = list;
        diffChipsResult.dispatchUpdatesTo(this);
    }

    /**
     * Selects from code but also fires the click callback, just as a tap would.
     */
    public void setSelectedItem(int position) {
        manageChipsSelectSwitch(position);
        mOnItemClickCallback.onItemClick(position);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {

        holder.chipsBtn.setText(filterList.get(position).text);
        // onClick reads this tag to find the row's position.
        holder.chipsBtn.setTag(holder);
        holder.chipsBtn.setSelected(filterList.get(position).selected);
    }

    public List<ChipModel> getFilterList() {
        return filterList;
    }

    @Override
    public int getItemCount() {
        return filterList.size();
    }

    /**
     * Not a static class, so each holder can register the enclosing adapter as its button's click
     * listener.
     */
    public class FilterViewHolder extends RecyclerView.ViewHolder {
        public final Button chipsBtn;

        public FilterViewHolder(@NonNull View itemView) {
            super(itemView);

            chipsBtn = itemView.findViewById(R.id.btn_filter_name);
            chipsBtn.setOnClickListener(FilterAdapter.this);

        }
    }
}
