/*
 * Fills a RecyclerView with ReminderRecord rows. Each row shows the title, a date written with the
 * month names of the configured calendar, the time, three icons switched by record flags, and a
 * title icon tinted with the record's state colour. Clicks travel from the row view to the
 * adapter, which is the single click listener for every row. Each holder stores itself as the view
 * tag, so onClick can find the row's position and pass the matching record to OnItemClickListener.
 */
package com.prilavel.eventnote.ui.event.list;

import app.calendar.config.AppSettings;

import app.calendar.date.StructDate;

import app.util.DateHelper;

import calendar.CalendarType;

import calendar.model.ReminderRecord;

import recurrence.ReminderConstants;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.play.R;

import java.util.List;

public class EventAdapter extends RecyclerView.Adapter<EventAdapter.EventViewHolder> implements View.OnClickListener {
    private List<ReminderRecord> mEventList;
    private OnItemClickListener mListener;
    private Context mContext;

    public EventAdapter(List<ReminderRecord> eventList, OnItemClickListener listener, Context context) {
        this.mEventList = eventList;
        this.mListener = listener;
        this.mContext = context;
    }

    /**
     * The occasion icon shows for any offset other than -1.
     */
    private void setOccasionView(@NonNull EventViewHolder holder, ReminderRecord eventModel) {
        if (eventModel.offset != -1) {
            holder.occasionIcon.setVisibility(View.VISIBLE);
        } else {
            holder.occasionIcon.setVisibility(View.GONE);
        }
    }

    private void setRecurrenceView(@NonNull EventViewHolder holder, ReminderRecord eventModel) {
        if (eventModel.active) {
            holder.recurrenceIcon.setVisibility(View.VISIBLE);
        } else {
            holder.recurrenceIcon.setVisibility(View.GONE);
        }
    }

    /**
     * The remind icon follows the dismissed flag, much as setRecurrenceView ties the recurrence
     * icon to active.
     */
    private void setRemindView(@NonNull EventViewHolder holder, ReminderRecord eventModel) {
        if (eventModel.dismissed) {
            holder.remindIcon.setVisibility(View.VISIBLE);
        } else {
            holder.remindIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Converts the record time into day, month and year with a GMT+3:30 DateHelper. Month numbers
     * start at 1 while the month-name array starts at 0, so month 3 picks index 2. The calendar
     * flag is true only when AppSettings.calendarType is 1.
     */
    private void setTime(@NonNull EventViewHolder holder, ReminderRecord eventModel) {
        DateHelper helper = new DateHelper("GMT+3:30");
        DateHelper timeDateToNormalInt = new DateHelper("GMT+3:30");
        StructDate structDate = timeDateToNormalInt.toNormalizedDate(eventModel.time);
        holder.dateText.setText(structDate.day + " " + CalendarType.create(mContext, AppSettings.calendarType == 1).getMonthNames()[structDate.month - 1] + " " + structDate.year);
        holder.timeText.setText(timeDateToNormalInt.formatTime(eventModel.time));
    }

    @Override
    public void onClick(View v) {
        // Relies on the tag set in the holder constructor; the layout position indexes the same
        // list that onBindViewHolder reads.
        int position = ((EventViewHolder) v.getTag()).getLayoutPosition();
        ReminderRecord event = this.mEventList.get(position);
        mListener.onItemClick(event);
    }

    @Override
    public void onBindViewHolder(@NonNull EventViewHolder holder, int position) {
        ReminderRecord event = this.mEventList.get(position);

        holder.titleText.setText(event.title);

        setTime(holder, event);
        setRemindView(holder, event);
        setRecurrenceView(holder, event);
        setOccasionView(holder, event);

        // The state value indexes ReminderConstants.colors, and the parsed colour is applied over
        // the title icon's background drawable with SRC_ATOP.
        int color = Color.parseColor(ReminderConstants.colors[event.state]);
        holder.titleIcon.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    @NonNull
    @Override
    public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.item_reminder_list, parent, false);
        return new EventViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list yields an empty view instead of a failure.
        if (this.mEventList != null) {
            return this.mEventList.size();
        }

        return 0;
    }

    public final class EventViewHolder extends RecyclerView.ViewHolder {
        public ImageView titleIcon;
        public TextView titleText;
        public TextView dateText;
        public TextView timeText;
        public TextView remindIcon;
        public TextView recurrenceIcon;
        public TextView occasionIcon;

        public EventViewHolder(@NonNull View itemView) {
            super(itemView);

            this.titleText = itemView.findViewById(R.id.reminder_list_item_title_tv);
            this.dateText = itemView.findViewById(R.id.reminder_list_item_date_tv);
            this.timeText = itemView.findViewById(R.id.reminder_list_item_time_tv);
            this.remindIcon = itemView.findViewById(R.id.reminder_list_item_iv1);
            this.recurrenceIcon = itemView.findViewById(R.id.reminder_list_item_iv2);
            this.occasionIcon = itemView.findViewById(R.id.reminder_list_item_iv3);
            this.titleIcon = itemView.findViewById(R.id.reminder_list_item_title_icon);

            // The tag lets onClick recover this holder, and the adapter itself handles the click
            // for every row.
            itemView.setTag(this);
            itemView.setOnClickListener(EventAdapter.this);
        }
    }

    /**
     * Receives the record of the clicked row.
     */
    public interface OnItemClickListener {
        void onItemClick(ReminderRecord event);
    }
}
