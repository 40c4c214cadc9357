package dialog;

import android.content.Context;

import app.ui.lunar.ListConfirmDialog;

import com.prilavel.general.dialog.adapter.DialogListCustomAdapter;

/**
 * The add-card list: one row per card not on the main page, with its icon (a drawable name or a
 * downloaded image kept under the card's name). A tap adds the card.
 */
public class AddCardDialog extends ListConfirmDialog {

    public String[] cardNames;
    public String[] iconNames;

    public AddCardDialog(Context context) {
        super(context);
    }

    @Override
    public void setupAdapter() {
        setupRecyclerView();
        adapter = new DialogListCustomAdapter(context, this, items, cardNames, iconNames, dialogType, itemIcons);
        recyclerView.setAdapter(adapter);
    }
}
