/*
 * Binds the wizard's prayer tiles, each with a title, a rounded image and a status icon whose
 * style follows the item's isActive flag. Binding goes through setItemSelectState, which chooses
 * active or inactive styling and image and then attaches a click handler. A tap flips isActive on
 * the shared item, reports the position to the listener and rebinds only that row so the new
 * styling shows. setData and setListener must be called before the adapter is attached, since
 * getItemCount and the click handler read them without null checks.
 */
package com.prilavel.wizard.ui.azan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.model.AzanPrayerItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.prilavel.badesaba.databinding.ItemWizardAzanBinding;
import com.prilavel.badesaba.play.R;

import java.util.List;

public class WizardAzanRecyclerAdapter extends RecyclerView.Adapter<WizardAzanRecyclerAdapter.ViewHolder> {

    private final Context mContext;
    private List<AzanPrayerItem> data;
    private OnItemClickListener listener;

    public WizardAzanRecyclerAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Glide centre-crops the drawable and then rounds its corners by the _4sdp dimension converted
     * to pixels, applied in that order by the MultiTransformation.
     */
    private void setImage(@NonNull ViewHolder holder, int image) {
        Glide.with(mContext).load(image).apply(new RequestOptions()
                        .transform(new MultiTransformation<>(new CenterCrop(),
                                new RoundedCorners(
                                        mContext.getResources().getDimensionPixelSize(R.dimen._4sdp)))
                                )
                )
                .into(holder.mBinding.prayTimeIv);
    }

    /**
     * Active rows get the pressed background, white text and a filled check; inactive rows get a
     * light gray background, primary-coloured text and an outlined circle.
     */
    private void setItemSelectState(@NonNull ViewHolder holder, int position) {

        if (data.get(position).isActive) {
            setViewByActivationState(holder, R.drawable.bg_payment_pressed, R.color.white, R.string.bs_circle_check_filled);
            setImage(holder, data.get(position).activeImage);
        } else {
            setViewByActivationState(holder, R.drawable.bg_rounded_gray_f6f6f6, R.color.colorPrimary, R.string.bs_circle_outlined);
            setImage(holder, data.get(position).inactiveImage);
        }

        holder.mBinding.prayTimetv.setText(data.get(position).title);
        setButtonOnClick(holder, position);
    }

    /**
     * One colour is applied to both the title and the icon view; the icon comes from a string
     * resource and is set as text.
     */
    private void setViewByActivationState(@NonNull ViewHolder holder, int background, int color, int icon) {
        holder.mBinding.backGroundView.setBackground(ContextCompat.getDrawable(mContext, background));
        holder.mBinding.prayTimetv.setTextColor(ContextCompat.getColor(mContext, color));
        holder.mBinding.prayTimeFi.setText(mContext.getString(icon));
        holder.mBinding.prayTimeFi.setTextColor(ContextCompat.getColor(mContext, color));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        setItemSelectState(holder, position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWizardAzanBinding binding = ItemWizardAzanBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding);
    }

    private void setButtonOnClick(@NonNull ViewHolder holder, int position) {
        // The handler captures the bound position and is replaced on every bind, so after
        // notifyItemChanged it still points at the same row.
        holder.mBinding.getRoot().setOnClickListener(view -> {
            // The item's flag is flipped here and the view model flips its own array in
            // onItemClick, so the two stay in step only while every tap reaches both.
            data.get(position).isActive = !data.get(position).isActive;
            listener.onItemClick(position);
            notifyItemChanged(position);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<AzanPrayerItem> items) {
        this.data = items;
    }

    public void setListener(final WizardAzanRecyclerAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemWizardAzanBinding mBinding;

        public ViewHolder(@NonNull ItemWizardAzanBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }
}
