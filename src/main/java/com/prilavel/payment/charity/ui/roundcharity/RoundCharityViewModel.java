/*
 * Formats the round-up description from the payment page value the sheet passes in and publishes
 * it through roundText, which the sheet observes.
 */
package com.prilavel.payment.charity.ui.roundcharity;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseViewModel;

import app.urls.ServerUrls;

public class RoundCharityViewModel extends BaseViewModel<ServerUrls> {
    private final MutableLiveData<String> roundText = new MutableLiveData<>();

    public RoundCharityViewModel(Application application) {
        super(application);
        setRepository(new ServerUrls());
    }

    /**
     * Uses setValue, so it must run on the main thread; the sheet calls it from setupView.
     */
    public void getRoundPriceText(String priceText) {
        String str = getApplication().getApplicationContext().getString(R.string.round_charity_description, priceText);
        roundText.setValue(str);
    }

    public MutableLiveData<String> getRoundText(){
        return roundText;
    }
}
