package com.prilavel.news.ui.fragment;

import app.ad.model.BannerAd;
import app.ads.AdClickTracker;
import app.calendar.config.AppSettings;
import app.city2.NewsDataStruct;
import app.config2.UrlKey;
import app.database2.LlDatabase;
import app.db.NewsDao;
import app.db.UserGroupDb;
import app.delegate.EventBus;
import app.dialog.model.TransferAction;
import app.header.AppHeader;
import app.launcher.AppLauncher;
import app.model.core.DataSet;
import app.news.NewsChecker;
import app.prefs.AppPreferences;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.ui.common.BehaviorDialog;
import app.ui.lunar.ListConfirmDialog;
import app.ui.lunar.WaitDialog;
import app.util.CustomTabsHelper;
import app.util.ShareUtils;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.activity.AdsVideoActivity;
import com.prilavel.activity.ShowContentNewsActivity;
import com.prilavel.activity.ShowNewsActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.general.network.retrofit.APIInterface;
import com.prilavel.managedialog.view.noInternet.SelectInternetDialog;
import com.prilavel.news.adapter.AdapterListNews;
import com.prilavel.news.adapter.NewsMenuAdapter;

import io.reactivex.schedulers.Schedulers;
import network.ApiObserver;
import network.ResponseCallback;
import badge.BadgeHelper;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * News list screen with a group drawer, search, multi-select move and delete, and a single banner
 * ad kept inside the list of ids.
 */
