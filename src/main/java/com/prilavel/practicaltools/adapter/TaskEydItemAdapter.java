/*
 * A RecyclerView adapter for a two-level list. Level 1 shows topic rows read from the database for
 * the current type. Tapping a topic switches the same adapter to level 2. For types 0 to 2, level
 * 2 lists database sub-tasks with a done checkbox and a reminder button. For type 3 it shows text
 * entries cut from an asset file, and for type 5 it shows name/number pairs from an asset file.
 * Row controls share one onClick, which reads the row position from view tags of the form position
 * plus suffix. Deletion waits for a confirm dialog whose callback reads the position saved in a
 * shared field.
 */
package com.prilavel.practicaltools.adapter;

import app.calendar.config.AppSettings;

import app.util.ShareUtils;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.BehaviorDialog;

import app.services.db.WritableDatabaseHolder;

import calendar.model.EventModel;

import com.prilavel.activity.EventNoteActivity;
import com.prilavel.badesaba.play.R;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;

import taskeyd.TaskEydItem;

import theme.ThemeManager;

import app.alarm.AppAlarmLogDao;

public class TaskEydItemAdapter extends RecyclerView.Adapter<TaskEydItemAdapter.ViewHolder> implements View.OnClickListener, BehaviorDialog.BehaviorDialogListener {
    /**
     * Asset file name under "mth.da/" that getTel opens when idSub is 1.
     */
    private static final String ESSENTIAL_PHONES_FILENAME = "41";
    /**
     * Asset file name under "mth.da/" that getTel opens when idSub is 2.
     */
    private static final String AREA_CODE_FILENAME = "42";
    /**
     * Tags are built as position plus one of these suffixes. Handlers split on "_" and parse the
     * first piece as the row position, so "7_de" yields 7.
     */
    private static final String SEPARATOR_CONTENT_TAG = "_";
    private static final String SHARE_COPY_ITEM_TAG = "_sh";
    private static final String UPDATE_REMIND_TAG = "_re";
    private static final String ADD_REMIND_TAG = "_add";
    private static final String DELETE_ITEM_TAG = "_de";
    private static final String CHECKBOX_ITEM_TAG = "_ch";
    /**
     * Level-2 item counts for type 3, indexed by idSub - 1. For example, idSub 1 gives 24 rows. An
     * idSub outside 1 to 33 throws ArrayIndexOutOfBoundsException in readData.
     */
    private static final int[] SMS_Count = {24, 131, 38, 70, 78, 33, 19, 41, 18, 40, 13, 51, 21, 61, 41, 25, 52, 41, 38,
            23, 52, 100, 21, 21, 28, 41, 131, 66, 35, 74, 14, 31,
            69};
    /**
     * Level-2 item counts for type 5, indexed by idSub - 1, matching the two file names getTel
     * chooses between.
     */
    private static final int[] Tel_Count = {48, 31};
    private Context mContext;
    private ThemeManager mUtilTheme;
    /**
     * Selects both the layout and the data source; level is 1 for topics and 2 for sub rows.
     */
    private int type;
    private int level;
    /**
     * Filled by readData for level 1 and for database-backed level 2. For types 3 and 5 at level 2
     * it is not replaced and keeps the level-1 topic array.
     */
    private TaskEydItem[] taskEydStruct;
    private WritableDatabaseHolder dbTaskEyd;
    private EditHintListener mListener;
    /**
     * Value returned by getItemCount, set by readData at every level.
     */
    private int maxLen = 0;
    /**
     * Topic id whose sub rows are shown at level 2; -1 while at level 1.
     */
    private int idSub;
    /**
     * Row chosen by the latest delete or reminder click, read later by
     * behaviorDialogConfirmPressed.
     */
    private int position = -1;
    /**
     * Set in onAttachedToRecyclerView; backPress and topic taps scroll it, so both need the
     * adapter attached first.
     */
    private RecyclerView parentRecyclerView;
    /**
     * Topic position last opened, used by backPress to scroll the topic list back to it.
     */
    private int lastItemForBack = 0;

    /**
     * Starts at level 1 with idSub -1 and reads the database at once, so taskEydDb must be usable
     * when the adapter is constructed.
     */
    public TaskEydItemAdapter(EditHintListener listener, Context c, int type, WritableDatabaseHolder taskEydDb) {
        mListener = listener;
        mContext = c;
        dbTaskEyd = taskEydDb;
        SetItemAdaptor(type, 1, -1);
        mUtilTheme = ThemeManager.getInstance();
    }

