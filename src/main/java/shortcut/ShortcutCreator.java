/*
 * Pins a launcher shortcut for a home card. createShortcut builds one view intent carrying the
 * card's description as "cartName"; on Android O and later it builds a ShortcutInfo keyed by that
 * description and asks ShortcutManager to pin it, while older versions broadcast the launcher
 * install intent. Both paths pick the icon the same way: a "small" card whose description holds an
 * https URL uses a cached downloaded bitmap, any other card uses a drawable from getIconResource,
 * and the label comes from getLabel.
 */
package shortcut;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.graphics.drawable.VectorDrawable;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.cache.ImageCache;
import app.util.ToastHelper;

import com.prilavel.badesaba.play.R;

import home.cards.CardItem;

import app.intent.PendingIntentFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Creates home-screen shortcuts from {@link CardItem} data.
 */
public final class ShortcutCreator {

    public final Context context;

    public ShortcutCreator(Context context) {
        this.context = context;
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Public API
    // ─────────────────────────────────────────────────────────────────────────

    /**
     * Builds and installs a home-screen shortcut for the given {@link CardItem}.
     * Shows a toast if the launcher does not support shortcuts.
     */
    public final void createShortcut(CardItem cardItem) {
        Uri uri = Uri.parse("badesaba://openuri?");
        Intent launchIntent = new Intent(android.content.Intent.ACTION_VIEW, uri);
        launchIntent.putExtra("cartName", cardItem.description);
        // With both flags, the target activity starts on a cleared task instead of over screens
        // already open.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Pinning through ShortcutManager exists only from API 26, so older systems use the
        // broadcast instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createShortcutApi26Plus(cardItem, launchIntent);
        } else {
            createShortcutLegacy(cardItem, launchIntent);
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // API 26+ (Android O and above)
    // ─────────────────────────────────────────────────────────────────────────

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createShortcutApi26Plus(CardItem cardItem, Intent launchIntent) {
        Bitmap iconBitmap = null;
        Icon   icon       = null;

        // Same test as the legacy path and getIconResource: only a "small" card with an https URL
        // in its description has a downloaded icon.
        boolean isUrlIcon = cardItem.getTitle().equals("small")
                && cardItem.getDescription().contains("https://");

        if (isUrlIcon) {
            iconBitmap = createIconBitmap(cardItem);
            // If the cached file is missing or cannot be decoded, icon stays null and the shortcut
            // is built without one.
            if (iconBitmap != null) {
                icon = Icon.createWithBitmap(iconBitmap);
            }
        } else {
            int resource = getIconResource(cardItem);
            // Zero means no resource applies, including a "small" name that getIdentifier could
            // not find, and it also leaves the icon unset.
            if (resource != 0) {
                // A vector drawable is rasterized into an ARGB bitmap at its intrinsic size and
                // drawn over the whole canvas; other drawables are referenced by resource id.
                if (ContextCompat.getDrawable(context, resource) instanceof VectorDrawable) {
                    Drawable drawable = ContextCompat.getDrawable(context, resource);
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        drawable = DrawableCompat.wrap(drawable).mutate();
                    }
                    iconBitmap = Bitmap.createBitmap(
                            drawable.getIntrinsicWidth(),
                            drawable.getIntrinsicHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(iconBitmap);
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);
                    if (iconBitmap != null) icon = Icon.createWithBitmap(iconBitmap);
                } else {
                    icon = Icon.createWithResource(context, resource);
                }
            }
        }

        ShortcutManager shortcutManager =
                context.getSystemService(ShortcutManager.class);

        // Without pin support on the launcher, no shortcut is created and the user only sees a
        // toast.
        if (shortcutManager != null && shortcutManager.isRequestPinShortcutSupported()) {
            String label = getLabel(cardItem);
            // The short label must not be empty, so the shortcut id is used when no label applies.
            if (label == null || label.isEmpty()) {
                label = cardItem.description;
            }

            // The card description is the shortcut id, so every request for the same card reuses
            // one id.
            ShortcutInfo.Builder builder =
                    new ShortcutInfo.Builder(context, cardItem.description);
            builder.setShortLabel(label).setLongLabel(label).setIntent(launchIntent);
            if (icon != null) builder.setIcon(icon);

            ShortcutInfo shortcutInfo = builder.build();
            List<ShortcutInfo> shortcuts = new ArrayList<>();
            shortcuts.add(shortcutInfo);
            // updateShortcuts changes only a shortcut that already exists under this id,
            // refreshing its label, intent and icon before the pin request.
            shortcutManager.updateShortcuts(shortcuts);

            Intent pinIntent = shortcutManager.createShortcutResultIntent(shortcutInfo);
            // The pending intent wraps the system's result intent; its sender is handed to
            // requestPinShortcut as the callback for a successful pin.
            PendingIntent pendingIntent = PendingIntentFactory.create(
                    context, 1002, pinIntent);
            boolean added = shortcutManager.requestPinShortcut(
                    shortcutInfo, pendingIntent.getIntentSender());

            // requestPinShortcut returns false when the request could not be sent, and that case
            // is reported with a toast.
            if (!added) {
                ToastHelper.makeText(context, "ShortCut Not Supported").show();
            }
        } else {
            ToastHelper.makeText(context, "launcher Not Supported Of ShortCut").show();
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Legacy (API < 26): uses the deprecated broadcast mechanism
    // ─────────────────────────────────────────────────────────────────────────

    @SuppressWarnings("deprecation")
    private void createShortcutLegacy(CardItem cardItem, Intent launchIntent) {
        Intent shortcut = new Intent();
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launchIntent);
        // On this path the label is passed exactly as getLabel returns it, even when it is empty.
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, getLabel(cardItem));

        if (cardItem.getTitle().equals("small")
                && cardItem.getDescription().contains("https://")) {
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON, createIconBitmap(cardItem));
        } else {
            int resource = getIconResource(cardItem);
            // ShortcutIconResource names the resource by package and id, so the launcher can load
            // it itself.
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                    Intent.ShortcutIconResource.fromContext(context, resource));
        }

