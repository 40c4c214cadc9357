package input;

import androidx.annotation.Nullable;

public interface OnKeyEventListener {

    /**
     * The handler may be null, as the annotation on the parameter allows.
     */
    void setBackKeyHandler(@Nullable KeyHandler backKeyHandler);
}
