/*
 * Lets the user pick how a reminder repeats (day, week on chosen weekdays, month, year) and when
 * repetition ends (never, after a count, or on a date), then reports the choice to a
 * RecurrenceListener. Callers fill the public fields (listener, recurrenceTypes, repeatMode,
 * selectedDays, endTypeIndex, count, selectedDateMillis) before show2, which binds the views and
 * restores that state. Radio changes update repeatMode and recurrenceType, and weekday labels
 * toggle entries of selectedDays through their numeric tags. The spinner picks which end-condition
 * row is shown. Confirm validates and calls the listener, and the end-date row opens a
 * CustomDialog whose result arrives in onDateSelected.
 */
package app.dialog4;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.prilavel.badesaba.play.R;

import app.calendar.config.AppSettings;
import app.calendar.date.DateTime;
import app.calendar.date.StructDate;
import app.callback.PreferenceWriter;
import app.ui.common.BaseDialog;
import app.ui.dialog.BaseDialog.DatePickerListener;
import app.ui.dialog.CustomDialog;
import app.util.DateHelper;
import app.util.ToastHelper;

import calendar.CalendarType;

public final class RecurrenceDialog extends BaseDialog implements RadioGroup.OnCheckedChangeListener, View.OnClickListener, AdapterView.OnItemSelectedListener, DatePickerListener {
    public RecurrenceListener listener;
    public int repeatMode;
    public String[] recurrenceTypes;
    public String recurrenceType;
    public RadioButton everyDayRadio, everyWeekRadio, everyMonthRadio, everyYearRadio;
    public View weeklyRemindLayout;
    public RadioGroup radioGroup;
    public Button cancelButton, confirmButton;
    public boolean[] selectedDays;
    public TextView endDateText;
    public EditText countInput;
    public int count;
    public int endTypeIndex;
    public Spinner endTypeSpinner;
    public View countLayout;
    public View endDateLayout;
    public View alwaysLayout;
    public long selectedDateMillis;
    public CustomDialog datePicker;
    public CalendarType calendarHelper;

    public RecurrenceDialog(Context context) {
        super(context, R.layout.dialog_recurrence);

        listener = null;
        repeatMode = 0;
        datePicker = null;
        count = 0;
        endTypeIndex = 0;

        new DateHelper("GMT+3:30");
    }

    @Override
    public final void onCancelRequested() {
        dismissDialog();
        listener.selectOptionBackPressed();
    }

    @Override
    public final void show2() {
        super.show2();

        // Rebuilt on every show2; AppSettings.calendarType == 1 selects the variant, and
        // onDateSelected and onItemSelected later use it for month names and millisecond
        // conversion.
        calendarHelper = CalendarType.create(context, (AppSettings.calendarType == 1));

        everyDayRadio = contentView.findViewById(R.id.rb_every_day);
        everyWeekRadio = contentView.findViewById(R.id.rb_every_week);
        everyMonthRadio = contentView.findViewById(R.id.rb_every_month);
        everyYearRadio = contentView.findViewById(R.id.rb_every_year);

        weeklyRemindLayout = contentView.findViewById(R.id.include_weekly_remind);

        radioGroup = contentView.findViewById(R.id.radio_group);
        // Registered before the repeatMode switch below, so checking a radio there is reported to
        // onCheckedChanged, which fills recurrenceType from recurrenceTypes.
        radioGroup.setOnCheckedChangeListener(this);

        cancelButton = contentView.findViewById(R.id.cancel_btn);
        confirmButton = contentView.findViewById(R.id.confirm_btn);
        confirmButton.setOnClickListener(this);
        confirmButton.setSelected(true);
        cancelButton.setOnClickListener(this);

        TextView satDay = contentView.findViewById(R.id.weekly_remind_tv_saturday);
        TextView sunDay = contentView.findViewById(R.id.weekly_remind_tv_sunday);
        TextView monDay = contentView.findViewById(R.id.weekly_remind_tv_monday);
        TextView tuesDay = contentView.findViewById(R.id.weekly_remind_tv_tuesday);
        TextView wedDay = contentView.findViewById(R.id.weekly_remind_tv_wednesday);
        TextView thursDay = contentView.findViewById(R.id.weekly_remind_tv_thursday);
        TextView friDay = contentView.findViewById(R.id.weekly_remind_tv_friday);

        endTypeSpinner = contentView.findViewById(R.id.recurrence_dialog_spinner_count);
        countLayout = contentView.findViewById(R.id.dialog_recurrence_ll_count);
        endDateLayout = contentView.findViewById(R.id.dialog_recurrence_ll_end_date);
        alwaysLayout = contentView.findViewById(R.id.dialog_recurrence_ll_always);
        countInput = contentView.findViewById(R.id.dialog_recurrence_et_recurrence_count);
        endDateText = contentView.findViewById(R.id.dialog_recurrence_et_recurrence_end_date);
        endDateText.setOnClickListener(this);
        endTypeSpinner.setOnItemSelectedListener(this);

        satDay.setOnClickListener(this);
        sunDay.setOnClickListener(this);
        monDay.setOnClickListener(this);
        tuesDay.setOnClickListener(this);
        wedDay.setOnClickListener(this);
        thursDay.setOnClickListener(this);
        friDay.setOnClickListener(this);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context, R.array.recurrence_type_array, R.layout.price_spinner_item);
        endTypeSpinner.setAdapter(adapter);
        // The spinner reports this position to onItemSelected, which shows the matching
        // end-condition row and pre-fills the count or date.
        endTypeSpinner.setSelection(endTypeIndex);

