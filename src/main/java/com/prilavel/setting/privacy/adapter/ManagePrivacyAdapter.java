/*
 * Lists DeepLink items as rows, each with a title, an optional campaign description and a switch
 * that mirrors the item's isExternal flag. Tapping anywhere on a row forwards its layout position
 * to the PermissionItemListener. The switch has no listener of its own here, so its state changes
 * only when the row is rebound from the item. Each PrivacyViewHolder tags its item view with
 * itself, which is how onClick finds the row.
 */
package com.prilavel.setting.privacy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.model.link.DeepLink;

import com.prilavel.badesaba.play.R;

import java.util.List;

public class ManagePrivacyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private final Context context;
    private final List<DeepLink> list;
    private final PermissionItemListener mListener;

    public interface PermissionItemListener {
        void onPermissionItemClicked(int permissionPos);
    }

    public ManagePrivacyAdapter(Context context, List<DeepLink> list, PermissionItemListener listener) {
        this.context = context;
        this.list = list;
        mListener = listener;
    }

    /**
     * Sets the switch from the model only; nothing here writes a switch change back to the item.
     */
    private void manageSetCheck(@NonNull PrivacyViewHolder privacyViewHolder, DeepLink item) {
        boolean isExternal = item.isExternal;
        privacyViewHolder.toggle.setChecked(isExternal);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DeepLink item = list.get(position);
        // The cast holds because onCreateViewHolder only ever creates PrivacyViewHolder instances.
        PrivacyViewHolder viewHolder = (PrivacyViewHolder) holder;
        viewHolder.titleTv.setText(item.title);
        // The description is made visible only when the campaign text is non-empty, and is
        // hidden otherwise.
        if (!TextUtils.isEmpty(item.campaign)) {
            viewHolder.descriptionTv.setText(item.campaign);
            viewHolder.descriptionTv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.descriptionTv.setVisibility(View.GONE);
        }
        manageSetCheck(viewHolder, item);
    }

    @Override
    public void onClick(View view) {
        // With a null listener, taps are ignored; otherwise the tag set in the holder constructor
        // yields the row position.
        if (mListener != null) {
            PrivacyViewHolder viewHolder = (PrivacyViewHolder) view.getTag();
            int pos = viewHolder.getLayoutPosition();
            mListener.onPermissionItemClicked(pos);
        }
    }

    @Override
    @NonNull
    public PrivacyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(R.layout.privacy_manage_item, viewGroup, false);
        return new PrivacyViewHolder(itemView);
    }

    public final class PrivacyViewHolder extends RecyclerView.ViewHolder {

        public TextView titleTv;
        public TextView descriptionTv;
        public SwitchCompat toggle;

        public PrivacyViewHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.privacy_manage_title_tv);
            descriptionTv = itemView.findViewById(R.id.privacy_manage_description_tv);
            toggle = itemView.findViewById(R.id.privacy_manage_tb);

            // The tag is set once per holder rather than per bind, since the holder object stays
            // attached to the same view when the row is recycled.
            itemView.setTag(this);
            itemView.setOnClickListener(ManagePrivacyAdapter.this);
        }
    }
}
