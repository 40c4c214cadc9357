/*
 * Bottom sheet listing the languages from SetLanguageBottomSheetViewModel in a vertical
 * RecyclerView. newInstance stores the caller's listener in a static field, and setUpRecyclerView
 * later hands that field to LanguageAdapter, so a row tap calls the listener with the row
 * position. The layout is data-bound to the sheet's view model.
 */
package com.prilavel.wizard.ui.languagecalendar.setLanguagesBottomSheet;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.databinding.BottomSheetSetLanguagesBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseMVVMBottomSheet;
import com.prilavel.wizard.ui.languagecalendar.setLanguagesBottomSheet.adapter.LanguageAdapter;

public class SetLanguageBottomSheetFragment extends BaseMVVMBottomSheet<SetLanguageBottomSheetViewModel>
{

	private BottomSheetSetLanguagesBinding     binding;
	/**
	 * Static, so every instance shares the listener from the most recent newInstance call.
	 */
	private static LanguageAdapter.OnLanguageChangedListener languageListener;

	private void initData() {
		// Replaces the view lifecycle owner set in getBindView with the fragment itself.
		binding.setLifecycleOwner(this);
		binding.setViewModel(mViewModel);
	}

	/**
	 * New instance.
	 *
	 * @param languageListener A callback notified when a language is selected.
	 */
	public static SetLanguageBottomSheetFragment newInstance(LanguageAdapter.OnLanguageChangedListener languageListener)
	{
		final Bundle bundle = new Bundle();
		SetLanguageBottomSheetFragment instance = new SetLanguageBottomSheetFragment();
		instance.setArguments(bundle);
		// The listener lives in the static field, not in the Bundle, and the Bundle stays empty.
		SetLanguageBottomSheetFragment.languageListener = languageListener;

		return instance;
	}

	private void setUpRecyclerView() {
		LinearLayoutManager layoutManager =  new LinearLayoutManager(
				requireContext(),
				RecyclerView.VERTICAL,
				false
		);

		binding.languagesRV.setLayoutManager(layoutManager);

		// A new adapter and a fresh list are built each time the view is set up, so the selected
		// flag reflects AppSettings.languageIndex at that moment.
		LanguageAdapter languageAdapter = new LanguageAdapter(mContext);
		languageAdapter.setData(mViewModel.getLanguages());
		languageAdapter.setListener(languageListener);
		binding.languagesRV.setAdapter(languageAdapter);
	}

	@Override public ViewBinding getBindView()
	{
		// Inflated with no parent and attachToParent false.
		binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.bottom_sheet_set_languages, null ,false);
		binding.setViewModel(mViewModel);
		binding.setLifecycleOwner(getViewLifecycleOwner());
		return binding;
	}

	@Override public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setupBundle();
	}

	@Override public void setupView()
	{
		initData();
		setupObservers();
		setUpRecyclerView();
	}

	@Override public SetLanguageBottomSheetViewModel getViewModel()
	{
		// The provider is scoped to this fragment, so repeated calls return the same instance
		// while the fragment lives.
		return new ViewModelProvider(this).get(SetLanguageBottomSheetViewModel.class);
	}

	private void setupBundle() {
	}

	private void setupObservers() {

	}

	@Override public int getLayoutId()
	{
		return R.layout.bottom_sheet_set_languages;
	}

	@Override public void onDismiss(@NonNull DialogInterface dialog)
	{
		super.onDismiss(dialog);
	}
}
