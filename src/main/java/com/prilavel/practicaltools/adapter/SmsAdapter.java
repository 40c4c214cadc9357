/*
 * Lists SMS texts in one of two modes selected by a static type. Mode 1 shows topics from a
 * SmsSubItem list; mode 2 shows message texts from a SmsItem list with copy and share buttons.
 * Because type is static, every SmsAdapter instance shares it, and the count, view type, inflation
 * and binding all read it. Clicks are decoded from view tags made of the position plus a suffix
 * and forwarded to SmsActionListener. A clicked topic's position is kept so the list scrolls back
 * to it when re-attached.
 */
package com.prilavel.practicaltools.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.play.R;

import java.util.List;

import model.SmsItem;
import model.SmsSubItem;

public class SmsAdapter extends RecyclerView.Adapter<SmsAdapter.SmsViewHolder> implements View.OnClickListener {

    /**
     * Tag suffixes appended to the position. onClick splits on SEPARATOR_CONTENT_TAG and reads
     * only the part before the first underscore, so the suffix never affects the result.
     */
    private static final String SMS_TAG = "_sms";
    private static final String SUB_SMS_TAG = "_sSms";
    private static final String COPY_ITEM_TAG = "_sh";
    private static final String SHARE_ITEM_TAG = "_co";
    private static final String DELETE_ITEM_TAG = "_de";
    private static final String SEPARATOR_CONTENT_TAG = "_";
    /**
     * Static, so a constructor, changeItemType or setType on any instance switches the mode for
     * all instances.
     */
    private static int type;
    private final Context context;
    private List<SmsItem> smsList;
    private List<SmsSubItem> smsSubList;
    /**
     * Position of the last tapped topic; onAttachedToRecyclerView scrolls back to it.
     */
    private int lastPosition = 0;
    private int lastItemForBack, sub_id;
    private RecyclerView parentRecyclerView;

    private SmsActionListener handler;

    /**
     * Message-list constructor; it leaves handler and smsSubList null, so copy and share taps are
     * dropped by the null checks in onClick.
     */
    public SmsAdapter(Context context, List<SmsItem> smsList, int type) {
        this.context = context;
        this.smsList = smsList;
        SmsAdapter.type = type;
    }

    /**
     * Topic-list constructor; smsList stays null until changeItemType supplies it.
     */
    public SmsAdapter(Context context, List<SmsSubItem> smsSubList, int type, SmsActionListener handler) {
        this.context = context;
        this.smsSubList = smsSubList;
        this.handler = handler;
        SmsAdapter.type = type;
    }

    /**
     * Replaces both lists and the mode together so the count and the bind read matching data, then
     * redraws every row.
     */
    public void changeItemType(List<SmsSubItem> smsSubItems, List<SmsItem> smsItems, int type) {
        SmsAdapter.type = type;
        this.smsSubList = smsSubItems;
        this.smsList = smsItems;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Any type other than 1 or 2 yields an empty list.
        int count = 0;
        if (SmsAdapter.type == 1)
            count = smsSubList.size();
        else if (SmsAdapter.type == 2)
            count = smsList.size();
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the mode makes RecyclerView keep separate pools for holders inflated from the
        // two layouts, so a holder from one mode is not rebound in the other.
        return type;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        parentRecyclerView = recyclerView;
        recyclerView.scrollToPosition(lastPosition);
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        int position;
        String content = (String) tag;
        // A RelativeLayout is taken as a topic row. The tag "4_sSms" splits to ["4","sSms"],
        // giving position 4, whose subId is passed to onSmsClick; that position is also saved for
        // scrolling and for back navigation.
        if (v instanceof RelativeLayout) {
            String tagArr[] = content.split(SEPARATOR_CONTENT_TAG);
            position = Integer.parseInt(tagArr[0]);
            lastItemForBack = position;
            sub_id = smsSubList.get(position).subId;

            handler.onSmsClick(sub_id);
            lastPosition = position;
        } else {
            // Other views are matched by id; any id besides the copy and share icons is ignored.
            switch (v.getId()) {
                case R.id.text_copy_image:
                    String tagArr[] = content.split(SEPARATOR_CONTENT_TAG);
                    position = Integer.parseInt(tagArr[0]);
                    String copyItemText = smsList.get(position).text;
                    if (handler != null)
                        handler.onCopyItem(copyItemText);
                    break;
                case R.id.text_share_image:
                    String shareArr[] = content.split(SEPARATOR_CONTENT_TAG);
                    position = Integer.parseInt(shareArr[0]);

                    String shareItemText = smsList.get(position).text;
                    if (handler != null)
                        handler.onShare(shareItemText);
                    break;
            }
        }
    }

