/*
 * Shows a dialog that lists card items in a RecyclerView so the user can reorder them by dragging,
 * then returns the list to a listener. The caller sets items, and optionally title, before show2.
 * show2 finds the views, wires both buttons to onClick and attaches an ItemTouchHelper driven by
 * the adapter. Confirm passes the items list back. Cancel, and a cancel request, dismiss the
 * dialog and call onBackSortDialogClicked.
 */
package app.sort;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import touchhelper.DragStartListener;

import app.ui.common.BaseDialog;

import com.prilavel.badesaba.play.R;
import com.prilavel.card.sort.adapter.SortListAdapter;
import com.prilavel.card.sort.helper.SimpleItemTouchHelperCallback;

import home.cards.CardItem;

import java.util.List;

public final class SortDialog
        extends BaseDialog
        implements View.OnClickListener, DragStartListener {

    /**
     * The same list object goes to the adapter and later to the listener. It must be set before
     * show2, or the adapter is built with null.
     */
    public List<CardItem> items;
    public OnSortDialogListener listener;
    public ItemTouchHelper itemTouchHelper;
    public String title = null;
    public CardItem selectedItem = null;
    public TextView titleView;
    public Button confirmButton, cancelButton;

    public SortDialog(Context context, OnSortDialogListener listener) {
        super(context, R.layout.dialog_sort);
        this.listener = listener;
    }

    @Override
    public final void show2() {
        // Runs the base show first, because the view lookups that follow read contentView.
        super.show2();

        titleView = contentView.findViewById(R.id.dialog_title_tv);
        confirmButton = contentView.findViewById(R.id.confirm_btn);
        cancelButton = contentView.findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        cancelButton.setVisibility(View.VISIBLE);
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setSelected(true);

        // The adapter gets this dialog as its drag-start listener, and the touch-helper callback
        // wraps the same adapter, so taps, drags and moves all go through one adapter.
        SortListAdapter adapter = new SortListAdapter(context, this, items);
        RecyclerView recyclerView = contentView.findViewById(R.id.dialog_sort_rv_list);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager llm = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(llm);
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // A null or empty title leaves dialog_title_tv with whatever text the layout gives it.
        if (title != null && !title.equals(""))
            titleView.setText(title);
    }

    @Override
    public final void onCancelRequested() {
        dismissDialog();
        listener.onBackSortDialogClicked();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.confirm_btn) {
            // The dialog is dismissed before the listener runs, so the listener never sees it
            // still open.
            dismissDialog();
            // When selectedItem is set, it is appended after the user's ordering. No code here
            // assigns it, so it stays null unless a caller does.
            if (selectedItem != null) {
                items.add(selectedItem);
            }
            listener.onConfirmSortDialogClicked(items);
        } else if (id == R.id.cancel_btn) {
            dismissDialog();
            listener.onBackSortDialogClicked();
        }
    }

    public interface OnSortDialogListener {
        void onBackSortDialogClicked();

        void onConfirmSortDialogClicked(List<CardItem> list);
    }
}
