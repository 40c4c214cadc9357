/*
 * While bill type 2 is selected, moves focus as the watched field's length changes. Reaching three
 * characters advances to the phone field, and emptying it returns to the area-code field.
 */
package app.bill;

import android.text.Editable;
import android.text.TextWatcher;

public final class FieldAdvanceWatcher implements TextWatcher {

    public final BillInquiryDialog owner;

    public FieldAdvanceWatcher(BillInquiryDialog owner) {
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
        // Other lengths, such as 1, 2 or 4, and every other bill type leave focus where it is.
        if (owner.billType == 2)
            if (editable.length() == 3)
                owner.phoneInput.requestFocus();
            else if (editable.length() == 0)
                owner.areaCodeInput.requestFocus();
    }
}
