/*
 * Dialog with a title, a description and one name field styled with the app typeface. The cancel
 * button is hidden, so confirm is the only button wired. Confirm closes the dialog only when the
 * trimmed name is non-empty and otherwise shows a subject-empty toast. This class does not pass
 * the entered text anywhere.
 */
package app.gps;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.calendar.config.AppSettings;
import app.ui.common.BaseDialog;

import com.prilavel.badesaba.play.R;

public final class GroupNameDialog extends BaseDialog implements View.OnClickListener {
    public EditText groupNameInput;

    /**
     * Cancel requests trigger no action in this class.
     */
    @Override
    public final void onCancelRequested() {
    }

    public GroupNameDialog(Context context) {
        super(context, R.layout.add_edit_group);
    }

    @Override
    public final void show2() {
        super.show2();
        TextView titleText = (TextView) this.contentView.findViewById(R.id.dialog_title_tv);
        titleText.setText(this.context.getString(R.string.information_str));
        TextView descriptionText = (TextView) this.contentView.findViewById(R.id.description_tv);
        descriptionText.setText(this.context.getString(R.string.savePersonalCity));
        descriptionText.setTypeface(AppSettings.typeface);
        TextView labelText = (TextView) this.contentView.findViewById(R.id.tvLabel);
        labelText.setText(this.context.getString(R.string.ofoghNameStr));
        labelText.setTypeface(AppSettings.typeface);
        this.groupNameInput = (EditText) this.contentView.findViewById(R.id.etGroupName);
        this.groupNameInput.setTypeface(AppSettings.typeface);
        ((Button) this.contentView.findViewById(R.id.cancel_btn)).setVisibility(View.GONE);
        for (int viewId : new int[]{R.id.confirm_btn}) {
            Button button = (Button) this.contentView.findViewById(viewId);
            button.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.confirm_btn) {
            // Whitespace-only input counts as empty; for example, three spaces trim to length 0
            // and bring up the toast.
            if (this.groupNameInput.getText().toString().trim().length() > 0) {
                dismissDialog();
                return;
            }
            Toast.makeText(this.context, this.context.getString(R.string.SubjectIsEmpty), Toast.LENGTH_LONG).show();
        }
    }
}
