/*
 * Shows a row of filter tabs from a list of TaggedFlag items, each one a button with an indicator
 * view. Selection is kept twice: in each item's selected flag and in the
 * currSelectedChips/preSelectedChips indices. A click or setSelectedItem moves the flag to the new
 * tab, updates both indices, reports the position to TabFilterListener and rebinds every item.
 * Binding then draws each tab's font and indicator from its flag and resets both indices to the
 * selected item.
 */
package com.prilavel.base.tabfilter.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.model7.TaggedFlag;
import app.tab.TabFilterListener;
import theme.ThemeManager;

import com.prilavel.badesaba.play.R;
import com.prilavel.theme.changeTheme.model.StructThem;

import java.util.List;
import java.util.Objects;

public class TabFilterAdapter extends RecyclerView.Adapter<TabFilterAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Both values are positions in filterList; preSelectedChips is the tab whose flag gets cleared
     * on the next click.
     */
    public int preSelectedChips = 0;
    public int currSelectedChips = 0;

    private final TabFilterListener mFilterTabOnClick;
    public final Context context;

    /**
     * Stays false until changeTabColor is called; after that, binding applies textSelectorColor (a
     * color state list resource) and indicatorDrawable.
     */
    public boolean hasCustomSelector = false;

    public int textSelectorColor;
    public int indicatorDrawable;
    public StructThem dataThemeStruct;

    public final List<TaggedFlag> filterList;

    public TabFilterAdapter(Context context, List<TaggedFlag> filterList, TabFilterListener filterTabOnClick) {
        this.context = context;
        this.filterList = filterList;
        this.mFilterTabOnClick = filterTabOnClick;
    }

    public void changeTabColor(int indicatorDrawable, int textSelectorColor) {
        hasCustomSelector = true;
        this.indicatorDrawable = indicatorDrawable;
        this.textSelectorColor = textSelectorColor;
        // A full rebind lets every visible tab pick up the new colors.
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.btn_filter_name) {
            manageChipsSelectSwitch(v);

            // The listener hears every click, even on the tab already selected, while the
            // selection changes only for a different tab.
            mFilterTabOnClick.tabFilterOnClick((Integer) v.getTag());

        }
    }

    private void manageChipsSelectSwitch(View v) {
        // The tag holds the adapter position that onBindViewHolder stored.
        if ((Integer) v.getTag() != currSelectedChips) {

            filterList.get((Integer) v.getTag()).selected = !v.isSelected();
            // Binding keeps preSelectedChips equal to the selected tab, so this clears the old
            // tab. Example: after tab 2 is bound selected, pre = cur = 2; clicking tab 4 sets flag
            // 4 true and flag 2 false, then pre = 2 and cur = 4.
            filterList.get(preSelectedChips).selected = false;
            notifyDataSetChanged();

            preSelectedChips = currSelectedChips;
            currSelectedChips = (Integer) v.getTag();

        }
    }

    public void manageMarginForItem(View itemview, int position) {
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);

        // In a one-item list the first-item margins apply, because position 0 is tested first.
        if (position == 0) {
            params.setMargins((int) context.getResources().getDimension(R.dimen._4sdp),
                    0,
                    (int) context.getResources().getDimension(R.dimen._20sdp),
                    0);
        } else if (position == filterList.size() - 1) {
            params.setMargins((int) context.getResources().getDimension(R.dimen._14sdp),
                    0,
                    (int) context.getResources().getDimension(R.dimen._10sdp),
                    0);
        } else {
            params.setMargins((int) context.getResources().getDimension(R.dimen._4sdp),
                    0,
                    (int) context.getResources().getDimension(R.dimen._10sdp),
                    0);
        }
        itemview.setLayoutParams(params);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = android.support.v4.media.ItemViewInflater.inflate(parent, R.layout.item_tab_filter, parent, false);
        ThemeManager themeManager = ThemeManager.getInstance();
        // Throws NullPointerException when ThemeManager.getInstance returns null.
        Objects.requireNonNull(themeManager);
        return new ViewHolder(view);
    }

    public void setSelectedItem(final int position) {

        // Selecting the tab that is already current does nothing, and the listener is not called.
        if (currSelectedChips != position) {
            // position must be a valid index into filterList.
            filterList.get(position).selected = true;
            filterList.get(currSelectedChips).selected = false;

            preSelectedChips = currSelectedChips;
            currSelectedChips = position;

            // The listener is told before the rebind happens.
            mFilterTabOnClick.tabFilterOnClick(position);

            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull TabFilterAdapter.ViewHolder holder, final int position) {

        holder.chipsBtn.setText(filterList.get(position).label);
        // The tag carries the position back to onClick.
        holder.chipsBtn.setTag(position);
        holder.chipsBtn.setSelected(filterList.get(position).selected);

        if (hasCustomSelector) {
            holder.chipsBtn.setTextColor(context.getResources().getColorStateList(textSelectorColor));
            holder.indicator.setBackground(context.getResources().getDrawable(indicatorDrawable));
        }

        if (filterList.get(position).selected) {
            holder.indicator.setVisibility(View.VISIBLE);
            // The selected tab gets this typeface and the others get the next one; each bind loads
            // the font file from assets again.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/IRANSans(FaNum)_Medium.ttf");
            holder.chipsBtn.setTypeface(typeface);
        } else {
            holder.indicator.setVisibility(View.INVISIBLE);
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile(FaNum)_Light.ttf");
            holder.chipsBtn.setTypeface(typeface);
        }
        manageMarginForItem(holder.mView, position);

        // Syncs both indices to the bound selected item; if more than one flag is true, the last
        // one bound wins.
        if (filterList.get(position).selected) {
            currSelectedChips = position;
            preSelectedChips = position;
        }
    }

    @Override
    public int getItemCount() {
        return filterList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final Button chipsBtn;
        public final View indicator;
        public View mView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.chipsBtn = itemView.findViewById(R.id.btn_filter_name);
            // All tab buttons share the adapter as their click listener, and onClick tells them
            // apart by view id and tag.
            this.chipsBtn.setOnClickListener(TabFilterAdapter.this);

            this.indicator = itemView.findViewById(R.id.indicator);

            mView = itemView;
        }
    }
}
