/*
 * Binds each news item to a row with its title, icon text and a switch, and reports switch changes
 * to a listener by row position. The adapter listens to every row. Tapping the row toggles its
 * switch, and the resulting check change calls back with the position stored in the switch's tag.
 */
package com.prilavel.wizard.ui.news.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prilavel.badesaba.databinding.ItemWizardNewsBinding;
import com.prilavel.badesaba.play.R;

import java.util.List;

import model.NewsItemModel;

public class WizardNewsAdapter extends RecyclerView.Adapter<WizardNewsAdapter.ViewHolder>
        implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    private final List<NewsItemModel> mNewsItemModelList;
    private final NewsItemSwitchListener mListener;
    /**
     * Refers only to the binding of the most recently created row.
     */
    public ItemWizardNewsBinding mBinding;


    public WizardNewsAdapter(List<NewsItemModel> mNewsItemModelList,
                             NewsItemSwitchListener listener) {
        this.mNewsItemModelList = mNewsItemModelList;
        this.mListener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A null tag marks the programmatic setChecked done during binding, so restoring a
        // recycled row's state does not report a change.
        if (buttonView.getTag() != null)
            mListener.onNewsItemSwitch((int) buttonView.getTag(), isChecked);
    }

    @Override
    public void onClick(View v) {
        // v is the row root. Toggling its switch fires onCheckedChanged, so row taps and switch
        // taps reach the listener the same way.
        SwitchMaterial switchMaterial = v.findViewById(R.id.news_group_switch);
        switchMaterial.setChecked(!switchMaterial.isChecked());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binds to the already inflated row view instead of inflating a new one.
        ItemWizardNewsBinding binding = ItemWizardNewsBinding.bind(holder.itemView);
        binding.newsItemTitleTv.setText(mNewsItemModelList.get(position).title);
        // The tag is cleared before setChecked and set to the position afterwards. Only user
        // changes therefore carry a position, which onCheckedChanged unboxes from the Integer tag.
        binding.newsGroupSwitch.setTag(null);
        binding.newsGroupSwitch.setChecked(mNewsItemModelList.get(position).checked);
        binding.newsGroupSwitch.setTag(position);
        binding.newsItemIconTv.setText(mNewsItemModelList.get(position).icon);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mBinding = ItemWizardNewsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(mBinding.getRoot());
    }

    @Override
    public int getItemCount() {
        return mNewsItemModelList.size();
    }

    public interface NewsItemSwitchListener {
        void onNewsItemSwitch(int newsItemPosition, boolean checked);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final SwitchMaterial newsGroupSwitch;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            newsGroupSwitch = itemView.findViewById(R.id.news_group_switch);
            // Listeners are attached once per holder, not on every bind.
            newsGroupSwitch.setOnCheckedChangeListener(WizardNewsAdapter.this);
            itemView.setOnClickListener(WizardNewsAdapter.this);

        }
    }
}
