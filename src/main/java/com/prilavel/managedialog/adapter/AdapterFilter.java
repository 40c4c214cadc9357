/*
 * A RecyclerView adapter that lists TransferTask entries inside a filter popup, showing each
 * entry's url as the title and its listener's text as a second line. Row clicks come back to the
 * adapter itself. It finds the row's holder through the view tag, treats the handler as the
 * FilterPopup, closes the popup and reports the chosen index to the popup's listener.
 */
package com.prilavel.managedialog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.play.R;

import app.dialog.model.TransferTask;

import app.ui.filter.FilterPopup;

import java.util.ArrayList;

public class AdapterFilter extends RecyclerView.Adapter<AdapterFilter.FilterViewHolder> implements View.OnClickListener
{
    /**
     * Must be a FilterPopup in practice, because onClick casts it to one and any other
     * implementation throws ClassCastException.
     */
    private AdapterFilterHandler adapterKhatmFilterHandler;
    private Context mContext;

    private ArrayList<TransferTask> dataList;
    /**
     * Read only in onCreateViewHolder and never changed afterwards, so every row of one adapter
     * uses the same layout.
     */
    private boolean activeDayNightMode;

    public AdapterFilter(Context context, ArrayList<TransferTask> filterList, boolean activeDayNightMode, AdapterFilterHandler adapterKhatmFilterHandler) {
        mContext = context;
        this.dataList = filterList;
        this.activeDayNightMode = activeDayNightMode;
        this.adapterKhatmFilterHandler = adapterKhatmFilterHandler;
    }

    @Override
    public void onClick(View view) {
        FilterViewHolder viewHolder = (FilterViewHolder) view.getTag();
        // The layout position is both the index into dataList and the value passed to
        // onItemFilterPopupClick.
        int itemIndex = viewHolder.getLayoutPosition();
        this.dataList.get(itemIndex);
        // the handler is the filter popup: close it and report the chosen item
        FilterPopup filterPopup = (FilterPopup) this.adapterKhatmFilterHandler;
        // The popup is dismissed first, then onCloseFilterPopup runs, and the item index is
        // reported last.
        filterPopup.popupWindow.dismiss();
        filterPopup.listener.onCloseFilterPopup();
        filterPopup.listener.onItemFilterPopupClick(itemIndex);
    }

    public interface AdapterFilterHandler {
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int isOsRtlValue = activeDayNightMode ? R.layout.filter_dialog_item_day_night : R.layout.filter_dialog_item;
        View itemView = android.support.v4.media.ItemViewInflater.inflate(parent, isOsRtlValue, parent, false);
        return new FilterViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        holder.tvTitle.setText(dataList.get(position).url);
        // An entry without a listener gets empty text, so a recycled holder never keeps the
        // previous row's text.
        if (dataList.get(position).listener != null)
            holder.img.setText(dataList.get(position).listener.text);
        else
            holder.img.setText("");
        // Lets onClick recover the holder from the clicked view.
        holder.itemView.setTag(holder);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle;
        public TextView img;

        public FilterViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.filter_dialog_item_tv);
            img = itemView.findViewById(R.id.filter_dialog_item_iv);
            // Registered once per holder, so rebinding does not add listeners.
            itemView.setOnClickListener(AdapterFilter.this);
        }
    }
}
