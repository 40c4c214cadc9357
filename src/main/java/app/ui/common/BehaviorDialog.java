/*
 * Confirm/cancel message dialog on a fixed layout, configured through public fields and setMessage
 * before show2, reporting results to an optional ResultListener. show2 lets the base class inflate
 * and show, then looks up the views and applies the title, HTML details, button labels and
 * visibility from the fields. Confirm, cancel, close, back and cancel each dismiss the dialog
 * first and then, except for close, notify the listener. When cancelEnabled is false, back and
 * cancel do nothing and the dialog stays up.
 */
package app.ui.common;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.prilavel.badesaba.play.R;

public final class BehaviorDialog extends BaseDialog implements View.OnClickListener {

    public ResultListener resultListener = null;
    public LinkClickListener linkListener = null;
    public Button cancelBtn;
    public Button confirmBtn;
    public Button neutralBtn;
    public int buttonMode;
    public TextView titleTv;
    public TextView detailsTv;
    public TextView closeBtn;
    public String title = null;
    public String details = null;
    public String confirmText = null;
    public String cancelText = null;
    public boolean cancelEnabled = true;
    public boolean hasTitle;
    public boolean showCloseButton = false;

    /**
     * Reached from back and from Dialog cancels; passing true tells the listener it came this way
     * rather than from the cancel button, which passes false.
     */
    @Override
    public final void onCancelRequested() {
        if (cancelEnabled) {
            dismissDialog();
            if (resultListener != null)
                resultListener.behaviorDialogCancelPressed(true);
        }
    }

    public interface ResultListener {
        void behaviorDialogConfirmPressed(int mode);

        void behaviorDialogCancelPressed(boolean fromHardwareButton);
    }

    // The same listener under the name other screens implement.
    public interface BehaviorDialogListener extends ResultListener {
    }

    public interface LinkClickListener {
        void onLinkClick();
    }

    public BehaviorDialog(Context context) {
        super(context, R.layout.dialog_behavior_material);
    }

    @Override
    public final void show2() {
        // Views can only be looked up after super.show2() has inflated contentView.
        super.show2();
        titleTv = contentView.findViewById(R.id.dialog_title_tv);
        detailsTv = contentView.findViewById(R.id.dialog_details_tv);
        confirmBtn = contentView.findViewById(R.id.confirm_btn);
        cancelBtn = contentView.findViewById(R.id.cancel_btn);
        neutralBtn = contentView.findViewById(R.id.neutral_btn);
        closeBtn = contentView.findViewById(R.id.dialog_behavior_material_close_btn);

        cancelBtn.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);

        confirmBtn.setSelected(true);

        if (showCloseButton) {
            closeBtn.setOnClickListener(this);
            closeBtn.setVisibility(View.VISIBLE);
        }

        // Mode 0 shows the cancel button and 1 hides it; any other value leaves the layout's
        // default. The same value is handed back to behaviorDialogConfirmPressed.
        switch (buttonMode) {
            case 0:
                cancelBtn.setVisibility(View.VISIBLE);
                break;

            case 1:
                cancelBtn.setVisibility(View.GONE);
                break;
        }

        // setMessage only ever sets hasTitle to true, so a later empty title keeps the title view
        // visible with its text left as inflated.
        if (hasTitle)
            titleTv.setVisibility(View.VISIBLE);
        else
            titleTv.setVisibility(View.GONE);

        if (cancelText != null && !cancelText.equals(""))
            cancelBtn.setText(cancelText);

        if (confirmText != null && !confirmText.equals(""))
            confirmBtn.setText(confirmText);

        if (title != null && !title.equals(""))
            titleTv.setText(title);

        // Details are parsed as HTML and given a link movement method so anchors in them respond
        // to taps; null or empty details leave the view as inflated.
        if (details != null && !details.equals("")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                detailsTv.setText(Html.fromHtml(details, Html.FROM_HTML_MODE_COMPACT));
            else
                detailsTv.setText(Html.fromHtml(details));
            detailsTv.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // The neutral button is hidden and unbound on every show, whatever the fields hold.
        neutralBtn.setVisibility(View.GONE);
        neutralBtn.setOnClickListener(null);
    }

    /**
     * Returns this for chaining; a null or empty title leaves hasTitle as it was.
     */
    public final BehaviorDialog setMessage(String title, String details) {
        this.title = title;
        if (title != null && !title.equals(""))
            hasTitle = true;
        this.details = details;
        return this;
    }

    /**
     * Each button dismisses before notifying, so the dialog field is already null when the
     * listener runs.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_btn:
                dismissDialog();
                if (resultListener != null)
                    resultListener.behaviorDialogConfirmPressed(buttonMode);
                break;

            case R.id.cancel_btn:
                dismissDialog();
                if (resultListener != null)
                    resultListener.behaviorDialogCancelPressed(false);
                break;
            case R.id.dialog_behavior_material_close_btn:
                dismissDialog();
                break;
        }
    }
}