public class NewsListFragment extends BaseFragment implements View.OnClickListener,
        BehaviorDialog.ResultListener, NewsMenuAdapter.SelectGroupListener,
        ListConfirmDialog.ListDialogListener, SelectInternetDialog.DialogListener,
        AdapterListNews.NewsActionListener, ResponseCallback, NewsChecker.NewsListener {

    private static final String NEWS_TYPE = "news";
    private DrawerLayout mDrawerLayout;
    private NewsMenuAdapter mNewsMenuAdapter;
    private AdapterListNews mAdapterListNews;
    private RecyclerView mRecyclerView;
    private EditText editText;
    /**
     * News ids in display order. Position 1 may hold a negative ad marker (-2000 for "web" ads,
     * -1000 otherwise) instead of a news id. The adapter receives this same list object, so
     * changes here show in the list once it is notified.
     */
    private ArrayList<Integer> id;
    private FragmentActivity mActivity;
    private NewsDao dbNews;
    private UserGroupDb dbUserNews;
    private static final int ERROR_CHECK_NESW_MESSAGE = 1;
    private static final int DELETE_NEWS_MESSAGE = 2;
    /**
     * Which question manageAlert last showed. behaviorDialogConfirmPressed acts on it, so it must
     * be set before manageAlert is called.
     */
    private int status;
    private static final int LEVEL_AD = 1;
    private int level;
    private BannerAd adsResponse;
    private WaitDialog progressMyDialog;
    private Disposable disposable;

    public NewsListFragment() {
        super();
        // Starts with an empty ad so the getUrl() checks have an object to call before any ad
        // response arrives.
        adsResponse = new BannerAd();
        id = new ArrayList<>();
    }

    public static Fragment newInstance() {
        return new NewsListFragment();
    }

    private final BroadcastReceiver internetConnectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Fetches the ad again only if none has loaded yet, that is, while the ad URL is still
            // null or empty.
            if ("internet_connected_now".equals(intent.getAction())) {
                if (isActiveActivity()
                        && (adsResponse.getUrl() == null
                        || adsResponse.getUrl().length() == 0)) {
                    setIdAds();
                    getAds();
                }
            }
        }
    };

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Adds or removes the ad marker for the new orientation. Landscape never shows the ad.
        setIdAds();
    }

    ///////////////////////////////////////////////
    ///////////// Manage Fragment
    ///////////////////////////////////////////////

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setLayoutView(R.layout.news_list, inflater, container);
        initVariable();
        // NewsDao.getInstance() can return null here. onResume then shows a toast and leaves the
        // screen.
        if (dbNews != null) {
            updateList();
        }
        // Subscribed here, replacing any earlier subscription. The last one is disposed in onDestroy.
        observerGetNews();
        getAds();
        return currView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposeObserver();
    }

    @Override
    public void onResume() {
        // No database means nothing can be listed. The back press is delayed by 500 ms so the
        // toast can appear. getActivity() is checked again because the fragment may be detached by
        // then.
        if (dbNews == null) {
            Toast.makeText(mContext, getString(R.string.error_not_found_network), Toast.LENGTH_LONG).show();
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                if (getActivity() != null)
                    getActivity().onBackPressed();
            }, 500);
        } else {
            setCountUnRead();
            mAdapterListNews.notifyDataSetChanged();
        }

        // Registered on every resume and unregistered in onStop, so ad retries on reconnect happen
        // only while the screen is shown.
        unRegisterReviver();
        registerReceiver();
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        unRegisterReviver();
    }

    private void unRegisterReviver() {
        LocalBroadcastManager.getInstance(mContext)
                .unregisterReceiver(internetConnectionReceiver);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs onResume by hand when the page becomes visible. The context check skips calls made
        // before the fragment is attached.
        if (isVisibleToUser && getContext() != null) {
            onResume();
        }
    }

    /**
     * Closes whichever drawer is open. Returns true only if one was closed, so callers can treat
     * the call as used up.
     */
    public boolean isOpenedLayout() {
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
            return true;
        } else if (mDrawerLayout.isDrawerOpen(Gravity.END)) {
            mDrawerLayout.closeDrawer(Gravity.END);
            return true;
        }
        return false;
    }

    private void initVariable() {
        mActivity = getActivity();
        initDB();
        initList();
        prepareHeader();
        initDrawerLayout();
        manageLayoutHeader();
        // Allows rotation, which goes through onConfigurationChanged and toggles the ad marker.
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }

    private void initList() {
        mRecyclerView = currView.findViewById(R.id.news_list_content_recycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setHasFixedSize(true);

    }

    private void setListAdapter() {
        mAdapterListNews = new AdapterListNews(mContext, id, this, adsResponse);
        mRecyclerView.setAdapter(mAdapterListNews);
    }

    private void initDB() {
        dbNews = NewsDao.getInstance();
        dbUserNews = UserGroupDb.getInstance();
    }

    private void initSearchEdit() {
        editText = currView.findViewById(R.id.search_box_edit);
        editText.addTextChangedListener(editTextWatcher);

        // The search bar starts hidden. manageShowSearch reveals it.
        currView.findViewById(R.id.inSearchHeader).setVisibility(View.GONE);
        TextView ivDeleteSearch = currView.findViewById(R.id.ivDeleteSearch);
        ivDeleteSearch.setVisibility(View.VISIBLE);
    }

    private void prepareHeader() {
        int[] viewIds = {R.id.ivSearch, R.id.ivUpdate, R.id.ivRightMenu, R.id.ivMove,
                R.id.ivDelete, R.id.ivSelectAll, R.id.ivDeleteSearch};

        for (int viewId : viewIds) {
            TextView textView = currView.findViewById(viewId);
            textView.setOnClickListener(this);
        }

        initSearchEdit();
        removeFewHeaderIconOnNonePersianLanguage();
        hideArchiveUntilDevelopOnWeb();
    }

    private void hideArchiveUntilDevelopOnWeb() {
        TextView ivArchive = currView.findViewById(R.id.ivArchive);
        ivArchive.setVisibility(View.GONE);
    }

    private void removeFewHeaderIconOnNonePersianLanguage() {
        TextView rightMenu = currView.findViewById(R.id.ivRightMenu);
        // Only language index 0 gets the right-hand menu. initDrawerLayout locks the drawer closed
        // for every other language.
        if (AppSettings.languageIndex == 0) {
            rightMenu.setVisibility(View.VISIBLE);
        } else {
            rightMenu.setVisibility(View.GONE);
        }
    }

    private void initDrawerLayout() {
        mDrawerLayout = currView.findViewById(R.id.drawer_layout);
        if (AppSettings.languageIndex != 0)
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        RecyclerView lvLeft = currView.findViewById(R.id.lvItems);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        lvLeft.setLayoutManager(linearLayoutManager);
        lvLeft.setItemAnimator(new DefaultItemAnimator());

        mNewsMenuAdapter = new NewsMenuAdapter(mContext, this);
        lvLeft.setAdapter(mNewsMenuAdapter);
    }

    private void manageShowSearch() {
        View searchHeaderView = currView.findViewById(R.id.inSearchHeader);
        // Acts only when the bar is hidden. Clearing the text fires the watcher, so the full list
        // reloads before the bar opens.
        if (searchHeaderView.getVisibility() != View.VISIBLE) {
            searchHeaderView.setVisibility(View.VISIBLE);

            editText.setText("");
            editText.requestFocus();
            InputMethodManager inputMethod = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethod != null) {
                inputMethod.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
            Animation leftIn = AnimationUtils.loadAnimation(mContext, R.anim.left_in);
            searchHeaderView.startAnimation(leftIn);
        }
    }

    private void manageHideSearch() {
        // Clearing the text fires the watcher, so the unfiltered list reloads.
        editText.setText("");

        View searchHeaderView = currView.findViewById(R.id.inSearchHeader);
        searchHeaderView.setVisibility(View.GONE);
        Animation leftOut = AnimationUtils.loadAnimation(mContext, R.anim.left_out);
        searchHeaderView.startAnimation(leftOut);

        InputMethodManager inputMethod = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethod != null) {
            inputMethod.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    private void manageDeleteNews() {
        status = DELETE_NEWS_MESSAGE;
        int selectedGroupID = mNewsMenuAdapter.getGroupIDSelected();
        // Public groups and user groups get different confirmation messages because deleteNews
        // treats them differently.
        if (mNewsMenuAdapter.isPublicGroup(selectedGroupID))
            manageAlert(getString(R.string.deleteNews));
        else
            manageAlert(getString(R.string.deleteNewsFromGroup));
    }

    private void manageLayoutHeader() {
        // Selection mode swaps the search/update icons for the move/delete icons.
        if (AdapterListNews.isLongPressed) {
            currView.findViewById(R.id.llSearchUpdate).setVisibility(View.GONE);
            currView.findViewById(R.id.llMoveDelete).setVisibility(View.VISIBLE);
        } else {
            currView.findViewById(R.id.llSearchUpdate).setVisibility(View.VISIBLE);
            currView.findViewById(R.id.llMoveDelete).setVisibility(View.GONE);
        }
    }

    @Override
    public void manageLayoutHeaderCalled() {
        manageLayoutHeader();
    }

    @Override
    public void showContentNews(int pos) {
        Intent intent = new Intent(mContext, ShowContentNewsActivity.class);
        intent.putExtra("notify", false);
        // Opens the item through an id URI. "notify" false marks the screen as opened from the
        // list.
        intent.setData(Uri.parse("badesaba://info?id=" + id.get(pos)));
        startActivity(intent);
    }


    public void updateListFromNews() {
        if (isActiveActivity()) {
            // mContext must be a ShowNewsActivity. The list is rebuilt on the UI thread because
            // the event can arrive on another thread.
            ShowNewsActivity showNewsActivity = (ShowNewsActivity) mContext;
            showNewsActivity.runOnUiThread(this::updateList);
        }
    }

    private boolean isActiveActivity() {
        return mActivity != null && !mActivity.isFinishing();
    }

    /////////////////////////////////////////////////////
    //////////// Ads //////////////////////////////////
    //////////////////////////////////////////////////

    private void manageResponseAds(BannerAd ads) {
        this.adsResponse = ads;
        setIdAds();
        if (mAdapterListNews != null) {
            mAdapterListNews.setAdsResponse(ads);

            // Rebinds the rows, including index 1 where addMthAds puts the marker.
            mAdapterListNews.notifyDataSetChanged();
        }
    }

    private static final int MTH_ADS_POSITION = 1;

    private void deleteAdsID() {

        // Removes index 1 only if it holds a negative marker, so a real news id is never removed.
        if (id.size() > 1 && id.get(1) < 0)
            id.remove(1);

    }

    private void addAdsID() {

        if (!isMthBannerAdded())
            addMthAds();
    }

    private void addMthAds() {

        // The marker value encodes the ad type for the adapter: -2000 for "web", -1000 for
        // anything else.
        if (adsResponse.getType().equals("web"))
            id.add(MTH_ADS_POSITION, -2000);
        else
            id.add(MTH_ADS_POSITION, -1000);

    }

    /**
     * Returns false for an empty list as well as for a single item. A marker needs at least one
     * news item before it.
     */
    private boolean isMthBannerAdded() {

        if (id.size() == 1)
            return false;

        return id.size() >= 2 && id.get(1) < 0;
    }

    private void setIdAds() {
        // Does nothing until there is at least one id and the ad has a non-empty URL. Example: 5
        // news ids in portrait become 6 entries with the marker at index 1.
        if (id.size() > 0 && adsResponse.getUrl() != null && adsResponse.getUrl().length() > 0) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
                deleteAdsID();
            else
                addAdsID();

            mAdapterListNews.notifyDataSetChanged();
        }
    }

    /////////////////////////////////////////////////////
    //////////// Handle click //////////////////////////////////
    //////////////////////////////////////////

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivSearch:
                manageShowSearch();
                break;
            case R.id.ivDeleteSearch:
                manageHideSearch();
                break;
            case R.id.ivUpdate:
                checkInternetConnection();
                break;
            case R.id.ivArchive:
                showArchive();
                break;
            case R.id.ivRightMenu:
                openRightLayoutMenu();
                break;
            case R.id.ivDelete:
                manageDeleteNews();
                break;
            case R.id.ivMove:
                manageMoveNewsGroup();
                break;
            case R.id.ivSelectAll:
                mAdapterListNews.manageSelectAll();
                break;

        }
    }

    private void checkInternetConnection() {
        if (!CustomTabsHelper.isNetworkAvailable(mContext)) {
            showAlertErrorCon(TransferAction.SEND_INFO);
            return;
        }

        // Same path as the retry button in the no-internet dialog: show the wait dialog, then
        // check for news.
        onRetryClickInDialogSelectInternet();
    }

    @Override
    public void onShareClicked(int pos) {
        // pos indexes id, which includes the ad marker. findNews can return null, and then nothing
        // is shared.
        NewsDataStruct news = dbNews.getNews(id.get(pos), getLanguage());
        if (news != null) {
            String telegramLink = mContext.getString(R.string.link_telegram_badesaba);
            String siteLink = mContext.getString(R.string.link_site_badesaba);
            String subject = news.title.trim();
            String description = news.content.trim();
            description = removeHTmlForSMS(description);

            String message = " \uD83D\uDD34  " + subject + "\n\n \uD83D\uDCD1  " + description;
            String extraContent = news.citation;
            if (extraContent != null && extraContent.length() > 0) {
                extraContent = removeHTmlForSMS(extraContent.trim());
                message += "\n" + extraContent;
            }
            // Trimmed before the links are added, so the links are never cut. Example: a
            // 300-character text keeps 250 characters plus " ..." (254 in all), and then the links
            // follow.
            if (message.length() > 250)
                message = message.substring(0, 250) + " ...";
            // Without a news link, the message ends with the Telegram channel and the site address
            // from preferences. With a link, it ends with the news link and the Telegram channel.
            if (news.htmlLink == null || news.htmlLink.trim().length() <= 0)
                message += "\n\n" + "\uD83D\uDCCC " + telegramLink + "\n"
                        + mContext.getString(R.string.chanelBadeSaba) + "\n\n"
                        + "\uD83D\uDCCC " + siteLink + "\n"
                        + AppPreferences.getInstance(mContext).getUrl(UrlKey.SITE_KEY.key);
            else
                message += "\n\n" + "\uD83D\uDCCC " + getString(R.string.news_link) + "\n" + news.htmlLink.trim() + "\n\n"
                        + "\uD83D\uDCCC " + telegramLink + "\n"
                        + mContext.getString(R.string.chanelBadeSaba) + "\n";

            ShareUtils shareInfo = new ShareUtils();
            shareInfo.shareText(mContext, message, false);
        }
    }

    private void showArchive() {
        if (CustomTabsHelper.isNetworkAvailable(mContext)) {
            String urlArchive = AppPreferences.getInstance(mContext.getApplicationContext()).getUrl(UrlKey.NEWS_ARCHIVE_KEY.key);
            CustomTabsHelper customTabsHelper = new CustomTabsHelper();
            customTabsHelper.openInCustomTab(mContext, urlArchive);
        } else {
            showAlertErrorCon(TransferAction.SEND_INFO);
        }
    }

    @Override
    public void onBannerAdsClicked(BannerAd item) {

        String type = item.getType();
        String click = item.getClick();
        // web, photo and gif ads open their click URL. video starts the video screen with a
        // one-item list. Any other type only records the hit.
        switch (type) {
            case "web":
            case "photo":
            case "gif":
                if (click != null && !click.isEmpty())
                    new AppLauncher(mContext).handleUrl(adsResponse.getClick(), mContext);

                break;

            case "video":
                if (click != null && !click.isEmpty()) {
                    Intent intentVideoAds = new Intent(mContext, AdsVideoActivity.class);
                    ArrayList<DataSet> list = makeDataListVideo(item);
                    intentVideoAds.putExtra("ads_video", list);
                    mContext.startActivity(intentVideoAds);
                }
                break;
            default:
                break;
        }

        // The hit is recorded for every type, even when no URL was opened.
        manageHit();

    }

    //////////////////////////////////////////////
    /////////////////// Observer //////////////////
