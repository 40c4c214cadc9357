/*
 * Backs the add/edit event screen. It reads and writes events, reminders and occasions in local
 * database tables, fetches a shared event over the network, and reports each result through
 * MutableLiveData fields the screen observes. Local work runs synchronously on the calling thread,
 * and results are posted with setValue, which LiveData allows only on the main thread. The
 * shared-event request starts in getSharedEventFromServer, and its result comes back through the
 * ResponseCallback methods onSuccess and onError. Those methods hide loading, then post either the
 * event or a dialog message. Inserting reminders reschedules alarms before the UI is signalled.
 */
package com.prilavel.eventnote.ui.event.add;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.MyApplication;
import com.google.android.play.core.appupdate.ErrorTextHelper;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseViewModel;
import com.prilavel.eventnote.data.remote.EventApiHandler;
import com.prilavel.eventnote.ui.event.list.EventListFragment;
import com.prilavel.permission.notification.NotificationPermissionHelper;

import dao.AdhanLogDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import calendar.model.CalendarEvent;
import calendar.model.EventModel;
import calendar.model.EventOccasion;
import calendar.model.TimeSlot;

import ui.error.ErrorInfo;

import app.storage2.TableHelper;

import app.alarm.AppAlarmLogDao;

import alarm.types.EventAction;

import app.reminder.ReminderStore;

import recurrence.ReminderConstants;

import app.model3.ValidationError;

import app.dialog.model.TransferStatus;

import app.notification2.LabeledValue;

import network.ResponseCallback;
import network.ApiObserver;

import app.header.AppHeader;

import app.config2.UrlKey;

