/*
 * Shows options in a vertical RecyclerView and reports through ConfirmationDialogListener.
 * dialogType 1, 2 or 3 wires confirm and cancel, and any other type hides both. Confirm reports
 * the selectedOption field, while cancel and back report selectOptionBackPressed. Fields must be
 * set before show2, which reads them once while building the views.
 */
package app.dialog2;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.play.R;
import com.prilavel.managedialog.adapter.DialogListCustomAdapter;
import app.ui.common.BaseDialog;

public final class ConfirmationDialog extends BaseDialog implements View.OnClickListener, DialogListCustomAdapter.DialogListListener {

    public RecyclerView listView;
    public DialogListCustomAdapter adapter;

    public ConfirmationDialogListener listener = null;
    public String title = null;

    public int dialogType, selectedOption;
    public int[] optionColors;

    public TextView titleTv;

    public boolean showTitle;

    public String[] options;

    public ConfirmationDialog(Context context) {
        super(context, R.layout.dialog_confirmation_material);
    }

    @Override
    public final void onCancelRequested() {

        // The listener is called without a null check, so it must be set before the dialog can be
        // backed out of.
        dismissDialog();
        listener.selectOptionBackPressed();
    }

    @Override
    public final void show2() {
        super.show2();
        View rootButtonLayout = contentView.findViewById(R.id.layout_button_ok_ca_rl_root);
        titleTv = contentView.findViewById(R.id.dialog_title_tv);

        Button confirmBtn = contentView.findViewById(R.id.confirm_btn);
        Button cancelBtn = contentView.findViewById(R.id.cancel_btn);
        Button neutralBtn = contentView.findViewById(R.id.neutral_btn);

        confirmBtn.setSelected(true);

        // Only these three types get button listeners; other types show no buttons at all.
        if (dialogType == 3 || dialogType == 1 || dialogType == 2) {
            //show buttons
            cancelBtn.setOnClickListener(this);
            confirmBtn.setOnClickListener(this);
        } else {
            cancelBtn.setVisibility(View.GONE);
            confirmBtn.setVisibility(View.GONE);
        }
        //we don't have neutral btn
        neutralBtn.setVisibility(View.GONE);
        neutralBtn.setOnClickListener(null);

        // showTitle controls the button row's root layout, not titleTv.
        if (!showTitle)
            rootButtonLayout.setVisibility(View.GONE);

        listView = contentView.findViewById(R.id.list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        listView.setLayoutManager(layoutManager);
        listView.setItemAnimator(new DefaultItemAnimator());

        // Type 2 passes null where other types pass -1, and skips the scroll call.
        if (dialogType != 2) {
            adapter = new DialogListCustomAdapter(context, this, options, -1, dialogType, optionColors);
            listView.setAdapter(adapter);
            listView.scrollToPosition(-1);
        } else {
            adapter = new DialogListCustomAdapter(context, this, options, null, dialogType, optionColors);
            listView.setAdapter(adapter);
        }

        // A null or empty title keeps the layout's own title text.
        if (title != null && !title.equals(""))
            titleTv.setText(title);
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        // Cancel and back both end in selectOptionBackPressed, so the listener cannot tell them
        // apart.
        if (id == R.id.cancel_btn) {

            dismissDialog();
            listener.selectOptionBackPressed();

        } else if (id == R.id.confirm_btn) {

            dismissDialog();
            listener.selectOptionConfirmPressed(selectedOption);

        } else if (id == R.id.neutral_btn) {
            dismissDialog();
            throw null;
        }
    }

    /**
     * Both callbacks run after the dialog is dismissed.
     */
    public interface ConfirmationDialogListener {
        void selectOptionBackPressed();

        void selectOptionConfirmPressed(int optionIndex);
    }
}
