/*
 * Shows a list of reminder-time labels with checkboxes and an "on time" switch, then reports the
 * choices to a ReminderListener. Callers set labels, checkedStates and switchOn before show2.
 * show2 builds the RecyclerView adapter on those arrays and applies switchOn to the switch. Switch
 * changes drive adapter calls, gated by the skipNextCheck and ignoreCheck flags. Confirm clears
 * checkedStates when the switch is off, then sends the adapter's selection array.
 */
package app.dialog4;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prilavel.badesaba.play.R;
import com.prilavel.managedialog.adapter.RemindDialogListCustomAdapter;

import app.ui.common.BaseDialog;

import java.util.Arrays;

public final class ReminderDialog extends BaseDialog implements View.OnClickListener, RemindDialogListCustomAdapter.RemindDialogListener, CompoundButton.OnCheckedChangeListener
{
    public ReminderListener listener = null;

    public String[] labels;
    public boolean[] checkedStates;
    public boolean switchOn;

    public Button confirmButton, cancelButton;
    public SwitchMaterial selectOnTimeSwitch;

    public RecyclerView recyclerView;
    public RemindDialogListCustomAdapter adapter;

    public boolean skipNextCheck = false;
    public boolean ignoreCheck = false;

    public ReminderDialog(Context context)
    {
        super(context, R.layout.dialog_reminder);
    }

    @Override
    public final void onCancelRequested()
    {
        dismissDialog();
    }

    @Override
    public final void show2()
    {
        super.show2();

        confirmButton = contentView.findViewById(R.id.confirm_btn);
        cancelButton = contentView.findViewById(R.id.cancel_btn);

        recyclerView = contentView.findViewById(R.id.remind_dialog_list);
        selectOnTimeSwitch = contentView.findViewById(R.id.remind_dialog_sw);

        LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(recyclerViewLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new RemindDialogListCustomAdapter(labels, checkedStates, this);
        recyclerView.setAdapter(adapter);

        confirmButton.setOnClickListener(this);
        confirmButton.setSelected(true);
        cancelButton.setOnClickListener(this);
        confirmButton.setSelected(true);

        selectOnTimeSwitch.setOnCheckedChangeListener(this);
        // Set after the listener is attached, so if this changes the switch state it runs
        // onCheckedChanged and can alter the list unless a flag is set.
        selectOnTimeSwitch.setChecked(switchOn);
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // A checked event selects the on-time checkbox, and an unchecked event deselects all.
        // ignoreCheck silences both and is cleared after every event, so it covers one event.
        // skipNextCheck is cleared only by a checked event.
        if(isChecked)
        {
            // skipNextCheck swallows one checked event without touching the list
            if(skipNextCheck)
                skipNextCheck = false;
            else if(!ignoreCheck)
                adapter.selectOnTimeCheckBox();
        }
        else if(!ignoreCheck)
            adapter.deSelectAllCheckbox();

        switchOn = isChecked;
        ignoreCheck = false;
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.cancel_btn)
        {
            dismissDialog();
            // The dialog is dismissed whether or not a listener is set.
            if (listener != null) {
                listener.behaviorDialogCancelPressed(false);
            }
        }
        else if (id == R.id.confirm_btn)
        {
            dismissDialog();
            if (listener != null)
            {
                // With the switch off, every entry of checkedStates is set to false before the
                // adapter's selection is reported.
                if (!this.switchOn)
                    Arrays.fill(checkedStates, false);

                listener.behaviorDialogConfirmPressed(adapter.getSelectedItemsArray(), this.switchOn);
            }
        }
    }

    public interface ReminderListener
    {
        void behaviorDialogCancelPressed(boolean mode);

        void behaviorDialogConfirmPressed(boolean[] selectedTimes, boolean selectedOnTime);
    }
}
