/*
 * Shows text messages from a local database in two levels: a list of subjects (SUB_SMS) and the
 * messages under one subject (SMS). On first view, manageUri picks what to show. If the "uri_tab"
 * argument parses into three date filters, only the subjects for those dates are listed. Otherwise
 * the full subject list is loaded, or the messages of subId. The type and isBack fields are shared
 * state. onSmsClick moves into one subject, manageBackPress restores the subject list, and
 * deleteItem chooses its table from type. All queries go through smsDB, so setupDB must run before
 * any loading, search or delete.
 */
package com.prilavel.practicaltools.view;

import app.callback.PreferenceWriter;

import app.util.ShareUtils;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.media.TextNumberJoiner;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.core.parser.StringBuilderStarter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.practicaltools.adapter.SmsAdapter;

import sql.SqlBuilder;

import app.util2.AppHelpers;

import app.database2.DatabaseHelper;

import app.ui.common.BehaviorDialog;

import java.util.ArrayList;

import app.services.db.ReadableDatabaseHolder;
import app.services.db.MthDatabaseHelper;

import model.SmsDateFilter;
import model.SmsItem;
import model.SmsSubItem;

public class SmsFragment extends BaseFragment implements SmsAdapter.SmsActionListener {


    private RecyclerView mRecycler;
    private SmsAdapter smsAdapter;


    /**
     * Levels used for type and passed to SmsAdapter as its display mode.
     */
    public static final int SUB_SMS = 1;
    public static final int SMS = 2;
    public static final int SMS_FOR_DATE = 3;
    /**
     * Starts at SUB_SMS, so the first manageUri with no date filters lists all subjects.
     */
    private int type = SUB_SMS;

    private TextView message_tv;

    private String uri;

    private ArrayList<SmsItem> smsList = new ArrayList<>();
    private ArrayList<SmsSubItem> smsSubList = new ArrayList<>();
    private ReadableDatabaseHolder smsDB;
    private String fragmentType;
    public static final String KEY_SMS_DATE_MODEL = "sms_date_model";
    /**
     * The subject last opened through onSmsClick. manageUri reads it only when type is SMS.
     */
    private int subId;
    /**
     * True while the subject list is shown. It is set false by onSmsClick so that manageBackPress
     * knows it has a level to go back to.
     */
    private boolean isBack = true;

