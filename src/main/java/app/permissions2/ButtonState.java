/*
 * Describes a wizard permission button by colour resource, text resource and a type number.
 * Success is one shared instance with no text and type 1, while Error shows a left arrow for
 * right-to-left layouts and a right arrow otherwise, with type 3.
 */
package app.permissions2;

import com.prilavel.badesaba.play.R;

public abstract class ButtonState {

    public final int colorRes;
    public final int textRes;
    public final int type;

    public ButtonState(int colorRes, int textRes, int type) {
        this.colorRes = colorRes;
        this.textRes = textRes;
        this.type = type;
    }

    public static final class Success extends ButtonState {

        public static final Success INSTANCE = new Success();

        public Success() {
            super(R.color.wizardPermissionButtonSuccess, 0, 1);
        }
    }

    public static final class Error extends ButtonState {

        public Error(boolean isRtl) {
            super(R.color.wizardPermissionButtonError,
                    isRtl ? R.string.bs_arrow_left : R.string.bs_arrow_right,
                    3);
        }
    }
}
