/*
 * Shows the last chosen video section stored in preferences under the "video" key, or clears the
 * card when nothing is stored. onUpdate handles only the "VideoGanjne" command and then binds the
 * card.
 */
package velrefen;

import android.content.Context;
import android.view.ViewGroup;

import app.prefs.AppPreferences;
import com.prilavel.card.managecard.base.BaseSmallCard;
import home.cards.NestedCardItem;

import java.lang.ref.WeakReference;

public final class VideoGanjneCard extends BaseSmallCard {
    public static WeakReference<VideoGanjneCard> instance;

    public VideoGanjneCard(Context context, NestedCardItem cardItem, ViewGroup allCardsLayout) {
        super(context, cardItem, allCardsLayout);
    }

    @Override
    public void onUpdate(String command) {
        if (command.equals("VideoGanjne")) {
            AppPreferences shPref = AppPreferences.getInstance(context);
            String note = "";
            String label = "";
            String video = shPref.preferences.getString("video", "");
            // Blank or whitespace-only values count as empty.
            if (video.trim().length() > 0) {
                // Both | and @@ act as field separators; e.g. a|b becomes a@@b and splits into a
                // and b, and the label takes the second field, so the stored value needs at least
                // two fields.
                video = video.replace("|", "@@");
                String[] videoData = video.split("@@");
                // Fixed note text paired with the section name in the label.
                note = "آخرین بخش انتخابی ";
                label = videoData[1];
                cardItem.label = label;
                cardItem.note = note;
            } else {
                note = "";
                label = "";
                cardItem.label = label;
                cardItem.note = note;
            }
            bindCard(cardItem);
        }
    }

    @Override
    public void onRestartApp() {
        instance = null;
    }

    @Override
    public void initLayout2() {
        bindCard(cardItem);
    }

    @Override
    public void onRemove() {

    }
}