    /**
     * The two strings are stored under the keys that onCreate reads back.
     */
    public static SmsFragment newInstance(String uri, String fragmentType) {
        SmsFragment myFragment = new SmsFragment();

        Bundle args = new Bundle();
        args.putString("uri_tab", uri);
        args.putString("keyFragment", fragmentType);
        myFragment.setArguments(args);

        return myFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // uri defaults to "" even when there are no arguments, so initUri receives a non-null
        // value. fragmentType stays null in that case.
        uri = "";
        if (getArguments() != null) {
            uri = getArguments().getString("uri_tab", "");
            fragmentType = getArguments().getString("keyFragment", "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (currView == null) {
            setLayoutView(R.layout.fragment_sms, inflater, container);
            AppHelpers.updateCategoryClickCount(27);
            // Order matters here. setupViews must run before manageUri, which uses mRecycler and
            // message_tv. setupDB must run before manageUri, because the queries read smsDB.
            setupViews();
            setupDB();
            manageUri();
        }
        return currView;
    }

    private void manageUri() {
        ArrayList<SmsDateFilter> listDateModel = new ArrayList<>();
        // Any parse failure leaves listDateModel as the empty list, so the screen falls back to
        // unfiltered loading. Failures include a uri with fewer than three "&" parts, a pair
        // without "=", or a non-numeric value.
        try {
            listDateModel = initUri(uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (listDateModel == null || listDateModel.size() == 0) {
            if (type == SUB_SMS) {
                smsSubList = getSubSmsList();
                if (smsSubList.size() == 0) showMessage(true);
                else {
                    showMessage(false);
                    setupRecyclerView(type);
                }
            } else if (type == SMS) {
                type = SMS;
                smsList = getSmsList(subId);
                if (smsList.size() == 0) showMessage(true);
                else {
                    showMessage(false);
                    setupRecyclerView(type);
                }
            }
        } else {
            // Date filtering selects subjects, so the level is forced back to SUB_SMS whatever
            // type was.
            type = SUB_SMS;
            smsSubList = getSubSmsInDate(listDateModel);
            if (smsSubList.size() == 0) showMessage(true);
            else {
                showMessage(false);
                setupRecyclerView(type);
            }
        }

    }

    private void setupDB() {
        smsDB = new ReadableDatabaseHolder();
        DatabaseHelper helper;
        // The shared helper is created lazily under the class lock, so concurrent first calls
        // still create only one instance.
        synchronized (MthDatabaseHelper.class) {
            if (MthDatabaseHelper.instance == null) {
                MthDatabaseHelper.instance = new MthDatabaseHelper(mContext);
            }
            helper = MthDatabaseHelper.instance;
        }
        // smsDB.database is set only after the helper is opened. Every query in this class goes
        // through that reference.
        helper.open();
        smsDB.database = helper.database;
    }

    private void setupViews() {

        mRecycler = currView.findViewById(R.id.items_list);

        message_tv = currView.findViewById(R.id.message_sms_tv);

    }

    private void setupRecyclerView(int type) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);

        // Only the subject-mode adapter gets this fragment as its SmsActionListener.
        if (type == SMS) {
            smsAdapter = new SmsAdapter(mContext, smsList, SMS);
        } else {
            smsAdapter = new SmsAdapter(mContext, smsSubList, SUB_SMS, this);
        }
        mRecycler.setLayoutManager(layoutManager);
        mRecycler.setItemAnimator(new DefaultItemAnimator());
        mRecycler.setAdapter(smsAdapter);
    }

    /**
     * The text is wrapped in % for a substring match and bound as a parameter, so quotes in it are
     * not SQL syntax. % or _ typed by the user still act as wildcards. Empty text gives "%%",
     * which matches every subject. smsAdapter must already exist, and it is created only when
     * manageUri found rows.
     */
    public void searchSubSms(String text) {

        ArrayList<SmsSubItem> list = new ArrayList<>();
        String pattern = "%" + text + "%";
        Cursor cursor = smsDB.database.rawQuery("select * from TABLE_NAME_SUB_SMS where sub LIKE ?", new String[]{pattern});
        // The loop runs getCount times after moveToFirst, so an empty result never reads a row.
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.getInt(cursor.getColumnIndex("sub_id"));
            String sub = cursor.getString(cursor.getColumnIndex("sub"));
            cursor.getInt(cursor.getColumnIndex("month"));
            cursor.getInt(cursor.getColumnIndex("day"));
            cursor.getInt(cursor.getColumnIndex("type"));
            int id = cursor.getInt(cursor.getColumnIndex("sub_id"));
            list.add(new SmsSubItem(sub, id));
            cursor.moveToNext();
        }
        cursor.close();
        smsAdapter.refreshSubList(list);
    }

    public String getType() {
        return fragmentType;
    }

    /**
     * Returns true when the back press was handled here. It reloads subjects from the database,
     * switches the adapter to SUB_SMS and scrolls to the position the adapter kept for going back.
     */
    public boolean manageBackPress() {//true if consume
        if (!isBack) {
            smsSubList = getSubSmsList();
            if (smsSubList.size() == 0) showMessage(true);
            else {
                showMessage(false);
                smsAdapter.changeItemType(smsSubList, null, SUB_SMS);
            }
            mRecycler.scrollToPosition(smsAdapter.getLastItemForBack());

            isBack = true;
            return true;
        }
        return false;
    }

