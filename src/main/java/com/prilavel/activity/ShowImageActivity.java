/*
 * Shows one news image full screen with pinch and button zoom through PhotoViewAttacher. The link,
 * news id and save flag come from the intent extras. When the save flag is set, the name gains an
 * "_l" suffix and a matching local file is tried before the web link, and both loads report
 * through Glide listeners that hide the spinner and record success. Tapping the image retries the
 * load only after a failure, and with no network a no-internet dialog is shown.
 */
package com.prilavel.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseActivity;
import com.prilavel.general.component.photoview.PhotoViewAttacher;
import com.prilavel.managedialog.view.noInternet.SelectInternetDialog;

import app.city.AnalyticsTracker;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

import java.io.File;

import com.bumptech.glide.load.engine.GlideException;

import app.util.CustomTabsHelper;

public class ShowImageActivity extends BaseActivity implements View.OnClickListener, SelectInternetDialog.DialogListener {

    public static final String ID_NEWS = "id";
    public static final String IMAGE_LINK = "imageLink";
    public static final String SAVE_TAG = "save";
    /**
     * Last path segment of the image link, renamed with the "_l" suffix when save_tag is set.
     */
    private String FileName = "";
    private String PatchSaveTMP;
    private String imgae_link1 = "";
    private boolean save_tag = true;
    private int idNews = 0;
    /**
     * Only true after a successful load; while it stays false, a tap on the image starts a new
     * load.
     */
    private boolean SuccesInLoadImage1 = false;
    private PhotoViewAttacher mAttacher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.imagefull, "View_ShowImage");
        Bundle extras = getIntent().getExtras();
        this.imgae_link1 = extras.getString(IMAGE_LINK);
        this.idNews = extras.getInt(ID_NEWS);
        this.save_tag = extras.getBoolean(SAVE_TAG, true);
        // With an empty prefix, the local file path below is just the news id and file name.
        this.PatchSaveTMP = "";

        ((ImageButton) currView.findViewById(R.id.saveBtn)).setOnClickListener(this);
        ((ImageButton) currView.findViewById(R.id.zoomInBtn)).setOnClickListener(this);
        ((ImageButton) currView.findViewById(R.id.zoomOutBtn)).setOnClickListener(this);

        this.SetImage1();
    }

    private void LoadFromWeb(final ImageView iv, final ProgressBar progressBar, String adressImag) {
        Glide.with(this)
                .load(adressImag)
                .error(R.drawable.ic__error)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Only the first spinner's id updates the success flag; both listeners
                        // return false so Glide still shows the error drawable or the image.
                        if (progressBar.getId() == R.id.loading1) {
                            SuccesInLoadImage1 = false;
                        }
                        progressBar.setVisibility(ProgressBar.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (progressBar.getId() == R.id.loading1) {
                            SuccesInLoadImage1 = true;
                        }
                        progressBar.setVisibility(ProgressBar.GONE);
                        return false;
                    }
                }).into(iv);
    }

    private void SetImage1() {
        // Skips the work once an image has loaded, so taps on a loaded image do nothing.
        if (!SuccesInLoadImage1) {
            if (CustomTabsHelper.isNetworkAvailable(this)) {
                final ImageView iv = currView.findViewById(R.id.imageView1);
                iv.setOnClickListener(this);
                // A new attacher is made on each load attempt and is the one the zoom buttons use.
                this.mAttacher = new PhotoViewAttacher(iv);
                this.FileName = this.imgae_link1.substring(this.imgae_link1.lastIndexOf("/") + 1);

                File file = null;
                String link = this.imgae_link1;
                // Worked example: link "a/b/pic.jpg" with id 5 gives FileName "pic_l.jpg", link
                // "a/b/pic_l.jpg" and local file "5_pic_l.jpg" after the empty prefix.
                if (this.save_tag) {
                    String endFileName = this.FileName.substring(this.FileName.lastIndexOf("."));
                    this.FileName = this.FileName.substring(0, this.FileName.lastIndexOf("."));
                    this.FileName += "_l" + endFileName;
                    link = link.substring(0, link.lastIndexOf("/") + 1);
                    link = link + this.FileName;
                    file = new File(this.PatchSaveTMP + this.idNews + "_" + this.FileName);
                }
                final ProgressBar progressBar = findViewById(R.id.loading1);
                progressBar.setVisibility(View.VISIBLE);
                // The local copy is used only if it exists; otherwise the renamed web link is
                // loaded, or the original link when save_tag is false.
                if (file != null && file.exists() && this.save_tag) {
                    Glide.with(this)
                            .load(file)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    SuccesInLoadImage1 = false;
                                    progressBar.setVisibility(ProgressBar.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    SuccesInLoadImage1 = true;
                                    progressBar.setVisibility(ProgressBar.GONE);
                                    return false;
                                }
                            }).into(iv);
                } else
                    LoadFromWeb(iv, progressBar, link);
            } else {
                // Shown instead of loading; the spinner stays hidden and the flag stays false, so
                // a later tap can try again.
                AnalyticsTracker.getInstance().showNoInternetDialog(this, this);
            }
        }
    }

    @Override
    public void onCloseDialog() {
        return;
    }

    @Override
    public void onRetryClickInDialogSelectInternet() {
        return;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imageView1) {
            SetImage1();
        } else if (v.getId() == R.id.saveBtn) {

        } else if (v.getId() == R.id.zoomInBtn) {
            // Zoom in adds minimumScale to getScale() and caps the result at maximumScale. For example, 1.0, 0.5 and
            // 3 give 1.5.
            float maxScale = (this.mAttacher.getScale() + this.mAttacher.minimumScale);
            if (this.mAttacher.getScale() + this.mAttacher.minimumScale > this.mAttacher.maximumScale)
                maxScale = this.mAttacher.maximumScale;

            this.mAttacher.setScale(maxScale, true);
        } else if (v.getId() == R.id.zoomOutBtn) {
            // Zoom out subtracts minimumScale from getScale(), but never goes below minimumScale.
            float minScale = (this.mAttacher.getScale() - this.mAttacher.minimumScale);

            // For example, with a scale of 1.2 and a minimum of 1.0, subtracting gives 0.2, so the
            // minimum 1.0 is used.
            if (this.mAttacher.getScale() - this.mAttacher.minimumScale < this.mAttacher.minimumScale)
                minScale = this.mAttacher.minimumScale;

            this.mAttacher.setScale(minScale, true);
        }

    }
}
