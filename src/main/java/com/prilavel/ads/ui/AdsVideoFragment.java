/*
 * Shows one video ad. newInstance stores the ad as JSON in the arguments, and onCreateView
 * inflates the layout and restores it from there. initializer fills the texts, shows the back
 * button, starts playing the ad's target_uri and keeps the screen on. Back goes through the
 * activity, and the action text opens the button URL in a custom tab. Playback pauses in onPause
 * and is reset in onDestroy, and the keep-screen-on flag is cleared when the view is destroyed.
 */
package com.prilavel.ads.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.prilavel.ads.data.model.DataAdsSlider;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.media.ui.video.util.videoplayer.CustomSurfaceView;

import app.util.CustomTabsHelper;

import java.util.ArrayList;
import java.util.List;

import app.model.core.DataSet;

public class AdsVideoFragment extends BaseFragment implements View.OnClickListener {
    private TextView tvAction, tvDate, tvDescription, tvName, tvSeen;
    private DataAdsSlider dataStruct;
    private CustomSurfaceView custom_surfaceView;

    private void initHeader() {
        ((TextView) currView.findViewById(R.id.titleTV)).setText(R.string.video);

        // Each listed view is made visible and routed to onClick; the array currently holds only
        // the back button.
        int[] ids = {R.id.backFI};
        for (int id : ids) {
            View ll = currView.findViewById(id);
            ll.setVisibility(View.VISIBLE);
            ll.setOnClickListener(this);
        }
    }

    private void initVariable() {
        tvAction = currView.findViewById(R.id.frg_ads_video_tv_action);
        tvDate = currView.findViewById(R.id.frg_ads_video_tv_date);
        tvDescription = currView.findViewById(R.id.frg_ads_video_tv_description);
        tvName = currView.findViewById(R.id.frg_ads_video_tv_name);
        tvSeen = currView.findViewById(R.id.frg_ads_video_tv_seen);
        tvAction.setOnClickListener(this);
    }

    private void initializer() {
        // initVariable must run before setData, which writes into the views it looks up.
        // setScreenStatus assumes mContext is an AppCompatActivity.
        initVariable();
        setData();
        initHeader();
        showVideo();

        setScreenStatus(((AppCompatActivity) mContext).getWindow());
    }

    private List<DataSet> makeDataListVideo() {
        // Builds a one-item playlist whose only entry's label is the ad's target URI; showVideo
        // passes it to startPlayback.
        List<DataSet> dataSetList = new ArrayList<>();
        DataSet dataSet = new DataSet();
        dataSet.label = dataStruct.getTargetUri();
        dataSetList.add(dataSet);
        return dataSetList;
    }

    public static Fragment newInstance(DataAdsSlider dataStruct) {
        AdsVideoFragment fragment = new AdsVideoFragment();
        // The ad goes in the arguments, as its JSON, which a fragment the system recreates keeps.
        Bundle args = new Bundle();
        args.putString("dataStruct", new Gson().toJson(dataStruct));
        fragment.setArguments(args);
        return fragment;
    }

    private void setData() {
        tvSeen.setText(dataStruct.getView());
        tvName.setText(Html.fromHtml(dataStruct.getName()));
        tvDescription.setText(Html.fromHtml(dataStruct.getDesc()));
        tvDate.setText(dataStruct.getDate());
        // An empty button text hides the action view; otherwise the text is rendered from HTML. A
        // null text would throw here.
        if (dataStruct.getBtnText().length() == 0) {
            tvAction.setVisibility(View.GONE);
        } else {
            tvAction.setText(Html.fromHtml(dataStruct.getBtnText()));
        }
    }

    private void showVideo() {
        custom_surfaceView = currView.findViewById(R.id.frg_ads_video_surface_view);
        custom_surfaceView.startPlayback(mContext, makeDataListVideo(), 0, 1);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.backFI) {
            ((FragmentActivity) mContext).onBackPressed();
        } else if (id == R.id.frg_ads_video_tv_action) {
            new CustomTabsHelper().openInCustomTab(mContext, dataStruct.getBtnUrl());
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setLayoutView(R.layout.frg_ads_video, inflater, container);
        // requireArguments throws when no arguments are set, so this fragment has to be created
        // through newInstance.
        setDataListVideo(new Gson().fromJson(requireArguments().getString("dataStruct"), DataAdsSlider.class));
        initializer();
        return currView;
    }

    @Override
    public void onDestroy() {
        // Resets the player from showVideo before the base class tears down.
        stopVideo();
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        ((AppCompatActivity) mContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseVideo();
    }

    private void pauseVideo() {
        custom_surfaceView.pauseVideo();
    }

    private void setDataListVideo(DataAdsSlider dataStruct) {
        this.dataStruct = dataStruct;
    }

    private void setScreenStatus(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void stopVideo() {
        custom_surfaceView.resetPlayer();
    }
}
