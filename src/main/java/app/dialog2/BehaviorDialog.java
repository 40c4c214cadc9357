/*
 * Builds a message dialog from public fields and reports the outcome to an optional
 * BehaviorDialogListener. Confirm passes buttonMode, the cancel button passes false and a back
 * press passes true, while the close button only dismisses. Every path dismisses the dialog before
 * calling the listener. buttonMode 0 shows the cancel button and 1 hides it.
 */
package app.dialog2;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.prilavel.badesaba.play.R;
import app.ui.common.BaseDialog;

/**
 * Dialog with an optional title, an HTML body and confirm/cancel buttons. Set the fields before
 * show2, because it reads them only once when it builds the views.
 */
public final class BehaviorDialog extends BaseDialog implements View.OnClickListener {

    public BehaviorDialogListener listener = null;

    public String title = null, details = null, confirmText = null, cancelText = null;
    public int buttonMode;
    /**
     * With cancelOnBackPressed false, onCancelRequested skips both the dismissal and the callback,
     * so back presses do nothing.
     */
    public boolean hasTitle, cancelOnBackPressed = true;

    public Button confirmBtn, cancelBtn, neutralBtn;

    public TextView titleTv, detailsTv;

    public BehaviorDialog(Context context) {
        super(context, R.layout.dialog_behavior_material);
    }

    @Override
    public final void onCancelRequested() {
        if (cancelOnBackPressed) {
            dismissDialog();
            if (listener != null)
                listener.behaviorDialogCancelPressed(true);
        }
    }

    @Override
    public final void show2() {
        super.show2();
        titleTv = contentView.findViewById(R.id.dialog_title_tv);
        detailsTv = contentView.findViewById(R.id.dialog_details_tv);
        confirmBtn = contentView.findViewById(R.id.confirm_btn);
        cancelBtn = contentView.findViewById(R.id.cancel_btn);
        neutralBtn = contentView.findViewById(R.id.neutral_btn);
        TextView closeButton = contentView.findViewById(R.id.dialog_behavior_material_close_btn);

        cancelBtn.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        // Marking confirm as selected lets a selector background style it differently from cancel.
        confirmBtn.setSelected(true);

        // Modes other than 0 and 1 leave the cancel button at its layout visibility.
        switch (buttonMode) {
            case 0:
                cancelBtn.setVisibility(View.VISIBLE);
                break;

            case 1:
                cancelBtn.setVisibility(View.GONE);
                break;
        }

        if (hasTitle)
            titleTv.setVisibility(View.VISIBLE);
        else
            titleTv.setVisibility(View.GONE);

        // Null or empty texts keep whatever the layout defines, so a dialog can be shown with only
        // details set.
        if (cancelText != null && !cancelText.equals(""))
            cancelBtn.setText(cancelText);

        if (confirmText != null && !confirmText.equals(""))
            confirmBtn.setText(confirmText);

        if (title != null && !title.equals(""))
            titleTv.setText(title);

        if (details != null && !details.equals("")) {
            // The two-argument fromHtml is used from Android O onward, and older releases get the
            // single-argument form.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
                detailsTv.setText(Html.fromHtml(details, Html.FROM_HTML_MODE_COMPACT));
            else
                detailsTv.setText(Html.fromHtml(details));

            // LinkMovementMethod makes links in the HTML details clickable.
            detailsTv.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // The neutral button is always hidden and has no click handler in this dialog.
        neutralBtn.setVisibility(View.GONE);
        neutralBtn.setOnClickListener(null);
    }

    /**
     * Returns this for chaining. hasTitle is only ever set to true here, and a null or empty title
     * leaves its current value.
     */
    public final BehaviorDialog setTitleAndDetails(String title, String details) {
        this.title = title;
        if (title != null && !title.equals(""))
            hasTitle = true;

        this.details = details;
        return this;
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.cancel_btn) {

            dismissDialog();
            if (listener != null)
                listener.behaviorDialogCancelPressed(false);

        } else if (id == R.id.confirm_btn) {

            dismissDialog();
            if (listener != null)
                listener.behaviorDialogConfirmPressed(buttonMode);

        } else if (id == R.id.dialog_behavior_material_close_btn) {

            dismissDialog();
        }
    }

    /**
     * Callbacks run after the dialog is dismissed. backPressed tells a back press from the cancel
     * button, and behavior carries buttonMode.
     */
    public interface BehaviorDialogListener {
        void behaviorDialogCancelPressed(boolean backPressed);

        void behaviorDialogConfirmPressed(int behavior);
    }
}
