/*
 * Backs an event-details screen. It loads an event, its reminders and its occasion title into
 * LiveData, and it deletes an event along with its reminders, its share row and its alarms. For
 * sharing, getLink reads any stored share row, then callLink either shares the saved link at once
 * or, when the row is missing or marked edited, posts the event to the share-link API. The reply
 * comes back through onSuccess or onError; a 201 reply makes updateEventAfterShare insert or
 * update the share row and then publishes the link. callLink sets mEventModel and
 * mShareEventModel, and shareLink and updateEventAfterShare read them later, so callLink must run
 * first.
 */
package com.prilavel.eventnote.ui.event.details;

import app.calendar.config.AppSettings;

import app.util.ShareUtils;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.MyApplication;
import com.google.android.play.core.appupdate.ErrorTextHelper;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseViewModel;
import com.prilavel.eventnote.data.remote.EventApiHandler;
import com.prilavel.eventnote.ui.event.add.AddEventFragment;

import dao.AdhanLogDao;

import java.util.List;

import calendar.events.EventQuery;

import calendar.model.CalendarEvent;
import calendar.model.EventModel;
import calendar.model.EventOccasion;
import calendar.model.ShareEvent;
import calendar.model.ShareLinkResponse;
import calendar.model.TimeSlot;

import ui.error.ErrorInfo;

import app.storage2.TableHelper;

import app.alarm.AppAlarmLogDao;

import event.BusEvent;

import app.delegate.EventBus;

import app.header.AppHeader;

import app.config2.UrlKey;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import network.ApiObserver;
import network.ResponseCallback;

import io.reactivex.disposables.Disposable;

import recurrence.ReminderConstants;

import app.reminder.ReminderStore;

import alarm.types.EventAction;

import app.notification2.LabeledValue;

import app.dialog.model.TransferStatus;

import app.model3.ValidationError;

public class EventDetailsViewModel extends BaseViewModel<EventQuery> implements ResponseCallback {

    /**
     * Tag handed to ApiObserver for the share-link request; onSuccess and onError act only on
     * calls that carry it.
     */
    public static final String EVENT_LINK_WEBSERVIC = "event_link_webservice";
    private MutableLiveData<ErrorInfo> showInternetError;
    private MutableLiveData<Fragment> navigator;
    private MutableLiveData<Boolean> isDelete;
    private MutableLiveData<Boolean> isLoading;
    private MutableLiveData<EventModel> eventDetails;
    private MutableLiveData<String> occasionTitle;
    private MutableLiveData<Boolean> resetAlarm;
    private MutableLiveData<List<TimeSlot>> remindsList;
    private MutableLiveData<LabeledValue<TransferStatus>> showMessage;
    private MutableLiveData<String> shareLink;
    /**
     * Event of the latest getLink call; updateEventAfterShare takes its id and shareLink takes its
     * title.
     */
    private EventModel mEventModel;
    /**
     * Share row read for that event, or null when none exists; null makes updateEventAfterShare
     * insert a row rather than update one.
     */
    private ShareEvent mShareEventModel;

    public EventDetailsViewModel(Application application) {
        super(application);
        eventDetails = new MutableLiveData<>();
        occasionTitle = new MutableLiveData<>();
        resetAlarm = new MutableLiveData<>();
        remindsList = new MutableLiveData<>();
        showMessage = new MutableLiveData<>();
        isLoading = new MutableLiveData<>();
        navigator = new MutableLiveData<>();
        isDelete = new MutableLiveData<>();
        showInternetError = new MutableLiveData<>();
        shareLink = new MutableLiveData<>();
        // Repository that requestEvent, requestRemindList and requestDeleteRemind read from and
        // delete through.
        setRepository(new EventQuery());
    }

    /**
     * Stores both models before branching, because shareLink and the later response handling read
     * them from the fields. A stored link not marked edited is shared with no network call.
     * Otherwise the request needs a connection; without one, only the internet error is raised and
     * loading is never switched on.
     */
    private void callLink(EventModel mEventModel, ShareEvent mShareEventModel, List<TimeSlot> remindsList) {
        this.mEventModel = mEventModel;
        this.mShareEventModel = mShareEventModel;

        if (mShareEventModel != null && !mShareEventModel.isEdited) {
            shareLink(mShareEventModel.link);
        } else {
            if (isNetworkConnected()) {
                // Clears any internet error shown earlier before the request starts, still passing
                // the message text.
                setShowInternetError(false, MyApplication.getAppContext().getString(R.string.error_not_found_network));
                showLoading(true);
                requestForGettingLink(mEventModel, mShareEventModel, remindsList);
            } else {
                setShowInternetError(true, MyApplication.getAppContext().getString(R.string.error_not_found_network));
            }
        }
    }