import calendar.events.EventQuery;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class AddEventViewModel extends BaseViewModel<EventQuery> implements ResponseCallback {

    /**
     * Tag given to ApiObserver for the shared-event request; onSuccess switches on this same value
     * to tell which call answered.
     */
    private static final String GET_SHARED_EVENT_WEB_SERVICE = "get_shared_event";

    private MutableLiveData<EventModel> event = new MutableLiveData<>();
    /**
     * Carries the value insertEvent returned for the latest addEvent call.
     */
    private MutableLiveData<Long> isAddSuccessfully = new MutableLiveData<>();
    /**
     * Carries the row count that update reported in editEvent; 0 means no event row had that id.
     */
    private MutableLiveData<Long> isEditSuccessfully = new MutableLiveData<>();
    private MutableLiveData<List<EventOccasion>> occasionList = new MutableLiveData<>();
    private MutableLiveData<Boolean> isRemindSet = new MutableLiveData<>();
    private MutableLiveData<Boolean> isDeleteRemind = new MutableLiveData<>();
    private MutableLiveData<List<TimeSlot>> remindsList = new MutableLiveData<>();
    private MutableLiveData<Fragment> navigator = new MutableLiveData<>();
    private MutableLiveData<LabeledValue<TransferStatus>> showMessage = new MutableLiveData<>();
    private MutableLiveData<ErrorInfo> showInternetError = new MutableLiveData<>();
    private MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private MutableLiveData<Boolean> saveRemind = new MutableLiveData<>();

    public AddEventViewModel(@NonNull Application application) {
        super(application);

        // Every getRepository call in this class relies on this EventQuery.
        setRepository(new EventQuery());
    }


    private EventModel convertToEventModel(CalendarEvent calendarEvent) {

        // A null event fails here with NullPointerException instead of partway through the getter
        // calls.
        Objects.requireNonNull(calendarEvent);

        // Arguments must follow EventModel's constructor order, so a change there must be mirrored
        // here.
        return new EventModel(
                calendarEvent.getTitle(),
                calendarEvent.getDescription(),
                calendarEvent.getLocation(),
                calendarEvent.getLink(),
                calendarEvent.getRrule(),
                calendarEvent.getDuration(),
                calendarEvent.getOccasion(),
                calendarEvent.getColor(),
                calendarEvent.getStartTime(),
                calendarEvent.getEndTime(),
                calendarEvent.getHasRemind(),
                calendarEvent.getRemind()
        );
    }

    private void getSharedEventFromServer(String uUid) {

        // The relative path is resolved against the base URL registered under GENERAL_URL_KEY; for
        // a uUid of abc the request goes to event/get/abc. Work runs on the io scheduler and
        // results arrive on the main thread, which the setValue calls in onSuccess and onError
        // need.
        AppHeader.getInstance(UrlKey.GENERAL_URL_KEY.key)
                .create(EventApiHandler.class)
                .getSharedEventDetail("event/get/" + uUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(this, null, GET_SHARED_EVENT_WEB_SERVICE) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to the base class through addDisposable and also
                        // keeps it in the observer's own disposable field.
                        AddEventViewModel.this.addDisposable(d);
                        this.disposable = d;
                    }
                });
    }

    /**
     * fake response from server
     */
    private CalendarEvent makeFakeResponse() {
        // Seven reminder flags, with positions 0 and 5 turned on.
        boolean[] reminds = new boolean[]{true, false, false, false, false, true, false};

        return new CalendarEvent(
                "kddfjfnvjf",
                "share",
                true,
                reminds,
                "",
                -1,
                3,
                1591518180000L,
                1591518180000L,
                "",
                "this is a shared event",
                "",
                "");
    }

    private void resetAlarm() {
        //update alarms, if some event has gonna remind, shedule it
        ReminderStore reminderStore = new ReminderStore(7, null);
        reminderStore.scheduleAlarms(getApplication().getBaseContext(), EventAction.ADD_EVENT_NOTE);
        //inform activity

        insertRemind();

    }


    private void setDialogMessage(String title, String message,
                                  boolean showLayReport) {
        TransferStatus transferStatus = new TransferStatus();
        // The flag for showing the report layout travels in TransferStatus.cancelled.
        transferStatus.cancelled = showLayReport;
        showMessage.setValue(new LabeledValue<>(title, message,
                transferStatus));
    }

    public void addEvent(EventModel eventModel) {
        long isAdded = new AppAlarmLogDao(4).insertEvent(eventModel);
        setIsAddSuccessfully(isAdded);
    }

    public void editEvent(EventModel eventModel) {
        AppAlarmLogDao eventDao = new AppAlarmLogDao(4);
        // Matches only the row with this id. An id no row has updates nothing, and 0 is posted.
        String eventWhere = "id=" + eventModel.id;
        ContentValues eventValues = new ContentValues();
        eventValues.put("title", eventModel.title);
        eventValues.put("description", eventModel.description);
        eventValues.put("event_location", eventModel.location);
        eventValues.put("color", eventModel.color);
        eventValues.put("start_time", eventModel.startTime);
        eventValues.put("end_time", eventModel.endTime);
        eventValues.put("link", eventModel.link);
        eventValues.put("duration", eventModel.duration);
        eventValues.put("rrule", eventModel.rrule);
        eventValues.put("occasion", eventModel.occasion);
        // Booleans are stored as 1 for true and -1 for false, not 0.
        eventValues.put("has_remind", eventModel.hasRemind ? 1 : -1);
        eventValues.put("all_day", eventModel.allDay ? 1 : -1);
        long isEdited = eventDao.getDatabase().update("event_table", eventValues, eventWhere, null);

        // mark the shared copy of this event as edited
        TableHelper tableHelper = new TableHelper(6);
        String shareWhere = "event_id=" + eventModel.id;
        ContentValues shareValues = new ContentValues();
        shareValues.put("is_edited", 1);
        // The result is not checked. An event with no shared copy simply updates zero rows, and
        // the edit still reports its own count.
        tableHelper.getDatabase().update("share_event_table", shareValues, shareWhere, null);

        setIsEditSuccessfully(isEdited);
    }

    @Override
    public void onError(List errorList, int errorCode, String type) {
        // Loading is hidden first on every error path.
        showLoading(false);

        // A code of 599 or more, or -1, always gets the generic unexpected-error text, whatever
        // errorList holds.
        if (errorCode >= 599 || errorCode == -1) {

            setDialogMessage(
                    MyApplication.getAppContext().getString(R.string.error_str),
                    buildErrorMessage(getString(R.string.error_un_expected), errorCode),
                    true);

        } else {

            String errorDescription = "";
            // The cast expects ValidationError items. The loop keeps only the last message, so for
            // [a, b] the dialog shows b, and an empty list leaves the text empty.
            for (ValidationError validationError : (List<ValidationError>) errorList) {
                errorDescription = validationError.getMessage();
            }

            if (errorDescription.length() > 0) {

                setDialogMessage(
                        MyApplication.getAppContext().getString(R.string.error_str),
                        buildErrorMessage(errorDescription, errorCode),
                        true);

                // Besides the dialog, the screen is filled with the event built by
                // makeFakeResponse.
                CalendarEvent calendarEvent = makeFakeResponse();
                setEventDetails(convertToEventModel(calendarEvent));
            } else {
                // Codes below 599 with no validation message also fall back to the generic text.
                setDialogMessage(
                        MyApplication.getAppContext().getString(R.string.error_str),
                        buildErrorMessage(getString(R.string.error_un_expected), errorCode),
                        true);
            }
        }
    }

    public void onEventListOpenClick(String date) {
        // The screen receives the fragment to show through the navigator LiveData.
        setNavigator(EventListFragment.newInstance(date));
    }

    @Override
    public void onSuccess(Object responseModel, int responseCode, String type) {
        switch (type) {

            case GET_SHARED_EVENT_WEB_SERVICE:

                showLoading(false);

                // A null body leaves the current event unchanged, though loading is still hidden.
                // Tags other than the shared-event one are ignored, and loading stays as it was.
                if (responseModel != null) {
                    CalendarEvent calendarEvent = (CalendarEvent) responseModel;
                    setEventDetails(convertToEventModel(calendarEvent));
                }

                break;
        }
    }

    public void requestDeleteRemind(long idEvent) {
        getRepository().deleteReminder(idEvent);
        // The UI is signalled only after the repository delete has returned.
        deleteRemind();
    }

    public void requestInsertRemind(boolean[] remindChecks, long idEvent) {
        // Index i of remindChecks selects reminderOffsets[i], so the array must not be longer than
        // reminderOffsets. For example, checks {true, false, true} insert two remind_table rows
        // for this event, with offsets[0] and offsets[2] minutes.
        for (int i = 0; i < remindChecks.length; i++) {
            if (remindChecks[i]) {
                int remindMinute = ReminderConstants.reminderOffsets[i];
                ReminderStore reminderStore = new ReminderStore(6);
                ContentValues values = new ContentValues();
                values.put("event_id", idEvent);
                values.put("minute", remindMinute);
                reminderStore.getDatabase().insert("remind_table", null, values);
            }
        }
        // Runs once after all inserts, so alarms are rescheduled with every new reminder in place
        // before the UI is told.
        resetAlarm();
    }

    public void requestOccasionList() {
        AdhanLogDao occasionDao = new AdhanLogDao(3);
        List<EventOccasion> occasions = new ArrayList<>();
        Cursor cursor = occasionDao.getDatabase().rawQuery("Select * from occasion_table order by id ASC ", null);
        // Reads every row in id order; an empty table gives an empty list because getCount is 0.
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            occasions.add(occasionDao.readOccasion(cursor));
            cursor.moveToNext();
        }
        cursor.close();

        for (EventOccasion eventOccasion : occasions) {
            // remindCsv holds comma-separated minute offsets. Each offset is mapped to its
            // position in reminderOffsets, which sets that flag and picks the label at the same
            // position in remind_dialog_items, so the two arrays must stay aligned by index. For a
            // csv naming offsets[1] and offsets[3], flags 1 and 3 turn true, and those two labels
            // are joined with the comma string.
            String[] remindArray = eventOccasion.remindCsv.split(",");
            StringBuilder reminds = new StringBuilder();
            boolean[] remindArrayBoolean = new boolean[ReminderConstants.reminderOffsetCount];

            for (String remindMinuteCsv : remindArray) {

                int remindMinute = Integer.parseInt(remindMinuteCsv);

                int index = ErrorTextHelper.indexOf(ReminderConstants.reminderOffsets, remindMinute);

                remindArrayBoolean[index] = true;

                String[] remindStrings =
                        MyApplication.getAppContext().getResources().getStringArray(R.array.remind_dialog_items);

                reminds.append(remindStrings[index]).append(getString(R.string.comma));
            }

            if (reminds.length() > 0)
                reminds.deleteCharAt(reminds.length() - 2);

            eventOccasion.remind = remindArrayBoolean;
            eventOccasion.remindText = reminds.toString();
        }

        setOccasionList(occasions);
    }

    public void requestSharedEvent(String uUid) {

        // When online, any earlier network error is cleared before loading starts. When offline,
        // no request is made and the error is shown instead.
        if (isNetworkConnected()) {

            setShowInternetError(false,
                    MyApplication.getAppContext().getString(R.string.error_not_found_network));

            // Loading stays on until onSuccess or onError hides it.
            showLoading(true);
            getSharedEventFromServer(uUid);

        } else {
            setShowInternetError(true,
                    MyApplication.getAppContext().getString(R.string.error_not_found_network));
        }

    }

    private String buildErrorMessage(String errorMessage, int errorCode) {

        return ErrorTextHelper.from(getApplication()).withErrorCode(errorMessage, errorCode);
    }

    private void deleteRemind() {
        isDeleteRemind.setValue(true);
    }

    //region notification permission handling

    private boolean hasNotificationPermission() {
        // Checks whether the notification channel whose id is in alarm_notify_channel_id is
        // enabled.
        return NotificationPermissionHelper
                .isChannelEnabled(getApplication().
                        getString(R.string.alarm_notify_channel_id));
    }

    //endregion

    private void insertRemind() {
        isRemindSet.setValue(true);

    }

    private void setEventDetails(EventModel event) {
        this.event.setValue(event);
    }

    private void setIsAddSuccessfully(long isAdded) {
        this.isAddSuccessfully.setValue(isAdded);
    }

    private void setIsEditSuccessfully(long isEdit) {
        this.isEditSuccessfully.setValue(isEdit);
    }

    private void setNavigator(Fragment nextFragment) {
        navigator.setValue(nextFragment);
    }

    private void setOccasionList(List<EventOccasion> occasionList) {
        this.occasionList.setValue(occasionList);
    }

    private void setRemindList(List<TimeSlot> remindList) {
        remindsList.setValue(remindList);
    }

    public MutableLiveData<Long> getIsAddSuccessfully() {
        return isAddSuccessfully;
    }

    public MutableLiveData<Long> getIsEditSuccessfully() {
        return isEditSuccessfully;
    }

    public MutableLiveData<ErrorInfo> internetError() {
        return showInternetError;
    }

    public MutableLiveData<Boolean> loading() {
        return isLoading;
    }

    public MutableLiveData<Fragment> navigator() {
        return navigator;
    }

    public void requestEvent(long eventId) {
        // The repository is read synchronously, so the query runs on the calling thread before the
        // event is posted.
        EventModel eventData = getRepository().getEventById(eventId);
        setEventDetails(eventData);
    }

    public void requestGetRemindsList(long idEvent) {
        List<TimeSlot> timeSlots = getRepository().getReminders(idEvent);
        setRemindList(timeSlots);
    }

    public void requestNotificationPermission(FragmentActivity fragmentActivity) {

        String permissionAlertMessage = fragmentActivity.getResources().
                getString(R.string.permission_alert_event_alarm);

        NotificationPermissionHelper
                .requestPermission(fragmentActivity, permissionAlertMessage);
    }

    public void requestSaveRemind() {
        // Observers of saveRemind receive false while the alarm notification channel is disabled,
        // and true otherwise.
        this.saveRemind.setValue(hasNotificationPermission());
    }

    public MutableLiveData<Boolean> saveRemind() {
        return saveRemind;
    }

    public void setShowInternetError(boolean hasError, String message) {
        // Passing hasError false with a message is how an earlier error is cleared, as
        // requestSharedEvent does.
        showInternetError.setValue(new ErrorInfo(hasError, message));
    }

    public MutableLiveData<Boolean> showDeleteRemind() {
        return isDeleteRemind;
    }

    public MutableLiveData<LabeledValue<TransferStatus>> showDialogMessage() {
        return showMessage;
    }

    public MutableLiveData<EventModel> showEvent() {
        return event;
    }

    public void showLoading(boolean show) {
        isLoading.setValue(show);

    }

    public MutableLiveData<List<EventOccasion>> showOccasionList() {
        return occasionList;
    }

    public MutableLiveData<Boolean> showRemindsAdd() {
        return isRemindSet;
    }

    public MutableLiveData<List<TimeSlot>> showRemindsList() {
        return remindsList;
    }

}
