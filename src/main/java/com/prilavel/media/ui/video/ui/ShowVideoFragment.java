/*
 * Plays a list of videos full screen. newInstance packs the list, the start index and the video
 * type into arguments. onCreateView unpacks them, forces landscape, starts playback in the
 * layout's CustomSurfaceView and keeps the screen on. onPause pauses the player. onDestroyView
 * resets the player, hands orientation back to the user and removes keep-screen-on only when this
 * fragment added it.
 */
package com.prilavel.media.ui.video.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.media.ui.video.util.videoplayer.CustomSurfaceView;

import java.util.ArrayList;
import java.util.List;

import app.model.core.DataSet;

public class ShowVideoFragment extends BaseFragment {

    private List<DataSet> dataListVideo;

    private int currPosition;
    private CustomSurfaceView custom_surfaceView;
    private int videoType;
    /**
     * Whether the window already kept the screen on before this fragment added the flag;
     * onDestroyView reads it.
     */
    private boolean screenKeptOnBefore;

    private void showVideo() {
        custom_surfaceView = currView.findViewById(R.id.custom_surface_view);
        custom_surfaceView.startPlayback(mContext, dataListVideo, currPosition, videoType);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setLayoutView(R.layout.frg_show_videoview, inflater, container);
        // requireArguments throws if the fragment was created without the arguments that
        // newInstance sets.
        Bundle args = requireArguments();
        setDataListVideo((List<DataSet>) args.getSerializable("dataListVideo"), args.getInt("currPosition"), args.getInt("videoType"));
        ((FragmentActivity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        showVideo();
        setScreenStatus(((FragmentActivity) mContext).getWindow());

        return currView;
    }

    public static Fragment newInstance(List<DataSet> dataSet, int currPosition, int videoType) {
        Fragment showVideoFragment = new ShowVideoFragment();
        // The list and its place go in the arguments, which a fragment the system recreates keeps.
        Bundle args = new Bundle();
        // Copied into an ArrayList because putSerializable needs a Serializable, which an
        // arbitrary List may not be. The copy also keeps later changes to the caller's list out of
        // the bundle.
        args.putSerializable("dataListVideo", new ArrayList<>(dataSet));
        args.putInt("currPosition", currPosition);
        args.putInt("videoType", videoType);
        showVideoFragment.setArguments(args);

        return showVideoFragment;
    }

    private void setDataListVideo(List<DataSet> dataListVideo, int currPosition, int videoType) {
        this.dataListVideo = dataListVideo;
        this.currPosition = currPosition;
        this.videoType = videoType;
    }

    @Override
    public void onDestroyView() {
        custom_surfaceView.resetPlayer();
        ((FragmentActivity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        // The flag stays when the window had it before the video (the keep-screen-on setting).
        if (!screenKeptOnBefore)
            ((FragmentActivity) mContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing also shows the center button, so playback resumes only when that button is
        // tapped.
        pauseVideo();
    }

    private void pauseVideo() {
        custom_surfaceView.pauseVideo();
    }

    private void setScreenStatus(Window window) {
        // Checks the flag before adding it. The masked value is nonzero only when
        // FLAG_KEEP_SCREEN_ON was already set.
        screenKeptOnBefore = (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Reset puts the MediaPlayer back in its idle state, so a source must be set again before it
     * can play.
     */
    public void stopVideo() {
        custom_surfaceView.resetPlayer();
    }
}
