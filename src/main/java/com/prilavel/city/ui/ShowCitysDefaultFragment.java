/*
 * Lets the user pick a city through three chained spinners (country, province, city), backed by
 * local SQLite data: minor-city tables for Iran, a compact foreign-city database and an optional
 * downloaded complete foreign-city database. On creation the views are wired, the DAOs opened and
 * the saved custom city turned into pending ids in keshvarIndex, ostanIndex and shahrIndex.
 * Filling the country spinner cascades through onItemSelected into the province and city spinners,
 * and each fill method consumes its pending id. Text search, GPS lookup and the permission flow
 * set the same pending ids. The status field decides what a BehaviorDialog confirm does and routes
 * replies about the complete-database download.
 */
package com.prilavel.city.ui;

import app.calendar.config.AppSettings;

import app.util.CustomTabsHelper;
import app.util.FileUtils;
import app.util.ZipUtils;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.prilavel.badesaba.play.R;
import com.prilavel.general.network.retrofit.APIInterface;
import com.prilavel.managedialog.view.noInternet.SelectInternetDialog;

import app.city.db.CityDatabase;
import app.city.db.CountryCityDao;
import app.city.db.ForeignCityDao;
import app.city.db.MinorCityDao;
import app.city.db.OtherCityDao;

import adapter.RtlTitleAdapter;

import app.download.DownloadPage;

import pelrotra.AutoSearchManager;
import pelrotra.CityLanguageManager;
import pelrotra.CityListBinder;
import pelrotra.CityPersister;

import app.ui.common.BehaviorDialog;
import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;

import app.gps.GpsCityDialog;

import app.dst.DaylightSavingResolver;

import app.prefs.AppPreferences;

import app.launcher.AppGroup;
import app.launcher.AppListAdapter;

import app.state2.StateFlags;

import app.ui.lunar.WaitDialog;

import app.permission.PermissionChecker;
import app.permission.PermissionRequest;

import mirefen.AnalyticsHelper;

import app.net.callback.ByteResponseHandler;

import app.endpoint.UrlEndpoint;

import app.config2.UrlKey;

import network.ApiObserver;

import model3.Record;

import app.dialog.model.TransferAction;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import com.prilavel.base.BaseFragment;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * One instance serves as the listener for spinners, dialogs, downloads, search, GPS and the
 * toolbar, so all these callbacks share the fields below.
 */
