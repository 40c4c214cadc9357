/*
 * Blocks bill-id entry before a type is chosen. When billType is still 0 and the watched text
 * becomes non-empty, it empties the bill-id field and shows the bill-type error toast.
 */
package app.bill;

import android.text.Editable;
import android.text.TextWatcher;

import com.prilavel.badesaba.play.R;
import app.util.ToastHelper;

public final class TypeErrorWatcher implements TextWatcher {

    public final BillInquiryDialog owner;

    public TypeErrorWatcher(BillInquiryDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Because of the length check, emptying a field never shows the toast; only non-empty text
        // with no type (0) does.
        if (editable.length() > 0 && owner.billType == 0) {
            owner.billIdInput.setText("");
            ToastHelper.makeText(owner.context, owner.context.getString(R.string.error_bill_type_enter)).show();
        }
    }
}
