/*
 * RecyclerView adapter that binds each LanguageItem to an item layout and reports a tapped row's
 * position to an OnLanguageChangedListener. The caller supplies the list through setData and the
 * listener through setListener before attaching the adapter.
 */
package com.prilavel.wizard.ui.languagecalendar.setLanguagesBottomSheet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.databinding.ItemLanguageBinding;

import language.LanguageItem;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {

	private List<LanguageItem> data;
	private Context mContext;
	private OnLanguageChangedListener listener;

	public LanguageAdapter(Context context) {
		mContext = context;
	}

	@NonNull @Override public LanguageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		ItemLanguageBinding itemBinding =
				ItemLanguageBinding.inflate(LayoutInflater.from(mContext), parent, false);

		return new ViewHolder(itemBinding);
	}

	@Override public void onBindViewHolder(@NonNull LanguageAdapter.ViewHolder holder, int position)
	{

		// data must be set through setData before binding, since getItemCount and this call read
		// it directly.
		holder.mBinding.setModel(data.get(position));
		// The lambda captures the position at bind time, and the position is the index into the
		// language label array. With no listener set, taps do nothing.
		holder.mBinding.getRoot().setOnClickListener(view -> {
			if (listener != null) listener.onLanguageChanged(position);
		});
	}

	@Override
	public int getItemCount() {
		return data.size();
	}

	public List<LanguageItem> getData()
	{
		return data;
	}

	public void setData(List<LanguageItem> data)
	{
		this.data = data;
	}

	public void setListener(OnLanguageChangedListener listener)
	{
		this.listener = listener;
	}

	/**
	 * A callback notified when a language is selected.
	 */
	public interface OnLanguageChangedListener {
		/**
		 * The position is the index of the tapped row in the list given to setData.
		 */
		void onLanguageChanged(int position);
	}


	//View Holder
	public class ViewHolder extends RecyclerView.ViewHolder{
		/**
		 * Kept so onBindViewHolder can set the model and the click listener without looking up
		 * views again.
		 */
		private ItemLanguageBinding mBinding;

		public ViewHolder(@NonNull ItemLanguageBinding itemBinding) {
			super(itemBinding.getRoot());
			mBinding = itemBinding;
		}
	}
}
