package dialogs;

import android.view.View;
import com.telnono.lib.mpl.view.customView.KeyboardView;

/**
 * A tap on the expiry month field of the KeyboardView points the on-screen digit pad at it (mode
 * 4) and shows the pad.
 */
public final class KeyboardClickMode4Listener implements View.OnClickListener {
    private final KeyboardView keyboard;

    public KeyboardClickMode4Listener(KeyboardView keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onClick(View v) {
        keyboard.mode = 4;
        keyboard.keyboardTable.setVisibility(View.VISIBLE);
    }
}
