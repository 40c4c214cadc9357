/*
 * Turns a released back key into a click on the parent view through the stored listener; the
 * result is true when the listener ran and false when none is set.
 */
package view;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public final class BackKeyHandler {

    public ViewGroup parent;
    public View.OnClickListener clickListener;

    public BackKeyHandler(ViewGroup parent, View.OnClickListener clickListener) {
        this.parent = parent;
        this.clickListener = clickListener;
    }

    @Nullable
    public final Boolean handleKeyEvent(KeyEvent event) {
        // only a released back key is answered; any other event gives null
        boolean isBackKeyEventHandled = false;
        if (event != null) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK: {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        isBackKeyEventHandled = (clickListener != null);
                        if (clickListener != null) {
                            // The parent is passed as the clicked view.
                            clickListener.onClick(parent);
                        }
                        return isBackKeyEventHandled;
                    }
                }
            }
        }
        return null;
    }
}
