/*
 * Shows an HTML message under an error, warning or information heading with one or two buttons,
 * and reports which button closed it. Callers set message, buttonMode, alertType and listener
 * before show2. buttonMode picks the heading, and alertType decides which buttons are visible and
 * wired. Button clicks and the cancel request both dismiss the dialog and call ButtonPressedAlert
 * with 1 for confirm or 2 for cancel.
 */
package app.ui.lunar;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.ui.common.BaseDialog;

import com.MyApplication;
import com.prilavel.badesaba.play.R;

public final class SimpleAlertDialog extends BaseDialog
        implements View.OnClickListener {

    // 1: error, 2: warning, otherwise information
    public int buttonMode = 0;
    public TextView titleView;
    public Button confirmButton, cancelButton;
    public String message;
    public AlertListener listener = null;
    // 1: only confirm, 2: only cancel, 3: confirm and cancel
    public int alertType;

    public SimpleAlertDialog(Context context) {
        super(context, R.layout.dialog_custom_alert);
    }

    @Override
    public final void onCancelRequested() {

        // Back maps to the only available action: type 1 reports 1 as if confirm were pressed, and
        // types 2 and 3 report 2. For any other type nothing happens and the dialog stays open.
        switch (alertType) {

            case 1:

                dismissDialog();

                listener.ButtonPressedAlert(1);

                break;

            case 2:
            case 3:
                dismissDialog();

                listener.ButtonPressedAlert(2);
                break;

        }

    }

    @Override
    public void show2() {
        super.show2();

        titleView = this.contentView.findViewById(R.id.dialog_title_tv);

        confirmButton = this.contentView.findViewById(R.id.confirm_btn);
        cancelButton = this.contentView.findViewById(R.id.cancel_btn);

        switch (buttonMode) {

            case 1:

                titleView.setText(MyApplication.getAppContext().getString(R.string.error_str));
                break;

            case 2:
                titleView.setText(MyApplication.getAppContext().getString(R.string.warrning_str));
                break;

            default:
                titleView.setText(MyApplication.getAppContext().getString(R.string.information_str));
                break;
        }

        TextView contentTextView = this.contentView.findViewById(R.id.titlelabel);
        // message must be non-null; it is trimmed and parsed as HTML, so any markup in it is
        // rendered as styled text.
        contentTextView.setText(Html.fromHtml(message.trim()));

        // For an alertType outside 1 to 3, both buttons stay visible but receive no click
        // listener.
        switch (alertType) {

            case 3:

                if (!TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) {
                    cancelButton.setText(null);
                    confirmButton.setText(null);
                }

                cancelButton.setOnClickListener(this);
                confirmButton.setOnClickListener(this);

                confirmButton.setSelected(true);
                break;

            case 1:

                if (!TextUtils.isEmpty(null)) {
                    confirmButton.setText(null);
                }

                confirmButton.setOnClickListener(this);
                confirmButton.setSelected(true);

                cancelButton.setVisibility(View.GONE);
                break;

            case 2:

                if (!TextUtils.isEmpty(null)) {
                    cancelButton.setText(null);
                }

                // Unlike the other types, the single cancel button here is not marked selected.
                cancelButton.setOnClickListener(this);

                confirmButton.setVisibility(View.GONE);
                break;

        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.cancel_btn:

                dismissDialog();

                listener.ButtonPressedAlert(2);
                break;

            case R.id.confirm_btn:
                dismissDialog();

                listener.ButtonPressedAlert(1);
                break;
        }

    }

    public interface AlertListener {
        void ButtonPressedAlert(int buttonPressed);
    }

}
