package dialogs;

import android.view.View;
import com.telnono.lib.mpl.view.customView.KeyboardView;

/**
 * A tap on the expiry year field of the KeyboardView points the on-screen digit pad at it (mode 3)
 * and shows the pad.
 */
public final class KeyboardClickMode3Listener implements View.OnClickListener {
    private final KeyboardView keyboard;

    public KeyboardClickMode3Listener(KeyboardView keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onClick(View v) {
        keyboard.mode = 3;
        keyboard.keyboardTable.setVisibility(View.VISIBLE);
    }
}
