/*
 * Displays one news item either as native text views (newsType 1) or as a local HTML page in a
 * WebView (newsType 5). The item is found from the launching intent by numeric id or by hash in
 * the local news table. When it is not stored, updateNews asks the server for it, and
 * manageResponseUpdate writes the parsed record to the database before rendering it on the UI
 * thread. Likes, poll votes, poll results, video links and link-click counts share one response
 * callback, routed by the level field that each request sets when it starts. typeRetry names the
 * action the no-internet dialog repeats, and status picks an alert's title, buttons and confirm
 * action.
 */
package com.prilavel.news.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.prilavel.activity.CalendarActivity;
import com.prilavel.activity.ChartActivity;
import com.prilavel.activity.ShowContentNewsActivity;
import com.prilavel.activity.ShowImageActivity;
import com.prilavel.activity.ShowNewsActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.general.network.retrofit.APIInterface;
import com.prilavel.managedialog.view.noInternet.SelectInternetDialog;
import com.prilavel.media.ui.video.ui.ShowVideoFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import calendar2.CalendarConverter;
import app.callback.PreferenceWriter;
import app.ui.common.BehaviorDialog;
import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;
import app.calendar.config.AppSettings;
import app.calendar.date.StructDate;
import app.db.NewsDao;
import app.dialog.model.TransferAction;
import app.endpoint.UrlEndpoint;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import app.launcher.AppLauncher;
import app.launcher.ResponseForwarder;
import app.city2.NewsDataStruct;
import app.net.callback.ByteResponseHandler;
import network.ApiObserver;
import app.reminder.NoteDatabase;
import app.prefs.AppPreferences;
import app.ui.lunar.WaitDialog;
import app.news.related.RelatedNewsSelector;
import io.reactivex.schedulers.Schedulers;
import sync.ImageCache;
import sync.NewsDownloader;
import app.city.AnalyticsTracker;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.config2.UrlKey;
import app.util.CustomTabsHelper;
import app.util.FileUtils;
import app.util.ShareUtils;
import app.util.ToastHelper;
import app.util.ZipUtils;
import app.model.core.DataSet;

/**
 * The implemented interfaces are the callbacks this screen receives: alert dialog buttons, server
 * byte responses, the no-internet retry, HTML package download results, WebView touches, hit
 * reports, related-news taps and the toolbar back arrow.
 */
