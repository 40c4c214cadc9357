/*
 * Shows one calendar event's details (title, start and next-occurrence dates, color, occasion,
 * reminders, recurrence, description, location and link) and offers edit, delete, share and
 * open-link actions. The event arrives either serialized in the arguments or as an id that the
 * view model loads, and both paths end in setData. setData fills the views and asks the view model
 * for the occasion title and reminder list when the event has them. Results come back through
 * lambdas and observer objects registered in setupView and reach private handlers, which the
 * static methods at the end forward to. A shared activity view model carries update and
 * after-delete signals between this screen and others, and a single field tracks the wait dialog.
 */
package com.prilavel.eventnote.ui.event.details;

import app.adapter.MainScreenObserver;
import app.adapter.ScreenDataObserver;
import observers.ObserverDispatcher;

import app.calendar.config.AppSettings;

import app.util.DateHelper;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Layout;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.calendar.date.StructDate;

import calendar.CalendarType;

import com.prilavel.badesaba.databinding.FragmentEventDetailsBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.mvvm.BaseMVVMFragment;
import com.prilavel.eventnote.ui.EventNoteActivityViewModel;
import com.prilavel.managedialog.view.noInternet.SelectInternetDialog;
import com.prilavel.widget.widgetremind.WidgetRemindProvider;

import app.util.CustomTabsHelper;

import app.dialog.model.TransferAction;
import app.dialog.model.TransferStatus;

import java.util.Arrays;
import java.util.List;

import app.ui.common.BehaviorDialog;
import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;

import calendar.model.Schedule;

import app.ui.lunar.WaitDialog;

import calendar.model.EventModel;
import calendar.model.TimeSlot;

import recurrence.ReminderConstants;
import recurrence.RRuleParser;

import textui.TextDrawable;
import u8.EventDetailsListObserver;
import u8.EventDetailsObserver;

/**
 * Also acts as the listener for its own toolbar back button, view clicks, the remove-confirmation
 * and internet dialogs, and wait-dialog cancellation.
 */
