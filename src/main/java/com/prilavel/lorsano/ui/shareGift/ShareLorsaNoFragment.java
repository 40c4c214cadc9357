/*
 * Shows one finished gift record with a slider of background images and a share button. setupView
 * passes the arguments to the view model, which loads the record and image list into LiveData; it
 * then builds the toolbar, wires clicks and registers observers. Sharing sends logs, captures the
 * parent layout as a bitmap, lets the view model save it and expose a content Uri, and opens a
 * chooser with that image and a landing link. The static methods take the fragment as a parameter
 * and forward to its private setters.
 */
package com.prilavel.lorsano.ui.shareGift;

import app.adapter.ActivityFragmentObserver;
import app.adapter.ScreenDataObserver;
import observers.ObserverDispatcher;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui.common.ConfigurableToolbar;
import app.ui.common.SnackBarHelper;
import app.config2.UrlKey;
import app.gift2.LorsaNoProvider;
import app.gift.LorsaNo;
import app.prefs.AppPreferences;

import com.prilavel.badesaba.databinding.FragmentShareLorsaNoBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.lorsano.ui.finishStepCounter.FinishStepCounterFragment;

import media.ImageRequest;

import java.util.List;
import com.prilavel.base.mvvm.BaseMVVMFragment;

public class ShareLorsaNoFragment extends BaseMVVMFragment<ShareLorsaNoViewModel> implements View.OnClickListener {
    private FragmentShareLorsaNoBinding mBinding;
    public LorsaNoProvider defaultDestinationInfo;
    public AppPreferences getPreference;
    public ConfigurableToolbar.Builder builder;
    private SnackBarHelper mCustomSnackBar;

    /**
     * The id is stored under FinishStepCounterFragment's key, which the view model reads back with
     * -1 as its default.
     */
    public static ShareLorsaNoFragment newInstance(int stepCounterId) {
        Bundle bundle = new Bundle();
        bundle.putInt(FinishStepCounterFragment.KEY_STEP_COUNTER_ID, stepCounterId);

        ShareLorsaNoFragment ShareLorsaNoFragment = new ShareLorsaNoFragment();
        ShareLorsaNoFragment.setArguments(bundle);
        return ShareLorsaNoFragment;
    }

    private void initBundle() {
        // With no arguments the view model keeps no id and loads nothing.
        mViewModel.setUpBundle(getArguments());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_share_gift_step;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // The boolean returned by the slider decides the button state: true hides the next button,
        // while previous is always shown.
        if (id == mBinding.flNext.getId()) {
            manageNextItem(mBinding.slider.nextItem());
        } else if (id == mBinding.flPrevious.getId()) {
            managePreviousItem(mBinding.slider.previousItem());
        }
    }

    @Override
    public void setupView() {
        // Observers are registered after the data loads; LiveData still delivers its latest value
        // once the observer is active.
        initBundle();
        setUpToolbar();
        setOnClicks();
        setUpObservers();
    }

    private void noInternetSnackBar() {
        SnackBarHelper.Builder snackBuilder = new SnackBarHelper.Builder();
        snackBuilder.context = mContext;
        snackBuilder.anchorView = mBinding.getRoot();
        snackBuilder.hasAction = false;
        snackBuilder.message = mContext.getString(R.string.share_gift_step_no_internet);
        snackBuilder.duration = SnackBarHelper.SnackDuration.LONG.length;

        // A builder with no message, or with an action but no action title, is rejected with
        // IllegalStateException before any snackbar is created.
        String error;
        if (snackBuilder.message == null) {
            error = "message is not specified.";
        } else if (snackBuilder.hasAction && snackBuilder.actionText == null) {
            error = "Snackbar has action but the action title is not specified.";
        } else {
            error = null;
        }
        if (error != null) {
            throw new IllegalStateException(error);
        }

        mCustomSnackBar = new SnackBarHelper(snackBuilder);
        mCustomSnackBar.snackbar.show();
    }

    private void setOnClicks() {
        // Sharing starts enabled; each slider move rebinds it from the current image's enabled
        // flag.
        setShareButtonOnClick(true);
        mBinding.flPrevious.setOnClickListener(this);
        mBinding.flNext.setOnClickListener(this);
    }

    private void setShareButtonOnClick(boolean isConnected) {
        // Each call replaces the previous listener, and the lambda keeps the isConnected value it
        // was created with.
        mBinding.btnShare.setOnClickListener(view -> {
            if (isConnected) {
                mViewModel.sendStepCounterLogs();
                getLayoutImage();
            } else {
                noInternetSnackBar();
            }
        });
    }

    private void setUpObservers() {
        // Adding the slider as a lifecycle observer lets it follow the fragment's lifecycle.
        getLifecycle().addObserver(mBinding.slider);
        mViewModel.getLorsaNoModelMutableLiveData().observe(this, new ObserverDispatcher(this, 8));
        mViewModel.getBackgroundImagesId().observe(this, new ScreenDataObserver(this, 9));
        mViewModel.getShareImage().observe(this, new ActivityFragmentObserver(this, 9));
    }

