/*
 * Binds a list of Record items to rows of city suggestions in a RecyclerView, and reports taps
 * back through CitySuggestListener. The owner hands in the list with setDataList.
 * onCreateViewHolder inflates each row and captures the Context that binding later uses for
 * strings and dimensions. Binding fills in the city name, the local-time text, an optional
 * longitude/latitude line and the radio state, then adjusts the row's bottom margin. Each
 * ViewHolder looks up its record by layout position when it is tapped, so listeners receive the
 * record the row shows at that moment.
 */
package com.prilavel.city.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.play.R;

import pelrotra.CityLanguageManager;

import java.util.ArrayList;
import java.util.List;

import model3.Record;

public class AdapterSuggestCity extends RecyclerView.Adapter<AdapterSuggestCity.ViewHolder> {

    private CityLanguageManager mCityLanguageManager;
    private CitySuggestListener listener;
    private Context mContext;
    /**
     * Starts empty so getItemCount returns 0 until setDataList is called.
     */
    private List<Record> dataList = new ArrayList<>();

    public AdapterSuggestCity(CitySuggestListener listener) {
        this.listener = listener;
        mCityLanguageManager = new CityLanguageManager();
    }

    //For Easy Scroll Between Items
    private void setMarginForMakeScroll(ViewHolder holder) {

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();

        // Only the final row gets extra space below it, twice public_margin_40, so the last row
        // can scroll further up instead of ending flush with the list's bottom edge.
        if (holder.getLayoutPosition() == dataList.size() - 1) {

            layoutParams.setMargins(0, 0, 0, (int) mContext.getResources().getDimension(R.dimen.public_margin_40) + (int) mContext.getResources().getDimension(R.dimen.public_margin_40));

        } else {
            // Rows are recycled, so a holder that was once last must have its margin cleared here,
            // or the gap would appear under a middle row.
            layoutParams.setMargins(0, 0, 0, 0);
        }

        holder.itemView.setLayoutParams(layoutParams);
    }

    @NonNull
    @Override
    public AdapterSuggestCity.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Stored for onBindViewHolder and setMarginForMakeScroll. RecyclerView creates a holder
        // before binding it, so this is set before any bind reads it.
        mContext = parent.getContext();

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggest_city, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);

        viewHolder.rbSelect.setButtonDrawable(mContext.getResources().getDrawable(R.drawable.radio_selector));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The displayed name is the Shahr_Text string, a space, then the title as returned by
        // CityLanguageManager.getCityName.
        String cityName = mContext.getString(R.string.Shahr_Text) + " " + mCityLanguageManager.getCityName(dataList.get(position).title);
        holder.tvCityName.setText(cityName);

        String gmt = mContext.getString(R.string.local_time) + " " + dataList.get(position).checksum;
        holder.tvGmt.setText(gmt);

        // Only records whose width is exactly -1 show the coordinate line, with url as longitude
        // and path as latitude. Any other width hides the line.
        if (dataList.get(position).width != -1) {
            holder.tvLatAndLong.setVisibility(View.GONE);
        } else {

            holder.tvLatAndLong.setVisibility(View.VISIBLE);

            StringBuilder latAndLong = new StringBuilder();
            latAndLong.append(mContext.getString(R.string.longi)).append(" ").append(dataList.get(position).url).append("  ").append(mContext.getString(R.string.lati)).append(" ").append(dataList.get(position).path);

            holder.tvLatAndLong.setText(latAndLong.toString());
        }

        // The check is set both ways because a recycled row may still hold the previous record's
        // state.
        if (dataList.get(position).enabled) {
            holder.rbSelect.setChecked(true);
        } else {
            holder.rbSelect.setChecked(false);
        }

        setMarginForMakeScroll(holder);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public interface CitySuggestListener {

        void onItemCityLongClicked(Record record, int position);

        void onItemCityClicked(Record record, int position);

        void onSendCityClicked(Record record);
    }

    /**
     * Keeps the caller's list itself rather than a copy and does not notify the adapter, so the
     * caller must notify after replacing or changing the list.
     */
    public void setDataList(List<Record> dataList) {
        this.dataList = dataList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvCityName;
        private TextView tvLatAndLong;
        private TextView tvGmt;
        private TextView tvSend;
        private RadioButton rbSelect;

        public ViewHolder(View itemView) {
            super(itemView);

            tvCityName = itemView.findViewById(R.id.item_suggest_city_tv_city_name);
            tvLatAndLong = itemView.findViewById(R.id.item_suggest_city_tv_lat_long);
            tvGmt = itemView.findViewById(R.id.item_suggest_city_tv_gmt);
            tvSend = itemView.findViewById(R.id.item_suggest_city_tv_send);
            rbSelect = itemView.findViewById(R.id.item_suggest_city_iv_select);

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {

                    // The position is read when the press happens rather than at bind time, so a
                    // reused row reports its current record. Returning false leaves the long press
                    // unconsumed, so Android can also deliver the ordinary click when the finger
                    // lifts.
                    listener.onItemCityLongClicked(dataList.get(getLayoutPosition()), getLayoutPosition());

                    return false;
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    listener.onItemCityClicked(dataList.get(getLayoutPosition()), getLayoutPosition());
                }
            });

            tvSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // A send tap is ignored for records whose flagged is true.
                    if (!dataList.get(getLayoutPosition()).flagged) {
                        listener.onSendCityClicked(dataList.get(getLayoutPosition()));
                    }

                }
            });
        }
    }

}