//////////////////////////////////////////////////////

    private void observerGetNews() {
        disposeObserver();
        disposable = EventBus.getInstance()
                .subscribe(event -> {
                    // Only "getNews" events of type "news" rebuild the list.
                    if (NEWS_TYPE.equals(event.value) && "getNews".equals(event.action))
                        updateListFromNews();
                });
    }

    private void disposeObserver() {
        if (disposable != null)
            disposable.dispose();

    }

    ///////////////////////////////////////////////////
    //////////////////// update list ////////////////
    ////////////////////////////////////////////////////

    @Override
    public void selectGroupShow() {
        // Leaves selection mode and closes the drawer before reloading the chosen group.
        AdapterListNews.isLongPressed = false;
        manageLayoutHeaderCalled();
        isOpenedLayout();
        updateList();
    }

    /**
     * Order matters. updateId clears id, which also drops the ad marker. setIdAds then puts it
     * back, the unread count uses the rebuilt list, and a new adapter is created last.
     */
    private void updateList() {

        if (editText != null) {
            updateId(editText.getText().toString());
        } else
            updateId("");

        setIdAds();

        setCountUnRead();
        setListAdapter();
    }

    private void updateId(String query) {
        int[] idNews;
        // Maps the y2 and k2 resource strings to y1 and k1 in the search text before matching.
        query = query.replace(getString(R.string.y2), getString(R.string.y1));
        query = query.replace(getString(R.string.k2), getString(R.string.k1));
        // keep the search text inside the SQL string literals
        query = query.replace("'", "''");
        int groupIDSelected = mNewsMenuAdapter.getGroupIDSelected();
        if (mNewsMenuAdapter.isPublicGroup(groupIDSelected)) {
            String language = getLanguage();
            // Group 1000 applies no groupType filter and has no catch, unlike the other branches.
            if (groupIDSelected == 1000) {
                // A row is listed only if it is not deleted (read_st 5, set by deleteNews) and at
                // least one of content, content2 or imagelink1-3 is non-empty and not wrapped in
                // single quotes. In SQL, '''%%''' is the pattern '%%' with a quote at each end.
                // The lng filter keeps the current language.
                String where = " (title LIKE '%" + query + "%' or titleNotify LIKE '%" + query
                        + "%' ) AND read_st<>5 and (( length(content) > 0 and content NOT LIKE '''%%''')OR ( length(content2) > 0 and content2 NOT LIKE '''%%''')  OR ( length(imagelink1) > 0 and imagelink1 NOT LIKE '''%%''') OR  ( length(imagelink2) > 0 and imagelink2 NOT LIKE '''%%''') OR  ( length(imagelink3) > 0 and imagelink3 NOT LIKE '''%%''')) AND (lng like '%"
                        + language + "%' )";
                // Ordered by row id, highest first.
                String sql = "SELECT (idnew) FROM TABALE_NEWS WHERE " + where + " ORDER BY id DESC;";
                Cursor cursor = dbNews.getDatabase().rawQuery(sql, null);
                int count = cursor.getCount();
                idNews = new int[count];
                cursor.moveToFirst();
                for (int i = 0; i < count; i++) {
                    idNews[i] = cursor.getInt(cursor.getColumnIndex("idnew"));
                    cursor.moveToNext();
                }
                cursor.close();
            } else {
                String groupCondition = "(groupType=" + groupIDSelected;
                // Group 1 also lists rows with groupType 7.
                if (groupIDSelected == 1)
                    groupCondition += " OR groupType=7";
                groupCondition += ")";
                try {
                    String where = groupCondition + " and (title LIKE '%" + query + "%' or titleNotify LIKE '%" + query
                            + "%' ) AND read_st<>5 and (( length(content) > 0 and content NOT LIKE '''%%''')OR ( length(content2) > 0 and content2 NOT LIKE '''%%''')  OR ( length(imagelink1) > 0 and imagelink1 NOT LIKE '''%%''') OR  ( length(imagelink2) > 0 and imagelink2 NOT LIKE '''%%''') OR  ( length(imagelink3) > 0 and imagelink3 NOT LIKE '''%%''')) AND (lng like '%"
                            + language + "%' )";
                    String sql = "SELECT (idnew) FROM TABALE_NEWS WHERE " + where + " ORDER BY id DESC;";
                    Cursor cursor = dbNews.getDatabase().rawQuery(sql, null);
                    int count = cursor.getCount();
                    idNews = new int[count];
                    cursor.moveToFirst();
                    for (int i = 0; i < count; i++) {
                        idNews[i] = cursor.getInt(cursor.getColumnIndex("idnew"));
                        cursor.moveToNext();
                    }
                    cursor.close();
                } catch (Exception e) {
                    // A failed query shows an empty list instead of failing.
                    idNews = new int[0];
                }
            }
        } else {
            int realGroupID = mNewsMenuAdapter.getRealGroupID(groupIDSelected);
            try {
                // User groups come from the join table in LlDatabase. No read_st, content or
                // language filter and no ordering is applied here.
                String sql = "select idnew From TABALE_NEWS AS a JOIN user_group_tbl AS b on b.idNews = a.idnew  where idGroup="
                        + realGroupID + " and (title LIKE '%" + query + "%' or titleNotify LIKE '%" + query + "%' )";
                Cursor cursor = LlDatabase.getInstance().open().rawQuery(sql, null);
                cursor.moveToFirst();
                int count = cursor.getCount();
                idNews = new int[count];
                for (int i = 0; i < count; i++) {
                    idNews[i] = cursor.getInt(0);
                    cursor.moveToNext();
                }
                cursor.close();
            } catch (Exception e) {
                idNews = new int[0];
            }
        }
        // The old ids, including any ad marker, are replaced.
        id.clear();
        for (int i : idNews)
            id.add(i);
        if (id == null)
            id = new ArrayList<>();
    }

    //////////////////////////////////////////////
    ///////////////// manage Update ////////////////
    ///////////////////////////////////////////////////

    private void checkNews() {

        NewsChecker newsChecker = new NewsChecker(mContext, true, this);
        newsChecker.shouldCheckNews();

    }

    @Override
    public void onSuccessCheckNews() {
        // Ignored once the fragment is inactive, so no dialog opens on a screen that has gone.
        if (isActive) {
            dismissMyDialog();
            updateListFromNews();
        }
    }

    @Override
    public void onErrorCheckNews(String error) {
        if (isActive) {
            dismissMyDialog();
            // Set before manageAlert, which picks the mode and title from status.
            status = ERROR_CHECK_NESW_MESSAGE;
            manageAlert(error);
        }
    }

    private void showMyDialog() {
        // Dismisses any earlier wait dialog so that two never stack.
        dismissMyDialog();
        progressMyDialog = new WaitDialog(mContext);
        progressMyDialog.show();
    }

    private void dismissMyDialog() {
        if (progressMyDialog != null) {
            progressMyDialog.dismiss();
            progressMyDialog = null;
        }
    }

    private void manageAlert(String message) {
        int mode;
        String title;

        if (status == ERROR_CHECK_NESW_MESSAGE) {
            mode = 1;
            title = getString(R.string.information_str);
        } else {
            mode = 0;
            title = getString(R.string.warrning_str);
        }
        // Posted to the main looper so the alert can be requested from any thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() -> {
            BehaviorDialog behaviorDialog = new BehaviorDialog(requireActivity());
            behaviorDialog.resultListener = this;
            behaviorDialog.buttonMode = mode;
            behaviorDialog.setMessage(title, message);
            behaviorDialog.show2();
        });

    }

    @Override
    public void behaviorDialogConfirmPressed(int requestCode) {
        // Only the delete question leads to an action. Confirming the error notice does nothing.
        if (status == DELETE_NEWS_MESSAGE)
            deleteNews();
    }

    @Override
    public void behaviorDialogCancelPressed(boolean checkBoxState) {

    }

    /////////////////////////////////////////////
    //////////////// Move News to Group ////////////////
    //////////////////////////////////////////

    private void manageMoveNewsGroup() {
        String[] userGroupArray = mNewsMenuAdapter.getUserGroupName();
        if (userGroupArray.length > 0) {
            String title = getString(R.string.selectGroup);
            ListConfirmDialog listConfirmDialog = new ListConfirmDialog(mContext);
            listConfirmDialog.configure(this, userGroupArray, 0);
            listConfirmDialog.titleText = title;
            listConfirmDialog.show2();
        } else
            Toast.makeText(mContext, getString(R.string.NoUserGroupForMove), Toast.LENGTH_LONG).show();
    }

    @Override
    public void selectOptionConfirmPressed(int index) {
        moveNews(index);
    }

    @Override
    public void selectOptionBackPressed() {

    }

    @Override
    public void onCloseDialog() {

    }

    private void moveNews(int index) {
        int[] listIndex;
        int i;
        int count = 0;
        // checkItem is indexed like id, so each checked position maps to id.get(i).
        for (i = 0; i < mAdapterListNews.checkItem.length; i++) {
            if (mAdapterListNews.checkItem[i])
                count++;
        }
        if (count > 0) {
            listIndex = new int[count];
            int index2 = -1;
            for (i = 0; i < mAdapterListNews.checkItem.length; i++) {
                if (mAdapterListNews.checkItem[i]) {
                    index2++;
                    listIndex[index2] = id.get(i);
                }
            }
            int realSrcGroupID = mNewsMenuAdapter.getRealGroupID(mNewsMenuAdapter.getGroupIDSelected());
            int destGroupID = mNewsMenuAdapter.getUserGroupID()[index];
            int realDestGroupID = mNewsMenuAdapter.getRealGroupID(destGroupID);
            String idStr = dbUserNews.buildIdList(listIndex);
            // The selected news are removed from the source group and then inserted into the
            // target group one by one. A failed insert skips only that row.
            String whereClause = "idGroup=" + realSrcGroupID + " and idNews IN " + idStr;
            LlDatabase.getInstance().open().delete("user_group_tbl", whereClause, null);
            ContentValues values = new ContentValues();
            values.put("idGroup", realDestGroupID);
            for (i = 0; i < count; ++i) {
                values.put("idNews", listIndex[i]);
                try {
                    LlDatabase.getInstance().open().insert("user_group_tbl", null, values);

                } catch (Exception e) {
                }
            }
            updateList();
            manageLongPressed();
        } else
            Toast.makeText(mContext, getString(R.string.NoSelectItemForMove), Toast.LENGTH_LONG).show();
    }

    public void manageLongPressed() {
        mAdapterListNews.manageLongPressed();
    }

    private void deleteNews() {
        int i;

        int count = 0;
        for (i = 0; i < mAdapterListNews.checkItem.length; i++) {
            if (mAdapterListNews.checkItem[i])
                count++;
        }
        if (count > 0) {
            int[] listIndex = new int[count];
            int index = -1;
            for (i = 0; i < mAdapterListNews.checkItem.length; i++) {
                if (mAdapterListNews.checkItem[i]) {
                    index++;
                    listIndex[index] = id.get(i);
                }
            }
            int selectedGroupID = mNewsMenuAdapter.getGroupIDSelected();
            // Deleting from a public group hides the rows (read_st 5 for the current language) and
            // also removes them from user groups. Deleting from a user group only removes the
            // membership.
            if (mNewsMenuAdapter.isPublicGroup(selectedGroupID)) {
                String language = getLanguage();
                // Example: ids 12 and 15 give "(12,15", and the closing bracket is added in the
                // call below.
                String ids = "(";
                for (i = 0; i < count; i++) {
                    ids += listIndex[i];
                    if (i < count - 1)
                        ids += ",";
                }
                dbNews.setReadStatus(ids + ")", 5, language);
                dbUserNews.deleteByIds(listIndex);
            } else {
                dbUserNews.deleteByIds(listIndex);
            }
            manageLongPressed();
            updateList();
        } else
            Toast.makeText(mContext, getString(R.string.NoSelectItemForDelete), Toast.LENGTH_LONG).show();
    }

    /////////////////////////////////////////////
    //////////////// Drawer Layout ////////////////
    //////////////////////////////////////////////////////

    public void openRightLayoutMenu() {
        int langIndex = AppSettings.languageIndex;
        boolean okList = false;
        String[] langs = AppSettings.rtlLanguages;
        // Only the first three menu languages are checked. The drawer opens only if the current
        // language is among them. If a drawer is already open, the tap closes it instead.
        for (int i = 0; i < 3; i++) {
            String language = langs[i];
            if (language.equals(AppSettings.languageCodes[langIndex])) {
                okList = true;
                break;
            }
        }

        if (okList && !isOpenedLayout()) {
            mDrawerLayout.openDrawer(Gravity.START);
        }

    }

    /////////////////////////////////////////////
    //////////////// Manage SMS ////////////////
    ///////////////////////////////////////////////////

    private String removeHTmlForSMS(String msg) {
        // "</br>" is turned into CRLF first, so those breaks survive as plain line breaks after
        // the HTML is stripped.
        msg = msg.replaceAll("</br>", "\r\n");
        return Html.fromHtml(msg).toString();
    }

    ////////////////////////////////////
    //////////// Search ////////////////
    /////////////////////////////////////////

    private final TextWatcher editTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit re-queries the database and creates a new adapter.
            updateList();
        }
    };


    public void onBackParentPressed() {
    }

