/*
 * Syncs the local popup table with the server's popup list and schedules alarms for popups due
 * later today. startUpdate must run first: it creates the repository, alarm scheduler and work
 * scheduler that both callbacks use. When the network is up, it requests the list on the io
 * scheduler and gets the result on the main thread through an ApiObserver tagged "updatePopup".
 * onSuccess reads the stored rows and splits them by id into updates, inserts and deletes, then
 * applies them. It then sets alarms for today's upcoming rows, and both callbacks schedule the
 * next popup run.
 */
package popup;

import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import app.callback.PreferenceWriter;
import app.config2.UrlKey;
import app.header.AppHeader;
import app.intent.PendingIntentFactory;
import app.popup.PopupRepository;
import app.prefs.AppPreferences;
import app.reminder.NoteDatabase;
import app.util.CustomTabsHelper;
import app.util.WorkScheduler;

import com.google.gson.Gson;
import com.prilavel.general.network.retrofit.APIInterface;
import com.prilavel.popup.util.receiver.PopupAlarmReceiver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import network.ApiObserver;
import network.ResponseCallback;
import popup.model.PopupItem;
import popup.model.PopupListResponse;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class PopupUpdater implements ResponseCallback {

    public PopupRepository popupDatabase;
    public PopupAlarmScheduler alarmScheduler;
    public NoteDatabase popupFilter;
    /**
     * Deletes downloaded zip files and schedules the next popup run; both callbacks use it, so
     * startUpdate must have set it first.
     */
    public WorkScheduler syncNotifier;
    /**
     * The version given to startUpdate; onSuccess saves it to preferences as PopupVersion unless
     * an insert batch failed.
     */
    public int popupVersion;
    public final Context context;

    public PopupUpdater(Context context) {
        this.context = context;
    }

    /**
     * The fields are set before the network check. When the network is down no request is made, so
     * neither callback runs and this call schedules no next run.
     */
    public final void startUpdate(int version) {
        popupVersion = version;
        syncNotifier = new WorkScheduler(context);
        popupDatabase = PopupRepository.getInstance();

        popupFilter = new NoteDatabase(10, null);

        alarmScheduler = new PopupAlarmScheduler(context, popupDatabase, Calendar.getInstance(), popupFilter);
        if (CustomTabsHelper.isNetworkAvailable(context)) {
            // The observer reports back to this object with the service name "updatePopup", which
            // onSuccess checks before syncing.
            AppHeader.getInstance(UrlKey.GENERAL_URL_KEY.key)
                    .create(APIInterface.class)
                    .getPopupList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver(this,
                            null, "updatePopup"));
        }
    }

    /**
     * Builds a receiver intent with no extras and request code rowId + 4000, the same code
     * PopupAlarmScheduler.scheduleAlarm uses. Extras do not take part in PendingIntent matching,
     * so the scheduled alarm is matched and cancelled.
     */
    public final void cancelAlarms(List<PopupItem> deletePopups) {
        for (PopupItem del : deletePopups) {
            Intent receiverIntent = new Intent(alarmScheduler.context, PopupAlarmReceiver.class);
            PendingIntent pendingIntent = PendingIntentFactory.getBroadcast(alarmScheduler.context, del.rowId + 4000, receiverIntent);
            alarmScheduler.alarmManager.cancel(pendingIntent);
        }
    }

    // doubles single quotes so a value can sit inside a quoted SQL literal
    private static String escapeQuotes(String value) {
        // String.valueOf turns a null into the text "null", so a missing value is written as that
        // word rather than SQL NULL.
        return String.valueOf(value).replace("'", "''");
    }

    @Override
    public final void onSuccess(Object response, int code, String serviceName) {
        boolean insertFailed = false;
        // Only the popup list service with code 200 or 201 syncs; any other success still reaches
        // the version save and reschedule at the end.
        if ((code == 201 || code == 200) && serviceName.equals("updatePopup")) {
            PopupListResponse popupList = (PopupListResponse) response;

            if (popupList != null && popupList.getPopups() != null) {

                List<PopupItem> getDbPopup = new ArrayList<>();
                // Loads every stored popup into getDbPopup, keeping each rowId so updates and
                // alarm cancels can address existing rows.
                Cursor cursor = popupDatabase.getDatabase().rawQuery("Select * from popup", null);
                cursor.moveToFirst();
                for (int i = 0; i < cursor.getCount(); i++) {
                    PopupItem dbItem = new PopupItem();
                    dbItem.rowId = cursor.getInt(cursor.getColumnIndex("rowId"));
                    dbItem.setId(cursor.getString(cursor.getColumnIndex("id")));
                    dbItem.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                    dbItem.setLink(cursor.getString(cursor.getColumnIndex("link")));
                    dbItem.setDescription(cursor.getString(cursor.getColumnIndex("description")));
                    dbItem.setSize(cursor.getInt(cursor.getColumnIndex("size")));
                    dbItem.viewAt = cursor.getLong(cursor.getColumnIndex("viewAt"));
                    dbItem.setShowAt(cursor.getLong(cursor.getColumnIndex("showAt")));
                    // Flags are written as 1 for true and -1 for false, so only 1 reads as true
                    // here.
                    dbItem.isShow = cursor.getInt(cursor.getColumnIndex("isShow")) == 1;
                    dbItem.isDownloaded = cursor.getInt(cursor.getColumnIndex("isDownload")) == 1;
                    dbItem.setOnlineLink(cursor.getString(cursor.getColumnIndex("onlineLink")));
                    dbItem.setOpenType(cursor.getInt(cursor.getColumnIndex("openType")));
                    dbItem.setGmt(popupDatabase.parseStringList(cursor.getString(cursor.getColumnIndex("gmt"))));
                    dbItem.setLanguage(cursor.getString(cursor.getColumnIndex("language")));
                    dbItem.setIncludeLocale(popupDatabase.parseStringList(cursor.getString(cursor.getColumnIndex("includeLocale"))));
                    dbItem.setExcludeLocale(popupDatabase.parseStringList(cursor.getString(cursor.getColumnIndex("excludeLocale"))));
                    getDbPopup.add(dbItem);
                    cursor.moveToNext();
                }
                cursor.close();

                // Update set: the server items whose id equals a stored id, each given the stored
                // rowId. For example, stored {A,B} and server {B,C} give update {B}, delete {A}
                // and insert {C}.
                List<PopupItem> flag = popupList.getPopups();
                ArrayList<PopupItem> getNewUpdateData = new ArrayList<>();
                for (int i = 0; i < getDbPopup.size(); i++)
                    for (int j = 0; j < flag.size(); j++) {
                        if (getDbPopup.get(i).getId().equals(flag.get(j).getId())) {
                            flag.get(j).rowId = getDbPopup.get(i).rowId;
                            getNewUpdateData.add(flag.get(j));
                            break;
                        }
                    }
                List<PopupItem> getNewDeleteData;

                // Delete set: stored popups whose id has no case-insensitive match in the server
                // list; only whether resultIdDb stays -1 is checked.
                List<PopupItem> collection = popupList.getPopups();
                ArrayList<PopupItem> resultDelete = new ArrayList<>();
                for (int i = 0; i < getDbPopup.size(); i++) {
                    int resultIdDb = -1;
                    for (int j = 0; j < collection.size(); j++) {
                        if (getDbPopup.get(i).getId().equalsIgnoreCase(collection.get(j).getId())) {
                            resultIdDb = i;
                            break;
                        }
                    }

                    if (resultIdDb == -1) {
                        resultDelete.add(getDbPopup.get(i));
                    }
                }
                getNewDeleteData = resultDelete;


                List<PopupItem> getNewInsertData;


                List<PopupItem> originList = popupList.getPopups();

                // Insert set: server popups whose id has no case-insensitive match among stored
                // rows. With an empty table, the whole server list is inserted as is.
                if (getDbPopup.size() != 0) {
                    List<PopupItem> newList = new ArrayList<>();

                    for (int i = 0; i < originList.size(); i++) {
                        int resultIdDb = -1;
                        for (int j = 0; j < getDbPopup.size(); j++) {
                            if (originList.get(i).getId().equalsIgnoreCase(getDbPopup.get(j).getId())) {
                                resultIdDb = i;
                                break;
                            }
                        }
                        if (resultIdDb == -1) {
                            newList.add(originList.get(i));
                        }
                    }
                    getNewInsertData = newList;
                } else {
                    getNewInsertData = originList;
                }

                //update Data
                List<PopupItem> dataUpdate = getNewUpdateData;
                if (dataUpdate.size() > 0) {

                    // For each updated popup, the downloaded zip is deleted and both flags are
                    // reset to false. cancelAlarms gets the whole update list on each pass, so
                    // every update alarm is cancelled before any new one is set.
                    for (PopupItem idUpdate : dataUpdate) {

                        syncNotifier.deleteZipFile(idUpdate.getId(), "popup");
                        cancelAlarms(dataUpdate);
                        idUpdate.isShow = idUpdate.isDownloaded = false;
                    }

                    // Rows are matched by id. viewAt and rowId are not among the written values,
                    // so the stored viewAt and rowId keep their values.
                    for (PopupItem item : dataUpdate) {
                        ContentValues values = new ContentValues();
                        values.put("id", item.getId());
                        values.put("title", item.getTitle());
                        values.put("description", item.getDescription());
                        values.put("link", item.getLink());
                        values.put("size", item.getSize());
                        values.put("showAt", item.getShowAt());
                        // False is written as -1, not 0, which matches the == 1 test used when
                        // rows are read back.
                        values.put("isDownload", item.isDownloaded ? 1 : -1);
                        values.put("isShow", item.isShow ? 1 : -1);
                        values.put("onlineLink", item.getOnlineLink());
                        values.put("openType", item.getOpenType());
                        values.put("gmt", new Gson().toJson(item.getGmt()));
                        values.put("language", item.getLanguage());
                        values.put("includeLocale", new Gson().toJson(item.getIncludeLocale()));
                        values.put("excludeLocale", new Gson().toJson(item.getExcludeLocale()));
                        popupDatabase.getDatabase().update("popup", values, "id = ?", new String[]{item.getId()});
                    }
                }

                //insert Data
                List<PopupItem> insertDataList = getNewInsertData;
                // Builds multi-row INSERT statements as text. Each value, numbers included, sits
                // in single quotes, and text fields pass through escapeQuotes first.
                if (insertDataList != null && insertDataList.size() > 0) {
                    StringBuilder rows = new StringBuilder();
                    // rowCount counts the separators already added, so a full batch holds 201
                    // rows, e.g. 450 items go out as batches of 201, 201 and 48.
                    int rowCount = 0;
                    for (int i = 0; i < insertDataList.size(); i++) {
                        PopupItem item = insertDataList.get(i);
                        String gmt = new Gson().toJson(item.getGmt());
                        String includeLocale = new Gson().toJson(item.getIncludeLocale());
                        String excludeLocale = new Gson().toJson(item.getExcludeLocale());
                        rows.append("('");
                        rows.append(escapeQuotes(item.getId()));
                        rows.append("','");
                        rows.append(escapeQuotes(item.getTitle()));
                        rows.append("','");
                        rows.append(escapeQuotes(item.getLink()));
                        rows.append("','");
                        rows.append(escapeQuotes(item.getDescription()));
                        rows.append("','");
                        rows.append(item.isDownloaded ? 1 : -1);
                        rows.append("','");
                        rows.append(item.isShow ? 1 : -1);
                        rows.append("','");
                        rows.append(item.getSize());
                        rows.append("','");
                        rows.append(item.viewAt);
                        rows.append("','");
                        rows.append(item.getShowAt());
                        rows.append("','");
                        rows.append(escapeQuotes(item.getOnlineLink()));
                        rows.append("','");
                        rows.append(item.getOpenType());
                        rows.append("','");
                        rows.append(escapeQuotes(gmt));
                        rows.append("','");
                        rows.append(escapeQuotes(item.getLanguage()));
                        rows.append("','");
                        rows.append(escapeQuotes(includeLocale));
                        rows.append("','");
                        rows.append(escapeQuotes(excludeLocale));
                        rows.append("')");
                        // rows are inserted in batches; a batch is written when full or at the last item
                        if (rowCount != 200 && i != insertDataList.size() - 1) {
                            rows.append(" , ");
                            rowCount++;
                        } else {
                            String query = "INSERT INTO popup (id,title,link,description ,isDownload,isShow,size ,viewAt,showAt,onlineLink,openType,gmt,language,includeLocale,excludeLocale) VALUES "
                                    + rows.toString() + ";";
                            // A batch that throws is skipped without rethrowing, and later batches
                            // still run, but the version is then not saved.
                            try {
                                popupDatabase.getDatabase().execSQL(query);
                            } catch (Exception e) {
                                insertFailed = true;
                            }
                            // The builder and count restart after each flush so the next batch
                            // holds only its own rows.
                            rows = new StringBuilder();
                            rowCount = 0;
                        }
                    }
                }

                //delete Data
                List<PopupItem> deleteDataList = getNewDeleteData;
                // All stale rows go in one IN list, e.g. ids A and B give "( 'A'  , 'B'  )". Their
                // alarms are then cancelled by rowId, and zip files are removed only for rows
                // marked downloaded.
                if (deleteDataList.size() > 0) {
                    StringBuilder ids = new StringBuilder("(");
                    for (int i = 0; i < deleteDataList.size(); i++) {
                        ids.append(" '");
                        ids.append(escapeQuotes(deleteDataList.get(i).getId()));
                        ids.append("' ");
                        if (i == deleteDataList.size() - 1) {
                            ids.append(" )");
                        } else {
                            ids.append(" ,");
                        }
                    }
                    popupDatabase.getDatabase().execSQL("delete from popup where id IN " + ids);

                    //stop and remove alarm
                    cancelAlarms(deleteDataList);

                    for (PopupItem del : deleteDataList) {
                        if (del.isDownloaded)
                            syncNotifier.deleteZipFile(del.getId(), "popup");
                    }
                }

                //set alarm

                Calendar now = Calendar.getInstance();
                // The window runs from 00:00:00 to 23:59:60, which the default lenient Calendar
                // rolls to midnight of the next day. Milliseconds are not set, so both ends keep
                // the current millisecond value.
                Calendar startOfDay = Calendar.getInstance();
                startOfDay.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
                long timeFrom = startOfDay.getTimeInMillis();
                Calendar today = Calendar.getInstance();
                Calendar endOfDay = Calendar.getInstance();
                endOfDay.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH), 23, 59, 60);
                long timeTo = endOfDay.getTimeInMillis();

                List<PopupItem> todayAlarmList = new ArrayList<>();
                // BETWEEN includes both ends, so a popup due exactly at either end of the window
                // is selected.
                Cursor alarmCursor = popupDatabase.getDatabase().rawQuery(
                        "Select * from popup where showAt BETWEEN " + timeFrom + " AND " + timeTo, null);
                alarmCursor.moveToFirst();
                for (int i = 0; i < alarmCursor.getCount(); i++) {
                    todayAlarmList.add(popupDatabase.readPopup(alarmCursor));
                    alarmCursor.moveToNext();
                }
                alarmCursor.close();
                if (todayAlarmList.size() > 0) {
                    for (PopupItem alarm : todayAlarmList) {
                        // Only times still ahead of now get an alarm. Each alarm uses the row's
                        // rowId as its id, which gives the same request code that cancelAlarms
                        // builds.
                        if (alarm.getShowAt() > Calendar.getInstance().getTimeInMillis()) {
                            alarmScheduler.scheduleAlarm(alarm.getTitle(), alarm.getDescription(), alarm.getShowAt(), alarm.rowId);
                        }
                    }
                }
            }
        }
        // Runs after any success callback, synced or not. It saves the version passed to
        // startUpdate unless an insert batch failed, and schedules the next popup run.
        if (!insertFailed) {
            PreferenceWriter.putInt(AppPreferences.getInstance(context).preferences, "PopupVersion", popupVersion);
        }
        syncNotifier.schedulePopup(false, -1);
    }

    /**
     * On error the version is not saved, but the next popup run is still scheduled.
     */
    @Override
    public final void onError(List message, int code, String serviceName) {
        syncNotifier.schedulePopup(false, -1);
    }
}
