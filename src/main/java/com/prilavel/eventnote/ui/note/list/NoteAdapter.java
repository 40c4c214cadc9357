/*
 * Binds a list of notes to item_note_list rows. Each row shows the title and description, a date
 * and time from startTime, and an optional reminder date and time from endTime. Dates are
 * converted by a CalendarType chosen from AppSettings.calendarType and printed as day, month name
 * and year. Times come from a DateHelper fixed to the GMT+3:30 offset. Every row carries its
 * ViewHolder as a tag and the adapter as its click listener, so one onClick resolves the tapped
 * position and passes that note's id to the NoteClickListener.
 */
package com.prilavel.eventnote.ui.note.list;

import app.calendar.config.AppSettings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.play.R;

import app.calendar.date.StructDate;
import app.util.DateHelper;
import calendar.CalendarType;
import calendar.model.Attachment;

import java.util.List;

public class NoteAdapter extends RecyclerView.Adapter<NoteAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<Attachment> mNoteList;
    private NoteClickListener mListener;
    private DateHelper dateTimeUtil;
    private CalendarType baseDate;


    public interface NoteClickListener {
        void OnNoteListClick(Long NoteID);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle;
        private TextView tvDate;
        private TextView tvTime;
        private TextView tvDescription;
        private TextView tvReminderDate;
        private TextView tvReminderTime;
        private View llReminder;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);


            tvTitle = itemView.findViewById(R.id.note_list_item_title_tv);
            tvDate = itemView.findViewById(R.id.note_list_item_date_tv);
            tvTime = itemView.findViewById(R.id.note_list_item_time_tv);
            tvDescription = itemView.findViewById(R.id.note_list_item_description_tv);
            tvReminderDate = itemView.findViewById(R.id.note_list_item_reminder_date_tv);
            tvReminderTime = itemView.findViewById(R.id.note_list_item_reminder_time_tv);
            llReminder = itemView.findViewById(R.id.note_list_item_ll_reminder);

            // The tag lets the shared onClick get back to this holder and its position.
            itemView.setTag(this);
            itemView.setOnClickListener(NoteAdapter.this);
        }
    }

    public NoteAdapter(Context context, List<Attachment> noteArrayList, NoteClickListener listener) {

        this.mContext = context;
        this.mListener = listener;
        this.mNoteList = noteArrayList;
        dateTimeUtil = new DateHelper("GMT+3:30");
        // The calendar type depends on AppSettings.calendarType; the flag is true only when the
        // mode is 1.
        baseDate = CalendarType.create(mContext, AppSettings.calendarType == 1);
    }

    /**
     * An endTime of 0 hides the whole reminder row; any other value is shown as a date and a time.
     * Visibility is set in both branches because holders are recycled between notes, and a
     * reminder row left visible would otherwise carry over.
     */
    private void setRemindTime(ViewHolder holder, Attachment oneNote) {

        if (oneNote.endTime != 0) {
            new DateHelper("GMT+3:30");
            StructDate tempStruct = baseDate.fromMillis(oneNote.endTime);

            // month is 1-based, so it is shifted down to index the month names array: month 1
            // reads index 0 and month 12 reads index 11.
            final String remindDate = tempStruct.day + " " + CalendarType.create(mContext, AppSettings.calendarType == 1).getMonthNames()[tempStruct.month - 1] + " " + tempStruct.year;
            holder.tvReminderDate.setText(remindDate);
            String remindTimeStr = dateTimeUtil.formatTime(oneNote.endTime);
            holder.tvReminderTime.setText(remindTimeStr);
            holder.llReminder.setVisibility(View.VISIBLE);
        } else {
            holder.llReminder.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the reminder, the note date and time are always shown, whatever startTime holds.
     */
    private void setTime(ViewHolder holder, Attachment oneNote) {

        new DateHelper("GMT+3:30");
        StructDate tempStruct = baseDate.fromMillis(oneNote.startTime);
        String date = tempStruct.day + " " + CalendarType.create(mContext, AppSettings.calendarType == 1).getMonthNames()[tempStruct.month - 1] + " " + tempStruct.year;
        holder.tvDate.setText(date);
        String time = dateTimeUtil.formatTime(oneNote.startTime);
        holder.tvTime.setText(time);
    }

    @Override
    public void onClick(View view) {
        ViewHolder viewHolder1 = (ViewHolder) view.getTag();
        // The layout position indexes mNoteList directly, so the list and the displayed rows must
        // stay in step.
        int position = viewHolder1.getLayoutPosition();
        Attachment attachment = mNoteList.get(position);
        mListener.OnNoteListClick(attachment.id);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Attachment oneNote = mNoteList.get(position);
        holder.tvTitle.setText(oneNote.name);
        holder.tvDescription.setText(oneNote.note);
        setTime(holder, oneNote);
        setRemindTime(holder, oneNote);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_note_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return mNoteList != null ? mNoteList.size() : 0;
    }
}
