/*
 * Adapts a flat list of TimedEntry to a RecyclerView in which an entry with timestamp -1 is a
 * section title and every other entry is an event row. getItemViewType picks the layout from the
 * timestamp, and onBindViewHolder binds each holder type differently. Event rows with a non-blank
 * body show an arrow, stay on one line and become clickable, while rows with a blank body show
 * their full text. A title is grey when its section has no events.
 */
package com.prilavel.card.managecard.bigcard.adapter;

import app.callback.PreferenceWriter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.play.R;

import java.util.List;

import app.reminder.model.TimedEntry;

public class AllCalendarEventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private static final int CALENDAR_ITEM = 0;
    private static final int CALENDAR_TITLE = 1;
    private final Context mContext;
    private final List<TimedEntry> dataList;
    private OnEventClickListener mListener;

    public AllCalendarEventAdapter(Context mContext, List<TimedEntry> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    public void setListener(OnEventClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Holders are recycled, so any listener left by an earlier binding is cleared before deciding
     * again.
     */
    private void setDataOfItem(ItemViewHolder holder, int position) {
        String text = dataList.get(position).title;
        holder.itemView.setOnClickListener(null);

        holder.subjectTv.setText(Html.fromHtml(text));
        String body = dataList.get(position).body;
        // A non-blank body gives a truncated single line with the arrow and a click listener; a
        // blank body undoes all of that.
        if (body.trim().length() > 0) {
            holder.subjectTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_event_description_left_arrow, 0, 0, 0);
            holder.itemView.setOnClickListener(this);
            holder.subjectTv.setSingleLine(true);
            holder.subjectTv.setMaxLines(1);
            holder.subjectTv.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            holder.subjectTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            holder.itemView.setOnClickListener(null);
            holder.itemView.setClickable(false);
            holder.subjectTv.setSingleLine(false);
            holder.subjectTv.setMaxLines(Integer.MAX_VALUE);
            holder.subjectTv.setEllipsize(null);
        }
    }

    private void setDataOfTitle(TitleViewHolder holder, int position) {
        holder.subjectTv.setText(dataList.get(position).title);
        // A title is grey when it is last or is followed by another title, i.e. its section is
        // empty; for [title A, title B, event] A is grey and B is primary.
        if (position == dataList.size() - 1 || dataList.get(position + 1).timestamp == -1) {
            PreferenceWriter.setTextColor(mContext, R.color.silver_mercury, holder.subjectTv);
        } else {
            PreferenceWriter.setTextColor(mContext, R.color.colorPrimaryDark, holder.subjectTv);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The same -1 timestamp rule is used by setDataOfTitle to detect empty sections.
        return dataList.get(position).timestamp == -1 ? CALENDAR_TITLE : CALENDAR_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case CALENDAR_ITEM:
                setDataOfItem((ItemViewHolder) holder, position);
                break;
            case CALENDAR_TITLE:
                setDataOfTitle((TitleViewHolder) holder, position);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Both holder constructors store the holder itself as the item view's tag, which gives the
        // clicked position here.
        RecyclerView.ViewHolder tag = (RecyclerView.ViewHolder) v.getTag();
        int position = tag.getLayoutPosition();
        if (mListener != null) {
            // the listener defines no callback; the clicked item is only looked up
            dataList.get(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        if (viewType == CALENDAR_TITLE) {
            view = LayoutInflater.from(mContext).inflate(R.layout.calendar_event_title, parent, false);
            holder = new TitleViewHolder(view);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.calendar_event_item, parent, false);
            holder = new ItemViewHolder(view);
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Has no methods; onClick only checks whether a listener was set.
     */
    public interface OnEventClickListener {
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView subjectTv;

        public ItemViewHolder(View itemView) {
            super(itemView);
            subjectTv = itemView.findViewById(R.id.calendar_event_item_subject_tv);
            itemView.setTag(this);
        }
    }

    public final class TitleViewHolder extends RecyclerView.ViewHolder {
        public final TextView subjectTv;

        public TitleViewHolder(View itemView) {
            super(itemView);

            subjectTv = itemView.findViewById(R.id.calendar_event_title_subject_tv);
            itemView.setTag(this);
            // Title rows register the click listener once here, while event rows get it per
            // binding in setDataOfItem.
            itemView.setOnClickListener(AllCalendarEventAdapter.this);
        }
    }
}
