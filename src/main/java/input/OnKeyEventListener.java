/*
 * Lets an implementer receive a back key handler, which may be null.
 */
package input;

import androidx.annotation.Nullable;

import view.BackKeyHandler;

public interface OnKeyEventListener {

    void setBackKeyHandler(@Nullable BackKeyHandler backKeyHandler);
}
