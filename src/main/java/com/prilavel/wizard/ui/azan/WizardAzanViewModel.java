/*
 * Builds and owns the wizard's azan on/off list. On construction it reads the stored flag array,
 * pairs each flag with a prayer name and two drawables, skips index RABBANA, and publishes the
 * list once through LiveData. updateData maps a list position back to a flag index, flips that
 * flag in the held array and writes the whole array back to preferences.
 */
package com.prilavel.wizard.ui.azan;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import app.model.AzanPrayerItem;
import app.prefs.AppPreferences;
import repository.LanguageRepository;

import com.MyApplication;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class WizardAzanViewModel extends BaseViewModel<LanguageRepository> {

    public MutableLiveData<List<AzanPrayerItem>> activeAzanStateList = new MutableLiveData<>();
    /**
     * Read from preferences once; updateData changes this same array, so every later write carries
     * all earlier toggles made on this view model.
     */
    private boolean[] activePrayers;
    static public final int RABBANA = 3;

    public WizardAzanViewModel(Application application, LanguageRepository repository) {
        super(application);
        setRepository(repository);
        providePrayerListData();
    }

    private void providePrayerListData() {
        activePrayers = getRepository().appPreferences.getAzanOnFlags();
        List<AzanPrayerItem> items = new ArrayList<>();
        String[] prayNames = MyApplication.getAppContext().getResources().getStringArray(R.array.prayTimes);
        // The name and drawable arrays are indexed by flag position, so each needs at least as
        // many entries as the flag array or the loop runs past its end.
        int[] active = {R.drawable.wizard_sobh_prayer, R.drawable.wizard_zohr_prayer, R.drawable.wizard_asr_prayer,R.drawable.wizard_zohr_prayer, R.drawable.wizard_maghrib_prayer, R.drawable.wizard_esha_prayer};
        int[] deActive = {R.drawable.wizard_sobh_deactive, R.drawable.wizard_zohr_deactive, R.drawable.wizard_asr_deactive, R.drawable.wizard_zohr_deactive, R.drawable.wizard_maghrib_deactive, R.drawable.wizard_esha_deactive};
        for (int i = 0; i < activePrayers.length; i++) {
            // The RABBANA flag is still kept in activePrayers and written back unchanged; it only
            // gets no tile.
            if(i != RABBANA)
                items.add(new AzanPrayerItem(prayNames[i], activePrayers[i], active[i], deActive[i]));
        }
        activeAzanStateList.setValue(items);
    }

    public void updateData(int position) {
        // The Rabbana entry is not listed, so list positions from it on are one behind the flag index
        if(position >= RABBANA)
            position = position + 1;
        // Example: tapping list position 4 flips flag 5, while positions 0 to 2 map to the same
        // flag index.
        activePrayers[position] = !activePrayers[position];
        AppPreferences preferences = getRepository().appPreferences;
        SharedPreferences.Editor editor = preferences.preferences.edit();
        editor.putString("azan_on", preferences.joinFlags(activePrayers));
        editor.apply();
    }

    public MutableLiveData<List<AzanPrayerItem>> getActiveAzanStateList() {
        return activeAzanStateList;
    }

}
