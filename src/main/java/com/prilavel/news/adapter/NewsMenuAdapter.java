/*
 * Builds the news navigation menu as a RecyclerView list and lets the user create, rename and
 * delete their own news groups, which are stored in the group_tbl table. The constructor prepares
 * the shared database, then manageListMenu fills two parallel arrays: subjectName holds the labels
 * and subjectID holds the ids. Every later step reads a row by its position in these arrays.
 * Clicks and long clicks find the row from the position kept in the view tag, then change the
 * selected group, open the settings screen or open a dialog. Dialog callbacks come back here and
 * use status to tell which action they finish and itemSelected to know which row it acts on. After
 * each successful database change the arrays are rebuilt and the list is redrawn.
 */
package com.prilavel.news.adapter;

import app.ui.common.BehaviorDialog;
import group.dialog.GroupEditDialog;
import app.ui.lunar.ListConfirmDialog;
import app.city2.NumberedItem;
import app.database2.LlDatabase;
import app.db.UserGroupDb;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.activity.GroupSettingActivity;
import com.prilavel.badesaba.play.R;

import java.util.Objects;

/**
 * The adapter is its own listener for row clicks and for all three dialog types, so the callbacks
 * below share the fields status and itemSelected.
 */
public class NewsMenuAdapter extends RecyclerView.Adapter<NewsMenuAdapter.MenuNewsItem>
        implements View.OnClickListener, View.OnLongClickListener, GroupEditDialog.GroupEditListener,
        ListConfirmDialog.ListDialogListener, BehaviorDialog.ResultListener {


    /**
     * Negative ids mark rows that are not groups: headers, the add-group row and the settings row.
     * manageSelectGroup and onLongClick rely on this, because they only act on positive ids.
     */
    private static final int GroupID = -1;
    private static final int AddID = -2;
    private static final int SettingID = -3;

    /**
     * These are the built-in group ids. Their order has to match the names in R.array.groupsNews,
     * because manageListMenu writes both lists into the same positions.
     */
    private final int[] defaultGroupID = {1, 2, 3, 4, 5, 6, 8};
    // user group ids are shifted by this offset to keep them apart from the default groups
    private static final int UserGroupID = 10000;
    /**
     * The id, not the position, of the highlighted row. It starts at 1000, the id given to the
     * all-groups row, and is reset to 1 after a delete.
     */
    private int groupIDSelected;
    private String[] subjectName, userGroupName;
    private int[] subjectID, userGroupID;
    private int max;
    private SelectGroupListener mListener;
    private Context mContext;
    /**
     * The position of the row that was last long-pressed. The edit and delete paths read it later,
     * when their dialogs return.
     */
    private int itemSelected;

    private LlDatabase manageDBUserGroup;
    /**
     * Set to CreateGroup, EditGroup or DeleteGroup just before a dialog opens, so the shared
     * callbacks know which action they complete.
     */
    private int status;
    private static final int CreateGroup = 1;
    private static final int EditGroup = 2;
    private static final int DeleteGroup = 3;

    public NewsMenuAdapter(Context context, SelectGroupListener listener) {
        mContext = context;
        mListener = listener;
        LlDatabase userGroupDb;
        // All adapters share one LlDatabase. If the main database is missing or the table
        // cannot be created, the shared instance is cleared. manageDBUserGroup then stays null and
        // the user groups list comes out empty.
        synchronized (LlDatabase.class) {
            if (LlDatabase.instance == null) {
                LlDatabase.instance = new LlDatabase();
            }
            LlDatabase holder = LlDatabase.instance;
            SQLiteDatabase database = LlDatabase.getInstance().open();
            boolean created = false;
            if (database != null) {
                try {
                    holder.open().execSQL("create table if not exists group_tbl (idGroup integer primary key autoincrement,nameGroup text DEFAULT (''))");
                    created = true;
                } catch (Exception e) {
                    // the instance is discarded below when the table cannot be created
                }
            }
            if (!created) {
                LlDatabase.instance = null;
            }
            userGroupDb = LlDatabase.instance;
        }
        manageDBUserGroup = userGroupDb;
        // 1000 matches the id that manageListMenu gives to the all-groups row, so that row starts
        // out selected.
        groupIDSelected = 1000;
        manageListMenu();
    }

    /**
     * The row order is header, all groups, the default groups, the user groups, add group, then a
     * second header that carries the settings label, then settings. With 7 defaults and 2 user
     * groups this makes 1+1+7+2+1+1+1 = 14 rows.
     */
    private void manageListMenu() {
        String[] baseMenu = mContext.getResources().getStringArray(R.array.groupsNews);
        String allGroup = mContext.getString(R.string.AllGroup);
        String addGroup = mContext.getString(R.string.CreateGroup);
        String groupName = mContext.getString(R.string.GroupTitrCategory);
        String settings = mContext.getString(R.string.settings);

        createUserGroupNameAndID();
        //---------- create menu
        int index;
        // The names are sized from baseMenu but the ids are sized from defaultGroupID, so the two
        // arrays only line up when both hold the same number of defaults.
        subjectName = new String[baseMenu.length + 2 + userGroupName.length + 3];
        index = -1;
        subjectName[++index] = groupName;
        subjectName[++index] = allGroup;
        for (String menuName : baseMenu)
            subjectName[++index] = menuName;
        for (String usName : userGroupName)
            subjectName[++index] = usName;
        subjectName[++index] = addGroup;
        subjectName[++index] = settings;
        subjectName[++index] = settings;

        //---------- create id
        subjectID = new int[defaultGroupID.length + 2 + userGroupID.length + 3];
        index = -1;
        subjectID[++index] = GroupID;
        subjectID[++index] = 1000;
        for (int id : defaultGroupID)
            subjectID[++index] = id;
        for (int usId : userGroupID)
            subjectID[++index] = usId;
        subjectID[++index] = AddID;
        subjectID[++index] = GroupID;
        subjectID[++index] = SettingID;
        // getItemCount returns this value, so the list length follows the id array.
        max = subjectID.length;
    }

    /**
     * User group ids are stored with UserGroupID added, so any id below 10000 is a built-in group
     * or a special row.
     */
    public boolean isPublicGroup(int groupID) {
        return groupID < UserGroupID;
    }

    public int getGroupIDSelected() {
        return groupIDSelected;
    }

    /**
     * This reverses the offset. For example, the menu id 10003 gives the database id 3.
     */
    public int getRealGroupID(int groupID) {
        return groupID - UserGroupID;
    }

    @NonNull
    @Override
    public MenuNewsItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_navigation_news_list, parent, false);
        return new MenuNewsItem(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MenuNewsItem holder, int position) {
        // Each row layout holds both a header section and a subject section. Both are hidden first
        // so that a recycled view never keeps the wrong one visible.
        holder.viewTitle.setVisibility(View.GONE);
        holder.viewSubject.setVisibility(View.GONE);
        if (subjectID[position] == GroupID) {
            holder.viewTitle.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(subjectName[position]);
            // Header rows drop their listeners so that a recycled subject view does not stay
            // clickable as a header.
            holder.itemView.setOnClickListener(null);
            holder.itemView.setOnLongClickListener(null);
            holder.tvTitle.setSelected(false);
        } else {
            holder.viewSubject.setVisibility(View.VISIBLE);
            holder.tvSubject.setText(subjectName[position]);
            holder.itemView.setOnClickListener(this);
            holder.itemView.setOnLongClickListener(this);
            // Selection is compared by id, so the highlight stays on the right group even after
            // rows shift on rebuild.
            if (groupIDSelected == subjectID[position]) {
                holder.tvSubject.setSelected(true);
            } else {
                holder.tvSubject.setSelected(false);
            }

        }
        setImageItem(holder.ivSubject, position);
        // The position is stored as the tag, and onClick and onLongClick parse it back to index
        // subjectID and subjectName.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return max;
    }

    @Override
    public void onClick(View v) {
        int position = Integer.parseInt(v.getTag().toString());
        switch (subjectID[position]) {
            case AddID:
                manageShowCreateGroup();
                break;
            case SettingID:
                manageSettingGroup();
                break;
            default:
                manageSelectGroup(position);
                break;
        }
    }

    /**
     * Only user groups, whose ids are above UserGroupID, open the edit or delete list. Built-in
     * groups with a positive id, including the all-groups row, only show a toast.
     */
    @Override
    public boolean onLongClick(View v) {
        int position = Integer.parseInt(v.getTag().toString());
        if (subjectID[position] > UserGroupID) {
            itemSelected = position;
            String[] listSelect = {mContext.getString(R.string.edit_badesaba), mContext.getString(R.string.delete_city)};
            ListConfirmDialog listConfirmDialog = new ListConfirmDialog(mContext);
            listConfirmDialog.configure(this, listSelect, 0);
            listConfirmDialog.titleText = subjectName[position];
            listConfirmDialog.show2();
        } else if (subjectID[position] > 0) {
            Toast.makeText(mContext, mContext.getString(R.string.NotEditGroup), Toast.LENGTH_LONG).show();
        }
        // Returns true for every positive id, which consumes the long press. Header, add and
        // settings rows return false, so the event is not consumed.
        return subjectID[position] > 0;
    }

    /**
     * The icon is a text glyph taken from a string resource. Ids with no case here, such as 1000
     * and all user groups, keep the bs_message default. Header rows get 0, so setText is skipped.
     */
    private void setImageItem(TextView ivSubject, int position) {
        int charID = R.string.bs_message;
        switch (subjectID[position]) {
            case GroupID:
                charID = 0;
                break;
            case AddID:
                charID = R.string.bs_folder_add;
                break;
            case SettingID:
                charID = R.string.bs_setting;
                break;
            case 1:
                charID = R.string.bs_group;
                break;
            case 2:
                charID = R.string.bs_event;
                break;
            case 3:
                charID = R.string.bs_success;
                break;
            case 4:
                charID = R.string.bs_home;
                break;
            case 5:
                charID = R.string.bs_like;
                break;
            case 6:
                charID = R.string.bs_web;
                break;
            case 8:
                charID = R.string.bs_holy_book;
                break;
        }
        if (charID > 0) {
            ivSubject.setText(mContext.getString(charID));
        }
    }



    /**
     * When the database is unavailable, the empty starting array yields empty name and id arrays,
     * so the menu shows no user groups at all.
     */
    private void createUserGroupNameAndID() {
        NumberedItem dbUserGroup[] = new NumberedItem[0];
        if (manageDBUserGroup != null) {
            String[] columns = {"idGroup", "nameGroup"};
            // Rows come back in the table's own order, and this order becomes the order of user
            // groups in the menu.
            Cursor cursor = manageDBUserGroup.open().query("group_tbl", columns, null, null, null, null, null);
            int count = cursor.getCount();
            dbUserGroup = new NumberedItem[count];
            cursor.moveToFirst();
            for (int i = 0; i < count; i++) {
                dbUserGroup[i] = new NumberedItem();
                dbUserGroup[i].index = cursor.getInt(cursor.getColumnIndex("idGroup"));
                dbUserGroup[i].label = cursor.getString(cursor.getColumnIndex("nameGroup"));
                cursor.moveToNext();
            }
            cursor.close();
        }

        userGroupName = new String[dbUserGroup.length];
        int index = -1;
        for (NumberedItem subNameGroup : dbUserGroup)
            userGroupName[++index] = subNameGroup.label;

        // Each database id is shifted by UserGroupID. For example, idGroup 3 becomes 10003, which
        // places it above every built-in id.
        userGroupID = new int[dbUserGroup.length];
        index = -1;
        for (NumberedItem subIDGroup : dbUserGroup)
            userGroupID[++index] = subIDGroup.index + UserGroupID;
    }

    /**
     * Ids of zero or below are ignored, and so is a tap on the group that is already selected. In
     * both cases nothing redraws and the listener is not called.
     */
    private void manageSelectGroup(int position) {
        if (subjectID[position] > 0 && subjectID[position] != groupIDSelected) {
            groupIDSelected = subjectID[position];
            notifyDataSetChanged();
            if (mListener != null) mListener.selectGroupShow();
        }
    }

    private void manageSettingGroup() {
        Intent intent = new Intent(mContext, GroupSettingActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * The dialog starts with an empty name. Its result comes back through saveGroupName, which
     * sees status set to CreateGroup.
     */
    private void manageShowCreateGroup() {
        status = CreateGroup;
        GroupEditDialog groupEditDialog = new GroupEditDialog(mContext);
        groupEditDialog.listener = this;
        groupEditDialog.groupName = "";
        groupEditDialog.show2();
    }

    private void manageAddNewGroup(String groupName) {
        ContentValues values = new ContentValues();
        values.put("nameGroup", groupName);
        // SQLiteDatabase.insert returns -1 on failure. In that case the menu is left as it is.
        if (manageDBUserGroup.open().insert("group_tbl", null, values) != -1L) {
            manageListMenu();
            notifyDataSetChanged();
        }
    }

    /**
     * The dialog is prefilled with the current label of the long-pressed row, which is taken from
     * itemSelected.
     */
    private void manageShowEditGroup() {
        status = EditGroup;
        GroupEditDialog groupEditDialog = new GroupEditDialog(mContext);
        groupEditDialog.listener = this;
        groupEditDialog.groupName = subjectName[itemSelected];
        groupEditDialog.show2();
    }

    private void manageEditedGroup(String groupName) {
        // The UserGroupID offset is removed to get the idGroup value stored in the table.
        long groupID = subjectID[itemSelected] - UserGroupID;
        String whereClause = "idGroup=" + groupID;
        ContentValues values = new ContentValues();
        values.put("nameGroup", groupName);
        // update returns the number of changed rows. The menu is only rebuilt when at least one
        // row changed.
        if (manageDBUserGroup.open().update("group_tbl", values, whereClause, new String[0]) != 0) {
            manageListMenu();
            notifyDataSetChanged();
        }
    }

    /**
     * The same callback serves both the create dialog and the edit dialog, and status decides
     * which one it finishes. For any other status the name is dropped.
     */
    @Override
    public void saveGroupName(String groupName) {
        switch (status) {
            case CreateGroup:
                manageAddNewGroup(groupName);
                break;
            case EditGroup:
                manageEditedGroup(groupName);
                break;
        }
    }

    @Override
    public void cancelGroupName() {

    }

    public void onBackParentPressed() {

    }

    public String[] getUserGroupName() {
        return userGroupName;
    }
    public int[] getUserGroupID() {
        return userGroupID;
    }

    /**
     * 0 and 1 are the positions of the edit and delete labels in the listSelect array built in
     * onLongClick.
     */
    @Override
    public void selectOptionConfirmPressed(int selectID) {
        switch (selectID) {
            case 0:
                manageShowEditGroup();
                break;
            case 1:
                manageDeleteGroup();
                break;
        }
    }

    @Override
    public void selectOptionBackPressed() {

    }

    /**
     * This only asks the user to confirm. The row is removed in manageDeletedGroup, once
     * behaviorDialogConfirmPressed sees status set to DeleteGroup.
     */
    private void manageDeleteGroup() {
        status = DeleteGroup;
        String message = mContext.getString(R.string.deleteAlert);
        BehaviorDialog behaviorDialog = new BehaviorDialog(mContext);
        behaviorDialog.resultListener = this;
        behaviorDialog.buttonMode = 0;
        behaviorDialog.setMessage(mContext.getString(R.string.information_str), message);
        behaviorDialog.show2();
    }

    /**
     * The result value is not read here. Confirming runs the delete whenever status is
     * DeleteGroup.
     */
    @Override
    public void behaviorDialogConfirmPressed(int result) {
        switch (status) {
            case DeleteGroup:
                manageDeletedGroup();
                break;
        }
    }

    @Override
    public void behaviorDialogCancelPressed(boolean isDismis) {

    }

    /**
     * Removes the group row first. Only when a row was actually deleted does it also clear that
     * group's rows in user_group_tbl.
     */
    private void manageDeletedGroup() {
        int groupDeletedID = subjectID[itemSelected] - UserGroupID;
        String whereClause = "idGroup=" + (long) groupDeletedID;
        if (manageDBUserGroup.open().delete("group_tbl", whereClause, null) != 0) {
            UserGroupDb newsDb = UserGroupDb.getInstance();
            int[] groupIDs = {groupDeletedID};
            // Objects.requireNonNull throws a NullPointerException here when
            // UserGroupDb.getInstance() returns null.
            Objects.requireNonNull(newsDb);
            // remove the news links of the deleted group
            String ids = "(";
            // Builds a comma-separated id list. For the single id 3, ids becomes "(3" and
            // groupWhere becomes "idGroup IN (3)".
            for (int index = 0; index < groupIDs.length; index++) {
                ids = ids + groupIDs[index];
                if (index < groupIDs.length - 1) {
                    ids = ids + ",";
                }
            }
            String groupWhere = "idGroup IN " + ids + ")";
            // These linked rows are deleted through the shared LlDatabase, the same instance used
            // for group_tbl.
            LlDatabase.getInstance().open().delete("user_group_tbl", groupWhere, null);
            // The deleted group may have been the selected one, so the selection moves to built-in
            // group 1 before the menu is rebuilt.
            groupIDSelected = 1;
            manageListMenu();
            mListener.selectGroupShow();
            notifyDataSetChanged();
        }
    }

    /**
     * Called after the selected group changes, either from a tap or after a delete.
     */
    public interface SelectGroupListener {
        void selectGroupShow();
    }

    /**
     * Holds the views of one row. Both the header and the subject sections are looked up once, and
     * onBindViewHolder switches between them by visibility.
     */
    public class MenuNewsItem extends RecyclerView.ViewHolder {
        public TextView tvTitle, tvSubject, ivSubject;
        public View viewTitle, viewSubject;

        public MenuNewsItem(@NonNull View itemView) {
            super(itemView);

            viewTitle = itemView.findViewById(R.id.llTitle);
            viewSubject = itemView.findViewById(R.id.llSubject);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSubject = itemView.findViewById(R.id.navigation_subject_text);
            ivSubject = itemView.findViewById(R.id.navigation_subject_image);
        }
    }
}
