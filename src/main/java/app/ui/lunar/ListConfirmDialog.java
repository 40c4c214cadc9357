/*
 * Displays a titled single-choice or multiple-choice list in a material confirmation layout and
 * reports the outcome through a ListDialogListener. Callers call configure first to set the
 * listener, items and dialog type, and may fill the description, title, icon and selection fields.
 * show2 then builds the views and the RecyclerView adapter. Types 1, 2 and 3 get working confirm
 * and cancel buttons, other types hide them, and types 0, 4 and 7 also hide the whole button row.
 * Confirm hands selectedIndex to the listener, while cancel and back both call
 * selectOptionBackPressed.
 */
package app.ui.lunar;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.BaseDialog;

import com.prilavel.badesaba.play.R;
import com.prilavel.general.dialog.adapter.DialogListCustomAdapter;

public class ListConfirmDialog extends BaseDialog implements View.OnClickListener, DialogListCustomAdapter.DialogListListener {

    public int dialogType;
    public String titleText;
    public String[] items;
    public boolean[] checkedItems;
    public int selectedIndex;
    /**
     * Stays null until configure runs; cancel, back and confirm all call it without a null check,
     * so configure must come before show2.
     */
    public ListDialogListener listener = null;
    public DialogListCustomAdapter adapter;
    public RecyclerView recyclerView;
    public int[] itemIcons;
    public TextView titleView;
    public boolean showButtonLayout;
    public String firstDescription, secondDescription;
    /**
     * Starting row for lists that are not multiple-choice; the adapter receives it and the list
     * scrolls to it. Type 2 ignores it and uses checkedItems.
     */
    public int initialSelection = -1;

    public ListConfirmDialog(Context context) {
        super(context, R.layout.dialog_confirmation_material);

        titleText = null;

    }

    @Override
    public final void onCancelRequested() {

        dismissDialog();
        listener.selectOptionBackPressed();

    }

    @Override
    public void show2() {

        super.show2();

        View layout_button_ok_cancel_rl = this.contentView.findViewById(R.id.layout_button_ok_ca_rl_root);

        titleView = contentView.findViewById(R.id.dialog_title_tv);

        Button confirmBtn = contentView.findViewById(R.id.confirm_btn);
        Button cancelBtn = contentView.findViewById(R.id.cancel_btn);
        Button neutralBtn = contentView.findViewById(R.id.neutral_btn);

        TextView first_description_tv = contentView.findViewById(R.id.dialog_first_description_tv);
        TextView second_description_tv = contentView.findViewById(R.id.dialog_second_description_tv);

        confirmBtn.setSelected(true);

        // Only these types listen for button clicks. For a type such as 5 the button row stays
        // visible, but its confirm and cancel buttons are hidden.
        if (dialogType == 3 || dialogType == 1 || dialogType == 2) {
            cancelBtn.setOnClickListener(this);
            confirmBtn.setOnClickListener(this);
        } else {
            cancelBtn.setVisibility(View.GONE);
            confirmBtn.setVisibility(View.GONE);
        }
        // The neutral button is hidden and unwired for every type.
        neutralBtn.setVisibility(View.GONE);
        neutralBtn.setOnClickListener(null);
        if (!showButtonLayout)
            layout_button_ok_cancel_rl.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(firstDescription)) {
            first_description_tv.setText(firstDescription);
            first_description_tv.setVisibility(View.VISIBLE);
        } else {
            first_description_tv.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(secondDescription)) {
            second_description_tv.setText(secondDescription);
            second_description_tv.setVisibility(View.VISIBLE);
        } else {
            second_description_tv.setVisibility(View.GONE);
        }

        setupAdapter();

        // Applied after the adapter and only when non-empty; otherwise the layout's default title
        // remains.
        if (titleText != null && !titleText.equals(""))
            titleView.setText(titleText);

    }

    public void setupAdapter() {

        setupRecyclerView();
        // type 2 is the multiple-choice list
        if (dialogType != 2) {

            adapter = new DialogListCustomAdapter(context, this, items, initialSelection, dialogType, itemIcons);
            recyclerView.setAdapter(adapter);
            recyclerView.scrollToPosition(initialSelection);

        } else {
            // Multiple-choice lists get the checked-state array instead of a single selection and
            // are not scrolled.
            adapter = new DialogListCustomAdapter(context, this, items, checkedItems, dialogType, itemIcons);
            recyclerView.setAdapter(adapter);
        }

    }

    public void configure(ListDialogListener listener, String[] items, int dialogType) {
        this.listener = listener;
        this.items = items;
        this.dialogType = dialogType;

        // Example: type 3 leaves showButtonLayout true, while type 4 makes it false so show2 hides
        // the row. Calling configure again recomputes it.
        showButtonLayout = (dialogType != 0 && dialogType != 4 && dialogType != 7);

    }

    public final void setupRecyclerView() {
        // Each call installs a new layout manager and animator on the list; setupAdapter calls it
        // before attaching a new adapter.
        recyclerView = contentView.findViewById(R.id.list);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.cancel_btn:
                dismissDialog();
                listener.selectOptionBackPressed();
                break;

            case R.id.neutral_btn:
                dismissDialog();

                throw null;

            case R.id.confirm_btn:

                dismissDialog();
                listener.selectOptionConfirmPressed(selectedIndex);
                break;
        }

    }

    public interface ListDialogListener {

        void selectOptionConfirmPressed(int selectedIndex);

        void selectOptionBackPressed();
    }
}
