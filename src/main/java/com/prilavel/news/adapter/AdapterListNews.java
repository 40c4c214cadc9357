/*
 * Feeds a RecyclerView a list of integer IDs in which two sentinel values mark ad rows and every
 * other value is a news ID looked up through NewsDao at bind time. getItemViewType maps each ID to
 * one of three view types. onCreateViewHolder inflates the matching holder, and onBindViewHolder
 * routes it to the configure method for that type. A static long-press flag switches rows into a
 * selection mode whose checked state lives in checkItem, indexed by list position, so that array
 * has to stay aligned with arrayID. News images come from a per-news file in the cache directory
 * when one exists and from the web otherwise, and an image ad that fails to load removes its own
 * row.
 */
package com.prilavel.news.adapter;

import app.ad.model.BannerAd;

import app.calendar.config.AppSettings;

import app.calendar.date.StructDate;

import app.city2.NewsDataStruct;

import app.db.NewsDao;

import app.launcher.AppLauncher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.prilavel.badesaba.play.R;

import java.io.File;
import java.util.ArrayList;
import java.util.TimeZone;

import calendar2.CalendarConverter;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.engine.GlideException;

import sync.ImageCache;

public class AdapterListNews extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Sentinel IDs placed in arrayID instead of a news ID; a position holding one of them is drawn
     * as an ad row rather than looked up as news.
     */
    public static final int ADS_DATA = -1000;
    public static final int ADS_WEB_VIEW = -2000;
    /**
     * View type returned for every ID that is neither sentinel.
     */
    private static final int NEWS_DATA = 0;
    /**
     * Static, so it is shared by every instance of this adapter and by the holders; each
     * constructor resets it to false.
     */
    public static boolean isLongPressed;
    /**
     * One flag per position in arrayID. It is created only when selection mode is entered and set
     * to null when it is left, and it is read by position while binding and on clicks.
     */
    public boolean[] checkItem;
    /**
     * Cache directory path ending in a separator; cached images are stored here under the name
     * newsId + "_" + fileName.
     */
    private final String PatchSaveTMP;
    private ArrayList<Integer> arrayID;
    private Context mContext;
    private NewsActionListener listener;
    /**
     * Current select-all state; it is reset to false each time selection mode is entered.
     */
    private boolean isSelectAll;
    private BannerAd adsResponse;
    private int parentWidth;
    /**
     * Raised once a web view ad layout fails to inflate. After that, web view rows are not bound
     * and new web view holders skip their web view setup.
     */
    private boolean isWebViewGone = false;

    public AdapterListNews(Context context, ArrayList<Integer> list_id, NewsActionListener listener, BannerAd adsResponse) {
        mContext = context;
        this.listener = listener;
        arrayID = list_id;
        this.adsResponse = adsResponse;
        isLongPressed = false;
        String fileSep = "/";
        // mkdirs creates any missing parent directories, and its result is ignored, so a directory
        // that already exists causes no problem.
        PatchSaveTMP = context.getCacheDir().getAbsolutePath() + fileSep + "BadeSabaImage" + fileSep;
        File file = new File(PatchSaveTMP);
        file.mkdirs();
    }

    @Override
    public int getItemViewType(int position) {
        // Compares the boxed Integer with an int constant, so the list value is unboxed and
        // compared by value.
        if (arrayID.get(position) == ADS_WEB_VIEW)
            return ADS_WEB_VIEW;
        else if (arrayID.get(position) == ADS_DATA)
            return ADS_DATA;
        else return NEWS_DATA;
    }

    /**
     * Toggles selection mode. Leaving it drops the checked flags. Entering it clears select-all
     * and allocates a fresh all-false array sized to the current list. In both cases the listener
     * updates its header before every row is rebound to show or hide its check box.
     */
    public void manageLongPressed() {
        if (isLongPressed) {
            isLongPressed = false;
            checkItem = null;
            listener.manageLayoutHeaderCalled();
            notifyDataSetChanged();
        } else {
            isLongPressed = true;
            isSelectAll = false;
            checkItem = null;
            checkItem = new boolean[arrayID.size()];
            listener.manageLayoutHeaderCalled();
            notifyDataSetChanged();
        }
    }

    /**
     * Flips select-all and writes the new value into every flag, so a second call unchecks all
     * rows. It is meant for selection mode only, since checkItem is null outside it.
     */
    public void manageSelectAll() {
        isSelectAll = !isSelectAll;
        for (int i = 0; i < checkItem.length; i++)
            checkItem[i] = isSelectAll;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        switch (holder.getItemViewType()) {
            case NEWS_DATA:
                configureViewHolderDataNews((ViewHolderDataNews) holder, position);
                break;
            case ADS_DATA:
                configureViewHolderAds((ViewHolderAds) holder, position);
                break;
            case ADS_WEB_VIEW:
                // Binding is skipped after the web view layout has failed, because the fallback
                // holder has no web view or progress bar to configure.
                if (!isWebViewGone)
                    configureWebViewAds((ViewHolderWebViewAds) holder, position);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The default branch shares the news case, so an unknown view type still gets a news row.
        switch (viewType) {
            case NEWS_DATA:
            default:
                View viewDataNews = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_list, parent, false);
                return new ViewHolderDataNews(viewDataNews);
            case ADS_DATA:
                View viewAds = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_list_ads, parent, false);
                return new ViewHolderAds(viewAds);
            case ADS_WEB_VIEW:
                // If inflating the web view layout throws, the flag is raised before a plain card
                // layout is inflated instead. The holder constructor then sees the flag and leaves
                // its web view fields unset.
                try {
                    View webViewAds = LayoutInflater.from(parent.getContext()).inflate(R.layout.web_view_item_ads, parent, false);
                    return new ViewHolderWebViewAds(webViewAds);
                } catch (Exception e) {
                    isWebViewGone = true;
                    View defaultView = LayoutInflater.from(parent.getContext()).inflate(R.layout.small_container_card_left, parent, false);
                    return new ViewHolderWebViewAds(defaultView);
                }
        }
    }

    @Override
    public int getItemCount() {
        return arrayID.size();
    }

    private void configureViewHolderDataNews(ViewHolderDataNews holder, int position) {

        // The news record is fetched again on every bind, by this position's ID and the current
        // language.
        NewsDataStruct data_news_list = NewsDao.getInstance().getNews(arrayID.get(position), getLanguage());

        SetImageGroup(data_news_list.groupType, holder.ivIconCard);

        // A status equal to "1" selects the open-message label; any other non-null status selects
        // the plain message label.
        String messageFromAnotherPage = "1";
        int strIdentifierMessage;

        // Row fields are set only when messageStatus is non-null; otherwise they are cleared.
        if (data_news_list.status != null) {
            strIdentifierMessage = data_news_list.status.equals(messageFromAnotherPage) ? R.string.bs_message_open : R.string.bs_message;

            holder.ivMessageStatus.setText(strIdentifierMessage);
            holder.tvHeaderCard.setText(data_news_list.titleNotify);
            holder.tvTitle.setText(data_news_list.title);
            String detailText = data_news_list.content.trim();

            // Blank content and the "%%" marker both become empty text; font tags are then
            // stripped before the HTML is parsed.
            if (detailText.length() <= 0 || detailText.equalsIgnoreCase("%%"))
                detailText = "";
            holder.tvDetail.setText(Html.fromHtml(removeHTml(detailText.trim())));

            String dateSource = data_news_list.date;
            String formatedDate = getDate(dateSource);

            holder.tvDate.setText(formatedDate);

            holder.tvCountLikes.setText("" + data_news_list.likeCount);
            holder.tvCountViews.setText("" + data_news_list.countVisitor);

            // In selection mode the check box tag holds the position as a string, and its checked
            // state comes from checkItem, so checkItem must cover this position.
            if (isLongPressed) {
                holder.cbCheckId.setVisibility(View.VISIBLE);
                holder.cbCheckId.setTag("" + position);
                holder.cbCheckId.setChecked(checkItem[position]);
            } else
                holder.cbCheckId.setVisibility(View.GONE);

            // The placeholder is set before the asynchronous load so that a recycled view does not
            // keep showing a previous row's image.
            Drawable dDefault = mContext.getResources().getDrawable(R.drawable.bg_default_load);
            holder.ivShowPhoto.setImageDrawable(dDefault);

            setImageLink(holder, data_news_list.id, data_news_list.imageLink1);
        } else {
            holder.ivMessageStatus.setText("");
            holder.tvHeaderCard.setText("");
            holder.tvTitle.setText("");
            holder.tvDetail.setText("");
            holder.tvDate.setText("");
            holder.tvCountLikes.setText("");
            holder.tvCountViews.setText("");
            holder.cbCheckId.setVisibility(View.GONE);
            // Clearing the Glide request keeps an earlier load for this recycled view from later
            // replacing the placeholder.
            Glide.with(mContext).clear(holder.ivShowPhoto);
            holder.ivShowPhoto.setImageDrawable(mContext.getResources().getDrawable(R.drawable.bg_default_load));
            holder.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * When dateType is 0, the solar date part is read as "year/month/day", converted to Gregorian and
     * returned as "day/month/year". For example, "1403/01/01 10:00" gives year 1403, month 1, day
     * 1. In any other case the input is returned unchanged. Non-numeric parts throw
     * NumberFormatException.
     */
    private String getDate(String dateSource) {
        if (AppSettings.calendarType == 0) {
            String[] splitDate = dateSource.split(" ");
            if (splitDate != null && splitDate.length > 0) {
                String[] justDate = splitDate[0].split("/");
                if (justDate != null && justDate.length == 3) {
                    TimeZone.getDefault();
                    int year = Integer.parseInt(justDate[0]);
                    int month = Integer.parseInt(justDate[1]);
                    int day = Integer.parseInt(justDate[2]);
                    CalendarConverter calendarConverter = CalendarConverter.getInstance();
                    // The Persian date is turned into a Julian day number, with 0.5 added, before
                    // the converter produces the Gregorian date.
                    calendarConverter.julianDay = calendarConverter.persianCalc.toJulianDay(year, month, day) + 0.5;
                    StructDate jalaliCalendar = calendarConverter.getGregorianDate();
                    // The converter's result is the Gregorian date, written here with the day
                    // first.
                    dateSource = jalaliCalendar.day + "/" + jalaliCalendar.month + "/" + jalaliCalendar.year;
                }
            }
        }
        return dateSource;
    }

    private String getLanguage() {
        // Looks up the language code at the stored index in the configured code array.
        return AppSettings.languageCodes[AppSettings.languageIndex];
    }

    private String removeHTml(String html) {
        // Removes opening and closing font tags together with their attributes. The lazy match
        // stops at the first '>', so text between the tags is kept; for example "<font
        // color=red>Hi</font>" becomes "Hi".
        return html.replaceAll("</?font(.*?)>", "");
    }

    /**
     * Toggles the flag at this position and shows the new state in the check box without rebinding
     * the row.
     */
    private void manageCheckBox(ViewHolderDataNews holder, int position) {
        checkItem[position] = !checkItem[position];
        holder.cbCheckId.setChecked(checkItem[position]);
    }

    private void initWebView(ViewHolderWebViewAds holder, String urlBanner) {
        holder.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link navigation inside the ad page is handed to AppLauncher, and returning
                // true keeps the web view from loading it itself. The context must be a
                // FragmentActivity for this cast to succeed.
                AppLauncher appLauncher = new AppLauncher((FragmentActivity) mContext);
                appLauncher.handleUrl(url, mContext);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                holder.pbBanner.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                holder.pbBanner.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }
        });
        // The ad's URL value is passed as the page's HTML content with no base URL, rather than
        // being loaded as an address.
        holder.webView.loadDataWithBaseURL(null, urlBanner, "text/html", "UTF-8", null);
    }

    private void configureViewHolderAds(@NonNull ViewHolderAds holder, int position) {
        // Only the gif, photo and video types draw anything, and any other type leaves the row as
        // inflated. Video uses the same image load and only adds the video marker.
        switch (adsResponse.getType()) {
            case "gif":
            case "photo":
                setImageAds(holder, adsResponse.getUrl(), position);
                holder.ivVideoMode.setVisibility(View.GONE);
                break;
            case "video":
                setImageAds(holder, adsResponse.getUrl(), position);
                holder.ivVideoMode.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void configureWebViewAds(@NonNull ViewHolderWebViewAds holder, int position) {
        // Layout params are applied before loading, so the row already has the banner's
        // aspect-ratio height while the page loads.
        holder.itemView.setLayoutParams(getParams(holder));
        initWebView(holder, adsResponse.getUrl());
    }

    /**
     * Scales the ad's height to the row width, keeping the ad's aspect ratio, and multiplies
     * before dividing to limit rounding loss. If the row has not been measured yet (width 0), the
     * activity's root view width is used instead. For example, a 1080 px width and a 320 x 50 ad
     * give 1080 * 50 / 320 = 168 after integer division.
     */
    private int getHeightBanner(ViewHolderWebViewAds holder, int adsWidth, int adsHeight) {
        parentWidth = holder.itemView.getMeasuredWidth();
        if (parentWidth == 0) {
            parentWidth = ((AppCompatActivity) mContext).findViewById(android.R.id.content).getRootView().getWidth();
        }
        return parentWidth * adsHeight / adsWidth;
    }

    private LinearLayout.LayoutParams getParams(ViewHolderWebViewAds holder) {
        int height = getHeightBanner(holder, adsResponse.getWidth(), adsResponse.getHeight());
        LinearLayout.LayoutParams rlCard = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        rlCard.gravity = Gravity.CENTER;
        // Margins come from dimension resources and are truncated to whole pixels.
        int marginSide = (int) mContext.getResources().getDimension(R.dimen.public_margin_6);
        int marginTop = (int) mContext.getResources().getDimension(R.dimen.public_margin_4);
        int marginBottom = (int) mContext.getResources().getDimension(R.dimen.public_margin_2);
        rlCard.setMargins(marginSide, marginTop, marginSide, marginBottom);
        return rlCard;
    }

    private void setImage(ViewHolderDataNews holder, int idNews, String urlImage) {

        String http_prefix = "https://";
        String urlImageDir;
        File file_image;
        // The file name is the text after the last '/', or the whole string when there is none.
        // For example, news 12 with "site/img/a.jpg" maps to the cache path ending in "12_a.jpg".
        String fileName = urlImage.substring(urlImage.lastIndexOf("/") + 1, urlImage.length());
        file_image = new File(PatchSaveTMP + idNews + "_" + fileName);

        holder.progressBar.setVisibility(View.VISIBLE);

        // The progress bar stays visible until one of the Glide listeners hides it, whether the
        // load succeeds or fails.
        if (!file_image.exists()) {
            urlImageDir = http_prefix + urlImage;
            LoadFromWeb(holder.ivShowPhoto, holder.progressBar, urlImageDir, idNews, fileName);
        } else {
            Glide.with(mContext)
                    .load(file_image)
                    .listener(new NewsImageCallback(holder))
                    .into(holder.ivShowPhoto);
        }
    }

    /**
     * The banner stays hidden until it is ready. If the load fails, the ad row is dropped from the
     * list at the holder's current adapter position.
     */
    private void setImageAds(ViewHolderAds holder, String urlImage, int position) {
        holder.pbBanner.setVisibility(View.VISIBLE);
        holder.ivBanner.setVisibility(View.INVISIBLE);
        Glide.with(mContext)
                .load(urlImage)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // The holder's position is read when the failure arrives, not the position
                        // it was bound at, because rows may have shifted since the load started.
                        // The row is removed only if that position still holds the image-ad
                        // sentinel; returning false leaves Glide's own failure handling in place.
                        int current = holder.getAdapterPosition();
                        if (current == RecyclerView.NO_POSITION || arrayID.get(current) != ADS_DATA)
                            return false;
                        arrayID.remove(current);
                        // checkItem is shrunk together with arrayID so that later flags stay
                        // aligned with their rows.
                        removeCheckItem(current);
                        notifyItemRemoved(current);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The banner becomes visible only once the image is ready, replacing the
                        // progress bar.
                        holder.pbBanner.setVisibility(View.GONE);
                        holder.ivBanner.setVisibility(View.VISIBLE);
                        return false;
                    }

                })
                .into(holder.ivBanner);
    }

    /**
     * Removes one flag and shifts the later flags left; for example, [a, b, c] with index 1
     * becomes [a, c]. It does nothing outside selection mode or when the index lies beyond the
     * array.
     */
    private void removeCheckItem(int index) {
        if (checkItem == null || index >= checkItem.length)
            return;
        boolean[] kept = new boolean[checkItem.length - 1];
        System.arraycopy(checkItem, 0, kept, 0, index);
        System.arraycopy(checkItem, index + 1, kept, index, kept.length - index);
        checkItem = kept;
    }

    private void setImageLink(ViewHolderDataNews holder, int idNews, String urlImage) {
        // A null, empty or "%%" link means there is no image, so only the progress bar is hidden
        // and the placeholder stays.
        if (urlImage != null) {
            if (urlImage.length() > 0 && !urlImage.equalsIgnoreCase("%%"))

                setImage(holder, idNews, urlImage);
            else
                holder.progressBar.setVisibility(View.GONE);
        } else
            holder.progressBar.setVisibility(View.GONE);
    }

    /**
     * ImageCache receives the URL together with the news ID and file name, while Glide separately
     * loads the same URL into the view and shows the default background on error.
     */
    private void LoadFromWeb(ImageView showImage, ProgressBar progressBar, String urlImage, int NewsId, String FileName) {
        ImageCache mCache = new ImageCache(mContext);
        mCache.loadImage(urlImage, NewsId, FileName);

        ((RequestBuilder) Glide.with(mContext)
                .load(urlImage)
                .error(R.drawable.bg_default_load))
                .listener(new ProgressBarCallback(progressBar))
                .into(showImage);
    }

    /**
     * Maps a group number to the string shown as the card's icon text. Groups 1 and 7 share one
     * string, and any unlisted number keeps the message string.
     */
    private void SetImageGroup(int NameGroup, TextView tvIcon) {
        int changeGrpImg = R.string.bs_message;
        switch (NameGroup) {
            case 1:
            case 7:
                changeGrpImg = R.string.bs_group;
                break;
            case 2:
                changeGrpImg = R.string.bs_event;
                break;
            case 3:
                changeGrpImg = R.string.bs_success;
                break;
            case 4:
                changeGrpImg = R.string.bs_home;
                break;
            case 5:
                changeGrpImg = R.string.bs_like;
                break;
            case 6:
                changeGrpImg = R.string.bs_web;
                break;
            case 8:
                changeGrpImg = R.string.bs_holy_book;
                break;
        }

        tvIcon.setText(mContext.getString(changeGrpImg));
    }

    /**
     * Replaces the ad used by later binds and clicks; rows already bound keep their content until
     * they are rebound.
     */
    public void setAdsResponse(BannerAd adsResponse) {
        this.adsResponse = adsResponse;
    }

    /**
     * Positions passed to this listener are holder layout positions.
     */
    public interface NewsActionListener {

        void manageLayoutHeaderCalled();

        void showContentNews(int position);

        void onShareClicked(int position);

        void onBannerAdsClicked(BannerAd adsResponse);

    }

    /*** Holders ***/

    public class ViewHolderAds extends RecyclerView.ViewHolder {

        private CardView rootAds;
        private ProgressBar pbBanner;
        private ImageView ivBanner;
        private TextView ivVideoMode;

        public ViewHolderAds(@NonNull View itemView) {
            super(itemView);

            ivBanner = itemView.findViewById(R.id.item_news_list_ads_iv_banner);
            ivVideoMode = itemView.findViewById(R.id.item_news_list_ads_iv_video_mode);
            pbBanner = itemView.findViewById(R.id.item_news_list_ads_pb_banner);
            rootAds = itemView.findViewById(R.id.item_news_list_ads_cv_banner);

            // The click reads the adapter's adsResponse field at click time, so it reports the
            // current ad rather than the one that was bound.
            rootAds.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onBannerAdsClicked(adsResponse);
                }
            });

        }
    }

    public class ViewHolderWebViewAds extends RecyclerView.ViewHolder {

        private WebView webView;
        private ProgressBar pbBanner;

        public ViewHolderWebViewAds(@NonNull final View itemView) {
            super(itemView);
            // When the web view layout has failed, this holder keeps null views, and
            // onBindViewHolder checks the same flag before binding it.
            if (!isWebViewGone) {
                pbBanner = itemView.findViewById(R.id.item_news_list_ads_pb_banner);
                webView = itemView.findViewById(R.id.ads_webView);
                WebSettings mWebSettings = webView.getSettings();
                mWebSettings.setDefaultTextEncodingName("utf-8");
                mWebSettings.setJavaScriptEnabled(true);
                mWebSettings.setBuiltInZoomControls(false);
                mWebSettings.setUseWideViewPort(true);
                mWebSettings.setLoadWithOverviewMode(true);
                // Passing true clears the disk cache files as well as the in-memory cache.
                webView.clearCache(true);

                webView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onBannerAdsClicked(adsResponse);
                    }
                });

                // Taps on the web view and taps on the row both report the current ad.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onBannerAdsClicked(adsResponse);
                    }
                });
            }
        }

    }

    /**
     * Each clickable view's tag is the holder itself, so the shared onClick can recover the holder
     * from the clicked view.
     */
    public class ViewHolderDataNews extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private TextView ivIconCard;
        private TextView ivMessageStatus;
        private TextView ivShare;
        private ImageView ivShowPhoto;
        private TextView tvHeaderCard;
        private TextView tvTitle;
        private TextView tvDetail;
        private TextView tvDate;
        private TextView tvCountLikes;
        private TextView tvCountViews;
        private CheckBox cbCheckId;
        ProgressBar progressBar;

        public ViewHolderDataNews(View itemView) {
            super(itemView);

            ivIconCard = itemView.findViewById(R.id.item_news_iv_card_icon);
            ivMessageStatus = itemView.findViewById(R.id.item_news_iv_message_status);
            ivShare = itemView.findViewById(R.id.item_news_iv_share);
            ivShowPhoto = itemView.findViewById(R.id.item_news_iv_show_photo);
            tvHeaderCard = itemView.findViewById(R.id.item_news_tv_header_card);
            tvTitle = itemView.findViewById(R.id.item_news_tv_title);
            tvDetail = itemView.findViewById(R.id.item_news_tv_detail);
            tvDate = itemView.findViewById(R.id.item_news_date_tv_date);
            tvCountLikes = itemView.findViewById(R.id.item_news_tv_count_likes);
            tvCountViews = itemView.findViewById(R.id.item_news_tv_count_views);
            cbCheckId = itemView.findViewById(R.id.item_new_cb_check_id);
            progressBar = itemView.findViewById(R.id.item_news_pb_show_photo);

            ivShare.setTag(this);
            itemView.setTag(this);
            ivShare.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            itemView.setOnClickListener(this);

        }

        /**
         * Uses the layout position. Outside selection mode it opens the news item, and inside it
         * toggles that row's check box.
         */
        private void onRootViewClicked(@NonNull ViewHolderDataNews holder) {
            if (!isLongPressed)
                listener.showContentNews(holder.getLayoutPosition());
            else
                manageCheckBox(holder, holder.getLayoutPosition());
        }

        private void shareData(@NonNull ViewHolderDataNews holder) {
            // In selection mode the share button behaves like a tap on the row.
            if (isLongPressed)
                onRootViewClicked(holder);
            else
                listener.onShareClicked(holder.getLayoutPosition());
        }

        @Override
        public void onClick(View v) {

            ViewHolderDataNews holder = (ViewHolderDataNews) v.getTag();

            // Only the share button and the view with the root id are handled; clicks from views
            // with any other id are ignored.
            switch (v.getId()) {

                case R.id.item_news_iv_share:
                    shareData(holder);
                    break;
                case R.id.item_news_rl_root:
                    onRootViewClicked(holder);
                    break;
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Only a RelativeLayout root enters selection mode, and only when the mode is not
            // already on. Returning false reports the long click as not consumed.
            if (v instanceof RelativeLayout && !isLongPressed)
                manageLongPressed();

            return false;
        }
    }
}
