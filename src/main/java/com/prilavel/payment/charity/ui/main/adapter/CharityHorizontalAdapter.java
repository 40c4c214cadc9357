/*
 * Shows a horizontal row of BusinessInfo items, each as a title or tag text plus an icon loaded
 * with Glide. One type string, fixed at construction, chooses both the layout inflated in
 * onCreateViewHolder and the text picked in onBindViewHolder, so the two always agree. Each holder
 * stores itself as its view's tag and sends clicks to the adapter. The adapter looks up the item
 * by layout position and reports it, with the type, to the click handler.
 */
package com.prilavel.payment.charity.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import business.BusinessInfo;

import com.bumptech.glide.RequestBuilder;
import com.prilavel.badesaba.play.R;

import java.util.List;
import com.bumptech.glide.Glide;

public class CharityHorizontalAdapter extends RecyclerView.Adapter<CharityHorizontalAdapter.ItemHolder> implements View.OnClickListener {

    private Context mContext;

    private HorizontalClickHandler mClickHandler;

    private List<BusinessInfo> mList;

    /**
     * Compared case-insensitively with "category". A match selects the category layout and the
     * item's tag as text. Any other value selects the standard layout and the title.
     */
    private String mType;

    public CharityHorizontalAdapter(Context context, List<BusinessInfo> list, HorizontalClickHandler clickHandler, String type) {
        mContext = context;
        mClickHandler = clickHandler;
        mList = list;
        mType = type;
    }

    @Override
    public void onClick(View v) {
        // The holder constructor set this tag, so the cast holds for every item view, and the
        // layout position indexes mList directly.
        int position = ((ItemHolder) v.getTag()).getLayoutPosition();
        if (mClickHandler != null) {
            mClickHandler.onHorizontalListClick(mType, mList.get(position), position);
        }
    }

    public void updateList(List<BusinessInfo> items) {
        // Only the reference is stored. notifyDataSetChanged rebinds every visible row, since no
        // per-item change is computed.
        mList = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        BusinessInfo item = mList.get(position);
        if (mType.equalsIgnoreCase("category")) {
            holder.titleTv.setText(item.getTag());
        } else {
            holder.titleTv.setText(item.getTitle());
        }

        // A null or empty image path skips loading and shows the default icon.
        if (item.getImage() != null && item.getImage().length() > 0) {
            loadImage(holder, item);
        } else {
            // Clearing first cancels any request still pending on a recycled view, so an earlier
            // item's image cannot land over the default icon.
            Glide.with(mContext).clear(holder.iconIv);
            holder.iconIv.setImageResource(R.drawable.ic_default_charity);
        }
    }

    private void loadImage(@NonNull ItemHolder holder, BusinessInfo item) {
        // The same default icon serves as the placeholder during loading and as the fallback when
        // the load fails.
        RequestBuilder drawableRequestBuilder = (RequestBuilder) ((RequestBuilder) Glide.with(mContext).load(item.getImage())
                .error(R.drawable.ic_default_charity)).placeholder(R.drawable.ic_default_charity);

        drawableRequestBuilder.into(holder.iconIv);
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = mType.equalsIgnoreCase("category") ?
                R.layout.charity_main_category_list_item : R.layout.charity_main_list_item;

        View view = LayoutInflater.from(mContext).inflate(layout, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return mList != null ? mList.size() : 0;
    }

    public interface HorizontalClickHandler {
        void onHorizontalListClick(String type, BusinessInfo item, int position);
    }

    public final class ItemHolder extends RecyclerView.ViewHolder {

        public TextView titleTv;

        public ImageView iconIv;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);

            titleTv = itemView.findViewById(R.id.charity_list_item_name_tv);
            iconIv = itemView.findViewById(R.id.charity_list_item_icon_iv);

            itemView.setTag(this);
            itemView.setOnClickListener(CharityHorizontalAdapter.this);
        }

    }

}
