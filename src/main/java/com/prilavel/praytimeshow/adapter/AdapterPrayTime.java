/*
 * Lists prayer names and their times in a RecyclerView. Each String[] in oghatList holds the name
 * at index 0 and the time at index 1. The row at oghatPosition is drawn bold in white and the
 * others in normal weight at reduced opacity, while each row's margins depend on whether it is the
 * first, last or a middle row. A click on any row calls the listener without a position. Neither
 * setter notifies the adapter, so the caller must trigger a refresh for a new list or highlight to
 * show.
 */
package com.prilavel.praytimeshow.adapter;

import app.callback.PreferenceWriter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.play.R;

import java.util.ArrayList;

public class AdapterPrayTime extends RecyclerView.Adapter<AdapterPrayTime.ViewHolder> implements View.OnClickListener {

    private ArrayList<String[]> oghatList = new ArrayList<>();
    private final Context mContext;
    /**
     * -1 means no row is highlighted, because no position equals it.
     */
    private int oghatPosition = -1;
    private final OnOghatClickListener listener;

    public AdapterPrayTime(Context mContext, OnOghatClickListener listener) {
        this.mContext = mContext;
        this.listener = listener;
    }

    @NonNull
    @Override
    public AdapterPrayTime.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_azan_rc, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterPrayTime.ViewHolder holder, int position) {
        holder.oghat.setText(oghatList.get(position)[0]);
        holder.time.setText(oghatList.get(position)[1]);

        if (oghatPosition == position) {
            holder.time.setTypeface(holder.time.getTypeface(), Typeface.BOLD);
            holder.oghat.setTypeface(holder.oghat.getTypeface(), Typeface.BOLD);

            holder.oghat.setTextColor(mContext.getResources().getColor(R.color.white));
            PreferenceWriter.setTextColor(mContext, R.color.white, holder.time);
        } else {
            // Typeface.create makes a non-bold face from the current one. Calling setTypeface with
            // NORMAL alone would keep the bold face left on a reused holder.
            holder.time.setTypeface(Typeface.create(holder.time.getTypeface(), Typeface.NORMAL));
            holder.oghat.setTypeface(Typeface.create(holder.oghat.getTypeface(), Typeface.NORMAL));

            holder.oghat.setTextColor(mContext.getResources().getColor(R.color.white_alpha70));
            PreferenceWriter.setTextColor(mContext, R.color.white_alpha70, holder.time);
        }

        // The first row has no separator, so separators appear only between rows.
        if (position == 0)
            holder.separator.setVisibility(View.GONE);
        else
            holder.separator.setVisibility(View.VISIBLE);

        manageMarginForItem(holder.linearRoot, position);
    }

    @Override
    public int getItemCount() {
        return oghatList.size();
    }

    @Override
    public void onClick(View view) {
        listener.onItemClickPrayTime();
    }

    public void setOghatList(ArrayList<String[]> oghatList) {
        this.oghatList = oghatList;
    }

    public void setOghatPosition(int oghatPosition) {
        this.oghatPosition = oghatPosition;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView oghat;
        private final TextView time;
        private final View linearRoot;
        private final View separator;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // One shared listener per holder, so every row reports the same click with no
            // position.
            itemView.setOnClickListener(AdapterPrayTime.this);

            oghat = itemView.findViewById(R.id.azan_rc_item_vaght);
            time = itemView.findViewById(R.id.azan_rc_item_time);
            linearRoot = itemView.findViewById(R.id.item_azan_rc_ll_root);
            separator = itemView.findViewById(R.id.seprator);
        }
    }

    /**
     * Builds new layout params for every bind. The last row gets a 10sdp margin on the left, the
     * first row gets a 10sdp margin on the right, and middle rows get 2sdp on the left. In each
     * case the other side is 4sdp, and top and bottom are 10sdp. With one item, position 0 is also
     * the last, so the first branch applies.
     */
    private void manageMarginForItem(View rootView, int position) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        if (position == oghatList.size() - 1) {
            setFirstItemMargin(layoutParams);
        } else if (position == 0) {
            setMarginForLastItem(layoutParams);
        } else {
            setMarginForOtherItems(layoutParams);
        }

        rootView.setLayoutParams(layoutParams);
    }

    private void setFirstItemMargin(FrameLayout.LayoutParams layoutParams) {
        int marginStartEnd = (int) mContext.getResources().getDimension(R.dimen._10sdp);
        layoutParams.setMargins(marginStartEnd, getDefaultMarginTop(), getDefaultMargin(), getDefaultMarginBottom());
    }

    private void setMarginForLastItem(FrameLayout.LayoutParams layoutParams) {
        int firstSide = (int) mContext.getResources().getDimension(R.dimen._10sdp);
        layoutParams.setMargins(getDefaultMargin(), getDefaultMarginTop(), firstSide, getDefaultMarginBottom());
    }

    private void setMarginForOtherItems(FrameLayout.LayoutParams layoutParams) {
        int margin = (int) mContext.getResources().getDimension(R.dimen._2sdp);
        layoutParams.setMargins(margin, getDefaultMarginTop(), getDefaultMargin(), getDefaultMarginBottom());
    }

    private int getDefaultMarginTop() {
        return (int) mContext.getResources().getDimension(R.dimen._10sdp);
    }

    private int getDefaultMargin() {
        return (int) mContext.getResources().getDimension(R.dimen._4sdp);
    }

    private int getDefaultMarginBottom() {
        return (int) mContext.getResources().getDimension(R.dimen._10sdp);
    }


    /**
     * The callback receives no position, so the receiver cannot tell which row was tapped.
     */
    public interface OnOghatClickListener {
        void onItemClickPrayTime();
    }

}