    /**
     * Swaps only the topic list; the mode and the message list stay as they are.
     */
    public void refreshSubList(List<SmsSubItem> smsSubItems) {
        smsSubList = smsSubItems;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull SmsViewHolder holder, int position) {
        if (SmsAdapter.type == 1) {
            if (smsSubList != null) {
                final SmsSubItem item = smsSubList.get(position);
                holder.topicText.setText(item.topic);
                holder.itemView.setOnClickListener(this);
                // Concatenation gives tags such as "2_sSms" for position 2, which onClick decodes.
                holder.itemView.setTag(position + SUB_SMS_TAG);
            }
        } else if (SmsAdapter.type == 2) {
            final SmsItem item = smsList.get(position);
            holder.smsText.setText(item.text);
            holder.shareImage.setOnClickListener(this);
            holder.shareImage.setTag(position + SHARE_ITEM_TAG);
            holder.copyImage.setOnClickListener(this);
            holder.copyImage.setTag(position + COPY_ITEM_TAG);

            holder.itemView.setOnClickListener(this);
            holder.itemView.setTag(position + SMS_TAG);
        }

        // Rows alternate backgrounds: position 3 gives 3 % 2 = 1 and uses list_child2_selector,
        // while position 4 uses list_child_selector.
        if ((position % 2) == 1) {
            holder.itemView.setBackgroundResource(R.drawable.list_child2_selector);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.list_child_selector);
        }
    }

    @NonNull
    @Override
    public SmsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view;
        int layoutId;
        // Reads the static mode rather than the view type argument; both are equal because
        // getItemViewType returns type. Any mode other than 2 inflates the topic layout.
        if (type == 2)
            layoutId = R.layout.eyd_sms_row;
        else
            layoutId = R.layout.sub_sms__item;
        view = LayoutInflater.from(context).inflate(layoutId, viewGroup, false);

        return new SmsViewHolder(view);
    }

    public int getLastPosition() {
        return lastPosition;
    }

    /**
     * Setting this before the adapter is attached makes onAttachedToRecyclerView scroll to that
     * position.
     */
    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    public int getLastItemForBack() {
        return lastItemForBack;
    }

    public void setLastItemForBack(int lastItemForBack) {
        this.lastItemForBack = lastItemForBack;
    }

    public int getType() {
        return type;
    }

    /**
     * Changes the mode without notifying RecyclerView, whereas changeItemType also swaps the lists
     * and redraws.
     */
    public void setType(int type) {
        SmsAdapter.type = type;
    }

    /**
     * Callbacks for topic taps, which carry the topic's subId, and for copy and share taps, which
     * carry the message text.
     */
    public interface SmsActionListener {
        void onSmsClick(int subId);

        void onCopyItem(String copiedText);

        void onShare(String shareItemText);
    }

    /**
     * Looks up the views of both layouts. Binding touches only its own subset in each mode: the
     * topic text in mode 1, and the message text and icons in mode 2.
     */
    public final class SmsViewHolder extends RecyclerView.ViewHolder {
        public TextView topicText, smsText;
        public TextView shareImage, copyImage;

        public SmsViewHolder(@NonNull View itemView) {
            super(itemView);
            topicText = itemView.findViewById(R.id.topic_tv);
            smsText = itemView.findViewById(R.id.sms_tv);
            copyImage = itemView.findViewById(R.id.text_copy_image);
            shareImage = itemView.findViewById(R.id.text_share_image);
        }


    }
}
