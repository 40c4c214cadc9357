package start;

import android.app.WallpaperManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's wallpaper service (not the app's code): Robolectric 4.18.1's own
 * wallpaper shadow names a class of a later Android release and fails to load under SDK 35, so the
 * widget settings screens, which show the home-screen wallpaper behind their preview, could not
 * start. The wallpaper here is a plain grey.
 */
@Implements(WallpaperManager.class)
public class WallpaperShadow {

    @Implementation
    protected Drawable getDrawable() {
        return new ColorDrawable(Color.GRAY);
    }
}
