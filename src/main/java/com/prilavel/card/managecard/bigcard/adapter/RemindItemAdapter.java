/*
 * Lists ReminderRecord rows and opens the matching detail screen when a row is tapped. The list
 * must be set through initCategoryList before the RecyclerView asks for the count, because
 * getItemCount reads it directly. Type 1 rows show a clock icon and open event details, type 2
 * rows show a note icon, and type 3 rows show a Google icon and only display a toast. The listener
 * passed in must be a CalendarEventCard, since onClick casts it to reach a context.
 */
package com.prilavel.card.managecard.bigcard.adapter;

import app.calendar.config.AppSettings;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.activity.EventNoteActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;

import java.util.List;

import calendar.model.ReminderRecord;

import app.card.CalendarEventCard;

import cards.CardController;

public class RemindItemAdapter extends RecyclerView.Adapter<RemindItemAdapter.RemindViewHolder> implements View.OnClickListener {
    private Context mContext;
    private OnRemindClickListener mListener;

    /**
     * Null until initCategoryList is called.
     */
    private List<ReminderRecord> dataList;

    public RemindItemAdapter(Context context, OnRemindClickListener mListener) {
        this.mContext = context;
        this.mListener = mListener;
    }

    private String getText(int position) {
        return dataList.get(position).title;
    }

    /**
     * Sets the reminder rows to show.
     *
     * @param CategoryList reminder rows.
     */
    public void initCategoryList(List<ReminderRecord> CategoryList) {
        // Keeps the given list itself without copying it and calls no notify method, so the caller
        // refreshes the adapter.
        dataList = CategoryList;
    }


    @Override
    public void onClick(View view) {
        RemindViewHolder holder = (RemindViewHolder) view.getTag();
        int position = holder.getLayoutPosition();
        ReminderRecord remindData = dataList.get(position);
        // Throws ClassCastException unless the listener passed to the constructor is a
        // CalendarEventCard.
        CardController card = (CalendarEventCard) mListener;
        // Types other than 1 and 3 are treated as notes; note that events use the extra key
        // "event_id" while notes use "note_Id".
        int type = remindData.type;
        if (type == 3) {
            // Google calendar items cannot be edited here
            Context context = card.context;
            Toast.makeText(context, context.getString(R.string.delete_edit_google_item), Toast.LENGTH_LONG).show();
        } else if (type == 1) {
            Intent intent = new Intent(card.context, EventNoteActivity.class);
            intent.putExtra("keyFragment", "event_details");
            intent.putExtra("event_id", remindData.id);
            card.context.startActivity(intent);
        } else {
            Intent intent = new Intent(card.context, EventNoteActivity.class);
            intent.putExtra("keyFragment", "note_details");
            intent.putExtra("note_Id", remindData.id);
            card.context.startActivity(intent);
        }
    }

    @NonNull
    @Override
    public RemindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.search_item_remind_row, parent, false);
        return new RemindViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RemindViewHolder holder, int position) {

        // Reset first because holders are recycled; the alarm view is shown only for dismissed
        // records.
        holder.alarmIv.setVisibility(View.GONE);
        if (dataList.get(position).dismissed)
            holder.alarmIv.setVisibility(View.VISIBLE);

        String itemTitle = getText(position);
        holder.titleTv.setText(itemTitle);
        // Picks the icon text by type: 1 clock, 2 note, 3 Google.
        switch (dataList.get(position).type) {
            case 1:
                holder.statusColorIv.setText(mContext.getString(R.string.bs_clock));
                break;
            case 2:
                holder.statusColorIv.setText(mContext.getString(R.string.bs_note));
                break;
            case 3:
                holder.statusColorIv.setText(mContext.getString(R.string.bs_google));
                break;
        }
        holder.itemView.setBackgroundResource(R.drawable.list_child_selector);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    public interface OnRemindClickListener {
    }


    public final class RemindViewHolder extends RecyclerView.ViewHolder {
        public TextView titleTv;
        public TextView alarmIv;
        public FontIconTextView statusColorIv;

        public RemindViewHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.search_item_remind_row_tv_title);
            alarmIv = itemView.findViewById(R.id.search_item_remind_row_iv_alarm);
            statusColorIv = itemView.findViewById(R.id.search_item_remind_row_iv_TaskStatuscolor);
            titleTv.setTypeface(AppSettings.typeface);
            // The tag lets onClick find this holder and its layout position.
            itemView.setTag(this);
            itemView.setOnClickListener(RemindItemAdapter.this);
        }
    }
}
