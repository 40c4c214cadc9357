package com.prilavel.wizard.ui.languagecalendar.setLanguagesBottomSheet;

import app.calendar.config.AppSettings;

import android.app.Application;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import language.LanguageItem;
import repository.LanguageRepository;

/**
 * Builds the list shown in the language sheet from the languageLabel string array, marking as
 * selected only the entry whose index equals AppSettings.languageIndex.
 */
public class SetLanguageBottomSheetViewModel extends BaseViewModel<LanguageRepository>
{
	private final String[] languageArray;

	public SetLanguageBottomSheetViewModel(Application application)
	{
		super(application);
		languageArray = getApplication().getResources().getStringArray(R.array.languageLabel);
	}

	public List<LanguageItem> getLanguages() {
		ArrayList<LanguageItem> languageItems = new ArrayList<>();
		// With 3 labels and languageIndex 1 the flags come out false, true, false. An index
		// outside the array marks nothing selected.
		for (int i = 0; i < languageArray.length; i++) {
			LanguageItem languageItem = new LanguageItem();
			languageItem.text = languageArray[i];
			if (AppSettings.languageIndex == i) languageItem.selected = true;
			else languageItem.selected = false;
			languageItems.add(languageItem);
		}
		return languageItems;
	}
}
