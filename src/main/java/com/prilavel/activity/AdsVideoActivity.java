package com.prilavel.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.prilavel.ads.data.model.DataAdsSlider;
import com.prilavel.ads.ui.AdsVideoFragment;

import java.util.List;

import app.model.core.DataSet;

/**
 * Plays a video ad: the "ads_video" extra is a list whose first item's label is the video's
 * address, shown by AdsVideoFragment.
 */
public class AdsVideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<DataSet> list = (List<DataSet>) getIntent().getSerializableExtra("ads_video");
        if (list == null || list.isEmpty()) {
            finish();
            return;
        }
        DataAdsSlider ad = new DataAdsSlider();
        ad.target_uri = list.get(0).label;
        ad.btn_text = "";
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, AdsVideoFragment.newInstance(ad)).commit();
    }
}