public class ShowContentNewsFragment extends BaseFragment implements View.OnClickListener, BehaviorDialog.ResultListener, ByteResponseHandler.OnResponseListener, SelectInternetDialog.DialogListener,
        NewsDownloader.NewsDownloadListener, View.OnTouchListener, ResponseForwarder.ResponseListener, RelatedNewsSelector.RelatedNewsListener, ToolbarBackListener {

    /**
     * A value assigned to status. It must stay distinct from the other status codes (ErrorMess,
     * ShowSource, ServerMesInSendPoll, SMessInShowPoll, SMessInShowPoll_Getlink,
     * ERROR_IN_SAVE_HTML, ERROR_NO_NEWS_FOR_UPDATE), because manageAlert, showAlertDialog and
     * behaviorDialogConfirmPressed all switch on that one field.
     */
    private static final int ERROR_WEBVIEW = 1;
    /**
     * Slot indexes shared by every three-element array here: image links, image types, video
     * links, view ids, cached file names and load flags.
     */
    private static final int IMAGE_FIRST_INDEX = 0;
    private static final int IMAGE_SECOND_INDEX = 1;
    private static final int IMAGE_THIRD_INDEX = 2;
    private static final String ANDROID_WEBVIEW_PACKAGE_NAME = "com.google.android.webview";
    private static final int ERROR_IN_SAVE_HTML = 10;
    private static final int TYPE_SEND_POLL = 4;
    public static final String notify_key = "notify";
    /**
     * One-letter codes read from the item's status-icon string. setTag turns each one into an icon
     * that carries the code as its view tag, and OnClickTag acts on it when tapped. poll_tag
     * prefixes the radio-button tags "po_1", "po_2" and so on, and it is matched with contains
     * only after every exact one-letter check has failed.
     */
    private static final String Habl_tag = "h", Bab_tag = "b", Kimia_tag = "k", Rate_tag = "r",
            Donate_tag = "d", Site_tag = "w", Source_tag = "s", poll_tag = "po", Nomreh_tag = "n", BadeSaba_chanel_tag = "a";
    /**
     * Server placeholder for an empty value. Content, citation, poll, image links, icon codes and
     * video links equal to it (ignoring case) are treated as absent.
     */
    private static final String defaultLink = "%%";
    /**
     * A poll string is the question followed by its options, joined by this separator. "Q@A@B"
     * splits into three parts: the title "Q" and two options, so CountItem becomes 2.
     */
    private static final String pollSplit = "@";
    private static final String postdataForOnline = "a=8";
    /**
     * Separates the fields of one news record inside an update response, after recordSplit has
     * been stripped.
     */
    private static final String feildSplit = "~~";
    /**
     * Every server response handled here starts with this marker. Splitting "##12" on it gives
     * ["", "12"], so the payload is always at index 1 and any extra part is at index 2.
     */
    public static final String recordSplit = "##";
    /**
     * Parallel to progressBarOfID and indexed by image slot; setImage uses both to find an image
     * view and its spinner.
     */
    private static final int[] imageViewOfID = {R.id.imageView1, R.id.imageView2, R.id.imageView3};
    private static final int[] progressBarOfID = {R.id.item_news_pb_show_photo, R.id.loading2, R.id.loading3};
    /**
     * Number of poll options, set by the render methods before drawPoll. notifyDrawOption walks
     * radio ids 1001 to 1000 + CountItem, and the poll buttons appear only when the count is above
     * zero.
     */
    private int CountItem;
    /**
     * Stored in typeRetry; onRetryClickInDialogSelectInternet repeats the request that matches it.
     */
    private static final int TYPE_UPDATE_NEWS = 6;
    /**
     * Stored in level by countClick. All LEVEL_* codes must be distinct, because onResponse routes
     * every ByteResponseHandler result by level alone.
     */
    private static final int LEVEL_COUNT_CLICK = 7;

    public static final String host = "info";

    /**
     * Retry codes for reloading an image. They equal the slot index 0 to 2, so onImageClicked can
     * pick one by index and the retry handler maps it straight back to setImage.
     */
    private static final int TYPE_SET_IMAGE_1 = 0;
    private static final int TYPE_SET_IMAGE_2 = 1;
    private static final int TYPE_SET_IMAGE_3 = 2;
    private static final int TYPE_GET_VIDEO = 7;
    private static final int TYPE_OPEN_RELATED_NES = 9;
    private static final int ERROR_NO_NEWS_FOR_UPDATE = 11;
    private static final int TYPE_GET_HTML_PAGE = 8;
    private static final int TYPE_SET_LIKE = 3;
    private static final int TYPE_SHOW_POLL = 5;
    /**
     * Level codes. Each request method sets level right after subscribing, and the field holds
     * only the latest code, so a response is routed by whichever request started last.
     */
    private static final int LEVEL_LIKE = 2;
    private static final int LEVEL_SendPoll = 3;
    private static final int LEVEL_ShowPoll = 4;
    private static final int LEVEL_NEWS_UPDATE = 5;
    private static final int LEVEL_GetVideo = 6;
    /**
     * Alert status codes. ShowSource makes the alert title the source label, and
     * SMessInShowPoll_Getlink makes the confirm button open the result chart.
     */
    private static final int ShowSource = 6;
    private static final int ErrorMess = 5;
    private static final int ServerMesInSendPoll = 7;
    private static final int SMessInShowPoll = 8;
    private static final int SMessInShowPoll_Getlink = 9;
    /**
     * Play-icon overlay and shadow views for each slot; setImageLinks shows them only for image
     * type 2.
     */
    private static final int[] videoImageViewOfID = {R.id.item_news_content_iv_first_video_mode, R.id.item_news_content_iv_second_video_mode,
            R.id.item_news_content_iv_third_video_mode};
    private static final int[] videoShadowViewOfID = {R.id.item_news_content_iv_first_shadow_mode,
            R.id.item_news_content_iv_second_shadow_mode,
            R.id.item_news_content_iv_third_shadow_mode};
    /**
     * Starts true. An intent extra under notify_key, or any URI other than a "badesaba:" info
     * link, can turn it off, and prepareHeader shows the calendar action only while it is true.
     */
    public boolean callFromNotify = true;
    /**
     * At most one wait dialog exists at a time: showMyDialog dismisses the previous one, and
     * dismissMyDialog nulls the field.
     */
    public WaitDialog progressMyDialog;
    //content type 5
    private WebView mWebView;
    /**
     * True while a wait dialog is up. The response handlers treat an HTTP 200 as usable only while
     * it is set, so a 200 that arrives after the dialog was dismissed falls through to the generic
     * error alert.
     */
    private boolean isRunThread;
    /**
     * Item hash taken from a "hid=" link, from a URI's last path segment or from the loaded
     * record. It is used for the local lookup, the update request and related news.
     */
    private String hash = "";
    private ZoomControls simpleZoomControls;
    /**
     * Current alert code. Set it before calling manageAlert, because both the dialog title and the
     * later confirm or cancel action read it.
     */
    private int status;
    //common
    private int idNews = -1;
    private int countLike;
    private int like;
    /**
     * Null until a record is read in onCreateView or after an update. Most render and click
     * methods read it without a null check, so they must run only after it is loaded.
     */
    private NewsDataStruct dataStruct;
    private NewsDao manageNews;
    private AnalyticsTracker globalFunction;
    /**
     * Set when the standard layout fails to inflate. The HTML page is then opened in an external
     * viewer through openHtmlInChrome instead of the in-page WebView.
     */
    private boolean isChromeMode;
    private int typeRetry;
    /**
     * like_St equals this value (-1) when the item is not liked and equals like (1) when it is
     * liked. manageLikeIcon picks the icon from it, and setLike sends a request only in the -1
     * case.
     */
    private int defaultlike = -1;
    private int like_St;
    private String source = "";
    private String satusIcon = "";
    /**
     * Per slot: the image file name used for the cache file, and whether Glide last delivered the
     * image. onImageClicked reloads a slot whose flag is false instead of opening it.
     */
    private String[] fileNameOfImage = {"", "", ""};
    private boolean[] imageLoadStatus = {false, false, false};
    /**
     * SelectedItemInNews is the option already sent and stored (-1 when none); SelectedItem is the
     * radio currently checked. Both start from the record, and sendPoll compares them.
     */
    private int SelectedItemInNews = -1;
    private int SelectedItem = -1;
    private TextView likeCountTv, likeIconTv;
    /**
     * Code of the request whose response onResponse should handle next.
     */
    private int level;
    private String poll = "";
    private String resultImage = "";
    private ProgressBar mProgressBar;
    /**
     * Slot whose video link is being fetched, so manageResponseGetVideo writes the answer to the
     * matching column.
     */
    private int indexVideo = -1;
    /**
     * Path of the unzipped index.html. openOffileData sets it in isChromeMode, and
     * openHtmlInChrome reads it.
     */
    private String openingFile;

    /**
     * like = 1 is both the "liked" state value and the value setLike sends to the server.
     */
    public ShowContentNewsFragment() {
        like = 1;
    }

    /**
     * The intent is parsed here, before onCreateView, so idNews, hash and callFromNotify are ready
     * when the record is looked up.
     */
    public static Fragment newInstance(Intent intent) {
        ShowContentNewsFragment fragmentNewsContent = new ShowContentNewsFragment();
        fragmentNewsContent.setIntentData(intent);
        return fragmentNewsContent;
    }

    /**
     * The listener only records success in imageLoadStatus and hides the spinner. Returning false
     * from both callbacks lets Glide place the image or the error drawable itself.
     */
    private void LoadFromWeb(ImageView imageView, ProgressBar pb, String imageUrl, int index) {

        RequestBuilder<Drawable> rBuilder = Glide
                .with(mContext)
                .load(imageUrl)
                .error(R.drawable.ic_notify_error);

        rBuilder.listener(new RequestListener<Drawable>() {
            @Override
            public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                imageLoadStatus[index] = true;
                pb.setVisibility(View.GONE);
                return false;
            }

            @Override
            public final boolean onLoadFailed(@Nullable GlideException errorDrawable, Object model, Target<Drawable> target, boolean isFirstResource) {
                imageLoadStatus[index] = false;
                pb.setVisibility(View.GONE);
                return false;
            }

        }).into(imageView);

        // Also passes the URL, item id and file name to ImageCache. On a later render,
        // setImageContent looks for "<id>_<fileName>" in the cache directory and loads that file
        // instead of the URL when it exists.
        ImageCache imageCache = new ImageCache(mContext);
        imageCache.loadImage(imageUrl, idNews, fileNameOfImage[index]);
    }

    /**
     * Tags come from the status icons (setTag) and the poll radio buttons (drawPoll). Four codes
     * try to launch another installed app by package name. The rate code opens the store page for
     * this app's own package name, and the site code opens the stored site URL. "po_3" splits on
     * "_" into "3", so option 3 becomes SelectedItem and the radios are re-checked.
     */
    private void OnClickTag(String tag) {

        if (tag.equalsIgnoreCase(Habl_tag)) {
            manageClickProduct("com.prilavel.hablolmatin");
        } else if (tag.equalsIgnoreCase(Bab_tag)) {
            manageClickProduct("com.prilavel.babonnaeim");
        } else if (tag.equalsIgnoreCase(Kimia_tag)) {
            manageClickProduct("com.prilavel.kimia");
        } else if (tag.equalsIgnoreCase(Nomreh_tag)) {
            manageClickProduct("com.prilavel.nomrehbehtar");
        } else if (tag.equalsIgnoreCase(Rate_tag)) {
            String urlBase = "https://play.google.com/store/apps/details?id=";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlBase + mContext.getPackageName()));
            try {
                mContext.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else if (tag.equalsIgnoreCase(Site_tag)) {
            showSite(mContext);
        } else if (tag.equalsIgnoreCase(Source_tag)) {
            // The source text is shown in an alert whose title becomes the source label, because
            // status is ShowSource.
            dismissMyDialog();
            status = ShowSource;
            manageAlert(source);
        } else if (tag.contains(poll_tag)) {
            String result = tag.split("_")[1];
            SelectedItem = Integer.parseInt(result);
            notifyDrawOption();
        } else if (tag.equalsIgnoreCase(BadeSaba_chanel_tag)) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(mContext.getString(R.string.chanelBadeSaba))));
        }
    }

    /**
     * Generic failure path: drops the wait dialog and shows the unexpected-error alert with button
     * mode 1.
     */
    private void ShowError() {
        dismissMyDialog();
        status = ErrorMess;
        manageAlert(getString(R.string.error_un_expected));
    }

    /**
     * Hands the poll text and the last result payload stored in resultImage to the chart screen.
     */
    private void ShowResultImage() {
        Intent intent = new Intent(mContext, ChartActivity.class);
        intent.putExtra("poll", poll);
        intent.putExtra("values", resultImage);
        startActivity(intent);
    }

    /**
     * An empty URL does nothing. Otherwise a one-item list (label = URL, title = name) starts at
     * position 0 in the video fragment, which replaces this fragment through the hosting
     * ShowContentNewsActivity.
     */
    private void callVideoPlayer(String videoName, String videoUrl) {

        if (!videoUrl.equals("")) {
            Fragment fragment = ShowVideoFragment.newInstance(makeDataListVideo(videoName, videoUrl), 0, 1);
            if (getActivity() != null)
                ((ShowContentNewsActivity) getActivity()).switchFragment(fragment, true, "", false);
        }

    }

    private boolean checkNewsHtml(String fileName) {
        return new File(fileName).exists();
    }

    /**
     * Returns {imageName, videoLink} when the slot already has a video link. Otherwise it returns
     * null and either asks the server for the link by image name, answered in
     * manageResponseGetVideo, or opens the no-internet dialog. The name is the text between the
     * last "/" and the last ".", so "host/img/abc.jpg" gives "abc". The link must have a "." after
     * its last "/", or substring throws. A link of only whitespace counts as missing because of
     * trim.
     */
    private String[] checkVideoLink(String imageLink, String mVideoLink) {

        String imageName = imageLink.substring((imageLink.lastIndexOf("/") + 1), (imageLink.lastIndexOf(".")));
        if (mVideoLink.trim().length() == 0) {
            if (CustomTabsHelper.isNetworkAvailable(mContext)) {
                showMyDialog(mContext);
                ByteResponseHandler httpCallbackHandler = new ByteResponseHandler();
                APIInterface apiInterface = UrlEndpoint.getOrCreate(UrlKey.NEWS_URL_KEY.key).create(APIInterface.class);
                apiInterface.callGetVideoLink(imageName)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ApiObserver(httpCallbackHandler, null, "getVideoLink.php"));
                httpCallbackHandler.listener = this;
                level = LEVEL_GetVideo;
            } else {
                typeRetry = TYPE_GET_VIDEO;
                showAlertErrorCon(mContext, TransferAction.SEND_INFO);
            }
        } else {
            String[] imageNameAndLink = {imageName, mVideoLink};
            return imageNameAndLink;
        }

        return null;
    }

    /**
     * indexVideo is stored before the request, so the response knows which column to update.
     */
    private void clickVideoType(int indexVideo, String imageLink, String videoLink) {

        // نوع عکس 2 === ویدئو
        this.indexVideo = indexVideo;
        String[] imgNameAndVideoLink = checkVideoLink(imageLink, videoLink);
        if (imgNameAndVideoLink != null)
            callVideoPlayer(imgNameAndVideoLink[0], imgNameAndVideoLink[1]);

    }

    /**
     * Copies the bundled font asset into the given folder as FontAppBadesaba.ttf, in chunks of 100
     * KiB. Failures are only logged, and the caller carries on either way.
     */
    private void copyBadeSabaFont(String htmlPath) {

        File fontFile = new File(htmlPath + File.separator + "FontAppBadesaba.ttf");
        try {
            InputStream in = mContext.getAssets().open("fonts" + File.separator + "font_app_badesaba.ttf");
            OutputStream out = new FileOutputStream(fontFile);

            byte buffer[] = new byte[100 * 1024];
            int length = 0;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }

            out.flush();
            out.close();

            in.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports a tapped URL together with the item id. It does this only when online and without a
     * wait dialog. Its response goes to manageResponseCountClick, which ignores it.
     */
    private void countClick(String url) {

        if (CustomTabsHelper.isNetworkAvailable(mContext)) {

            ByteResponseHandler httpCallbackHandler = new ByteResponseHandler();
            String ids = PreferenceWriter.appendValue(new StringBuilder(), idNews, "");

            APIInterface apiInterface = UrlEndpoint.getOrCreate(UrlKey.NEWS_URL_KEY.key).create(APIInterface.class);
            apiInterface.callCountClickOnLink(ids, url)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver(httpCallbackHandler, null, "RL.php"));
            httpCallbackHandler.listener = this;
            level = LEVEL_COUNT_CLICK;

        }

    }

    /**
     * Removes every subdirectory of storage directory 1 whose name starts with "news_". Plain
     * files there, such as zip archives, are skipped because only directories match.
     */
    private void deleteAllDirNewsInBadeSaba() {
        globalFunction = AnalyticsTracker.getInstance();
        File badeSabaDir = FileUtils.getStorageDir(mContext, 1);
        if (badeSabaDir != null) {
            String path = badeSabaDir.getAbsolutePath();
            FileUtils fileUtils = new FileUtils();
            File fileOrDirectory = new File(path);
            // File.list returns null when the path is not a readable directory, hence the check
            // before iterating.
            if (fileOrDirectory.list() != null) {
                for (String child : fileOrDirectory.list()) {
                    File childDir = new File(path + File.separator + child);
                    if (child.startsWith("news_") && childDir.isDirectory()) {
                        fileUtils.deleteRecursive(childDir);
                    }
                }
            }
        }
    }

    /**
     * Inserts "89/" right after the last "tiket/" in the page link before downloading, e.g.
     * ".../tiket/x" becomes ".../tiket/89/x". A link without "tiket/" gives index -1, so the text
     * lands at offset 5. onSaveHtmlCompleted or onSaveHtmlError hides the progress bar again.
     */
    private void downloadNewsPage() {
        int index = dataStruct.htmlLink.lastIndexOf("tiket/");
        NewsDownloader downloader = new NewsDownloader(mContext, this);
        StringBuilder modifiedLink = new StringBuilder(dataStruct.htmlLink);
        modifiedLink.insert(index + "tiket/".length(), "89/");
        downloader.enqueueDownload(modifiedLink.toString(), idNews);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the poll box. The title comes from part 0, then each option i gets an inflated row
     * with a radio tagged "po_i" and given id 1000 + i, checked when i equals SelectedItem.
     * Existing rows are removed first, so a redraw after an update does not duplicate options.
     */
    private void drawPoll(LinearLayout pill_in, String[] optionString) {

        TextView header_header = (TextView) pill_in.findViewById(R.id.pollTitle_tv);
        header_header.setText(optionString[0]);

        LinearLayout container = (LinearLayout) pill_in.findViewById(R.id.linear);

        if (container.getChildCount() > 0)
            container.removeAllViewsInLayout();

        for (int i = 1; i < optionString.length; i++) {
            View option = LayoutInflater.from(mContext).inflate(R.layout.radiobtn_layer, container, false);
            RadioButton controller = (RadioButton) option.findViewById(R.id.sc_rb);
            controller.setTag(poll_tag + "_" + i);
            // The fixed ids let notifyDrawOption find each radio again: option 2 gets id 1002.
            // Each radio sits in its own row of a LinearLayout, so exclusive selection is enforced
            // by hand there.
            controller.setId(i + 1000);
            controller.setOnClickListener(this);

            if (SelectedItem == i)
                controller.setChecked(true);
            else
                controller.setChecked(false);

            TextView label = (TextView) option.findViewById(R.id.label);
            label.setText(optionString[i]);
            label.setTextSize(16);
            container.addView(option);
            option.setOnClickListener(this);
        }

        // The button row is added when there is at least one option. The confirm button is
        // labelled to show results and calls showPoll; the cancel button is labelled to send and
        // calls sendPoll; onClick routes both by id. manageShowResultPoll then hides the results
        // button when the record forbids it.
        if (CountItem > 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_button_ok_ca, container, false);
            Button confirmBtn = (Button) view.findViewById(R.id.confirm_btn);
            confirmBtn.setText(getString(R.string.showPoll));
            confirmBtn.setOnClickListener(this);
            Button cancelBtn = (Button) view.findViewById(R.id.cancel_btn);
            cancelBtn.setText(getString(R.string.sendPoll));
            cancelBtn.setOnClickListener(this);
            container.addView(view);
            manageShowResultPoll();
        }
    }

    /**
     * With calendarType 0, the first space-separated token must be "year/month/day" in the
     * calendar persianCalc reads. It is turned into a Julian day plus 0.5, then into a Gregorian
     * date formatted "day/month/year" without zero padding. "1402/5/10 12:30" uses only
     * "1402/5/10" and drops the time. Other calendar types, and a token without exactly three
     * parts, return the input unchanged. Non-numeric parts throw NumberFormatException.
     */
    private String getDate(String mDate) {

        if (AppSettings.calendarType == 0) {

            String tempDate[] = mDate.split(" ");
            if (tempDate != null) {
                if (tempDate.length > 0) {
                    String days[] = tempDate[0].split("/");
                    if (days != null) {
                        if (days.length == 3) {

                            TimeZone.getDefault();

                            int shYear, shMonth, shDay;

                            shYear = Integer.parseInt(days[0]);
                            shMonth = Integer.parseInt(days[1]);
                            shDay = Integer.parseInt(days[2]);

                            int gYear, gMonth, gDay;

                            CalendarConverter calendarConverter = CalendarConverter.getInstance();
                            calendarConverter.julianDay = calendarConverter.persianCalc.toJulianDay(shYear, shMonth, shDay) + 0.5;
                            StructDate structDate = calendarConverter.getGregorianDate();
                            gYear = structDate.year;
                            gMonth = structDate.month;
                            gDay = structDate.day;

                            mDate = gDay + "/" + gMonth + "/" + gYear;
                        }
                    }
                }
            }
        }
        return mDate;
    }

    private void initWebView(View mView) {

        mWebView = (WebView) mView.findViewById(R.id.webview_comment_content_wv);
        mWebView.setBackgroundColor(0);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);

        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);

        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        mWebView.setWebViewClient(new NewsWebViewClient());
        mWebView.clearCache(true);

        // Taps on the page toggle the zoom controls through onTouch and manageVisibleZoomControl.
        mWebView.setOnTouchListener(this);

        // The controls are made visible to the layout but hidden at once, so show() on the first
        // tap can reveal them.
        simpleZoomControls = (ZoomControls) mView.findViewById(R.id.simpleZoomControl);
        simpleZoomControls.setVisibility(View.VISIBLE);
        simpleZoomControls.hide();
        simpleZoomControls.setOnZoomInClickListener(this::zoomInOnClick);
        simpleZoomControls.setOnZoomOutClickListener(this::zoomOutOnClick);

    }

    /**
     * Static entry point that forwards to the private instance method below.
     */
    public static void showAlertDialog(ShowContentNewsFragment fragment, int mButtonMode, String message) { fragment.showAlertDialog(mButtonMode, message); }

    /**
     * The title is the source label only while status is ShowSource. For ERROR_IN_SAVE_HTML the
     * buttons read retry and cancel, which behaviorDialogConfirmPressed and
     * behaviorDialogCancelPressed turn into a reload or into leaving the screen. requireActivity
     * throws when the fragment is not attached.
     */
    private void showAlertDialog(int mButtonMode, String message) {

        String strTitle = status == ShowSource ? getString(R.string.sourceStr) :
                getString(R.string.information_str);

        BehaviorDialog behaviorDialog = new BehaviorDialog(requireActivity());
        behaviorDialog.resultListener = this;
        behaviorDialog.buttonMode = mButtonMode;
        behaviorDialog.setMessage(strTitle, message);

        if (status == ERROR_IN_SAVE_HTML) {

            String confirmText = mContext.getString(R.string.retry_str);

            String cancelText = mContext.getString(R.string.enseraf_fa);

            behaviorDialog.confirmText = confirmText;
            behaviorDialog.cancelText = cancelText;
        }

        behaviorDialog.show2();
    }

    private void refreshLikeCount() {
        StringBuilder string = new StringBuilder();
        string.append(countLike);
        manageLikeIcon(string.toString());
    }

    /**
     * Renders a native (newsType 1) item. The record is marked read unless its status is "5", the
     * HTML frame is hidden, and the record's fields are copied into the members that likes, polls,
     * icons and related news use later. Content and citation are shown as HTML only when non-empty
     * and not the placeholder, with LinkClickMovement sending tapped links through AppLauncher. A
     * hit value of exactly "0" reports a page view (hit level 1), and all three image slots are
     * loaded.
     */
    public void refreshPageContent() {

        if (!dataStruct.status.equalsIgnoreCase("5"))
            manageNews.updateStatus(idNews, getLanguage());

        View showContent = currView.findViewById(R.id.ll);
        showContent.setVisibility(View.VISIBLE);
        View webViewFL = currView.findViewById(R.id.webViewfl);
        webViewFL.setVisibility(View.GONE);

        String title, content, citationContent;

        poll = "";
        title = dataStruct.title;
        content = dataStruct.content;
        citationContent = dataStruct.citation;
        like_St = dataStruct.likeStatus;
        countLike = dataStruct.likeCount;
        poll = dataStruct.poll;
        SelectedItemInNews = dataStruct.selectedPollItem;
        // Radio state starts from the stored vote, so a user who already voted sees that option
        // checked.
        SelectedItem = SelectedItemInNews;
        source = dataStruct.source;
        satusIcon = dataStruct.statusIcon;
        hash = dataStruct.hash;

        TextView titleTV = (TextView) currView.findViewById(R.id.title_news_tv);
        titleTV.setText(title);

        TextView countVisitorTV = (TextView) currView.findViewById(R.id.countVisitor);
        countVisitorTV.setText(getString(R.string.visitor) + dataStruct.countVisitor);

        TextView dateNewsTV = (TextView) currView.findViewById(R.id.dateNews);
        dateNewsTV.setText(getDate(dataStruct.date));

        TextView contentTV = (TextView) currView.findViewById(R.id.textView1);
        if (content != null && content.length() > 0 && !content.equalsIgnoreCase(defaultLink)) {
            contentTV.setVisibility(View.VISIBLE);
            contentTV.setText(Html.fromHtml(content.trim()));
            contentTV.setLinksClickable(true);
            contentTV.setMovementMethod(new LinkClickMovement());
            contentTV.setGravity(Gravity.RIGHT);
        } else
            contentTV.setVisibility(View.GONE);

        TextView citationNewsTV = (TextView) currView.findViewById(R.id.textView2);
        if (citationContent != null && citationContent.length() > 0 && !citationContent.equalsIgnoreCase(defaultLink)) {
            citationNewsTV.setVisibility(View.VISIBLE);
            citationNewsTV.setText(Html.fromHtml(citationContent.trim()));
            citationNewsTV.setLinksClickable(true);
            citationNewsTV.setMovementMethod(new LinkClickMovement());
            citationNewsTV.setGravity(Gravity.RIGHT);
        } else
            citationNewsTV.setVisibility(View.GONE);

        String countHit = dataStruct.hit;

        if (countHit != null) {
            if (countHit.compareTo("0") == 0) {
                manageHit(1);
            }
        }
        setImageLinks(IMAGE_FIRST_INDEX);
        setImageLinks(IMAGE_SECOND_INDEX);
        setImageLinks(IMAGE_THIRD_INDEX);
        StringBuilder string = new StringBuilder();
        string.append(countLike);
        manageLikeIcon(string.toString());

        // poll

        LinearLayout showPoll = (LinearLayout) currView.findViewById(R.id.pill_in);
        if (poll != null && poll.length() > 0 && !poll.equalsIgnoreCase(defaultLink)) {

            showPoll.setVisibility(View.VISIBLE);
            String[] optionString = poll.split(pollSplit);
            // "Q@A@B@C" gives four parts, so CountItem is 3 and radios 1001 to 1003 are drawn.
            CountItem = optionString.length - 1;
            drawPoll(showPoll, optionString);
        } else {
            showPoll.setVisibility(View.GONE);
        }

        setIconStatus();
    }

    /**
     * Renders an HTML (newsType 5) item. It uses the same header, hit, like and poll handling as
     * refreshPageContent, but sets only image slot 0, hides the text frame and shows the WebView
     * frame. initWebView runs on every call unless isChromeMode is set, and loadPage then finds or
     * downloads the page package.
     */
    public void runPageContentHtml() {
        if (!dataStruct.status.equalsIgnoreCase("5"))
            manageNews.updateStatus(idNews, getLanguage());
        View showContent = currView.findViewById(R.id.ll);
        showContent.setVisibility(View.GONE);
        View webViewFL = currView.findViewById(R.id.webViewfl);
        webViewFL.setVisibility(View.VISIBLE);

        String title;
        poll = "";
        title = dataStruct.title;
        like_St = dataStruct.likeStatus;
        countLike = dataStruct.likeCount;

        poll = dataStruct.poll;
        SelectedItemInNews = dataStruct.selectedPollItem;
        hash = dataStruct.hash;
        SelectedItem = SelectedItemInNews;
        source = dataStruct.source;
        satusIcon = dataStruct.statusIcon;

        TextView titleTV = (TextView) currView.findViewById(R.id.title_news_tv);
        titleTV.setText(title);

        TextView countVisitorTV = (TextView) currView.findViewById(R.id.countVisitor);
        countVisitorTV.setText(getString(R.string.visitor) + dataStruct.countVisitor);

        TextView dateNewsTV = (TextView) currView.findViewById(R.id.dateNews);
        dateNewsTV.setText(getDate(dataStruct.date));


        setImageLinks(IMAGE_FIRST_INDEX);

        String countHit = dataStruct.hit;

        if (countHit != null) {
            if (countHit.compareTo("0") == 0) {
                manageHit(1);
            }
        }

        StringBuilder string = new StringBuilder();
        string.append(countLike);
        manageLikeIcon(string.toString());

        // poll

        LinearLayout showPoll = (LinearLayout) currView.findViewById(R.id.pill_in);
        if (poll != null && poll.length() > 0 && !poll.equalsIgnoreCase(defaultLink)) {
            showPoll.setVisibility(View.VISIBLE);
            String[] optionString = poll.split(pollSplit);
            CountItem = optionString.length - 1;
            drawPoll(showPoll, optionString);
        } else {
            showPoll.setVisibility(View.GONE);
        }
        setIconStatus();

        if (!isChromeMode) {
            initWebView(currView);
        }
        loadPage();
    }

    /**
     * label carries the URL and title carries the name, as the video fragment's only list item.
     */
    private List<DataSet> makeDataListVideo(String videoName, String videoUrl) {
        List<DataSet> listData = new ArrayList<>();
        DataSet item = new DataSet();
        item.label = videoUrl;
        item.title = videoName;
        listData.add(item);
        return listData;
    }

    /**
     * Dismisses the wait dialog, then shows the message only while the fragment is active. The
     * listed statuses get button mode 1, and the rest, ERROR_IN_SAVE_HTML and
     * SMessInShowPoll_Getlink, get 0. The dialog is posted to the main looper, so this works from
     * any thread, and showAlertDialog reads status when the post runs.
     */
    private void manageAlert(String msg) {

        dismissMyDialog();
        if (!isActive)
            return;

        int buttonMode = 0;
        switch (status) {
            case ERROR_NO_NEWS_FOR_UPDATE:
            case ERROR_WEBVIEW:
            case ErrorMess:
            case ShowSource:
            case ServerMesInSendPoll:
            case SMessInShowPoll:
                buttonMode = 1;
                break;

        }

        final int mode = buttonMode;
        new Handler(Looper.getMainLooper()).post(() -> showAlertDialog(mode, msg));
    }

    /**
     * getLaunchIntentForPackage gives null when the package is not installed. Starting a null
     * intent throws, the exception is caught, trouble stays 0 and the "not installed" toast is
     * shown. trouble becomes 1 only after a successful start.
     */
    private void manageClickProduct(String packageName) {

        int trouble = 0;
        PackageManager manager = mContext.getPackageManager();

        try {
            Intent i = manager.getLaunchIntentForPackage(packageName);
            mContext.startActivity(i);
            trouble = 1;
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (trouble == 0) {
            ToastHelper.makeText(mContext, mContext.getString(R.string.not_install_warning)).show();
        }
    }

    /**
     * Confirm action for the WebView-update alert: opens the market page of the system WebView
     * package, then finishes the activity whether or not a store app handled the link.
     */
    private void manageConfirmErrorWebView() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.webview"));
        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        if (getActivity() != null)
            getActivity().finish();
    }


    /**
     * levelUrl says what was viewed: 1 for the page, 2 to 4 for image slots 0 to 2. The listener
     * is attached to the new ResponseForwarder, and its result comes back through onResponseHit.
     */
    private void manageHit(int levelUrl) {
        new ResponseForwarder(mContext, idNews, levelUrl).listener = this;
    }


    /**
     * Header like views: like_St -1 shows the empty icon and 1 shows the filled one. Any other
     * value leaves the icon text as it was, and the count passed in is shown unchanged.
     */
    private void manageLikeIcon(String countLike) {
        //check need to like
        TextView likeCountTv = (TextView) currView.findViewById(R.id.header_action_like_tv);
        TextView likeIconTv = (TextView) currView.findViewById(R.id.header_action_like);
        likeCountTv.setVisibility(View.VISIBLE);
        likeIconTv.setVisibility(View.VISIBLE);
        likeIconTv.setOnClickListener(this);
        if (like_St == defaultlike)// is Not like
        {
            likeIconTv.setText(getString(R.string.bs_like));
        } else if (like_St == like)// liked
        {
            likeIconTv.setText(getString(R.string.bs_heart_fill));
        }
        likeCountTv.setText(countLike);
    }

    /**
     * Expects "##<link>". "##%%" means there is no video: the dialog closes and nothing plays.
     * Otherwise the link is stored in the column for indexVideo (0 to 2) and played at once with
     * an empty name. A response without the marker, or any exception, gives the generic error. A
     * non-200 code gives the unavailable message for 503 and the connection message for anything
     * else.
     */
    private void manageResponseGetVideo(int errorConnection, byte[] response) {

        if (!isActive)
            return;

        try {
            if (isRunThread && response != null && response.length > 0 && errorConnection == HttpURLConnection.HTTP_OK) {
                String messBack = new String(response);
                messBack = messBack.trim();
                if (messBack.startsWith(recordSplit)) {

                    String[] fields = messBack.split(recordSplit);
                    String videoLink = fields[1];
                    dismissMyDialog();

                    if (!videoLink.equals(defaultLink)) {

                        switch (indexVideo) {
                            case 0:
                                manageNews.updateVideoLinkFirst(idNews, videoLink, getLanguage());
                                break;
                            case 1:
                                manageNews.updateVideoLinkSecond(idNews, videoLink, getLanguage());
                                break;
                            case 2:
                                manageNews.updateVideoLinkThird(idNews, videoLink, getLanguage());
                                break;
                        }

                        callVideoPlayer("", videoLink);
                    }
                } else {
                    dismissMyDialog();
                    ShowError();
                }

            } else if (errorConnection != HttpURLConnection.HTTP_OK) {
                // Reached for every failed HTTP status. A 200 that fails the first check, because
                // the body is empty or no wait dialog is up, goes to the last branch instead.
                dismissMyDialog();
                status = ErrorMess;
                if (errorConnection == HttpURLConnection.HTTP_UNAVAILABLE) {
                    String errServer = getString(R.string.error_Unavilable_http);
                    manageAlert(errServer);
                } else {
                    String errConnet = getString(R.string.error_connet_gprs);
                    manageAlert(errConnet);
                }
            } else {
                ShowError();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ShowError();
        }
    }

    /**
     * Expects "##<count>". "##57" sets countLike to 57, marks the item liked, saves both to the
     * database and redraws the like header on the UI thread. A count that is not a number throws
     * and ends as the generic error.
     */
    private void manageResponseLike(int errorConnection, byte[] ServerResponse) {

        if (!isActive)
            return;

        try {
            if (isRunThread && ServerResponse != null && ServerResponse.length > 0 && errorConnection == HttpURLConnection.HTTP_OK) {
                String messBack = new String(ServerResponse);
                messBack = messBack.trim();
                if (messBack.startsWith(recordSplit)) {

                    String[] fields = messBack.split(recordSplit);
                    countLike = Integer.parseInt(fields[1]);
                    like_St = like;

                    manageNews.updateLike(idNews, like_St, countLike, getLanguage());
                    dismissMyDialog();
                    setCountLike();
                } else {
                    dismissMyDialog();
                    ShowError();
                }

            } else if (errorConnection != HttpURLConnection.HTTP_OK) {
                dismissMyDialog();
                status = ErrorMess;
                if (errorConnection == HttpURLConnection.HTTP_UNAVAILABLE) {
                    String errServer = getString(R.string.error_Unavilable_http);
                    manageAlert(errServer);
                } else {
                    String errConnet = getString(R.string.error_connet_gprs);
                    manageAlert(errConnet);
                }
            } else {
                ShowError();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ShowError();
        }
    }

    /**
     * Expects "##", optionally followed by a server message. "##Thanks" shows "Thanks" with status
     * ServerMesInSendPoll, while a bare "##" shows nothing. Either way the vote is recorded in
     * SelectedItemInNews and in the database, so a later sendPoll refuses a second vote.
     */
    private void manageResponseSendPoll(int errorConnection, byte[] response) {

        if (!isActive)
            return;

        try {
            if (isRunThread && response != null && response.length > 0 && errorConnection == HttpURLConnection.HTTP_OK) {
                String messBack = new String(response);
                messBack = messBack.trim();
                if (messBack.startsWith(recordSplit)) {
                    dismissMyDialog();

                    String[] fields = messBack.split(recordSplit);
                    // The trimmed text is longer than the two marker characters only when a
                    // message follows, so fields[1] exists in this branch.
                    if (messBack.length() > 2) {
                        String messServer = fields[1];
                        status = ServerMesInSendPoll;
                        manageAlert(messServer);
                    }
                    SelectedItemInNews = SelectedItem;
                    manageNews.updatePollSelection(idNews, SelectedItemInNews, getLanguage());
                } else {
                    dismissMyDialog();
                    ShowError();
                }

            } else if (errorConnection != HttpURLConnection.HTTP_OK) {
                dismissMyDialog();
                status = ErrorMess;
                if (errorConnection == HttpURLConnection.HTTP_UNAVAILABLE) {
                    String errServer = getString(R.string.error_Unavilable_http);
                    manageAlert(errServer);
                } else {
                    String errConnet = getString(R.string.error_connet_gprs);
                    manageAlert(errConnet);
                }
            } else {
                ShowError();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ShowError();
        }
    }

    /**
     * Accepts three shapes. "##%%##<data>" stores <data> in resultImage and opens the chart
     * directly. "##<msg>##<data>" shows <msg> with status SMessInShowPoll_Getlink, whose confirm
     * calls ShowResultImage. "##<msg>" shows <msg> only. "##%%" with nothing after it does nothing
     * beyond closing the dialog.
     */
    private void manageResponseShowPoll(int errorConnection, byte[] response) {

        if (!isActive)
            return;

        try {

            if (isRunThread && response != null && response.length > 0 && errorConnection == HttpURLConnection.HTTP_OK) {
                // The dialog is dismissed before parsing here, so manageAlert and ShowError below
                // find nothing left to dismiss.
                dismissMyDialog();
                String messBack = new String(response);
                messBack = messBack.trim();
                if (messBack.startsWith(recordSplit)) {
                    String result;
                    String[] fields = messBack.split(recordSplit);
                    result = fields[1];

                    if (!result.equalsIgnoreCase(defaultLink)) {
                        if (fields.length > 2)
                            status = SMessInShowPoll_Getlink;
                        else
                            status = SMessInShowPoll;

                        manageAlert(result);

                    } else {
                        if (fields.length > 2) {
                            resultImage = fields[2];
                            ShowResultImage();
                        }
                    }
                } else {
                    ShowError();
                }

            } else {
                dismissMyDialog();
                if (errorConnection != HttpURLConnection.HTTP_OK) {
                    status = ErrorMess;
                    if (errorConnection == HttpURLConnection.HTTP_UNAVAILABLE) {
                        String errServer = getString(R.string.error_Unavilable_http);
                        manageAlert(errServer);
                    } else {
                        String errConnet = getString(R.string.error_connet_gprs);
                        manageAlert(errConnet);
                    }
                } else {
                    ShowError();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ShowError();
        }
    }

    /**
     * A response of exactly "##" means the server has nothing for this id or hash, and the confirm
     * button of its alert goes back. Otherwise the payload after the marker is split on "~~", and
     * field 0 selects the parser: type 1 for native items, type 5 for HTML items. Other types are
     * skipped, but the wait dialog still closes. Parse errors, including records with too few
     * fields, land in the catch as the generic error.
     */
    private void manageResponseUpdate(int errorConnection, byte[] response) {

        if (!isActive)
            return;

        if (isRunThread && errorConnection == HttpURLConnection.HTTP_OK && response != null && response.length > 0) {
            String update = new String(response);

            if ((update.startsWith(recordSplit)) && (update.compareTo(recordSplit) == 0)) {
                status = ERROR_NO_NEWS_FOR_UPDATE;
                manageAlert(getString(R.string.tv_notUpdate));

            } else if (update.startsWith(recordSplit)) {
                try {
                    String[] fields = update.split(recordSplit);
                    // For example, "##5~~42~~..." gives records[0] = "5" and records[1] = "42",
                    // the item id that updatetype5 reads first.
                    String records[] = fields[1].split(feildSplit);
                    int type = Integer.parseInt(records[0].trim());

                    switch (type) {
                        case 1:
                            updatetype1(records);
                            break;
                        case 5:
                            updatetype5(records);
                            break;
                    }

                    dismissMyDialog();

                } catch (Exception s) {
                    s.printStackTrace();
                    ShowError();
                }

            } else {
                dismissMyDialog();
                ShowError();
            }
        } else if (errorConnection != HttpURLConnection.HTTP_OK) {
            dismissMyDialog();
            status = ErrorMess;
            if (errorConnection == HttpURLConnection.HTTP_UNAVAILABLE) {
                String errServer = getString(R.string.error_Unavilable_http);
                manageAlert(errServer);
            } else {
                String errConnet = getString(R.string.error_connet_gprs);
                manageAlert(errConnet);
            }
        } else {
            ShowError();
        }
    }

    /**
     * Hides the results button when showPollPermission is 0 and shows it otherwise. The button is
     * looked up inside the poll container, so nothing changes until drawPoll has added the button
     * row.
     */
    private void manageShowResultPoll() {

        View showPoll = (LinearLayout) currView.findViewById(R.id.pill_in);
        if (showPoll.getVisibility() == View.VISIBLE) {
            LinearLayout container = (LinearLayout) showPoll.findViewById(R.id.linear);
            if (container.getChildCount() > 0) {
                Button pollBtn = (Button) container.findViewById(R.id.confirm_btn);
                if (pollBtn != null) {
                    if (dataStruct.showPollPermission == 0)
                        pollBtn.setVisibility(View.GONE);
                    else
                        pollBtn.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Native items (newsType 1) never show zoom controls; for other items each tap toggles them.
     */
    private void manageVisibleZoomControl() {

        if (dataStruct.newsType == 1)
            return;

        if (!simpleZoomControls.isShown())
            simpleZoomControls.show();
        else
            simpleZoomControls.hide();
    }

    /**
     * For CountItem 3 and SelectedItem 2, radio 1002 is checked and radios 1001 and 1003 are
     * cleared. The ids come from drawPoll, so this must run only after the poll is drawn.
     */
    private void notifyDrawOption() {

        int i, id;
        RadioButton controller;
        for (i = 1; i <= CountItem; i++) {
            id = 1000 + i;
            controller = (RadioButton) currView.findViewById(id);
            if (SelectedItem == i)
                controller.setChecked(true);
            else
                controller.setChecked(false);
        }
    }

    /**
     * A slot whose image has not loaded is loaded again instead of opened; offline, the matching
     * TYPE_SET_IMAGE_n (equal to the index) is kept for retry. A loaded slot reports a hit with
     * code index + 2, so slot 1 gives 3. It then opens by type: 0 full screen, 2 video, and type 1
     * only reports the hit.
     */
    private void onImageClicked(int index) {

        if (!imageLoadStatus[index]) {
            if (CustomTabsHelper.isNetworkAvailable(mContext)) {
                setImage(index);
            } else {
                typeRetry = new int[]{
                        TYPE_SET_IMAGE_1,
                        TYPE_SET_IMAGE_2,
                        TYPE_SET_IMAGE_3
                }[index];
                showAlertErrorCon(mContext, TransferAction.SEND_INFO);
            }
        } else {

            int hitCode = new int[]{
                    2,
                    3,
                    4
            }[index];
            manageHit(hitCode);

            int imgType = getTypeOfImage()[index];
            switch (imgType) {
                case 0: // عکس ساده
                    showBigImage(index);
                    break;
                case 2: // ویدئو
                    onImageVideoClicked(index);
                    break;
            }
        }
    }

    /**
     * Gathers the slot's stored video link and image link and hands both to clickVideoType.
     */
    private void onImageVideoClicked(int index) {

        String[] videoLink = new String[3];
        videoLink[IMAGE_FIRST_INDEX] = dataStruct.urlVideoFirst;
        videoLink[IMAGE_SECOND_INDEX] = dataStruct.urlVideoSecond;
        videoLink[IMAGE_THIRD_INDEX] = dataStruct.urlVideoThird;

        String[] links = getImageLink();
        clickVideoType(index, links[index], videoLink[index]);

    }

    private void openHtmlInChrome() {

        File fileHtml = new File(openingFile);
        Uri path = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                path = FileProvider.getUriForFile(mContext, "com.prilavel.badesaba.play.provider", fileHtml);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        } else
            path = Uri.fromFile(fileHtml);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(path, "text/html");

        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the UI thread. If news_<id>.zip exists, it is unzipped into the media folder, the
     * font is copied next to the page, and the page is either remembered for the external viewer
     * or loaded into the WebView. With no zip, hasDownloding chooses between downloading (or the
     * retry dialog when offline) and an error alert. A first open goes loadPage, download,
     * onSaveHtmlCompleted, loadPage again, and the second pass finds the zip.
     */
    private void openOffileData(boolean hasDownloding) {

        if (!isActive)
            return;

        ((ShowContentNewsActivity) mContext).runOnUiThread(() -> {
            NoteDatabase database = new NoteDatabase(9, null);

            String folderName = "news_" + idNews;
            String fileName = folderName + ".zip";
            String fileOfflinePath = database.getFilePath(mContext, fileName);
            String htmlPath = database.getMediaFolder(mContext);
            // An empty path and a path with no file behind it both mean the package is not on
            // disk.
            if (fileOfflinePath.length() > 0 && checkNewsHtml(fileOfflinePath)) {
                // open Offline html

                ZipUtils zipUtils = new ZipUtils();
                boolean isOkDeflate = zipUtils.unzip(htmlPath, fileName);
                if (isOkDeflate) {
                    // htmlPath and folderName are joined without a separator, so getMediaFolder
                    // must return a path that ends in one. The font is copied next to index.html
                    // on every open, because onDestroyView deletes the extracted folder.
                    copyBadeSabaFont(htmlPath + folderName);
                    if (isChromeMode) {
                        // open in Chrome process

                        File badeSabaDir = FileUtils.getStorageDir(mContext, 1);
                        String htmlFolder = badeSabaDir.getAbsolutePath();
                        openingFile = htmlFolder + "/" + folderName + "/index.html";

                    } else {
                        mWebView.setVisibility(View.VISIBLE);
                        mWebView.loadUrl("file://" + htmlPath + folderName + "/index.html");
                    }
                }
            } else {
                // The WebView error handler passes false, so a page that fails to load shows an
                // error instead of starting another download.
                if (hasDownloding) {
                    if (CustomTabsHelper.isNetworkAvailable(mContext))
                        downloadNewsPage();
                    else {
                        typeRetry = TYPE_GET_HTML_PAGE;
                        showAlertErrorCon(mContext, TransferAction.SEND_INFO);
                    }
                } else {
                    status = ErrorMess;
                    manageAlert(getString(R.string.errorInternet));
                }
            }
        });
    }

    /**
     * Sets the toolbar title and back arrow, then shows the share and update actions, plus the
     * calendar action only when callFromNotify is true. The like views are drawn from the current
     * countLike, which is still 0 when no record was found.
     */
    private void prepareHeader() {

        ToolbarView view = new ToolbarView();
        view.setView(currView);
        view.title = getString(R.string.news_text);
        view.backListener = this;
        view.refreshSafely();

        int[] ids = null;
        if (callFromNotify)
            ids = new int[]{R.id.header_action_share, R.id.header_action_calendar, R.id.header_action_news_update};
        else
            ids = new int[]{R.id.header_action_share, R.id.header_action_news_update};

        for (int item : ids) {
            TextView imageView = currView.findViewById(item);
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(this);
        }

        manageLikeIcon(countLike + "");
    }

    /**
     * Each literal "</br>" becomes a CRLF before Html.fromHtml strips the markup, so those breaks
     * survive into the shared plain text.
     */
    private String removeHTmlForSMS(String content) {
        return Html.fromHtml(content.replaceAll("</br>", "\r\n")).toString();
    }

    /**
     * Outcomes by (stored vote, checked option): (-1, -1) and (2, -1) ask the user to select an
     * option; (2, 3) reports that a vote was already sent; only (-1, 3) sends option 3 for this
     * id, answered in manageResponseSendPoll.
     */
    private void sendPoll() {

        if (SelectedItemInNews != -1 || SelectedItem == -1) {
            status = ErrorMess;
            if (SelectedItem == -1)
                manageAlert(getString(R.string.selectItem_error));
            else
                manageAlert(getString(R.string.sendpoll_error));
        } else {
            if (CustomTabsHelper.isNetworkAvailable(mContext)) {
                showMyDialog(mContext);
                ByteResponseHandler httpCallbackHandler = new ByteResponseHandler();
                String selectedItem = PreferenceWriter.appendValue(new StringBuilder(), SelectedItem, "");

                APIInterface apiInterface = UrlEndpoint.getOrCreate(UrlKey.NEWS_URL_KEY.key).create(APIInterface.class);
                apiInterface.callSendPoll(String.valueOf(this.idNews), selectedItem)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ApiObserver(httpCallbackHandler, null, "senPoll"));
                httpCallbackHandler.listener = this;
                level = LEVEL_SendPoll;
            } else {
                typeRetry = TYPE_SEND_POLL;
                showAlertErrorCon(mContext, TransferAction.SEND_INFO);
            }
        }
    }

    /**
     * Hides all nine icon slots, then gives character j of the icon string to slot j + 1: "hs"
     * puts the first code in ic_1 and the second in ic_2. Characters past the ninth keep the
     * initial ic_1 and overwrite it, and unknown codes leave their slot hidden.
     */
    private void setIconStatus() {
        currView.findViewById(R.id.ic_1).setVisibility(View.GONE);
        currView.findViewById(R.id.ic_2).setVisibility(View.GONE);
        currView.findViewById(R.id.ic_3).setVisibility(View.GONE);
        currView.findViewById(R.id.ic_4).setVisibility(View.GONE);
        currView.findViewById(R.id.ic_5).setVisibility(View.GONE);
        currView.findViewById(R.id.ic_6).setVisibility(View.GONE);
        currView.findViewById(R.id.ic_7).setVisibility(View.GONE);
        currView.findViewById(R.id.ic_8).setVisibility(View.GONE);
        currView.findViewById(R.id.ic_9).setVisibility(View.GONE);
        if (satusIcon != null && satusIcon.length() > 0 && !satusIcon.equalsIgnoreCase(defaultLink)) {
            for (int j = 0; j < satusIcon.length(); j++) {
                String iconTag = satusIcon.substring(j, j + 1);
                ImageView icon = (ImageView) currView.findViewById(R.id.ic_1);
                if (j == 0) {
                    icon = (ImageView) currView.findViewById(R.id.ic_1);
                } else if (j == 1) {
                    icon = (ImageView) currView.findViewById(R.id.ic_2);
                } else if (j == 2) {
                    icon = (ImageView) currView.findViewById(R.id.ic_3);
                } else if (j == 3) {
                    icon = (ImageView) currView.findViewById(R.id.ic_4);
                } else if (j == 4) {
                    icon = (ImageView) currView.findViewById(R.id.ic_5);
                } else if (j == 5) {
                    icon = (ImageView) currView.findViewById(R.id.ic_6);
                } else if (j == 6) {
                    icon = (ImageView) currView.findViewById(R.id.ic_7);
                } else if (j == 7) {
                    icon = (ImageView) currView.findViewById(R.id.ic_8);
                } else if (j == 8) {
                    icon = (ImageView) currView.findViewById(R.id.ic_9);
                }
                setTag(iconTag, icon);
            }
        }
    }

    /**
     * The cache file name is the text after the last "/", so "cdn/a/b.jpg" gives "b.jpg". The
     * image view gets its click listener here, so a slot becomes clickable only once it is set.
     */
    private void setImage(int index) {

        String[] links = getImageLink();

        ImageView img = (ImageView) currView.findViewById(imageViewOfID[index]);
        img.setOnClickListener(this);
        ProgressBar pb = (ProgressBar) currView.findViewById(progressBarOfID[index]);
        pb.setVisibility(View.VISIBLE);
        fileNameOfImage[index] = links[index].substring(links[index].lastIndexOf("/") + 1);

        setImageContent(pb, fileNameOfImage[index], links[index], img, index);
    }

    private void setImageContent(ProgressBar pb, String fileName, String imageLink, ImageView imageView, int index) {

        String path = mContext.getCacheDir().getAbsolutePath() + "/" + "BadeSabaImage" + "/";
        File directory = new File(path);//make the directory
        directory.mkdirs();

        String filePath = path + idNews + "_" + fileName;
        File file = new File(filePath);
        if (!file.exists())
            LoadFromWeb(imageView, pb, "https://" + imageLink, index);
        else {
            RequestBuilder<Drawable> rBuilder = Glide
                    .with(mContext)
                    .load(file)
                    .error(R.drawable.ic_notify_error);
            rBuilder.listener(new RequestListener<Drawable>() {
                @Override
                public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    imageLoadStatus[index] = true;
                    pb.setVisibility(View.GONE);

                    return false;
                }

                @Override
                public final boolean onLoadFailed(@Nullable GlideException errorDrawable, Object model, Target<Drawable> target, boolean isFirstResource) {
                    imageLoadStatus[index] = false;
                    pb.setVisibility(View.GONE);
                    return false;
                }

            }).into(imageView);
        }
    }

    /**
     * A real link with type 2 draws the image plus the play overlay, and types 0 and 1 draw it
     * plain. Any other type, such as -1 from a link without "@", draws nothing and leaves the
     * frame as it is. A missing or placeholder link hides the slot's whole frame.
     */
    private void setImageLinks(int index) {

        String[] links = getImageLink();

        if (links[index] != null && links[index].length() > 0 && !links[index].equalsIgnoreCase(defaultLink)) {

            TextView textView = (TextView) currView.findViewById(videoImageViewOfID[index]);
            View shadow = currView.findViewById(videoShadowViewOfID[index]);

            int imgType = getTypeOfImage()[index];
            switch (imgType) {
                case 2: // ویدئو
                    setImage(index);
                    textView.setVisibility(View.VISIBLE);
                    shadow.setVisibility(View.VISIBLE);
                    break;
                case 0: //عکسساده
                case 1: // گیف
                    setImage(index);
                    textView.setVisibility(View.GONE);
                    shadow.setVisibility(View.GONE);
                    break;
            }
        } else {

            int[] imgView = new int[]{R.id.item_news_frame_show_photo, R.id.imageView2_fl, R.id.imageView3_fl};
            View imageLayout = currView.findViewById(imgView[index]); // container frame for image and video Image
            imageLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Parses the launching URI. An "info" link containing "badesaba:" carries the id after the
     * first "=", e.g. "…info?id=42" gives 42. A link with no "=", or with anything but digits
     * there (such as "…?id=42&x=1"), is caught and leaves no id, so the item is asked of the
     * server without one and reported as missing. Any other link turns callFromNotify off and
     * yields either an id or a hash.
     */
    private void setIntentData(Intent setIntent) {

        Bundle bundle = setIntent.getExtras();
        if (bundle != null) {
            callFromNotify = bundle.getBoolean(notify_key, true);
        }

        Uri uri = setIntent.getData();
        if (uri != null) {

            String intentData = uri.toString();
            // Both sides are evaluated because of the non-short-circuit &, which gives the same
            // result here.
            if (intentData.contains("badesaba:") & intentData.contains(host)) {

                // The split is on every "=", so index 1 is the text between the first and second
                // "=".
                String[] dataNews = intentData.split("=");
                try {
                    idNews = Integer.parseInt(dataNews[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                callFromNotify = false;

                // "…?hid=abc&y=1" gives "abc&y=1", which is cut at the last "&" to "abc". When
                // several parameters follow, only the text after the last "&" is dropped.
                if (intentData.contains("hid=")) {
                    hash = intentData.substring(intentData.lastIndexOf("hid=") + 4);
                    if (hash.contains("&"))
                        hash = hash.substring(0, hash.lastIndexOf("&")).trim();
                } else if (intentData.contains("id=")) {
                    // Reached only when "hid=" is absent, so this is a plain "id=". "…?id=42&x=1"
                    // is cut at the last "&" to 42. An empty value after "id=" falls back to the
                    // last path segment as the hash.
                    String idFromURl = intentData.substring(intentData.lastIndexOf("id=") + 3).trim();
                    if (idFromURl.length() > 0) {
                        if (idFromURl.contains("&"))
                            idFromURl = idFromURl.substring(0, idFromURl.lastIndexOf("&")).trim();
                        idNews = Integer.parseInt(idFromURl);
                    } else {
                        hash = intentData.substring(intentData.lastIndexOf("/") + 1);
                    }
                } else {
                    hash = intentData.substring(intentData.lastIndexOf("/") + 1);
                }
            }
        }
    }

    /**
     * Does nothing when the item is already liked. Otherwise it sends this item's id with the like
     * value 1, and manageResponseLike applies the returned count.
     */
    private void setLike() {
        if (like_St == defaultlike)// is not like
        {


            if (CustomTabsHelper.isNetworkAvailable(mContext)) {
                showMyDialog(mContext);
                ByteResponseHandler httpCallbackHandler = new ByteResponseHandler();
                APIInterface apiInterface = UrlEndpoint.getOrCreate(UrlKey.NEWS_URL_KEY.key).create(APIInterface.class);
                apiInterface.callSetLike(String.valueOf(this.idNews), String.valueOf(this.like))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ApiObserver(httpCallbackHandler, null, "setLike"));
                httpCallbackHandler.listener = this;
                level = LEVEL_LIKE;

            } else {
                typeRetry = TYPE_SET_LIKE;
                showAlertErrorCon(mContext, TransferAction.SEND_INFO);
            }
        }


    }

    /**
     * An unknown code leaves tag empty, so the icon stays hidden from setIconStatus. A known code
     * sets its drawable and stores the code as the view tag, which onClick passes to OnClickTag.
     */
    private void setTag(String code, ImageView imgIcon) {
        String tag = "";
        int drawResourceID = R.drawable.ic_hablol_matin;
        if (code.equalsIgnoreCase(Habl_tag)) {
            tag = Habl_tag;
            drawResourceID = R.drawable.ic_hablol_matin;
        } else if (code.equalsIgnoreCase(Bab_tag)) {
            tag = Bab_tag;
            drawResourceID = R.drawable.ic_babon_naeim;
        } else if (code.equalsIgnoreCase(Kimia_tag)) {
            tag = Kimia_tag;
            drawResourceID = R.drawable.ic_kimiya;
        } else if (code.equalsIgnoreCase(Rate_tag)) {
            tag = Rate_tag;
            drawResourceID = R.drawable.ic_notify_market_comment;
        } else if (code.equalsIgnoreCase(Donate_tag)) {
            tag = Donate_tag;
            drawResourceID = R.drawable.ic_notify_gift;
        } else if (code.equalsIgnoreCase(Site_tag)) {
            tag = Site_tag;
            drawResourceID = R.drawable.ic_notify_site;
        } else if (code.equalsIgnoreCase(Source_tag)) {
            tag = Source_tag;
            drawResourceID = R.drawable.ic_notify_source;
        } else if (code.equalsIgnoreCase(Nomreh_tag)) {
            tag = Nomreh_tag;
            drawResourceID = R.drawable.ic_nomre_behtar;
        } else if (code.equalsIgnoreCase(BadeSaba_chanel_tag)) {
            tag = BadeSaba_chanel_tag;
            drawResourceID = R.drawable.ic_notify_telegram;
        }
        if (tag.length() > 0) {

            Drawable iconDraw = getResources().getDrawable(drawResourceID);

            imgIcon.setImageDrawable(iconDraw);
            imgIcon.setVisibility(View.VISIBLE);
            imgIcon.setTag(tag);
            imgIcon.setOnClickListener(this);
        }

    }

    /**
     * Only the browser layout has this button; it opens the unzipped page externally.
     */
    private void setupViewForChromeCustomTab() {
        Button btnOpenBrowser = currView.findViewById(R.id.btn_open_browser);
        btnOpenBrowser.setOnClickListener(this);
    }

    /**
     * Builds the share text: the title, the content without markup, then the citation when
     * present. A body longer than 250 characters is cut to 250 plus " ..." before the links are
     * added, so the links stay whole: a 300-character body becomes 250 characters plus " ...".
     * With a page link, that link and the channel link follow; without one, the channel link and
     * the stored site URL follow.
     */
    private void shareContent() {
        if (dataStruct != null) {

            String subject = " \uD83D\uDD34  " + dataStruct.title.trim();
            subject += "\n\n";
            subject += " \uD83D\uDCD1  " + removeHTmlForSMS(dataStruct.content.trim());

            String message = dataStruct.citation;
            if (message != null && message.length() > 0) {
                message = "\n" + removeHTmlForSMS(dataStruct.citation.trim());
                subject += message;
            }

            String messageTelegram = mContext.getString(R.string.link_telegram_badesaba);
            String mLinkSite = mContext.getString(R.string.link_site_badesaba);
            if (subject.length() > 250) {
                subject = subject.substring(0, 250);
                subject += " ...";
            }

            if (dataStruct != null && dataStruct.htmlLink != null && dataStruct.htmlLink.trim().length() > 0) {
                subject += "\n\n" + "\uD83D\uDCCC " + mContext.getString(R.string.news_link) + "\n" + dataStruct.htmlLink.trim();
                subject += "\n" + "\n" + "\uD83D\uDCCC " + messageTelegram + "\n" + mContext.getString(R.string.chanelBadeSaba) + "\n";
            } else {
                subject += "\n" + "\n" + "\uD83D\uDCCC " + messageTelegram + "\n" + mContext.getString(R.string.chanelBadeSaba) + "\n";
                subject += "\n" + "\uD83D\uDCCC " + mLinkSite + "\n";
                subject += AppPreferences.getInstance(mContext).getUrl(UrlKey.SITE_KEY.key);
            }

            ShareUtils shareUtils = new ShareUtils();
            shareUtils.shareText(mContext, subject, false);

        }
    }

    /**
     * Opens the full-screen image screen with the slot's URL, the item id and the save flag set.
     */
    private void showBigImage(int index) {

        String[] links = getImageLink();
        Intent showImage = new Intent(mContext, ShowImageActivity.class);
        // The stored link has no scheme; it is fetched over https as in setImageContent.
        showImage.putExtra("imageLink", "https://" + links[index]);
        showImage.putExtra("id", idNews);
        showImage.putExtra("save", true);
        startActivity(showImage);
    }

    /**
     * Replaces any wait dialog already shown and marks a request as running.
     */
    private void showMyDialog(Context context) {

        if (progressMyDialog != null)
            dismissMyDialog();
        progressMyDialog = new WaitDialog(context);
        progressMyDialog.show();
        isRunThread = true;
    }

    /**
     * Blocks with a toast only when the user has not voted and showPollPermission is 1. Otherwise
     * it asks for the results, which manageResponseShowPoll handles.
     */
    private void showPoll() {
        if (SelectedItemInNews == -1 && dataStruct.showPollPermission == 1)// view poll false
        {
            int duration = Toast.LENGTH_LONG;
            Toast toast = Toast.makeText(mContext, getString(R.string.firstSendingPoll), duration);
            toast.show();
        } else {
            if (CustomTabsHelper.isNetworkAvailable(mContext)) {
                showMyDialog(mContext);
                ByteResponseHandler httpCallbackHandler = new ByteResponseHandler();
                APIInterface apiInterface = UrlEndpoint.getOrCreate(UrlKey.NEWS_URL_KEY.key).create(APIInterface.class);
                apiInterface.callShowPoll(String.valueOf(this.idNews))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ApiObserver(httpCallbackHandler, null, "showPoll"));
                httpCallbackHandler.listener = this;
                level = LEVEL_ShowPoll;

            } else {
                typeRetry = TYPE_SHOW_POLL;
                showAlertErrorCon(mContext, TransferAction.SEND_INFO);
            }
        }
    }

    /**
     * The confirm button of this alert leads to manageConfirmErrorWebView through the
     * ERROR_WEBVIEW status.
     */
    private void showUpdateWebViewMessage() {
        status = ERROR_WEBVIEW;
        manageAlert(getString(R.string.updateWebView));
    }

    /**
     * The local idNews shadows the field, so only a positive id is sent; otherwise an empty id
     * goes with the hash. The hash is refreshed from the loaded record when it has one. For
     * example, a "hid=abc" launch with nothing stored sends "" and "abc".
     */
    private void updateNews() {
        if (CustomTabsHelper.isNetworkAvailable(mContext)) {
            showMyDialog(mContext);
            ByteResponseHandler httpCallbackHandler = new ByteResponseHandler();
            int idNews = -1;

            if (dataStruct != null) {
                if (dataStruct.hash != null && dataStruct.hash.trim().length() > 0)
                    this.hash = dataStruct.hash.trim();
            }

            if (this.idNews > 0)
                idNews = this.idNews;

            String news = "";
            if (idNews > 0)
                news = PreferenceWriter.appendValue(new StringBuilder(), idNews, "");

            APIInterface apiInterface = UrlEndpoint.getOrCreate(UrlKey.NEWS_URL_KEY.key).create(APIInterface.class);
            apiInterface.callGetUpdateNews(news, this.hash)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver(httpCallbackHandler, null, "updateNews"));
            httpCallbackHandler.listener = this;
            level = LEVEL_NEWS_UPDATE;
        } else {
            typeRetry = TYPE_UPDATE_NEWS;
            showAlertErrorCon(mContext, TransferAction.SEND_INFO);
        }
    }

    /**
     * Parses a native record after the type field, in this order: id, hash, notify title, title,
     * comment, date, isNotify, likeCount, countVisitor, image 1, content, image 2, content 2,
     * image 3, source, icon codes, repeated, timeRepeated, background and font color, groupType,
     * poll, typeNotify, isInboxNotify, showPollPermission. That is 26 fields including the type.
     * The id and hash members are overwritten at once. An existing row is updated in SQL;
     * otherwise the record is inserted and marked added. The row is then re-read and rendered.
     */
    private void updatetype1(String records[]) {
        int k = 1;
        String titleNotify, title, comment, date;
        int isNotify, likeCount, countVisitor;
        String imagelink1, imagelink2, imagelink3, content, content2;
        int typeImageFirst, typeImageSecond, typeImageThird;
        String newHash;
        String backColor;
        String fontColor;
        String source, poll, statusIc;
        int repeated, timeRepeated;
        int newsType;
        int groupType, showPollPermission, typeNotify, isInboxNotify;
        this.idNews = Integer.parseInt(records[k++].trim());
        newHash = records[k++].trim();
        hash = newHash;
        titleNotify = records[k++];
        title = records[k++];
        comment = records[k++];
        date = records[k++];
        isNotify = Integer.parseInt(records[k++].trim());
        likeCount = Integer.parseInt(records[k++].trim());
        countVisitor = Integer.parseInt(records[k++].trim());
        imagelink1 = records[k++].trim();
        // "cdn/a.jpg@2" splits into the link and type 2. A link without "@", or with a type that
        // is not a number, gets type -1, which setImageLinks does not draw.
        if (imagelink1.contains("@")) {

            String[] tempImg1 = imagelink1.split("@");

            try {
                imagelink1 = tempImg1[0];
                typeImageFirst = Integer.parseInt(tempImg1[1]);
            } catch (Exception e) {
                typeImageFirst = -1;
                e.printStackTrace();
            }
        } else {
            //no Image
            typeImageFirst = -1;
        }

        content = records[k++];
        imagelink2 = records[k++].trim();

        if (imagelink2.contains("@")) {

            String[] tempImg2 = imagelink2.split("@");

            try {
                imagelink2 = tempImg2[0];
                typeImageSecond = Integer.parseInt(tempImg2[1]);
            } catch (Exception e) {
                typeImageSecond = -1;
                e.printStackTrace();
            }

        } else {
            // no image
            typeImageSecond = -1;

        }

        content2 = records[k++];
        imagelink3 = records[k++].trim();

        if (imagelink3.contains("@")) {

            String[] tempImg3 = imagelink3.split("@");

            try {
                imagelink3 = tempImg3[0];
                typeImageThird = Integer.parseInt(tempImg3[1]);
            } catch (Exception e) {
                typeImageThird = -1;
                e.printStackTrace();
            }
        } else {
            // no Image
            typeImageThird = -1;

        }

        source = records[k++].trim();
        statusIc = records[k++].trim();
        repeated = Integer.parseInt(records[k++].trim());
        timeRepeated = Integer.parseInt(records[k++].trim());
        backColor = records[k++].trim();
        fontColor = records[k++].trim();

        // String.split never yields null, so only an empty field between separators takes the
        // default. Trailing empty fields are dropped by split, and a record that comes out short
        // then throws, which manageResponseUpdate catches.
        if (records[k] == null || records[k].length() == 0)
            groupType = 1;
        else
            groupType = Integer.parseInt(records[k].trim());
        k++;

        if (records[k] == null || records[k].length() == 0)
            poll = "";
        else
            poll = records[k].trim();
        k++;

        if (records[k] == null || records[k].length() == 0)
            typeNotify = 1;
        else
            typeNotify = Integer.parseInt(records[k].trim());
        k++;

        if (records[k] == null || records[k].length() == 0)
            isInboxNotify = 0;
        else
            isInboxNotify = Integer.parseInt(records[k].trim());
        k++;


        showPollPermission = Integer.parseInt(records[k++].trim());

        // Fixed at 1, so the stored row renders through refreshPageContent.
        newsType = 1;

        dataStruct = manageNews.getNews(idNews, getLanguage());

        if (dataStruct != null) {
            // every text value is quoted, so single quotes are doubled
            StringBuilder builder = new StringBuilder();
            builder.append("UPDATE TABALE_NEWS SET  titleNotify='").append(titleNotify.replace("'", "''"))
                    .append("',title='").append(title.replace("'", "''"))
                    .append("',comment='").append(comment.replace("'", "''"))
                    .append("', date='").append(date.replace("'", "''"))
                    .append("', isNotify=").append(isNotify)
                    .append(", likeCount=").append(likeCount)
                    .append(", countVisitor=").append(countVisitor)
                    .append(", imagelink1='").append(imagelink1.replace("'", "''"))
                    .append("',content='").append(content.replace("'", "''"))
                    .append("',imagelink2='").append(imagelink2.replace("'", "''"))
                    .append("',content2='").append(content2.replace("'", "''"))
                    .append("',imagelink3='").append(imagelink3.replace("'", "''"))
                    .append("',source='").append(source.replace("'", "''"))
                    .append("',statusIc='").append(statusIc.replace("'", "''"))
                    .append("',repeated=").append(repeated)
                    .append(",timerepeated=").append(timeRepeated)
                    .append(" , backColor='").append(backColor.replace("'", "''"))
                    .append("',fontColor='").append(fontColor.replace("'", "''"))
                    .append("',groupType=").append(groupType)
                    .append(",poll='").append(poll.replace("'", "''"))
                    .append("',typeImageFirst=").append(typeImageFirst)
                    .append(",typeImageSecond=").append(typeImageSecond)
                    .append(",typeImageThird=").append(typeImageThird)
                    .append(",urlVideoFirst='',urlVideoSecond='',urlVideoThird='',videoNameFirst='',videoNameSecond='',videoNameThird='")
                    .append("',typeNotify=").append(typeNotify)
                    .append(", isInboxNotify=").append(isInboxNotify)
                    .append(", newsType=").append(newsType)
                    .append(", hash='").append(newHash.replace("'", "''"))
                    .append("',showPollPermission=").append(showPollPermission)
                    .append("  WHERE idnew=").append(idNews)
                    .append(" ;");
            // This update also clears the three video URLs and names, so a video click fetches its
            // link again.
            manageNews.getDatabase().execSQL(builder.toString());
        } else {
            manageNews.insertNews(idNews, titleNotify, title, comment, date, isNotify, likeCount, countVisitor,
                    imagelink1, content, imagelink2, content2, imagelink3, source, statusIc, repeated, timeRepeated,
                    backColor, fontColor, groupType, poll, typeImageFirst, typeImageSecond, typeImageThird, "",
                    "", "", "",
                    "", "", typeNotify, isInboxNotify, newHash, showPollPermission, getLanguage());
            manageNews.markAdded(idNews, getLanguage());
        }

        dataStruct = manageNews.getNews(idNews, getLanguage());

        if (dataStruct != null) {
            setPageContent();
        }
    }

    /**
     * Parses an HTML record after the type field, in this order: id, hash, notify title, title,
     * comment, date, isNotify, likeCount, countVisitor, image 1, content, page link, source, icon
     * codes, background and font color, groupType, poll, typeNotify, isInboxNotify,
     * showPollPermission. That is 22 fields including the type. Unlike updatetype1, a missing or
     * bad image type becomes 0, and empty colors default to "434343" and "ffffff".
     */
    private void updatetype5(String records[]) {
        int k = 1;
        String titleNotify, title, comment, date, content, imagelink1, htmlLink;
        int isNotify, likeCount, countVisitor;
        int typeImage, typeNotify, isInboxNotify;
        String newHash;
        String backColor;
        String fontColor;
        String source, poll, statusIc;
        int groupType, showPollPermission;
        this.idNews = Integer.parseInt(records[k++].trim());
        newHash = records[k++].trim();
        hash = newHash;
        titleNotify = records[k++];
        title = records[k++];
        comment = records[k++];
        date = records[k++];
        isNotify = Integer.parseInt(records[k++].trim());
        likeCount = Integer.parseInt(records[k++].trim());
        countVisitor = Integer.parseInt(records[k++].trim());
        imagelink1 = records[k++].trim();
        if (imagelink1.contains("@")) {

            String[] tempImg1 = imagelink1.split("@");

            try {
                imagelink1 = tempImg1[0];
                typeImage = Integer.parseInt(tempImg1[1]);
            } catch (Exception e) {
                typeImage = 0;
                e.printStackTrace();
            }
        } else {
            //no Image
            typeImage = 0;
        }

        content = records[k++];

        htmlLink = records[k++];

        source = records[k++].trim();
        statusIc = records[k++].trim();


        if (records[k] == null || records[k].length() == 0)
            backColor = "434343";
        else
            backColor = records[k].trim();
        k++;

        if (records[k] == null || records[k].length() == 0)
            fontColor = "ffffff";
        else
            fontColor = records[k].trim();
        k++;

        if (records[k] == null || records[k].length() == 0)
            groupType = 1;
        else
            groupType = Integer.parseInt(records[k].trim());
        k++;
        if (records[k] == null || records[k].length() == 0)
            poll = "";
        else
            poll = records[k].trim();
        k++;

        if (records[k] == null || records[k].length() == 0)
            typeNotify = 1;
        else
            typeNotify = Integer.parseInt(records[k].trim());
        k++;

        if (records[k] == null || records[k].length() == 0)
            isInboxNotify = 0;
        else
            isInboxNotify = Integer.parseInt(records[k].trim());
        k++;


        showPollPermission = Integer.parseInt(records[k++].trim());

        dataStruct = manageNews.getNews(idNews, getLanguage());

        if (dataStruct != null) {
            // every text value is quoted, so single quotes are doubled
            StringBuilder builder = new StringBuilder();
            builder.append("UPDATE TABALE_NEWS SET  titleNotify='").append(titleNotify.replace("'", "''"))
                    .append("',title='").append(title.replace("'", "''"))
                    .append("',comment='").append(comment.replace("'", "''"))
                    .append("', date='").append(date.replace("'", "''"))
                    .append("', isNotify=").append(isNotify)
                    .append(", likeCount=").append(likeCount)
                    .append(", countVisitor=").append(countVisitor)
                    .append(", imagelink1='").append(imagelink1.replace("'", "''"))
                    .append("',content='").append(content.replace("'", "''"))
                    .append("',htmlLink='").append(htmlLink.replace("'", "''"))
                    .append("',source='").append(source.replace("'", "''"))
                    .append("',statusIc='").append(statusIc.replace("'", "''"))
                    .append("',backColor='").append(backColor.replace("'", "''"))
                    .append("',fontColor='").append(fontColor.replace("'", "''"))
                    .append("',groupType=").append(groupType)
                    .append(",poll='").append(poll.replace("'", "''"))
                    .append("',typeImageFirst=").append(typeImage)
                    .append(",typeNotify=").append(typeNotify)
                    .append(", isInboxNotify=").append(isInboxNotify)
                    .append(", newsType=").append(5)
                    .append(", hash='").append(newHash.replace("'", "''"))
                    .append("',showPollPermission=").append(showPollPermission)
                    .append("  WHERE idnew=").append(idNews);
            manageNews.getDatabase().execSQL(builder.toString());
        } else {
            manageNews.insertHtmlNews(idNews, titleNotify, title, comment, date, isNotify, likeCount, countVisitor,
                    imagelink1, content, htmlLink, source, statusIc, backColor,
                    fontColor, groupType, poll, typeImage, typeNotify, isInboxNotify, newHash, showPollPermission, getLanguage());
            manageNews.markAdded(idNews, getLanguage());
        }
        dataStruct = manageNews.getNews(idNews, getLanguage());

        // Deletes the stored zip for this id, so the next loadPage downloads the updated page
        // package.
        try {
            NoteDatabase database = new NoteDatabase(9, null);
            String folderName = "news_" + idNews;
            String fileName = folderName + ".zip";
            String oldPath = database.getFilePath(mContext, fileName);
            File file = new File(oldPath);
            if (file.exists())
                file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (dataStruct != null) {
            setPageContentHTML();
        }
    }

    /**
     * Only the save-HTML error leaves the screen on cancel; every other alert just closes.
     */
    @Override
    public void behaviorDialogCancelPressed(boolean isOtherButtons) {
        if (status == ERROR_IN_SAVE_HTML) {
            if (getActivity() != null)
                getActivity().onBackPressed();
        }
    }

    /**
     * Confirm actions by status: open the WebView store page, open the poll chart, leave when the
     * server had no item, or retry loading the page. Other statuses only close the dialog.
     */
    @Override
    public void behaviorDialogConfirmPressed(int actionType) {

        switch (status) {
            case ERROR_WEBVIEW:
                manageConfirmErrorWebView();
                break;
            case SMessInShowPoll_Getlink:
                ShowResultImage();
                break;
            case ERROR_NO_NEWS_FOR_UPDATE:
                onToolbarBackClick();
                break;
            case ERROR_IN_SAVE_HTML:
                loadPage();
                break;
        }

    }

    /**
     * isRunThread is cleared only when a dialog existed, so calling this twice is harmless.
     */
    public void dismissMyDialog() {

        if (progressMyDialog != null) {
            progressMyDialog.dismiss();
            progressMyDialog = null;
            isRunThread = false;
        }

    }

    /**
     * Buttons are matched by id first. Afterwards, any view carrying a String tag, such as the
     * status icons and the poll radios, is also passed to OnClickTag.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.header_action_calendar: {
                showCalendar();
                break;
            }
            case R.id.header_action_share: {
                shareContent();
                break;
            }
            case R.id.header_action_news_update: {
                updateNews();
                break;
            }
            case R.id.header_action_news: {
                globalFunction.openNews((ShowContentNewsActivity) mContext);
                break;
            }
            case R.id.header_action_like: {
                setLike();
                break;
            }
            case R.id.btn_open_browser: {
                openHtmlInChrome();
                break;
            }
            case R.id.imageView1: // avalin aks
                onImageClicked(0);
                break;
            case R.id.imageView2:
                onImageClicked(1);
                break;
            case R.id.imageView3:
                onImageClicked(2);
                break;
            case R.id.confirm_btn:
                showPoll();
                break;
            case R.id.cancel_btn:
                sendPoll();
                break;
        }
        Object objectTag = v.getTag();
        if (objectTag instanceof String) {
            String tag = (String) objectTag;
            OnClickTag(tag);
        }
    }

    /**
     * The new screen gets the URI "hid=<hash>", which setIntentData reads through its hid branch.
     * notify_key false hides the calendar action there.
     */
    @Override
    public void onClickRelatedNewsItem(String hashRelated) {

        Intent intent = new Intent(mContext, ShowContentNewsActivity.class);
        intent.putExtra(notify_key, false);
        intent.setData(Uri.parse("hid=" + hashRelated));
        startActivity(intent);
    }

    /**
     * If the standard layout throws while inflating, the browser layout is used and isChromeMode
     * is set. The record is then looked up by id, or by hash, and a hash match also sets idNews.
     * With no record, both content frames are hidden and updateNews fetches the item when online;
     * offline, a toast is shown. runOnUiThread runs at once on the UI thread, so rendering here
     * sets hash from the record before related news is loaded below.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        try {
            setLayoutView(R.layout.showtext_announcement, inflater, container);
        } catch (Exception e) {
            e.printStackTrace();
            setLayoutView(R.layout.showtext_announcement_with_chrome, inflater, container);
            setupViewForChromeCustomTab();
            isChromeMode = true;
        }

        mProgressBar = (ProgressBar) currView.findViewById(R.id.webview_comment_wait_pB);
        simpleZoomControls = (ZoomControls) currView.findViewById(R.id.simpleZoomControl);
        simpleZoomControls.setVisibility(View.INVISIBLE);

        globalFunction = AnalyticsTracker.getInstance();
        manageNews = NewsDao.getInstance();
        if (manageNews != null) {

            if (idNews > 0)
                dataStruct = manageNews.getNews(idNews, getLanguage());
            else if (hash.trim().length() > 0) {
                // LIKE with a bound hash and no wildcards matches the whole hash,
                // case-insensitively for ASCII in SQLite. The language code is wrapped in %, so a
                // stored value that merely contains the code also matches.
                String query = "SELECT * FROM TABALE_NEWS WHERE hash LIKE ? AND lng like ?  ";
                SQLiteDatabase database = manageNews.getDatabase();
                NewsDataStruct newsByHash = null;
                Cursor cursor = database.rawQuery(query, new String[]{hash, "%" + getLanguage() + "%"});
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    newsByHash = manageNews.parseCursor(cursor);
                }
                cursor.close();
                dataStruct = newsByHash;

                if (dataStruct != null)
                    idNews = dataStruct.id;
            }

            if (dataStruct == null) {
                View showContent = currView.findViewById(R.id.webViewfl);
                showContent.setVisibility(View.GONE);
                currView.findViewById(R.id.ll).setVisibility(View.GONE);
                currView.findViewById(R.id.item_news_pb_show_photo).setVisibility(View.GONE);
                if (CustomTabsHelper.isNetworkAvailable(mContext)) {

                    ShowNewsActivity.updateList = true;
                    updateNews();
                } else {
                    Toast.makeText(mContext, "این اطلاعیه موجود نیست.در صورت تمایل به دریافت آن اینترنت خود را روشن نمایید. ", Toast.LENGTH_LONG).show();
                }
            } else {
                if (dataStruct.newsType == 1) {
                    setPageContent();
                } else if (dataStruct.newsType == 5) {
                    setPageContentHTML();
                }
            }

            prepareHeader();
            if (hash.trim().length() > 0)
                new RelatedNewsSelector(this).load(mContext, currView, hash);
        } else
            ((ShowNewsActivity) mContext).onBackPressed();

        ((FragmentActivity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        return currView;
    }

    /**
     * Removes the unzipped news folders and frees the WebView before the view hierarchy is torn
     * down.
     */
    @Override
    public void onDestroyView() {
        deleteAllDirNewsInBadeSaba();
        if (mWebView != null)
            mWebView.destroy();
        super.onDestroyView();
    }

    /**
     * Routes a ByteResponseHandler result by level, which holds the code of the last request
     * started.
     */
    @Override
    public void onResponse(int errorCode, byte[] data) {
        switch (level) {
            case LEVEL_SendPoll:
                manageResponseSendPoll(errorCode, data);
                break;
            case LEVEL_LIKE:
                manageResponseLike(errorCode, data);
                break;
            case LEVEL_ShowPoll:
                manageResponseShowPoll(errorCode, data);
                break;
            case LEVEL_NEWS_UPDATE:
                manageResponseUpdate(errorCode, data);
                break;
            case LEVEL_GetVideo:
                manageResponseGetVideo(errorCode, data);
                break;
            case LEVEL_COUNT_CLICK:
                manageResponseCountClick(errorCode, data);
                break;
        }
    }

    private void manageResponseCountClick(int errorCode, byte[] responseByte) {
    }

    /**
     * Only hit type 1 is acted on: an HTTP 200 body of exactly "##" records the hit locally
     * through updateHitStatus. Other hit types are ignored, and a parse failure shows the generic
     * error.
     */
    @Override
    public void onResponseHit(int hitResult, byte[] data, int hitType) {
        if (!isActive)
            return;

        try {
            if (hitType == 1) {
                if (data != null) {
                    if (data.length > 0 && hitResult == 200) {
                        String messBack = new String(data);
                        if (messBack.startsWith(recordSplit) && (messBack.compareTo(recordSplit) == 0)) {
                            manageNews.updateHitStatus(idNews, getLanguage());
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ShowError();
        }
    }

    /**
     * Repeats the action stored in typeRetry when the user presses retry in the no-internet
     * dialog; the page load is posted to the UI thread.
     */
    @Override
    public void onRetryClickInDialogSelectInternet() {

        switch (typeRetry) {
            case TYPE_SEND_POLL:
                sendPoll();
                break;
            case TYPE_SET_IMAGE_1:
                setImage(0);
                break;
            case TYPE_SET_IMAGE_2:
                setImage(1);
                break;
            case TYPE_SET_IMAGE_3:
                setImage(2);
                break;
            case TYPE_OPEN_RELATED_NES:
                onClickRelatedNewsItem("");
                break;
            case TYPE_GET_HTML_PAGE:
                ((ShowContentNewsActivity) mContext).runOnUiThread(this::loadPage);
                break;
            case TYPE_UPDATE_NEWS:
                updateNews();
                break;
            case TYPE_SET_LIKE:
                setLike();
                break;
            case TYPE_SHOW_POLL:
                showPoll();
                break;
        }

    }

    /**
     * Download finished: hide the spinner and load again, which now finds the zip.
     */
    @Override
    public void onSaveHtmlCompleted() {
        if (isActive) {
            mProgressBar.setVisibility(View.GONE);
            loadPage();
        }
    }

    /**
     * Download failed: the alert offers retry, which calls loadPage, or cancel, which leaves the
     * screen.
     */
    @Override
    public void onSaveHtmlError() {
        if (isActive) {
            mProgressBar.setVisibility(View.GONE);
            status = ERROR_IN_SAVE_HTML;
            manageAlert(getString(R.string.error_in_save_html));
        }
    }

    /**
     * Returns false, so the WebView still receives the touch for scrolling and links; only a
     * finger lift on it toggles the zoom controls.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (v.getId() == R.id.webview_comment_content_wv && event.getAction() == MotionEvent.ACTION_UP)
            manageVisibleZoomControl();
        return false;
    }

    /**
     * Shows the no-internet dialog in the child fragment manager; its retry button returns to
     * onRetryClickInDialogSelectInternet.
     */
    public void showAlertErrorCon(Context context, TransferAction transfer) {
        SelectInternetDialog selectInternetDialog = SelectInternetDialog.newInstance();
        selectInternetDialog.setListener(this);
        selectInternetDialog.prepare(transfer);
        selectInternetDialog.show(getChildFragmentManager(), getTag());
    }

    public void showCalendar() {
        Intent intent;
        intent = new Intent(mContext, CalendarActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Opens the site URL stored under SITE_CO_KEY; on a device without a handler for it, the
     * failure is only logged.
     */
    public void showSite(Context context) {
        String urlSite = AppPreferences.getInstance(context.getApplicationContext()).getUrl(UrlKey.SITE_CO_KEY.key);
        Intent intentSite = new Intent(Intent.ACTION_VIEW, Uri.parse(urlSite));
        intentSite.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intentSite);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Image links from the loaded record, in slot order.
     */
    private String[] getImageLink() {
        String[] links = new String[3];
        links[IMAGE_FIRST_INDEX] = dataStruct.imageLink1;
        links[IMAGE_SECOND_INDEX] = dataStruct.imageLink2;
        links[IMAGE_THIRD_INDEX] = dataStruct.imageLink3;
        return links;
    }

    /**
     * Language code for the selected index. Every database read and write in this fragment is
     * scoped by it.
     */
    private String getLanguage() {
        return AppSettings.languageCodes[AppSettings.languageIndex];
    }

    /**
     * Image types from the loaded record, in slot order; setImageLinks draws types 0, 1 and 2.
     */
    private int[] getTypeOfImage() {
        int[] types = new int[3];
        types[IMAGE_FIRST_INDEX] = dataStruct.typeImageFirst;
        types[IMAGE_SECOND_INDEX] = dataStruct.typeImageSecond;
        types[IMAGE_THIRD_INDEX] = dataStruct.typeImageThird;
        return types;
    }

    /**
     * Calls a zoomIn() function that the loaded page must define. It needs JavaScript enabled and
     * mWebView set by initWebView.
     */
    public void zoomInOnClick(View v) {
        mWebView.evaluateJavascript("zoomIn();", null);
    }

    public void zoomOutOnClick(View v) {
        mWebView.evaluateJavascript("zoomOut();", null);
    }

    /**
     * Entry point for showing the HTML page, with downloading allowed.
     */
    private void loadPage() {
        openOffileData(true);
    }


    /**
     * runOnUiThread runs the action at once when already on the UI thread and posts it otherwise.
     */
    private void setCountLike() {
        ((ShowContentNewsActivity) mContext).runOnUiThread(this::refreshLikeCount);
    }

    private void setPageContent() {
        ((ShowContentNewsActivity) mContext).runOnUiThread(this::refreshPageContent);
    }

    private void setPageContentHTML() {
        ((ShowContentNewsActivity) mContext).runOnUiThread(this::runPageContentHtml);
    }

    @Override
    public void onCloseDialog() {

    }

    @Override
    public void onToolbarBackClick() {
        ((ShowContentNewsActivity) mContext).onBackPressed();
    }

    /**
     * Shows the spinner while a page loads. On a load error it hides the page and reopens the
     * local package without allowing a download.
     */
    public final class NewsWebViewClient extends WebViewClient {

        @Override
        public final void onPageFinished(WebView webView, String url) {

            super.onPageFinished(webView, url);

            mProgressBar.setVisibility(View.GONE);

        }

        @Override
        public final void onPageStarted(WebView webView, String url, Bitmap favicon) {

            super.onPageStarted(webView, url, favicon);
            mProgressBar.setVisibility(View.VISIBLE);

        }

        @Override
        public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {

            webView.setVisibility(View.INVISIBLE);
            openOffileData(false);
            super.onReceivedError(webView, errorCode, description, failingUrl);
        }

        /**
         * Every navigation is counted, then handed to AppLauncher. Position 2 lets the WebView
         * load the URL itself, while 1 or any other value cancels the load.
         */
        @Override
        public final boolean shouldOverrideUrlLoading(WebView webView, String url) {

            countClick(url);
            AppLauncher appLauncher = new AppLauncher(mContext);
            int action = appLauncher.handleUrl(url, mContext).position;
            if (action == 1)
                return true;
            else if (action == 2) {
                return false;
            }

            return true;
        }
    }

    /**
     * On a finger lift, the touch point is turned into a text offset by removing padding and
     * adding scroll, so a tap at x = 120 with 20 padding and no scroll lands at 100. The first
     * clickable span at that offset is read as a URLSpan, and its URL is passed to AppLauncher
     * before the default link handling runs. Any exception returns false.
     */
    public final class LinkClickMovement extends LinkMovementMethod {

        @Override
        public final boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {

            try {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();

                    x -= widget.getTotalPaddingLeft();
                    y -= widget.getTotalPaddingTop();

                    x += widget.getScrollX();
                    y += widget.getScrollY();

                    Layout layout = widget.getLayout();
                    int line = layout.getLineForVertical(y);
                    int off = layout.getOffsetForHorizontal(line, x);

                    ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

                    if (link.length != 0) {
                        String url = ((URLSpan) link[0]).getURL();

                        AppLauncher appLauncher = new AppLauncher(mContext);
                        appLauncher.handleUrl(url, mContext);


                    }
                }

                return super.onTouchEvent(widget, buffer, event);

            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        }
    }
}
