package dialogs;

import android.view.View;
import com.telnono.lib.mpl.view.customView.KeyboardView;

/**
 * A tap on the PIN field of the KeyboardView points the on-screen digit pad at it (mode 1) and
 * shows the pad.
 */
public final class KeyboardClickMode1Listener implements View.OnClickListener {
    private final KeyboardView keyboard;

    public KeyboardClickMode1Listener(KeyboardView keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onClick(View v) {
        keyboard.mode = 1;
        keyboard.keyboardTable.setVisibility(View.VISIBLE);
    }
}
