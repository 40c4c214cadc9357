package timeitem;

import com.prilavel.badesaba.play.R;

/**
 * Look of the prayer-time items on the rakat counter: the selected item (timeKey) gets textColor
 * and the outline background; the others keep the text colour on no background.
 */
public final class TimeItemState {
    public final int textColor;
    public final int background;
    public final String timeKey;
    public final int unselectedTextColor;
    public final int unselectedBackground;

    public TimeItemState(int textColor, int background, String timeKey) {
        this.textColor = textColor;
        this.background = background;
        this.timeKey = timeKey;
        this.unselectedTextColor = textColor;
        this.unselectedBackground = R.color.transparent;
    }
}
