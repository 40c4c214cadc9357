package com.prilavel.managedialog.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.play.R;
import com.prilavel.theme.changeTheme.model.StructThem;

import app.dialog4.ReminderDialog;

import recurrence.ReminderConstants;

import theme.ThemeManager;

import java.util.Arrays;

/**
 * Checkbox list of reminder offsets. isAnyCheckBoxChecked counts checked rows, so the dialog's
 * on-time switch follows whether any row is checked.
 */
public class RemindDialogListCustomAdapter extends RecyclerView.Adapter<RemindDialogListCustomAdapter.RemindDialogItem> implements View.OnClickListener
{
    private String[] itemNames;

    private ThemeManager mUtilTheme;

    private RemindDialogListener mListener;
    private StructThem dataThemeStruct;

    private boolean[] selectedItemsArray;
    /**
     * Counted from the given array in the constructor, then kept in step with clicks.
     */
    private int isAnyCheckBoxChecked = 0;
    private boolean isFirstAccess = true;

    public interface RemindDialogListener {

    }

    public RemindDialogListCustomAdapter(String[] dataItemNameStyleText, boolean[] dataItemNameStyleMultiSelected, RemindDialogListener listener) {

        //set listener
        mListener = listener;
        //save info of first dataItemNameStyleText
        this.itemNames = dataItemNameStyleText;

        this.selectedItemsArray = dataItemNameStyleMultiSelected;
        for (boolean checked : dataItemNameStyleMultiSelected) {
            if (checked) {
                isAnyCheckBoxChecked++;
            }
        }
        isFirstAccess = false;
        mUtilTheme = ThemeManager.getInstance();
    }

    public class RemindDialogItem extends RecyclerView.ViewHolder
    {
        public CheckBox checkBox;

        public RemindDialogItem(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.select_cb);
        }
    }

    @NonNull
    @Override
    public RemindDialogItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // inflate main layout
        int isMenuVertical = R.layout.item_remind_dialog_list;
        View itemView = android.support.v4.media.ItemViewInflater.inflate(parent, isMenuVertical, parent,false);

        return new RemindDialogItem(itemView);
    }

    //set selected on time checkbox
    public void selectOnTimeCheckBox() {

        // Counts only when row 0 was unchecked, so repeated calls do not add twice.
        if (selectedItemsArray[0] == false) {
            isAnyCheckBoxChecked++;
            selectedItemsArray[0] = true;
            notifyDataSetChanged();
        }
    }

    //deselect all checkboxes
    public void deSelectAllCheckbox() {
        //loop for reduce total checked boxes
        for (boolean checked : selectedItemsArray) {
            if (checked) {
                isAnyCheckBoxChecked--;
            }
        }
        //deselect all checkboxes
        Arrays.fill(selectedItemsArray, false);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RemindDialogItem holder, int position) {

        if (selectedItemsArray[position]) {
            holder.checkBox.setChecked(true);
            //count selected checkbox to handle show Selected On Time checkbox status
            if (isFirstAccess) {
                isAnyCheckBoxChecked++;
            }
        } else {
            holder.checkBox.setChecked(false);
        }

        //set the position of item for detect which one was clicked in OnClick listener
        holder.checkBox.setTag(holder);
        holder.checkBox.setOnClickListener(this);

        holder.checkBox.setText(this.itemNames[position]);

        //when the last item was set, this is not first access any more
        if (position == ReminderConstants.reminderOffsetCount - 1) {
            isFirstAccess = false;
        }
    }

    @Override
    public int getItemCount() {
        return this.itemNames.length;
    }

    /**
     * Returns the array given to the constructor, which clicks have changed in place.
     */
    public boolean[] getSelectedItemsArray() {
        return this.selectedItemsArray;
    }

    @Override
    public void onClick(View v) {

        //info click item and set that selected
        RemindDialogItem viewHolder = (RemindDialogItem) v.getTag();
        int itemIndex = viewHolder.getLayoutPosition();

        // The counter is adjusted from the state before the flip done further down.
        if (selectedItemsArray[itemIndex]) { //checked -> unchecked

            isAnyCheckBoxChecked--;
            // Only reaching 0 turns the switch off. ignoreCheck is raised before setChecked, since
            // setChecked can fire the switch's change listener right away.
            if (isAnyCheckBoxChecked == 0) {
                //unCheck "selectedOnTime" switch
                ((ReminderDialog) mListener).switchOn = false;
                ((ReminderDialog) mListener).ignoreCheck = true;
                ((ReminderDialog) mListener).selectOnTimeSwitch.setChecked(false);
            }
        } else {                            //unchecked -> checked

            isAnyCheckBoxChecked++;
            // Only the step from 0 to 1 turns the switch on. Further checks leave it as is.
            if (isAnyCheckBoxChecked == 1) {
                //switch on "selectedOnTime" switch
                ((ReminderDialog) mListener).switchOn = true;
                ((ReminderDialog) mListener).ignoreCheck = true;
                ((ReminderDialog) mListener).selectOnTimeSwitch.setChecked(true);
            }
        }
        this.selectedItemsArray[itemIndex] = !this.selectedItemsArray[itemIndex];
        notifyDataSetChanged();
    }

}