        shortcut.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
        // Asks the launcher not to add a second shortcut with the same name.
        shortcut.putExtra("duplicate", false);
        context.sendBroadcast(shortcut);
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Icon / label helpers
    // ─────────────────────────────────────────────────────────────────────────

    /**
     * Loads the cached file of the remote icon referenced as a URL by the card
     * and converts it to a {@link Bitmap}.
     *
     * @return the bitmap, or {@code null} if the icon is unavailable
     */
    @Nullable
    public final Bitmap createIconBitmap(CardItem cardItem) {
        String path = "";
        ImageCache imageCache = new ImageCache(context);
        String iconUrl = cardItem.getDescription();
        File iconFile = imageCache.getCache(
                cardItem.description,
                iconUrl.substring(iconUrl.lastIndexOf("/") + 1));
        if (iconFile != null) {
            path = iconFile.getAbsolutePath();
        }
        // An empty path means nothing was cached, and decodeFile itself returns null for a file it
        // cannot read.
        return !path.equals("")
                ? BitmapFactory.decodeFile(path, new BitmapFactory.Options())
                : null;
    }

    /** Returns the human-readable label for the given card item. */
    public final String getLabel(CardItem cardItem) {
        // For "small" cards the label comes from the imageUrl field, not from a string resource.
        if (cardItem.getTitle().equals("small")) {
            return cardItem.imageUrl;
        }
        switch (cardItem.description) {
            case "occasionCard":
                return context.getString(R.string.DayOccasions);
            case "eventCard":
                return context.getString(R.string.DayEvents);
            case "oghatCard":
                return context.getString(R.string.oghatShareiItem);
            // Unknown cards get an empty label, which the API 26 path replaces with the
            // description.
            default:
                return "";
        }
    }

    /**
     * Resolves the drawable resource id for the given card item.
     *
     * @return a valid drawable resource id, or 0 if none applies
     */
    public final int getIconResource(CardItem cardItem) {
        if (cardItem.getTitle().equals("small")
                && !cardItem.getDescription().contains("https://")) {
            // For "small" cards without an https URL, the description names a drawable resource;
            // getIdentifier returns 0 if no such drawable exists in this package.
            return context.getResources().getIdentifier(
                    cardItem.getDescription(), "drawable", context.getPackageName());
        }
        switch (cardItem.description) {
            case "occasionCard":
                return R.drawable.ic_main_event_2;
            case "eventCard":
                return R.drawable.ic_main_task_2;
            case "oghatCard":
                return R.drawable.ic_main_week_mode_sun;
            default:
                return 0;
        }
    }
}
