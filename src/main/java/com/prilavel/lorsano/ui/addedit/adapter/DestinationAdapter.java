/*
 * Shows a single-choice list of destinations, each row a radio button and a name taken from a
 * StatusInfo whose success flag marks the chosen row. Binding records the flagged row in
 * oldPosition, and a row click moves the flag from that row to the clicked one, refreshes both
 * rows and reports the new position to the listener. setListener must be called before any row is
 * clicked, because changeSelection calls the listener directly.
 */
package com.prilavel.lorsano.ui.addedit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.databinding.ItemLorsaNoDestinationBinding;

import app.gift.StatusInfo;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import theme.ThemeManager;

public class DestinationAdapter extends RecyclerView.Adapter<DestinationAdapter.ViewHolder> {
    private final Context mContext;
    private final List<StatusInfo> destinationNameModels;
    /**
     * -1 means no row is known to be flagged yet; it is set only from updateOldPosition during
     * binding.
     */
    private int oldPosition = -1;
    private OnDestinationSelectedListener listener;

    public DestinationAdapter(Context context, List<StatusInfo> destinationNameModels) {
        mContext = context;
        this.destinationNameModels = destinationNameModels;
    }

    /**
     * Only a flagged row updates the field and an unflagged row never resets it, so binding rows 0
     * to 3 with row 2 flagged leaves oldPosition at 2.
     */
    private void updateOldPosition(int position, StatusInfo shrineNameModel) {
        if (shrineNameModel.success)
            oldPosition = position;
    }

    /**
     * oldPosition is not assigned here; it catches up when the changed row is rebound and
     * updateOldPosition sees its flag. For example, with oldPosition 1 and a click on row 3, row 1
     * is cleared, row 3 is flagged, both are redrawn and the listener gets 3. Clicking the already
     * chosen row does nothing and does not call the listener.
     */
    public void changeSelection(int position) {
        if (oldPosition != position) {
            if (oldPosition != -1) {
                destinationNameModels.get(oldPosition).success = false;
                notifyItemChanged(oldPosition);
            }
            destinationNameModels.get(position).success = true;
            notifyItemChanged(position);
            listener.onPositionSelected(position);
        }
    }

    public void setListener(OnDestinationSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        StatusInfo shrineNameModel = destinationNameModels.get(position);
        viewHolder.mBinding.rbSelect.setChecked(shrineNameModel.success);
        viewHolder.mBinding.tvName.setText(shrineNameModel.message);
        updateOldPosition(position, shrineNameModel);
        // The lambda captures the position it was bound with, so each rebind installs a fresh
        // handler for the row's current index.
        viewHolder.mBinding.getRoot().setOnClickListener(v -> {
            viewHolder.mBinding.rbSelect.performClick();
            changeSelection(position);
        });
    }

    @NonNull
    @Override
    public DestinationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ItemLorsaNoDestinationBinding mBinding = ItemLorsaNoDestinationBinding.inflate(inflater, parent, false);
        // The theme instance is only null-checked here, so a missing instance fails with
        // NullPointerException before any row is created.
        Objects.requireNonNull(ThemeManager.getInstance());
        return new DestinationAdapter.ViewHolder(mBinding);
    }

    @Override
    public int getItemCount() {
        return destinationNameModels.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemLorsaNoDestinationBinding mBinding;

        public ViewHolder(@NonNull ItemLorsaNoDestinationBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }

    /**
     * Serializable so the listener can be put into a Bundle, as the destination bottom sheet does
     * with putSerializable.
     */
    public interface OnDestinationSelectedListener extends Serializable {
        void onPositionSelected(int position);
    }
}
