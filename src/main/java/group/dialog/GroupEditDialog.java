/*
 * Shows a dialog for entering a group name and reports the outcome through GroupEditListener.
 * Callers set groupName, empty for a new group, and optionally listener before calling show2.
 * show2 fills the title and input from groupName and wires both buttons to onClick. Confirm passes
 * on the trimmed name only when it is not blank. The cancel button and the platform cancel request
 * both dismiss the dialog, but only the cancel button notifies the listener.
 */
package group.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.prilavel.badesaba.play.R;

import app.ui.common.BaseDialog;

/**
 * Dialog for creating or editing a group name
 */
public final class GroupEditDialog extends BaseDialog implements View.OnClickListener {

    public interface GroupEditListener {

        void saveGroupName(String groupName);

        void cancelGroupName();

    }

    public EditText nameInput;

    public String groupName;

    public GroupEditListener listener = null;

    public GroupEditDialog(Context context) {
        super(context, R.layout.add_edit_group);
    }

    @Override
    public final void show2() {

        super.show2();

        TextView t1 = contentView.findViewById(R.id.dialog_title_tv);
        // A non-empty name switches the title to edit mode. groupName must be non-null here
        // because its length is read.
        if (groupName.length() > 0) {
            t1.setText(context.getString(R.string.EditGroup));
        } else {
            t1.setText(context.getString(R.string.CreateGroup));
        }

        TextView textDescriptionDialog = contentView.findViewById(R.id.description_tv);
        textDescriptionDialog.setVisibility(View.GONE);

        TextView labelDialog = contentView.findViewById(R.id.tvLabel);

        nameInput = contentView.findViewById(R.id.etGroupName);
        nameInput.setText(groupName);
        // Places the cursor after the prefilled text.
        nameInput.setSelection(groupName.length());

        int[] ids = {R.id.confirm_btn, R.id.cancel_btn};

        for (int id : ids) {
            Button button = contentView.findViewById(id);
            button.setOnClickListener(this);
        }

        Button btn = contentView.findViewById(R.id.confirm_btn);
        btn.setSelected(true);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel_btn) {
            dismissDialog();
            if (listener != null) listener.cancelGroupName();
        } else if (id == R.id.confirm_btn) {
            // Example: input "  Family " is saved as "Family", while input of only spaces shows
            // the empty-subject toast and keeps the dialog open.
            String groupName = nameInput.getText().toString();
            if (groupName.trim().length() > 0) {
                dismissDialog();
                if (listener != null) listener.saveGroupName(groupName.trim());
            } else {
                Toast.makeText(context, context.getString(R.string.SubjectIsEmpty), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public final void onCancelRequested() {
        dismissDialog();
    }

}
