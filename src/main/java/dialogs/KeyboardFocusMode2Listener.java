package dialogs;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import com.telnono.lib.mpl.view.customView.KeyboardView;

/**
 * When the CVV2 field of the KeyboardView takes focus, the on-screen digit pad types into it (mode
 * 2) in place of the system keyboard.
 */
public final class KeyboardFocusMode2Listener implements View.OnFocusChangeListener {
    private final KeyboardView keyboard;

    public KeyboardFocusMode2Listener(KeyboardView keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            keyboard.mode = 2;
            keyboard.keyboardTable.setVisibility(View.VISIBLE);
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