    /**
     * Builds one flag per reminder offset, with the index for each TimeSlot taken from
     * ErrorTextHelper.indexOf over reminderOffsets. A null or empty list gives all-false flags, and
     * duplicates set the same flag once.
     */
    private boolean[] getRemindListInIntArray(List<TimeSlot> remindsList) {

        // For instance, a TimeSlot whose count equals the third entry of reminderOffsets sets
        // remind[2].
        boolean[] remind = new boolean[ReminderConstants.reminderOffsetCount];
        if (remindsList != null) {
            for (TimeSlot notif : remindsList) {
                int index = ErrorTextHelper.indexOf(ReminderConstants.reminderOffsets, notif.count);
                remind[index] = true;
            }
        }
        return remind;
    }

    /**
     * Looks up the event's row in share_event_table and reads only the first match. It returns
     * null when no row exists, which callLink and updateEventAfterShare treat as never shared.
     */
    private ShareEvent getSharedEvent(long eventId) {
        ShareEvent shareEvent = null;

        TableHelper dbEventNote = new TableHelper(6);
        String query = "Select * from share_event_table where event_id = " + eventId;
        SQLiteDatabase database = dbEventNote.getDatabase();
        Cursor cursor = database.rawQuery(query, null);
        cursor.moveToFirst();
        if (cursor.getCount() != 0) {
            shareEvent = dbEventNote.readShareEvent(cursor);
        }
        cursor.close();

        return shareEvent;
    }

    /**
     * A 400 reply shows the message of the last ValidationError, because each pass of the loop
     * overwrites the one before; with errors A then B, the dialog shows B. An empty list, an empty
     * message or any other status falls back to the unexpected-error text. Every message passes
     * through buildErrorMessage with the status code, and the dialog's cancel flag is false.
     */
    private void handelError(List errors, int statusCode) {
        if (statusCode == 400) {
            String errorMessage = "";
            for (ValidationError validationError : (List<ValidationError>) errors) {
                errorMessage = validationError.getMessage();
            }

            if (errorMessage.length() > 0) {
                setDialogMessage(MyApplication.getAppContext().getString(R.string.error_str), buildErrorMessage(errorMessage, statusCode), false);
            } else {
                setDialogMessage(MyApplication.getAppContext().getString(R.string.error_str), buildErrorMessage(getString(R.string.error_un_expected), statusCode), false);
            }
        } else {
            setDialogMessage(MyApplication.getAppContext().getString(R.string.error_str), buildErrorMessage(getString(R.string.error_un_expected), statusCode), false);
        }
    }

    /**
     * Only a 201 with a body saves the share data and publishes the link; any other success status
     * ends with loading already hidden and nothing else shown.
     */
    private void manageGetLink(ShareLinkResponse result, int statusCode) {
        if (statusCode == 201 && result != null) {
            updateEventAfterShare(result.getLink(), result.getBaseId(), result.getToken());
            showShareLinkAfterSuccessResponse(result.getLink());
        }
    }