//////////////////////////////////////////////
    ///////////////// manage Count UnRead ////////////////
    ///////////////////////////////////////////////////////////

    private void setCountUnRead() {

        // Counts unread rows (read_st 0) among the listed ids that pass the same content and
        // language filter as the list.
        int unReadCount = 0;

        if (dbNews != null) {
            String language = getLanguage();
            String ids = "(";
            for (int i = 0; i < id.size(); i++) {
                ids += id.get(i);
                if (i < id.size() - 1)
                    ids += ",";
            }
            String query = "SELECT COUNT(idnew)  FROM TABALE_NEWS WHERE read_st=0  and (( length(content) > 0 and content NOT LIKE '''%%''')OR ( length(content2) > 0 and content2 NOT LIKE '''%%''')  OR ( length(imagelink1) > 0 and imagelink1 NOT LIKE '''%%''') OR  ( length(imagelink2) > 0 and imagelink2 NOT LIKE '''%%''') OR  ( length(imagelink3) > 0 and imagelink3 NOT LIKE '''%%''')) and idnew IN "
                    + ids + ")" + " AND (lng like '%" + language + "%' ) ";
            System.out.println(" query 1 : " + query);
            Cursor cursor = dbNews.getDatabase().rawQuery(query, null);
            cursor.moveToFirst();
            unReadCount = cursor.getInt(0);
            cursor.close();
        }

        String header = getString(R.string.news_text);
        // The header shows "(n)" only when n > 0. The badge is always updated, so 0 clears it.
        if (unReadCount > 0)
            header += "(" + unReadCount + ")";
        setHeader(header);
        BadgeHelper.setBadgeCount(mContext, unReadCount);

    }

    private void setHeader(String text) {
        TextView subjectPage = currView.findViewById(R.id.tvSubjectPage);
        subjectPage.setText(text);
    }

    ////////////////////////////////////////////
    ///////////////////// Ad ////////////////////