public class EventDetailsFragment
        extends BaseMVVMFragment<EventDetailsViewModel>
        implements
        ToolbarBackListener,
        View.OnClickListener,
        BehaviorDialog.ResultListener,
        DialogInterface.OnCancelListener,
        SelectInternetDialog.DialogListener {

    /**
     * Argument key for the id path; when it is absent, onCreate falls back to -1, which selects
     * the serialized-model path.
     */
    private static final String EVENT_ID = "eventId";
    private static final String TYPE = "type";
    /**
     * Used both as the number of week-day flags read from a schedule and as the number of reminder
     * offsets compared in getRemindTitle.
     */
    private static final int DAY_SIZE = 7;
    public static final String DATA = "data";

    private EventModel mEventModel;
    private FragmentEventDetailsBinding binding;
    private Button edit_tv;
    private ImageView colorView;
    private TextView title_tv;
    private TextView date_iv;
    private TextView date_tv;
    private TextView time_tv;
    private TextView due_date_iv;
    private TextView due_date_tv;
    private TextView due_time_tv;
    private TextView occasion_iv;
    private TextView occasion_tv;
    private TextView reminder_iv;
    private TextView reminder_tv;
    private TextView recurrence_iv;
    private TextView recurrence_tv;
    private TextView recurrenceCountTv;
    private TextView description_iv;
    private TextView description_tv;
    private TextView location_iv;
    private TextView location_tv;
    private TextView link_iv;
    private TextView link_tv;
    private Button delete_tv;
    private WaitDialog progressMyDialog;
    private EventNoteActivityViewModel sharedViewModel;
    /**
     * Stays null until the reminder list has been delivered to createRemindListView; share and
     * retry pass it as it is at that moment.
     */
    private List<TimeSlot> remindModels;
    /**
     * Overwritten in onCreate whenever arguments exist; with no arguments it stays 0 and setupView
     * requests event 0.
     */
    private long eventId = 0;
    private String type;
    /**
     * Created in onCreate from whether AppSettings.calendarType equals 1; setData and
     * setRecurrence convert milliseconds to day, month and year through it.
     */
    private CalendarType baseDate;
    private RRuleParser rruleManager = new RRuleParser();
    /**
     * Position of the schedule's label in the English recurrence array; the localized array is
     * read at the same position.
     */
    private int recurrenceIndex = 0;

    /**
     * Model path: the event is serialized into the arguments, so setupView shows it at once
     * without a load; type is kept for the later edit and delete requests.
     */
    public static Fragment newInstance(EventModel mEventModel, String type) {
        EventDetailsFragment eventDetailsFragment = new EventDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATA, mEventModel);
        bundle.putString(TYPE, type);
        eventDetailsFragment.setArguments(bundle);
        return eventDetailsFragment;
    }

    /**
     * Id path: only the id is stored, and setupView asks the view model to load the event, which
     * reaches setData through observeGetEvent.
     */
    public static Fragment newInstance(long eventId) {
        EventDetailsFragment eventDetailsFragment = new EventDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(EVENT_ID, eventId);
        eventDetailsFragment.setArguments(bundle);
        return eventDetailsFragment;
    }

    @Override
    public EventDetailsViewModel getViewModel() {
        return new ViewModelProvider(this).get(EventDetailsViewModel.class);
    }

    @Override
    public ViewBinding getBindView() {
        // Kept in a field so setOnClick can reach the share button through the binding; the other
        // views are looked up by id on currView.
        binding = FragmentEventDetailsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here, before setupView runs, because setData needs it to convert event times.
        baseDate = CalendarType.create(getContext(), AppSettings.calendarType == 1);
        if (getArguments() != null) {
            mEventModel = (EventModel) getArguments().getSerializable(DATA);
            // -1 when the event model itself was passed instead of an id
            eventId = getArguments().getLong(EVENT_ID, -1);
            type = getArguments().getString(TYPE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_event_details;
    }

    @Override
    public void setupView() {
        // findView must run before setOnClick and setImageForViews, which read the view fields,
        // and getParentViewModel before observeIsUpdate, which observes sharedViewModel.
        setHeader();
        findView();
        setOnClick();
        setImageForViews();
        getParentViewModel();
        observeIsUpdate();
        // -1 marks the model path; any other id, including 0 when no arguments were given,
        // triggers a load.
        if (eventId != -1) {
            mViewModel.requestEvent(eventId);
        } else {
            setData();
        }
        observeIsDelete();
        observerNavigator();
        observeRemindList();
        observeOccasionTitle();
        observeGetEvent();
        observeLoadingProgress();
        observerShowErrorInternet();
        observerShowMessage();
        observerShareLink();
    }

    private void getParentViewModel() {
        sharedViewModel = new ViewModelProvider(requireActivity()).get(EventNoteActivityViewModel.class);
    }

    private void findView() {
        date_iv = currView.findViewById(R.id.event_details_date_iv);
        occasion_iv = currView.findViewById(R.id.event_details_occasion_iv);
        reminder_iv = currView.findViewById(R.id.event_details_reminder_iv);
        recurrence_iv = currView.findViewById(R.id.event_details_recurrence_iv);
        description_iv = currView.findViewById(R.id.event_details_description_iv);
        location_iv = currView.findViewById(R.id.event_details_location_iv);
        link_iv = currView.findViewById(R.id.event_details_link_iv);
        delete_tv = currView.findViewById(R.id.event_details_delete_tv);
        edit_tv = currView.findViewById(R.id.event_details_edit_tv);
        due_date_iv = currView.findViewById(R.id.event_details_due_date_iv);
        date_tv = currView.findViewById(R.id.event_details_date_tv);
        due_date_tv = currView.findViewById(R.id.event_details_due_date_tv);
        occasion_tv = currView.findViewById(R.id.event_details_occasion_tv);
        reminder_tv = currView.findViewById(R.id.event_details_reminder_tv);
        recurrence_tv = currView.findViewById(R.id.event_details_recurrence_tv);
        description_tv = currView.findViewById(R.id.event_details_description_tv);
        location_tv = currView.findViewById(R.id.event_details_location_tv);
        link_tv = currView.findViewById(R.id.event_details_link_tv);
        time_tv = currView.findViewById(R.id.event_details_time_tv);
        due_time_tv = currView.findViewById(R.id.event_details_due_time_tv);
        recurrenceCountTv = currView.findViewById(R.id.event_details_recurrence_tv_count);
        title_tv = currView.findViewById(R.id.event_details_title_tv);
        colorView = currView.findViewById(R.id.event_details_title_icon);
    }

    private void setOnClick() {
        binding.eventDetailsShareBtn.setOnClickListener(this);
        delete_tv.setOnClickListener(this);
        edit_tv.setOnClickListener(this);
        link_tv.setOnClickListener(this);
    }

    private void setHeader() {
        // The toolbar's back press comes to onToolbarBackClick, which calls back().
        ToolbarView toolbarView = new ToolbarView();
        toolbarView.setView(currView);
        toolbarView.title = getString(R.string.reminder_detail_title);
        toolbarView.backListener = this;
        toolbarView.refreshSafely();
    }

    /**
     * Icon glyphs come from the remind_preview_icon string array drawn in a bundled icon font;
     * entry i goes to view i in setDrawablesForViews, so the array must hold at least ten entries
     * in that order.
     */
    private void setImageForViews() {
        Typeface typeface = Typeface.createFromAsset(requireContext().getAssets(), "fonts/bs_fonticon.ttf");
        for (int i = 0; i < 10; i++) {
            TextDrawable textDrawable = new TextDrawable(requireContext());
            textDrawable.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26);
            textDrawable.setAlignment(Layout.Alignment.ALIGN_CENTER);
            textDrawable.setTypeface(typeface);
            textDrawable.setText(getResources().getStringArray(R.array.remind_preview_icon)[i]);
            textDrawable.setTextColor(getResources().getColor(R.color.gray_dove_696969));
            setDrawablesForViews(textDrawable, i);
        }
    }

    /**
     * The first eight list entries are row labels and get the icon on their start side; indexes 8
     * and 9, the delete and edit buttons, get it on top. The list reads the fields on each call,
     * so findView must already have run.
     */
    private void setDrawablesForViews(TextDrawable textDrawable, int index) {
        List<View> viewList = Arrays.asList(
                date_iv,
                due_date_iv,
                occasion_iv,
                reminder_iv,
                recurrence_iv,
                description_iv,
                location_iv,
                link_iv,
                delete_tv,
                edit_tv
        );
        if (index < 8) {
            ((TextView) viewList.get(index)).setCompoundDrawablesRelativeWithIntrinsicBounds(textDrawable, null, null, null);
            ((TextView) viewList.get(index)).setCompoundDrawablePadding(20);
        } else {
            ((Button) viewList.get(index)).setCompoundDrawablesWithIntrinsicBounds(null, textDrawable, null, null);
            ((Button) viewList.get(index)).setCompoundDrawablePadding(20);
        }
    }

    @Override
    public void onToolbarBackClick() {
        back();
    }

    private void observeRemindList() {
        mViewModel.showRemindList().observe(this, new EventDetailsListObserver(this, 0));
    }

    private void observeOccasionTitle() {
        mViewModel.getOccasionById().observe(this, new ObserverDispatcher(this, 1));
    }

    private void observeGetEvent() {
        // The loaded event replaces mEventModel and redraws every row; a reload from
        // requestUpdatedEvent comes back through this same path.
        mViewModel.showEvent().observe(this, eventModel -> {
            this.mEventModel = eventModel;
            setData();
        });
    }

    private void navigateTo(Fragment fragment) {
        changeFragment(fragment, true);
    }

    private void observerNavigator() {
        mViewModel.navigator().observe(this, new ScreenDataObserver(this, 3));
    }

    private void observeIsUpdate() {
        sharedViewModel.getUpdatePageByEventId().observe(this, new EventDetailsObserver(this, 1));
    }

    private void observeIsDelete() {
        mViewModel.isDelete().observe(this, new EventDetailsListObserver(this, 1));
    }

    private void observerShowErrorInternet() {
        mViewModel.internetError().observe(this, errorInfo -> {
            // Only retryable errors show the dialog, whose retry button calls getLink again.
            if (errorInfo.retryable) {
                showInternetError();
            }
        });
    }

    private void observerShowMessage() {
        mViewModel.showDialogMessage().observe(this, type -> {
            if (isActive) {
                // value must be a TransferStatus, or reading it throws.
                showDialog(type.key, type.tag, type.value.cancelled);
            }
        });
    }

    private void observerShareLink() {
        mViewModel.getShareLinkAfterSuccessResponse().observe(this, new EventDetailsObserver(this, 0));
    }

    private void observeLoadingProgress() {
        mViewModel.loading().observe(this, new MainScreenObserver(this, 2));
    }

    /**
     * Any wait dialog is dismissed first so it is not left behind the message. Confirm goes back
     * only when the status says the transfer was cancelled, and cancel does nothing.
     */
    private void showDialog(String remindDelete, String titleRemind, boolean isCanceled) {
        dismissMyDialog();
        BehaviorDialog myDialog = new BehaviorDialog(mContext);
        myDialog.setMessage(remindDelete, titleRemind);
        myDialog.resultListener = new BehaviorDialog.ResultListener() {
            @Override
            public void behaviorDialogConfirmPressed(int whichDialog) {
                if (isCanceled) {
                    back();
                }
            }

            @Override
            public void behaviorDialogCancelPressed(boolean isFromButton) {
            }
        };
        myDialog.buttonMode = 1;
        myDialog.show2();
    }

    // Tells the reminder widget to refresh its content
    private void refreshWidget(Boolean isDone) {
        // The explicit intent targets WidgetRemindProvider with its UPDATE action; the same
        // broadcast is sent whatever flag is passed.
        Intent intent = new Intent(getContext(), WidgetRemindProvider.class);
        intent.setAction("com.prilavel.widget.widgetremind.UPDATE");
        requireContext().sendBroadcast(intent);
    }

    /**
     * Stores the list for later share requests, joins each reminder's label with the comma string,
     * then removes the character two positions from the end. Example: three reminders give label,
     * sep, label, sep, label, sep, and deleteCharAt removes the character just before the last
     * one. An empty list leaves the builder empty, skips the deletion and clears the text.
     */
    private void createRemindListView(List<TimeSlot> remindModels) {
        this.remindModels = remindModels;
        StringBuilder remindTitle = new StringBuilder();
        for (int i = 0; i < remindModels.size(); i++) {
            // A count with no matching offset yields an empty label, but a separator is still
            // appended.
            String title = getRemindTitle(remindModels.get(i).count);
            remindTitle.append(title).append(getString(R.string.comma));
        }
        if (remindTitle.length() > 0) {
            remindTitle.deleteCharAt(remindTitle.length() - 2);
        }
        reminder_tv.setText(remindTitle);
    }

    private void setData() {
        // Clock times are formatted in the fixed GMT+3:30 zone, while the day, month and year come
        // from baseDate.
        DateHelper dateHelper = new DateHelper("GMT+3:30");
        StructDate dateEvent = baseDate.fromMillis(mEventModel.startTime);
        StructDate dateDueEvent = baseDate.fromMillis(mEventModel.nextOccurrence);
        title_tv.setText(mEventModel.title);
        // StructDate months start at 1, so month - 1 indexes the month-name array; month 1 reads
        // element 0.
        date_tv.setText(getString(
                R.string.reminder_detail_date_format,
                dateEvent.day,
                baseDate.getMonthNames()[dateEvent.month - 1],
                dateEvent.year));
        time_tv.setText(dateHelper.formatTime(mEventModel.startTime));
        due_date_tv.setText(getString(
                R.string.reminder_detail_date_format,
                dateDueEvent.day,
                baseDate.getMonthNames()[dateDueEvent.month - 1],
                dateDueEvent.year));
        due_time_tv.setText(dateHelper.formatTime(mEventModel.nextOccurrence));
        // color is an index into ReminderConstants.colors; the parsed color tints the icon
        // background with SRC_ATOP, which keeps the drawable's shape and replaces its colors.
        colorView.getBackground().setColorFilter(Color.parseColor(ReminderConstants.colors[mEventModel.color]), PorterDuff.Mode.SRC_ATOP);
        // -1 means no occasion; otherwise the title arrives later and is shown by
        // setOccasionTitle.
        if (mEventModel.occasion != -1) {
            occasion_tv.setVisibility(View.VISIBLE);
            occasion_iv.setVisibility(View.VISIBLE);
            mViewModel.requestOccasionTitle(mEventModel.occasion);
        } else {
            occasion_tv.setVisibility(View.GONE);
            occasion_iv.setVisibility(View.GONE);
        }
        // Reminder labels are loaded by event id and are shown later by createRemindListView.
        if (mEventModel.hasRemind) {
            reminder_tv.setVisibility(View.VISIBLE);
            reminder_iv.setVisibility(View.VISIBLE);
            mViewModel.requestRemindList(this.mEventModel.id);
        } else {
            reminder_tv.setVisibility(View.GONE);
            reminder_iv.setVisibility(View.GONE);
        }
        // rrule, description, location and link are tested with isEmpty, so each must be non-null;
        // an empty value hides both the text and its icon.
        if (!mEventModel.rrule.isEmpty()) {
            recurrence_tv.setVisibility(View.VISIBLE);
            recurrenceCountTv.setVisibility(View.VISIBLE);
            recurrence_iv.setVisibility(View.VISIBLE);
            setRecurrence();
        } else {
            recurrence_tv.setVisibility(View.GONE);
            recurrence_iv.setVisibility(View.GONE);
            recurrenceCountTv.setVisibility(View.GONE);
        }
        if (!mEventModel.description.isEmpty()) {
            description_tv.setVisibility(View.VISIBLE);
            description_iv.setVisibility(View.VISIBLE);
            description_tv.setText(mEventModel.description);
        } else {
            description_tv.setVisibility(View.GONE);
            description_iv.setVisibility(View.GONE);
        }
        if (!mEventModel.location.isEmpty()) {
            location_tv.setVisibility(View.VISIBLE);
            location_iv.setVisibility(View.VISIBLE);
            location_tv.setText(mEventModel.location);
        } else {
            location_tv.setVisibility(View.GONE);
            location_iv.setVisibility(View.GONE);
        }
        if (!mEventModel.link.isEmpty()) {
            link_tv.setVisibility(View.VISIBLE);
            link_iv.setVisibility(View.VISIBLE);
            link_tv.setText(mEventModel.link);
        } else {
            link_tv.setVisibility(View.GONE);
            link_iv.setVisibility(View.GONE);
        }
    }

    /**
     * Appends a wrap-content, right-aligned label rendered from HTML and tagged with id. A null
     * string adds nothing. Any exception thrown while building is caught, and because addView
     * comes last the layout gains no view in that case. The empty click listener makes the label
     * clickable without any action.
     */
    public void makeTextView(LinearLayout layout, String str, String id) {
        if (str == null) {
            return;
        }

        try {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            IranSansMediumTextView textView = new IranSansMediumTextView(mContext);
            textView.setLayoutParams(params);

            textView.setText(Html.fromHtml(str), TextView.BufferType.SPANNABLE);
            textView.setTextColor(mContext.getResources().getColor(R.color.gray_mine_shaft_393939));
            textView.setBackground(getResources().getDrawable(R.drawable.shape_rectangle_fill_porcelain_round4));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setGravity(Gravity.RIGHT);
            textView.setPadding(15, 5, 15, 5);
            textView.setTag(id);
            textView.setOnClickListener(view -> {
            });
            layout.addView(textView);
        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * schedule.label must appear in the English item array; its index then picks the text from the
     * localized array, so the two arrays must be parallel.
     */
    private void setRecurrence() {
        Schedule schedule = rruleManager.parseRRule(this.mEventModel.rrule);
        String[] recurrenceDialogItemsEn = getResources().getStringArray(R.array.recurrence_dialog_items_en);
        List<String> list = Arrays.asList(recurrenceDialogItemsEn);
        recurrenceIndex = list.indexOf(schedule.label);
        // A weekly schedule shows its chosen days instead of the generic label.
        if (recurrenceDialogItemsEn[recurrenceIndex].equals("WEEKLY")) {
            setWeekDayString(schedule.days);
        } else {
            recurrence_tv.setText(getResources().getStringArray(R.array.recurrence_dialog_items)[recurrenceIndex]);
        }
        String recurrenceText;
        // schedule.interval selects how the end is shown: 0 shows no end, 1 shows a count taken
        // from schedule.minute, and any other value shows an until-date converted from
        // schedule.timestamp.
        switch (schedule.interval) {
            case 0: {
                recurrenceText = getString(R.string.forever_end);
                break;
            }
            case 1: {
                recurrenceText = getString(R.string.count_end, schedule.minute);
                break;
            }
            default: {
                StructDate until = baseDate.fromMillis(schedule.timestamp);
                recurrenceText = getString(R.string.until_end, until.day, baseDate.getMonthNames()[until.month - 1], until.year);
                break;
            }
        }
        recurrenceCountTv.setText(recurrenceText);
    }

    /**
     * Flag i picks name i from DaysName, so both need at least seven entries. Example: flags set
     * for days 0 and 2 give prefix, name0, sep, name2, sep, and then the cut two positions from
     * the end follows. The builder always holds the week_day prefix, so isExit is what skips the
     * cut when no day is set.
     */
    private void setWeekDayString(boolean[] bitmapDay) {

        String[] daysNam = getResources().getStringArray(R.array.DaysName);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getString(R.string.week_day)).append(" ");
        boolean isExit = false;
        for (int i = 0; i < DAY_SIZE; i++) {
            if (bitmapDay[i]) {
                stringBuilder.append(daysNam[i]).append(getString(R.string.comma));
                isExit = true;
            }
        }
        if (stringBuilder.length() > 0 && isExit)
            stringBuilder.deleteCharAt(stringBuilder.length() - 2);

        recurrence_tv.setText(stringBuilder);
    }

    /**
     * Only the first DAY_SIZE offsets are compared; matching offset i selects label i from
     * remind_dialog_items, so the two arrays are parallel. No match returns an empty string.
     */
    private String getRemindTitle(int count) {
        for (int i = 0; i < DAY_SIZE; i++) {
            if (count == ReminderConstants.reminderOffsets[i]) {
                return getResources().getStringArray(R.array.remind_dialog_items)[i];
            }
        }
        return "";
    }

    /**
     * The field is cleared even when no dialog exists, so after this call progressMyDialog is
     * always null.
     */
    private void dismissMyDialog() {
        if (progressMyDialog != null) {
            progressMyDialog.dismiss();
        }
        progressMyDialog = null;
    }

    private void showInternetError() {
        // Shown as a child fragment, with this fragment receiving its retry and close callbacks.
        SelectInternetDialog selectInternet = SelectInternetDialog.newInstance();
        selectInternet.setListener(this);
        selectInternet.prepare(TransferAction.SEND_INFO);
        selectInternet.show(getChildFragmentManager(), getTag());
    }

    /**
     * Null ids are ignored. After a reload is requested, the shared id is reset to null, so a
     * later delivery of the same signal does not reload again.
     */
    private void requestUpdatedEvent(Long id) {
        if (id != null) {
            mViewModel.requestEvent(id);
            sharedViewModel.setUpdatePageByEventId(null);
        }
    }

    private void setOccasionTitle(String title) {
        occasion_tv.setText(title);
    }

    private void updateLoadingProgress(Boolean isLoading) {
        // A wait dialog is shown only while the fragment is active; a false value or an inactive
        // fragment dismisses any open one.
        if (isLoading && isActive) {
            showMyDialog();
        } else {
            dismissMyDialog();
        }
    }

    private void showMyDialog() {
        // Any earlier wait dialog is dismissed first, so at most one is held; if the user cancels
        // it, onCancel clears the field.
        dismissMyDialog();
        progressMyDialog = new WaitDialog(mContext);
        progressMyDialog.show();
        progressMyDialog.setOnCancelListener(this);
    }

    private void handleShareLink(String sLink) {
        // Null links and links arriving while the fragment is inactive are dropped.
        if (sLink != null && isActive)
            mViewModel.shareLink(sLink);
    }

    @Override
    public void behaviorDialogCancelPressed(boolean isFromButton) {
    }

    /**
     * This fragment is the result listener only for the remove-confirmation dialog, so a confirm
     * here means delete. The deletion is requested and the shared view model is flagged before
     * leaving, so the screen shown next can refresh.
     */
    @Override
    public void behaviorDialogConfirmPressed(int which) {
        mViewModel.requestDeleteRemind(mEventModel.id, type);
        sharedViewModel.setUpdatePageAfterDelete(true);
        onToolbarBackClick();
    }

    @Override
    public void onClick(View v) {
        // The link row opens whatever text it currently shows; share asks the view model for a
        // link built from the event and the current reminder list.
        int id = v.getId();
        if (id == R.id.event_details_delete_tv) {
            showConfirmRemoveDialog();
        } else if (id == R.id.event_details_edit_tv) {
            mViewModel.editEvent(mEventModel, type);
        } else if (id == R.id.event_details_link_tv) {
            CustomTabsHelper chromeTabHelper = new CustomTabsHelper();
            chromeTabHelper.openInCustomTab(mContext, link_tv.getText().toString());
        } else if (id == R.id.event_details_share_btn) {
            mViewModel.getLink(mEventModel, remindModels);
        }
    }

    private void showConfirmRemoveDialog() {
        // Its buttons report to behaviorDialogConfirmPressed and behaviorDialogCancelPressed on
        // this fragment.
        BehaviorDialog removeCardDialog = new BehaviorDialog(requireActivity());
        removeCardDialog.resultListener = this;
        removeCardDialog.buttonMode = 0;
        removeCardDialog.setMessage(getString(R.string.remove_card), getString(R.string.remove_event_warning));
        removeCardDialog.show2();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling the wait dialog only drops the local reference.
        dismissMyDialog();
    }

    @Override
    public void onCloseDialog() {
    }

    @Override
    public void onRetryClickInDialogSelectInternet() {
        // Retry repeats the share-link request with the same event and reminder list.
        mViewModel.getLink(mEventModel, remindModels);
    }

    /**
     * Each static forwarder takes the fragment explicitly and passes its value straight to the
     * matching private handler.
     */
    public static void onRemindListChanged(EventDetailsFragment fragment, List remindModels) {
        fragment.createRemindListView(remindModels);
    }

    public static void onDeleteStateChanged(EventDetailsFragment fragment, Boolean isDeleted) {
        fragment.refreshWidget(isDeleted);
    }

    public static void onShareLinkReady(EventDetailsFragment fragment, String link) {
        fragment.handleShareLink(link);
    }

    public static void onEventIdUpdated(EventDetailsFragment fragment, Long eventId) {
        fragment.requestUpdatedEvent(eventId);
    }

    public static void onOccasionTitleChanged(EventDetailsFragment fragment, String title) { fragment.setOccasionTitle(title); }

    public static void onNavigationRequested(EventDetailsFragment fragment, Fragment screen) { fragment.navigateTo(screen); }

    public static void onLoadingStateChanged(EventDetailsFragment fragment, Boolean isLoading) { fragment.updateLoadingProgress(isLoading); }
}