    /**
     * Sends the event with the stored baseId, or an empty one when no share row exists, and sends
     * the reminders as the flag array. The request runs on the io scheduler and is observed on the
     * main thread, so the setValue calls in the callbacks run there.
     */
    private void requestForGettingLink(EventModel event, ShareEvent sharedEvent, List<TimeSlot> listNotification) {
        String baseId = "";
        if (sharedEvent != null)
            baseId = sharedEvent.baseId;

        CalendarEvent calendarEvent = new CalendarEvent(baseId, event.title, event.hasRemind, getRemindListInIntArray(listNotification),
                event.rrule, event.occasion, event.color, event.startTime, event.endTime, event.duration, event.description, event.link, event.location);

        EventApiHandler eventApiHandler = AppHeader.getInstance(UrlKey.GENERAL_URL_KEY.key).create(EventApiHandler.class);

        eventApiHandler.getShareLink(calendarEvent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(this, null, EVENT_LINK_WEBSERVIC) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the view model and also keeps it in the
                        // observer's own disposable field.
                        EventDetailsViewModel.this.addDisposable(d);
                        disposable = d;
                    }
                });
    }

    /**
     * Packs the title, the message and the cancel flag into one LabeledValue so the UI receives
     * them in a single update.
     */
    private void setDialogMessage(String title, String message, boolean cancelEnable) {
        TransferStatus status = new TransferStatus();
        status.cancelled = cancelEnable;
        showMessage.setValue(new LabeledValue<>(title, message, status));
    }

    /**
     * Inserts a share row when getLink found none, otherwise updates the found row by its id. Both
     * branches write the event id, link, baseId, token and an is_edited of -1. Requires callLink
     * to have set mEventModel.
     */
    private void updateEventAfterShare(String link, String baseId, String token) {
        long eventId = mEventModel.id;
        if (mShareEventModel == null) {
            //insert
            TableHelper dbEventNote = new TableHelper(6);
            ContentValues values = new ContentValues();
            values.put("event_id", eventId);
            values.put("link", link);
            values.put("base_id", baseId);
            values.put("token", token);
            values.put("is_edited", -1);
            SQLiteDatabase database = dbEventNote.getDatabase();
            database.insert("share_event_table", null, values);
        } else {
            //update
            long id = mShareEventModel.id;

            TableHelper dbEventNote = new TableHelper(6);
            String where = "id=" + id;
            ContentValues values = new ContentValues();
            values.put("event_id", eventId);
            values.put("link", link);
            values.put("base_id", baseId);
            values.put("token", token);
            values.put("is_edited", -1);
            SQLiteDatabase database = dbEventNote.getDatabase();
            database.update("share_event_table", values, where, null);

        }
    }

    /**
     * Posts an AddEventFragment for this event and link through navigator for the UI to open.
     */
    public void editEvent(EventModel event, String link) {
        setNavigator(AddEventFragment.newInstance(event, link));
    }

    /**
     * Returns the LiveData that requestOccasionTitle fills; it performs no lookup itself.
     */
    public MutableLiveData<String> getOccasionById() {
        return occasionTitle;
    }

    /**
     * Entry point for sharing; it reads the stored share row first so callLink can choose between
     * reusing its link and asking the server.
     */
    public void getLink(EventModel event, List<TimeSlot> notifs) {
        ShareEvent sharedEvent = getSharedEvent(event.id);
        callLink(event, sharedEvent, notifs);
    }

    /**
     * LiveData that receives only links freshly returned by the server.
     */
    public MutableLiveData<String> getShareLinkAfterSuccessResponse() {
        return shareLink;
    }

    public MutableLiveData<ErrorInfo> internetError() {
        return showInternetError;
    }

    public MutableLiveData<Boolean> isDelete() {
        return isDelete;
    }

    public MutableLiveData<Boolean> loading() {
        return isLoading;
    }

    @Override
    public void onError(List error, int statusCode, String url) {
        // Hides loading for the share-link call only, then shows the error dialog.
        if (EVENT_LINK_WEBSERVIC.equals(url)) {
            showLoading(false);
            handelError(error, statusCode);
        }
    }

    @Override
    public void onSuccess(Object model, int statusCode, String url) {
        // Matches the tag without regard to case; a null model only hides the loading indicator.
        if (url.equalsIgnoreCase(EVENT_LINK_WEBSERVIC)) {
            showLoading(false);
            if (model != null) {
                manageGetLink((ShareLinkResponse) model, statusCode);
            }
        }
    }

    /**
     * Each delete has its own try block, so a failure on event_table still lets the share row be
     * removed. Afterwards alarms are rescheduled, isDelete becomes true, and two bus events are
     * posted with the keys ShowRemind and updateCalendarInfo.
     */
    public void requestDeleteEvent(long id, String filterType) {
        AppAlarmLogDao eventDao = new AppAlarmLogDao(4);
        try {
            String query = "DELETE FROM event_table WHERE id = " + id;
            eventDao.getDatabase().execSQL(query);
        } catch (Exception e) {
            // a failed delete is ignored
        }
        TableHelper dbEventNote = new TableHelper(6);
        try {
            String query = "DELETE FROM share_event_table WHERE event_id = " + id;
            dbEventNote.getDatabase().execSQL(query);
        } catch (Exception e) {
            // a failed delete is ignored
        }

        requestResetAlarm();
        setIsDelete();
        EventBus.getInstance().post(new BusEvent<>("ShowRemind", "update"));
        EventBus.getInstance().post(new BusEvent<>("updateCalendarInfo", "update"));
        showEventList(filterType);
    }

    /**
     * Removes each stored reminder by its time before the event itself, then runs the full event
     * delete.
     */
    public void requestDeleteRemind(long id, String filterType) {
        List<TimeSlot> listNotification = getRepository().getReminders(id);

        for (TimeSlot notif : listNotification) {
            getRepository().deleteReminder(notif.time);
        }

        requestDeleteEvent(id, filterType);
    }

    /**
     * Publishes whatever the repository returns for the id, including null, to showEvent.
     */
    public void requestEvent(long eventId) {
        setEventDetails(getRepository().getEventById(eventId));
    }

    /**
     * Reads the first matching occasion row. Each language of AppSettings.languageCodes picks its
     * own title; Spanish and any other value take titleEs.
     */
    public void requestOccasionTitle(int id) {
        AdhanLogDao occasionDao = new AdhanLogDao(3);
        String query = "Select * from occasion_table WHERE item_id = " + id;
        Cursor cursor = occasionDao.getDatabase().rawQuery(query, null);
        cursor.moveToFirst();
        EventOccasion eventOccasion = occasionDao.readOccasion(cursor);
        cursor.close();

        // With a languageIndex of 1 the English title is used; index 2, which no case lists, falls
        // to titleEs.
        int lang = AppSettings.languageIndex;
        String title = "";
        switch (lang) {
            case 0:
                title = eventOccasion.titleFa;
                break;
            case 3:
                title = eventOccasion.titleAr;
                break;
            case 1:
                title = eventOccasion.titleEn;
                break;
            case 5:
                title = eventOccasion.titleUr;
                break;
            case 4:
                title = eventOccasion.titleAz;
                break;
            default:
                title = eventOccasion.titleEs;
                break;
        }

        occasionTitle.setValue(title);
    }

    public void requestRemindList(long eventId) {
        List<TimeSlot> listNotification = getRepository().getReminders(eventId);
        setRemindList(listNotification);
    }

    /**
     * Rebuilds the scheduled alarms through setResetAlarm.
     */
    public void requestResetAlarm() {
        setResetAlarm();
    }

    /**
     * Asks ReminderStore to schedule alarms for the ADD_EVENT_NOTE action, using the application's
     * base context.
     */
    public void setResetAlarm() {
        ReminderStore store = new ReminderStore(7, null);
        store.scheduleAlarms(getApplication().getBaseContext(), EventAction.ADD_EVENT_NOTE);
    }

    public void setShowInternetError(boolean showInternet, String messageInternet) {
        showInternetError.setValue(new ErrorInfo(showInternet, messageInternet));
    }

    public MutableLiveData<LabeledValue<TransferStatus>> showDialogMessage() {
        return showMessage;
    }

    public MutableLiveData<EventModel> showEvent() {
        return eventDetails;
    }

    public void showEventList(String filterType) {
    }

    public void showLoading(boolean isVisible) {
        isLoading.setValue(isVisible);
    }

    public MutableLiveData<Fragment> navigator() {
        return navigator;
    }

    public MutableLiveData<List<TimeSlot>> showRemindList() {
        return remindsList;
    }

    /**
     * Fills the share_event format with the event title, the link and the help text, then hands
     * the result to ShareUtils. It reads mEventModel, so callLink must have run.
     */
    public void shareLink(String shareLinkResult) {
        String textPost = String.format(getString(R.string.share_event), mEventModel.title, shareLinkResult, getString(R.string.share_event_help_link));
        ShareUtils shareUtils = new ShareUtils();

        shareUtils.shareText(getApplication(), textPost, false);
    }

    /**
     * Publishes a fresh server link; a link that was already stored goes out through shareLink
     * instead.
     */
    public void showShareLinkAfterSuccessResponse(String result) {
        shareLink.setValue(result);
    }

    /**
     * Combines the server or fallback message with the status code through ErrorTextHelper.
     */
    private String buildErrorMessage(String serverError, int statusCode) {
        return ErrorTextHelper.from(getApplication()).withErrorCode(serverError, statusCode);
    }

    private void setEventDetails(EventModel event) {
        eventDetails.setValue(event);
    }

    private void setIsDelete() {
        isDelete.setValue(true);
    }

    private void setNavigator(Fragment fragment) {
        navigator.setValue(fragment);
    }

    private void setRemindList(List<TimeSlot> timeSlots) {
        remindsList.setValue(timeSlots);
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }
}
