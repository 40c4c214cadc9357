/*
 * Shows a poll's results as a list of options with vote counts and percentages, highest count
 * first. When launched with a URI, it takes a news id from the URI and reads that item's poll text
 * from the local news store for the title and labels. It then fetches the vote counts from the
 * server. When launched with extras, it reads labels and counts directly. Both paths feed
 * showResultImage, which parses the counts, computes percentages, sorts and binds the list, and
 * failures are reported in a dialog guarded by the isRunThread and isActive flags.
 */
package com.prilavel.activity;

import app.calendar.config.AppSettings;
import app.city2.NewsDataStruct;
import app.city2.RatingChartItem;
import app.db.NewsDao;
import app.dialog.model.TransferAction;
import app.endpoint.UrlEndpoint;
import app.config2.UrlKey;
import app.net.callback.ByteResponseHandler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.ui.common.BehaviorDialog;
import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;
import app.ui.lunar.WaitDialog;
import app.util.CustomTabsHelper;
import io.reactivex.schedulers.Schedulers;
import network.ApiObserver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseActivity;
import com.prilavel.general.network.retrofit.APIInterface;
import com.prilavel.managedialog.view.noInternet.SelectInternetDialog;
import com.prilavel.news.adapter.AdapterRatingChart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChartActivity extends BaseActivity implements BehaviorDialog.ResultListener, ByteResponseHandler.OnResponseListener, SelectInternetDialog.DialogListener, ToolbarBackListener {

    public static final String valuesTag = "values";
    public static final String pollTag = "poll";
    /**
     * Status value meaning an error alert; manageAlert picks button mode 1 when status equals it.
     */
    private static final int ErrorMess = 1;
    /**
     * Poll text stored for news items that have no poll; such items show the not-a-poll title and
     * fetch nothing.
     */
    private static final String defaultLink = "%%";
    private static final String Seprator = "@";
    private static final String recordSplit = "##";
    private String[] chartLabels;
    private int[] chartValue;
    private String titleChart;
    /**
     * True only while the wait dialog is shown; a server response is used only while this is true.
     */
    private boolean isRunThread = false;
    private WaitDialog progressMyDialog;
    private int idNews;
    private List<RatingChartItem> ratingChartItem;
    private int status;
    /**
     * False after onDestroy; alerts and response handling are skipped when it is false.
     */
    private boolean isActive;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.chart_layout, "View_SurveyResult");
        initHeader();
        // setTitleChart must run after this, because every path through initBundle is what fills
        // titleChart.
        initBundle();
        setTitleChart();
        // The poll response is observed on the main thread, so it can only be handled after
        // onCreate returns, by which point this is true.
        isActive = true;
    }

    @Override
    public void onDestroy() {
        isActive = false;
        super.onDestroy();
    }

    private void ShowError() {

        dismissMyDialog();

        // Sets the same value as ErrorMess, so this alert also uses button mode 1.
        status = 1;
        manageAlert(getString(R.string.error_un_expected));
    }

    private void dismissMyDialog() {

        if (progressMyDialog != null) {

            progressMyDialog.dismiss();
            progressMyDialog = null;
            // Clearing the flag means a response arriving after this is treated as a failure.
            isRunThread = false;
        }
    }

    private void initBundle() {

        Intent intent = getIntent();
        Uri data = intent.getData();

        if (data != null) {

            String uri = data.toString();

            try {

                // The id is the text after the first "=" in the URI. A URI with no "=" or a
                // non-numeric id is caught below and shown as no poll.
                idNews = Integer.parseInt(uri.split("=")[1]);

                NewsDataStruct newsDataStruct = NewsDao.getInstance().getNews(idNews, getLanguage());

                if (newsDataStruct != null && !newsDataStruct.poll.equalsIgnoreCase(defaultLink)) {

                    // Only the title and labels are known here; the counts come later from the
                    // server response.
                    prepareChartLabel(newsDataStruct.poll);
                    showPoll();
                } else
                    titleChart = (getString(R.string.isnotpoll));
            } catch (Exception e) {
                e.printStackTrace();
                titleChart = (getString(R.string.isnotpoll));
            }

        } else {

            Bundle bundle = intent.getExtras();

            // Without a URI, both extras must be present, because the labels and counts are parsed
            // straight away.
            String labelsValue = bundle.getString(pollTag);
            String chartValues = bundle.getString(valuesTag);
            prepareChartLabel(labelsValue);
            showResultImage(chartValues);
        }
    }

    private void initHeader() {
        ToolbarView toolbarView = new ToolbarView();
        toolbarView.setView(currView);
        toolbarView.title = getString(R.string.ShowResultPoll);
        toolbarView.backListener = this;
        toolbarView.refreshSafely();
    }

    // The first part is the chart title, the rest are the option labels
    private void prepareChartLabel(String pollValues) {

        // For example, "Best?@A@B" gives the title "Best?" and labels A and B; text with no "@"
        // gives a title and an empty label array.
        String[] titlePoll = pollValues.split(Seprator);

        titleChart = titlePoll[0];

        chartLabels = new String[titlePoll.length - 1];

        System.arraycopy(titlePoll, 1, chartLabels, 0, chartLabels.length);
    }

    private void setTitleChart() {

        TextView titleTextChart = currView.findViewById(R.id.titleStr);
        titleTextChart.setText(titleChart);
    }

    private void initItemsOfRating() {

        ratingChartItem = new ArrayList<>();

        float totalValue = 0;

        for (int item : this.chartValue)
            totalValue += item;

        for (int i = 0; i < this.chartValue.length; i++) {

            // Each option's share of the total, rounded to a whole percent: counts 3 and 1 give 75
            // and 25. Rounding is done per item, so three equal counts give 33 each, 99 in all.
            // When all counts are zero, 0/0 is NaN and Math.round turns it into 0.
            float percent = Math.round((this.chartValue[i] / totalValue) * 100);

            // chartLabels must have at least as many entries as chartValue, or this index throws.
            ratingChartItem.add(new RatingChartItem(chartLabels[i], this.chartValue[i], percent));
        }
    }

    private void showResultImage(String chartValue) {

        // Order matters: counts are parsed before items are built, and items are sorted before the
        // adapter is bound.
        setValue(chartValue);
        initItemsOfRating();
        sortItemList();
        initListItems();
    }

    private void initListItems() {

        AdapterRatingChart chartListAdapter = new AdapterRatingChart(this, ratingChartItem);
        RecyclerView ratingList = currView.findViewById(R.id.chart_layout_rating_list);
        ratingList.setLayoutManager(new LinearLayoutManager(this));
        ratingList.setAdapter(chartListAdapter);
    }

    private void setValue(String value) {

        // Counts are "@"-separated integers in label order, such as "3@1"; a non-numeric part
        // throws NumberFormatException.
        String[] chartValue = value.split(Seprator);

        this.chartValue = new int[chartValue.length];

        for (int i = 0; i < this.chartValue.length; i++)
            this.chartValue[i] = Integer.parseInt(chartValue[i]);
    }

    private void manageAlert(final String message) {

        dismissMyDialog();

        // Once the activity is destroyed, no dialog is shown, though the wait dialog is still
        // dismissed above.
        if (!isActive) return;

        // Error alerts use button mode 1 and all others use 0.
        int mode = (status == ErrorMess) ? 1 : 0;

        // Posted to the main looper so the dialog is built on the UI thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                BehaviorDialog dialogBox = new BehaviorDialog(ChartActivity.this);
                dialogBox.resultListener = ChartActivity.this;
                dialogBox.buttonMode = mode;
                dialogBox.setMessage(getString(R.string.information_str), message);
                dialogBox.show2();
            }
        });
    }

    private void showMyDialog(Context context) {

        // Any dialog already showing is dismissed before a new one replaces it.
        if (progressMyDialog != null)
            dismissMyDialog();

        progressMyDialog = new WaitDialog(context);
        progressMyDialog.show();
        isRunThread = true;
    }

    private void showPoll() {

        if (CustomTabsHelper.isNetworkAvailable(this)) {
            showMyDialog(this);

            ByteResponseHandler byteResponseHandler = new ByteResponseHandler();
            int mSiteId = idNews;
            String tag = "showPollForChart";

            UrlEndpoint urlEndpoint = UrlEndpoint.getOrCreate(UrlKey.NEWS_URL_KEY.key);
            APIInterface apiInterface = urlEndpoint.create(APIInterface.class);

            // The request runs on an io thread and its result is delivered on the main thread.
            apiInterface.callShowPollForChart(String.valueOf(mSiteId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver(byteResponseHandler, null, tag));

            // Set after subscribing, but the result is observed on the main thread, which is still
            // running this method, so the listener is in place first.
            byteResponseHandler.listener = this;
        } else {
            // When offline, a dialog offers a retry, which calls showPoll again.
            showAlertErrorCon(TransferAction.SEND_INFO);
        }
    }

    private String getLanguage() {
        // languageIndex must be a valid index into languageCodes.
        return AppSettings.languageCodes[AppSettings.languageIndex];
    }

    public void showAlertErrorCon(TransferAction transferAction) {

        SelectInternetDialog dialog = SelectInternetDialog.newInstance();

        dialog.setListener(this);
        dialog.prepare(transferAction);
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void behaviorDialogConfirmPressed(int typeDialog) {

    }

    @Override
    public void behaviorDialogCancelPressed(boolean isCancel) {

        //No use
    }

    @Override
    public void onResponse(int statusCode, byte[] responseResult) {

        manageResponseShowPoll(statusCode, responseResult);
    }

    @Override
    public void onRetryClickInDialogSelectInternet() {

        showPoll();
    }

    @Override
    public void onCloseDialog() {

    }

    private void manageResponseShowPoll(int statusCode, byte[] value) {

        try {
            // The result is used only if the wait dialog is still up, the body is non-empty, the
            // status is 200 and the activity is alive.
            if (isRunThread && value != null && value.length > 0
                    && statusCode == 200 && isActive) {
                dismissMyDialog();

                String strData = new String(value).trim();

                // The chart values are in the third part of the "##"-separated response
                if (strData.startsWith(recordSplit)) {
                    // For example, "##x##3@1" splits into "", "x" and "3@1", because the leading
                    // "##" yields an empty first part, so index 2 holds the counts.
                    String[] splitData = strData.split(recordSplit);

                    if (splitData.length > 2) {
                        showResultImage(splitData[2]);
                    } else
                        ShowError();
                } else
                    ShowError();
            } else {
                dismissMyDialog();

                if (statusCode != 200) {
                    status = ErrorMess;
                    // 503 gets its own message, and any other non-200 status gets the connection
                    // message.
                    if (statusCode == 503) {
                        manageAlert(getString(R.string.error_Unavilable_http));
                    } else {
                        manageAlert(getString(R.string.error_connet_gprs));
                    }
                } else {
                    // A 200 response that arrived empty, after the dialog was dismissed, or while
                    // the activity was inactive.
                    ShowError();
                }
            }
        } catch (Exception e) {
            // A malformed counts string ends here with only a stack trace, and the wait dialog has
            // already been dismissed.
            e.printStackTrace();
        }
    }

    @Override
    public void onToolbarBackClick() {
        finish();
    }

    private void sortItemList() {
        Collections.sort(ratingChartItem, new RatingChartComparator());
    }
}