    /**
     * Stores the new state, updates the input hint and reloads rows. It does not notify the
     * RecyclerView, so callers must call notifyDataSetChanged themselves.
     */
    private void SetItemAdaptor(int type, int level, int idSub) {

        this.type = type;
        this.level = level;
        this.idSub = idSub;

        changeLevel();
        readData();
    }

    private void changeLevel() {
        // Types 3 and 5 show read-only asset content, so the hint is left untouched for them.
        if (type != 3 && type != 5) {
            if (level == 1) {
                if (mListener != null)
                    mListener.setEditHint(mContext.getString(R.string.new_fasl));
            } else if (level == 2) {
                if (mListener != null)
                    mListener.setEditHint(mContext.getString(R.string.new_title));
            }
        }
    }

    /**
     * Reads the whole asset "mth.da/<idSub>.txt", splits it on "##", and returns the trimmed piece
     * at pos. For example, content "a ## b" with pos 1 gives "b". Any exception, such as a missing
     * file or pos past the last piece, leaves the result as the empty string. The file is reopened
     * on every call.
     */
    private String getSms(int pos) {
        String smsText = "";
        String fileName = "mth.da/" + idSub  + ".txt";
        try {
            InputStream is;
            is = mContext.getAssets().open(fileName);
            DataInputStream in = new DataInputStream(is);
            byte[] buffer = new byte[in.available()];
            is.read(buffer);

            String str = new String(buffer, "UTF-8");

            String[] buff1 = str.trim().split("##");

            smsText = buff1[pos].trim();

            in.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return smsText;
    }

    /**
     * Builds "(type-idSub-sid)", so type 1, idSub 4, sid 9 gives "(1-4-9)". The tag is appended to
     * new reminder titles and later searched for by iSAdd.
     */
    private String getTag(int id) {
        String tag = "(";
        tag = tag + taskEydStruct[id].type + "-";
        tag = tag + taskEydStruct[id].idSub + "-";
        tag = tag + taskEydStruct[id].sid + ")";

        return tag;
    }

    /**
     * Returns the "@"-separated fields of line pos, counting from zero. If the file cannot be
     * opened or has fewer lines, line stays null and split throws. The exception is caught and
     * null is returned. onBindViewHolder indexes the result at 0 and 1.
     */
    private String[] getTel(int pos) {
        String[] telInfo = null;
        String line = "";
        String fileName = "mth.da/";

        // For any idSub other than 1 or 2 the name stays "mth.da/", opening it fails, and null is
        // returned.
        switch (idSub) {
            case 1:
                fileName += ESSENTIAL_PHONES_FILENAME;
                break;
            case 2:
                fileName += AREA_CODE_FILENAME;
                break;
        }

        try {
            InputStream is;
            is = mContext.getAssets().open(fileName);
            InputStreamReader inputStreamReader = new InputStreamReader(is, "UTF8");
            BufferedReader bufferedreader = new BufferedReader(inputStreamReader);

            // Reads pos + 1 lines, keeping only the last one read.
            for (int count = 0; count <= pos; count++) line = bufferedreader.readLine();
            bufferedreader.close();

            telInfo = new String[2];
            String[] buff = line.split("@");
            telInfo = buff;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return telInfo;
    }

    /**
     * Returns false when a stored event's title contains this row's tag, and records that event's
     * id in eventId for the update path; otherwise returns true. It is called on each bind of a
     * sub-task row and loads the full event list every time.
     */
    private boolean iSAdd(int pos) {
        boolean isAdd = true;
        String tempStr = "";

        tempStr = getTag(pos);

        AppAlarmLogDao eventDb = new AppAlarmLogDao(4);
        ArrayList<EventModel> listEvent = eventDb.getEvents("");
        Iterator i;

        for (i = listEvent.iterator(); i.hasNext(); ) {
            EventModel event_item = (EventModel) i.next();
            if (event_item.title.contains(tempStr)) {
                isAdd = false;
                taskEydStruct[pos].eventId = event_item.id;
                break;
            }
        }
        return isAdd;
    }

    /**
     * Shows the dialog from the main looper, so it works when called off the UI thread. The
     * dialog's result goes to this adapter's BehaviorDialogListener methods.
     */
    private void manageAlert(String message) {

        Context mContext1 = mContext;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                BehaviorDialog confirmBox = new BehaviorDialog(mContext1);
                confirmBox.resultListener = TaskEydItemAdapter.this;
                confirmBox.buttonMode = 0;
                confirmBox.setMessage(mContext1.getString(R.string.information_str), message);
                confirmBox.show2();
            }
        });
    }

    /**
     * Parses the row position from the tag and saves it in position. An update tag opens the event
     * details for the eventId that iSAdd recorded. An add tag opens event creation with the title
     * "title-(type-idSub-sid)", so iSAdd finds the new event on the next bind.
     */
    private void manageRemindSetting(String str) {
        String[] item = new String[1];
        int posItem = -1;
        if (str.contains(UPDATE_REMIND_TAG)) {
            item = str.split(SEPARATOR_CONTENT_TAG);
            posItem = Integer.parseInt(item[0]);
            position = posItem;
            long aroundID = taskEydStruct[posItem].eventId;

            Intent eventIntet = new Intent(mContext, EventNoteActivity.class);
            eventIntet.putExtra("keyFragment", "event_details");
            eventIntet.putExtra("event_id", aroundID);
            mContext.startActivity(eventIntet);
        } else if (str.contains(ADD_REMIND_TAG)) {
            item = str.split(SEPARATOR_CONTENT_TAG);
            posItem = Integer.parseInt(item[0]);
            position = posItem;

            Intent intent = new Intent(mContext, EventNoteActivity.class);
            intent.putExtra("keyFragment", "add_event");
            intent.putExtra("event_title", taskEydStruct[posItem].title + "-" + getTag(posItem));
            mContext.startActivity(intent);
        }
    }

    /**
     * Returns to the level-1 topic list, reloads it, redraws, and scrolls to the topic that was
     * last opened.
     */
    public void backPress() {
        this.SetItemAdaptor(type, 1, -1);
        notifyDataSetChanged();
        parentRecyclerView.scrollToPosition(lastItemForBack);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.parentRecyclerView = recyclerView;
    }

    @NonNull
    @Override
    public TaskEydItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Level 1 always uses the topic layout. At level 2, type 4 keeps the topic layout and
        // other types pick their own. getItemViewType returns -1 or type to match, so holders are
        // never reused across layouts.
        int layoutId = R.layout.eydaneh_topic_row;
        if (level != 1) {
            switch (type) {
                case 0:
                case 1:
                case 2:
                    layoutId = R.layout.eydaneh_sub_row;
                    break;
                case 3:
                    layoutId = R.layout.eyd_sms_row;
                    break;
                case 4:
                    break;
                case 5:
                    layoutId = R.layout.eyd_tel_row;
                    break;
            }
        }
        View eydItemLayout = LayoutInflater.from(viewGroup.getContext())
                .inflate(layoutId, viewGroup, false);
        return new ViewHolder(eydItemLayout);
    }

    /**
     * Dispatches first by view id for share, copy and topic taps, then by tag suffix for delete,
     * checkbox and reminder controls.
     */
    @Override
    public void onClick(View v) {
        int position_t = -1;
        String tag = (String) v.getTag();

        if (v.getId() == R.id.text_share_image) {
            position_t = Integer.parseInt(tag.split("_")[0]);
            String txt = getSms(position_t);
            ShareUtils shareUtils = new ShareUtils();
            shareUtils.shareText(mContext, txt, true);
        } else if (v.getId() == R.id.text_copy_image) {
            position_t = Integer.parseInt(tag.split("_")[0]);
            String txt = getSms(position_t);

            // Uses the android.text ClipboardManager, whose setText replaces the clipboard with
            // plain text.
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(txt);

            String txt_toast = mContext.getString(R.string.copyClipBoard);
            Toast.makeText(mContext, txt_toast, Toast.LENGTH_LONG).show();
        } else if (v.getId() == R.id.topic_tv) {
            position_t = Integer.parseInt(tag.split("_")[0]);
            // At level 1 this opens the tapped topic's sub rows using its idSub; otherwise it
            // resets to level 1 with idSub -1.
            if (level == 1) SetItemAdaptor(type, 2, taskEydStruct[position_t].idSub);
            else SetItemAdaptor(type, 1, -1);

            // Saved after the switch so backPress can later return the topic list to this row.
            lastItemForBack = position_t;
            notifyDataSetChanged();
            parentRecyclerView.scrollToPosition(0);
        } else if (tag.contains(DELETE_ITEM_TAG)) {
            String[] item = tag.split("_");
            position = Integer.parseInt(item[0]);
            manageAlert(mContext.getString(R.string.deleteAlert));
        } else if (tag.contains(CHECKBOX_ITEM_TAG)) {
            String[] item = tag.split("_");
            position_t = Integer.parseInt(item[0]);
            // Writes the new state keyed by type, idSub and sid, then mirrors it into the array so
            // a rebind shows it without a reload.
            int checked = ((CheckBox) v).isChecked() ? 1 : 0;
            dbTaskEyd.UpdateTaskState(checked, taskEydStruct[position_t].type,
                    taskEydStruct[position_t].idSub,
                    taskEydStruct[position_t].sid);

            taskEydStruct[position_t].done = (checked != 0);
        } else if (tag.contains(UPDATE_REMIND_TAG)) {
            manageRemindSetting(tag);

        } else if (tag.contains(ADD_REMIND_TAG)) {
            manageRemindSetting(tag);
        }


    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //for headers
        if (level == 1) {
            // Topic rows get a delete button and a tappable title; the title tag "n_" carries only
            // the position.
            holder.ivDelete.setTag(position + DELETE_ITEM_TAG);
            holder.ivDelete.setOnClickListener(this);
            holder.tvTitle.setText(taskEydStruct[position].title);
            holder.tvTitle.setTag(position + SEPARATOR_CONTENT_TAG);
            holder.tvTitle.setOnClickListener(this);
        } else {

            switch (type) {
                case 0:
                case 1:
                case 2:

                    holder.ivDelete.setTag(position + DELETE_ITEM_TAG);
                    holder.ivDelete.setOnClickListener(this);

                    holder.chTaskSelect.setChecked(taskEydStruct[position].done);
                    holder.chTaskSelect.setTag(position + CHECKBOX_ITEM_TAG);
                    holder.chTaskSelect.setOnClickListener(this);

                    holder.tvTaskTitle.setText(taskEydStruct[position].title);
                    holder.ivRemind.setOnClickListener(this);

                    // Both branches show the same text; only the tag suffix decides whether a tap
                    // adds a reminder or opens the existing one.
                    if (iSAdd(position)) {
                        holder.ivRemind.setText(mContext.getString(R.string.bs_reminder));
                        holder.ivRemind.setTag(position + ADD_REMIND_TAG);
                    } else {
                        holder.ivRemind.setText(mContext.getString(R.string.bs_reminder));
                        holder.ivRemind.setTag(position + UPDATE_REMIND_TAG);
                    }
                    break;
                case 3:
                    // The entry text is reread from the asset on each bind; copy and share reread
                    // it again from the tag position.
                    holder.tvSMSTitle.setText(getSms(position));
                    holder.ivCopyText.setOnClickListener(this);
                    holder.ivShareText.setOnClickListener(this);

                    holder.ivCopyText.setTag(position + SHARE_COPY_ITEM_TAG);
                    holder.ivShareText.setTag(position + SHARE_COPY_ITEM_TAG);
                    break;
                case 4:
                    break;
                case 5:
                    // Tel rows get no click listeners; a null result from getTel would fail here.
                    String[] tel = getTel(position);
                    holder.tvPhoneName.setText(tel[0]);
                    holder.tvPhoneNumber.setText(tel[1]);
                    break;
            }
        }

        // Alternates row backgrounds, using the second selector for odd positions.
        if (position % 2 == 1)
            holder.itemView.setBackgroundResource(R.drawable.list_child2_selector);
        else
            holder.itemView.setBackgroundResource(R.drawable.list_child_selector);

        // The item view carries its level as the string "1" or "2".
        String row_type = String.valueOf(level);
        holder.itemView.setTag(row_type);
    }

    @Override
    public int getItemCount() {
        return maxLen;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning -1 at level 1 keeps topic holders apart from level-2 holders of every type.
        if (level == 1) return -1;
        else return type;
    }

    @Override
    public void behaviorDialogCancelPressed(boolean isHistoryCheck) {
    }

    /**
     * Uses the position saved by the delete click. Level 1 deletes a whole topic by idSub, and
     * level 2 deletes one sub-task by idSub and sid. Rows are reloaded and redrawn only when the
     * delete reports success.
     */
    @Override
    public void behaviorDialogConfirmPressed(int whichHandler) {
        boolean isDeleted = false;
        if (level == 1) {
            if(dbTaskEyd.DeleteTaskRowEyd(type, taskEydStruct[position].idSub))
                isDeleted = true;
        }else if(level == 2){
            if(dbTaskEyd.DeleteSubTask(type, taskEydStruct[position].idSub, taskEydStruct[position].sid))
                isDeleted = true;
        }

        if(isDeleted){
            readData();
            notifyDataSetChanged();
        }

    }

    public int getLevel() {
        return level;
    }


    public int getSubId() {
        return idSub;
    }

    public int getType() {
        return type;
    }

    /**
     * Reads the rows of the current level from the database into taskEydStruct.
     */
    public void readData() {
        // Level-1 rows read the columns "taskName" and "idSub", while level-2 rows read "subject",
        // "idsub", "sid" and "isdone". A cursor with zero rows yields an empty array and maxLen 0.
        if (level == 1) {
            TaskEydItem[] topicStruct;
            Cursor myCursor = dbTaskEyd.getRowTaskEyd(type);
            int numRec = myCursor.getCount();
            topicStruct = new TaskEydItem[numRec];

            myCursor.moveToFirst();

            for (int cnt = 0; cnt < numRec; cnt++) {
                topicStruct[cnt] = new TaskEydItem();

                topicStruct[cnt].type = myCursor.getInt(myCursor.getColumnIndex("type"));
                topicStruct[cnt].title = myCursor.getString(myCursor.getColumnIndex("taskName"));
                topicStruct[cnt].idSub = myCursor.getInt(myCursor.getColumnIndex("idSub"));
                myCursor.moveToNext();
            }
            myCursor.close();

            taskEydStruct = topicStruct;
            maxLen = taskEydStruct.length;
        } else if (level == 2) {
            // Asset-backed types only set the count here; their rows are read when each row is
            // bound.
            if (type == 3) maxLen = SMS_Count[idSub - 1];
            else if (type == 5) maxLen = Tel_Count[idSub - 1];
            else {
                TaskEydItem[] tempStruct;
                Cursor myCursor = dbTaskEyd.getRowSubTaskEyd(type, idSub);
                int TempLen = myCursor.getCount();
                tempStruct = new TaskEydItem[TempLen];

                myCursor.moveToFirst();

                for (int cnt = 0; cnt < TempLen; cnt++) {
                    tempStruct[cnt] = new TaskEydItem();

                    tempStruct[cnt].type = myCursor.getInt(myCursor.getColumnIndex("type"));
                    tempStruct[cnt].title = myCursor.getString(myCursor.getColumnIndex("subject"));
                    tempStruct[cnt].idSub = myCursor.getInt(myCursor.getColumnIndex("idsub"));
                    tempStruct[cnt].sid = myCursor.getInt(myCursor.getColumnIndex("sid"));
                    // Any non-zero "isdone" value counts as done.
                    tempStruct[cnt].done = (myCursor.getInt(myCursor.getColumnIndex("isdone")) != 0);
                    myCursor.moveToNext();
                }
                myCursor.close();

                taskEydStruct = tempStruct;
                maxLen = taskEydStruct.length;
            }
        }
    }

    /**
     * Receives the input hint text whenever changeLevel runs for types other than 3 and 5.
     */
    public interface EditHintListener {
        void setEditHint(String content);
    }

    /**
     * Looks up every child any row layout might contain. Views absent from the inflated layout
     * stay null, so onBindViewHolder touches only the fields of the layout chosen by level and
     * type.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        //for header
        public TextView tvTitle;
        public ImageView ivDelete;

        //for body sub rows
        public TextView tvPhoneName;
        public TextView tvPhoneNumber;

        public CheckBox chTaskSelect;
        public TextView tvTaskTitle;
        public TextView tvSMSTitle;

        public TextView ivRemind;

        public ImageView ivShareText;
        public ImageView ivCopyText;

        public ViewHolder(View itemView) {
            super(itemView);

            //----for header
            ivDelete = itemView.findViewById(R.id.delete_iv);
            tvTitle = itemView.findViewById(R.id.topic_tv);
            //----for general sub row
            View constraintLayout = itemView.findViewById(R.id.check_in);
            if (constraintLayout != null) {
                chTaskSelect = constraintLayout.findViewById(R.id.active_azan);
                tvTaskTitle = constraintLayout.findViewById(R.id.ac_azan_label);
            }
            //----for general sub row remind section
            ivRemind = itemView.findViewById(R.id.remind_iv);
            //----for sms subrow
            tvSMSTitle = itemView.findViewById(R.id.sms_tv);
            ivShareText = itemView.findViewById(R.id.text_share_image);
            ivCopyText = itemView.findViewById(R.id.text_copy_image);
            //----for tel subrow
            tvPhoneName = itemView.findViewById(R.id.name_tv);
            tvPhoneNumber = itemView.findViewById(R.id.tel_tv);

            if (tvTitle != null)
                tvTitle.setTypeface(AppSettings.fontMedium);//set font for header and general sub rows
            if (tvTaskTitle != null)
                tvTaskTitle.setTypeface(AppSettings.fontMedium);//set font for general sub rows
            if (tvSMSTitle != null)
                tvSMSTitle.setTypeface(AppSettings.fontMedium);//set font for sub rows section in sms
            if (tvPhoneName != null)
                tvPhoneName.setTypeface(AppSettings.fontLight);//set font for phone name in tel subrow
            if (tvPhoneNumber != null)
                tvPhoneNumber.setTypeface(AppSettings.fontLight);//set font for phone number in tel subrow
        }
    }
}
