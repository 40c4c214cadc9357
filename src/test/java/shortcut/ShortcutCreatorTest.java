/*
 * Pins a home-screen shortcut for a card with `ShortcutCreator` and reads it back from
 * `ShortcutManager`'s pinned list. The first test sends the shortcut's intent to
 * `UriCatcherActivity` and checks the screen it starts. The second checks that the short label
 * comes from `description` for a small card.
 */
package shortcut;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import com.prilavel.activity.UriCatcherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

import home.cards.CardItem;
import start.StartApp;

/**
 * The home-screen shortcut: a card's shortcut is pinned with the openuri link and the
 * card's name; opening it finds the card and opens the card's screen (events card: showremind).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ShortcutCreatorTest {

    @Test
    public void pinnedShortcutOpensItsCard() {
        StartApp.device();
        Application app = RuntimeEnvironment.getApplication();
        CardItem card = new CardItem();
        card.key = "eventCard";
        card.description = "eventCard";

        new ShortcutCreator(app).createShortcut(card);

        List<ShortcutInfo> pinned = app.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        Intent launch = pinned.get(0).getIntent();
        // The pinned link is the bare openuri address, with nothing after the `?`.
        assertEquals("badesaba://openuri?", launch.getDataString());
        Activity catcher = Robolectric.buildActivity(UriCatcherActivity.class,
                new Intent(launch).setClass(app, UriCatcherActivity.class)).setup().get();
        Intent opened = Shadows.shadowOf(catcher).getNextStartedActivity();
        // For the events card, the catcher starts an intent whose URI host is `showremind`.
        assertEquals("showremind", opened.getData().getHost());
    }

    @Test
    public void smallCardWithoutTitleIsPinnedUnderItsName() {
        StartApp.device();
        Application app = RuntimeEnvironment.getApplication();
        CardItem card = new CardItem();
        card.key = "small";
        card.description = "Qibla";
        card.description2 = "ic_card_compass";
        // With an empty image URL, the shortcut is still pinned and labelled from `description`.
        card.imageUrl = "";

        new ShortcutCreator(app).createShortcut(card);

        List<ShortcutInfo> pinned = app.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        assertEquals("Qibla", pinned.get(0).getShortLabel().toString());
    }
}
