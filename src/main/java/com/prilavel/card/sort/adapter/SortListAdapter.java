/*
 * Shows CardItem rows in a RecyclerView and lets the user reorder them, applying each drag move or
 * dismissal to the same list. Pressing a row's pin image starts a drag through the itemTouchHelper
 * of the SortDialog given as the DragStartListener. The touch helper then calls onItemMove or
 * onItemDismiss, which change dataList and notify the view. The constructor keeps the caller's
 * list reference instead of copying it, so the caller sees every change.
 */
package com.prilavel.card.sort.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.play.R;

import app.sort.SortDialog;

import app.touch.ItemTouchListener;

import touchhelper.DragStartListener;

import home.cards.CardItem;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class SortListAdapter extends RecyclerView.Adapter<SortListAdapter.ItemViewHolder> implements ItemTouchListener {

    private final Context context;
    private List<CardItem> dataList;
    private final DragStartListener mDragStartListener;

    public SortListAdapter(Context context, DragStartListener dragStartListener
            , List<CardItem> dataList) {
        this.context = context;
        this.mDragStartListener = dragStartListener;
        this.dataList = dataList;
    }

    @Override
    public void onItemDismiss(int position) {
        // The position must be inside the list, or List.remove throws before the view is notified.
        dataList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Each call swaps just two entries, one step of a drag: moving 0 to 1 turns [a, b, c] into
        // [b, a, c].
        Collections.swap(dataList, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);

        // Throws NullPointerException when no listener was supplied, after the swap has already
        // been applied and notified.
        Objects.requireNonNull(mDragStartListener);
        return true;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        // The title text comes from the item's imageUrl field.
        holder.tvTitle.setText(dataList.get(position).imageUrl);
        holder.ivPin.setOnTouchListener((view, event) -> {
            // A drag starts at once on ACTION_DOWN, because long-press dragging is turned off in
            // the touch callback. The listener must be a SortDialog, or the cast fails. Returning
            // false lets other handlers still receive the event.
            if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                ((SortDialog) mDragStartListener).itemTouchHelper.startDrag(holder);
            }
            return false;
        });
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        View view = layoutInflater.inflate(R.layout.item_dialog_sort_list, viewGroup, false);
        return new ItemViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvTitle;
        private final ImageView ivPin;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.tvTitle = itemView.findViewById(R.id.item_dialog_sort_tv_title);
            this.ivPin = itemView.findViewById(R.id.item_dialog_sort_iv_pin);
        }
    }

}
