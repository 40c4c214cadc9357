/*
 * Turns ItemTouchHelper gestures into calls on an ItemTouchListener: a drag becomes onItemMove and
 * a swipe becomes onItemDismiss, both using layout positions. Gestures never start on their own,
 * for drag or swipe, so each one begins only when code calls the helper's startDrag or startSwipe,
 * as the sort adapter does from its pin handle. Holders that implement ItemTouchViewHolder are
 * told when they are picked up and when they are released.
 */
package com.prilavel.card.sort.helper;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.touch.ItemTouchListener;

import touchhelper.ItemTouchViewHolder;

public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {
    public static final float ALPHA_FULL = 1.0f;

    private final ItemTouchListener mAdapter;

    public SimpleItemTouchHelperCallback(ItemTouchListener adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Returning false means a long press does nothing, so a drag must be started with
        // startDrag.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Returning false means a swipe never starts from touch alone, so the swipe flags below
        // only matter if startSwipe is called.
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Grid layouts can drag in all four directions and never swipe. Any other layout manager
        // drags only up and down and allows swipes toward start or end.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                    | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        } else {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            final int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
            return makeMovementFlags(dragFlags, swipeFlags);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Rows of different view types never trade places, and returning false keeps the dragged
        // row where it is.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        // Layout positions go straight to the listener: dragging the row at 2 over the row at 1
        // calls onItemMove(2, 1). Returning true tells the helper the move was applied.
        mAdapter.onItemMove(source.getLayoutPosition(), target.getLayoutPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        // The swiped row is removed by its layout position; the direction argument i is not used.
        mAdapter.onItemDismiss(viewHolder.getLayoutPosition());
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            float alpha = ALPHA_FULL - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
        } else {
            // Drag and idle states use the default drawing, which moves the row by dX and dY.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // When a drag or swipe starts, a holder that implements ItemTouchViewHolder gets
        // onItemSelected(). clearView gives it onItemClear() when the interaction ends.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof ItemTouchViewHolder) {
                ItemTouchViewHolder itemViewHolder = (ItemTouchViewHolder) viewHolder;
                itemViewHolder.onItemSelected();
            }
        }
        // The default selection handling runs only after the holder has been notified.
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The default reset runs first, then the holder's onItemClear().
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof ItemTouchViewHolder) {
            ItemTouchViewHolder itemViewHolder = (ItemTouchViewHolder) viewHolder;
            itemViewHolder.onItemClear();
        }
    }
}