public class ShowCitysDefaultFragment extends BaseFragment implements View.OnClickListener,
        AdapterView.OnItemSelectedListener,
        BehaviorDialog.ResultListener, ByteResponseHandler.OnResponseListener, DownloadPage.DownloadCallback,
        AutoSearchManager.CitySelectListener, SelectInternetDialog.DialogListener, CityListBinder.CityListBinderCallback,
        GpsCityDialog.CityAddedListener, ToolbarBackListener {

    public static final int TEHRAN_SHAHR = 284;
    public static final int TEHRAN_SHAHRESTAN = 79;
    /**
     * Country id that switches the screen to the province spinner and the minor-city tables, but
     * only while the compact database is in use.
     */
    public static final int IRAN_COUNTY_INDEX = 14;
    public static final int TEHRAN_OSTAN = 7;
    public static final int KARBALA_SHAHR = 1;
    public static final int IRAQ_KESHVAR = 1;
    /**
     * Database type codes. They are stored in Record.width of the saved custom city, read back by
     * initLastSelectItem and passed as dbType to OtherCityDao.
     */
    public static final int COMPLETED_DATABASE = 1;
    public static final int COMPACT_DATABASE = 2;
    public static final int IRAN_DATABASE = 3;
    /**
     * Values for status. They decide what behaviorDialogConfirmPressed does and which buttonMode
     * manageAlert uses.
     */
    private static final int SERVER_MESSAGE = 1;
    private static final int SERVER_MESSAGE_FOR_DOWNLOAD = 2;
    private static final int ERROR_MESSAGE = 3;
    private static final int DB_DOWNLOAD = 4;
    private static final int CHANGE_OFOGH = 5;
    /**
     * Returned by getLevel to tell a country result from a city result in the search list.
     */
    private static final int OSTAN_LEVEL = 10;
    private static final int SHAHR_LEVEL = 11;
    private MinorCityDao dbCity;
    private ForeignCityDao dbCityForeignCity;
    private CountryCityDao dbCompleteForeignCity;
    /**
     * Chooses between compact and complete foreign data for the country list, city list and
     * search. It becomes COMPLETED_DATABASE only through the saved city or the checkbox, and
     * manageDataBase reverts it when the file is missing.
     */
    private int dbTypeForeign = ShowCitysDefaultFragment.COMPACT_DATABASE;
    /**
     * searchAuto() calls this directly, so it must be set before the automatic search button is
     * used.
     */
    public AutoSearchManager searchAuto;
    /**
     * True only when the selected country is IRAN_COUNTY_INDEX and the compact database is in use.
     * It makes the province spinner and the minor-city tables active.
     */
    private boolean isIranSelect;
    /**
     * Parallel to the matching spinner adapters: the item at spinner position i has id array[i].
     * Each array is replaced whenever its spinner is refilled.
     */
    private int[] cityId;
    private int[] stateId;
    private int[] ostanId;
    private int[] centerOstanID;
    private Spinner stateSpinner,
            ostanSpinner,
            citySpinner;
    /**
     * Pending ids, not positions, to select the next time each spinner is filled. A fill method
     * sets its own field to -1 after using it, so later refills fall back to position 0 or to the
     * province center.
     */
    private int keshvarIndex,
            ostanIndex,
            shahrIndex;
    private WaitDialog progressMyDialog;
    /**
     * Set just before an alert is shown, so the dialog callbacks know which question was answered.
     */
    private int status;
    /**
     * Filled from the last server reply and read by onDownloadCallback.
     */
    private String linkDownload;
    private int len;
    private ExpandableListView mExpandableListView;
    private List<AppGroup> mGroupCollection;
    /**
     * Per-child ids of the search result groups. indexKeshvar holds one country id per child;
     * indexKeshvarOstanShahr holds "@"-joined ids for city hits and then minor hits.
     */
    private String[] indexKeshvar,
            indexKeshvarOstanShahr;
    private boolean isHasDBComplete;
    private CityListBinder manageKeyboard;
    private AppPreferences getPreference;
    private LinearLayout llRootResult;
    private CardView cvRootResult;
    /**
     * Id of the saved-city record that manageChangeOfogh switches to. It is -1 until a city is
     * confirmed or added by GPS.
     */
    private int recordIDNewAdd = -1;
    /**
     * True while a download-link request is in flight. It blocks a second request and makes
     * manageResponse drop replies that arrive when none is pending.
     */
    private boolean isRunThread = false;

    private Disposable disposable;

    /**
     * Nulling the field makes repeated calls harmless and lets showMyDialog tell whether a dialog
     * is up.
     */
    private void dismissMyDialog() {
        if (progressMyDialog != null) {
            progressMyDialog.dismiss();
            progressMyDialog = null;
        }
    }

    private void disposeObserver() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Dispatches on status, not on code. SERVER_MESSAGE and ERROR_MESSAGE alerts have nothing to
     * do on confirm.
     */
    @Override
    public void behaviorDialogConfirmPressed(int code) {
        switch (status) {
            case DB_DOWNLOAD:
                gotoDownload();
                break;
            case SERVER_MESSAGE_FOR_DOWNLOAD:
                download();
                break;
            case CHANGE_OFOGH:
                manageChangeOfogh();
                break;
        }
    }

    /**
     * Posting to the main looper builds the DownloadPage views on the UI thread whatever thread
     * called this. Passing this as the callback routes completion to notifyDataDownload.
     */
    private void download() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> onDownloadCallback(this));
    }

    /**
     * Only the horizon question reacts to cancel: the screen closes without switching the active
     * city.
     */
    @Override
    public void behaviorDialogCancelPressed(boolean noSaved) {
        if (status == CHANGE_OFOGH) {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        }
    }

    /**
     * Retry in the no-internet dialog simply repeats the download-link request.
     */
    @Override
    public void onRetryClickInDialogSelectInternet() {
        gotoDownload();
    }

    /**
     * Maps an expandable-group position to a result level. A country group exists only when there
     * are country hits, so the city group sits at position 1 after it, or at position 0 when
     * indexKeshvar is empty. SERVER_MESSAGE is compared here only for its value 1. For example,
     * with 0 country hits and 2 city hits, group 0 gives SHAHR_LEVEL.
     */
    private int getLevel(int groupPos) {
        int level = 0;
        if ((groupPos == SERVER_MESSAGE && indexKeshvarOstanShahr != null && indexKeshvarOstanShahr.length > 0)
                || (groupPos == 0 && (indexKeshvar == null || indexKeshvar.length <= 0) && indexKeshvarOstanShahr != null && indexKeshvarOstanShahr.length > 0)) {
            level = SHAHR_LEVEL;
        } else {
            level = OSTAN_LEVEL;
        }
        return level;
    }

    /**
     * Fetches the complete-database download link. The request runs on the io scheduler and is
     * observed on the main thread. ApiObserver hands the bytes to downloadCallBack, whose listener
     * is this, so the reply ends in onResponse. isRunThread is set before subscribing so a second
     * tap is ignored until the reply is handled.
     */
    private void gotoDownload() {
        if (isRunThread) {
            return;
        }
        if (CustomTabsHelper.isNetworkAvailable(mContext)) {
            showMyDialog();
            isRunThread = true;
            final ByteResponseHandler downloadCallBack = new ByteResponseHandler();
            downloadCallBack.listener = this;
            APIInterface MyHolding = UrlEndpoint.getOrCreate(UrlKey.DOWNLOAD_URL_KEY.key).create(APIInterface.class);

            MyHolding.callForeignCityDownloadLink()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver(downloadCallBack, null, "foreignCityDownloadLink"));
        } else {
            showAlertErrorCon();
        }
    }

    /**
     * used in permission management callback
     *
     * @param stateFlags contains flags (result )
     */
    private void onPermissionStateChanged(StateFlags stateFlags) throws Exception {
        // 500 is the requestCode used in getSearchLocationPermission. Other events or a disabled
        // flag leave the subscription alive. A matching grant starts the search once and then
        // disposes the subscription, so later events are ignored.
        if (stateFlags.index == 500 && stateFlags.enabled) {
            searchAuto();
            disposeObserver();
        }
    }

    /**
     * Downloads into the same storage directory that isSaveCompleteDB checks. notifyDataDownload
     * later looks for mth.df.zip in this directory.
     */
    private void onDownloadCallback(DownloadPage.DownloadCallback callback) {
        String path = FileUtils.getStorageDir(mContext, ShowCitysDefaultFragment.COMPACT_DATABASE).getPath() + File.separator;
        DownloadPage downloadPage = new DownloadPage(
                mContext
                , callback
                , path
                , "mth.df"
                , "zip"
                , false
        );
        // URL and size come from the last server reply, so they must be set before initViews
        // starts the page.
        downloadPage.downloadUrl = linkDownload;
        downloadPage.totalSize = len;
        downloadPage.initViews();
    }

    /**
     * show Page result search
     */
    private void initPage() {
        // A new adapter is built for every search. The child click listener uses getLevel to
        // choose which index array childPosition refers to.
        cvRootResult.setVisibility(View.VISIBLE);
        llRootResult.setVisibility(View.VISIBLE);
        mExpandableListView.setVisibility(View.VISIBLE);
        AppListAdapter mListAdapter = new AppListAdapter(getActivity(), mExpandableListView, mGroupCollection);
        mExpandableListView.setAdapter(mListAdapter);
        mExpandableListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            int position = 0;

            int level = getLevel(groupPosition);
            if (level == OSTAN_LEVEL) {
                // A country hit selects only the country spinner. onItemSelected then refills the
                // lower spinners. An id that is not found selects position 0.
                keshvarIndex = Integer.parseInt(indexKeshvar[childPosition]);
                for (int i = 0; i < stateId.length; i++) {
                    if (stateId[i] == keshvarIndex) {
                        position = i;
                        break;
                    }
                }
                stateSpinner.setSelection(position);
            } else if (level == SHAHR_LEVEL) {
                // Each entry ends with "@", and split drops the trailing empty string. A city hit
                // "12@345@" gives ["12","345"]: country 12, city 345. A minor hit "5@40@310@"
                // gives three parts: Iran, province 5, minor id 310, which matches the
                // COLUMN_SORT_ID_MINOR values in cityId.
                String[] splitData = indexKeshvarOstanShahr[childPosition].split("@");
                if (splitData.length > 2) {
                    keshvarIndex = IRAN_COUNTY_INDEX;
                    ostanIndex = Integer.parseInt(splitData[0]);
                    shahrIndex = Integer.parseInt(splitData[2]);
                } else {
                    keshvarIndex = Integer.parseInt(splitData[0]);
                    shahrIndex = Integer.parseInt(splitData[1]);
                }
                setIndexOfCitySearch();
            }
            // Returning false leaves the click unconsumed.
            return false;
        });
    }

    private void initSearchLayout() {
        // CityListBinder reports typed searches to onSearchClick through searchListener. Results
        // stay hidden until a search produces them.
        manageKeyboard = new CityListBinder(mContext, currView);
        manageKeyboard.searchListener = this;

        mExpandableListView = currView.findViewById(R.id.list_exp);

        llRootResult = currView.findViewById(R.id.select_foreign_city_ll_root_result_search);
        cvRootResult = currView.findViewById(R.id.select_foreign_city_cv_root_result_search);

        cvRootResult.setVisibility(View.GONE);
        llRootResult.setVisibility(View.GONE);
    }

    /**
     * initialise items of main Fragment
     */
    private void initFontView() {
        // Order matters. Views and spinner listeners come first. openDatabase must run before
        // initLastSelectItem, which queries the DAOs. manageDataBase may downgrade the type before
        // addItemsOnStateSpinner reads dbTypeForeign and keshvarIndex. The checkbox is set only
        // after the final type is known.
        getPreference = AppPreferences.getInstance(mContext);

        initHeader();

        initVariable();

        initSearchLayout();

        initSpinner();

        openDatabase();

        initLastSelectItem();

        manageDataBase();

        addItemsOnStateSpinner();

        initCompleteDBLayout();

        setDefaultCityName();
    }

    private void initHeader() {
        ToolbarView toolbar = new ToolbarView();
        toolbar.setView(currView);
        toolbar.title = getString(R.string.CitySelect);
        toolbar.firstIconText = getString(R.string.bs_search);
        toolbar.backListener = this;
        toolbar.refreshSafely();
    }

    /**
     * get last select item from shared preference for default city
     */
    private void initLastSelectItem() {

        // The saved custom city is a Record in which width holds a database type code and height
        // holds the city id within that database. A missing table or record becomes width -1,
        // which falls to the default branch.
        OtherCityDao table = new OtherCityDao();
        Record defaultCity;
        if (table.createTableIfNeeded(mContext)) {
            defaultCity = table.getOtherCity(AppPreferences.getInstance(mContext).getCustomCity());
        } else {
            defaultCity = null;
        }

        if (defaultCity == null) {
            defaultCity = new Record();
            defaultCity.width = -1;
        }

        int typeCity = defaultCity.width;

        switch (typeCity) {
            //select foreign city
            case COMPACT_DATABASE: {
                isIranSelect = false;
                dbTypeForeign = ShowCitysDefaultFragment.COMPACT_DATABASE;
                // The result is used as [country id, city id]. The compact foreign data has no
                // province level, so ostanIndex is 0.
                int[] stateIndex = dbCityForeignCity.getParentIds(defaultCity.height);
                keshvarIndex = stateIndex[0];
                ostanIndex = 0;
                shahrIndex = stateIndex[1];
                break;
            }
            case IRAN_DATABASE: {
                isIranSelect = true;
                keshvarIndex = ShowCitysDefaultFragment.IRAN_COUNTY_INDEX;
                // Element 0 is used as the province id and element 2 as the minor-city id; element
                // 1 is not used here.
                int[] minorCityIndex = dbCity.getCityHierarchyIds(defaultCity.height);
                ostanIndex = minorCityIndex[0];
                shahrIndex = minorCityIndex[2];
                break;
            }
            // The ids are zeroed first and filled only if the complete file exists and
            // CityDatabase has an open database. Otherwise manageDataBase later switches back to
            // compact.
            case COMPLETED_DATABASE:
                isIranSelect = false;
                dbTypeForeign = ShowCitysDefaultFragment.COMPLETED_DATABASE;
                keshvarIndex = keshvarIndex = ostanIndex = shahrIndex = 0;
                if (isSaveCompleteDB(this.mContext)) {
                    final CityDatabase instance = CityDatabase.getInstance(this.mContext);
                    if (instance.getDatabase() != null) {
                        dbCompleteForeignCity = new CountryCityDao();
                        dbCompleteForeignCity.attach(instance);
                        int[] stateIndex = dbCompleteForeignCity.getParentIds(defaultCity.height);
                        keshvarIndex = stateIndex[0];
                        ostanIndex = 0;
                        shahrIndex = stateIndex[1];
                    }
                }
                break;
            //set tehran for default if don't have city
            default:
                // Only a record whose checksum equals the literal "+3:30" (ignoring case) gets the
                // Tehran defaults. Otherwise the ids keep their current values, which are 0 on
                // first creation.
                if ("+3:30".equalsIgnoreCase(defaultCity.checksum)) {
                    isIranSelect = true;
                    keshvarIndex = ShowCitysDefaultFragment.IRAN_COUNTY_INDEX;
                    ostanIndex = TEHRAN_OSTAN;
                    shahrIndex = TEHRAN_SHAHR;
                }
                break;
        }
    }

    /**
     * open database City,foreign city,complete database if exist
     */
    private void openDatabase() {
        // The minor-city and compact DAOs are always reopened. The complete DAO is replaced only
        // when the file exists and CityDatabase has an open database, so otherwise
        // dbCompleteForeignCity keeps its earlier value. manageCompleteTableCity calls this again
        // each time the complete data is chosen.
        dbCity = new MinorCityDao();
        dbCity.open(mContext);

        dbCityForeignCity = new ForeignCityDao();
        dbCityForeignCity.open(mContext);

        isHasDBComplete = isSaveCompleteDB(mContext);
        //Check Complete DataBase exist
        if (isHasDBComplete) {
            final CityDatabase instance = CityDatabase.getInstance(this.mContext);
            if (instance.getDatabase() != null) {
                dbCompleteForeignCity = new CountryCityDao();
                dbCompleteForeignCity.attach(instance);
            }
        }
    }

    private void manageDataBase() {
        // Reverts to compact when the complete file is absent and clears the pending ids, since
        // ids from one database have no meaning in another.
        if (dbTypeForeign == ShowCitysDefaultFragment.COMPLETED_DATABASE && !isHasDBComplete) {
            dbTypeForeign = ShowCitysDefaultFragment.COMPACT_DATABASE;
            keshvarIndex = ostanIndex = shahrIndex = 0;
        }
    }

    private void initCompleteDBLayout() {
        // The whole row takes the click, and manageCompleteTableCity toggles the checkbox in code.
        // Here it is only ever checked, never unchecked.
        TextView tv = currView.findViewById(R.id.tvCompleteForeignCity);
        tv.setTypeface(AppSettings.typeface);
        currView.findViewById(R.id.llSelectCompleteTable).setOnClickListener(this);

        CheckBox cbCompleteDB = currView.findViewById(R.id.cbCompleteForeignCity);

        if (dbTypeForeign == ShowCitysDefaultFragment.COMPLETED_DATABASE) {
            cbCompleteDB.setChecked(true);
        }
    }

    /**
     * initialise items on default Fragment such as buttons
     */
    private void initVariable() {
        // The loop bound 2 matches the length of btnArray.
        int[] btnArray = {R.id.spinner_city_iv_confirm, R.id.spinner_city_tv_new_city};

        for (int i = 0; i < 2; i++) {
            Button btn = currView.findViewById(btnArray[i]);
            btn.setTypeface(AppSettings.typeface);
            btn.setOnClickListener(this);
        }

        TextView textView = currView.findViewById(R.id.SearchAutoBtn);
        textView.setOnClickListener(this);
    }

    /**
     * initialise component of spinner
     */
    private void initSpinner() {
        // All three spinners share this listener, and onItemSelected tells them apart by parent
        // id.
        stateSpinner = currView.findViewById(R.id.country_Spinner);
        ostanSpinner = currView.findViewById(R.id.ostan_Spinner);
        citySpinner = currView.findViewById(R.id.city_Spinner);

        stateSpinner.setOnItemSelectedListener(this);
        ostanSpinner.setOnItemSelectedListener(this);
        citySpinner.setOnItemSelectedListener(this);
    }

    /**
     * add item on Country Spinner with query complete table and table foreign city
     */
    private void addItemsOnStateSpinner() {
        // The source follows dbTypeForeign. The selected position is found by matching
        // keshvarIndex against stateId, falling back to 0. setSelection leads to onItemSelected,
        // which fills the lower spinners using ostanIndex and shahrIndex. keshvarIndex is needed
        // only for this position, so it is then cleared.
        String[] stateName;
        if (dbTypeForeign == ShowCitysDefaultFragment.COMPLETED_DATABASE) {
            stateName = dbCompleteForeignCity.getCountryNamesJson();
            stateId = dbCompleteForeignCity.getCountryIds();
        } else {
            stateName = dbCityForeignCity.getCountryNamesJson();
            stateId = dbCityForeignCity.getCountryIds();
        }

        RtlTitleAdapter dataAdapter = new RtlTitleAdapter(mContext, stateName);
        stateSpinner.setAdapter(dataAdapter);

        int position = 0;
        for (int i = 0; i < stateId.length; i++) {
            if (stateId[i] == keshvarIndex) {
                position = i;
                break;
            }
        }
        stateSpinner.setSelection(position);

        keshvarIndex = -1;
    }

    /**
     * add items on ostan Spinner from the state table
     */
    private void addItemOnOstanSpinner() {
        String[] ostanName;
        int[][] stateAllId;
        // ostanId and centerOstanID line up with ostanName by position only if getStateNames
        // returns names in the same COLUMN_NAME_STATE order used by this query.
        ostanName = dbCity.getStateNames();

        Cursor cursor;
        cursor = dbCity.database.query("TABLE_NAME_STATE",
                new String[]{"COLUMN_SORT_ID_STATE", "COLUMN_NAME_STATE", "COLUMN_CENTER_ID_STATE"},
                null,
                null,
                null,
                null,
                "COLUMN_NAME_STATE COLLATE UNICODE");
        // Each row keeps two values: the province sort id and the id of its center city.
        stateAllId = new int[cursor.getCount()][2];

        cursor.moveToFirst();
        for (int i = 0; i < stateAllId.length; i++) {
            stateAllId[i][0] = cursor.getInt(cursor.getColumnIndex("COLUMN_SORT_ID_STATE"));
            stateAllId[i][1] = cursor.getInt(cursor.getColumnIndex("COLUMN_CENTER_ID_STATE"));
            cursor.moveToNext();
        }
        cursor.close();

        // centerOstanID is used by addItemOnCitySpinner as the default city when no city id is
        // pending.
        ostanId = new int[stateAllId.length];
        centerOstanID = new int[stateAllId.length];

        for (int i = 0; i < stateAllId.length; i++) {
            ostanId[i] = stateAllId[i][0];
            centerOstanID[i] = stateAllId[i][1];
        }

        RtlTitleAdapter dataAdapter = new RtlTitleAdapter(mContext, ostanName);
        ostanSpinner.setAdapter(dataAdapter);

        // Selects the pending province, or position 0, and clears ostanIndex so later refills do
        // not jump back to it.
        int position = 0;
        for (int i = 0; i < ostanId.length; i++) {
            if (ostanId[i] == ostanIndex) {
                position = i;
                break;
            }
        }
        ostanSpinner.setSelection(position);
        ostanIndex = -1;
    }

    /**
     * @param stateId the item id for query database on title of table get items for city Spinner
     */
    private void addItemOnCitySpinner(int stateId) {
        // Fills the city spinner from one of three sources. With Iran it lists the minor places of
        // the given province, with COLUMN_SORT_ID_MINOR as ids. Otherwise it lists the foreign
        // cities whose REFERENCES_TO_Main_ID equals the country id. In every branch cityId ends up
        // parallel to cityName.
        String[] cityName;
        if (isIranSelect) {
            String query = "SELECT COLUMN_NAME_MINOR,COLUMN_NAME_MINOR_EN,COLUMN_SORT_ID_MINOR From TABLE_NAME_MINOR LEFT JOIN TABLE_NAME_CITY on REFERENCES_TO_COLUMN_CITY_ID=COLUMN_SORT_ID_CITY where REFERENCES_TO_COLUMN_STATE_ID="
                    + stateId + " ORDER BY COLUMN_NAME_MINOR COLLATE UNICODE";
            Cursor cursor = dbCity.database.rawQuery(query, null);
            cursor.moveToFirst();
            int count = cursor.getCount();
            int[] ids = new int[count];
            cityName = new String[cursor.getCount()];
            for (int i = 0; i < count; i++) {
                cityName[i] = dbCity.readMinorCityJson(cursor);
                ids[i] = cursor.getInt(cursor.getColumnIndex("COLUMN_SORT_ID_MINOR"));
                cursor.moveToNext();
            }
            cursor.close();
            cityId = ids;
        } else {
            if (dbTypeForeign == ShowCitysDefaultFragment.COMPLETED_DATABASE) {
                // The names and the ids come from two identical queries with the same ordering, so
                // the i-th id belongs to the i-th name.
                Cursor cursor = dbCompleteForeignCity.database.query("TABLE_NAME_FCITY",
                        new String[]{"City_EN_Name", "REFERENCES_TO_Main_ID", "MainID"},
                        "REFERENCES_TO_Main_ID=" + stateId, null, null, null,
                        "City_EN_Name COLLATE UNICODE");
                int count = cursor.getCount();
                cityName = new String[count];
                cursor.moveToFirst();
                for (int i = 0; i < count; i++) {
                    cityName[i] = dbCompleteForeignCity.toCityJson(cursor.getString(cursor.getColumnIndex("City_EN_Name")));
                    cursor.moveToNext();
                }
                cursor.close();
                Cursor idCursor = dbCompleteForeignCity.database.query("TABLE_NAME_FCITY",
                        new String[]{"City_EN_Name", "REFERENCES_TO_Main_ID", "MainID"},
                        "REFERENCES_TO_Main_ID=" + stateId, null, null, null,
                        "City_EN_Name COLLATE UNICODE");
                int idCount = idCursor.getCount();
                int[] ids = new int[idCount];
                idCursor.moveToFirst();
                for (int i = 0; i < idCount; i++) {
                    ids[i] = idCursor.getInt(idCursor.getColumnIndex("MainID"));
                    idCursor.moveToNext();
                }
                idCursor.close();
                cityId = ids;
            } else {
                // The compact data is ordered by City_FA_Name, and the id query repeats that
                // ordering so positions match.
                Cursor cursor = dbCityForeignCity.database.query("TABLE_NAME_FCITY",
                        new String[]{"City_FA_Name", "REFERENCES_TO_Main_ID", "MainID", "City_EN_Name"},
                        "REFERENCES_TO_Main_ID=" + stateId, null, null, null,
                        "City_FA_Name COLLATE UNICODE");
                int count = cursor.getCount();
                cityName = new String[count];
                cursor.moveToFirst();
                for (int i = 0; i < count; i++) {
                    cityName[i] = dbCityForeignCity.readCityName(cursor);
                    cursor.moveToNext();
                }
                cursor.close();
                Cursor idCursor = dbCityForeignCity.database.query("TABLE_NAME_FCITY",
                        new String[]{"City_FA_Name", "REFERENCES_TO_Main_ID", "MainID"},
                        "REFERENCES_TO_Main_ID=" + stateId, null, null, null,
                        "City_FA_Name COLLATE UNICODE");
                int idCount = idCursor.getCount();
                int[] ids = new int[idCount];
                idCursor.moveToFirst();
                for (int i = 0; i < idCount; i++) {
                    ids[i] = idCursor.getInt(idCursor.getColumnIndex("MainID"));
                    idCursor.moveToNext();
                }
                idCursor.close();
                cityId = ids;
            }
        }

        RtlTitleAdapter dataAdapter = new RtlTitleAdapter(mContext, cityName);
        citySpinner.setAdapter(dataAdapter);

        // With no pending city in Iran, the center city of the selected province is chosen. For
        // example, with the province spinner at position 3 and centerOstanID[3] = 120, the entry
        // with id 120 is selected, or position 0 if it is absent.
        if (shahrIndex == -1 && isIranSelect) {
            shahrIndex = centerOstanID[ostanSpinner.getSelectedItemPosition()];
        }

        int position = 0;
        for (int i = 0; i < cityId.length; i++) {
            if (cityId[i] == shahrIndex) {
                position = i;
                break;
            }
        }
        citySpinner.setSelection(position);

        // Clears the pending city so a later province or country change selects the default
        // instead.
        shahrIndex = -1;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // A country change recomputes isIranSelect; with the complete database Iran is handled
        // like any other country. In Iran, a country selection fills provinces and a province
        // selection fills cities. Elsewhere a country fills cities directly. City selections need
        // no action here.
        if (parent.getId() == stateSpinner.getId()) {
            isIranSelect = stateId[pos] == IRAN_COUNTY_INDEX && dbTypeForeign == ShowCitysDefaultFragment.COMPACT_DATABASE;
            manageOstanVisibility();
        }
        //add items on ostan spinner if select country is iran
        if (isIranSelect) {
            if (parent.getId() == stateSpinner.getId()) {
                addItemOnOstanSpinner();
            } else if (parent.getId() == ostanSpinner.getId()) {
                addItemOnCitySpinner(ostanId[pos]);
            }
        } else {
            if (parent.getId() == stateSpinner.getId()) {
                addItemOnCitySpinner(stateId[pos]);
            }
        }
    }

    /**
     * add the selected city to the saved city list and ask for changing the horizon
     */
    private void insertCityToMyCityPage() {
        // Needs a filled city list with a selection. Iranian places are stored under
        // IRAN_DATABASE. The existing record is looked up first so the same city is not inserted
        // twice. The horizon question then decides in manageChangeOfogh whether to switch to the
        // record.
        if (cityId != null && citySpinner.getSelectedItemPosition() >= 0) {
            final int id = cityId[citySpinner.getSelectedItemPosition()];
            OtherCityDao table = new OtherCityDao();
            boolean ready = table.createTableIfNeeded(mContext);
            if (ready) {
                int dbType = dbTypeForeign;
                if (isIranSelect) {
                    dbType = IRAN_DATABASE;
                }
                recordIDNewAdd = table.findOtherCityId(dbType, id);
                if (recordIDNewAdd == -1) {
                    recordIDNewAdd = table.getOrInsertOtherCityId(dbType, id);
                }
                manageDialogChangeOfogh();
            }
        }
    }

    /**
     * Empty text hides the results. Both index arrays are cleared first so getLevel and the click
     * handler see only this search's hits. Two character pairs taken from string resources are
     * normalised before matching.
     */
    private void search(String searchText) {
        if (searchText.length() > 0) {
            indexKeshvar = indexKeshvarOstanShahr = null;
            String text = searchText.replace(getString(R.string.y2), getString(R.string.y1))
                    .replace(getString(R.string.k2), getString(R.string.k1));
            // the search text is bound as a LIKE argument instead of being written into the SQL
            String likeText = "%" + text + "%";
            // minorHits stays empty with the complete database, so minor Iranian places are
            // searched only in the compact data.
            String[] countryHits, cityHits, minorHits = new String[0];
            if (dbTypeForeign == ShowCitysDefaultFragment.COMPLETED_DATABASE) {
                // Each country hit is built as "id##name"; prepareResource splits it back on "##".
                String countryQuery = "SELECT MainID,EN_Name,EN_Name FROM TABLE_NAME_COUNTRY WHERE (EN_Name LIKE ?  OR EN_Name LIKE ?)";
                Cursor cursor = dbCompleteForeignCity.database.rawQuery(countryQuery, new String[]{likeText, likeText});
                int count = cursor.getCount();
                countryHits = new String[count];
                cursor.moveToFirst();
                for (int i = 0; i < count; i++) {
                    String mainId = cursor.getString(cursor.getColumnIndex("MainID"));
                    String name = cursor.getString(cursor.getColumnIndex("EN_Name"));
                    countryHits[i] = mainId.trim() + "##" + name.trim();
                    cursor.moveToNext();
                }
                cursor.close();

                String cityQuery = "SELECT TABLE_NAME_COUNTRY.MainID as StateID ,TABLE_NAME_COUNTRY.EN_Name,TABLE_NAME_FCITY.MainID,TABLE_NAME_FCITY.City_EN_Name,TABLE_NAME_FCITY.City_EN_Name FROM TABLE_NAME_COUNTRY,TABLE_NAME_FCITY WHERE ((TABLE_NAME_FCITY.City_EN_Name LIKE ?) OR (TABLE_NAME_FCITY.City_EN_Name LIKE ?) ) and TABLE_NAME_COUNTRY.MainID==TABLE_NAME_FCITY.REFERENCES_TO_Main_ID;";
                Cursor cityCursor = dbCompleteForeignCity.database.rawQuery(cityQuery, new String[]{likeText, likeText});
                int cityCount = cityCursor.getCount();
                cityHits = new String[cityCount];
                cityCursor.moveToFirst();
                for (int i = 0; i < cityCount; i++) {
                    String stateIdText = cityCursor.getString(cityCursor.getColumnIndex("StateID"));
                    String countryName = cityCursor.getString(cityCursor.getColumnIndex("EN_Name"));
                    String cityIdText = Integer.toString(cityCursor.getInt(cityCursor.getColumnIndex("MainID")));
                    String name = cityCursor.getString(cityCursor.getColumnIndex("City_EN_Name"));
                    // Example: country id 12 and city id 345 give "12@345@##Country- City". The
                    // part before "##" is what the click handler later splits on "@".
                    cityHits[i] = stateIdText.trim() + "@" + cityIdText + "@##" + countryName.trim() + "- " + name.trim();
                    cityCursor.moveToNext();
                }
                cityCursor.close();
            } else {
                // cityLangSearch is true when AppSettings.languageIndex is 0, and every
                // pickCityName call below receives it together with both name columns.
                boolean cityLangSearch = AppSettings.languageIndex == 0;

                String countryQuery = "SELECT MainID,FA_Name,EN_Name FROM TABLE_NAME_COUNTRY WHERE (FA_Name LIKE ?  OR EN_Name LIKE ?)";
                Cursor cursor = dbCityForeignCity.database.rawQuery(countryQuery, new String[]{likeText, likeText});
                int count = cursor.getCount();
                countryHits = new String[count];
                cursor.moveToFirst();
                for (int i = 0; i < count; i++) {
                    String mainId = cursor.getString(cursor.getColumnIndex("MainID"));
                    String name = dbCityForeignCity.pickCityName(cursor.getString(cursor.getColumnIndex("FA_Name")),
                            cursor.getString(cursor.getColumnIndex("EN_Name")), cityLangSearch, true);
                    countryHits[i] = mainId.trim() + "##" + name.trim();
                    cursor.moveToNext();
                }
                cursor.close();

                // Iranian rows are left out of the foreign-city hits; Iranian places are found by
                // the minor query below instead.
                String cityQuery = "SELECT TABLE_NAME_COUNTRY.MainID as StateID ,TABLE_NAME_COUNTRY.FA_Name,TABLE_NAME_COUNTRY.EN_Name,TABLE_NAME_FCITY.MainID,TABLE_NAME_FCITY.City_FA_Name,TABLE_NAME_FCITY.City_EN_Name FROM TABLE_NAME_COUNTRY,TABLE_NAME_FCITY WHERE ((TABLE_NAME_FCITY.City_FA_Name LIKE ?) OR (TABLE_NAME_FCITY.City_EN_Name LIKE ?) ) and TABLE_NAME_COUNTRY.MainID==TABLE_NAME_FCITY.REFERENCES_TO_Main_ID and StateID<>"
                        + IRAN_COUNTY_INDEX + ";";
                Cursor cityCursor = dbCityForeignCity.database.rawQuery(cityQuery, new String[]{likeText, likeText});
                int cityCount = cityCursor.getCount();
                cityHits = new String[cityCount];
                cityCursor.moveToFirst();
                for (int i = 0; i < cityCount; i++) {
                    String stateIdText = cityCursor.getString(cityCursor.getColumnIndex("StateID"));
                    String countryName = dbCityForeignCity.pickCityName(cityCursor.getString(cityCursor.getColumnIndex("FA_Name")),
                            cityCursor.getString(cityCursor.getColumnIndex("EN_Name")), cityLangSearch, false);
                    String cityIdText = Integer.toString(cityCursor.getInt(cityCursor.getColumnIndex("MainID")));
                    String name = dbCityForeignCity.pickCityName(cityCursor.getString(cityCursor.getColumnIndex("City_FA_Name")),
                            cityCursor.getString(cityCursor.getColumnIndex("City_EN_Name")), cityLangSearch, true);
                    cityHits[i] = stateIdText.trim() + "@" + cityIdText + "@##" + countryName.trim() + "- " + name.trim();
                    cityCursor.moveToNext();
                }
                cityCursor.close();

                // Joins state, city and minor tables, so each hit carries three ids, as in
                // "stateId@cityId@minorId@##State- City- Minor".
                String minorQuery = "SELECT TABLE_NAME_STATE.COLUMN_SORT_ID_STATE as StateID ,TABLE_NAME_STATE.COLUMN_NAME_STATE,TABLE_NAME_STATE.COLUMN_NAME_STATE_EN,TABLE_NAME_CITY.COLUMN_SORT_ID_CITY as CityId ,TABLE_NAME_CITY.COLUMN_NAME_CITY,TABLE_NAME_CITY.COLUMN_NAME_CITY_EN,TABLE_NAME_MINOR.COLUMN_SORT_ID_MINOR,TABLE_NAME_MINOR.COLUMN_NAME_MINOR,TABLE_NAME_MINOR.COLUMN_NAME_MINOR_EN FROM TABLE_NAME_STATE,TABLE_NAME_CITY,TABLE_NAME_MINOR WHERE  (TABLE_NAME_MINOR.COLUMN_NAME_MINOR LIKE ? OR TABLE_NAME_MINOR.COLUMN_NAME_MINOR_EN LIKE ?) and TABLE_NAME_STATE.COLUMN_SORT_ID_STATE=TABLE_NAME_CITY.REFERENCES_TO_COLUMN_STATE_ID and TABLE_NAME_CITY.COLUMN_SORT_ID_CITY=TABLE_NAME_MINOR.REFERENCES_TO_COLUMN_CITY_ID;";
                Cursor minorCursor = dbCity.database.rawQuery(minorQuery, new String[]{likeText, likeText});
                int minorCount = minorCursor.getCount();
                minorHits = new String[minorCount];
                minorCursor.moveToFirst();
                for (int i = 0; i < minorCount; i++) {
                    String stateIdText = minorCursor.getString(minorCursor.getColumnIndex("StateID"));
                    String stateName = dbCity.pickCityName(minorCursor.getString(minorCursor.getColumnIndex("COLUMN_NAME_STATE")),
                            minorCursor.getString(minorCursor.getColumnIndex("COLUMN_NAME_STATE_EN")), cityLangSearch, false);
                    String cityIdText = Integer.toString(minorCursor.getInt(minorCursor.getColumnIndex("CityId")));
                    String cityNameText = dbCity.pickCityName(minorCursor.getString(minorCursor.getColumnIndex("COLUMN_NAME_CITY")),
                            minorCursor.getString(minorCursor.getColumnIndex("COLUMN_NAME_CITY_EN")), cityLangSearch, false);
                    String minorIdText = Integer.toString(minorCursor.getInt(minorCursor.getColumnIndex("COLUMN_SORT_ID_MINOR")));
                    String minorName = dbCity.pickCityName(minorCursor.getString(minorCursor.getColumnIndex("COLUMN_NAME_MINOR")),
                            minorCursor.getString(minorCursor.getColumnIndex("COLUMN_NAME_MINOR_EN")), cityLangSearch, true);
                    minorHits[i] = stateIdText.trim() + "@" + cityIdText + "@" + minorIdText + "@##" + stateName.trim() + "- "
                            + cityNameText.trim() + "- " + minorName.trim();
                    minorCursor.moveToNext();
                }
                minorCursor.close();
            }
            // The collected hits become expandable groups, which initPage then shows.
            prepareResource(countryHits, cityHits, minorHits);
            initPage();
        } else {
            hideResultSearchLayout();
        }
    }

    /**
     * Hides the result area when the search text is empty.
     */
    private void hideResultSearchLayout() {
        llRootResult.setVisibility(View.GONE);
        cvRootResult.setVisibility(View.GONE);
        mExpandableListView.setVisibility(View.GONE);
    }

    /**
     * Each hit is split on "##": part 0 goes into the index array at the same child position, and
     * part 1 becomes the title. A group is added only when it has hits, and this decides the group
     * positions that getLevel relies on.
     */
    private void prepareResource(String[] countryHits, String[] cityHits, String[] minorHits) {
        mGroupCollection = new ArrayList<>();
        AppGroup group;
        AppGroup.AppChild child;
        if (countryHits.length > 0) {
            indexKeshvar = new String[countryHits.length];
            group = new AppGroup();
            group.title = getString(R.string.CountryStr);
            mGroupCollection.add(group);
            for (int i = 0; i < countryHits.length; i++) {
                child = new AppGroup.AppChild();
                child.title = countryHits[i].split("##")[1] + " ";
                indexKeshvar[i] = countryHits[i].split("##")[0];
                group.children.add(child);
            }
        }
        if (cityHits.length + minorHits.length > 0) {
            // City hits come first, then minor hits at offset cityHits.length. For example, with
            // 3 city hits, minor hit 0 is stored at index 3.
            indexKeshvarOstanShahr = new String[cityHits.length + minorHits.length];
            group = new AppGroup();
            group.title = getString(R.string.Shahr_Text);
            mGroupCollection.add(group);
            for (int i = 0; i < cityHits.length; i++) {
                child = new AppGroup.AppChild();
                child.title = cityHits[i].split("##")[1] + " ";
                indexKeshvarOstanShahr[i] = cityHits[i].split("##")[0];
                group.children.add(child);
            }
            for (int i = 0; i < minorHits.length; i++) {
                child = new AppGroup.AppChild();
                child.title = minorHits[i].split("##")[1] + " ";
                indexKeshvarOstanShahr[i + cityHits.length] = minorHits[i].split("##")[0];
                group.children.add(child);
            }
        }
    }

    /**
     * Applies the pending ids to one spinner only, the highest level that differs. If the country
     * differs, the country is selected and the refill cascade uses ostanIndex and shahrIndex. In
     * Iran with compact data a differing province is selected next. Otherwise the city is chosen
     * in the current list. For example, current country 12 and hit "12@345" search cityId for 345;
     * a hit in country 20 selects country 20, and the refilled city list then picks 345.
     */
    private void setIndexOfCitySearch() {
        int[] id = null;
        boolean isCountry = false;
        boolean isOstan = false;
        int position = 0;
        int searchIndex = keshvarIndex;
        if (stateId[stateSpinner.getSelectedItemPosition()] != keshvarIndex) {
            isCountry = true;
            id = stateId;
        } else {
            if (keshvarIndex == ShowCitysDefaultFragment.IRAN_COUNTY_INDEX && dbTypeForeign == ShowCitysDefaultFragment.COMPACT_DATABASE) {
                if (ostanId[ostanSpinner.getSelectedItemPosition()] != ostanIndex) {
                    isOstan = true;
                    id = ostanId;
                    searchIndex = ostanIndex;
                }
            }
            if (id == null) {
                id = cityId;
                searchIndex = shahrIndex;
            }
        }
        for (int i = 0; i < id.length; i++) {
            if (id[i] == searchIndex) {
                position = i;
                break;
            }
        }
        if (isCountry) {
            stateSpinner.setSelection(position);
        } else if (isOstan) {
            ostanSpinner.setSelection(position);
        } else {
            citySpinner.setSelection(position);
        }
    }

    /**
     * Offers a retry, which comes back through onRetryClickInDialogSelectInternet.
     */
    private void showAlertErrorCon() {
        SelectInternetDialog dialog = SelectInternetDialog.newInstance();
        dialog.setListener(this);
        dialog.prepare(TransferAction.DOWNLOAD);
        dialog.show(getChildFragmentManager(), getTag());
    }

    /**
     * ERROR_MESSAGE makes confirm in the alert do nothing.
     */
    private void showError() {
        dismissMyDialog();
        status = ShowCitysDefaultFragment.ERROR_MESSAGE;
        manageAlert(mContext.getString(R.string.ERROR));
    }

    /**
     * Replaces any dialog already shown so only one wait dialog exists.
     */
    private void showMyDialog() {
        if (progressMyDialog != null) {
            dismissMyDialog();
        }
        progressMyDialog = new WaitDialog(mContext);
        progressMyDialog.show();
    }

    @Override
    public void onClick(View view) {
        // The new-city button opens a GPS dialog that reports back through onNewCityListener.
        switch (view.getId()) {
            case R.id.llSelectCompleteTable:
                manageCompleteTableCity();
                break;
            case R.id.spinner_city_iv_confirm:
                insertCityToMyCityPage();
                break;
            case R.id.spinner_city_tv_new_city:
                GpsCityDialog gpsCityDialog = new GpsCityDialog(mContext, this);
                gpsCityDialog.show2();
                break;
            case R.id.SearchAutoBtn:
                manageSearchPermission();
                break;
        }
    }

    /**
     * Asks for location permission only when PermissionChecker says it is needed. Otherwise the
     * automatic search starts at once.
     */
    private void manageSearchPermission() {
        if (PermissionChecker.shouldRequest(mContext, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"})) {
            getSearchLocationPermission();
        } else {
            searchAuto();
        }
    }

    /**
     * fill city spinners automatically after gps located user
     */
    private void searchAuto() {
        // The located city arrives through SetCityListener.
        searchAuto.cityListener = this;
        searchAuto.findCity();
    }

    /**
     * method for permission to search auto
     */
    private void getSearchLocationPermission() {
        // Subscribes before launching the request so the grant event is not missed; requestCode
        // 500 is the value onPermissionStateChanged checks.
        observePermissionGranted();
        PermissionRequest request = new PermissionRequest();
        request.context = mContext;
        request.permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        request.requestCode = 500;
        request.message = getString(R.string.permission_location_deny_message);
        request.neverAskAgainKey = getString(R.string.locationNeverAskMessage);
        request.withDenyAction(mContext.getString(R.string.confirm), mContext.getString(R.string.permission_management));
        request.withNeverAskAction(mContext.getString(R.string.confirm), mContext.getString(R.string.setting_app_permission));
        request.launch();
    }

    private void observePermissionGranted() {
        // Disposing any previous subscription keeps at most one live subscription.
        disposeObserver();
        disposable = AnalyticsHelper
                .getInstance()
                .subscribe((StateFlags stateFlags) -> onPermissionStateChanged(stateFlags));
    }

    /**
     * Toggles between the data sets. Unchecking returns to compact and reloads countries. Checking
     * with the file present reopens the databases and reloads countries in complete mode. Without
     * the file, the download offer is shown with status DB_DOWNLOAD, and confirming it leads to
     * gotoDownload. notifyDataDownload also calls this after a successful unzip.
     */
    private void manageCompleteTableCity() {
        final CheckBox checkBox = currView.findViewById(R.id.cbCompleteForeignCity);
        if (checkBox.isChecked()) {
            keshvarIndex = ostanIndex = shahrIndex = 0;
            dbTypeForeign = ShowCitysDefaultFragment.COMPACT_DATABASE;
            checkBox.setChecked(false);
            addItemsOnStateSpinner();
        } else {
            if (isHasDBComplete) {
                keshvarIndex = ostanIndex = shahrIndex = 0;
                dbTypeForeign = ShowCitysDefaultFragment.COMPLETED_DATABASE;
                checkBox.setChecked(true);
                openDatabase();
                manageDataBase();
                addItemsOnStateSpinner();
            } else {
                status = DB_DOWNLOAD;
                manageAlert(getString(R.string.downloadCompleteForeignCity));
            }
        }
    }

    /**
     * The province row is shown only while isIranSelect holds.
     */
    private void manageOstanVisibility() {
        View viewLayout = currView.findViewById(R.id.spiner_city_ll_ostan);
        if (isIranSelect) {
            viewLayout.setVisibility(View.VISIBLE);
        } else {
            viewLayout.setVisibility(View.GONE);
        }
    }

    private void manageAlert(String message) {
        // buttonMode is 0 for the download offer and the horizon question, and 1 for every other
        // alert. runOnUiThread is used because alerts are also raised from network replies.
        int enableCancel = status != DB_DOWNLOAD && status != CHANGE_OFOGH ? 1 : 0;

        // With no activity attached, the alert is skipped.
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                BehaviorDialog dialog = new BehaviorDialog(requireActivity());
                dialog.resultListener = this;
                dialog.buttonMode = enableCancel;
                dialog.setMessage(getString(R.string.information_str), message);
                dialog.show2();
            });
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onSearchClick(String s) {
        search(s);
    }

    @Override
    public void onCloseDialog() {

    }

    public void onSearchCloseListener() {

    }

    private void manageDialogChangeOfogh() {
        // status is set before manageAlert so the alert gets buttonMode 0 and confirm runs
        // manageChangeOfogh.
        String msgDownload = mContext.getString(R.string.changeOfogh);
        status = CHANGE_OFOGH;
        manageAlert(msgDownload);
    }

    /**
     * Only a successful changeCity saves the daylight-saving state and closes the screen; on
     * failure the screen stays open.
     */
    private void manageChangeOfogh() {
        CityPersister CityPersister = new CityPersister(mContext);
        if (CityPersister.changeCity(recordIDNewAdd)) {
            new DaylightSavingResolver(mContext).saveCurrentDst();
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        }
    }

    @Override
    public void onResponse(int responseCode, byte[] results) {
        manageResponse(responseCode, results);
    }

    /**
     * Ignores replies when no request is pending and clears the flag. A valid body starts with
     * "##" and splits into message, link and size, where "%%" marks an absent part. For example,
     * "##%%##X##2048" gives ["", "%%", "X", "2048"]: len becomes 2048, and since there is no
     * message and the link is present, the download starts at once. A message with a link asks
     * first, a message alone just informs, and neither means error.
     */
    private void manageResponse(int responseCode, byte[] results) {
        if (!isRunThread) return;
        try {
            dismissMyDialog();
            isRunThread = false;
            if (results != null && results.length > 0 && responseCode == HttpURLConnection.HTTP_OK) {
                String responseStr = "";
                try {
                    responseStr = new String(results, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    return;
                }

                if (responseStr.startsWith("##")) {
                    String[] responseParts = responseStr.split("##");
                    linkDownload = responseParts[2];
                    if (!responseParts[3].equalsIgnoreCase("%%")) {
                        len = Integer.parseInt(responseParts[3]);
                    } else {
                        len = 0;
                    }

                    if (!responseParts[1].equalsIgnoreCase("%%")) {
                        if (!linkDownload.equalsIgnoreCase("%%")) {
                            status = SERVER_MESSAGE_FOR_DOWNLOAD;
                        } else {
                            status = SERVER_MESSAGE;
                        }
                        manageAlert(responseParts[1]);
                    } else {
                        if (!responseParts[2].equalsIgnoreCase("%%")) {
                            download();
                        } else {
                            showError();
                        }
                    }
                } else {
                    showError();
                }
            } else {
                // For non-200 codes, 503 gets its own message and every other code gets the
                // connection message. A 200 reply with an empty body is treated as an error.
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    dismissMyDialog();
                    status = ERROR_MESSAGE;
                    if (responseCode == HttpURLConnection.HTTP_UNAVAILABLE) {
                        manageAlert(mContext.getString(R.string.error_Unavilable_http));
                    } else {
                        manageAlert(mContext.getString(R.string.error_connet_gprs));
                    }
                } else {
                    showError();
                }
            }
        } catch (Exception e) {
            // Any exception while parsing, such as a non-numeric size part, is printed and
            // otherwise ignored.
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared CityDatabase is closed only if the complete file existed when the databases
        // were last opened. The permission subscription is disposed too.
        if (isHasDBComplete) {
            CityDatabase.getInstance(mContext).close();
        }
        disposeObserver();
    }

    public static ShowCitysDefaultFragment newInstance() {
        return new ShowCitysDefaultFragment();
    }

    /**
     * flags, message and errorType are not read. The archive is unzipped and then deleted whatever
     * the outcome. Feedback and the switch to complete data happen only while the fragment is
     * still attached.
     */
    @Override
    public void notifyDataDownload(int flags, String message, int errorType) {

        String zipFileAddress = FileUtils.getStorageDir(mContext, ShowCitysDefaultFragment.COMPACT_DATABASE).getPath() + File.separator;
        ZipUtils unzip = new ZipUtils();
        boolean isUnzip = unzip.unzip(zipFileAddress, "mth.df.zip");

        File file = new File(zipFileAddress + "mth.df.zip");
        if (file.exists()) {
            file.delete();
        }

        if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
            if (isUnzip) {
                Toast.makeText(getContext(), getString(R.string.download_completed), Toast.LENGTH_LONG).show();
                // Refreshing the flag first lets manageCompleteTableCity take the branch that
                // switches to complete data instead of offering the download again.
                isHasDBComplete = isSaveCompleteDB(mContext);
                manageCompleteTableCity();
            } else {
                Toast.makeText(getContext(), getString(R.string.error_in_download), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built once and reused when the fragment view is recreated; a reused view
        // only gets its keyboard hidden.
        if (currView == null) {
            setLayoutView(R.layout.select_foreign_city, inflater, container);
            initFontView();
        } else {
            manageKeyboard.hideKeyboard();
        }
        return currView;
    }

    /**
     * check file database Complete table is exist
     *
     * @return true if database have Complete Database or false
     */
    public static boolean isSaveCompleteDB(Context context) {
        boolean hasCompleteDB = false;
        File file = FileUtils.getStorageDir(context, ShowCitysDefaultFragment.COMPACT_DATABASE);
        if (file != null) {
            String path = file.getPath() + File.separator + "mth.df";
            File file1 = new File(path);
            hasCompleteDB = file1.exists();
        }
        return hasCompleteDB;
    }

    /**
     * Handles a city found by automatic search. Iranian ids come from the minor-city data and
     * foreign ids from the compact data, so complete mode is switched back to compact and the
     * country list reloaded, and the cascade then uses the pending ids. In compact mode the ids
     * are applied directly through setIndexOfCitySearch.
     */
    private void setSelectedCityFromPref(int idCity, boolean isIranSelect) {
        this.isIranSelect = isIranSelect;
        if (isIranSelect) {
            int[] minorCityIndex = dbCity.getCityHierarchyIds(idCity);
            keshvarIndex = IRAN_COUNTY_INDEX;
            ostanIndex = minorCityIndex[0];
            shahrIndex = minorCityIndex[2];
        } else {
            int[] stateIndex = dbCityForeignCity.getParentIds(idCity);
            keshvarIndex = stateIndex[0];
            // The compact foreign data has no province level, so no province id is pending.
            ostanIndex = -1;
            shahrIndex = stateIndex[1];
        }

        if (dbTypeForeign == ShowCitysDefaultFragment.COMPLETED_DATABASE) {
            final CheckBox checkBox = currView.findViewById(R.id.cbCompleteForeignCity);
            dbTypeForeign = ShowCitysDefaultFragment.COMPACT_DATABASE;
            checkBox.setChecked(false);
            addItemsOnStateSpinner();
        } else {
            manageOstanVisibility();
            setIndexOfCitySearch();
        }
    }

    private void setDefaultCityName() {
        CityLanguageManager cm = new CityLanguageManager();
        TextView textView = currView.findViewById(R.id.spinner_city_tv_default_city);
        // The label shows the stored default city, whose name is read from the JSON kept in
        // preferences.
        String sb = getString(R.string.default_city) +
                " : " +
                cm.getCityName(getPreference.getCityJson());
        textView.setText(sb);
    }

    @Override
    public void SetCityListener(int idCity, boolean isIranCity) {
        // Callback from AutoSearchManager with the located city.
        setSelectedCityFromPref(idCity, isIranCity);
    }

    @Override
    public void onNewCityListener(int recordIDNewAdd) {
        // A city added through the GPS dialog is already stored, so only the horizon question
        // remains.
        this.recordIDNewAdd = recordIDNewAdd;
        manageDialogChangeOfogh();
    }

    @Override
    public void onToolbarBackClick() {
        // Back in the toolbar behaves like the system back action.
        Activity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