/////////////////////////////////////////////

    private void manageHit() {
        // The hit is recorded with the stored ad's id and type.
        new AdClickTracker(mContext, adsResponse.getId(),
                NEWS_TYPE, adsResponse.getType()).trackClick();
    }

    private ArrayList<DataSet> makeDataListVideo(BannerAd item) {
        ArrayList<DataSet> dataListNews = new ArrayList<>();

        DataSet newsItem = new DataSet();
        newsItem.label = item.getClick();
        dataListNews.add(newsItem);

        return dataListNews;
    }

    private void getAds() {
        if (getActivity() != null) {

            AppHeader.getInstance(UrlKey.ADS_URL_KEY.key)
                    .create(APIInterface.class)
                    .callAdsWebService(NEWS_TYPE)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver(this, null, "ads_webservice"));
            // Set after subscribing. onSuccess uses it to treat the reply as an ad response.
            level = LEVEL_AD;
        }
    }

    @Override
    public void onSuccess(Object data, int serviceCode, String message) {
        // The result is dropped if the fragment is no longer active.
        if (level == LEVEL_AD && isActive)
            manageResponseAds((BannerAd) data);

    }

    @Override
    public void onError(List data, int serviceCode, String message) {

    }

    public void showAlertErrorCon(TransferAction transferAction) {
        SelectInternetDialog dialog = SelectInternetDialog.newInstance();
        dialog.setListener(this);
        dialog.prepare(transferAction);
        dialog.show(getChildFragmentManager(), getTag());
    }

    @Override
    public void onRetryClickInDialogSelectInternet() {
        showMyDialog();
        checkNews();
    }

    //////////////////////////////////////////
    /////////////////// language /////////////////
    ///////////////////////////////////////////////

    private String getLanguage() {
        // languageIndex must be a valid index into languageCodes.
        return AppSettings.languageCodes[AppSettings.languageIndex];
    }

    private void registerReceiver() {
        LocalBroadcastManager.getInstance(mContext)
                .registerReceiver(internetConnectionReceiver,
                        new IntentFilter("internet_connected_now"));
    }


}
