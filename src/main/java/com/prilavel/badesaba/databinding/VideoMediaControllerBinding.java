/*
 * Wraps the video_media_controller layout in a holder of typed view references for playback
 * controls: seven ImageView buttons, a SeekBar, two time text views, and the LinearLayout rows
 * that contain them. inflate creates the tree and delegates to bind, which looks up every child
 * under the root in declaration order. Only then does bind call the private constructor, so no
 * public field is ever null. The root LinearLayout is stored twice, privately for getRoot and
 * publicly as videoMediaControllerLlRoot, and both refer to one view. The holder only exposes
 * views; it sets no listeners and keeps no state.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class VideoMediaControllerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView videoMediaControllerIvBackward;

    @NonNull
    public final ImageView videoMediaControllerIvDownload;

    @NonNull
    public final ImageView videoMediaControllerIvFastForward;

    @NonNull
    public final ImageView videoMediaControllerIvFullscreen;

    @NonNull
    public final ImageView videoMediaControllerIvNext;

    @NonNull
    public final ImageView videoMediaControllerIvPlayPause;

    @NonNull
    public final ImageView videoMediaControllerIvPrev;

    @NonNull
    public final LinearLayout videoMediaControllerLlFirstRow;

    @NonNull
    public final LinearLayout videoMediaControllerLlRoot;

    @NonNull
    public final LinearLayout videoMediaControllerLlSecondRow;

    @NonNull
    public final SeekBar videoMediaControllerSeekbar;

    @NonNull
    public final IranSansRegularTextView videoMediaControllerTvFullTime;

    @NonNull
    public final IranSansRegularTextView videoMediaControllerTvTimeCurrent;

    /**
     * Takes fourteen parameters, the first being the root. Many share ImageView or LinearLayout,
     * so the compiler cannot catch two swapped arguments in the call from bind.
     */
    private VideoMediaControllerBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView videoMediaControllerIvBackward, @NonNull ImageView videoMediaControllerIvDownload,
            @NonNull ImageView videoMediaControllerIvFastForward, @NonNull ImageView videoMediaControllerIvFullscreen,
            @NonNull ImageView videoMediaControllerIvNext, @NonNull ImageView videoMediaControllerIvPlayPause,
            @NonNull ImageView videoMediaControllerIvPrev, @NonNull LinearLayout videoMediaControllerLlFirstRow,
            @NonNull LinearLayout videoMediaControllerLlRoot, @NonNull LinearLayout videoMediaControllerLlSecondRow,
            @NonNull SeekBar videoMediaControllerSeekbar,
            @NonNull IranSansRegularTextView videoMediaControllerTvFullTime,
            @NonNull IranSansRegularTextView videoMediaControllerTvTimeCurrent) {
        this.rootView = rootView;
        this.videoMediaControllerIvBackward = videoMediaControllerIvBackward;
        this.videoMediaControllerIvDownload = videoMediaControllerIvDownload;
        this.videoMediaControllerIvFastForward = videoMediaControllerIvFastForward;
        this.videoMediaControllerIvFullscreen = videoMediaControllerIvFullscreen;
        this.videoMediaControllerIvNext = videoMediaControllerIvNext;
        this.videoMediaControllerIvPlayPause = videoMediaControllerIvPlayPause;
        this.videoMediaControllerIvPrev = videoMediaControllerIvPrev;
        this.videoMediaControllerLlFirstRow = videoMediaControllerLlFirstRow;
        this.videoMediaControllerLlRoot = videoMediaControllerLlRoot;
        this.videoMediaControllerLlSecondRow = videoMediaControllerLlSecondRow;
        this.videoMediaControllerSeekbar = videoMediaControllerSeekbar;
        this.videoMediaControllerTvFullTime = videoMediaControllerTvFullTime;
        this.videoMediaControllerTvTimeCurrent = videoMediaControllerTvTimeCurrent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoMediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflated root has no container layout params, and the caller is
        // responsible for adding it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoMediaControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the layout root, which bind needs.
        // A supplied parent is still used to generate layout params before the explicit addView.
        View root = inflater.inflate(R.layout.video_media_controller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoMediaControllerBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the exception.
        int id;
        // The labeled block gives every failed lookup one shared exit: a break skips the return
        // and reaches the throw, with id naming the view that was null.
        missingId: {
            id = R.id.video_media_controller_iv_backward;
            ImageView videoMediaControllerIvBackward = ViewBindings.findChildViewById(rootView, id);
            if (videoMediaControllerIvBackward == null) {
                break missingId;
            }

            id = R.id.video_media_controller_iv_download;
            ImageView videoMediaControllerIvDownload = ViewBindings.findChildViewById(rootView, id);
            if (videoMediaControllerIvDownload == null) {
                break missingId;
            }

            id = R.id.video_media_controller_iv_fast_forward;
            ImageView videoMediaControllerIvFastForward = ViewBindings.findChildViewById(rootView, id);
            if (videoMediaControllerIvFastForward == null) {
                break missingId;
            }

            id = R.id.video_media_controller_iv_fullscreen;
            ImageView videoMediaControllerIvFullscreen = ViewBindings.findChildViewById(rootView, id);
            if (videoMediaControllerIvFullscreen == null) {
                break missingId;
            }

            id = R.id.video_media_controller_iv_next;
            ImageView videoMediaControllerIvNext = ViewBindings.findChildViewById(rootView, id);
            if (videoMediaControllerIvNext == null) {
                break missingId;
            }

            id = R.id.video_media_controller_iv_play_pause;
            ImageView videoMediaControllerIvPlayPause = ViewBindings.findChildViewById(rootView, id);
            if (videoMediaControllerIvPlayPause == null) {
                break missingId;
            }

            id = R.id.video_media_controller_iv_prev;
            ImageView videoMediaControllerIvPrev = ViewBindings.findChildViewById(rootView, id);
            if (videoMediaControllerIvPrev == null) {
                break missingId;
            }

            id = R.id.video_media_controller_ll_first_row;
            LinearLayout videoMediaControllerLlFirstRow = ViewBindings.findChildViewById(rootView, id);
            if (videoMediaControllerLlFirstRow == null) {
                break missingId;
            }

            // The root is taken by cast because findChildViewById searches only descendants of
            // rootView and would never match the root. Because it comes after the first-row
            // lookup, it can fail with ClassCastException only once the first eight lookups have
            // succeeded.
            LinearLayout videoMediaControllerLlRoot = (LinearLayout) rootView;

            id = R.id.video_media_controller_ll_second_row;
            LinearLayout videoMediaControllerLlSecondRow = ViewBindings.findChildViewById(rootView, id);
            if (videoMediaControllerLlSecondRow == null) {
                break missingId;
            }

            id = R.id.video_media_controller_seekbar;
            // Inference casts the found view to SeekBar, so a view with this id but another class
            // causes ClassCastException rather than the missing-view exception.
            SeekBar videoMediaControllerSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (videoMediaControllerSeekbar == null) {
                break missingId;
            }

            id = R.id.video_media_controller_tv_full_time;
            IranSansRegularTextView videoMediaControllerTvFullTime = ViewBindings.findChildViewById(rootView, id);
            if (videoMediaControllerTvFullTime == null) {
                break missingId;
            }

            // This is the last lookup, so reaching the constructor call below means all twelve
            // searched views exist.
            id = R.id.video_media_controller_tv_time_current;
            IranSansRegularTextView videoMediaControllerTvTimeCurrent = ViewBindings.findChildViewById(rootView, id);
            if (videoMediaControllerTvTimeCurrent == null) {
                break missingId;
            }

            return new VideoMediaControllerBinding((LinearLayout) rootView, videoMediaControllerIvBackward,
                    videoMediaControllerIvDownload, videoMediaControllerIvFastForward,
                    videoMediaControllerIvFullscreen, videoMediaControllerIvNext, videoMediaControllerIvPlayPause,
                    videoMediaControllerIvPrev, videoMediaControllerLlFirstRow, videoMediaControllerLlRoot,
                    videoMediaControllerLlSecondRow, videoMediaControllerSeekbar, videoMediaControllerTvFullTime,
                    videoMediaControllerTvTimeCurrent);
        }
        // For example, if both the seekbar and the full-time text are absent, id holds
        // R.id.video_media_controller_seekbar because that lookup comes first, and only its name
        // appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
