/*
 * Clears the dialog's phone field whenever its whole text becomes a single "0".
 */
package app.userinfo;

import android.text.Editable;
import android.text.TextWatcher;

public final class ClearZeroWatcher implements TextWatcher {
    public final UserInfoDialog owner;

    public ClearZeroWatcher(UserInfoDialog dialog) {
        owner = dialog;
    }

    /**
     * Only the exact text "0" is cleared, not a longer number starting with zero. Setting the
     * empty text fires this watcher again, but "" doesn't match, so it stops there.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        if (owner.phoneInput.getText().toString().equalsIgnoreCase("0")) {
            owner.phoneInput.setText("");
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
