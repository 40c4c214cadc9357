/*
 * RecyclerView adapter that lists SelectionState rows in a filter popup and acts as the click
 * listener for every row. onBindViewHolder stores each holder as its item view's tag, and onClick
 * reads that tag back to get the row's layout position. A click casts the handler to FilterPopup,
 * so any other FilterHandler fails with ClassCastException. It then dismisses the popup, reports
 * the close and reports the chosen position, in that order. The day-night flag selects which row
 * layout is inflated.
 */
package com.prilavel.base.dialog.adapter;

import app.filter.FilterPopup;
import u6.SelectionState;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.play.R;

import java.util.ArrayList;

public class AdapterFilter extends RecyclerView.Adapter<AdapterFilter.FilterViewHolder> implements View.OnClickListener {

    /**
     * Declares no methods; onClick depends on the instance actually being a FilterPopup.
     */
    public interface FilterHandler {
    }

    private Context mContext;
    private boolean activeDayNightMode;
    private FilterHandler adapterKhatmFilterHandler;
    private ArrayList<SelectionState> dataList;


    public AdapterFilter(Context mContext, ArrayList<SelectionState> dataList, boolean activeDayNightMode, FilterHandler adapterKhatmFilterHandler) {
        this.mContext = mContext;
        this.dataList = dataList;
        this.activeDayNightMode = activeDayNightMode;
        this.adapterKhatmFilterHandler = adapterKhatmFilterHandler;
    }

    @Override
    public void onClick(View itemView) {
        FilterViewHolder nHolder = (FilterViewHolder) itemView.getTag();
        // This is the position in the current layout, so it matches the row the user tapped even
        // if adapter updates are still pending.
        int position = nHolder.getLayoutPosition();
        FilterPopup filterPopup = (FilterPopup) adapterKhatmFilterHandler;
        filterPopup.popup.dismiss();
        filterPopup.listener.onCloseFilterPopup();
        filterPopup.listener.onItemFilterPopupClick(position);
    }

    @Override
    public void onBindViewHolder(final FilterViewHolder holder, final int position) {
        SelectionState item = dataList.get(position);

        // When label is null the row shows the item's position value instead.
        if (item.label != null)
            holder.tvTitle.setText((dataList.get(position).label));
        else
            holder.tvTitle.setText((dataList.get(position).position));

        // A selectedIndex of -1 means the row has no marker. Clearing the text in that case stops
        // a recycled holder from showing the previous row's value.
        if (item.selectedIndex != -1) {
            holder.titleFi.setText(item.selectedIndex);
            holder.titleFi.setTextColor(ContextCompat.getColor(mContext, item.count));
        } else {
            holder.titleFi.setText("");
        }

        // onClick depends on this tag to find the holder; without it the lookup in onClick gets
        // null.
        holder.itemView.setTag(holder);
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater nInflater = LayoutInflater.from(parent.getContext());

        // The flag is read only when a holder is created, so changing the mode needs a new adapter
        // or a fresh set of holders.
        int layout = activeDayNightMode ? R.layout.filter_dialog_item_day_night : R.layout.filter_dialog_item;

        View view = nInflater.inflate(layout, parent, false);

        return new FilterViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle;
        public TextView titleFi;

        public FilterViewHolder(View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.filter_dialog_item_tv);
            titleFi = itemView.findViewById(R.id.filter_dialog_item_iv);

            // Every row shares the adapter as its listener, and the row is told apart by the tag
            // set during binding.
            itemView.setOnClickListener(AdapterFilter.this);
        }
    }
}
