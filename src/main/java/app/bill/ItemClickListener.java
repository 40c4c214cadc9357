/*
 * Copies the bill id of a tapped suggestion into the owner's bill-id field and moves the cursor to
 * the end, so further typing appends to it.
 */
package app.bill;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import bill.BillItem;

import java.util.Objects;

public final class ItemClickListener implements AdapterView.OnItemClickListener {

    public final BillInquiryDialog owner;

    public ItemClickListener(BillInquiryDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        // A position with no item, or an item without a bill id, is ignored and the field keeps
        // its text.
        if (owner.suggestionAdapter.getItem(i) == null || owner.suggestionAdapter.getItem(i).getBillId() == null)
            return;
        BillItem product = owner.suggestionAdapter.getItem(i);
        String text = Objects.requireNonNull(product).getBillId();
        owner.billIdInput.setText(text);
        EditText input = owner.billIdInput;
        // The selection index equals the text length, so for a 13-character id the cursor lands at
        // 13.
        input.setSelection(input.getText().length());
    }
}