    @Override
    public void onCopyItem(String text) {
        ClipboardManager myClipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        myClipboard.setText(text);
        Toast.makeText(mContext, mContext.getString(R.string.copyClipBoard), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onShare(String text) {
        new ShareUtils().shareText(mContext, text, true);
    }

    /**
     * Nothing is deleted until the user confirms the dialog.
     */
    public void onDeleteItem(int id) {
        manageAlert(mContext.getString(R.string.deleteAlert), id);
    }

    private void manageAlert(String message, int id) {

        BehaviorDialog dialog = new BehaviorDialog(mContext);
        dialog.resultListener = new BehaviorDialog.BehaviorDialogListener() {
            @Override
            public void behaviorDialogConfirmPressed(int which) {
                // id is captured from onDeleteItem. deleteItem reads type when confirm is pressed,
                // not when the prompt was opened.
                deleteItem(id);
            }

            @Override
            public void behaviorDialogCancelPressed(boolean shouldCloseDialog) {

            }
        };
        dialog.buttonMode = 0;
        dialog.setMessage(mContext.getString(R.string.information_str), message);
        dialog.show2();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the adapter's remembered scroll position whenever the fragment resumes after
        // its list was built.
        if (smsAdapter != null) mRecycler.scrollToPosition(smsAdapter.getLastPosition());
    }

    /**
     * true shows the empty-state text in place of the list, and false does the reverse.
     */
    private void showMessage(boolean state) {
        if (state) {
            message_tv.setVisibility(View.VISIBLE);
            mRecycler.setVisibility(View.GONE);
        } else {
            message_tv.setVisibility(View.GONE);
            mRecycler.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSmsClick(int id) {
        // Enters the message level for subject id. If that subject has no messages, only the empty
        // text shows. isBack is already false, so back still returns to the subject list.
        this.subId = id;
        isBack = false;
        type = SMS;
        smsList = getSmsList(id);
        if (smsList.size() == 0) showMessage(true);
        else {
            showMessage(false);
            smsAdapter.changeItemType(smsSubList, smsList, SMS);
        }
    }

    private boolean deleteItem(int id) {

        // The subquery returns id only when at least one message row has that sub_id. For example,
        // subject 5 with no messages matches nothing, and no row is removed.
        if (type == SUB_SMS) {
            String query = " DELETE FROM TABLE_NAME_SUB_SMS WHERE sub_id IN ( SELECT sub_id FROM TABLE_NAME_SMS WHERE sub_id=" + id + ")";
            Cursor cursor = smsDB.database.rawQuery(query, null);
            cursor.getCount();
            return cursor.getCount() > 0;
        } else if (type == SMS) {
            // Removes the single message row whose id equals the given id.
            return smsDB.database.delete("TABLE_NAME_SMS", "id = " + id, null) > -1;
        }
        return false;
    }

    private ArrayList<SmsSubItem> getSubSmsList() {

        ArrayList<SmsSubItem> list = new ArrayList<>();
        Cursor cursor = smsDB.database.rawQuery("SELECT * from TABLE_NAME_SUB_SMS", null);
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.getInt(cursor.getColumnIndex("sub_id"));
            String sub = cursor.getString(cursor.getColumnIndex("sub"));
            cursor.getInt(cursor.getColumnIndex("month"));
            cursor.getInt(cursor.getColumnIndex("day"));
            cursor.getInt(cursor.getColumnIndex("type"));
            int id = cursor.getInt(cursor.getColumnIndex("sub_id"));
            list.add(new SmsSubItem(sub, id));
            cursor.moveToNext();
        }
        cursor.close();
        // The field and the return value are the same list, so callers that assign the result to
        // smsSubList keep them in step.
        smsSubList = list;

        return smsSubList;
    }

    private ArrayList<SmsSubItem> getSubSmsInDate(ArrayList<SmsDateFilter> listDateModel) {

        ArrayList<SmsSubItem> list = new ArrayList<>();
        // The literal fragments build one parenthesized type/month/day group for each of the first
        // three filters, joined by OR. listDateModel must hold at least three entries or get(2)
        // throws. initUri returns either zero or exactly three.
        StringBuilder builder = StringBuilderStarter.start("SELECT *  FROM TABLE_NAME_SUB_SMS WHERE (type = ");
        SqlBuilder.appendClause(builder, listDateModel.get(0).type, " AND ", "month", " = ");
        SqlBuilder.appendClause(builder, listDateModel.get(0).month, " AND ", "day", " = ");
        SqlBuilder.appendClause(builder, listDateModel.get(0).day, ") OR (", "type", " = ");
        SqlBuilder.appendClause(builder, listDateModel.get(1).type, " AND ", "month", " = ");
        SqlBuilder.appendClause(builder, listDateModel.get(1).month, " AND ", "day", " = ");
        SqlBuilder.appendClause(builder, listDateModel.get(1).day, ") OR (", "type", " = ");
        SqlBuilder.appendClause(builder, listDateModel.get(2).type, " AND ", "month", " = ");
        SqlBuilder.appendClause(builder, listDateModel.get(2).month, " AND ", "day", " = ");
        String query = PreferenceWriter.appendValue(builder, listDateModel.get(2).day, ")");
        Cursor cursor = smsDB.database.rawQuery(query, null);
        cursor.moveToFirst();
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.getInt(cursor.getColumnIndex("sub_id"));
            String sub = cursor.getString(cursor.getColumnIndex("sub"));
            cursor.getInt(cursor.getColumnIndex("month"));
            cursor.getInt(cursor.getColumnIndex("day"));
            cursor.getInt(cursor.getColumnIndex("type"));
            int id = cursor.getInt(cursor.getColumnIndex("sub_id"));
            list.add(new SmsSubItem(sub, id));
            cursor.moveToNext();
        }
        cursor.close();
        smsSubList = list;

        return smsSubList;
    }

    private ArrayList<SmsItem> getSmsList(int id) {

        ArrayList<SmsItem> list = new ArrayList<>();
        // Selects every message whose sub_id equals the subject id.
        String query = TextNumberJoiner.join(" SELECT * from  TABLE_NAME_SMS WHERE sub_id=", id);
        Cursor cursor = smsDB.database.rawQuery(query, null);
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.getInt(cursor.getColumnIndex("id"));
            String text = cursor.getString(cursor.getColumnIndex("text"));
            cursor.getInt(cursor.getColumnIndex("sub_id"));
            list.add(new SmsItem(text));
            cursor.moveToNext();
        }
        cursor.close();
        smsList = list;

        return smsList;
    }

    /**
     * Parses the uri by position only: three "&" parts, each holding three comma-separated
     * key=value pairs read as month, day and type, and the key names are not checked. For example,
     * "m=1,d=15,t=0&m=1,d=16,t=0&m=1,d=17,t=0" gives the filters (1,15,0), (1,16,0) and (1,17,0).
     * Parts beyond the third are ignored. An empty or null uri gives an empty list.
     */
    private ArrayList<SmsDateFilter> initUri(String uri) {

        ArrayList<SmsDateFilter> result = new ArrayList<>();
        if (uri != null && !uri.equals("")) {
            String[] param = uri.split("&");
            String[] crnDate = param[0].split(",");
            String[] nearDate1 = param[1].split(",");
            String[] nearDate2 = param[2].split(",");


// CRN time

            String c_month = crnDate[0].split("=")[1];
            int crnMonth = Integer.parseInt(c_month);
            String c_day = crnDate[1].split("=")[1];
            int crnDay = Integer.parseInt(c_day);
            String c_type = crnDate[2].split("=")[1];
            int crnType = Integer.parseInt(c_type);

//near time 1

            String n_month1 = nearDate1[0].split("=")[1];
            int nearMonth1 = Integer.parseInt(n_month1);
            String n_day1 = nearDate1[1].split("=")[1];
            int nearDay1 = Integer.parseInt(n_day1);
            String n_type1 = nearDate1[2].split("=")[1];
            int nearType1 = Integer.parseInt(n_type1);

//near time 2

            String n_month2 = nearDate2[0].split("=")[1];
            int nearMonth2 = Integer.parseInt(n_month2);
            String n_day2 = nearDate2[1].split("=")[1];
            int nearDay2 = Integer.parseInt(n_day2);
            String n_type2 = nearDate2[2].split("=")[1];
            int nearType2 = Integer.parseInt(n_type2);

            // The current date goes first and the two near dates follow. getSubSmsInDate reads
            // indexes 0 to 2 in this order.
            result.add(new SmsDateFilter(crnMonth, crnDay, crnType));
            result.add(new SmsDateFilter(nearMonth1, nearDay1, nearType1));
            result.add(new SmsDateFilter(nearMonth2, nearDay2, nearType2));
        }
        return result;
    }
}