        // repeatMode 0 to 3 maps to day, week, month, year; any other value checks no radio here.
        switch (repeatMode) {
            case 0: {
                everyDayRadio.setChecked(true);
                break;
            }
            case 1: {
                everyWeekRadio.setChecked(true);
                weeklyRemindLayout.setVisibility(LinearLayout.VISIBLE);

                // refreshDayStates indexes selectedDays, so it is skipped while the array is still
                // null.
                if (selectedDays != null)
                    refreshDayStates();
                break;
            }
            case 2: {
                everyMonthRadio.setChecked(true);
                break;
            }
            case 3: {
                everyYearRadio.setChecked(true);
                break;
            }
        }

        // make each day label square by stretching its smaller side
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            if (radioGroup.getChildAt(i) instanceof LinearLayout) {
                LinearLayout linearLayout = (LinearLayout) radioGroup.getChildAt(i);
                for (int j = 0; j < linearLayout.getChildCount(); j++) {
                    if (linearLayout.getChildAt(j) instanceof TextView) {
                        TextView dayLabel = (TextView) linearLayout.getChildAt(j);
                        // measure(0, 0) passes UNSPECIFIED specs, giving the label's natural size;
                        // for example h 40 and w 30 set the width to 40, and h 20 and w 36 set the
                        // height to 36.
                        dayLabel.measure(0, 0);
                        int h = dayLabel.getMeasuredHeight();
                        int w = dayLabel.getMeasuredWidth();

                        if (h > w)
                            dayLabel.setWidth(h);
                        else
                            dayLabel.setHeight(w);
                    }
                }
            }
        }
    }

    /**
     * Each day label's tag must be a decimal index into selectedDays; a non-numeric tag throws
     * NumberFormatException and an out-of-range one throws ArrayIndexOutOfBoundsException. It also
     * needs selectedDays to be non-null.
     */
    public final void deselectDay(TextView textView) {
        textView.setSelected(false);

        PreferenceWriter.setTextColor(context, R.color.gray_mine_shaft_393939, textView);

        int index = Integer.valueOf(textView.getTag().toString());
        selectedDays[index] = false;
    }

    /**
     * Mirror of deselectDay: marks the view selected, uses white text, and sets the tagged slot to
     * true.
     */
    public final void selectDay(TextView textView) {
        textView.setSelected(true);

        PreferenceWriter.setTextColor(context, R.color.white, textView);

        int index = Integer.valueOf(textView.getTag().toString());
        selectedDays[index] = true;
    }

    /**
     * Walks the same row-then-label hierarchy as the sizing loop in show2 and reapplies each
     * label's look from selectedDays. It needs a non-null selectedDays, and onCheckedChanged calls
     * it without checking.
     */
    public final void refreshDayStates() {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            if (radioGroup.getChildAt(i) instanceof LinearLayout) {
                LinearLayout linearLayout = (LinearLayout) radioGroup.getChildAt(i);
                for (int j = 0; j < linearLayout.getChildCount(); j++) {
                    if (linearLayout.getChildAt(j) instanceof TextView) {
                        TextView dayLabel = (TextView) linearLayout.getChildAt(j);
                        int index = Integer.valueOf(dayLabel.getTag().toString());
                        if (selectedDays[index])
                            selectDay(dayLabel);
                        else
                            deselectDay(dayLabel);
                    }
                }
            }
        }
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each radio sets repeatMode to its position and takes recurrenceType from the same index,
        // so recurrenceTypes needs at least four entries. Only the weekly choice shows the weekday
        // row.
        switch (checkedId) {
            case R.id.rb_every_day: {
                weeklyRemindLayout.setVisibility(LinearLayout.GONE);
                repeatMode = 0;
                recurrenceType = recurrenceTypes[0];
                break;
            }
            case R.id.rb_every_week: {
                weeklyRemindLayout.setVisibility(LinearLayout.VISIBLE);
                repeatMode = 1;
                recurrenceType = recurrenceTypes[1];
                refreshDayStates();
                break;
            }
            case R.id.rb_every_month: {
                weeklyRemindLayout.setVisibility(LinearLayout.GONE);
                repeatMode = 2;
                recurrenceType = recurrenceTypes[2];
                break;
            }
            case R.id.rb_every_year: {
                weeklyRemindLayout.setVisibility(LinearLayout.GONE);
                repeatMode = 3;
                recurrenceType = recurrenceTypes[3];
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id: the cancel and confirm buttons, the end-date text, and the seven
        // weekday labels. Cancel calls listener without a null check.
        int id = v.getId();
        if (id == R.id.cancel_btn) {
            dismissDialog();
            listener.selectOptionBackPressed();
        } else if (id == R.id.confirm_btn) {
            // A weekly repeat needs at least one weekday; with all seven false a toast appears and
            // the dialog stays open.
            if (repeatMode == 1) {
                boolean atLeastOneSelected = false;
                for (boolean selectedDay : selectedDays) {
                    if (selectedDay) {
                        atLeastOneSelected = true;
                        break;
                    }
                }

                if (!atLeastOneSelected) {
                    ToastHelper.makeText(context, context.getResources().getString(R.string.select_days)).show();
                    return;
                }
            }

            // Spinner position 1 is the count end. Empty text or exactly "0" shows a toast and
            // returns before anything is reported.
            if (endTypeSpinner.getSelectedItemPosition() == 1) {
                if (TextUtils.isEmpty(countInput.getText().toString())) {
                    ToastHelper.makeText(context, context.getResources().getString(R.string.setCount)).show();
                    return;
                } else if (countInput.getText().toString().equals("0")) {
                    ToastHelper.makeText(context, context.getResources().getString(R.string.noZeroCount)).show();
                    return;
                }
            }

            // Position 0 sends count 0 and date 0. Position 1 parses the count, so "5" is sent as
            // 5. Any other position sends selectedDateMillis with count 0. Each branch closes the
            // dialog only after the listener call.
            if (endTypeSpinner.getSelectedItemPosition() == 0) {
                listener.selectOptionConfirmPressed(repeatMode, recurrenceType, selectedDays, endTypeSpinner.getSelectedItemPosition(), 0, 0);

                dismissDialog();
            } else if (endTypeSpinner.getSelectedItemPosition() == 1) {
                listener.selectOptionConfirmPressed(repeatMode, recurrenceType, selectedDays, endTypeSpinner.getSelectedItemPosition(), Integer.parseInt(countInput.getText().toString()), 0);

                dismissDialog();
            } else {
                listener.selectOptionConfirmPressed(repeatMode, recurrenceType, selectedDays, endTypeSpinner.getSelectedItemPosition(), 0, selectedDateMillis);

                dismissDialog();
            }
        } else if (id == R.id.dialog_recurrence_et_recurrence_end_date) {
            // The picker is created on the first tap and reused afterwards.
            if (datePicker == null)
                datePicker = new CustomDialog(context, this, context.getResources().getString(R.string.recurrence_date), false, AppSettings.calendarType == 1);

            // A stored end date is preset in the picker; while it is 0 the picker keeps its own
            // default.
            if (selectedDateMillis != 0)
                datePicker.setDateTime(calendarHelper.fromMillis(selectedDateMillis), new DateTime(0, 0, 0), false);

            datePicker.show2();
        } else if (id == R.id.weekly_remind_tv_saturday || id == R.id.weekly_remind_tv_sunday || id == R.id.weekly_remind_tv_monday || id == R.id.weekly_remind_tv_tuesday || id == R.id.weekly_remind_tv_wednesday || id == R.id.weekly_remind_tv_thursday || id == R.id.weekly_remind_tv_friday) {
            // The clicked label is looked up again by id, and its current selected state decides
            // whether the tap selects or deselects it.
            TextView dayLabel = contentView.findViewById(id);

            if (!dayLabel.isSelected())
                selectDay(dayLabel);
            else
                deselectDay(dayLabel);
        }
    }

    @Override
    public final void onDateSelected(StructDate selectedDate) {
        // Builds the label from day, month name and year. getMonthNames is indexed month - 1, so
        // month 3 reads entry 2, which means StructDate months count from 1. The whole string is
        // underlined.
        StringBuilder sb = new StringBuilder();
        sb.append(context.getString(R.string.reminder_detail_date_format, selectedDate.day, calendarHelper.getMonthNames()[selectedDate.month - 1], selectedDate.year));
        SpannableString content = new SpannableString(sb.toString());
        content.setSpan(new UnderlineSpan(), 0, sb.toString().length(), 0);
        endDateText.setText(content);

        // Stored with a DateTime(0, 0, 0) time part; a later confirm with the end-date option
        // sends this value.
        selectedDateMillis = calendarHelper.toMillis(selectedDate, new DateTime(0, 0, 0));
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 never ends, 1 ends after a count, 2 ends on a date. Each case shows its own
        // row and hides the other two.
        switch (position) {
            case 0: {
                alwaysLayout.setVisibility(View.VISIBLE);
                endDateLayout.setVisibility(View.GONE);
                countLayout.setVisibility(View.GONE);
                break;
            }
            case 1: {
                countLayout.setVisibility(View.VISIBLE);
                endDateLayout.setVisibility(View.GONE);
                alwaysLayout.setVisibility(View.GONE);

                // Pre-fills the count from the field, falling back to "1" when count is 0, so the
                // zero check on confirm is not hit by default.
                if (count != 0)
                    countInput.setText(new StringBuilder().append(count).toString());
                else
                    countInput.setText("1");
                break;
            }
            case 2: {
                endDateLayout.setVisibility(View.VISIBLE);
                countLayout.setVisibility(View.GONE);
                alwaysLayout.setVisibility(View.GONE);

                StringBuilder sb = new StringBuilder();

                // Shows today until a date has been chosen, otherwise the stored date.
                StructDate curDate;
                if (selectedDateMillis == 0)
                    curDate = calendarHelper.getToday();
                else
                    curDate = calendarHelper.fromMillis(selectedDateMillis);

                sb.append(context.getString(R.string.reminder_detail_date_format, curDate.day, calendarHelper.getMonthNames()[curDate.month - 1], curDate.year));
                SpannableString content = new SpannableString(sb.toString());
                content.setSpan(new UnderlineSpan(), 0, sb.toString().length(), 0);
                endDateText.setText(content);

                // Stores today's millis when none is set, so confirming without opening the picker
                // still reports a non-zero end date.
                if (selectedDateMillis == 0)
                    selectedDateMillis = calendarHelper.toMillis(calendarHelper.getToday(), new DateTime(0, 0, 0));
                break;
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Implemented by the caller: back and cancel call selectOptionBackPressed, and confirm passes
     * the repeat mode, type string, weekday flags, spinner position, count and end-date millis.
     */
    public interface RecurrenceListener {
        void selectOptionBackPressed();

        void selectOptionConfirmPressed(int repeatMode, String recurrenceType, boolean[] selectedDays, int endTypeIndex, int count, long selectedDateMillis);
    }
}