    private void setUpToolbar() {
        // The injected builder field must be set before setupView runs, or this dereference fails.
        ConfigurableToolbar.Builder builder = this.builder;
        builder.setView(currView);
        builder.backVisible = true;
        builder.backListener = () -> navigateBack(this);
        builder.title = getResources().getString(R.string.shareStepCounter);
        builder.build();
    }

    @Override
    public ViewBinding getBindView() {
        // Assigning mBinding here is what makes every later mBinding access valid.
        return mBinding = FragmentShareLorsaNoBinding.inflate(getLayoutInflater());
    }

    @Override
    public ShareLorsaNoViewModel getViewModel() {
        // Scoped to this fragment, so the same instance survives configuration changes.
        return new ViewModelProvider(this).get(ShareLorsaNoViewModel.class);
    }

    private void setUpViewByStepModel(LorsaNo model) {
        mBinding.tvMessage.setText(model.descriptionText);
        mBinding.tvGiftReceiverName.setText(getResources().getString(R.string.shareStepCounterGiftReceiver, model.getReceiverName()));
        mBinding.tvGiftSender.setText(getResources().getString(R.string.shareStepCounterGiftSender ,model.getDonatorName()));
        mBinding.tvDate.setText(model.registerDateText);
    }

    private void setUpSlider(List<ImageRequest> imageList) {
        mBinding.slider.setAutoChangeImage(false);
        mBinding.slider.showIndicator(false);
        mBinding.slider.setImagePlaceHolder(R.drawable.theme_image_no_internet);
        mBinding.slider.setData(imageList);
        mBinding.slider.setChangePositionListener(position -> handleSliderChangePosition(position, imageList));
    }

    /**
     * With 3 images, position 2 hides next and shows previous, position 0 hides previous and shows
     * next, and position 1 shows both. With a single image, position 0 equals size - 1, so only
     * next is hidden.
     */
    private void handleSliderChangePosition(int position, List<ImageRequest> imageList) {
        if (position == imageList.size() - 1)
            manageNextItem(true);
        else if (position == 0)
            managePreviousItem(true);
        else {
            mBinding.flPrevious.setVisibility(View.VISIBLE);
            mBinding.flNext.setVisibility(View.VISIBLE);
        }

        ImageRequest img = imageList.get(position);

        // For an image whose enabled flag is false, a share tap shows the no-internet snackbar
        // instead.
        setShareButtonOnClick(img.enabled);

    }

    private void manageNextItem(boolean visibility) {
        mBinding.flNext.setVisibility(visibility ? View.GONE : View.VISIBLE);
        mBinding.flPrevious.setVisibility(View.VISIBLE);
    }

    private void managePreviousItem(boolean visibility) {
        mBinding.flPrevious.setVisibility(visibility ? View.GONE : View.VISIBLE);
        mBinding.flNext.setVisibility(View.VISIBLE);
    }


    private void shareImage(Uri uri) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/jpeg");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        String stepShareKey = AppPreferences.getInstance(mContext).getUrl(UrlKey.STEP_COUNTER_SHARE_KEY.key);
        // The stored share URL, with a query appended, is formatted into the landing text sent
        // alongside the image.
        String str = getString(R.string.gift_step_counter_landing, stepShareKey + "?vt=8");
        shareIntent.putExtra(Intent.EXTRA_TEXT, str);
        startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }

    public void getLayoutImage() {
        // The arrows' current visibility is saved so it can be restored once the capture is done.
        int nextImageVisibility = mBinding.flNext.getVisibility();
        int prevButtonVisibility = mBinding.flPrevious.getVisibility();

        mBinding.btnShare.setVisibility(View.GONE);
        mBinding.flPrevious.setVisibility(View.GONE);
        mBinding.flNext.setVisibility(View.GONE);

        mBinding.clParent.requestLayout();
        // Posting defers the capture until the pending layout pass, so the bitmap leaves out the
        // hidden buttons and share button.
        mBinding.clParent.post(() -> {

            mBinding.clParent.setDrawingCacheEnabled(true);
            mBinding.clParent.buildDrawingCache(true);
            Bitmap bitmap = mBinding.clParent.getDrawingCache();

            mBinding.flPrevious.setVisibility(prevButtonVisibility);
            mBinding.flNext.setVisibility(nextImageVisibility);
            mBinding.btnShare.setVisibility(View.VISIBLE);

            // On success saveImage sets the shareImage LiveData, which is observed in
            // setUpObservers.
            mViewModel.saveImage(bitmap);
            // The cache is disabled only after saveImage has already compressed the bitmap
            // synchronously, since disabling it releases the cached bitmap.
            mBinding.clParent.setDrawingCacheEnabled(false);
        });
    }

    public static void bindStepModel(ShareLorsaNoFragment view, LorsaNo model) {
        view.setUpViewByStepModel(model);
    }

    public static void bindSlider(ShareLorsaNoFragment view, List<ImageRequest> imageList) {
        view.setUpSlider(imageList);
    }

    public static void launchShareImage(ShareLorsaNoFragment view, Uri uri) {
        view.shareImage(uri);
    }

    public static void navigateBack(ShareLorsaNoFragment view) {
        view.back();
    }

    public static void onSliderPositionChanged(ShareLorsaNoFragment fragment, List<ImageRequest> imageList, int position) {
        fragment.handleSliderChangePosition(position, imageList);
    }

}
