/*
 * Plays one entry of a video list on a SurfaceView through a MediaPlayer, with a controller
 * overlay, an in-view error panel, a progress dialog and a connectivity receiver. The constructor
 * inflates the layout, registers the receiver, creates the player and shows the dialog.
 * startPlayback stores the list and, if the network is up, runs setupPlayer, which loads the entry
 * through VideoLinkLoader or straight into the player. prepareAsync ends in onPrepared, which
 * sizes the surface and starts playback. Connectivity broadcasts either retry after a no-network
 * failure or show a bottom popup.
 */
package com.prilavel.media.ui.video.util.videoplayer;

import app.calendar.config.AppSettings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.prilavel.badesaba.play.R;
import com.prilavel.general.customwidget.popupmenu.adapter.AdapterPopupMenu;

import java.io.IOException;
import java.util.List;

import app.model.core.DataSet;

import app.video.DismissClickListener;
import app.video.ErrorHandler;
import app.video.VideoCompletionListener;

import u9.PopupMenuHelper;

import app.ui.lunar.WaitDialog;

import app.util.CustomTabsHelper;

import ui.ClickDispatcher;

import ui.callbacks.MultiClickListener;

import video.links.VideoLinkLoader;

public class CustomSurfaceView extends LinearLayout implements SurfaceHolder.Callback, MediaPlayer.OnPreparedListener,
        VideoControllerView.MediaPlayerControl, View.OnClickListener, AdapterPopupMenu.PopupMenuListener {

    public Activity activity;
    public VideoControllerView videoController;
    public MediaPlayer mediaPlayer;
    public SurfaceView videoSurface;
    public LinearLayout errorLayout;
    public ImageView centerButton;
    public WaitDialog progressDialog;

    public View contentView;
    /**
     * Static, so one value is shared by every instance. startPlayback writes the start index here
     * and setupPlayer loads from it.
     */
    public static int currentPosition;
    public List<DataSet> videoList;
    public int currentIndex = -1;
    public PopupWindow errorPopup;
    public NetworkChangeReceiver networkReceiver;
    /**
     * Tracks whether networkReceiver is registered, so surfaceCreated registers it again only
     * after surfaceDestroyed has removed it.
     */
    private boolean receiverRegistered;
    /**
     * Set only when startPlayback finds no network. It makes the receiver retry once the network
     * returns, and it stops showErrorPopup from adding a popup over the in-view error.
     */
    public boolean hasNetworkError;
    public int videoType;
    public PopupMenuHelper popupMenuHelper;

    /**
     * This two-argument constructor is the one used for XML inflation. activity is read at once
     * for the orientation check, and the progress dialog is shown from construction onward.
     */
    public CustomSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        activity = getActivity();

        contentView = View.inflate(context, R.layout.video_custom_surface_view, this);

        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new NetworkChangeReceiver();
        // Registered on the given context during construction. surfaceDestroyed and surfaceCreated
        // later remove it and add it again through activity.
        context.registerReceiver(networkReceiver, filter);
        receiverRegistered = true;

        videoSurface = findViewById(R.id.video_custom_surface_view_surface);
        errorLayout = findViewById(R.id.video_layout_erorr_ll_layout_error);
        centerButton = findViewById(R.id.video_custom_surface_view_btn_center);
        centerButton.setOnClickListener(this);
        // Child views cannot take focus, so focus stays with this view.
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        SurfaceHolder videoHolder = videoSurface.getHolder();
        videoHolder.addCallback(this);

        mediaPlayer = new MediaPlayer();
        videoController = new VideoControllerView(context);

        // The new player has no video yet, so either layout falls back to its default size here.
        // onPrepared repeats the same check once the video dimensions are known.
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            applyPortraitLayout();
        } else if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            applyLandscapeLayout();
        }

        mediaPlayer.setOnCompletionListener(new VideoCompletionListener(this));
        // The dialog stays up until onPrepared finds the player running, or until an error path
        // dismisses it.
        showProgress();
    }

    /**
     * Walks the ContextWrapper chain because the view's context may wrap the Activity, for example
     * in a theme wrapper. Returns null if no Activity is found.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void startPlayback(Context context, List<DataSet> videoList, int startPos, int videoType) {
        currentPosition = startPos;
        this.videoList = videoList;
        this.videoType = videoType;

        // With no network the player is never set up. hasNetworkError lets NetworkChangeReceiver
        // start it when connectivity returns.
        if (CustomTabsHelper.isNetworkAvailable(activity)) {
            errorLayout.setVisibility(View.GONE);
            setupPlayer();

        } else {
            hasNetworkError = true;
            showError(context.getResources().getString(R.string.error_not_found_network));
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Hides the surface and the center button behind the error panel, and retryLoad makes them
     * visible again. The try-again button does nothing while the network is still down.
     */
    public void showError(String errorMessage) {
        TextView tvError = findViewById(R.id.erorr_message_tv_error);
        Button btnTryAgain = findViewById(R.id.erorr_message_btn_try_again);

        tvError.setTypeface(AppSettings.typeface);
        btnTryAgain.setTypeface(AppSettings.typeface);

        tvError.setText(errorMessage);
        errorLayout.setVisibility(VISIBLE);
        videoSurface.setVisibility(View.INVISIBLE);
        centerButton.setVisibility(View.INVISIBLE);

        btnTryAgain.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CustomTabsHelper.isNetworkAvailable(activity))
                    retryLoad(CustomSurfaceView.this);
            }
        });
    }

    /**
     * A new progress dialog is shown only if none is showing, so repeated retries don't stack
     * dialogs. The panel is then cleared and the player is set up again at currentPosition.
     */
    public static void retryLoad(CustomSurfaceView customSurfaceView) {
        if (!customSurfaceView.progressDialog.isShowing()) {
            customSurfaceView.showProgress();
        }
        customSurfaceView.errorLayout.setVisibility(GONE);
        customSurfaceView.setupPlayer();
        customSurfaceView.videoSurface.setVisibility(VISIBLE);
        customSurfaceView.centerButton.setVisibility(VISIBLE);
    }

    public static void showErrorPopup(CustomSurfaceView customSurfaceView) {
        // Skipped while the in-view network error is showing, so the two error displays never
        // appear together.
        if (!customSurfaceView.hasNetworkError) {
            LayoutInflater inflater = (LayoutInflater) customSurfaceView.activity.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            View popupView = inflater.inflate(R.layout.video_player_error_popup, null);

            TextView tvMessage = popupView.findViewById(R.id.error_popup_tv);
            tvMessage.setTypeface(AppSettings.typeface);

            ImageView ivClose = popupView.findViewById(R.id.error_popup_iv_close);
            ivClose.setOnClickListener(new DismissClickListener(customSurfaceView));

            customSurfaceView.errorPopup = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT, false);

            customSurfaceView.errorPopup.setAnimationStyle(R.style.animation_error_popup);
            customSurfaceView.errorPopup.setOutsideTouchable(false);
            customSurfaceView.errorPopup.setFocusable(false);

            // Context.getDrawable(int) exists only from Lollipop, so older versions go through
            // Resources.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                customSurfaceView.errorPopup.setBackgroundDrawable(
                        customSurfaceView.activity.getDrawable(R.drawable.bg_popup_menu));
            } else {
                customSurfaceView.errorPopup.setBackgroundDrawable(customSurfaceView.activity.getResources().getDrawable(R.drawable.bg_popup_menu));
            }

            Rect rect = new Rect();
            ((AppCompatActivity) customSurfaceView.activity).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            int windowHeight = ((AppCompatActivity) customSurfaceView.activity).getWindow().getDecorView().getHeight();
            // The gap between the visible frame's bottom and the window's bottom. A decor height
            // of 1920 and a visible bottom of 1776 give 144, which places the popup just above
            // whatever covers the bottom.
            int popupYOffset = windowHeight - rect.bottom;
            customSurfaceView.errorPopup.showAtLocation(customSurfaceView.getRootView(), Gravity.BOTTOM, 0, popupYOffset);
        }
    }

    /**
     * videoType 0 hands the start index, the list and an ErrorHandler for this view to
     * VideoLinkLoader. Type 1 uses the entry's label as the playable path. Any other value throws.
     */
    public void loadVideo(int startPos) {
        switch (videoType) {
            case 0:
                new VideoLinkLoader(startPos, videoList, new ErrorHandler(this));
                break;
            case 1:
                setVideoSource(videoList.get(startPos).label);
                break;
            default:
                throw new RuntimeException("ensure videoType is Correct");
        }
    }

    /**
     * Each of the four caught exceptions goes to onSourceError. setDataSource is allowed only in
     * the idle state, which reset restores. prepareAsync returns at once, and onPrepared runs
     * later when the media is ready.
     */
    public void setVideoSource(String path) {
        try {
            mediaPlayer.setDataSource(activity, Uri.parse(path));
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(this);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            onSourceError();
        } catch (SecurityException e) {
            e.printStackTrace();
            onSourceError();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            onSourceError();
        } catch (IOException e) {
            e.printStackTrace();
            onSourceError();
        }
    }

    /**
     * Reset returns the player to idle so the try-again path can set a source again. The dialog is
     * closed before the error panel, which always shows the network message, appears.
     */
    private void onSourceError() {
        mediaPlayer.reset();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        showError(activity.getString(R.string.error_not_found_network));
    }

    /**
     * ShowVideoFragment calls this when its view is destroyed and from stopVideo.
     */
    public void resetPlayer() {
        mediaPlayer.reset();
    }

    /**
     * Showing the center button gives onClick the way to resume.
     */
    public void pauseVideo() {
        mediaPlayer.pause();
        centerButton.setVisibility(VISIBLE);
    }

    @Override
    public int getDuration() {
        return mediaPlayer.getDuration();
    }

    @Override
    public int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public void seekTo(int pos) {
        mediaPlayer.seekTo(pos);
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    /**
     * Always 0, so the controller never receives any buffering progress.
     */
    @Override
    public int getBufferPercentage() {
        return 0;
    }

    /**
     * receiverRegistered is cleared before unregistering, so even if unregisterReceiver throws,
     * the next surfaceCreated registers the receiver again.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (errorPopup != null && errorPopup.isShowing()) {
            errorPopup.dismiss();
        }
        try {
            receiverRegistered = false;
            activity.unregisterReceiver(networkReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * setDisplay binds the player's video output to the surface each time the surface is created
     * again.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!receiverRegistered) {
            activity.registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            receiverRegistered = true;
        }
        mediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * Only the center button is handled. It resumes playback and hides both itself and the
     * controller.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.video_custom_surface_view_btn_center) {
            mediaPlayer.start();
            centerButton.setVisibility(GONE);
            videoController.hide();
        }
    }

    /**
     * The video dimensions are known now, so the surface is resized to them before the controller
     * is attached to the container and playback starts. The dialog is dismissed only if start left
     * the player playing.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            applyPortraitLayout();
        } else if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            applyLandscapeLayout();
        }

        videoController.setMediaPlayer(this);
        videoController.setAnchorView((ViewGroup) findViewById(R.id.video_custom_surface_view_container));

        centerButton.setVisibility(GONE);
        mediaPlayer.start();
        if (mediaPlayer.isPlaying()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Resizes the surface for the new orientation and hides the controller.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            applyLandscapeLayout();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            applyPortraitLayout();
        }

        videoController.hide();
    }

    /**
     * A 1200x800 video gives a proportion of 1.5, so with a root view 1080 high the surface is
     * 1620 by 1080, centered.
     */
    public void applyLandscapeLayout() {
        // Resizes the surface once the pending layout pass has run
        new Handler().post(() -> {
            FrameLayout.LayoutParams layoutParams;
            int displayHeight = CustomSurfaceView.this.getRootView().getHeight();
            int displayWidth = CustomSurfaceView.this.getRootView().getWidth();

            if (mediaPlayer != null && mediaPlayer.getVideoHeight() != 0) {
                int videoWidth = mediaPlayer.getVideoWidth();
                int videoHeight = mediaPlayer.getVideoHeight();

                double videoProportion;
                videoProportion = (double) videoWidth / (double) videoHeight;
                layoutParams = new FrameLayout.LayoutParams((int) (displayHeight * videoProportion), displayHeight);

            } else {
                // Before the dimensions are known, the height is a third of the root width; for
                // example, 1920 gives 640.
                layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, displayWidth / 3);
            }

            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
            videoSurface.setLayoutParams(layoutParams);
        });

    }

    /**
     * screenWidth holds a third of the root view's height, read directly rather than posted. A
     * root height of 1920 gives 640. A 1280x720 video is taller than that, so it is scaled by
     * 720/640 = 1.125 to 1137 by 640. A video 640 high or less gets WRAP_CONTENT width and a
     * height of 640.
     */
    public void applyPortraitLayout() {
        int screenWidth = CustomSurfaceView.this.getRootView().getHeight() / 3;
        FrameLayout.LayoutParams layoutParams = null;
        if (mediaPlayer != null && mediaPlayer.getVideoHeight() != 0) {
            int videoWidth = mediaPlayer.getVideoWidth();
            int videoHeight = mediaPlayer.getVideoHeight();
            if (videoHeight > screenWidth) {
                double videoProportion = (double) videoHeight / (double) screenWidth;
                layoutParams = new FrameLayout.LayoutParams((int) (videoWidth / videoProportion), screenWidth);
            }
        }
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, screenWidth);
        }
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        videoSurface.setLayoutParams(layoutParams);
    }

    /**
     * Each touch toggles the controller, passing 3000 to show. Returning false declines the
     * gesture, so only its down event arrives and each tap toggles once.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (videoController.showing) {
            videoController.hide();
        } else {
            videoController.show(3000);
        }
        return false;
    }

    /**
     * Clears hasNetworkError first and loads the entry at the shared currentPosition. Next and
     * previous listeners are wired only for lists of more than one video. If the controller's root
     * already exists, they are installed at once and the buttons are shown unless hidden;
     * otherwise only the listener fields and listenersSet are set.
     */
    public void setupPlayer() {
        hasNetworkError = false;
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        loadVideo(currentPosition);

        if (videoList.size() > 1) {
            videoController.nextListener = new ClickDispatcher(this, 4);
            videoController.prevListener = new MultiClickListener(this, 3);
            videoController.listenersSet = true;
            if (videoController.root != null) {
                videoController.installChangeListeners();
                ImageView nextButton = videoController.nextButton;
                if (nextButton != null && !videoController.buttonsHidden) {
                    nextButton.setVisibility(VISIBLE);
                }
                ImageView prevButton = videoController.prevButton;
                if (prevButton != null && !videoController.buttonsHidden) {
                    prevButton.setVisibility(VISIBLE);
                }
            }
        }
    }


    /**
     * Each call builds a new WaitDialog and replaces the field. Touches outside the dialog do not
     * cancel it, but any other cancel presses back on the activity.
     */
    public void showProgress() {
        progressDialog = new WaitDialog(activity);
        progressDialog.setSubject(activity.getString(R.string.processing));
        progressDialog.show();

        Dialog dialog = progressDialog.dialog;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setOnCancelListener(dialogInterface -> {
            FragmentActivity activity = (FragmentActivity) CustomSurfaceView.this.activity;
            activity.onBackPressed();
        });
    }


    /**
     * With the network back, it retries only if startPlayback had failed for lack of network, then
     * closes any popup. Without network, it shows the error popup, which showErrorPopup skips
     * while the in-view error is up.
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {

        @SuppressLint("UnsafeProtectedBroadcastReceiver")
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (CustomTabsHelper.isNetworkAvailable(activity)) {
                if (hasNetworkError)
                    retryLoad(CustomSurfaceView.this);
                hasNetworkError = false;
                if (errorPopup != null && errorPopup.isShowing()) {
                    errorPopup.dismiss();
                }
            } else {
                showErrorPopup(CustomSurfaceView.this);
            }
        }
    }
}
