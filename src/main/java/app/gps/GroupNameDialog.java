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

/**
 * Asks for a name. The only way to close it is confirm with a non-blank entry.
 */
public final class GroupNameDialog extends BaseDialog implements View.OnClickListener {
    public EditText groupNameInput;

    /**
     * Cancel requests are ignored, so the dialog cannot be dismissed that way.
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
        TextView textView = (TextView) this.contentView.findViewById(R.id.dialog_title_tv);
        textView.setText(this.context.getString(R.string.information_str));
        TextView textView2 = (TextView) this.contentView.findViewById(R.id.description_tv);
        textView2.setText(this.context.getString(R.string.savePersonalCity));
        textView2.setTypeface(AppSettings.typeface);
        TextView textView3 = (TextView) this.contentView.findViewById(R.id.tvLabel);
        textView3.setText(this.context.getString(R.string.ofoghNameStr));
        textView3.setTypeface(AppSettings.typeface);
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
            // The entry is trimmed first, so a name of only spaces counts as empty and shows the
            // SubjectIsEmpty message instead of closing.
            if (this.groupNameInput.getText().toString().trim().length() > 0) {
                dismissDialog();
                return;
            }
            Context context = this.context;
            Toast.makeText(context, context.getString(R.string.SubjectIsEmpty), Toast.LENGTH_LONG).show();
        }
    }
}
