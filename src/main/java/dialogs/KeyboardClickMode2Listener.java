package dialogs;

import android.view.View;
import com.telnono.lib.mpl.view.customView.KeyboardView;

/**
 * A tap on the CVV2 field of the KeyboardView points the on-screen digit pad at it (mode 2) and
 * shows the pad.
 */
public final class KeyboardClickMode2Listener implements View.OnClickListener {
    private final KeyboardView keyboard;

    public KeyboardClickMode2Listener(KeyboardView keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onClick(View v) {
        keyboard.mode = 2;
        keyboard.keyboardTable.setVisibility(View.VISIBLE);
    }
}
